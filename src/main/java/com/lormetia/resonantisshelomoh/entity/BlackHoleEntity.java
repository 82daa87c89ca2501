/*
 * A slash-blade projectile that pulls nearby living entities toward itself every tick and, on the
 * tick it expires, hurts each of them for a share of their max health before removing itself. tick
 * does all of this: it counts aliveTick, finds targets, runs the pull in attractLivingEntities and
 * discards the entity once aliveTick passes the synched lifetime. Lifetime, colour, roll and max
 * scale are synched entity data, and only aliveTick is saved here.
 */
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
    public void tick() {
        super.tick();
        this.aliveTick++;

        // The search box is the entity's bounding box grown by 25 blocks on every side, and the
        // owner is skipped below.
        List<LivingEntity> entityList = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(MAX_ATTRACTION_RADIUS));
        for(LivingEntity entity:entityList){
            if (entity != this.getOwner()){
                // The pull runs once for each non-owner found, and each run moves every target in
                // range again. With three such entities, a target gets three pulls in one tick,
                // each capped at the 1.5 speed limit.
                this.attractLivingEntities();
                // This is true only on the tick where aliveTick first passes the lifetime, which
                // is the same tick the entity is discarded below, so damage lands once. A target
                // with 20 max health takes 1.0 magic damage, and nothing is dealt without a living
                // owner.
                if (this.getOwner() instanceof LivingEntity owner && this.aliveTick > this.getLifeTime()){
                    FastMakeEntityUtil.FastHurt(entity,owner ,entity.getMaxHealth() * 0.05F, DamageTypes.MAGIC);
                }
            }
        }

        if (this.aliveTick > this.getLifeTime()) {
            this.discard();
        }

    }

    private void attractLivingEntities() {


        AABB area = AABB.ofSize(this.position(), 50, 50, 50); // 覆盖最大吸力作用范围
        List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, area,
                e -> e != null && e.isAlive() && e != this.getOwner());

        Vec3 center = this.position();

        for (LivingEntity target : targets) {
            Vec3 toTarget = center.subtract(target.position());
            double distSq = toTarget.lengthSqr(); // 用平方距离判断（稍微高效一些）
            // The corners of the 50-block cube lie beyond 25 blocks, and this check trims them: an
            // offset of (20, 0, 20) has a squared distance of 800, which is over 625, so it is
            // skipped.
            if (distSq > MAX_ATTRACTION_RADIUS * MAX_ATTRACTION_RADIUS) continue; // 超出最大范围不处理

            // The pull has a fixed size whatever the distance: a resting target 10 blocks east
            // gets (-3, 0, 0), which the cap below cuts to (-1.5, 0, 0). At the exact center the
            // direction has zero length and normalize yields zero, so only the current velocity is
            // kept.
            Vec3 acceleration = toTarget.normalize().scale(ATTRACTION_STRENGTH);

            // 当前速度 + 新的加速度
            Vec3 newVelocity = target.getDeltaMovement().add(acceleration);

            // 限制最大速度（可选，避免飞天）
            double maxSpeed = 1.5;
            if (newVelocity.length() > maxSpeed) {
                newVelocity = newVelocity.normalize().scale(maxSpeed);
            }
            target.setDeltaMovement(newVelocity);

            // 关键！让服务端主动同步位置（否则客户端看不到位移）
            target.hurtMarked = true;
        }
    }

    public int getAliveTick() {
        return this.aliveTick;
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // Only AliveTick is read here, and a missing key gives 0.
        this.aliveTick = compound.getInt("AliveTick");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("AliveTick", this.aliveTick);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The default lifetime is 240 ticks, and setLifeTime replaces it with 100 plus its
        // argument.
        builder.define(LIFE_TIME, 120.0F * 2);
        builder.define(Color, 0xFFFFFF);
        builder.define(ROTATION_ROLL, 0.0F);
        builder.define(MAX_SCALE, 1.5F);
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
        // This stores 100 more than asked: setLifeTime(60) gives 160, so the entity lasts until
        // aliveTick reaches 161.
        this.getEntityData().set(LIFE_TIME,100 + value);
    }

    public int getColor() {
        return this.getEntityData().get(Color);
    }

    public void setColor(int value) {
        this.getEntityData().set(Color, value);
    }

    static {
        // Register order fixes the sync ids and must be the same on client and server. Each
        // accessor also needs a default in defineSynchedData.
        LIFE_TIME = SynchedEntityData.defineId(BlackHoleEntity.class, EntityDataSerializers.FLOAT);
        Color = SynchedEntityData.defineId(BlackHoleEntity.class, EntityDataSerializers.INT);
        ROTATION_ROLL = SynchedEntityData.defineId(BlackHoleEntity.class, EntityDataSerializers.FLOAT);
        MAX_SCALE = SynchedEntityData.defineId(BlackHoleEntity.class, EntityDataSerializers.FLOAT);
    }
}
