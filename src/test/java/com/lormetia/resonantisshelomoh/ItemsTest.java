/*
 * Tests the coloured names and tooltips of the roses and the solmen blade. Each check takes a
 * component's text and the colour of every character through TestWorld.colours. It then tests each
 * packed 0xRRGGBB value against a predicate, so a gradient passes when every character falls in
 * the expected colour family.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.TestWorld.blade;
import static com.lormetia.resonantisshelomoh.TestWorld.colours;
import static com.lormetia.resonantisshelomoh.TestWorld.en;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.item.ItemSolmenBlade;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ItemsTest {
    /** Red ember has no blue; cyan aqua is mostly blue; blue ocean has no red; the greys are even. */
    private static final IntPredicate RED_EMBER = rgb -> (rgb & 0xFF) == 0;
    /**
     * CYAN_AQUA requires a blue byte of at least 0xD4, which is 212.
     */
    private static final IntPredicate CYAN_AQUA = rgb -> (rgb & 0xFF) >= 0xD4;
    /**
     * rgb >> 16 is zero only when nothing is set above the green byte, so any red in the colour
     * fails.
     */
    private static final IntPredicate BLUE_OCEAN = rgb -> (rgb >> 16) == 0;
    /**
     * GREY requires the red, green and blue bytes to be equal, so 0x808080 passes and 0x808081
     * fails.
     */
    private static final IntPredicate GREY = rgb -> (rgb >> 16) == (rgb & 0xFF) && ((rgb >> 8) & 0xFF) == (rgb & 0xFF);

    static {
        // Constructed once in the static initialiser, before any test runs; the instance is not
        // kept.
        new TestWorld();
    }

    /**
     * Checks the text first, then that there is one colour per character, then that every colour
     * matches. The plain text serves as the failure message.
     */
    private static void assertGradient(Component text, String plain, IntPredicate preset) {
        assertEquals(plain, text.getString());
        assertEquals(plain.length(), colours(text).size());
        assertTrue(colours(text).stream().allMatch(preset::test), plain);
    }

    /**
     * Collects only the lines the item adds through appendHoverText, without the name line that
     * getTooltipLines would add.
     */
    private static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, lines);
        return lines;
    }

    @Test
    void rosesHaveGradientNames() {
        assertGradient(new ItemStack(RSitemRegsitry.RedRose.get()).getHoverName(), "Red Rose", RED_EMBER);
        assertGradient(new ItemStack(RSitemRegsitry.BlueRose.get()).getHoverName(), "Blue Rose", BLUE_OCEAN);
        assertGradient(new ItemStack(RSitemRegsitry.BlackRose.get()).getHoverName(), "Black Rose", GREY);
    }

    @Test
    void solmenBladeColoursItsNameAndCountersByForm() {
        ItemStack solomon = blade(RSBuiltInRegsitry.solomon);
        assertInstanceOf(ItemSolmenBlade.class, solomon.getItem());
        SlashBladeUtil.getState(solomon).setKillCount(3);
        assertGradient(solomon.getHoverName(), "Solomon", CYAN_AQUA);
        // Every letter of solomon's name has the same colour, and that colour must still be in the
        // cyan range.
        assertEquals(1, colours(solomon.getHoverName()).stream().distinct().count());
        // With kills set to 3 the tooltip has four lines, with the slash art first and the kill
        // count last, both in the name's colour family.
        List<Component> lines = tooltip(solomon);
        assertEquals(4, lines.size());
        assertGradient(lines.get(0), en("slashblade.tooltip.slash_art").formatted(en("slash_art.resonantisshelomoh.alloverex2")), CYAN_AQUA);
        assertGradient(lines.get(3), en("slashblade.tooltip.killcount").formatted(3), CYAN_AQUA);

        ItemStack reverse = blade(RSBuiltInRegsitry.reverse_solomon);
        assertGradient(reverse.getHoverName(), "Reverse Solomon", RED_EMBER);
        assertGradient(tooltip(reverse).get(1), en("slashblade.tooltip.refine").formatted(0), RED_EMBER);

        // A bare solmen_blade with no named form uses grey for both its name and its proud soul
        // line.
        ItemStack plain = new ItemStack(RSitemRegsitry.SolmenBlade.get());
        SlashBladeUtil.getState(plain).setProudSoulCount(7);
        assertGradient(plain.getHoverName(), "Solmen Blade", GREY);
        assertGradient(tooltip(plain).get(1), en("slashblade.tooltip.proud_soul").formatted(7), GREY);
    }

    /**
     * A new solmen_blade stack has no lines at all, and reverse_solomon has three. A fourth line
     * appears once kills reach 1, and sealing the blade makes the refine line the first one.
     */
    @Test
    void solmenBladeShowsCountersOnlyWithABladeStateAndKillsAboveZero() {
        assertEquals(List.of(), tooltip(new ItemStack(RSitemRegsitry.SolmenBlade.get())));
        ItemStack reverse = blade(RSBuiltInRegsitry.reverse_solomon);
        assertEquals(3, tooltip(reverse).size());
        ISlashBladeState state = SlashBladeUtil.getState(reverse);
        state.setKillCount(1);
        assertEquals(4, tooltip(reverse).size());
        state.setSealed(true);
        assertEquals(en("slashblade.tooltip.refine").formatted(0), tooltip(reverse).get(0).getString());
    }
}
