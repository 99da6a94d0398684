/*
 * A mutable 3D point, with helpers that split a list of points into one int list per axis and
 * rebuild the list axis by axis.
 */
package ww2.handlers;

import java.util.ArrayList;

public class Position
{
	public double x, y, z;

	public Position()
	{
	}

	public Position(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * One axis (0 x, 1 y, 2 z) of every position, cut to an int.
	 */
	public static ArrayList<Integer> writeAxisToArray(ArrayList<Position> list, int axis)
	{
		ArrayList<Integer> values = new ArrayList<Integer>();
		for(Position pos : list)
			values.add((int)(axis == 0 ? pos.x : axis == 1 ? pos.y : pos.z));
		return values;
	}

	/**
	 * Sets that axis of position i to values[i], adding positions as needed. Null (an empty list on
	 * file) changes nothing.
	 */
	public static void readAxisFromArray(ArrayList<Position> list, ArrayList<Integer> values, int axis)
	{
		if(values == null)
			return;
		// Example: with a list of one position, values [5, 6, 7] and axis 1, its y becomes 5 and
		// two new positions are added with y 6 and 7 and x and z at 0. Positions past
		// values.size() are left as they are.
		for(int i = 0; i < values.size(); i++)
		{
			if(i >= list.size())
				list.add(new Position());
			Position pos = list.get(i);
			if(axis == 0)
				pos.x = values.get(i);
			else if(axis == 1)
				pos.y = values.get(i);
			else
				pos.z = values.get(i);
		}
	}
}
