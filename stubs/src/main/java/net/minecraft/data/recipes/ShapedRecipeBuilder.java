// Stand-in for Minecraft's ShapedRecipeBuilder: builds a shaped recipe's JSON, refusing a pattern
// letter with no key, a key no row uses, or a recipe with no unlock criterion.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder pattern(String row) {
        // Rows of different widths are accepted here, whereas the game's builder throws when a
        // row's width differs from the first row's.
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        return define(symbol, Ingredient.of(item));
    }

    public ShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        if (key.putIfAbsent(symbol, ingredient) != null) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    protected ResourceLocation id() {
        return Registry.of(Registries.ITEM).getKey(result.asItem());
    }

    protected void writeResult(JsonObject recipe) {
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.name().toLowerCase());
        JsonObject out = new JsonObject();
        out.addProperty("id", id().toString());
        // The count is always 1, since this stub has no shaped overload that takes a count as the
        // game's builder does.
        out.addProperty("count", 1);
        recipe.add("result", out);
    }

    public void save(RecipeOutput output) {
        ResourceLocation id = id();
        String used = String.join("", rows).replace(" ", "");
        for (char c : used.toCharArray()) {
            if (!key.containsKey(c)) {
                throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
            }
        }
        key.keySet().stream().filter(c -> used.indexOf(c) < 0).findFirst().ifPresent(c -> {
            throw new IllegalStateException("Ingredient '" + c + "' is defined but not used in recipe " + id);
        });
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject recipe = new JsonObject();
        writeResult(recipe);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        recipe.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        recipe.add("key", keys);
        output.accept(id, recipe);
    }
}
