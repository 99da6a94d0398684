/*
 * Data for one control point. A new base starts on its own side, with both spawns at the point
 * itself.
 */
package ww2.handlers;

/**
 * A control point. side is the side holding it now, originalSide the one that held it first;
 * spawn is used by originalSide's players and enSpawn by the others.
 */
public class WW2Base
{
	public int originalSide;
	public int side;
	public int progress;
	public int requires;
	public int enRequires;
	public String name = "";
	public Position position;
	public Position spawn;
	public Position enSpawn;

	public WW2Base(Position pos, int side)
	{
		// The given position is kept as is, while the two spawns are fresh copies, so moving a
		// spawn leaves the point and the other spawn in place.
		this.position = pos;
		this.originalSide = side;
		this.side = side;
		this.spawn = new Position(pos.x, pos.y, pos.z);
		this.enSpawn = new Position(pos.x, pos.y, pos.z);
	}
}
