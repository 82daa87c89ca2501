/*
 * Defines a blade special effect that runs on each slash event while it is active. It spawns a
 * five-point sword rain, keeps only two of its swords, and fires a horizontal slash wave at the
 * event's own roll and damage. The tooltip is flowing red gradient text built from the translated
 * description.
 */
package com.lormetia.resonantisshelomoh.se;

import com.lormetia.legendreliclib.lib.compat.slashblade.SwordRainGenerator;
import com.lormetia.legendreliclib.lib.compat.slashblade.entity.swordrain.BaseSwordRainEntity;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;

import java.util.List;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.slasharts.Drive;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class CompassionForTortureEffect extends AbstractSpecialEffect {

    public CompassionForTortureEffect() {
        super(47);
    }

    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity player) {
        // 防御性检查：确保效果有效
        if (!isEffective(player)) return;

        // 生成五点剑雨，只保留第3、4把
        List<BaseSwordRainEntity> swordList = SwordRainGenerator.generateFivePointSwordRain(player, player.level(),1);

        // The for-each loop has no index, so i counts the position. Only entries 2 and 3, the
        // third and fourth swords, escape discard, and a list shorter than three keeps none.
        int i=0;
        for(BaseSwordRainEntity s : swordList) {
            if (i!=2&&i!=3){
                s.discard();
            }
            i++;
        }

        // 执行横斩波动效果
        Drive.doSlash(
                player,
                event.getRoll(),         // 旋转角度
                20,
                Vec3.ZERO,
                true,
                event.getDamage(),       // 伤害值
                2.0f
        );
    }

    // 渐变色描述文本
    public Component getDescription() {

        Component baseText = Component.translatable(this.getDescriptionId());

        // getString turns the translation into plain text before the gradient is built, so its own
        // styling is lost.
        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.RED_EMBER,
                AdvancedGradientTextHelper.GradientMode.FLOW
        );
        return gradientText;
    }
}
