// Stand-in for Minecraft 1.7.10's ResourceLocation: only the members the mod calls.
package net.minecraft.util;

public class ResourceLocation {
	public final String domain, path;

	/** "domain:path", or "path" in the minecraft domain. */
	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		// Minecraft lowercases the domain and reads one shorter than two characters as minecraft,
		// and this does neither.
		domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		path = location.substring(colon + 1);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public String toString() {
		return domain + ":" + path;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
