// Stand-in for SlashBlade's blade item: named by its state's translation key; its tooltip is the four
// append methods; each tick while held it posts UpdateEvent and runs its current combo state,
// moving to the next state on timeout.
package mods.flammpfeil.slashblade.item;

import java.util.EnumSet;
import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.BladeStateAccess;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.combo.ComboState;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

public class ItemSlashBlade extends Item {
    /** Tier, damage and speed make the attack values, which the game side here does not use. */
    public ItemSlashBlade(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
    }

    private static ISlashBladeState state(ItemStack stack) {
        return BladeStateAccess.of(stack).orElseThrow();
    }

    @Override
    public Component getName(ItemStack stack) {
        String key = state(stack).getTranslationKey();
        return key.isEmpty() ? super.getName(stack) : Component.translatable(key);
    }

    @Override
    public void appendHoverText(ItemStack stack, List<Component> tooltip) {
        appendSlashArt(stack, tooltip, state(stack));
        appendRefineCount(tooltip, stack);
        appendProudSoulCount(tooltip, stack);
        appendKillCount(tooltip, stack);
    }

    public void appendSlashArt(ItemStack stack, List<Component> tooltip, ISlashBladeState s) {
        EnumSet<SwordType> types = SwordType.from(stack);
        if (types.contains(SwordType.BEWITCHED) && !types.contains(SwordType.SEALED)) {
            tooltip.add(Component.translatable("slashblade.tooltip.slash_art", s.getSlashArts().getDescription()));
        }
    }

    public void appendRefineCount(List<Component> tooltip, ItemStack stack) {
        tooltip.add(Component.translatable("slashblade.tooltip.refine", state(stack).read().getInt("RepairCounter")));
    }

    public void appendProudSoulCount(List<Component> tooltip, ItemStack stack) {
        tooltip.add(Component.translatable("slashblade.tooltip.proud_soul", state(stack).read().getInt("proudSoul")));
    }

    public void appendKillCount(List<Component> tooltip, ItemStack stack) {
        tooltip.add(Component.translatable("slashblade.tooltip.killcount", state(stack).read().getInt("killCount")));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        ISlashBladeState state = state(stack);
        NeoForge.EVENT_BUS.post(new SlashBladeEvent.UpdateEvent(stack, state, level, entity, selected));
        ComboState combo = Registry.of(ComboState.REGISTRY_KEY).get(state.getComboSeq());
        if (!selected || !(entity instanceof LivingEntity user) || combo == null) {
            return;
        }
        combo.tickAction(user);
        if (ComboState.getElapsed(user) >= combo.getTimeout()) {
            state.updateComboSeq(user, combo.getNextOfTimeout(user));
        }
    }
}
