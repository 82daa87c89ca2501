// Stand-in for Minecraft's HolderGetter: finds a registry entry by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    /** Throws IllegalStateException when the key has no entry. */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
