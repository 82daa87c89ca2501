// Stand-in for SlashBlade's blade state access: present for a slashblade stack only.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.Optional;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.item.ItemStack;

public final class BladeStateAccess {
    public static Optional<ISlashBladeState> of(ItemStack stack) {
        return stack.getItem() instanceof ItemSlashBlade ? Optional.of(new SlashBladeState(stack)) : Optional.empty();
    }
}
