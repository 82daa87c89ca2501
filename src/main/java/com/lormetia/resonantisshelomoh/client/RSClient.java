/*
 * Registers the client-side renderers for the mod's three entity types when the mod event bus
 * fires the renderer registration event, only on the client. Each type gets a constructor
 * reference that the event calls with its renderer context.
 */
package com.lormetia.resonantisshelomoh.client;

import com.lormetia.resonantisshelomoh.client.render.BlackHoleEntityRenders;
import com.lormetia.resonantisshelomoh.client.render.BladeRiftEntityRenders;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "resonantisshelomoh",bus = EventBusSubscriber.Bus.MOD)
public class RSClient {
    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(RSEntity.TheHole.get(), BlackHoleEntityRenders::new);
        // Both rift entity types share BladeRiftEntityRenders, so they look alike apart from the
        // color, roll, scale and lifetime values each entity reports.
        event.registerEntityRenderer(RSEntity.BladeRift.get(), BladeRiftEntityRenders::new);
        event.registerEntityRenderer(RSEntity.BladeRiftSuper.get(), BladeRiftEntityRenders::new);
    }
}
