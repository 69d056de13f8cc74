/*
 * Drives the mod's static handlers directly on the stub classes, with no host between them.
 * register records the names the subscriber passes to the event's registry; attack sets both
 * levels on a held stack, fires one CriticalHitEvent through the crit handler and returns it.
 * Tests change MyConfig's static fields in place, so restoreConfig puts them back after each one.
 */
package com.example.examplemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantment.Rarity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.Event.Result;
import org.junit.After;
import org.junit.Test;

public class CriticalHitModTest {
    private static final Enchantment CRITRATE = ModEventSubscriber.CRITRATE_ENCHANTMENT;
    private static final Enchantment CRITEFFECT = ModEventSubscriber.CRITEFFECT_ENCHANTMENT;

    private static List<String> register() {
        List<String> names = new ArrayList<>();
        // The lambda is the registry, so each register call appends its name in call order, and
        // every call to this helper returns a fresh list.
        ModEventSubscriber.onRegisterEnchantments(new RegistryEvent.Register<Enchantment>(e -> names.add(e.getRegistryName().toString())));
        return names;
    }

    private static CriticalHitEvent attack(Item item, int critChance, int critEffect) {
        ItemStack stack = new ItemStack(item);
        // Levels go straight into the stub's map without the applicability check, so the plain
        // Item case still carries both.
        stack.enchantments.put(CRITRATE, critChance);
        stack.enchantments.put(CRITEFFECT, critEffect);
        CriticalHitEvent event = new CriticalHitEvent(new EntityPlayer(stack));
        CriticalHitHandler.onCriticalHit(event);
        return event;
    }

    @After
    public void restoreConfig() {
        // The config test expects 0.2 to survive another mod's event, so DEFAULT_CRIT_CHANCE must
        // be back at 0.2 here.
        MyConfig.DEFAULT_CRIT_CHANCE = 0.2;
        MyConfig.CRIT_CHANCE_MAX_LEVEL = 5;
        MyConfig.CRIT_CHANCE_ENCHANT_ENABLED = true;
        MyConfig.CRIT_EFFECT_MAX_LEVEL = 3;
        MyConfig.CRIT_EFFECT_ENCHANT_ENABLED = true;
    }

    @Test
    public void registersBothUnlessCritEffectIsDisabled() {
        assertEquals(Arrays.asList("modification-of-critical-hit:critchance", "modification-of-critical-hit:criteffect"), register());
        MyConfig.CRIT_EFFECT_ENCHANT_ENABLED = false;
        assertEquals(Arrays.asList("modification-of-critical-hit:critchance"), register());
    }

    @Test
    public void enchantmentRules() {
        for (Enchantment e : new Enchantment[]{CRITRATE, CRITEFFECT}) {
            assertTrue(e.func_92089_a(new ItemStack(new ItemSword())));
            assertTrue(e.func_92089_a(new ItemStack(new ItemAxe())));
            assertFalse(e.func_92089_a(new ItemStack(new Item())));
        }
        for (int i = 1; i <= 4; i++) {
            // Levels 1 to 4 follow Rarity's declaration order, so 3 gives RARE.
            assertEquals(Rarity.values()[i - 1], MyConfig.getRarityFromInt(i));
        }
        assertEquals(Rarity.UNCOMMON, MyConfig.getRarityFromInt(5));
        // Max levels follow MyConfig at the time they are asked for, not when the enchantment was
        // built, so 7 and 9 come back at once.
        MyConfig.CRIT_CHANCE_MAX_LEVEL = 7;
        MyConfig.CRIT_EFFECT_MAX_LEVEL = 9;
        assertEquals(7, CRITRATE.func_77325_b());
        assertEquals(9, CRITEFFECT.func_77325_b());
    }

    @Test
    public void critRule() {
        // Chance 5 on a sword is expected to crit; effect 2 raises the modifier from the stub's
        // 1.5 to 2.5.
        CriticalHitEvent event = attack(new ItemSword(), 5, 2);
        assertEquals(Result.ALLOW, event.getResult());
        assertEquals(2.5f, event.getDamageModifier(), 0);
        assertEquals(Result.ALLOW, attack(new ItemAxe(), 5, 0).getResult());
        // A plain Item is denied even though its stack carries both levels.
        assertEquals(Result.DENY, attack(new Item(), 5, 2).getResult());
        MyConfig.DEFAULT_CRIT_CHANCE = 0;
        // Zero base chance and zero chance level give DENY, not DEFAULT.
        assertEquals(Result.DENY, attack(new ItemSword(), 0, 2).getResult());
        // With the chance enchantment off, the result stays DEFAULT, yet the effect level still
        // yields the 2.5 modifier.
        MyConfig.CRIT_CHANCE_ENCHANT_ENABLED = false;
        event = attack(new ItemSword(), 5, 2);
        assertEquals(Result.DEFAULT, event.getResult());
        assertEquals(2.5f, event.getDamageModifier(), 0);
    }

    @Test
    public void configChangeOfThisModAloneReadsTheFile() throws Exception {
        ConfigManager.register(MyConfig.class);
        File file = new File("config/modification-of-critical-hit.cfg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "DEFAULT_CRIT_CHANCE=0.7".getBytes());
        try {
            // Another mod's id must not trigger a sync, so the file's 0.7 stays unread.
            MyConfig.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent("another-mod"));
            assertEquals(0.2, MyConfig.DEFAULT_CRIT_CHANCE, 0);
            MyConfig.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent("modification-of-critical-hit"));
            assertEquals(0.7, MyConfig.DEFAULT_CRIT_CHANCE, 0);
        } finally {
            file.delete();
            file.getParentFile().delete();
        }
    }
}
