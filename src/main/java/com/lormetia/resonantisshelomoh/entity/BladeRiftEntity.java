/*
 * A short-lived slash-blade projectile that strikes the living entities near it once, halfway
 * through its lifetime, then removes itself. tick counts aliveTick, sets hasDealtDamage on the
 * first tick at or past half the lifetime, and passes each non-owner target to doHurt, which a
 * subclass can override to change the damage formula. Lifetime, colour, roll, scale and a damage
 * factor are synched entity data. aliveTick and the one-shot flag are saved, so a reload does not
 * repeat the strike.
 */
package com.lormetia.resonantisshelomoh.entity;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;

import java.util.List;

import mods.flammpfeil.slashblade.entity.Projectile;
import mods.flammpfeil.slashblade.registry.ModAttributes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BladeRiftEntity extends Projectile {
    private static final EntityDataAccessor<Float> LIFE_TIME;
    private static final EntityDataAccessor<Integer> Color;
    private static final EntityDataAccessor<Float> ROTATION_ROLL;
    private static final EntityDataAccessor<Float> MAX_SCALE;
    private static final EntityDataAccessor<Float> DAMAGE;
    private int aliveTick;
    /**
     * The flag is set before any target is hit and is never cleared, so the strike happens at most
     * once per entity. It is set even with no living owner, when nobody is hit.
     */
    private boolean hasDealtDamage;

    public BladeRiftEntity(EntityType<? extends Projectile> projectile, Level level) {
        super(projectile, level);
    }

    @Override
    public void tick() {
        super.tick();
        this.aliveTick++;
        // 存活到一半时对范围内目标造成一次伤害
        if (!this.hasDealtDamage && this.aliveTick >= this.getLifeTime() / 2.0F) {
            this.hasDealtDamage = true;
            float radius = 3.0F;
            // The hit area is the bounding box grown by 3 blocks on each side, so it is a box
            // rather than a sphere.
            AABB aabb = this.getBoundingBox().inflate(radius);
            float atkAttr = 10F;
            if (this.getOwner() instanceof LivingEntity living) {
                // This is the owner's attack damage times its slash-blade damage attribute, for
                // example 8 × 1.5 = 12. doHurt then scales it by the synched damage factor, so the
                // default 0.1 gives 1.2 magic damage.
                atkAttr = (float)living.getAttributeValue(Attributes.ATTACK_DAMAGE);
                atkAttr *= (float)living.getAttributeValue(ModAttributes.SLASHBLADE_DAMAGE.get());
            }

            List<LivingEntity> list = this.level().getEntitiesOfClass(LivingEntity.class, aabb);

            for (LivingEntity entity : list) {
                // The owner is excluded, and a living owner is required so the hit can be credited
                // to it.
                if (entity != this.getOwner() && this.getOwner() instanceof LivingEntity owner) {
                    this.doHurt(this.getDamage(), entity, owner, atkAttr);
                }
            }
        }

        if (this.aliveTick > this.getLifeTime()) {
            this.discard();
        }

    }

    public void doHurt(float damage, LivingEntity entity, LivingEntity owner, float attr) {
        FastMakeEntityUtil.FastHurt(entity, owner, damage * attr, DamageTypes.MAGIC);
    }

    public int getAliveTick() {
        return this.aliveTick;
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.aliveTick = compound.getInt("AliveTick");
        this.hasDealtDamage = compound.getBoolean("HasDealtDamage");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("AliveTick", this.aliveTick);
        compound.putBoolean("HasDealtDamage", this.hasDealtDamage);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(LIFE_TIME, 20.0F);
        builder.define(Color, 0xFFFFFF);
        // The roll is picked once, when the data is defined, as a whole number of degrees from 0
        // to 360 inclusive.
        builder.define(ROTATION_ROLL, (float)this.random.nextIntBetweenInclusive(0, 360));
        builder.define(MAX_SCALE, 0.02F);
        builder.define(DAMAGE, 0.1F);
    }

    public float getRotationRoll() {
        return this.getEntityData().get(ROTATION_ROLL);
    }

    public void setRotationRoll(float value) {
        this.getEntityData().set(ROTATION_ROLL, value);
    }

    public float getMaxScale() {
        return this.getEntityData().get(MAX_SCALE);
    }

    public void setMaxScale(float value) {
        this.getEntityData().set(MAX_SCALE, value);
    }

    public float getLifeTime() {
        return this.getEntityData().get(LIFE_TIME);
    }

    public void setLifeTime(float value) {
        // Lifetimes under 20 ticks are raised to 20, so the strike waits at least 10 ticks.
        this.getEntityData().set(LIFE_TIME, Math.max(20.0F, value));
    }

    public int getColor() {
        return this.getEntityData().get(Color);
    }

    public void setColor(int value) {
        this.getEntityData().set(Color, value);
    }

    public float getDamage() {
        return this.getEntityData().get(DAMAGE);
    }

    public void setDamage(float value) {
        this.getEntityData().set(DAMAGE, value);
    }

    static {
        // Register order fixes the sync ids. Each accessor needs a default in defineSynchedData.
        LIFE_TIME = SynchedEntityData.defineId(BladeRiftEntity.class, EntityDataSerializers.FLOAT);
        Color = SynchedEntityData.defineId(BladeRiftEntity.class, EntityDataSerializers.INT);
        ROTATION_ROLL = SynchedEntityData.defineId(BladeRiftEntity.class, EntityDataSerializers.FLOAT);
        MAX_SCALE = SynchedEntityData.defineId(BladeRiftEntity.class, EntityDataSerializers.FLOAT);
        DAMAGE = SynchedEntityData.defineId(BladeRiftEntity.class, EntityDataSerializers.FLOAT);
    }
}
