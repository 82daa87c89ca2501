// Stand-in for SlashBlade's SpecialEffect: an effect a blade carries, with the level it asks for.
package mods.flammpfeil.slashblade.registry.specialeffects;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class SpecialEffect {
    public static final ResourceKey<Registry<SpecialEffect>> REGISTRY_KEY = ResourceKey.createRegistryKey(SlashBlade.prefix("special_effect"));
    private final int requestLevel;

    public SpecialEffect(int requestLevel) {
        this.requestLevel = requestLevel;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    /** se.namespace.path of its registry id. */
    public String getDescriptionId() {
        return "se." + Registry.of(REGISTRY_KEY).getKey(this).toLanguageKey();
    }

    public Component getDescription() {
        return Component.translatable(getDescriptionId());
    }
}
