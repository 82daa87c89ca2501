// Stand-in for SlashBlade's events, posted on the game bus with the blade and its state.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class SlashBladeEvent extends Event {
    private final ISlashBladeState state;

    /**
     * The blade stack is dropped here; SlashBlade's event keeps it and returns it from getBlade.
     */
    protected SlashBladeEvent(ItemStack blade, ISlashBladeState state) {
        this.state = state;
    }

    public ISlashBladeState getSlashBladeState() {
        return state;
    }

    /** A slash struck a target. */
    public static class HitEvent extends SlashBladeEvent {
        private final LivingEntity target;
        private final LivingEntity user;

        public HitEvent(ItemStack blade, ISlashBladeState state, LivingEntity target, LivingEntity user) {
            super(blade, state);
            this.target = target;
            this.user = user;
        }

        public LivingEntity getTarget() {
            return target;
        }

        public LivingEntity getUser() {
            return user;
        }
    }

    /** The blade is carried through a tick. */
    public static class UpdateEvent extends SlashBladeEvent {
        private final Entity entity;

        /**
         * Level and selected are dropped here, while SlashBlade's UpdateEvent keeps both for its
         * handlers.
         */
        public UpdateEvent(ItemStack blade, ISlashBladeState state, Level level, Entity entity, boolean selected) {
            super(blade, state);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }

    /** A slash is about to be made; cancelling it stops the slash. */
    public static class DoSlashEvent extends SlashBladeEvent implements ICancellableEvent {
        private final LivingEntity user;
        private final float roll;
        private final double damage;

        /**
         * The critical flag is dropped here; SlashBlade's DoSlashEvent keeps it.
         */
        public DoSlashEvent(ItemStack blade, ISlashBladeState state, LivingEntity user, float roll, boolean critical, double damage) {
            super(blade, state);
            this.user = user;
            this.roll = roll;
            this.damage = damage;
        }

        public LivingEntity getUser() {
            return user;
        }

        public float getRoll() {
            return roll;
        }

        public double getDamage() {
            return damage;
        }
    }

    /** A blade stand holding this blade was struck. */
    public static class BladeStandAttackEvent extends SlashBladeEvent implements ICancellableEvent {
        private final DamageSource damageSource;

        public BladeStandAttackEvent(ItemStack blade, ISlashBladeState state, DamageSource damageSource) {
            super(blade, state);
            this.damageSource = damageSource;
        }

        public DamageSource getDamageSource() {
            return damageSource;
        }
    }
}
