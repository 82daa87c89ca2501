/*
 * Renders the blade rift entity as a camera-facing model with a 20-frame texture loop that
 * advances one frame per tick. A scale envelope is driven by the entity's lifetime and max scale,
 * and the RGB color is drawn at fixed partial opacity. Drawing happens inside a pushed pose that
 * closes with the try block. Only a luminous pass is drawn.
 */
package com.lormetia.resonantisshelomoh.client.render;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;
import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;
import mods.flammpfeil.slashblade.client.renderer.util.MSAutoCloser;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class BladeRiftEntityRenders<T extends BladeRiftEntity> extends EntityRenderer<T> {
    public BladeRiftEntityRenders(EntityRendererProvider.Context context) {
        super(context);
    }
    /**
     * Holds 20 frames, and render cycles through them by tick modulo the list size, so adding
     * frames needs no other change.
     */
    private static final List<ResourceLocation> blade_rift_appearance = List.of(
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_0.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_1.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_2.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_3.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_4.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_5.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_6.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_7.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_8.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_9.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_10.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_11.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_12.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_13.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_14.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_15.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_16.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_17.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_18.png"),
            Resonantisshelomoh.prefix("model/blade_rift/blade_rift_19.png")
    );
    private static final ResourceLocation MODEL = Resonantisshelomoh.prefix("model/base_model/blade_rift.obj");

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack matrixStack,
                       @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        try (var ignored = MSAutoCloser.pushMatrix(matrixStack)) {
            int tick = entity.getAliveTick();
            // Advances one frame per tick and wraps, so tick 45 shows frame 5.
            ResourceLocation texture = blade_rift_appearance.get(tick % blade_rift_appearance.size());

            // billboard towards the camera, then apply the entity's roll
            Camera camera = this.entityRenderDispatcher.camera;
            matrixStack.mulPose(Axis.YP.rotationDegrees(180.0F - camera.getYRot()));
            matrixStack.mulPose(Axis.XP.rotationDegrees(-camera.getXRot()));
            matrixStack.mulPose(Axis.ZP.rotationDegrees(entity.getRotationRoll()));

            float lifetime = entity.getLifeTime();
            float maxScale = entity.getMaxScale();
            // Unlike the black hole, growth starts from 10% of maxScale instead of a fixed tiny
            // size. The shrink window is 20 ticks rather than 34. Example with lifetime 60 and
            // maxScale 4: startScale is 0.4, and tick 15 gives 0.4 + 0.5 × 3.6 = 2.2. The shrink
            // begins at tick 40, so tick 50 also gives 2.2.
            float startScale = maxScale * 0.10F;
            float halfLife = lifetime / 2.0F;
            // For lifetimes under 40 this equals halfLife, so the rift grows and then shrinks with
            // no hold at maxScale.
            float endPhaseStart = Math.max(halfLife, lifetime - 20.0F);
            float scale;
            if (tick < halfLife) {
                // The floor of 1 prevents division by zero for lifetimes below 2.
                float progress = tick / Math.max(halfLife, 1.0F);
                scale = startScale + progress * (maxScale - startScale);
            } else if (tick >= endPhaseStart) {
                float shrinkDuration = Math.max(lifetime - endPhaseStart, 1.0F);
                float progress = (tick - endPhaseStart) / shrinkDuration;
                scale = maxScale - progress * (maxScale - startScale);
            } else {
                scale = maxScale;
            }
            matrixStack.scale(scale, scale, scale);

            int color = entity.getColor() & 0x00FFFFFF;
            // 0xB3 is 179 of 255, so the rift draws at roughly 70% opacity over the entity's RGB.
            int alpha = (0xB3) << 24;
            WavefrontObject model = BladeModelManager.getInstance().getModel(MODEL);
            BladeRenderState.setCol(color | alpha);
            // Passes a fixed light value instead of packedLightIn, so light at the entity's
            // position does not change how this pass looks.
            BladeRenderState.renderOverridedLuminous(ItemStack.EMPTY, model, "base", texture, matrixStack, bufferIn, 0x2B2B2B);
        }
    }
    @Override
    public boolean shouldRender(T entity, Frustum frustum, double x, double y, double z) {
        // The box is widened only by maxScale, far less than the black hole's ×90 margin.
        return frustum.isVisible(entity.getBoundingBox().inflate(entity.getMaxScale()));
    }
    @Override
    public @NotNull ResourceLocation getTextureLocation(T entity) {
        // Returns the first loop frame. render picks its own texture each frame.
        return blade_rift_appearance.get(0);
    }
}
