// Stand-in for SlashBlade's StunManager: a stunned target stops moving.
package mods.flammpfeil.slashblade.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class StunManager {
    public static void setStun(LivingEntity target, LivingEntity attacker) {
        target.setDeltaMovement(Vec3.ZERO);
    }
}
