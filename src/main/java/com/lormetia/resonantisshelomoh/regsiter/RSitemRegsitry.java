package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.item.BlackRose;
import com.lormetia.resonantisshelomoh.item.BlueRose;
import com.lormetia.resonantisshelomoh.item.ItemSolmenBlade;
import com.lormetia.resonantisshelomoh.item.RedRose;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items for this mod. They exist only once ITEMS is attached to the mod event bus, and the creative
 * tab lists them in this order.
 */
public class RSitemRegsitry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "resonantisshelomoh");

    /**
     * As in RSSpecialEffectsRegistry, each field is named like its class; "new RedRose" still
     * names the class, because a constructor call takes a type.
     */
    public static final DeferredHolder<Item, Item> RedRose = ITEMS.register("red_rose", () -> new RedRose(new Item.Properties()));
    public static final DeferredHolder<Item, Item> BlueRose = ITEMS.register("blue_rose", () -> new BlueRose(new Item.Properties()));
    public static final DeferredHolder<Item, Item> BlackRose = ITEMS.register("black_rose", () -> new BlackRose(new Item.Properties()));

    /**
     * The item of the solomon and reverse_solomon blades.
     */
    public static final DeferredHolder<Item, Item> SolmenBlade = ITEMS.register("solmen_blade", () -> new ItemSolmenBlade(Tiers.NETHERITE, new Item.Properties().stacksTo(1)));

    /**
     * Each record plays the jukebox song of the same name, written by RSDataGen.
     */
    public static final DeferredHolder<Item, Item> the_sin_record = ITEMS.register("the_sin_record", () -> new Item(new Item.Properties().stacksTo(1).jukeboxPlayable(song("the_sin"))));
    public static final DeferredHolder<Item, Item> the_unsin_record = ITEMS.register("the_unsin_record", () -> new Item(new Item.Properties().stacksTo(1).jukeboxPlayable(song("the_unsin"))));

    private static ResourceKey<JukeboxSong> song(String name) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, Resonantisshelomoh.prefix(name));
    }
}
