/*
 * An attachment item that records which kind of attachment it is.
 */
package ww2.items;

import net.minecraft.item.Item;

public class ItemAttachment extends Item
{
	public AttachmentType type;

	public ItemAttachment(AttachmentType type, ItemGun[] guns)
	{
		this.type = type;
	}
}
