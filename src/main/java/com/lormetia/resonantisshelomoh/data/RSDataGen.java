/*
 * Wires up this mod's data generation. On GatherDataEvent it adds a recipe provider and a provider
 * that writes datapack registry entries. Those entries come from a RegistrySetBuilder holding two
 * jukebox songs and the blade definitions built by RSBuiltInRegsitry.registerAll.
 */
package com.lormetia.resonantisshelomoh.data;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class RSDataGen {

    /**
     * Both providers are gated on includeServer, so they only run when server data is requested.
     * They share the event's pack output and the future registry lookup.
     */
    public static void dataGen(GatherDataEvent event){
        DataGenerator generator = event.getGenerator();
        CompletableFuture<HolderLookup.Provider> provider = event.getLookupProvider();
        PackOutput output = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new RSRecipeProvoider(output, provider));

        // Each add attaches a bootstrap function to one registry. DatapackBuiltinEntriesProvider
        // runs these functions against the lookup provider and writes out what they register.
        RegistrySetBuilder builder = new RegistrySetBuilder()
                .add(Registries.JUKEBOX_SONG,ds -> {
                    HolderGetter<SoundEvent> holdergetter = ds.lookup(Registries.SOUND_EVENT);
                    // These keys only name sound events by id. getOrThrow below turns them into
                    // holders and throws if the lookup has no such key.
                    ResourceKey<SoundEvent> thesin = ResourceKey.create(Registries.SOUND_EVENT, Resonantisshelomoh.prefix("the_sin"));
                    ResourceKey<SoundEvent> theunsin = ResourceKey.create(Registries.SOUND_EVENT, Resonantisshelomoh.prefix("the_unsin"));
                    // JukeboxSong takes the sound, a translatable description, the length in
                    // seconds and a comparator output. the_sin lasts 224 seconds and the_unsin
                    // 203; both give comparator output 15, the top of the 0 to 15 redstone range.
                    ds.register(ResourceKey.create(Registries.JUKEBOX_SONG,Resonantisshelomoh.prefix("the_sin")),
                            new JukeboxSong(holdergetter.getOrThrow(thesin), Component.translatable("item.resonantisshelomoh.the_sin_record.desc"),224.0F,15));
                    ds.register(ResourceKey.create(Registries.JUKEBOX_SONG,Resonantisshelomoh.prefix("the_unsin")),
                            new JukeboxSong(holdergetter.getOrThrow(theunsin), Component.translatable("item.resonantisshelomoh.the_unsin_record.desc"),203.0F,15));
                })
                .add(SlashBladeDefinition.REGISTRY_KEY, RSBuiltInRegsitry::registerAll);
        // Set.of(MODID) limits the written entries to the resonantisshelomoh namespace.
        generator.addProvider(event.includeServer(),new DatapackBuiltinEntriesProvider(output, provider,builder,Set.of(Resonantisshelomoh.MODID)));
    }

}
