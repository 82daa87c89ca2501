// Stand-in for Minecraft's Criterion: here "has this item".
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public record Criterion(ResourceLocation item) {
}
