/*
 * Decides, on each Forge critical-hit check for a player, whether the hit is critical and what
 * damage multiplier it uses. It reads the levels of both enchantments on the main-hand stack
 * through the instances held by ModEventSubscriber. It then combines those levels with MyConfig
 * values to roll the chance and compute the multiplier.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class CriticalHitHandler {

    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        ItemStack weapon = player.func_184614_ca();
        int critChanceLevel = getEnchantmentLevel(weapon, ModEventSubscriber.CRITRATE_ENCHANTMENT);
        int critEffectLevel = getEnchantmentLevel(weapon, ModEventSubscriber.CRITEFFECT_ENCHANTMENT);

        // The multiplier grows linearly with the effect level: with defaults, 1.5 + 0.5 * 2 gives
        // 2.5 at level 2, and 1.5 when the enchantment is absent.
        float damageMultiplier = (float) (MyConfig.INITIAL_CRIT_EFFECT + MyConfig.CRIT_EFFECT_INCREASE_PER_LEVEL * critEffectLevel);
        System.out.println(critChanceLevel);
        // When the chance enchantment is disabled, the result stays untouched and Forge's default
        // crit rule applies, with the effect multiplier if enabled.
        if (MyConfig.CRIT_CHANCE_ENCHANT_ENABLED) {
            // The roll comes before the weapon check, so a random draw is made even when the held
            // item is not a sword or axe.
            if (shouldCrit(critChanceLevel) && isHoldingWeapon(player)) {
                event.setDamageModifier(damageMultiplier);
                event.setResult(Event.Result.ALLOW);
            } else {
                event.setResult(Event.Result.DENY); // Deny the crit when the roll fails or no weapon is held
            }
        } else if (MyConfig.CRIT_EFFECT_ENCHANT_ENABLED) {
            event.setDamageModifier(damageMultiplier);
        }
    }

    /**
     * Draws 0 to 99 and passes when the draw is below the chance times 100. With defaults, level 3
     * gives 0.2 + 0.48 = 0.68, so 68 of 100 draws pass, and level 5 reaches 1.0, so every draw
     * passes.
     */
    private static boolean shouldCrit(int critChanceLevel) {
        Random random = new Random();
        // 初期確率 + レベル毎の増加確率
        return random.nextInt(100) < (MyConfig.DEFAULT_CRIT_CHANCE + MyConfig.CRIT_CHANCE_INCREASE_PER_LEVEL * critChanceLevel) * 100;
    }

    /**
     * Only swords and axes count, which are the same items both enchantments accept.
     */
    public static boolean isHoldingWeapon(EntityPlayer player) {
        ItemStack mainHandItem = player.func_184614_ca();
        Item item = mainHandItem.func_77973_b();
        if (item instanceof ItemSword) {
            return true;
        }
        if (item instanceof ItemAxe) {
            return true;
        }
        return false;
    }

    public static int getEnchantmentLevel(ItemStack itemStack, Enchantment enchantment) {
        return EnchantmentHelper.func_77506_a(enchantment, itemStack);
    }
}
