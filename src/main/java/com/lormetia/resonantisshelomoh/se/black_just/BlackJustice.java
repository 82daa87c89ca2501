/*
 * On each SlashBlade hit while the effect is active, spawns a short-lived rift on the target whose
 * damage grows with the user's rank, and on a roll just over half the time adds one black_just
 * stack and heals the user; JustHole later spends those stacks.
 */
package com.lormetia.resonantisshelomoh.se.black_just;

import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.slashblade.AbstractSpecialEffect;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;
import com.lormetia.resonantisshelomoh.regsiter.RsStackReg;

import mods.flammpfeil.slashblade.capability.concentrationrank.CapabilityConcentrationRank;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class BlackJustice extends AbstractSpecialEffect {
    public BlackJustice() {
        super(37);
    }

    @Override
    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity user) {
        // Without the effect nothing happens, not even the stack roll.
        if (!isEffective(user)) {
            return;
        }

        //获取维什曼点数
        int rank = user.getCapability(CapabilityConcentrationRank.RANK_POINT)
                .map(cr -> cr.getRank(user.level().getGameTime()).level)
                .orElse(0); // 如果获取不到能力，默认为 0

        float damage = 0.23f;

        // Below rank 5 the damage stays 0.23; from rank 5 it rises 0.1 per rank, e.g. rank 5 gives
        // 0.3 and rank 7 gives 0.5.
        if (rank >= 5){
            damage = 0.2f + (rank - 4) * 0.1f;

        }

        LivingEntity player = event.getUser();
        LivingEntity target = event.getTarget();

        // The rift is owned by the event's user and tinted with the colour code of that entity's
        // main-hand blade.
        BladeRiftEntity riftEntity = new BladeRiftEntity(RSEntity.BladeRift.get(), player.level());
        riftEntity.setPos(target.getX(), target.getY() + 1, target.getZ());
        riftEntity.setLifeTime(20);
        riftEntity.setDamage(damage);
        riftEntity.setMaxScale(0.03f);
        riftEntity.setOwner(player);
        riftEntity.setColor(SlashBladeUtil.getColorCode(player.getMainHandItem()));
        player.level().addFreshEntity(riftEntity);

        // One roll guards both the stack gain and the heal(2) call, so either both happen or
        // neither; the roll must exceed 50 out of 0 to 100.
        if (player.getRandom().nextInt(101) > 50) {
            IStackManager manager = RsStackReg.BlackJust;
            // Stacks and healing go to the user parameter, while the rift took its owner from
            // event.getUser(); the counter was registered with a maximum of 20.
            manager.addStacks(user, 1);
            user.heal(2);
        }





    }

    /**
     * The translated description is drawn as a black-and-white gradient that flows in reverse.
     */
    public Component getDescription() {
        return AdvancedGradientTextHelper.createGradientText(
                        Component.translatable(this.getDescriptionId()).getString(),
                        // 黑白渐变
                        ColorPreset.BlackAndWhite,
                        AdvancedGradientTextHelper.GradientMode.FLOW_REVERSE // 反向流动模式
                );
    }
}
