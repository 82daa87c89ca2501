/*
 * Tests how a blade stand reacts when it is hit, using the item held by the player who caused the
 * hit. strike posts a BladeStandAttackEvent carrying a player-attack damage source, then returns
 * the blade's state so the test can read what listeners changed. The tests cover the dye change of
 * Reversed, record trades for both solomon forms, and hits or items the stand must ignore.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.Resonantisshelomoh.prefix;
import static com.lormetia.resonantisshelomoh.TestWorld.blade;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class StandOnHitTest {
    private final TestWorld world = new TestWorld();

    /** The stand holding the blade is struck by direct, on behalf of player. */
    private static ISlashBladeState strike(ItemStack blade, Entity direct, Player player) {
        // State read before posting; the same object is returned, so listener changes to it can be
        // read afterwards.
        ISlashBladeState state = SlashBladeUtil.getState(blade);
        // The direct entity and the causing player are given separately, so a test can strike with
        // a mob on behalf of a player.
        NeoForge.EVENT_BUS.post(new SlashBladeEvent.BladeStandAttackEvent(blade, state, new DamageSource(DamageTypes.PLAYER_ATTACK, direct, player)));
        return state;
    }

    @Test
    void blackDyeTurnsReversedIntoReversedBlack() {
        // The player holds a single black dye.
        Player player = world.player(0, new ItemStack(Items.BLACK_DYE));
        ISlashBladeState state = strike(blade(RSBuiltInRegsitry.Reversed), player, player);
        assertEquals("item.resonantisshelomoh.reversed_black", state.getTranslationKey());
        // The new texture is the speed_2 model, and the one held dye is still there afterwards.
        assertEquals(Optional.of(prefix("model/speed/speed_2.png")), state.getTexture());
        assertEquals(1, player.getMainHandItem().getCount());
    }

    @Test
    void solomonFormsTradeAHeldRecordForTheirRecord() {
        // Each solomon form takes the other form's record and gives back its own.
        assertTrade(blade(RSBuiltInRegsitry.solomon), RSitemRegsitry.the_sin_record.get(), RSitemRegsitry.the_unsin_record.get());
        assertTrade(blade(RSBuiltInRegsitry.reverse_solomon), RSitemRegsitry.the_unsin_record.get(), RSitemRegsitry.the_sin_record.get());
    }

    private void assertTrade(ItemStack blade, Item held, Item traded) {
        // Two held records, so one can be taken and one left to check.
        Player player = world.player(0, new ItemStack(held, 2));
        strike(blade, player, player);
        assertEquals(1, player.getMainHandItem().getCount());
        // The inventory then holds only the traded record.
        assertEquals(List.of(traded), player.getInventory().items.stream().map(ItemStack::getItem).toList());
        // With no room left, the record lands at the player's feet.
        player.getInventory().items.addAll(Collections.nCopies(Inventory.INVENTORY_SIZE - 1, new ItemStack(Items.BONE)));
        strike(blade, player, player);
        // The drop is searched for within the player's bounding box, so it must land where the
        // player stands.
        List<ItemEntity> dropped = world.level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox());
        assertEquals(List.of(traded), dropped.stream().map(e -> e.getItem().getItem()).toList());
        // Discarded so the next assertTrade call, whose new player stands in the same place in the
        // same level, does not find this drop.
        dropped.forEach(ItemEntity::discard);
    }

    @Test
    void standIgnoresHitsNotStruckByAPlayerAndStacksOrBladesItDoesNotKnow() {
        Player player = world.player(0, new ItemStack(RSitemRegsitry.the_sin_record.get()));
        // A mob as the direct striker is ignored, even on behalf of the player.
        strike(blade(RSBuiltInRegsitry.solomon), world.mob(1, 20), player);
        strike(blade(RSBuiltInRegsitry.temperance), player, player);
        // temperance is not one of the trading blades, so after both strikes the single held
        // record is still there.
        assertEquals(1, player.getMainHandItem().getCount());
        ISlashBladeState reversed = strike(blade(RSBuiltInRegsitry.Reversed), player, player);
        // A record rather than black dye leaves Reversed as it was.
        assertEquals("item.resonantisshelomoh.reversed", reversed.getTranslationKey());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE));
        strike(blade(RSBuiltInRegsitry.reverse_solomon), player, player);
        assertSame(Items.BONE, player.getMainHandItem().getItem());
        assertEquals(1, player.getMainHandItem().getCount());
        // An unknown held item is neither taken nor traded, and nothing enters the inventory.
        assertEquals(List.of(), player.getInventory().items);
    }
}
