// Replacement for the maker's library (legendreliclib), written from its callers here: hands each event
// to every special effect on the main-hand blade of the entity that acts.
package com.lormetia.legendreliclib.lib.util.slashblade;

import java.util.function.Consumer;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "legendreliclib")
public class SpecialEffectDispatcher {
    @SubscribeEvent
    public static void onHit(SlashBladeEvent.HitEvent event) {
        dispatch(event.getUser(), effect -> effect.handleHitEntity(event, event.getUser()));
    }

    @SubscribeEvent
    public static void onUpdate(SlashBladeEvent.UpdateEvent event) {
        if (event.getEntity() instanceof LivingEntity user) {
            dispatch(user, effect -> effect.handleUpdate(event, user));
        }
    }

    @SubscribeEvent
    public static void onSlash(SlashBladeEvent.DoSlashEvent event) {
        dispatch(event.getUser(), effect -> effect.handleDoSlash(event, event.getUser()));
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getSource().getEntity() instanceof LivingEntity attacker) {
            dispatch(attacker, effect -> effect.handleLivingHurt(event, attacker));
        }
    }

    private static void dispatch(LivingEntity user, Consumer<AbstractSpecialEffect> handler) {
        BladeStateAccess.of(user.getMainHandItem()).ifPresent(state -> state.getSpecialEffects().forEach(id -> {
            if (Registry.of(SpecialEffect.REGISTRY_KEY).get(id) instanceof AbstractSpecialEffect effect) {
                handler.accept(effect);
            }
        }));
    }
}
