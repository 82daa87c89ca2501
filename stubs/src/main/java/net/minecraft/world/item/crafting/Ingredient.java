// Stand-in for Minecraft's Ingredient: one item, written as {"item": id}.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ItemLike;

/**
 * Holds exactly one item, where Minecraft's may match several items or a tag.
 */
public class Ingredient {
    private final ItemLike item;

    protected Ingredient(ItemLike item) {
        this.item = item;
    }

    public static Ingredient of(ItemLike item) {
        return new Ingredient(item);
    }

    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", Registry.of(Registries.ITEM).getKey(item.asItem()).toString());
        return json;
    }
}
