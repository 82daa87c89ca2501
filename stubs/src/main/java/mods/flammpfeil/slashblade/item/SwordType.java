// Stand-in for SlashBlade's SwordType: the flags a blade's state gives it.
package mods.flammpfeil.slashblade.item;

import java.util.EnumSet;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;

import net.minecraft.world.item.ItemStack;

public enum SwordType {
    /**
     * Only two flags here, while SlashBlade's SwordType also has others, such as BROKEN and
     * ENCHANTED.
     */
    BEWITCHED, SEALED;

    public static EnumSet<SwordType> from(ItemStack stack) {
        EnumSet<SwordType> types = EnumSet.noneOf(SwordType.class);
        BladeStateAccess.of(stack).ifPresent(state -> {
            if (state.isDefaultBewitched()) {
                types.add(BEWITCHED);
            }
            if (state.isSealed()) {
                types.add(SEALED);
            }
        });
        return types;
    }
}
