// Stand-in for SlashBlade's blade state storage: the stack's custom data under "bladeState".
package mods.flammpfeil.slashblade.capability.slashblade;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public record SlashBladeState(ItemStack stack) implements ISlashBladeState {
    @Override
    public CompoundTag read() {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getCompound("bladeState");
    }

    @Override
    public void write(CompoundTag state) {
        CompoundTag root = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        root.put("bladeState", state);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(root));
    }
}
