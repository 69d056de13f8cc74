/*
 * Defines the enchantment whose level raises the critical-hit damage multiplier, and limits it to
 * main-hand swords and axes.
 */
package com.example.examplemod.Enchantment;

import com.example.examplemod.MyConfig;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;

public class CritEffectEnchantment extends Enchantment {

    public CritEffectEnchantment() {
        // Rarity is taken from the config integer at construction, so later config edits do not
        // change it; values outside 1 to 4 become UNCOMMON.
        super(MyConfig.getRarityFromInt(MyConfig.CRIT_EFFECT_ENCHANT_RARITY), EnumEnchantmentType.WEAPON, new EntityEquipmentSlot[]{EntityEquipmentSlot.MAINHAND});
        this.setRegistryName(new ResourceLocation("modification-of-critical-hit", "criteffect"));
        this.func_77322_b("criteffect");
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        return (item instanceof ItemSword || item instanceof ItemAxe);
    }

    @Override
    public int func_77325_b() {
        return MyConfig.CRIT_EFFECT_MAX_LEVEL;
    }
}
