/*
 * Three firing modes; their declaration order gives ordinals 0, 1 and 2.
 */
package ww2.items;

/**
 * How a gun fires.
 */
public enum Type
{
	semi,
	auto,
	bolt
}
