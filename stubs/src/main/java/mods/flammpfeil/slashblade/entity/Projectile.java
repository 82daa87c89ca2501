// Stand-in for SlashBlade's Projectile: an entity with an owner, saved by its UUID.
package mods.flammpfeil.slashblade.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    private Entity owner;
    private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.getUUID();
    }

    /** After a load the owner is found again in the level by its UUID. */
    public Entity getOwner() {
        if (owner == null && ownerUUID != null) {
            owner = level().getEntity(ownerUUID);
        }
        return owner;
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        owner = null;
        ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.putUUID("Owner", ownerUUID);
        }
    }
}
