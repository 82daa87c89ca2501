// Stand-in for SlashBlade's MSAutoCloser: pushes a pose and pops it when closed.
package mods.flammpfeil.slashblade.client.renderer.util;

import com.mojang.blaze3d.vertex.PoseStack;

public class MSAutoCloser implements AutoCloseable {
    private final PoseStack poseStack;

    private MSAutoCloser(PoseStack poseStack) {
        this.poseStack = poseStack;
    }

    public static MSAutoCloser pushMatrix(PoseStack poseStack) {
        poseStack.pushPose();
        return new MSAutoCloser(poseStack);
    }

    @Override
    public void close() {
        poseStack.popPose();
    }
}
