// Stand-in for Forge's ConfigManager, keeping config/<name>.cfg as FIELD=value lines.
package net.minecraftforge.common.config;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ConfigManager {
    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    // Forge finds the @Config classes itself; here whoever loads the mod hands them in.
    public static void register(Class<?> configClass) {
        CONFIGS.put(configClass.getAnnotation(Config.class).modid(), configClass);
    }

    // Reads the file into the fields, then writes them all back, so a missing file gets the defaults.
    public static void sync(String modid, Config.Type type) {
        Class<?> configClass = CONFIGS.get(modid);
        Path file = Paths.get("config", configClass.getAnnotation(Config.class).name() + ".cfg");
        Properties values = new Properties();
        List<String> lines = new ArrayList<>();
        try {
            if (Files.exists(file)) {
                try (Reader in = Files.newBufferedReader(file)) {
                    values.load(in);
                }
            }
            for (Field field : configClass.getFields()) {
                String value = values.getProperty(field.getName(), String.valueOf(field.get(null))).trim();
                Class<?> kind = field.getType();
                field.set(null, kind == int.class ? Integer.valueOf(value) : kind == double.class ? Double.valueOf(value) : Boolean.valueOf(value));
                lines.add(field.getName() + "=" + field.get(null));
            }
            Files.createDirectories(file.getParent());
            Files.write(file, lines);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
