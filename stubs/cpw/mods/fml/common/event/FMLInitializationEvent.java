// Stand-in for FML's FMLInitializationEvent: only the members the mod calls.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
