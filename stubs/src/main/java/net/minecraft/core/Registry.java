// Stand-in for Minecraft's registries: one ordered id-to-value map per registry key, filled by the
// registration pass.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private static final Map<ResourceKey<?>, Registry<?>> GAME = new HashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** The game's registry for this key. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        // Any key gets a new, empty registry on first use, whereas the game's built-in registries
        // exist only for its own keys.
        return (Registry<T>) GAME.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public T register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        }
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Stream<ResourceKey<T>> listElementIds() {
        return byId.keySet().stream().map(id -> ResourceKey.create(key, id));
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
        T value = byId.get(entry.location());
        if (value == null) {
            throw new IllegalStateException("Missing element " + entry);
        }
        return new Holder.Reference<>(entry, value);
    }
}
