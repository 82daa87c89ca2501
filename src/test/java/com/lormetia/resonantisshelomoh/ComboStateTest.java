/*
 * Tests that each of the three slash arts, started on a plain SlashBlade, walks its chain of combo
 * states and ends at none. A listener on the NeoForge bus records the roll and damage of every
 * DoSlashEvent while the level ticks. These are compared with the expected roll sequences and with
 * one damage ratio per art.
 */
package com.lormetia.resonantisshelomoh;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class ComboStateTest {
    /**
     * Roll angles of the twenty slashes of one flurry state, in firing order; FINISHER holds the
     * two rolls of a closing state.
     */
    private static final List<Float> FLURRY = List.of(-30F, 30F, -40F, 40F, 50F, -50F, -60F, 60F, -70F, 70F,
            90F, -90F, 110F, -110F, 120F, -120F, -130F, 130F, 180F, 90F);
    private static final List<Float> FINISHER = List.of(90F, 180F);

    @Test
    void slashArtsRunTheirChainsThroughAllReuseToNone() {
        // ALLOVEREX2 runs a flurry and a finisher twice, so it expects 20 + 2 + 20 + 2 = 44 rolls,
        // each at ratio 0.2.
        assertChain(RSslashartRegsitry.ALLOVER, 0.1F, List.of("all_over", "all_reuse"), FLURRY);
        assertChain(RSslashartRegsitry.ALLOVEREX, 0.2F, List.of("all_over_ex", "all_over_ex_alf", "all_reuse"), FLURRY, FINISHER);
        assertChain(RSslashartRegsitry.ALLOVEREX2, 0.2F, List.of("all_over_ex2", "all_over_ex_alf2", "all_over_ex2_2", "all_over_ex_alf2_2", "all_reuse"),
                FLURRY, FINISHER, FLURRY, FINISHER);
    }

    @SafeVarargs
    private static void assertChain(DeferredHolder<SlashArts, SlashArts> art, float ratio, List<String> states, List<Float>... slashes) {
        TestWorld world = new TestWorld();
        Player player = world.player(0, new ItemStack(SlashBladeItems.SLASHBLADE.get()));
        ISlashBladeState state = SlashBladeUtil.getState(player.getMainHandItem());
        List<Float> rolls = new ArrayList<>();
        List<Double> ratios = new ArrayList<>();
        List<ResourceLocation> visited = new ArrayList<>();
        Consumer<SlashBladeEvent.DoSlashEvent> listener = event -> {
            rolls.add(event.getRoll());
            ratios.add(event.getDamage());
        };
        NeoForge.EVENT_BUS.addListener(SlashBladeEvent.DoSlashEvent.class, listener);
        try {
            state.updateComboSeq(player, art.get().doArts(player));
            // The 1000-tick cap ends the loop if a chain never reaches none, so the state
            // assertions fail instead of the test hanging.
            for (int tick = 0; tick < 1000 && !state.getComboSeq().equals(SlashBlade.prefix("none")); tick++) {
                // A state is recorded only when it differs from the last one recorded, so a state
                // that lasts many ticks appears once.
                if (visited.isEmpty() || !visited.get(visited.size() - 1).equals(state.getComboSeq())) {
                    visited.add(state.getComboSeq());
                }
                world.level.tick();
            }
        } finally {
            // Each assertChain call adds a fresh listener to the global bus, so removing it in
            // finally stops it from recording the slashes of later chains.
            NeoForge.EVENT_BUS.unregister(listener);
        }
        assertEquals(states.stream().map(Resonantisshelomoh::prefix).toList(), visited);
        assertEquals(SlashBlade.prefix("none"), state.getComboSeq());
        assertEquals(List.of(slashes).stream().flatMap(List::stream).toList(), rolls);
        // Damage is compared as a double, so the float ratio is widened first: 0.2F becomes
        // 0.20000000298023224, and the event value must match it exactly.
        assertEquals(Collections.nCopies(rolls.size(), (double) ratio), ratios);
    }
}
