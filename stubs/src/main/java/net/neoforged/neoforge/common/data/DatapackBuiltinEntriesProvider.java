// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs the registry bootstraps and writes each
// entry of the given namespaces to data/<ns>/<registry>/<path>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Gson writes each field by name, where NeoForge encodes entries with each registry's codec.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (holder, type, context) ->
                    new JsonPrimitive(((Holder.Reference<?>) holder).key().location().toString()))
            .registerTypeAdapter(MutableComponent.class, (JsonSerializer<MutableComponent>) (text, type, context) -> {
                JsonObject json = new JsonObject();
                json.addProperty(text.getKey() == null ? "text" : "translate", text.getKey() == null ? text.getString() : text.getKey());
                return json;
            })
            .create();
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run() {
        // The registries future is ignored; only the builder's own entries are written.
        HolderLookup.Provider built = builder.build();
        built.listRegistryKeys().forEach(registry -> {
            HolderLookup.RegistryLookup<Object> lookup = built.lookupOrThrow(registry);
            ResourceLocation name = registry.location();
            String folder = name.getNamespace().equals("minecraft") ? name.getPath() : name.getNamespace() + "/" + name.getPath();
            lookup.listElementIds().filter(key -> modIds.contains(key.location().getNamespace())).forEach(key ->
                    DataProvider.saveStable(output.getOutputFolder().resolve("data/" + key.location().getNamespace() + "/"
                            + folder + "/" + key.location().getPath() + ".json"), GSON.toJsonTree(lookup.getOrThrow(key).value())));
        });
        // Files are written before returning, and the future comes back already done; NeoForge's
        // run waits on the lookup future.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
