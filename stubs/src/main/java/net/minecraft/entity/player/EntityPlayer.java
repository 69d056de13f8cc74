// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class EntityPlayer {
    /**
     * Fixed, unlike Minecraft's changeable main hand.
     */
    private final ItemStack mainHand;

    public EntityPlayer(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }
}
