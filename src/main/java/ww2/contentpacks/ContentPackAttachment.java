/*
 * Holds one attachment entry from a content pack. The names in guns are resolved to gun items when
 * the attachment is registered.
 */
package ww2.contentpacks;

import ww2.items.AttachmentType;

public class ContentPackAttachment
{
	public String name;
	public String shortName;
	public String regName; 
	public AttachmentType type;
	public float zoom;
	public float weight;
	public boolean bipod;
	public boolean suppressor;
	public boolean scope;
	public ModelType mType;
	public String[] guns;
}
