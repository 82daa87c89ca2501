/*
 * A slash-blade item whose display name and tooltip lines are drawn as black-and-white gradient
 * text. Each append method reads one value, from the blade state or from the stack's bladeState
 * tag, formats the matching translation, flattens it to a plain string and adds it to the tooltip
 * as a FLOW_REVERSE gradient. getName restyles the inherited name the same way.
 */
package com.lormetia.resonantisshelomoh.item;

import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import java.util.EnumSet;
import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.item.SwordType;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class BlackJustItem extends ItemSlashBlade {
    public BlackJustItem(Tier tier, Item.Properties builder) {
        super(tier, 5, 5.0F, builder);
    }

    public void appendSlashArt(ItemStack stack, List<Component> tooltip, @NotNull ISlashBladeState state) {
        EnumSet<SwordType> swordType = SwordType.from(stack);
        // The slash art is listed only for a blade that is bewitched and not sealed; otherwise
        // nothing is added.
        if (swordType.contains(SwordType.BEWITCHED) && !swordType.contains(SwordType.SEALED)) {
            // getString drops any styling of the translated text, so the gradient is the only
            // colouring applied.
            String originalName = Component.translatable("slashblade.tooltip.slash_art", state.getSlashArts().getDescription()).getString();
            ColorPreset colorPreset = ColorPreset.BlackAndWhite;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE;
            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));
        }
    }

    public void appendRefineCount(List<Component> tooltip, @NotNull ItemStack stack) {
        // getOrCreateTag attaches an empty tag to a stack that had none, so this call can change
        // the stack. Such a stack has no bladeState and adds no line.
        CompoundTag tag = stack.getOrCreateTag();
        if (tag.contains("bladeState")) {
            // A missing RepairCounter reads as 0 and is still shown, unlike the kill count below.
            int refine = tag.getCompound("bladeState").getInt("RepairCounter");
            String originalName = Component.translatable("slashblade.tooltip.refine", refine).getString();
            ColorPreset colorPreset = ColorPreset.BlackAndWhite;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE;
            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));
        }
    }

    public void appendProudSoulCount(List<Component> tooltip, @NotNull ItemStack stack) {
        CompoundTag tag = stack.getOrCreateTag();
        if (tag.contains("bladeState")) {
            // proudSoul is likewise shown even when it is 0 or absent.
            int proudsoul = tag.getCompound("bladeState").getInt("proudSoul");
            String originalName = Component.translatable("slashblade.tooltip.proud_soul", proudsoul).getString();
            ColorPreset colorPreset = ColorPreset.BlackAndWhite;
            AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE;
            tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));
        }
    }

    public void appendKillCount(List<Component> tooltip, @NotNull ItemStack stack) {
        CompoundTag tag = stack.getOrCreateTag();
        if (tag.contains("bladeState")) {
            int killCount = tag.getCompound("bladeState").getInt("killCount");
            // A kill count that is zero or missing adds no line.
            if (killCount > 0) {
                String originalName = Component.translatable("slashblade.tooltip.killcount", killCount).getString();
                ColorPreset colorPreset = ColorPreset.BlackAndWhite;
                AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE;
                tooltip.add(AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode));
            }
        }
    }

    @Override
    public Component getName(ItemStack stack) {
        // The inherited name is flattened to text and rebuilt, so the gradient replaces whatever
        // style it had.
        String originalName = super.getName(stack).getString();
        ColorPreset colorPreset = ColorPreset.BlackAndWhite;
        AdvancedGradientTextHelper.GradientMode gradientMode = AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE;
        Component newName = AdvancedGradientTextHelper.createGradientText(originalName, colorPreset, gradientMode);
        return newName;
    }
}
