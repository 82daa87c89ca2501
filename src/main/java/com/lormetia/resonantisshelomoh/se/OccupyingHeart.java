/*
 * Defines a blade special effect with two hooks. On a hit it puts darkness and slowness on the
 * target, and on each update while active it gives the holder strength and resistance. The tooltip
 * is flowing red gradient text from the translated description.
 */
package com.lormetia.resonantisshelomoh.se;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class OccupyingHeart extends AbstractSpecialEffect {

    public OccupyingHeart() {
        super(17);
    }

    // 攻击命中效果（黑暗+缓慢）
    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {
        // The base handler runs first, whether or not isEffective holds; only the effects added
        // below depend on it.
        super.handleHitEntity(event, attacker);
        if (!isEffective(attacker)) return;
        LivingEntity targetEntity = event.getTarget();
        // The numeric arguments go to FastEffect unchanged, and this hook affects the struck
        // target, not the attacker.
        FastMakeEntityUtil.FastEffect(targetEntity, MobEffects.DARKNESS,4,10);//黑暗
        FastMakeEntityUtil.FastEffect(targetEntity, MobEffects.MOVEMENT_SLOWDOWN,2,20);//缓慢
    }
    // 持有时效果（力量+抗性）
    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {
        super.handleUpdate(event, attacker);
        if (isEffective(attacker)) {
            // Because this runs on each update, both buffs are reapplied for as long as
            // isEffective holds.
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.DAMAGE_BOOST,3);//力量
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.DAMAGE_RESISTANCE,3);//抗性
        }
    }

    // 渐变色描述文本
    public Component getDescription() {

        Component baseText = Component.translatable(this.getDescriptionId());

        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.RED_EMBER,
                AdvancedGradientTextHelper.GradientMode.FLOW
        );
        return gradientText;
    }



}
