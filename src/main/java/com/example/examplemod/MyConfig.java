/*
 * Exposes the mod's tunable values as static fields bound to Forge's annotation config, with the
 * range limits and descriptions shown in the config file and screen. Other classes read these
 * fields directly. A config-changed event for this mod id syncs edited values back into the
 * fields. The class also maps the integer rarity setting to an enchantment rarity.
 */
package com.example.examplemod;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "modification-of-critical-hit", name="modification-of-critical-hit")
@Mod.EventBusSubscriber(modid = "modification-of-critical-hit")
public class MyConfig {

    // -- Normal Critical Hit
    @Config.RangeDouble(min = 0, max = 1) // 0% to 100%
    @Config.Comment("Default Critical Hit Chance")
    public static double DEFAULT_CRIT_CHANCE = 0.2;

    /**
     * This amount is added once per level of the chance enchantment, and nothing caps the sum:
     * defaults give 0.2 + 0.16 * 5 = 1.0 at the top level, and higher settings go past 1.
     */
    @Config.RangeDouble(min = 0, max = 1) // 0% to 100%
    @Config.Comment("Critical Hit Chance Increase Per Enchantment Level")
    public static double CRIT_CHANCE_INCREASE_PER_LEVEL = 0.16;

    // -- CritChance Enchantment
    @Config.RangeInt(min = 1, max = 20)
    @Config.Comment("Maximum Level for Critical Hit Chance Enchantment")
    public static int CRIT_CHANCE_MAX_LEVEL = 5;

    @Config.Comment("Enable Critical Hit Chance Enchantment")
    public static boolean CRIT_CHANCE_ENCHANT_ENABLED = true;

    @Config.RangeInt(min = 1, max = 4)
    @Config.Comment("Rarity of Critical Hit Chance Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
    public static int CRIT_CHANCE_ENCHANT_RARITY = 2; // 1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE

    // --CritEffect Enchantment
    @Config.RangeDouble(min = 0, max = 10) // 0% to 1000%
    @Config.Comment("Initial Critical Hit Effect Multiplier")
    public static double INITIAL_CRIT_EFFECT = 1.5;

    /**
     * This amount is added once per effect level to the initial multiplier; defaults give 1.5 +
     * 0.5 * 3 = 3.0 at level 3.
     */
    @Config.RangeDouble(min = 0, max = 50)
    @Config.Comment("Critical Hit Effect Increase Per Enchantment Level")
    public static double CRIT_EFFECT_INCREASE_PER_LEVEL = 0.5;

    @Config.RangeInt(min = 1, max = 15)
    @Config.Comment("Maximum Level for Critical Hit Effect Enchantment")
    public static int CRIT_EFFECT_MAX_LEVEL = 3;

    @Config.Comment("Enable Critical Hit Effect Enchantment")
    public static boolean CRIT_EFFECT_ENCHANT_ENABLED = true;

    @Config.RangeInt(min = 1, max = 4)
    @Config.Comment("Rarity of Critical Hit Effect Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
    public static int CRIT_EFFECT_ENCHANT_RARITY = 3; // 1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE

    /**
     * Without this sync, edits made in the config screen would not reach the static fields that
     * the handlers read.
     */
    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        if (event.getModID().equals("modification-of-critical-hit")) {
            ConfigManager.sync("modification-of-critical-hit", Config.Type.INSTANCE);
        }
    }

    /**
     * Any value outside 1 to 4 falls back to UNCOMMON rather than failing.
     */
    public static Enchantment.Rarity getRarityFromInt(int rarity) {
        switch (rarity) {
            case 1:
                return Enchantment.Rarity.COMMON;
            case 2:
                return Enchantment.Rarity.UNCOMMON;
            case 3:
                return Enchantment.Rarity.RARE;
            case 4:
                return Enchantment.Rarity.VERY_RARE;
            default:
                return Enchantment.Rarity.UNCOMMON;
        }
    }
}
