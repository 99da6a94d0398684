// Stand-in for Minecraft 1.7.10's ModifiableAttributeInstance: an attribute's modifiers by id.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final Map<UUID, AttributeModifier> modifiers = new HashMap<UUID, AttributeModifier>();

	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	public void func_111121_a(AttributeModifier modifier) {
		// A second modifier with the same id replaces the first here, whereas Minecraft throws
		// IllegalArgumentException.
		modifiers.put(modifier.id, modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.id);
	}
}
