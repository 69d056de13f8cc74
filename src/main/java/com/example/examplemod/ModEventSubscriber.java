/*
 * Holds one instance of each enchantment and adds them to Forge's enchantment registry when their
 * config switches are on.
 */
package com.example.examplemod;

import com.example.examplemod.Enchantment.CritEffectEnchantment;
import com.example.examplemod.Enchantment.CritRateEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "modification-of-critical-hit")
public class ModEventSubscriber {
    /**
     * These instances exist even when their enchantment is disabled and left unregistered, and
     * CriticalHitHandler still passes them to its level lookups.
     */
    public static CritRateEnchantment CRITRATE_ENCHANTMENT = new CritRateEnchantment();
    public static CritEffectEnchantment CRITEFFECT_ENCHANTMENT = new CritEffectEnchantment();

    @SubscribeEvent
    public static void onRegisterEnchantments(RegistryEvent.Register<Enchantment> event) {
        // Each enchantment is registered only if its switch was on when registration ran.
        if (MyConfig.CRIT_CHANCE_ENCHANT_ENABLED) {
            event.getRegistry().register(CRITRATE_ENCHANTMENT);
        }
        if (MyConfig.CRIT_EFFECT_ENCHANT_ENABLED) {
            event.getRegistry().register(CRITEFFECT_ENCHANTMENT);
        }
    }
}
