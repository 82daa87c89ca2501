package com.lormetia.resonantisshelomoh.entity;

import com.lormetia.legendreliclib.lib.util.FastMakeEntityUtil;

import java.util.List;

import mods.flammpfeil.slashblade.entity.Projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Pulls living entities within MAX_ATTRACTION_RADIUS toward itself and hits them when its lifetime
 * runs out.
 */
public class BlackHoleEntity extends Projectile {
    private static final EntityDataAccessor<Float> LIFE_TIME;
    private static final EntityDataAccessor<Integer> Color;
    private static final EntityDataAccessor<Float> ROTATION_ROLL;
    private static final EntityDataAccessor<Float> MAX_SCALE;
    private int aliveTick;

    private static final double ATTRACTION_STRENGTH = 3.0; // 吸力强度系数（可调）
    private static final double MAX_ATTRACTION_RADIUS = 25.0; // 最大吸力作用范围（可调）

    public BlackHoleEntity(EntityType<? extends Projectile> projectile, Level level) {
        super(projectile, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.aliveTick++;

        List<LivingEntity> entityList = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(MAX_ATTRACTION_RADIUS));
        for(LivingEntity entity:entityList){
            if (entity != this.m_19749_()){
                this.attractLivingEntities();
                // Damage lands only on the update where aliveTick first passes the lifetime,
                // because the entity is discarded below in that same update. It deals 5% of max
                // health, so 20 max health takes 1.0.
                if (this.m_19749_() instanceof LivingEntity owner && this.aliveTick > this.getLifeTime()){
                    FastMakeEntityUtil.FastHurt(entity,owner ,entity.m_21233_() * 0.05F, DamageTypes.f_268515_);
                }
            }
        }

        if (this.aliveTick > this.getLifeTime()) {
            this.m_146870_();
        }

    }

    private void attractLivingEntities() {


        // The box only has to reach MAX_ATTRACTION_RADIUS. The squared-distance check below trims
        // its corners, so the pull acts within a sphere.
        AABB area = AABB.m_165882_(this.m_20182_(), 50, 50, 50); // 覆盖最大吸力作用范围
        List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, area,
                e -> e != null && e.m_6084_() && e != this.m_19749_());

        Vec3 center = this.m_20182_();

        for (LivingEntity target : targets) {
            Vec3 toTarget = center.m_82546_(target.m_20182_());
            double distSq = toTarget.m_82556_(); // 用平方距离判断（稍微高效一些）
            if (distSq > MAX_ATTRACTION_RADIUS * MAX_ATTRACTION_RADIUS) continue; // 超出最大范围不处理

            double dist = Math.sqrt(distSq);
            double force = ATTRACTION_STRENGTH;

            // The pull does not weaken with distance. Every target gets the same 3.0 step toward
            // the center.
            Vec3 acceleration = toTarget.m_82541_().m_82490_(force);

            // 当前速度 + 新的加速度
            Vec3 newVelocity = target.m_20184_().m_82549_(acceleration);

            // 限制最大速度（可选，避免飞天）
            double maxSpeed = 1.5;
            // A target at rest ends at 3.0 and is cut to 1.5, so with the current strength the cap
            // usually sets the pull speed.
            if (newVelocity.m_82553_() > maxSpeed) {
                newVelocity = newVelocity.m_82541_().m_82490_(maxSpeed);
            }
            target.m_20256_(newVelocity);

            // 关键！让服务端主动同步位置（否则客户端看不到位移）
            target.f_19864_ = true;
        }
    }

    public int getAliveTick() {
        return this.aliveTick;
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Restores the countdown so a reloaded black hole does not restart its lifetime.
        this.aliveTick = compound.m_128451_("AliveTick");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("AliveTick", this.aliveTick);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default lifetime is 240 updates, so removal happens on update 241.
        this.f_19804_.m_135372_(LIFE_TIME, 120.0F * 2);
        this.f_19804_.m_135372_(Color, 0xFFFFFF);
        this.f_19804_.m_135372_(ROTATION_ROLL, 0.0F);
        this.f_19804_.m_135372_(MAX_SCALE, 1.5F);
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

    /**
     * Stores value + 100, so setLifeTime(40) gives getLifeTime() == 140.
     */
    public void setLifeTime(float value) {
        this.m_20088_().m_135381_(LIFE_TIME,100 + value);
    }

    public int getColor() {
        return (Integer)this.m_20088_().m_135370_(Color);
    }

    public void setColor(int value) {
        this.m_20088_().m_135381_(Color, value);
    }

    static {
        // Register order fixes the sync ids and must be the same on client and server. Each
        // accessor also needs a default in m_8097_.
        LIFE_TIME = SynchedEntityData.m_135353_(BlackHoleEntity.class, EntityDataSerializers.f_135029_);
        Color = SynchedEntityData.m_135353_(BlackHoleEntity.class, EntityDataSerializers.f_135028_);
        ROTATION_ROLL = SynchedEntityData.m_135353_(BlackHoleEntity.class, EntityDataSerializers.f_135029_);
        MAX_SCALE = SynchedEntityData.m_135353_(BlackHoleEntity.class, EntityDataSerializers.f_135029_);
    }
}
