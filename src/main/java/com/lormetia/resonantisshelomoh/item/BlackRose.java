/*
 * A plain item whose only change is its display name, redrawn as black-and-white gradient text.
 */
package com.lormetia.resonantisshelomoh.item;

import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BlackRose extends Item {
    public  BlackRose(Properties properties){
        super(properties);
    }
    @Override
    public Component getName(ItemStack stack) {
        String originalName = super.getName(stack).getString();

        // This uses the FLOW mode rather than the FLOW_REVERSE used by BlackJustItem, and
        // getString has already dropped the name's original styling.
        Component newName = AdvancedGradientTextHelper.createGradientText(
                originalName,
                ColorPreset.BlackAndWhite,
                AdvancedGradientTextHelper.GradientMode.FLOW);

        return newName;
    }
}
