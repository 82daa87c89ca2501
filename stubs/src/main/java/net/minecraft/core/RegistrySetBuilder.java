// Stand-in for Minecraft's RegistrySetBuilder: runs each registry's bootstrap into a fresh registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, bootstrap);
        return this;
    }

    /** Runs every bootstrap in order; lookups see the registries built so far, then the game's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<? extends Registry<?>>, Registry<?>> built = new LinkedHashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @Override
            public Stream<ResourceKey<? extends Registry<?>>> listRegistryKeys() {
                return built.keySet().stream();
            }

            @Override
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Registry<?> registry = built.get(key);
                // A key this builder does not hold falls back to Registry.of, which hands back an
                // empty registry instead of throwing as the game's lookup does.
                return (HolderLookup.RegistryLookup<T>) (registry != null ? registry : Registry.of((ResourceKey) key));
            }
        };
        bootstraps.forEach((key, bootstrap) -> {
            Registry registry = new Registry(key);
            built.put(key, registry);
            ((RegistryBootstrap) bootstrap).run(new BootstrapContext() {
                @Override
                public Holder.Reference register(ResourceKey entry, Object value) {
                    registry.register(entry.location(), value);
                    return new Holder.Reference<>(entry, value);
                }

                @Override
                public HolderGetter lookup(ResourceKey other) {
                    return provider.lookupOrThrow(other);
                }
            });
        });
        return provider;
    }
}
