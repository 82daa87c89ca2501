/*
 * Checks that the black hole and blade rift renderers choose the expected texture frame, colour,
 * light and scale as each entity ages. Each check ticks the entity to a chosen age. It then
 * captures the draws that one render call records in the shared BladeRenderState.DRAWS list, and
 * compares them with the expected values.
 */
package com.lormetia.resonantisshelomoh;

import static com.lormetia.resonantisshelomoh.Resonantisshelomoh.prefix;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lormetia.resonantisshelomoh.client.render.BlackHoleEntityRenders;
import com.lormetia.resonantisshelomoh.client.render.BladeRiftEntityRenders;
import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;

import java.util.List;

import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RendererTest {
    /**
     * Static, so both tests share one renderer context built on a dispatcher for a fresh camera.
     */
    private static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityRenderDispatcher(new Camera()));
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own empty
     * level.
     */
    private final TestWorld world = new TestWorld();

    /**
     * Ticks the entity itself, not the level, to - from times; equal bounds tick nothing.
     */
    private static void tickTo(Entity entity, int from, int to) {
        for (int i = from; i < to; i++) {
            entity.tick();
        }
    }

    /**
     * DRAWS is static and shared, so it is cleared first to drop draws from earlier renders; the
     * copy keeps the result fixed when the next call clears it again.
     */
    private static List<BladeRenderState.Draw> draws(Runnable render) {
        BladeRenderState.DRAWS.clear();
        render.run();
        return List.copyOf(BladeRenderState.DRAWS);
    }

    /**
     * Reads only the x component of the pose's scale.
     */
    private static float scale(BladeRenderState.Draw draw) {
        return draw.pose().getScale(new Vector3f()).x;
    }

    @Test
    void blackHoleOpensLoopsAndClosesItsFramesAndGrowsToItsMaxScale() {
        BlackHoleEntity hole = new BlackHoleEntity(RSEntity.TheHole.get(), world.level);
        hole.setLifeTime(0);
        hole.setMaxScale(2F);
        hole.setColor(0x123456);
        BlackHoleEntityRenders<BlackHoleEntity> renderer = new BlackHoleEntityRenders<>(CONTEXT);
        // Ages are cumulative, and frames[i] is the expected second draw at ticks[i]: opening at
        // 0, looping frames at 40 and 50, closing by 66 and back to the first opening frame at 99.
        int[] ticks = {0, 40, 50, 66, 99};
        String[] frames = {"black_hole_appearance/black_hole_appearance_1", "black_hole/black_hole_8", "black_hole/black_hole_3",
                "black_hole_appearance/black_hole_appearance_18", "black_hole_appearance/black_hole_appearance_1"};
        int tick = 0;
        for (int i = 0; i < ticks.length; i++) {
            tickTo(hole, tick, ticks[i]);
            tick = ticks[i];
            PoseStack pose = new PoseStack();
            // The light value 15 is passed in but not checked here.
            List<BladeRenderState.Draw> draws = draws(() -> renderer.render(hole, 0F, 0F, pose, new MultiBufferSource() { }, 15));
            // PoseStack.clear() is true only when the base pose alone remains, so this checks the
            // renderer popped every pose it pushed.
            assertTrue(pose.clear());
            // The first draw is always the first opening frame, unlit, whatever the age; only the
            // second draw changes frame.
            assertEquals(prefix("model/black_hole_appearance/black_hole_appearance_1.png"), draws.get(0).texture());
            assertFalse(draws.get(0).luminous());
            assertEquals(prefix("model/" + frames[i] + ".png"), draws.get(1).texture());
            // The set colour 0x123456 comes back with full alpha added.
            assertEquals(0xFF123456, draws.get(1).color());
            // The scale rises from 0.015 at age 0 to the full max scale of 2 by age 50.
            if (tick == 0) {
                assertEquals(0.015F, scale(draws.get(1)), 1e-4);
            } else if (tick == 50) {
                assertEquals(2F, scale(draws.get(1)), 1e-4);
            }
        }
    }

    @Test
    void bladeRiftLoopsItsFramesAtSeventyPercentAndFixedLight() {
        BladeRiftEntity rift = new BladeRiftEntity(RSEntity.BladeRift.get(), world.level);
        rift.setLifeTime(60);
        rift.setMaxScale(2F);
        BladeRiftEntityRenders<BladeRiftEntity> renderer = new BladeRiftEntityRenders<>(CONTEXT);
        tickTo(rift, 0, 15);
        BladeRenderState.Draw draw = draws(() -> renderer.render(rift, 0F, 0F, new PoseStack(), new MultiBufferSource() { }, 15)).get(0);
        assertEquals(prefix("model/blade_rift/blade_rift_15.png"), draw.texture());
        // Alpha 0xB3 is 179 of 255, about 70 percent, over white.
        assertEquals(0xB3FFFFFF, draw.color());
        // The light is the fixed 0x2B2B2B, not the 15 passed to render.
        assertEquals(0x2B2B2B, draw.light());
        // With max scale 2 the drawn scale is 1.1, and it stays so at age 50.
        assertEquals(1.1F, scale(draw), 1e-4);
        tickTo(rift, 15, 50);
        draw = draws(() -> renderer.render(rift, 0F, 0F, new PoseStack(), new MultiBufferSource() { }, 15)).get(0);
        // At age 50 the frame is 10, below the frame 15 seen at age 15, so the frames have looped.
        assertEquals(prefix("model/blade_rift/blade_rift_10.png"), draw.texture());
        assertEquals(1.1F, scale(draw), 1e-4);
        // The rift's render bounds meet a frustum spanning 2 to 3 on each axis but not one
        // spanning 4 to 5.
        assertTrue(renderer.shouldRender(rift, new Frustum(new AABB(2, 2, 2, 3, 3, 3)), 0, 0, 0));
        assertFalse(renderer.shouldRender(rift, new Frustum(new AABB(4, 4, 4, 5, 5, 5)), 0, 0, 0));
    }
}
