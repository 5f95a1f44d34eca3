package com.symeno.autogg.client;

import com.symeno.autogg.AutoGgConfig;

import java.util.List;
import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point del cliente.
 * Carga la configuración persistente y registra tres teclas por defecto para enviar mensajes
 * rápidos en el chat: GG, GL y Silly (:3).
 *
 * ES: Este mod añade tres atajos por defecto para enviar mensajes en el chat.
 */
@Environment(EnvType.CLIENT)
public class AutoGgClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("autogg");

    // Teclas por defecto: [, ] y \.
    private static class_304 ggKey;
    private static class_304 glKey;
    private static class_304 sillyKey;

    @Override
    public void onInitializeClient() {
        // Registrar y cargar configuración (mensajes y ajustes globales).
        AutoConfig.register(AutoGgConfig.class, JanksonConfigSerializer::new);

        // Si la config está vacía, pre-cargamos mensajes por defecto.
        AutoGgConfig cfg = AutoConfig.getConfigHolder(AutoGgConfig.class).getConfig();
        // Defaults are added only to the in-memory config and are not saved here, so they reappear
        // on each start while the list stays empty.
        if (cfg.ggMessages.isEmpty()) cfg.ggMessages.add("gg");
        if (cfg.glMessages.isEmpty()) cfg.glMessages.add("gl");
        if (cfg.sillyMessages.isEmpty()) cfg.sillyMessages.add(":3");

        // Registrar teclas; por defecto usaremos [, ] y \.
        ggKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autogg.gg",
                class_3675.class_307.field_1668, // tipo de entrada: teclado
                91, // GLFW_KEY_LEFT_BRACKET
                "category.autogg"
        ));

        glKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autogg.gl",
                class_3675.class_307.field_1668, // tipo de entrada: teclado
                93, // GLFW_KEY_RIGHT_BRACKET
                "category.autogg"
        ));

        sillyKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autogg.silly",
                class_3675.class_307.field_1668, // tipo de entrada: teclado
                92, // GLFW_KEY_BACKSLASH
                "category.autogg"
        ));

        // Cada tick del cliente comprobamos si alguna tecla fue pulsada.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every press queued since the last tick, so two quick presses within one tick
            // send two messages.
            while (ggKey.method_1436()) {
                sendAutoMessage(client, "gg");
            }
            while (glKey.method_1436()) {
                sendAutoMessage(client, "gl");
            }
            while (sillyKey.method_1436()) {
                sendAutoMessage(client, ":3");
            }
        });

        LOGGER.info("Auto GG/GL/:3 has been initialized! :3");
    }

    /**
     * Shared across all three keys; picks are uniform over the list, so a repeated entry is chosen
     * proportionally more often.
     */
    private static final Random RANDOM = new Random();

    /**
     * The type must be "gg", "gl" or ":3"; any other value sends nothing.
     */
    private static void sendAutoMessage(class_310 client, String type) {
        // Presses made on the title screen or while disconnected are dropped rather than queued
        // for later.
        if (client.field_1724 == null || client.method_1562() == null) return; // solo cuando el jugador está listo y el net handler existe

        // Read on every send so edits from the config screen apply without a restart.
        AutoGgConfig cfg = AutoConfig.getConfigHolder(AutoGgConfig.class).getConfig();
        List<String> pool;
        switch (type) {
            case "gg" -> pool = cfg.ggMessages;
            case "gl" -> pool = cfg.glMessages;
            case ":3" -> pool = cfg.sillyMessages;
            default -> { return; }
        }
        if (pool.isEmpty()) return;

        String message = pool.get(RANDOM.nextInt(pool.size()));
        // Case is changed before the suffix is added, so the suffix keeps its own case; e.g. "gg"
        // becomes "GG - auto gg/gl/:3".
        if (cfg.uppercase) message = message.toUpperCase();
        if (!cfg.suffix.isBlank()) message = message + cfg.suffix;

        // Enviar el mensaje al chat del juego.
        client.method_1562().method_45729(message);
    }
}
