/*
 * A SlashBlade item that redraws its name and its tooltip stat lines as gradient text. Each
 * override builds the usual line text, then picks a colour by comparing the stack's plain display
 * name against the translated names of the two Solomon forms. The default is gray FLOW,
 * reverse_solomon gets red FLOW, and solomon gets cyan PULSE. The refine, proud soul and kill
 * lines read counters from the "bladeState" compound in the stack's custom data. The overrides
 * call getName and compare its getString, so they match only when the gradient name's plain text
 * equals the translated name.
 */
package com.lormetia.resonantisshelomoh.item;

import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import java.util.EnumSet;
import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.item.SwordType;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.CustomData;

import org.jetbrains.annotations.NotNull;

public class ItemSolmenBlade extends ItemSlashBlade {
    public ItemSolmenBlade(Tier tier, Properties builder) {
        super(tier, 5, 5F, builder);
    }
    /**
     * Shows the slash art only when the blade is BEWITCHED and not SEALED; in every other case no
     * line is added.
     */
    @Override
    public void appendSlashArt(ItemStack stack, List<Component> tooltip, @NotNull ISlashBladeState s) {
        EnumSet<SwordType> swordType = SwordType.from(stack);
        if (swordType.contains(SwordType.BEWITCHED) && !swordType.contains(SwordType.SEALED)) {
            String originalName = Component.translatable("slashblade.tooltip.slash_art", s.getSlashArts().getDescription()).getString();
            ColorPreset colorPreset = ColorPreset.MONOCHROME_GRAY;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
            // The two ifs are checked in order. If both translated names were the same string, the
            // later solomon check would win with cyan PULSE.
            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.reverse_solomon").getString())){
                colorPreset = ColorPreset.RED_EMBER;
                gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
            }
            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.solomon").getString())){
                colorPreset = ColorPreset.CYAN_AQUA;
                gradientMode = AdvancedGradientTextHelper.GradientMode.PULSE;
            }
            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));

        }
    }

    @Override
    public void appendRefineCount(List<Component> tooltip, @NotNull ItemStack stack) {
        // getOrDefault with CustomData.EMPTY means a stack without custom data yields an empty tag
        // instead of null. copyTag gives a copy, so reading it leaves the stack unchanged.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA,CustomData.EMPTY).copyTag();
        if (!tag.isEmpty() && tag.contains("bladeState")) {
            // getInt returns 0 when "RepairCounter" is absent, so a bladeState without it still
            // shows a refine line with 0.
            int refine = tag.getCompound("bladeState").getInt("RepairCounter");
            String originalName = Component.translatable("slashblade.tooltip.refine", refine).getString();
            ColorPreset colorPreset = ColorPreset.MONOCHROME_GRAY;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;

            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.reverse_solomon").getString())){
                colorPreset = ColorPreset.RED_EMBER;
                gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
            }
            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.solomon").getString())){
                colorPreset = ColorPreset.CYAN_AQUA;
                gradientMode = AdvancedGradientTextHelper.GradientMode.PULSE;
            }

            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));

        }

    }

    @Override
    public void appendProudSoulCount(List<Component> tooltip, @NotNull ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA,CustomData.EMPTY).copyTag();
        if (!tag.isEmpty() && tag.contains("bladeState")) {
            // As with refine, this line is shown even when the value is 0.
            int proudsoul = tag.getCompound("bladeState").getInt("proudSoul");
            String originalName = Component.translatable("slashblade.tooltip.proud_soul", proudsoul).getString();
            ColorPreset colorPreset = ColorPreset.MONOCHROME_GRAY;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;

            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.reverse_solomon").getString())){
                colorPreset = ColorPreset.RED_EMBER;
                gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
            }
            if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.solomon").getString())){
                colorPreset = ColorPreset.CYAN_AQUA;
                gradientMode = AdvancedGradientTextHelper.GradientMode.PULSE;
            }
            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));

        }

    }

    @Override
    public void appendKillCount(List<Component> tooltip, @NotNull ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA,CustomData.EMPTY).copyTag();
        if (!tag.isEmpty() && tag.contains("bladeState")) {
            int killCount = tag.getCompound("bladeState").getInt("killCount");
            // Unlike refine and proud soul, the kill line is left out entirely when the count is 0
            // or below.
            if (killCount > 0) {
                String originalName = Component.translatable("slashblade.tooltip.killcount", killCount).getString();
                ColorPreset colorPreset = ColorPreset.MONOCHROME_GRAY;
                AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
                if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.reverse_solomon").getString())){
                    colorPreset = ColorPreset.RED_EMBER;
                    gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
                }
                if (getName(stack).getString().equals(Component.translatable( "item.resonantisshelomoh.solomon").getString())){
                    colorPreset = ColorPreset.CYAN_AQUA;
                    gradientMode = AdvancedGradientTextHelper.GradientMode.PULSE;
                }
                tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));

            }
        }

    }

    /**
     * Uses the inherited name as plain text for both the colour test and the rendered text. Any
     * name other than the two Solomon translations keeps MONOCHROME_GRAY with FLOW.
     */
    @Override
    public Component getName(ItemStack stack) {
        String originalName = super.getName(stack).getString();
        ColorPreset colorPreset = ColorPreset.MONOCHROME_GRAY;
        AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
        if (originalName.equals(Component.translatable( "item.resonantisshelomoh.reverse_solomon").getString())){
            colorPreset = ColorPreset.RED_EMBER;
            gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW;
        }
        if (originalName.equals(Component.translatable( "item.resonantisshelomoh.solomon").getString())){
            colorPreset = ColorPreset.CYAN_AQUA;
            gradientMode = AdvancedGradientTextHelper.GradientMode.PULSE;
        }
        Component newName = AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode);
        return newName;
    }
}
