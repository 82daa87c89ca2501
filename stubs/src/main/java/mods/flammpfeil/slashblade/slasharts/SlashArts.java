// Stand-in for SlashBlade's SlashArts: using one gives the combo state it starts.
package mods.flammpfeil.slashblade.slasharts;

import java.util.function.Function;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SlashArts {
    public static final ResourceKey<Registry<SlashArts>> REGISTRY_KEY = ResourceKey.createRegistryKey(SlashBlade.prefix("slash_arts"));
    private final Function<LivingEntity, ResourceLocation> comboState;

    public SlashArts(Function<LivingEntity, ResourceLocation> comboState) {
        this.comboState = comboState;
    }

    public ResourceLocation doArts(LivingEntity user) {
        return comboState.apply(user);
    }

    /** slash_art.namespace.path of its registry id. */
    public String getDescriptionId() {
        return "slash_art." + Registry.of(REGISTRY_KEY).getKey(this).toLanguageKey();
    }

    public Component getDescription() {
        return Component.translatable(getDescriptionId());
    }
}
