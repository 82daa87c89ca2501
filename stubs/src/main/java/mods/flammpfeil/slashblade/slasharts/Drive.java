// Stand-in for SlashBlade's Drive: sends a drive from the user along its facing.
package mods.flammpfeil.slashblade.slasharts;

import mods.flammpfeil.slashblade.entity.EntityDrive;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Drive {
    public static EntityDrive doSlash(LivingEntity user, float roll, int lifetime, Vec3 centerOffset, boolean critical, double damage, float speed) {
        EntityDrive drive = new EntityDrive(EntityDrive.TYPE, user.level());
        double yaw = Math.toRadians(user.getYRot());
        Vec3 start = user.position().add(centerOffset);
        drive.setPos(start.x, start.y, start.z);
        drive.setDeltaMovement(new Vec3(-Math.sin(yaw), 0, Math.cos(yaw)).scale(speed));
        drive.setOwner(user);
        drive.setup(roll, lifetime, (float) damage);
        user.level().addFreshEntity(drive);
        return drive;
    }
}
