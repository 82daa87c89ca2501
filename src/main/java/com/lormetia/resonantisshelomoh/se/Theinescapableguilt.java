/*
 * Defines a blade special effect that acts on each update while it is active. It puts strength,
 * resistance, speed, wither and glowing on the holder, and adds regeneration only when none is
 * present. The tooltip is pulsing cyan gradient text from the translated description.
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

public class Theinescapableguilt extends AbstractSpecialEffect {

    public Theinescapableguilt() {
        super(17);
    }


    // 持有时效果（力量+抗性+再生+速度，附带凋零与发光）
    @Override
    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity attacker) {

        // No base handleUpdate call is made here, so everything in this method depends on
        // isEffective.
        if (isEffective(attacker)) {
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.DAMAGE_BOOST,3);//力量
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.DAMAGE_RESISTANCE,3);//抗性
            // The hasEffect check leaves an existing regeneration effect, from any source, as it
            // is. The other effects are applied on every effective update regardless.
            if (!attacker.hasEffect(MobEffects.REGENERATION))FastMakeEntityUtil.FastEffect(attacker,MobEffects.REGENERATION,3);//再生
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.MOVEMENT_SPEED,3);//速度提升
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.WITHER,3);
            FastMakeEntityUtil.FastEffect(attacker,MobEffects.GLOWING,3);
        }
    }

    // 渐变色描述文本
    public Component getDescription() {

        Component baseText = Component.translatable(this.getDescriptionId());

        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.CYAN_AQUA,
                AdvancedGradientTextHelper.GradientMode.PULSE
        );
        return gradientText;
    }




}
