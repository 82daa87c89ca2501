// Stand-in for Minecraft's Items: the vanilla items this code names, registered under minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * Every item is a plain Item with default properties, so blocks such as gold_block are no
 * BlockItem here.
 */
public final class Items {
    public static final Item BLACK_DYE = register("black_dye");
    public static final Item BONE = register("bone");
    public static final Item BOOK = register("book");
    public static final Item DIAMOND = register("diamond");
    public static final Item DRAGON_EGG = register("dragon_egg");
    public static final Item ECHO_SHARD = register("echo_shard");
    public static final Item GLASS = register("glass");
    public static final Item GOLD_BLOCK = register("gold_block");
    public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea");
    public static final Item IRON_BLOCK = register("iron_block");
    public static final Item LAPIS_BLOCK = register("lapis_block");
    public static final Item NETHERITE_BLOCK = register("netherite_block");
    public static final Item NETHER_STAR = register("nether_star");
    public static final Item OBSIDIAN = register("obsidian");
    public static final Item POPPY = register("poppy");
    public static final Item QUARTZ_BLOCK = register("quartz_block");
    public static final Item REDSTONE_BLOCK = register("redstone_block");
    public static final Item SPIDER_EYE = register("spider_eye");
    public static final Item STRING = register("string");
    public static final Item SUNFLOWER = register("sunflower");
    public static final Item WITHER_ROSE = register("wither_rose");

    private static Item register(String name) {
        return Registry.of(Registries.ITEM).register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
