// Stand-in for SlashBlade's combo states. A state runs its tick actions on the user's blade each tick,
// lasts end - start ticks, then its nextOfTimeout state follows. Elapsed ticks count from the game
// time the user's blade entered the state.
package mods.flammpfeil.slashblade.registry.combo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ComboState {
    public static final ResourceKey<Registry<ComboState>> REGISTRY_KEY = ResourceKey.createRegistryKey(SlashBlade.prefix("combo_state"));
    private final Builder builder;

    private ComboState(Builder builder) {
        this.builder = builder;
    }

    public int getTimeout() {
        return builder.end - builder.start;
    }

    public ResourceLocation getNextOfTimeout(LivingEntity user) {
        return builder.nextOfTimeout.apply(user);
    }

    public void tickAction(LivingEntity user) {
        builder.tickActions.forEach(action -> action.accept(user));
    }

    public void hitEffect(LivingEntity target, LivingEntity attacker) {
        builder.hitEffects.forEach(effect -> effect.accept(target, attacker));
    }

    /** Ticks since the user's main-hand blade entered its current state. */
    public static long getElapsed(LivingEntity user) {
        return user.level().getGameTime() - BladeStateAccess.of(user.getMainHandItem()).map(ISlashBladeState::getLastActionTime).orElse(0L);
    }

    private static ResourceLocation current(LivingEntity user) {
        return BladeStateAccess.of(user.getMainHandItem()).map(ISlashBladeState::getComboSeq).orElse(SlashBlade.prefix("none"));
    }

    /** Releasing a quick charge keeps the current state. */
    public static ResourceLocation releaseActionQuickCharge(LivingEntity user, Integer elapsed) {
        return current(user);
    }

    public static class Builder {
        private int start;
        private int end;
        private Function<LivingEntity, ResourceLocation> nextOfTimeout = ComboState::current;
        private final List<Consumer<LivingEntity>> tickActions = new ArrayList<>();
        private final List<BiConsumer<LivingEntity, LivingEntity>> hitEffects = new ArrayList<>();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder startAndEnd(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Input priority: there is no input handling here, so it changes nothing. */
        public Builder priority(int priority) {
            return this;
        }

        /** The animation file: there is no animation here, so it changes nothing. */
        public Builder motionLoc(ResourceLocation motion) {
            return this;
        }

        /** The state on the next input: there is no input handling here, so it changes nothing. */
        public Builder next(Function<LivingEntity, ResourceLocation> next) {
            return this;
        }

        public Builder nextOfTimeout(Function<LivingEntity, ResourceLocation> next) {
            this.nextOfTimeout = next;
            return this;
        }

        public Builder addTickAction(Consumer<LivingEntity> action) {
            tickActions.add(action);
            return this;
        }

        /** Releasing the use key: there is no input handling here, so it changes nothing. */
        public Builder releaseAction(BiFunction<LivingEntity, Integer, ResourceLocation> action) {
            return this;
        }

        public Builder addHitEffect(BiConsumer<LivingEntity, LivingEntity> effect) {
            hitEffects.add(effect);
            return this;
        }

        public ComboState build() {
            return new ComboState(this);
        }
    }

    /** Actions keyed by the elapsed tick they run on. */
    public static class TimeLineTickAction {
        private final Map<Integer, Consumer<LivingEntity>> timeline = new HashMap<>();

        public static TimeLineTickAction getBuilder() {
            return new TimeLineTickAction();
        }

        public TimeLineTickAction put(int tick, Consumer<LivingEntity> action) {
            timeline.put(tick, action);
            return this;
        }

        public Consumer<LivingEntity> build() {
            Map<Integer, Consumer<LivingEntity>> actions = Map.copyOf(timeline);
            return user -> actions.getOrDefault((int) getElapsed(user), u -> { }).accept(user);
        }
    }

    /** Before the given frame the current state stays; from it on, next gives the state. */
    public static class TimeoutNext {
        public static Function<LivingEntity, ResourceLocation> buildFromFrame(int frame, Function<LivingEntity, ResourceLocation> next) {
            return user -> getElapsed(user) < frame ? current(user) : next.apply(user);
        }
    }
}
