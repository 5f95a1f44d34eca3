// Replacement for Cloth Config's AutoConfig, with a plain stand-in for its config screen.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, JanksonConfigSerializer<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, JanksonConfigSerializer<T>> factory) {
        HOLDERS.put(type, factory.apply(type));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> JanksonConfigSerializer<T> getConfigHolder(Class<T> type) {
        return (JanksonConfigSerializer<T>) HOLDERS.get(type);
    }

    public static Supplier<class_437> getConfigScreen(Class<?> type, class_437 parent) {
        return () -> new Screen(HOLDERS.get(type), parent);
    }

    public static class Screen extends class_437 {
        private final JanksonConfigSerializer<?> holder;

        Screen(JanksonConfigSerializer<?> holder, class_437 parent) {
            super(parent);
            this.holder = holder;
        }

        /**
         * Each edit is saved to the file at once; Cloth Config's own screen writes nothing until
         * its save button is pressed.
         */
        public void edit(String name, String text) throws Exception {
            Field field = holder.getConfig().getClass().getField(name);
            Class<?> type = field.getType();
            field.set(holder.getConfig(), type == boolean.class ? Boolean.valueOf(text)
                    : type == List.class ? (text.isEmpty() ? List.of() : List.of(text.split(","))) : text);
            holder.save();
        }
    }
}
