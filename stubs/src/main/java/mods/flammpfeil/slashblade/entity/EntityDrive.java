// Stand-in for SlashBlade's drive: a slash wave that flies straight, hurts each living entity it
// crosses once (damage times the owner's attack), and vanishes after its lifetime.
package mods.flammpfeil.slashblade.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EntityDrive extends Projectile {
    public static final EntityType<EntityDrive> TYPE = EntityType.Builder.<EntityDrive>of(EntityDrive::new, MobCategory.MISC)
            .sized(3F, 1F).build("drive");
    private final Set<LivingEntity> hit = new HashSet<>();
    private float roll;
    private float damage;
    private int lifetime;
    private int age;

    public EntityDrive(EntityType<? extends EntityDrive> type, Level level) {
        super(type, level);
    }

    public void setup(float roll, int lifetime, float damage) {
        this.roll = roll;
        this.lifetime = lifetime;
        this.damage = damage;
    }

    public float getRoll() {
        return roll;
    }

    public float getDamage() {
        return damage;
    }

    @Override
    public void tick() {
        setPos(getX() + getDeltaMovement().x, getY() + getDeltaMovement().y, getZ() + getDeltaMovement().z);
        if (getOwner() instanceof LivingEntity owner) {
            float amount = damage * (float) owner.getAttributeValue(Attributes.ATTACK_DAMAGE);
            level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != owner && hit.add(e))
                    .forEach(target -> target.hurt(new DamageSource(DamageTypes.MAGIC, this, owner), amount));
        }
        if (++age >= lifetime) {
            discard();
        }
    }
}
