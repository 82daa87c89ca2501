// Stand-in for Minecraft's RecipeProvider: writes each recipe to data/<ns>/recipe/<path>.json.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * The registries future is ignored in this stub.
     */
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    protected static String getHasName(ItemLike item) {
        return "has_" + id(item).getPath();
    }

    protected static Criterion has(ItemLike item) {
        return new Criterion(id(item));
    }

    private static ResourceLocation id(ItemLike item) {
        return Registry.of(Registries.ITEM).getKey(item.asItem());
    }

    @Override
    public CompletableFuture<?> run() {
        // Only the recipe JSON is written, whereas the game also writes each recipe's unlock
        // advancement.
        buildRecipes((id, recipe) -> DataProvider.saveStable(output.getOutputFolder()
                .resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json"), recipe));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
