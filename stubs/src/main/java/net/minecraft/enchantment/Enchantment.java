// Stand-in for Minecraft's Enchantment, with the registry name that Forge adds.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class Enchantment {

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }

    private final Rarity rarity;
    private ResourceLocation registryName;
    private String name;

    /**
     * Only rarity is kept; Minecraft also stores the type and slots.
     */
    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots) {
        this.rarity = rarity;
    }

    public void setRegistryName(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void func_77322_b(String name) {
        this.name = name;
    }

    public String func_77320_a() {
        return "enchantment." + name;
    }

    public Rarity func_77324_c() {
        return rarity;
    }

    public abstract boolean func_92089_a(ItemStack stack);

    public abstract int func_77325_b();
}
