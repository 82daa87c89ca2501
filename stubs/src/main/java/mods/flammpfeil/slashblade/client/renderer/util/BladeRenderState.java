// Stand-in for SlashBlade's BladeRenderState. There is no renderer here: each draw of a model part
// that exists is recorded in DRAWS with its texture, colour, light and pose.
package mods.flammpfeil.slashblade.client.renderer.util;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class BladeRenderState {
    public record Draw(String part, ResourceLocation texture, int color, boolean luminous, int light, Matrix4f pose) {
    }

    public static final List<Draw> DRAWS = new ArrayList<>();
    private static int col = 0xFFFFFFFF;

    public static void setCol(int argb) {
        col = argb;
    }

    public static void renderOverrided(ItemStack stack, WavefrontObject model, String target, ResourceLocation texture,
                                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        draw(model, target, texture, poseStack, packedLight, false);
    }

    public static void renderOverridedLuminous(ItemStack stack, WavefrontObject model, String target, ResourceLocation texture,
                                               PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        draw(model, target, texture, poseStack, packedLight, true);
    }

    private static void draw(WavefrontObject model, String target, ResourceLocation texture, PoseStack poseStack, int light, boolean luminous) {
        if (model.hasGroup(target)) {
            DRAWS.add(new Draw(target, texture, col, luminous, light, new Matrix4f(poseStack.last().pose())));
        }
    }
}
