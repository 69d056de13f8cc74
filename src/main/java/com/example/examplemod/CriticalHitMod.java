/*
 * Empty class; the host reads its @Mod id for config and enchantment lookup.
 */
package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "modification-of-critical-hit")
public class CriticalHitMod {
}
