/*
 * Defines a blade special effect that adds bonus damage on incoming damage while it is active, but
 * only to player-attack hits. The bonus is a configured share of the target's max health. It is
 * dealt through the event amount, a GENERIC_KILL hit, or both, as the config flags decide.
 */
package com.lormetia.resonantisshelomoh.se;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;
import com.lormetia.resonantisshelomoh.Config;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class SeizeTheBloodEffect extends AbstractSpecialEffect {

    public SeizeTheBloodEffect() {
        super(37);
    }


    public void handleLivingHurt(LivingIncomingDamageEvent event, LivingEntity player) {
        if (!isEffective(player)) return;

        LivingEntity target = event.getEntity(); // 被攻击的生物

        // 按目标最大生命值的百分比计算追加伤害
        float damage =(float) (target.getMaxHealth()*(Config.DarkSolomenDamage.get()/100.0));
        // The bonus is max health times DarkSolomenDamage over 100.0, so 40 max health at 25 gives
        // 10. Only PLAYER_ATTACK passes, so the GENERIC_KILL hit dealt below adds no bonus of its
        // own here.
        if (event.getSource().is(DamageTypes.PLAYER_ATTACK)){

            if (Config.DO_MAX_HEALTH_DAMAGE.get()){
                event.setAmount(event.getAmount()+damage);
            }
            if (Config.DO_KILL_DAMAGE.get()){
                FastMakeEntityUtil.FastHurt(target,player,damage, DamageTypes.GENERIC_KILL);
            }

        }

    }


    // 渐变色描述文本
    public Component getDescription() {

        // getString drops any styling from the translation before the gradient is built.
        Component baseText = Component.translatable(this.getDescriptionId());

        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.RED_EMBER,
                AdvancedGradientTextHelper.GradientMode.FLOW
        );
        return gradientText;
    }
}
