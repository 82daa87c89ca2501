// Replacement for the maker's library (legendreliclib), written from its callers here: turns each
// click of the TypeMaker key into a TypeMakerPressedEvent for the local player.
package com.lormetia.legendreliclib.lib.key;

import com.lormetia.legendreliclib.lib.event.TypeMakerPressedEvent;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(value = Dist.CLIENT, modid = "legendreliclib")
public class KeyInputHandler {
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        while (LRModKeyMappings.TypeMaker.consumeClick()) {
            NeoForge.EVENT_BUS.post(new TypeMakerPressedEvent(Minecraft.getInstance().player));
        }
    }
}
