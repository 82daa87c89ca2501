// Stand-in for Minecraft's MultiBufferSource: where draws go (drawing itself is the renderer's part).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
