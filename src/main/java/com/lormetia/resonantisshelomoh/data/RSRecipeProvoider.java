/*
 * Generates the crafting recipes that form this mod's blade progression. A plain SlashBlade
 * becomes temperance, temperance becomes reflection, and reflection becomes Reversed; Reversed
 * plus the two crafted roses becomes reverse_solomon, which then converts into solomon. Blade
 * inputs are SlashBladeIngredients whose RequestDefinition names a key from RSBuiltInRegsitry,
 * together with kill, proud soul and refine counts. Blade outputs are named by those keys'
 * locations, while the two rose items use vanilla shaped recipes. Every recipe unlocks once the
 * player holds a SlashBlade item.
 */
package com.lormetia.resonantisshelomoh.data;

import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;

import java.util.concurrent.CompletableFuture;

import mods.flammpfeil.slashblade.recipe.RequestDefinition;
import mods.flammpfeil.slashblade.recipe.SlashBladeIngredient;
import mods.flammpfeil.slashblade.recipe.SlashBladeShapedRecipeBuilder;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class RSRecipeProvoider extends RecipeProvider implements IConditionBuilder {
    public RSRecipeProvoider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each builder chain ends in save, which hands the finished recipe to consumer.
     */
    @Override
    protected void buildRecipes(RecipeOutput consumer) {
        // Reversed: the centre slot E must be a reflection blade carrying the request values of
        // 3000 kills, 7300 proud souls and 30 refines. The other slots take vanilla items, and the
        // repeated G puts obsidian in both bottom corners.
        SlashBladeShapedRecipeBuilder.shaped(RSBuiltInRegsitry.Reversed.location())
                .pattern("ABC")
                .pattern("DEF")
                .pattern("GHG")
                .define('A', Items.SPIDER_EYE)
                .define('B', Items.REDSTONE_BLOCK)
                .define('C', Items.NETHER_STAR)
                .define('D', Items.POPPY)
                .define('E', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance()
                        .name(RSBuiltInRegsitry.reflection.location())
                        .killCount(3000)
                        .proudSoul(7300)
                        .refineCount(30)
                        .build()))
                .define('F', Items.BONE)
                .define('G', Items.OBSIDIAN)
                .define('H', Items.GOLD_BLOCK)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get()))
                .save(consumer);


        // Temperance takes the base SlashBlade item directly at F, with no request values. Iron
        // blocks fill C and E, and string sits on both sides of the middle row.
        SlashBladeShapedRecipeBuilder.shaped(RSBuiltInRegsitry.temperance.location())
                .pattern("ABC")
                .pattern("DED")
                .pattern("FGH")
                .define('A', Items.BOOK)
                .define('B', Items.POPPY)
                .define('C', Items.IRON_BLOCK)
                .define('D', Items.STRING)
                .define('E', Items.IRON_BLOCK)
                .define('F', SlashBladeItems.SLASHBLADE.get())
                .define('G', Items.GOLD_BLOCK)
                .define('H', Items.SUNFLOWER)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get()))
                .save(consumer);

        // Reflection: G must be a temperance blade with the request values of 1500 kills, 30000
        // proud souls and 10 refines. Proudsoul trapezohedrons fill D and H.
        SlashBladeShapedRecipeBuilder.shaped(RSBuiltInRegsitry.reflection.location())
                .pattern("ABC")
                .pattern("DEF")
                .pattern("GHI")
                .define('A', Items.GOLD_BLOCK)
                .define('B', Items.GLASS)
                .define('C', Items.DIAMOND)
                .define('D', SlashBladeItems.PROUDSOUL_TRAPEZOHEDRON.get())
                .define('E', Items.DIAMOND)
                .define('F', Items.LAPIS_BLOCK)
                .define('G', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance()
                        .name(RSBuiltInRegsitry.temperance.location())
                        .killCount(1500)
                        .proudSoul(30000)
                        .refineCount(10)
                        .build()))
                .define('H', SlashBladeItems.PROUDSOUL_TRAPEZOHEDRON.get())
                .define('I', Items.POPPY)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get()))
                .save(consumer);

        // reverse_solomon: G must be a Reversed blade with 3000 kills, 60000 proud souls and 50
        // refines. The red and blue roses from the last two recipes sit at D and H, so those items
        // have to be crafted first.
        SlashBladeShapedRecipeBuilder.shaped(RSBuiltInRegsitry.reverse_solomon.location())
                .pattern("ABC")
                .pattern("DEF")
                .pattern("GHI")
                .define('A', Items.NETHERITE_BLOCK)
                .define('B', Items.DRAGON_EGG)
                .define('C', Items.NETHER_STAR)
                .define('D', RSitemRegsitry.RedRose.get())
                .define('E', Items.NETHER_STAR)
                .define('F', Items.QUARTZ_BLOCK)
                .define('G', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance()
                        .name(RSBuiltInRegsitry.Reversed.location())
                        .killCount(3000)
                        .proudSoul(60000)
                        .refineCount(50)
                        .build()))
                .define('H', RSitemRegsitry.BlueRose.get())
                .define('I', Items.WITHER_ROSE)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get()))
                .save(consumer);

        // Solomon is a one-slot conversion. The only symbol is in the centre of otherwise blank
        // rows, and its request names reverse_solomon without setting any counts.
        SlashBladeShapedRecipeBuilder.shaped(RSBuiltInRegsitry.solomon.location())
                .pattern("   ")
                .pattern(" A ")
                .pattern("   ")
                .define('A', SlashBladeIngredient.of(RequestDefinition.Builder.newInstance()
                        .name(RSBuiltInRegsitry.reverse_solomon.location())
                        .build()))
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get()))
                .save(consumer);

        // Blue rose uses a vanilla shaped recipe in the MISC category. Netherite blocks fill the
        // four corners, a heart of the sea sits at the top middle, nether stars take the other
        // three edge slots, and a poppy goes in the centre. At save, the vanilla builder throws if
        // a pattern symbol has no definition, if a defined symbol is unused, or if no unlockedBy
        // criterion was given.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, RSitemRegsitry.BlueRose.get())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("ACA")
                .define('A', Items.NETHERITE_BLOCK)
                .define('B',Items.HEART_OF_THE_SEA)
                .define('C',Items.NETHER_STAR)
                .define('D',Items.POPPY)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get())).save(consumer);

        // Red rose uses the same layout as the blue one but swaps in an echo shard at the top and
        // a wither rose in the centre. It is one of the two rose inputs for reverse_solomon.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, RSitemRegsitry.RedRose.get())
                .pattern("ABA")
                .pattern("CDC")
                .pattern("ACA")
                .define('A', Items.NETHERITE_BLOCK)
                .define('B',Items.ECHO_SHARD)
                .define('C',Items.NETHER_STAR)
                .define('D',Items.WITHER_ROSE)
                .unlockedBy(getHasName(SlashBladeItems.SLASHBLADE.get()),has(SlashBladeItems.SLASHBLADE.get())).save(consumer);
    }
}
