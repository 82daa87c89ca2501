// Replacement for the maker's library (legendreliclib), written from its callers here.
package com.lormetia.legendreliclib.lib.util.slashblade;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.world.item.ItemStack;

public class SlashBladeUtil {
    /** The blade state of a slashblade stack; any other stack throws. */
    public static ISlashBladeState getState(ItemStack stack) {
        return BladeStateAccess.of(stack).orElseThrow(() -> new IllegalArgumentException("Not a slashblade: " + stack.getItem()));
    }
}
