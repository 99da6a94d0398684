// Stand-in for Minecraft 1.7.10's ModelBiped: the type the mod's proxy names; it has no parts (no art).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
}
