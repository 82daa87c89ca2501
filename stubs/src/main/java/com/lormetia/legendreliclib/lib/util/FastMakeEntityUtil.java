// Replacement for the maker's library (legendreliclib), written from its callers here: short forms of
// hurting an entity and giving it an effect.
package com.lormetia.legendreliclib.lib.util;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class FastMakeEntityUtil {
    /** The duration, in ticks, of the short FastEffect form. */
    private static final int SHORT_DURATION = 20;

    /** Hurts the target by the attacker with damage of the given type. */
    public static boolean FastHurt(LivingEntity target, LivingEntity attacker, float amount, ResourceKey<DamageType> type) {
        return target.hurt(new DamageSource(type, attacker), amount);
    }

    /** Gives the effect at the amplifier for the duration in ticks. */
    public static void FastEffect(LivingEntity target, Holder<MobEffect> effect, int amplifier, int duration) {
        target.addEffect(new MobEffectInstance(effect, duration, amplifier));
    }

    /** Gives the effect at the amplifier for one second, for effects renewed every tick. */
    public static void FastEffect(LivingEntity target, Holder<MobEffect> effect, int amplifier) {
        FastEffect(target, effect, amplifier, SHORT_DURATION);
    }
}
