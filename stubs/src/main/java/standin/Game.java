// Stand-in host: plays Minecraft Forge 1.12.2's part for the mod jar named by the first argument.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Game {
    private static final List<Method> SUBSCRIBERS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        File modFile = new File(args[0]);
        // Loads the single jar named on the command line, where Forge scans a mods folder.
        ClassLoader loader = new URLClassLoader(new URL[]{modFile.toURI().toURL()}, Game.class.getClassLoader());
        Class<?> modClass = null;
        Properties lang = new Properties();
        try (JarFile jar = new JarFile(modFile)) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    // Not initialized here: the mod's code runs only once the config is read.
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    if (type.isAnnotationPresent(Mod.class)) {
                        modClass = type;
                    }
                    if (type.isAnnotationPresent(Config.class)) {
                        ConfigManager.register(type);
                    }
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                        Collections.addAll(SUBSCRIBERS, type.getMethods());
                    }
                } else if (name.endsWith("/lang/en_us.lang")) {
                    lang.load(jar.getInputStream(entry));
                }
            }
        }
        String modid = modClass.getAnnotation(Mod.class).modid();
        modClass.getConstructor().newInstance();
        ConfigManager.sync(modid, Config.Type.INSTANCE);

        Map<String, Enchantment> enchantments = new LinkedHashMap<>();
        // Fires only the enchantment registry event; Forge fires one for each registry.
        post(new RegistryEvent.Register<Enchantment>(e -> enchantments.put(e.getRegistryName().toString(), e)));
        for (Enchantment e : enchantments.values()) {
            System.out.println(e.getRegistryName() + " \"" + lang.getProperty(e.func_77320_a()) + "\" " + e.func_77324_c() + ", max level " + e.func_77325_b());
        }

        EntityPlayer player = new EntityPlayer(new ItemStack(new Item()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (words[0].equals("hold") && words.length > 1) {
                ItemStack stack = new ItemStack(words[1].equals("sword") ? new ItemSword() : words[1].equals("axe") ? new ItemAxe() : new Item());
                for (int i = 2; i < words.length; i++) {
                    String[] level = words[i].split("=");
                    Enchantment enchantment = enchantments.get(modid + ":" + level[0]);
                    if (enchantment != null && enchantment.func_92089_a(stack)) {
                        stack.enchantments.put(enchantment, Integer.valueOf(level[1]));
                    } else {
                        System.out.println(level[0] + " cannot be applied to " + words[1]);
                    }
                }
                player = new EntityPlayer(stack);
            } else if (words[0].equals("attack")) {
                CriticalHitEvent hit = new CriticalHitEvent(player);
                post(hit);
                // DEFAULT leaves vanilla's rule: no crit, as this player never falls.
                System.out.println(hit.getResult() == Event.Result.ALLOW ? "critical hit x" + hit.getDamageModifier() : "normal hit");
            } else if (words[0].equals("config") && words.length > 1) {
                // Posts only OnConfigChangedEvent, for any typed id; Forge follows it with
                // PostConfigChangedEvent.
                post(new ConfigChangedEvent.OnConfigChangedEvent(words[1]));
            } else {
                System.out.println("unknown command " + words[0]);
            }
        }
    }

    // To each static @SubscribeEvent method taking the event.
    private static void post(Event event) throws Exception {
        // Handlers run in getMethods order, which Java leaves unspecified, with no Forge-style
        // priorities.
        for (Method method : SUBSCRIBERS) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(null, event);
            }
        }
    }
}
