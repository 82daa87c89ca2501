/*
 * A blade-rift variant whose strike deals a share of each target's max health instead of scaling
 * with the owner's attributes. Timing, area and lifetime are inherited unchanged.
 */
package com.lormetia.resonantisshelomoh.entity;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;

import mods.flammpfeil.slashblade.entity.Projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BladeRiftEntitySuper extends BladeRiftEntity {

    public BladeRiftEntitySuper(EntityType<? extends Projectile> projectile, Level level) {
        super(projectile, level);
    }

    @Override
    public void tick() {
        super.tick();

    }

    // 按目标最大生命值的比例造成伤害
    @Override
    public void doHurt(float damage, LivingEntity entity, LivingEntity owner, float attr) {
        // Damage is the factor times max health alone: the default 0.1 on a 40-health target gives
        // 4 magic damage.
        FastMakeEntityUtil.FastHurt(entity, owner, damage * entity.getMaxHealth(), DamageTypes.MAGIC);
    }
}
