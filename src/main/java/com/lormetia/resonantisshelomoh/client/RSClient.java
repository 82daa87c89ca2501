package com.lormetia.resonantisshelomoh.client;

import com.lormetia.resonantisshelomoh.client.render.BlackHoleEntityRenders;
import com.lormetia.resonantisshelomoh.client.render.BladeRiftEntityRenders;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "resonantisshelomoh",bus = Mod.EventBusSubscriber.Bus.MOD)
public class RSClient {
    /**
     * Runs on the mod bus, client side only. BladeRift and BladeRiftSuper share one renderer, so
     * both entity types must stay subclasses of BladeRiftEntity.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(RSEntity.TheHole.get(), BlackHoleEntityRenders::new);
        event.registerEntityRenderer(RSEntity.BladeRift.get(), BladeRiftEntityRenders::new);
        event.registerEntityRenderer(RSEntity.BladeRiftSuper.get(), BladeRiftEntityRenders::new);
    }
}
