// Replacement for the maker's library (legendreliclib), written from its callers here: a per-entity
// stack counter with a cap.
package com.lormetia.legendreliclib.lib.util.impl;

import net.minecraft.world.entity.LivingEntity;

public interface IStackManager {
    int getCurrentStacks(LivingEntity entity);

    void addStacks(LivingEntity entity, int count);

    void resetStacks(LivingEntity entity);
}
