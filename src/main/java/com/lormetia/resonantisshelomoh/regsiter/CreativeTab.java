/*
 * Registers one creative-mode tab under the resonantisshelomoh namespace and places it after the
 * SlashBlade group. Its icon is a SlashBlade stack re-skinned with this mod's model and texture,
 * and its contents are every item in RSitemRegsitry.ITEMS.
 */
package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;

import mods.flammpfeil.slashblade.SlashBladeCreativeGroup;
import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTab {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "resonantisshelomoh");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> Slashblade = REGISTRY.register("solomen_slashblade",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId())
                    .title(Component.translatable("item_group.resonantisshelomoh.solomen_slashblade"))
                    .icon(() -> {
                        // The icon is built inside a supplier, so SLASHBLADE.get() is not resolved
                        // while the tab itself is being registered.
                        ItemStack stack = new ItemStack(SlashBladeItems.SLASHBLADE.get());
                        // If the stack carries no blade state, the model and texture are skipped
                        // and the stack is returned unchanged as the icon.
                        BladeStateAccess.of(stack).ifPresent(s -> {
                            s.setModel(Resonantisshelomoh.prefix( "model/speed/speed.obj"));
                            s.setTexture(Resonantisshelomoh.prefix("model/speed/speed.png"));
                        });
                        return stack;
                    })
                    .displayItems((parameters, tabData) -> {
                        // Items appear in the order they were registered. An empty register gives
                        // an empty tab.
                        RSitemRegsitry.ITEMS.getEntries().stream()
                                .map(e -> e.get())
                                .forEach(tabData::accept);
                    })
                    .build());
}
