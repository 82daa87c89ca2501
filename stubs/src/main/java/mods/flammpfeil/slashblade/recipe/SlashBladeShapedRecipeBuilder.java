// Stand-in for SlashBlade's shaped recipe builder: the result is a named blade; the recipe id is the
// blade's location.
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonObject;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;

public class SlashBladeShapedRecipeBuilder extends ShapedRecipeBuilder {
    private final ResourceLocation blade;

    private SlashBladeShapedRecipeBuilder(ResourceLocation blade) {
        super(RecipeCategory.MISC, null);
        this.blade = blade;
    }

    public static SlashBladeShapedRecipeBuilder shaped(ResourceLocation blade) {
        return new SlashBladeShapedRecipeBuilder(blade);
    }

    @Override
    protected ResourceLocation id() {
        return blade;
    }

    @Override
    protected void writeResult(JsonObject recipe) {
        recipe.addProperty("type", "slashblade:shaped_blade");
        recipe.addProperty("blade", blade.toString());
    }
}
