/*
 * Draws two camera-facing entity effects, a black hole and a blade rift, with a Wavefront model
 * drawn through SlashBlade's render helpers. Each frame reads the entity's alive tick and lifetime
 * to pick an animation texture and a scale that grows, holds and shrinks. Camera yaw and pitch
 * turn the model toward the viewer, then the entity's roll is applied, all inside a pushed pose
 * that is popped when the try block closes. Culling uses the entity box widened by the entity's
 * max scale, since the drawn model is much larger than the box.
 */
package com.lormetia.resonantisshelomoh.client.render;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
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

public class BlackHoleEntityRenders<T extends BlackHoleEntity> extends EntityRenderer<T> {
    public BlackHoleEntityRenders(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Holds 17 intro frames. The 34-tick thresholds in render equal twice this count, because each
     * frame shows for two ticks, so changing the entry count means changing 34 as well.
     */
    private static final List<ResourceLocation> black_hole_appearance_list = List.of(
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_1.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_2.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_3.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_4.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_6.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_7.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_8.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_9.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_10.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_11.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_12.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_13.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_14.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_15.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_16.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_17.png"),
            Resonantisshelomoh.prefix("model/black_hole_appearance/black_hole_appearance_18.png")
    );
    /**
     * Holds 14 frames for the looping middle phase. getTextureLocation reads index 13, the last
     * entry, so removing entries would break that lookup.
     */
    private static final List<ResourceLocation> black_hole = List.of(
            Resonantisshelomoh.prefix("model/black_hole/black_hole_1.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_2.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_3.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_4.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_6.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_7.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_8.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_9.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_10.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_11.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_12.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_13.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_14.png"),
            Resonantisshelomoh.prefix("model/black_hole/black_hole_15.png")
    );
    /**
     * The render calls draw only the "base" group of this model.
     */
    private static final ResourceLocation MODEL = Resonantisshelomoh.prefix("model/base_model/black_hole.obj");

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack matrixStack,
                       @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        try (var ignored = MSAutoCloser.pushMatrix(matrixStack)) {
            float lifetime = entity.getLifeTime();
            int tick = entity.getAliveTick();
            // appearance frames forward at the start, backward at the end, looping core frames in between
            ResourceLocation luminousTexture;
            // During the first 34 ticks the intro plays forward: tick 0 uses index 0 and tick 33
            // uses index 16, the last frame.
            if (tick < 34) {
                luminousTexture = black_hole_appearance_list.get(tick / 2);
            } else if (tick >= lifetime - 34.0F) {
                int index = Math.max(0, Math.min(black_hole_appearance_list.size() - 1, (int) (lifetime - 1.0F - tick) / 2));
                luminousTexture = black_hole_appearance_list.get(index);
            } else {
                // Loops one core frame per tick from tick 34 on, so tick 34 and tick 48 both show
                // frame 0.
                luminousTexture = black_hole.get((tick - 34) % black_hole.size());
            }

            // billboard towards the camera, then apply the entity's roll
            Camera camera = this.entityRenderDispatcher.camera;
            matrixStack.mulPose(Axis.YP.rotationDegrees(180.0F - camera.getYRot()));
            matrixStack.mulPose(Axis.XP.rotationDegrees(-camera.getXRot()));
            // The roll is applied after the camera rotations, so it spins the model within the
            // screen plane.
            matrixStack.mulPose(Axis.ZP.rotationDegrees(entity.getRotationRoll()));

            float maxScale = entity.getMaxScale();
            // Scale grows linearly from 0.015 to maxScale over the first half of the lifetime. It
            // holds there, then shrinks back over the last 34 ticks. Example with lifetime 100 and
            // maxScale 2: tick 25 gives 0.015 + 0.5 × 1.985 = 1.0075. The shrink starts at 66, so
            // tick 83 gives progress 0.5 and the same 1.0075.
            float halfLife = lifetime / 2.0F;
            // Taking the max with halfLife keeps shrinking from starting before growth ends. A
            // lifetime under 68 therefore has no hold phase, and the shrink starts right at half
            // life.
            float endPhaseStart = Math.max(halfLife, lifetime - 34.0F);
            float scale;
            if (tick < halfLife) {
                // The floor of 1 avoids dividing by zero when the lifetime is below 2.
                float progress = tick / Math.max(halfLife, 1.0F);
                scale = 0.015F + progress * (maxScale - 0.015F);
            } else if (tick >= endPhaseStart) {
                float shrinkDuration = Math.max(lifetime - endPhaseStart, 1.0F);
                float progress = (tick - endPhaseStart) / shrinkDuration;
                scale = maxScale - progress * (maxScale - 0.015F);
            } else {
                scale = maxScale;
            }
            matrixStack.scale(scale, scale, scale);

            // Only the entity's RGB bits are kept, and alpha is forced to fully opaque.
            int color = entity.getColor() & 0x00FFFFFF;
            int alpha = (0xFF) << 24;

            WavefrontObject model = BladeModelManager.getInstance().getModel(MODEL);
            BladeRenderState.setCol(color | alpha);
            // A normally lit pass always draws the first intro frame. The luminous pass then draws
            // the animated texture over the same model group with the same tint and light.
            BladeRenderState.renderOverrided(ItemStack.EMPTY, model, "base", black_hole_appearance_list.get(0), matrixStack, bufferIn, packedLightIn);
            BladeRenderState.setCol(color | alpha);
            BladeRenderState.renderOverridedLuminous(ItemStack.EMPTY, model, "base", luminousTexture, matrixStack, bufferIn, packedLightIn);
        }
    }
    @Override
    public boolean shouldRender(T entity, Frustum frustum, double x, double y, double z) {
        // Widens the box by 90 times maxScale in every direction, so maxScale 2 adds 180 blocks.
        // This keeps the scaled model from being culled while its small hitbox is off screen.
        return frustum.isVisible(entity.getBoundingBox().inflate(entity.getMaxScale() * 90.0F));
    }
    @Override
    public @NotNull ResourceLocation getTextureLocation(T entity) {
        return black_hole.get(13);
    }
}
