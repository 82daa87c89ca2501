// Stand-in for SlashBlade's RenderDefinition: model, texture and effect colour of a named blade.
package mods.flammpfeil.slashblade.registry.slashblade;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.resources.ResourceLocation;

public record RenderDefinition(ResourceLocation textureName, ResourceLocation modelName, int effectColor) {
    public static class Builder {
        private ResourceLocation textureName = SlashBlade.prefix("model/blade.png");
        private ResourceLocation modelName = SlashBlade.prefix("model/blade.obj");
        private int effectColor = 0x3333FF;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder textureName(ResourceLocation texture) {
            this.textureName = texture;
            return this;
        }

        public Builder modelName(ResourceLocation model) {
            this.modelName = model;
            return this;
        }

        public Builder effectColor(int color) {
            this.effectColor = color;
            return this;
        }

        public RenderDefinition build() {
            return new RenderDefinition(textureName, modelName, effectColor);
        }
    }
}
