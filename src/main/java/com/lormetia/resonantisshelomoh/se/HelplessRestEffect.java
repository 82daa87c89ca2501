/*
 * Defines a blade special effect that adds bonus damage on incoming damage while it is active. The
 * bonus equals a configured percentage of the target's max health. It is dealt by raising the
 * event amount, by a separate GENERIC_KILL hit, or both, as the two config flags decide.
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

public class HelplessRestEffect extends AbstractSpecialEffect {

    public HelplessRestEffect() {
        super(37);
    }

    public void handleLivingHurt(LivingIncomingDamageEvent event, LivingEntity player) {
        if (!isEffective(player)) return;

        LivingEntity target = event.getEntity(); // 被攻击的生物

        // 按目标最大生命值的百分比计算追加伤害
        float damage =(float) (target.getMaxHealth()*(Config.SolomenDamage.get()/100.0));
        // The bonus is max health times SolomenDamage over 100.0, so 200 max health at 5 gives 10.
        // Player-attack and GENERIC_KILL hits are skipped, so the GENERIC_KILL hit dealt below
        // earns no bonus from this handler.
        if (!event.getSource().is(DamageTypes.PLAYER_ATTACK) && !event.getSource().is(DamageTypes.GENERIC_KILL)){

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

        Component baseText = Component.translatable(this.getDescriptionId());

        Component gradientText = AdvancedGradientTextHelper.createGradientText(
                baseText.getString(),
                ColorPreset.CYAN_AQUA,
                AdvancedGradientTextHelper.GradientMode.PULSE
        );
        return gradientText;
    }
}
