/*
 * Spends the black_just stacks in one slash: it reads the user's stack count and SlashBlade rank,
 * finds the living entity pointed at within 20, then queues rift spawns around it through
 * WaitingTick. With no stacks it queues four plain rifts scaled by rank; otherwise one super rift
 * per stack, three extra above rank 5, and at 20 or more a black hole above the target. Stacks are
 * reset at the end.
 */
package com.lormetia.resonantisshelomoh.sa;

import com.lormetia.legendreliclib.lib.util.WaitingTick;
import com.lormetia.legendreliclib.lib.util.check.CheckEntity;
import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntitySuper;
import com.lormetia.resonantisshelomoh.regsiter.RSEntity;
import com.lormetia.resonantisshelomoh.regsiter.RsStackReg;

import java.util.Random;

import mods.flammpfeil.slashblade.capability.concentrationrank.CapabilityConcentrationRank;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class JustHole {

    public static void doSlash(LivingEntity entityIn){
        SlashBladeUtil.getState(entityIn.getMainHandItem());
        IStackManager manager = RsStackReg.BlackJust;
        // Kept as a float so the rank bonus below can raise it; the loops compare their int index
        // against it.
        float JustNum = manager.getCurrentStacks(entityIn);
        Level worldIn = entityIn.level();
        //获取维什曼点数
        int rank = entityIn.getCapability(CapabilityConcentrationRank.RANK_POINT)
                .map(cr -> cr.getRank(worldIn.getGameTime()).level)
                .orElse(0); // 如果获取不到能力，默认为 0

        Random random = new Random();





        // 获取目标实体
        LivingEntity player = entityIn;
        // Looked up once; every queued task captures this reference and returns early when it is
        // null, so nothing spawns without a pointed target.
        LivingEntity target = (LivingEntity) CheckEntity.getPointedLivingEntity(player, 20);

        // With zero stacks, four plain rifts are queued with loop index 0 to 3, each dealing 0.25
        // per rank point, e.g. rank 4 gives 1.0 and rank 0 gives 0.
        if (JustNum < 1){
            for (int i = 0; i < 4; i++) {
                WaitingTick.schedule(i, () -> {
                    if (target == null) {
                        return;
                    }
                    //乱七八糟的效果~
                    double angle = random.nextDouble() * 2.0 * Math.PI;
                    // Angle and radius are both drawn uniformly, so spawn points lie within 2
                    // blocks of the target horizontally and cluster toward its centre.
                    double radius = random.nextDouble() * 2.0;

                    double xOffset = radius * Math.cos(angle);
                    double zOffset = radius * Math.sin(angle);

                    BladeRiftEntity entity = new BladeRiftEntity(RSEntity.BladeRift.get(), worldIn);
                    entity.setPos(target.getX() + xOffset, target.getY() + 1, target.getZ() + zOffset);

                    int colorType = random.nextInt(2);
                    switch (colorType) {
                        case 0:
                            entity.setColor(0x606060);
                            break;
                        case 1:
                            entity.setColor(0xffffff);
                            break;
                    }
                    entity.setOwner(entityIn);
                    entity.setDamage(0.25f * rank);
                    worldIn.addFreshEntity(entity);


                });
        }
        } else {
            if (rank > 5){
                // The bonus is applied before both the loop and the black hole check, e.g. 17
                // stacks at rank 6 give 20 spawns and also trigger the hole.
                JustNum = JustNum + 3;
            }
            for (int i = 0; i < JustNum; i++) {
                WaitingTick.schedule(i, () -> {
                    if (target == null) {
                        return;
                    }
                    //乱七八糟的效果~
                    double angle = random.nextDouble() * 2.0 * Math.PI;
                    double radius = random.nextDouble() * 2.0;

                    double xOffset = radius * Math.cos(angle);
                    double zOffset = radius * Math.sin(angle);

                    BladeRiftEntitySuper entity = new BladeRiftEntitySuper(RSEntity.BladeRiftSuper.get(), worldIn);
                    entity.setPos(target.getX() + xOffset, target.getY() + 1, target.getZ() + zOffset);

                    int colorType = random.nextInt(2);
                    switch (colorType) {
                        case 0:
                            entity.setColor(0x606060);
                            break;
                        case 1:
                            entity.setColor(0xffffff);
                            break;
                    }

                    entity.setOwner(entityIn);
                    // Super rifts get a flat 0.01 damage whatever the rank or stack count.
                    entity.setDamage(0.01f);
                    worldIn.addFreshEntity(entity);


                });
            }
        }

        // Only the stacked branch can pass this, since the zero-stack branch leaves JustNum below
        // 1.
        if (JustNum >= 20 && target!=null){

            BlackHoleEntity blackHole = new BlackHoleEntity(RSEntity.TheHole.get(), player.level());
            blackHole.setPos(target.getX(), target.getY()+3, target.getZ());
            blackHole.setLifeTime(60);
            blackHole.setMaxScale(0.05f);
            blackHole.setRotationRoll(0);
            blackHole.setOwner(player);
            blackHole.setColor(SlashBladeUtil.getColorCode(player.getMainHandItem()));
            player.level().addFreshEntity(blackHole);

        }
        // Runs on every call, even with no target, so the stacks are spent although nothing
        // spawns.
        manager.resetStacks(player);



    }

}
