// Stand-in for SlashBlade's creative tab.
package mods.flammpfeil.slashblade;

import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SlashBladeCreativeGroup {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, SlashBlade.MODID);

    /**
     * Lists only bare stacks of the registered items, while SlashBlade's tab also adds its named
     * blades.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SLASHBLADE_GROUP = CREATIVE_MODE_TABS.register("slashblade",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.slashblade"))
                    .icon(() -> new ItemStack(SlashBladeItems.SLASHBLADE.get()))
                    .displayItems((parameters, output) -> SlashBladeItems.ITEMS.getEntries().forEach(e -> output.accept(e.get())))
                    .build());
}
