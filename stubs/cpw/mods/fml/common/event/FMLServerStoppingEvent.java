// Stand-in for FML's FMLServerStoppingEvent: only the members the mod calls.
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent {
}
