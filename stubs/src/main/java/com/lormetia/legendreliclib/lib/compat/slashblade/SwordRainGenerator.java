// Replacement for the maker's library (legendreliclib), written from its callers here.
package com.lormetia.legendreliclib.lib.compat.slashblade;

import com.lormetia.legendreliclib.lib.compat.slashblade.entity.swordrain.BaseSwordRainEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SwordRainGenerator {
    /** Five swords at the points of a pentagon of radius 3, 5 blocks above the user, added to the level. */
    public static List<BaseSwordRainEntity> generateFivePointSwordRain(LivingEntity user, Level level, float damage) {
        List<BaseSwordRainEntity> swords = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            double angle = 2 * Math.PI * i / 5;
            BaseSwordRainEntity sword = new BaseSwordRainEntity(BaseSwordRainEntity.TYPE, level);
            sword.setPos(user.getX() + 3 * Math.cos(angle), user.getY() + 5, user.getZ() + 3 * Math.sin(angle));
            sword.setOwner(user);
            sword.setDamage(damage);
            level.addFreshEntity(sword);
            swords.add(sword);
        }
        return swords;
    }
}
