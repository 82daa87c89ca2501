// Stand-in for Minecraft's Enchantments: the keys this code uses, with their vanilla entries.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final ResourceKey<Enchantment> SMITE = register("smite");
    public static final ResourceKey<Enchantment> UNBREAKING = register("unbreaking");

    /**
     * Registers an empty entry per key, where Minecraft loads enchantments from data packs.
     */
    private static ResourceKey<Enchantment> register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Registry.of(Registries.ENCHANTMENT).register(id, new Enchantment());
        return ResourceKey.create(Registries.ENCHANTMENT, id);
    }
}
