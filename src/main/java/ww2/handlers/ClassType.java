/*
 * The kinds of class, with an int conversion used for saving and sending.
 */
package ww2.handlers;

/**
 * A class's kind; saved and sent as an int (0 normal, 1 paratrooper).
 */
public enum ClassType
{
	normal,
	paratrooper;

	public static int getValue(ClassType type)
	{
		// The int is the ordinal, so reordering the constants changes saved values;
		// getClassType(getValue(paratrooper)) gives paratrooper back.
		return type.ordinal();
	}

	/** Unknown values give normal. */
	public static ClassType getClassType(int value)
	{
		return value == 1 ? paratrooper : normal;
	}
}
