// Stand-in for SlashBlade's PropertiesDefinition: a named blade's starting state.
package mods.flammpfeil.slashblade.registry.slashblade;

import java.util.ArrayList;
import java.util.List;

import mods.flammpfeil.slashblade.item.SwordType;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;

import net.minecraft.resources.ResourceLocation;

public record PropertiesDefinition(List<SwordType> defaultSwordType, ResourceLocation slashArtsType, List<ResourceLocation> specialEffects,
                                   float baseAttackModifier, int maxDamage) {
    public static class Builder {
        private List<SwordType> defaultSwordType = List.of();
        private ResourceLocation slashArtsType = SlashArtsRegistry.DRIVE_VERTICAL.getId();
        private final List<ResourceLocation> specialEffects = new ArrayList<>();
        private float baseAttackModifier = 4.0F;
        private int maxDamage = 40;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder defaultSwordType(List<SwordType> types) {
            this.defaultSwordType = types;
            return this;
        }

        public Builder slashArtsType(ResourceLocation arts) {
            this.slashArtsType = arts;
            return this;
        }

        public Builder addSpecialEffect(ResourceLocation effect) {
            specialEffects.add(effect);
            return this;
        }

        public Builder baseAttackModifier(float modifier) {
            this.baseAttackModifier = modifier;
            return this;
        }

        public Builder maxDamage(int damage) {
            this.maxDamage = damage;
            return this;
        }

        public PropertiesDefinition build() {
            return new PropertiesDefinition(defaultSwordType, slashArtsType, List.copyOf(specialEffects), baseAttackModifier, maxDamage);
        }
    }
}
