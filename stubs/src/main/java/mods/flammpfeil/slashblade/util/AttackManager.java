// Stand-in for SlashBlade's AttackManager. A slash posts DoSlashEvent; unless cancelled it strikes each
// living entity within 4 blocks of the user: HitEvent, the combo state's hit effects, and damage of
// the ratio times the user's attack.
package mods.flammpfeil.slashblade.util;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.combo.ComboState;

import net.minecraft.core.Registry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;

public class AttackManager {
    public static void doSlash(LivingEntity user, float roll, Vec3 centerOffset, boolean mute, boolean critical, double comboRatio) {
        ItemStack blade = user.getMainHandItem();
        ISlashBladeState state = BladeStateAccess.of(blade).orElse(null);
        if (state == null || NeoForge.EVENT_BUS.post(new SlashBladeEvent.DoSlashEvent(blade, state, user, roll, critical, comboRatio)).isCanceled()) {
            return;
        }
        ComboState combo = Registry.of(ComboState.REGISTRY_KEY).get(state.getComboSeq());
        float amount = (float) (user.getAttributeValue(Attributes.ATTACK_DAMAGE) * comboRatio);
        DamageSource source = new DamageSource(user instanceof Player ? DamageTypes.PLAYER_ATTACK : DamageTypes.MOB_ATTACK, user);
        for (LivingEntity target : user.level().getEntitiesOfClass(LivingEntity.class, user.getBoundingBox().inflate(4), e -> e != user && e.isAlive())) {
            NeoForge.EVENT_BUS.post(new SlashBladeEvent.HitEvent(blade, state, target, user));
            if (combo != null) {
                combo.hitEffect(target, user);
            }
            target.hurt(source, amount);
        }
    }

    /** The sheathing sound: there is no sound system here, so it plays nothing. */
    public static void playQuickSheathSoundAction(LivingEntity user) {
    }
}
