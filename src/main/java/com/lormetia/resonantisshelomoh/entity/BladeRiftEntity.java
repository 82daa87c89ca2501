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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * A short-lived cut that hits everything near its box once, halfway through its life, then removes
 * itself.
 */
public class BladeRiftEntity extends Projectile {
    private static final EntityDataAccessor<Float> LIFE_TIME;
    private static final EntityDataAccessor<Integer> Color;
    private static final EntityDataAccessor<Float> ROTATION_ROLL;
    private static final EntityDataAccessor<Float> MAX_SCALE;
    private static final EntityDataAccessor<Float> DAMAGE;
    private int aliveTick;
    private boolean hasDealtDamage;

    public BladeRiftEntity(EntityType<? extends Projectile> projectile, Level level) {
        super(projectile, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.aliveTick++;
        // 存活到一半时对范围内目标造成一次伤害
        if (!this.hasDealtDamage && this.aliveTick >= this.getLifeTime() / 2.0F) {
            // Set before any damage so the hit happens once. It is also saved, so a reload does
            // not repeat it. With the default lifetime of 20, the hit comes on update 10.
            this.hasDealtDamage = true;
            // Grows the box by 3 on every side.
            float radius = 3.0F;
            AABB aabb = this.m_20191_().m_82400_(radius);
            // Attack damage times the slashblade damage multiplier. Targets are only hurt when the
            // owner is a LivingEntity.
            float atkAttr = 10F;
            if (this.m_19749_() instanceof LivingEntity living) {
                atkAttr = (float)living.m_21133_(Attributes.f_22281_);
                atkAttr *= (float)living.m_21133_((Attribute)ModAttributes.SLASHBLADE_DAMAGE.get());
            }

            List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, aabb);

            for (LivingEntity entity : list) {
                // The owner is never hit by its own rift.
                if (entity != this.m_19749_() && this.m_19749_() instanceof LivingEntity owner) {
                    // Final damage is DAMAGE × atkAttr. Attack 8 × multiplier 1.5 = 12, times the
                    // default 0.1, gives 1.2 per target.
                    this.doHurt(this.getDamage(), entity, owner, atkAttr);
                }
            }
        }

        if (this.aliveTick > this.getLifeTime()) {
            this.m_146870_();
        }

    }

    public void doHurt(float damage, LivingEntity entity, LivingEntity owner, float attr) {
        FastMakeEntityUtil.FastHurt(entity, owner, damage * attr, DamageTypes.f_268515_);
    }

    public int getAliveTick() {
        return this.aliveTick;
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.aliveTick = compound.m_128451_("AliveTick");
        // Read alongside AliveTick so a reload keeps both the countdown and the already-hit state.
        this.hasDealtDamage = compound.m_128471_("HasDealtDamage");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("AliveTick", this.aliveTick);
        compound.m_128379_("HasDealtDamage", this.hasDealtDamage);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(LIFE_TIME, 20.0F);
        this.f_19804_.m_135372_(Color, 0xFFFFFF);
        this.f_19804_.m_135372_(ROTATION_ROLL, (float)this.f_19796_.m_216339_(0, 360));
        this.f_19804_.m_135372_(MAX_SCALE, 0.02F);
        // DAMAGE scales the attack value rather than being a flat amount.
        this.f_19804_.m_135372_(DAMAGE, 0.1F);
    }

    public float getRotationRoll() {
        return (Float)this.m_20088_().m_135370_(ROTATION_ROLL);
    }

    public void setRotationRoll(float value) {
        this.m_20088_().m_135381_(ROTATION_ROLL, value);
    }

    public float getMaxScale() {
        return (Float)this.m_20088_().m_135370_(MAX_SCALE);
    }

    public void setMaxScale(float value) {
        this.m_20088_().m_135381_(MAX_SCALE, value);
    }

    public float getLifeTime() {
        return (Float)this.m_20088_().m_135370_(LIFE_TIME);
    }

    public void setLifeTime(float value) {
        // Lifetime never drops below 20. setLifeTime(5) stores 20, so the hit lands no earlier
        // than update 10.
        this.m_20088_().m_135381_(LIFE_TIME, Math.max(20.0F, value));
    }

    public int getColor() {
        return (Integer)this.m_20088_().m_135370_(Color);
    }

    public void setColor(int value) {
        this.m_20088_().m_135381_(Color, value);
    }

    public float getDamage() {
        return (Float)this.m_20088_().m_135370_(DAMAGE);
    }

    public void setDamage(float value) {
        this.m_20088_().m_135381_(DAMAGE, value);
    }

    static {
        // Register order fixes the sync ids. Each accessor needs a default in m_8097_.
        LIFE_TIME = SynchedEntityData.m_135353_(BladeRiftEntity.class, EntityDataSerializers.f_135029_);
        Color = SynchedEntityData.m_135353_(BladeRiftEntity.class, EntityDataSerializers.f_135028_);
        ROTATION_ROLL = SynchedEntityData.m_135353_(BladeRiftEntity.class, EntityDataSerializers.f_135029_);
        MAX_SCALE = SynchedEntityData.m_135353_(BladeRiftEntity.class, EntityDataSerializers.f_135029_);
        DAMAGE = SynchedEntityData.m_135353_(BladeRiftEntity.class, EntityDataSerializers.f_135029_);
    }
}
