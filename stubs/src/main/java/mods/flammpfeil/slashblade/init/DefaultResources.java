// Stand-in for SlashBlade's DefaultResources: the motion file of the extra combo frames.
package mods.flammpfeil.slashblade.init;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.resources.ResourceLocation;

public final class DefaultResources {
    public static final ResourceLocation ExMotionLocation = SlashBlade.prefix("combostate/motion_ex.vmd");
}
