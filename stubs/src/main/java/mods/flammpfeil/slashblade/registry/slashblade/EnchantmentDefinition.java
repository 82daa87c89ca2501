// Stand-in for SlashBlade's EnchantmentDefinition.
package mods.flammpfeil.slashblade.registry.slashblade;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantmentDefinition(Holder<Enchantment> enchantment, int level) {
}
