/*
 * The four attachment kinds, matching the four attachment keys in a gun stack's tag.
 */
package ww2.items;

public enum AttachmentType
{
	barrel,
	sight,
	grip,
	stock
}
