/*
 * Tests the six special effects of the solomon and reverse_solomon blades. Each test sets the
 * player's experience level one below and then at the effect's threshold, so it checks that the
 * effect stays off until that level. Damage effects are read through hurt(), which records each
 * incoming-damage event after all other listeners have run. Tests change the static Config values,
 * and defaultConfig restores them after each test so later tests see the defaults.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.TestWorld.blade;
import static com.lormetia.resonantisshelomoh.TestWorld.colours;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lormetia.legendreliclib.lib.compat.slashblade.entity.swordrain.BaseSwordRainEntity;
import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import mods.flammpfeil.slashblade.entity.EntityDrive;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;
import mods.flammpfeil.slashblade.util.AttackManager;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpecialEffectTest {
    /**
     * Box large enough to find every entity the slashes spawn near the origin.
     */
    private static final AABB ALL = new AABB(-100, -100, -100, 100, 100, 100);
    private final TestWorld world = new TestWorld();

    @AfterEach
    void defaultConfig() {
        Config.SolomenDamage.set(5.0);
        Config.DarkSolomenDamage.set(5.0);
        Config.DO_MAX_HEALTH_DAMAGE.set(true);
        Config.DO_KILL_DAMAGE.set(false);
    }

    /** The amounts of every damage the target takes, as they finally land. */
    private static List<Float> hurt(LivingEntity target, ResourceKey<DamageType> type, Player attacker) {
        List<Float> amounts = new ArrayList<>();
        // Each posted event adds one entry, so an extra hit set off by the original shows as a
        // second amount.
        Consumer<LivingIncomingDamageEvent> listener = event -> amounts.add(event.getAmount());
        // LOWEST priority runs after other listeners, so the recorded amount includes their
        // changes.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, LivingIncomingDamageEvent.class, listener);
        try {
            target.hurt(new DamageSource(type, attacker), 5F);
        } finally {
            // Unregistered in finally so the listener never stays on the shared bus, even if hurt
            // throws.
            NeoForge.EVENT_BUS.unregister(listener);
        }
        return amounts;
    }

    @Test
    void occupyingHeartWorksOnlyFromItsLevel() {
        Player player = world.player(16, blade(RSBuiltInRegsitry.reverse_solomon));
        LivingEntity target = world.mob(1, 20);
        // Level 16 is one below the effect's threshold, so neither the target nor the player gains
        // an effect.
        AttackManager.doSlash(player, 0F, Vec3.ZERO, false, false, 0.1);
        world.tick(1);
        assertFalse(target.hasEffect(MobEffects.DARKNESS));
        assertFalse(player.hasEffect(MobEffects.DAMAGE_BOOST));
        player.experienceLevel = 17;
        AttackManager.doSlash(player, 0F, Vec3.ZERO, false, false, 0.1);
        // At level 17 the slash gives the target Darkness V and Slowness III at once.
        assertEquals(4, target.getEffect(MobEffects.DARKNESS).getAmplifier());
        assertEquals(2, target.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        // The player's Strength IV and Resistance IV only appear after a level tick.
        world.tick(1);
        assertEquals(3, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
        assertEquals(3, player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
    }

    @Test
    void inescapableGuiltRenewsItsEffectsButLetsRegenerationRunOut() {
        Player player = world.player(17, blade(RSBuiltInRegsitry.solomon));
        // A single tick at level 17 gives all six effects at amplifier 3.
        world.tick(1);
        for (Holder<MobEffect> effect : List.of(MobEffects.DAMAGE_BOOST, MobEffects.DAMAGE_RESISTANCE, MobEffects.REGENERATION,
                MobEffects.MOVEMENT_SPEED, MobEffects.WITHER, MobEffects.GLOWING)) {
            assertEquals(3, player.getEffect(effect).getAmplifier());
        }
        int regeneration = player.getEffect(MobEffects.REGENERATION).getDuration();
        int strength = player.getEffect(MobEffects.DAMAGE_BOOST).getDuration();
        world.tick(1);
        // Regeneration counts down by one per tick, while Strength keeps its duration, so it is
        // renewed every tick.
        assertEquals(regeneration - 1, player.getEffect(MobEffects.REGENERATION).getDuration());
        assertEquals(strength, player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
    }

    @Test
    void helplessRestAddsItsPercentToOtherThanPlayerAttacksByEachToggle() {
        Player player = world.player(36, blade(RSBuiltInRegsitry.solomon));
        LivingEntity target = world.mob(1, 200);
        // At level 36 a magic hit of 5 lands unchanged.
        assertEquals(List.of(5F), hurt(target, DamageTypes.MAGIC, player));
        player.experienceLevel = 37;
        // At level 37 the bonus is SolomenDamage percent of max health: 5 percent of 200 is 10, so
        // 5 becomes 15 (health is 195 here, so max health is used).
        assertEquals(List.of(15F), hurt(target, DamageTypes.MAGIC, player));
        // Player attacks and generic kill hits get no bonus.
        assertEquals(List.of(5F), hurt(target, DamageTypes.PLAYER_ATTACK, player));
        assertEquals(List.of(5F), hurt(target, DamageTypes.GENERIC_KILL, player));
        Config.SolomenDamage.set(10.0);
        Config.DO_KILL_DAMAGE.set(true);
        // At 10 percent of 200 the bonus is 20: a separate hit of 20 is recorded first, then the
        // original of 5 plus 20, which is 25.
        assertEquals(List.of(20F, 25F), hurt(target, DamageTypes.MAGIC, player));
        Config.DO_MAX_HEALTH_DAMAGE.set(false);
        // With max-health damage off, the separate 20 still lands but the original stays at 5.
        assertEquals(List.of(20F, 5F), hurt(target, DamageTypes.MAGIC, player));
        // Every recorded amount was taken from health: 200 less 100 leaves 100.
        assertEquals(200F - 5 - 15 - 5 - 5 - 20 - 25 - 20 - 5, target.getHealth(), 1e-3);
    }

    @Test
    void seizeTheBloodAddsItsPercentToPlayerAttacksOnly() {
        Player player = world.player(37, blade(RSBuiltInRegsitry.reverse_solomon));
        LivingEntity target = world.mob(1, 200);
        // At level 37 the reverse blade adds 5 percent of 200 to player attacks: 5 becomes 15, and
        // magic stays 5.
        assertEquals(List.of(15F), hurt(target, DamageTypes.PLAYER_ATTACK, player));
        assertEquals(List.of(5F), hurt(target, DamageTypes.MAGIC, player));
        Config.DarkSolomenDamage.set(20.0);
        Config.DO_KILL_DAMAGE.set(true);
        // At 20 percent of 200 the bonus is 40, so a separate 40 and then 5 plus 40, which is 45,
        // are recorded.
        assertEquals(List.of(40F, 45F), hurt(target, DamageTypes.PLAYER_ATTACK, player));
        player.experienceLevel = 36;
        // At level 36 the bonus stops.
        assertEquals(List.of(5F), hurt(target, DamageTypes.PLAYER_ATTACK, player));
    }

    @Test
    void untraceableHopeFiresADriveOnEachSlashFromItsLevel() {
        Player player = world.player(46, blade(RSBuiltInRegsitry.solomon));
        // At level 46, one below the threshold, the slash spawns no drive.
        AttackManager.doSlash(player, 30F, Vec3.ZERO, false, false, 0.5);
        assertEquals(List.of(), world.level.getEntitiesOfClass(EntityDrive.class, ALL));
        player.experienceLevel = 47;
        AttackManager.doSlash(player, 30F, Vec3.ZERO, false, false, 0.5);
        EntityDrive drive = world.level.getEntitiesOfClass(EntityDrive.class, ALL).get(0);
        // The drive takes the slash's roll of 30 and a damage of 0.7, and is owned by the player.
        assertEquals(30F, drive.getRoll());
        assertEquals(0.7F, drive.getDamage(), 1e-6);
        assertSame(player, drive.getOwner());
    }

    @Test
    void compassionKeepsTwoOfFiveRainSwordsAndFiresADrive() {
        Player player = world.player(47, blade(RSBuiltInRegsitry.reverse_solomon));
        // At level 47 one slash leaves two sword-rain entities in the level and a drive of damage
        // 0.5.
        AttackManager.doSlash(player, 30F, Vec3.ZERO, false, false, 0.5);
        assertEquals(2, world.level.getEntitiesOfClass(BaseSwordRainEntity.class, ALL).size());
        assertEquals(0.5F, world.level.getEntitiesOfClass(EntityDrive.class, ALL).get(0).getDamage(), 1e-6);
    }

    @Test
    void descriptionsAreGradientsOfTheirPresets() {
        // The first three effects expect red ember colours, the other three cyan aqua.
        for (DeferredHolder<SpecialEffect, SpecialEffect> holder : List.of(RSSpecialEffectsRegistry.OccupyingHeart,
                RSSpecialEffectsRegistry.SeizetheBlood, RSSpecialEffectsRegistry.CompassionforTorture)) {
            assertGradient(holder.get(), true);
        }
        for (DeferredHolder<SpecialEffect, SpecialEffect> holder : List.of(RSSpecialEffectsRegistry.Theinescapableguilt,
                RSSpecialEffectsRegistry.HelplessRest, RSSpecialEffectsRegistry.Anuntraceablehope)) {
            assertGradient(holder.get(), false);
        }
    }

    /** Red ember colours have no blue; cyan aqua ones are mostly blue. */
    private static void assertGradient(SpecialEffect effect, boolean redEmber) {
        Component description = effect.getDescription();
        // The description's plain text must match the English translation of its key.
        assertEquals(TestWorld.en(effect.getDescriptionId()), description.getString());
        // One coloured sibling per character of the text.
        assertEquals(description.getString().length(), colours(description).size());
        // Tests the low byte, which is blue: red ember needs 0, aqua at least 0xD4 (212); the
        // supplier names the failing effect.
        assertTrue(colours(description).stream().allMatch(rgb -> redEmber ? (rgb & 0xFF) == 0 : (rgb & 0xFF) >= 0xD4), effect::getDescriptionId);
    }
}
