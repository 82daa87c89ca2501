// Stand-in for SlashBlade's items: the plain slashblade and the proudsoul trapezohedron.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SlashBladeItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, SlashBlade.MODID);

    public static final DeferredHolder<Item, Item> SLASHBLADE = ITEMS.register("slashblade",
            () -> new ItemSlashBlade(Tiers.IRON, 4, -2.4F, new Item.Properties().stacksTo(1)));
    public static final DeferredHolder<Item, Item> PROUDSOUL_TRAPEZOHEDRON = ITEMS.register("proudsoul_trapezohedron",
            () -> new Item(new Item.Properties()));
}
