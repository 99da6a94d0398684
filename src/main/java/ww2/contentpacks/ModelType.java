/*
 * Lists the model kinds a content pack entry can declare in its mType field.
 */
package ww2.contentpacks;

public enum ModelType 
{
	normal,
	obj,
	tmt
}
