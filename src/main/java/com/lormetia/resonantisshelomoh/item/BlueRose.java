/*
 * An item whose display name is always its normal translated name redrawn as a flowing BLUE_OCEAN
 * gradient.
 */
package com.lormetia.resonantisshelomoh.item;

import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BlueRose extends Item {
    public BlueRose(Properties properties) {
        super(properties);
    }


    @Override
    public Component getName(ItemStack stack) {
        // Flattened to a plain String first because the gradient helper takes text, not a
        // Component.
        String originalName = super.getName(stack).getString();
        Component newName = AdvancedGradientTextHelper.createGradientText(originalName, ColorPreset.BLUE_OCEAN, AdvancedGradientTextHelper.GradientMode.FLOW);
        return newName;
    }
}
