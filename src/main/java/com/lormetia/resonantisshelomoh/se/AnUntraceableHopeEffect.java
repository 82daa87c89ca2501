/*
 * Defines a blade special effect that fires an extra horizontal slash wave through Drive.doSlash
 * on each slash event while it is active. The wave deals slightly raised damage, and the effect's
 * tooltip is pulsing cyan gradient text.
 */
package com.lormetia.resonantisshelomoh.se;

import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.Drive;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class AnUntraceableHopeEffect extends AbstractSpecialEffect {

    public AnUntraceableHopeEffect() {
        super(47);
    }

    /**
     * Reuses the event's roll so the extra wave matches the angle of the swing that triggered it.
     * Damage is the event damage plus a flat 0.2, so 5.0 becomes 5.2.
     */
    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity player) {
        // 防御性检查：确保效果有效
        if (!isEffective(player)) return;

        // 执行横斩波动效果
        Drive.doSlash(
                player,
                event.getRoll(),       // 旋转角度
                20,
                Vec3.ZERO,
                true,
                event.getDamage()+0.2f,  // 伤害值
                2.0f
        );
    }


    // 渐变色描述文本
    public Component getDescription() {

        Component baseText = Component.translatable(this.getDescriptionId());

        // getString flattens the translated component to plain text, so any styling in the
        // translation is dropped before the gradient is applied.
        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.CYAN_AQUA,
                AdvancedGradientTextHelper.GradientMode.PULSE
        );
        return gradientText;
    }
}
