// Replacement for the maker's library (legendreliclib), written from its callers here: stack counters
// registered by id; stacks never pass the cap.
package com.lormetia.legendreliclib.lib.util.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

public class RegisteredStackManager implements IStackManager {
    private final int maxStackCount;
    private final Map<UUID, Integer> stacks = new HashMap<>();

    private RegisteredStackManager(int maxStackCount) {
        this.maxStackCount = maxStackCount;
    }

    @Override
    public int getCurrentStacks(LivingEntity entity) {
        return stacks.getOrDefault(entity.getUUID(), 0);
    }

    @Override
    public void addStacks(LivingEntity entity, int count) {
        stacks.put(entity.getUUID(), Math.min(maxStackCount, getCurrentStacks(entity) + count));
    }

    @Override
    public void resetStacks(LivingEntity entity) {
        stacks.remove(entity.getUUID());
    }

    public static class Registry {
        private static final Map<String, IStackManager> MANAGERS = new HashMap<>();

        public static synchronized IStackManager register(String id, int maxStackCount) {
            if (MANAGERS.containsKey(id)) {
                throw new IllegalArgumentException("Stack manager " + id + " is already registered");
            }
            IStackManager manager = new RegisteredStackManager(maxStackCount);
            MANAGERS.put(id, manager);
            return manager;
        }

        public static synchronized IStackManager get(String id) {
            return MANAGERS.get(id);
        }
    }
}
