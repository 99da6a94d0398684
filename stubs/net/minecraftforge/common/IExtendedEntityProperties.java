// Stand-in for Forge's IExtendedEntityProperties: only the members the mod calls (none: the stand-in saves no entity data).
package net.minecraftforge.common;

public interface IExtendedEntityProperties {
}
