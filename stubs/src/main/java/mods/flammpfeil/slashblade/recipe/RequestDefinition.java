// Stand-in for SlashBlade's RequestDefinition: the named blade and the counts a recipe asks of it.
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonObject;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.resources.ResourceLocation;

public record RequestDefinition(ResourceLocation name, int proudSoul, int killCount, int refineCount) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("name", name.toString());
        json.addProperty("proud_soul", proudSoul);
        json.addProperty("kill", killCount);
        json.addProperty("refine", refineCount);
        return json;
    }

    public static class Builder {
        private ResourceLocation name = SlashBlade.prefix("slashblade");
        private int proudSoul;
        private int killCount;
        private int refineCount;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder name(ResourceLocation name) {
            this.name = name;
            return this;
        }

        public Builder proudSoul(int count) {
            this.proudSoul = count;
            return this;
        }

        public Builder killCount(int count) {
            this.killCount = count;
            return this;
        }

        public Builder refineCount(int count) {
            this.refineCount = count;
            return this;
        }

        public RequestDefinition build() {
            return new RequestDefinition(name, proudSoul, killCount, refineCount);
        }
    }
}
