// Stand-in for SlashBlade's blade ingredient: a named blade meeting a request.
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;

public class SlashBladeIngredient extends Ingredient {
    private final RequestDefinition request;

    private SlashBladeIngredient(RequestDefinition request) {
        super(null);
        this.request = request;
    }

    public static SlashBladeIngredient of(RequestDefinition request) {
        return new SlashBladeIngredient(request);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "slashblade:blade");
        json.add("request", request.toJson());
        return json;
    }
}
