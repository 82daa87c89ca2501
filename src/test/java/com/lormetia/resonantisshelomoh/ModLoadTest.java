/*
 * Tests what loading the mod sets up: registers, config, creative tab, entity renderers, sound
 * entries, stack managers and English translations. Launch.load caches its bus after the first
 * call, so the entries, the tab and the saved renderer event seen here all come from that one
 * load.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.Resonantisshelomoh.prefix;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.impl.RegisteredStackManager;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.client.render.BlackHoleEntityRenders;
import com.lormetia.resonantisshelomoh.client.render.BladeRiftEntityRenders;
import com.lormetia.resonantisshelomoh.data.RSBuiltInRegsitry;
import com.lormetia.resonantisshelomoh.example.Launch;
import com.lormetia.resonantisshelomoh.regsiter.CreativeTab;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;
import com.lormetia.resonantisshelomoh.regsiter.RSSoundRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RsStackReg;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import mods.flammpfeil.slashblade.SlashBladeCreativeGroup;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    private final TestWorld world = new TestWorld();

    @Test
    void loadingAttachesEveryRegisterAndTheCommonConfig() {
        // 29 is the total number of entries over every register in Launch.REGISTERS, so adding or
        // removing any registered object changes it.
        assertEquals(29, Launch.REGISTERS.stream().mapToInt(r -> r.getEntries().size()).sum());
        // Calling get on each holder fails if an entry was never filled, and the holder id is the
        // failure message.
        Launch.REGISTERS.forEach(register -> register.getEntries().forEach(holder -> assertNotNull(holder.get(), holder.getId()::toString)));
        // The active container is the one Launch set for this mod, and its COMMON config must be
        // the very Config.SPEC instance.
        assertSame(Config.SPEC, ModLoadingContext.get().getActiveContainer().getConfigs().get(ModConfig.Type.COMMON));
    }

    @Test
    void creativeTabFollowsSlashBladeWithTheSpeedIconAndEveryItemInOrder() {
        CreativeModeTab tab = CreativeTab.Slashblade.get();
        // The tab is placed after SlashBlade's own group. Its icon is a SlashBlade item that
        // carries this mod's speed model and texture.
        assertEquals(List.of(SlashBladeCreativeGroup.SLASHBLADE_GROUP.getId()), tab.getTabsBefore());
        assertEquals("Solomen SlashBlade", tab.getDisplayName().getString());
        ItemStack icon = tab.getIconItem();
        assertSame(SlashBladeItems.SLASHBLADE.get(), icon.getItem());
        ISlashBladeState state = SlashBladeUtil.getState(icon);
        assertEquals(Optional.of(prefix("model/speed/speed.obj")), state.getModel());
        assertEquals(Optional.of(prefix("model/speed/speed.png")), state.getTexture());
        // The display items must match the order in which items were registered on ITEMS, with one
        // stack per item.
        assertEquals(RSitemRegsitry.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void clientRegistersTheTwoRenderersForTheThreeEntityTypes() {
        Map<EntityType<?>, EntityRendererProvider<?>> renderers = Launch.renderers().getRenderers();
        // A context built on a fresh dispatcher is enough to call each provider's create and check
        // which renderer class it returns.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityRenderDispatcher(new Camera()));
        // Three entity types share two renderer classes, because both rift types use
        // BladeRiftEntityRenders.
        assertEquals(3, renderers.size());
        assertInstanceOf(BlackHoleEntityRenders.class, renderers.get(RSEntity.TheHole.get()).create(context));
        assertInstanceOf(BladeRiftEntityRenders.class, renderers.get(RSEntity.BladeRift.get()).create(context));
        assertInstanceOf(BladeRiftEntityRenders.class, renderers.get(RSEntity.BladeRiftSuper.get()).create(context));
    }

    @Test
    void soundsHaveSoundsJsonEntriesWithTheirFiles() {
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("assets/resonantisshelomoh/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the_sin and the_unsin are registered, in that order.
        assertEquals(List.of(prefix("the_sin"), prefix("the_unsin")), RSSoundRegsitry.REGISTRY.getEntries().stream().map(DeferredHolder::getId).toList());
        for (DeferredHolder<SoundEvent, ? extends SoundEvent> holder : RSSoundRegsitry.REGISTRY.getEntries()) {
            // Each SoundEvent's location equals its registry id, so the id's path is the key used
            // in sounds.json.
            assertEquals(holder.getId(), holder.get().getLocation());
            // Parses the first sound's name as a resource location and expects an .ogg file at
            // assets/<namespace>/sounds/<path>.ogg.
            ResourceLocation file = ResourceLocation.parse(sounds.getAsJsonObject(holder.getId().getPath()).getAsJsonArray("sounds")
                    .get(0).getAsJsonObject().get("name").getAsString());
            assertNotNull(getClass().getClassLoader().getResource("assets/" + file.getNamespace() + "/sounds/" + file.getPath() + ".ogg"), file::toString);
        }
    }

    @Test
    void stackManagersRegisterUnderTheModNamespaceWithTheirCap() {
        LivingEntity mob = world.mob(0, 20);
        // register stores the manager under the mod namespace plus the given name. Its cap of 3
        // holds five added stacks at 3.
        IStackManager manager = RsStackReg.register("test_cap", 3);
        assertSame(manager, RegisteredStackManager.Registry.get("resonantisshelomoh:test_cap"));
        manager.addStacks(mob, 5);
        assertEquals(3, manager.getCurrentStacks(mob));
        // BlackJust is stored the same way under black_just, and 25 added stacks stop at its cap
        // of 20.
        assertSame(RsStackReg.BlackJust, RegisteredStackManager.Registry.get("resonantisshelomoh:black_just"));
        RsStackReg.BlackJust.addStacks(mob, 25);
        assertEquals(20, RsStackReg.BlackJust.getCurrentStacks(mob));
    }

    @Test
    void everyKeyTheCodeAndTheIdsUseHasAnEnglishEntry() {
        List<String> keys = new ArrayList<>();
        // Gathers every translation key in use: description ids of items, special effects and
        // slash arts, entity keys built from the ids, the keys of the five named blades, and the
        // tab's name key.
        RSitemRegsitry.ITEMS.getEntries().forEach(h -> keys.add(h.get().getDescriptionId()));
        RSSpecialEffectsRegistry.SPECIAL_EFFECTS.getEntries().forEach(h -> keys.add(h.get().getDescriptionId()));
        RSslashartRegsitry.SLASH_ARTS.getEntries().forEach(h -> keys.add(h.get().getDescriptionId()));
        RSEntity.ENTITIES.getEntries().forEach(h -> keys.add("entity." + h.getId().toLanguageKey()));
        Stream.of(RSBuiltInRegsitry.Reversed, RSBuiltInRegsitry.temperance, RSBuiltInRegsitry.reflection, RSBuiltInRegsitry.solomon,
                RSBuiltInRegsitry.reverse_solomon).forEach(b -> keys.add(SlashBladeUtil.getState(TestWorld.blade(b)).getTranslationKey()));
        // The cast expects the tab's display name to be a MutableComponent, whose key is then
        // read.
        keys.add(((MutableComponent) CreativeTab.Slashblade.get().getDisplayName()).getKey());
        // Keys that the code builds only from strings, such as the record descriptions and the
        // type hint, are listed by hand.
        keys.addAll(List.of("item.resonantisshelomoh.reversed_black", "item.resonantisshelomoh.the_sin_record.desc",
                "item.resonantisshelomoh.the_unsin_record.desc", "tooltip.resonantisshelomoh.type_make"));
        // Each numbered stem expands to stem1 up to count, with the same counts the tooltip and
        // message tests use; for example, white_ gives white_1 to white_4.
        Map.of("tooltip.resonantisshelomoh.temperance_tip_", 1, "tooltip.resonantisshelomoh.reflection_tip_", 3,
                "tooltip.resonantisshelomoh.reversed_tip_", 2, "tooltip.resonantisshelomoh.solomon_tip_", 6,
                "tooltip.resonantisshelomoh.reverse_solomon_tip_", 7, "tips.resonantisshelomoh.dark_", 3, "tips.resonantisshelomoh.white_", 4)
                .forEach((stem, count) -> {
                    for (int i = 1; i <= count; i++) {
                        keys.add(stem + i);
                    }
                });
        // Comparing the missing keys with an empty list makes a failure show every missing key at
        // once.
        assertEquals(List.of(), keys.stream().filter(key -> !Language.getInstance().has(key)).toList());
    }
}
