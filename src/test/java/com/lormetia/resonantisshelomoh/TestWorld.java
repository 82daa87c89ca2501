/*
 * Loads the mod once through the example launch, then gives tests a level to act in and helpers to
 * fill it. Static helpers build blades from the mod's own definitions, look up English text and
 * read gradient colours. Each instance owns one level; player() and mob() add entities to that
 * level, and tick() advances it.
 */
package com.lormetia.resonantisshelomoh;

import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.example.Launch;

import java.util.List;

import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The mod loaded as the example start loads it, and a level to try it in. */
public final class TestWorld {
    static {
        // Static blocks and fields run in textual order, so the mod is loaded before MOB and
        // BLADES below are built.
        Launch.load();
    }

    /**
     * A plain 0.6 by 1.95 living entity used as the target in tests.
     */
    public static final EntityType<LivingEntity> MOB = EntityType.Builder.<LivingEntity>of(LivingEntity::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("mob");
    /**
     * The blade definitions are registered once, by the mod's own registerAll, into a standalone
     * lookup.
     */
    private static final HolderLookup.Provider BLADES = new RegistrySetBuilder().add(SlashBladeDefinition.REGISTRY_KEY, RSBuiltInRegsitry::registerAll).build();
    public final Level level = new Level();

    /** A blade made from the mod's own definition. */
    public static ItemStack blade(ResourceKey<SlashBladeDefinition> key) {
        // Throws if the key was not registered by registerAll.
        return BLADES.lookupOrThrow(SlashBladeDefinition.REGISTRY_KEY).getOrThrow(key).value().getBlade();
    }

    public static String en(String key) {
        return Language.getInstance().getOrDefault(key);
    }

    /** The colour of each character of a gradient text. */
    public static List<Integer> colours(Component text) {
        // Reads only the siblings, not the root component, so it gives one colour per sibling.
        return text.getSiblings().stream().map(c -> c.getStyle().getColor().getValue()).toList();
    }

    public Player player(int experienceLevel, ItemStack held) {
        Player player = new Player(level);
        // Set directly, so tests can move the player across an effect's level threshold.
        player.experienceLevel = experienceLevel;
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Added to the level so level searches and ticks see the player.
        level.addFreshEntity(player);
        return player;
    }

    public LivingEntity mob(double x, double maxHealth) {
        LivingEntity mob = new LivingEntity(MOB, level);
        // The max health is set first because setHealth clamps the value to the max health.
        mob.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
        mob.setHealth((float) maxHealth);
        // Placed x blocks along the x axis from the origin.
        mob.setPos(x, 0, 0);
        level.addFreshEntity(mob);
        return mob;
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }
}
