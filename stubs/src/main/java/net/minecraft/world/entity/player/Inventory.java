// Stand-in for Minecraft's Inventory: the stacks a player carries, up to its 36 slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public final List<ItemStack> items = new ArrayList<>();
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public boolean add(ItemStack stack) {
        return !stack.isEmpty() && items.size() < INVENTORY_SIZE && items.add(stack);
    }

    /** Adds the stack, or drops it at the player's feet when there is no room. */
    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack)) {
            player.drop(stack, false);
        }
    }
}
