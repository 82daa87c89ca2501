/*
 * Tests the mod's three entities by ticking them in a test world: the black hole's pull and its
 * delayed damage, the blade rift's single hit at half its life, and the super rift's share of max
 * health. Two tests save an entity to NBT and load it into a new one to check that its tick count
 * survives.
 */
package com.lormetia.resonantisshelomoh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntitySuper;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;

import mods.flammpfeil.slashblade.registry.ModAttributes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class EntityTest {
    private final TestWorld world = new TestWorld();

    @Test
    void blackHolePullsWithinItsRadiusAndHurtsOnlyPastItsLifetime() {
        Player owner = world.player(0, ItemStack.EMPTY);
        owner.setPos(5, 0, 0);
        LivingEntity near = world.mob(20, 20);
        LivingEntity far = world.mob(60, 20);
        BlackHoleEntity hole = new BlackHoleEntity(RSEntity.TheHole.get(), world.level);
        hole.setOwner(owner);
        // setLifeTime(0) reads back as 100, so the setter does not store the value as given; a
        // fresh hole reports 240 instead.
        hole.setLifeTime(0);
        assertEquals(100F, hole.getLifeTime());
        world.level.addFreshEntity(hole);
        // After one tick the near mob moves −1.5 on x and is marked hurt, while the owner and the
        // far mob stay still.
        world.tick(1);
        assertEquals(-1.5, near.getDeltaMovement().x, 1e-6);
        assertTrue(near.hurtMarked);
        assertEquals(0, owner.getDeltaMovement().lengthSqr());
        assertEquals(0, far.getDeltaMovement().lengthSqr());
        // Damage comes only when the lifetime runs out. After 1 + 99 = 100 ticks health is still
        // 20; tick 101 takes 1 point and removes the hole, leaving the owner and the far mob
        // unhurt.
        world.tick(99);
        assertEquals(20F, near.getHealth());
        world.tick(1);
        assertEquals(19F, near.getHealth(), 1e-5);
        assertEquals(20F, owner.getHealth());
        assertEquals(20F, far.getHealth());
        assertTrue(hole.isRemoved());
    }

    @Test
    void blackHoleKeepsItsCountdownAcrossSaveAndLoad() {
        BlackHoleEntity hole = new BlackHoleEntity(RSEntity.TheHole.get(), world.level);
        assertEquals(240F, hole.getLifeTime());
        world.level.addFreshEntity(hole);
        world.tick(30);
        BlackHoleEntity loaded = new BlackHoleEntity(RSEntity.TheHole.get(), world.level);
        // saveWithoutId writes the 30 ticks lived, and load restores them into a fresh entity.
        loaded.load(hole.saveWithoutId(new CompoundTag()));
        assertEquals(30, loaded.getAliveTick());
    }

    @Test
    void bladeRiftHitsAllButItsOwnerOnceAtHalfLifeAlsoAcrossSaveAndLoad() {
        Player owner = world.player(0, ItemStack.EMPTY);
        owner.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8);
        owner.getAttribute(ModAttributes.SLASHBLADE_DAMAGE.get()).setBaseValue(1.5);
        LivingEntity target = world.mob(2, 40);
        BladeRiftEntity rift = new BladeRiftEntity(RSEntity.BladeRift.get(), world.level);
        rift.setOwner(owner);
        // setLifeTime(5) reads back as 20, so the hit lands on tick 10, half of 20, and not on
        // tick 9.
        rift.setLifeTime(5);
        assertEquals(20F, rift.getLifeTime());
        world.level.addFreshEntity(rift);
        world.tick(9);
        assertEquals(40F, target.getHealth());
        world.tick(1);
        // With attack damage 8 and SlashBlade damage 1.5 set on the owner, the hit takes 1.2, and
        // the owner itself is not hit.
        assertEquals(40F - 1.2F, target.getHealth(), 1e-5);
        assertEquals(20F, owner.getHealth());

        // The rift is saved after its hit and loaded into a new one. Ten more ticks bring no
        // second hit, and the loaded rift is removed on the eleventh.
        CompoundTag saved = rift.saveWithoutId(new CompoundTag());
        rift.discard();
        BladeRiftEntity loaded = new BladeRiftEntity(RSEntity.BladeRift.get(), world.level);
        loaded.load(saved);
        world.level.addFreshEntity(loaded);
        world.tick(10);
        assertEquals(40F - 1.2F, target.getHealth(), 1e-5);
        assertTrue(!loaded.isRemoved());
        world.tick(1);
        assertTrue(loaded.isRemoved());
    }

    @Test
    void superRiftDealsItsDamageShareOfTheTargetsMaxHealth() {
        Player owner = world.player(0, ItemStack.EMPTY);
        LivingEntity target = world.mob(2, 40);
        BladeRiftEntitySuper rift = new BladeRiftEntitySuper(RSEntity.BladeRiftSuper.get(), world.level);
        rift.setOwner(owner);
        world.level.addFreshEntity(rift);
        world.tick(10);
        // By tick 10 the super rift takes 4 from a 40-health target, which is 10% of its max
        // health.
        assertEquals(36F, target.getHealth(), 1e-5);
    }
}
