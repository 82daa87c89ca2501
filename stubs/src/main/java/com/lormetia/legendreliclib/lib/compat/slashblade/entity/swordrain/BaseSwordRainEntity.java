// Replacement for the maker's library (legendreliclib), written from its callers here: a sword that
// falls, hurts the first living entity it meets (not its owner) by damage times the owner's attack,
// and is gone after that or 40 ticks.
package com.lormetia.legendreliclib.lib.compat.slashblade.entity.swordrain;

import mods.flammpfeil.slashblade.entity.Projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class BaseSwordRainEntity extends Projectile {
    public static final EntityType<BaseSwordRainEntity> TYPE = EntityType.Builder.<BaseSwordRainEntity>of(BaseSwordRainEntity::new, MobCategory.MISC)
            .sized(0.5F, 1F).build("sword_rain");
    private static final double FALL_SPEED = 0.5;
    private float damage;
    private int age;

    public BaseSwordRainEntity(EntityType<? extends BaseSwordRainEntity> type, Level level) {
        super(type, level);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    public void tick() {
        setPos(getX(), getY() - FALL_SPEED, getZ());
        if (getOwner() instanceof LivingEntity owner) {
            level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != owner && e.isAlive()).stream().findFirst().ifPresent(target -> {
                target.hurt(new DamageSource(DamageTypes.MAGIC, this, owner), damage * (float) owner.getAttributeValue(Attributes.ATTACK_DAMAGE));
                discard();
            });
        }
        if (++age >= 40) {
            discard();
        }
    }
}
