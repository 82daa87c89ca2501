// Stand-in for Mojang's PoseStack: a stack of JOML transform matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new Matrix4f());
    }

    public void pushPose() {
        poses.addLast(new Matrix4f(poses.getLast()));
    }

    public void popPose() {
        poses.removeLast();
    }

    public void mulPose(Quaternionf rotation) {
        poses.getLast().rotate(rotation);
    }

    public void scale(float x, float y, float z) {
        poses.getLast().scale(x, y, z);
    }

    public Pose last() {
        return new Pose(poses.getLast());
    }

    /** True when only the base pose is left. */
    public boolean clear() {
        return poses.size() == 1;
    }

    public record Pose(Matrix4f pose) {
    }
}
