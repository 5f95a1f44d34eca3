// Replacement for Cloth Config's Jankson serializer and config holder, kept in config/NAME.json5.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path file;
    private final T config;

    public JanksonConfigSerializer(Class<T> type) {
        // The path is relative to the working directory, whereas Cloth Config resolves it in
        // Fabric Loader's config directory.
        file = Path.of("config", type.getAnnotation(Config.class).name() + ".json5");
        try {
            if (Files.exists(file)) {
                config = jankson.fromJson(jankson.load(file.toFile()), type);
            } else {
                config = type.getConstructor().newInstance();
                save();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public T getConfig() {
        return config;
    }

    public void save() throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, jankson.toJson(config).toJson(true, true));
    }
}
