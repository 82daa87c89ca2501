// Stand-in for SlashBlade's SlashBladeDefinition: a named blade, which can make its blade stack.
package mods.flammpfeil.slashblade.registry.slashblade;

import java.util.List;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.SwordType;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SlashBladeDefinition {
    public static final ResourceKey<Registry<SlashBladeDefinition>> REGISTRY_KEY = ResourceKey.createRegistryKey(SlashBlade.prefix("named_blades"));
    private final ResourceLocation item;
    private final ResourceLocation name;
    private final RenderDefinition renderModel;
    private final PropertiesDefinition stateDefault;
    private final List<EnchantmentDefinition> enchantments;
    private final ResourceLocation creativeGroup;

    public SlashBladeDefinition(ResourceLocation name, RenderDefinition renderModel, PropertiesDefinition stateDefault,
                                List<EnchantmentDefinition> enchantments, ResourceLocation creativeGroup) {
        this(SlashBlade.prefix("slashblade"), name, renderModel, stateDefault, enchantments, creativeGroup);
    }

    public SlashBladeDefinition(ResourceLocation item, ResourceLocation name, RenderDefinition renderModel, PropertiesDefinition stateDefault,
                                List<EnchantmentDefinition> enchantments, ResourceLocation creativeGroup) {
        this.item = item;
        this.name = name;
        this.renderModel = renderModel;
        this.stateDefault = stateDefault;
        this.enchantments = enchantments;
        this.creativeGroup = creativeGroup;
    }

    /** A stack of the definition's item whose state carries the definition's values. */
    public ItemStack getBlade() {
        ItemStack blade = new ItemStack(Registry.of(Registries.ITEM).get(item));
        ISlashBladeState state = BladeStateAccess.of(blade).orElseThrow(() -> new IllegalStateException(item + " is no slashblade"));
        state.setTranslationKey("item." + name.toLanguageKey());
        state.setModel(renderModel.modelName());
        state.setTexture(renderModel.textureName());
        state.setColorCode(renderModel.effectColor());
        state.setSlashArtsKey(stateDefault.slashArtsType());
        stateDefault.specialEffects().forEach(state::addSpecialEffect);
        state.setDefaultBewitched(stateDefault.defaultSwordType().contains(SwordType.BEWITCHED));
        state.setSealed(stateDefault.defaultSwordType().contains(SwordType.SEALED));
        state.setBaseAttackModifier(stateDefault.baseAttackModifier());
        state.setMaxDamage(stateDefault.maxDamage());
        // The stored enchantments are never put on the stack in this stub, unlike SlashBlade's
        // getBlade, which enchants the blade with them.
        return blade;
    }
}
