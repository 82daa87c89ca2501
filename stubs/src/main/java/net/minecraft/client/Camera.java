// Stand-in for Minecraft's Camera: where the view looks.
package net.minecraft.client;

public class Camera {
    private float yRot;
    private float xRot;

    public void setRotation(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }
}
