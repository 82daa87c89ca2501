package com.lormetia.resonantisshelomoh.example;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.regsiter.CreativeTab;
import com.lormetia.resonantisshelomoh.regsiter.RSComboState;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;
import com.lormetia.resonantisshelomoh.regsiter.RSSoundRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the host's part of a client start, which NeoForge and SlashBlade do in the game: SlashBlade
 * and then this mod are constructed on one mod bus, the registration pass runs, and every
 * {@code @EventBusSubscriber} class of this mod and of the maker's library is subscribed. Without
 * arguments it lists what loaded; with {@code data <folder>} it runs the data generators into the
 * folder and lists the files written.
 */
public class Launch {
    /** Every register the mod attaches to the mod bus. */
    public static final List<DeferredRegister<?>> REGISTERS = List.of(CreativeTab.REGISTRY, RSComboState.COMBO_STATES,
            RSslashartRegsitry.SLASH_ARTS, RSSpecialEffectsRegistry.SPECIAL_EFFECTS, RSitemRegsitry.ITEMS, RSSoundRegsitry.REGISTRY, RSEntity.ENTITIES);
    private static IEventBus modBus;
    private static EntityRenderersEvent.RegisterRenderers renderers;

    public static void main(String[] args) throws IOException {
        load();
        if (args.length == 2 && args[0].equals("data")) {
            Path folder = Path.of(args[1]);
            runData(folder);
            try (Stream<Path> files = Files.walk(folder)) {
                files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + file));
            }
            return;
        }
        REGISTERS.forEach(register -> register.getEntries().forEach(holder -> System.out.println("registered " + holder.getId())));
        CreativeTab.Slashblade.get().getDisplayItems().forEach(stack -> System.out.println("tab item " + stack.getHoverName().getString()));
        renderers.getRenderers().keySet().forEach(type -> System.out.println("renderer for " + Registry.of(Registries.ENTITY_TYPE).getKey(type)));
    }

    /** Loads SlashBlade and the mod once and returns the mod bus; later calls return the same bus. */
    public static synchronized IEventBus load() {
        if (modBus != null) {
            return modBus;
        }
        IEventBus bus = BusBuilder.builder().build();
        new SlashBlade(bus);
        ModLoadingContext.get().setActiveContainer(new ModContainer(Resonantisshelomoh.MODID));
        new Resonantisshelomoh(bus);
        bus.post(new RegisterEvent());
        bus.post(new FMLCommonSetupEvent());
        for (Class<?> subscriber : subscribers()) {
            boolean mod = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (mod ? bus : NeoForge.EVENT_BUS).register(subscriber);
        }
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus = bus;
        return bus;
    }

    public static EntityRenderersEvent.RegisterRenderers renderers() {
        return renderers;
    }

    /** Posts GatherDataEvent for the folder on the mod bus and runs the providers it collected. */
    public static void runData(Path folder) {
        DataGenerator generator = new DataGenerator(folder);
        load().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new RegistrySetBuilder().build()), true));
        generator.run();
    }

    /** The classes under com/lormetia on the class path that carry @EventBusSubscriber. */
    private static List<Class<?>> subscribers() {
        List<Class<?>> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Launch.class.getClassLoader().getResources("com/lormetia"))) {
                Path root = Path.of(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root.resolve("com/lormetia"))) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                        Class<?> type = Class.forName(name, false, Launch.class.getClassLoader());
                        if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                            found.add(type);
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot list the mod's classes", e);
        }
        return found;
    }
}
