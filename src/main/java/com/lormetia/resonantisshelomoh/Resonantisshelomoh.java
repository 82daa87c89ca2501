/*
 * Acts as the mod's entry point. NeoForge constructs it with the mod event bus, and the
 * constructor does three things: it passes the creative tab, combo state, slash art, special
 * effect, item, sound and entity holders to that bus, hooks the data generation listener, and
 * registers a common config. The static prefix helper is what the other files use to build ids in
 * the mod's namespace.
 */
package com.lormetia.resonantisshelomoh;

import com.lormetia.resonantisshelomoh.data.RSDataGen;
import com.lormetia.resonantisshelomoh.regsiter.CreativeTab;
import com.lormetia.resonantisshelomoh.regsiter.RSComboState;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;
import com.lormetia.resonantisshelomoh.regsiter.RSSoundRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(Resonantisshelomoh.MODID)
public class Resonantisshelomoh
{

    public static final String MODID = "resonantisshelomoh";

    /**
     * Builds an id in this mod's namespace. For example, prefix("model/solmen/solomon.png") gives
     * resonantisshelomoh:model/solmen/solomon.png. The path must follow ResourceLocation's
     * character rules, or construction throws.
     */
    public static ResourceLocation prefix(String path){
        return ResourceLocation.fromNamespaceAndPath(MODID,path);
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    public Resonantisshelomoh(IEventBus modEventBus)
    {
        // Each holder is handed the mod event bus here in the constructor, the point where the bus
        // is passed to the mod during loading.
        CreativeTab.REGISTRY.register(modEventBus);

        RSComboState.COMBO_STATES.register(modEventBus);
        RSslashartRegsitry.SLASH_ARTS.register(modEventBus);
        RSSpecialEffectsRegistry.SPECIAL_EFFECTS.register(modEventBus);


        modEventBus.addListener(this::commonSetup);

        RSitemRegsitry.ITEMS.register(modEventBus);
        RSSoundRegsitry.REGISTRY.register(modEventBus);
        RSEntity.ENTITIES.register(modEventBus);
        // RSDataGen.dataGen only runs when a GatherDataEvent is posted, which happens in data
        // generation runs and not in ordinary play.
        modEventBus.addListener(RSDataGen::dataGen);

        // Registers the COMMON config spec with the container that is currently loading this mod.
        ModLoadingContext.get().getActiveContainer().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {

    }


}
