/*
 * Tests how the named blades show their form tooltips and how the TypeMaker key flips a solomon
 * blade between its two forms. The tooltip checks compare the lines after the item's own hover
 * text against numbered language keys. The key checks press the key through KeyMapping.click, post
 * a client tick on the NeoForge bus, and then read the blade state and the messages recorded on
 * the player.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.Resonantisshelomoh.prefix;
import static com.lormetia.resonantisshelomoh.TestWorld.blade;
import static com.lormetia.resonantisshelomoh.TestWorld.en;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lormetia.legendreliclib.lib.key.LRModKeyMappings;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class ChangeTypeTest {
    private final TestWorld world = new TestWorld();

    @Test
    void tooltipsShowEachFormsLinesAndTheKeyHint() {
        // The count is how many numbered tip keys each form has: temperance has only _tip_1, while
        // solomon has _tip_1 to _tip_6. Only the two solomon forms end with the key hint.
        assertTips(RSBuiltInRegsitry.temperance, "temperance", 1, false);
        assertTips(RSBuiltInRegsitry.reflection, "reflection", 3, false);
        assertTips(RSBuiltInRegsitry.Reversed, "reversed", 2, false);
        assertTips(RSBuiltInRegsitry.solomon, "solomon", 6, true);
        assertTips(RSBuiltInRegsitry.reverse_solomon, "reverse_solomon", 7, true);
    }

    /**
     * Builds the expected tail from keys form_tip_1 up to count, adds the type_make text when hint
     * is set, and compares it with the tooltip after the first line and the base lines from
     * appendHoverText. For example, if appendHoverText adds 3 lines, the solomon tail starts at
     * index 4 and must hold exactly 7 lines.
     */
    private void assertTips(ResourceKey<SlashBladeDefinition> key, String form, int count, boolean hint) {
        ItemStack blade = blade(key);
        List<Component> base = new ArrayList<>();
        blade.getItem().appendHoverText(blade, base);
        List<String> lines = blade.getTooltipLines(world.player(0, ItemStack.EMPTY)).stream().map(Component::getString).toList();
        List<String> expected = new ArrayList<>(IntStream.rangeClosed(1, count).mapToObj(i -> en("tooltip.resonantisshelomoh." + form + "_tip_" + i)).toList());
        if (hint) {
            // The hint is a format string, and the key name filled into it is V.
            expected.add(en("tooltip.resonantisshelomoh.type_make").formatted("V"));
        }
        assertEquals(expected, lines.subList(1 + base.size(), lines.size()));
    }

    @Test
    void typeMakerTurnsSolomonIntoReverseSolomonAndBack() {
        Player player = world.player(0, blade(RSBuiltInRegsitry.solomon));
        ISlashBladeState state = SlashBladeUtil.getState(player.getMainHandItem());
        Set<?> firstEffects = new HashSet<>(state.getSpecialEffects());
        // The tick handler is driven through Minecraft.getInstance().player, so the player is set
        // before the tick. A tick without a key press must leave the form unchanged and send no
        // message.
        Minecraft.getInstance().player = player;
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals("item.resonantisshelomoh.solomon", state.getTranslationKey());
        assertEquals(List.of(), player.getMessages());

        // The first press turns solomon into reverse_solomon. It sends dark_1 to dark_3, switches
        // to the red colour code and the three named effects, and sets ALLOVEREX.
        press(player);
        assertMessages(player, "dark_", 3);
        assertForm(state, "reverse_solomon", 0xFF0000, Set.of(RSSpecialEffectsRegistry.OccupyingHeart.getId(),
                RSSpecialEffectsRegistry.SeizetheBlood.getId(), RSSpecialEffectsRegistry.CompassionforTorture.getId()));
        assertEquals(RSslashartRegsitry.ALLOVEREX.getId(), state.getSlashArtsKey());

        // The second press goes back to solomon. It sends white_1 to white_4, restores the blue
        // colour code and the effects the blade started with, and sets ALLOVEREX2.
        press(player);
        assertMessages(player, "white_", 4);
        assertForm(state, "solomon", 0x0053FF, firstEffects);
        assertEquals(RSslashartRegsitry.ALLOVEREX2.getId(), state.getSlashArtsKey());
    }

    /** The local player presses the TypeMaker key and a client tick follows, as in the game. */
    private static void press(Player player) {
        Minecraft.getInstance().player = player;
        KeyMapping.click(LRModKeyMappings.TypeMaker.getKey());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /**
     * Compares the recorded messages in order with stem1 up to count. It then clears them, so the
     * next press is checked on its own.
     */
    private static void assertMessages(Player player, String stem, int count) {
        assertEquals(IntStream.rangeClosed(1, count).mapToObj(i -> en("tips.resonantisshelomoh." + stem + i)).toList(),
                player.getMessages().stream().map(Component::getString).toList());
        player.getMessages().clear();
    }

    /**
     * Each form keeps its model and texture under model/solmen/, named after the form, so one form
     * name checks the key, the model and the texture together.
     */
    private static void assertForm(ISlashBladeState state, String form, int colour, Set<?> effects) {
        assertEquals("item.resonantisshelomoh." + form, state.getTranslationKey());
        assertEquals(Optional.of(prefix("model/solmen/" + form + ".obj")), state.getModel());
        assertEquals(Optional.of(prefix("model/solmen/" + form + ".png")), state.getTexture());
        assertEquals(colour, state.getColorCode());
        assertEquals(effects, new HashSet<>(state.getSpecialEffects()));
    }

    /**
     * A blade that is not a solomon form stays as it is. A solomon blade held in the off hand is
     * not changed either while the main hand holds a bone, and no message is sent.
     */
    @Test
    void typeMakerLeavesOtherBladesOffHandBladesAndOtherItems() {
        Player player = world.player(0, blade(RSBuiltInRegsitry.temperance));
        press(player);
        assertEquals("item.resonantisshelomoh.temperance", SlashBladeUtil.getState(player.getMainHandItem()).getTranslationKey());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE));
        player.setItemInHand(InteractionHand.OFF_HAND, blade(RSBuiltInRegsitry.solomon));
        press(player);
        assertEquals("item.resonantisshelomoh.solomon", SlashBladeUtil.getState(player.getItemInHand(InteractionHand.OFF_HAND)).getTranslationKey());
        assertEquals(List.of(), player.getMessages());
    }
}
