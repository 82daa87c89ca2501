// Stand-in for the SlashBlade mod's main class: its id, and its constructor attaching its own registers.
package mods.flammpfeil.slashblade;

import mods.flammpfeil.slashblade.registry.ModAttributes;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.SlashBladeItems;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class SlashBlade {
    public static final String MODID = "slashblade";

    /**
     * Attaches only these four registers, while SlashBlade's own constructor also registers its
     * entities and more.
     */
    public SlashBlade(IEventBus modBus) {
        SlashBladeItems.ITEMS.register(modBus);
        SlashBladeCreativeGroup.CREATIVE_MODE_TABS.register(modBus);
        SlashArtsRegistry.SLASH_ARTS.register(modBus);
        ModAttributes.ATTRIBUTES.register(modBus);
    }

    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
