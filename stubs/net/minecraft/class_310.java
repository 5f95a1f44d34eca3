// Stand-in for Minecraft's client, with the host program that starts the mod and plays typed lines.
package net.minecraft;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Scanner;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public Object field_1724;
    private class_634 connection;

    public class_634 method_1562() {
        return connection;
    }

    /**
     * Minecraft's client has no main; here it is the whole host, loading entrypoints from
     * fabric.mod.json and replaying typed lines.
     */
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = Jankson.builder().build()
                .load(class_310.class.getResourceAsStream("/fabric.mod.json")).getObject("entrypoints");
        for (String name : entrypoints.get(String[].class, "main")) ((ModInitializer) create(name)).onInitialize();
        for (String name : entrypoints.get(String[].class, "client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        ModMenuApi menu = (ModMenuApi) create(entrypoints.get(String[].class, "modmenu")[0]);

        class_310 client = new class_310();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.equals("join")) {
                client.field_1724 = "Player";
                client.connection = new class_634();
            } else if (line.equals("leave")) {
                client = new class_310();
            } else if (line.startsWith("config ")) {
                String[] edit = line.split(" ", 3);
                ((AutoConfig.Screen) menu.getModConfigScreenFactory().create(null)).edit(edit[1], edit[2]);
            } else {
                for (char key : line.toCharArray()) {
                    for (class_304 binding : KeyBindingHelper.BINDINGS) {
                        if (binding.code == key) binding.presses++;
                    }
                }
                // Ticks fire once per line of keys, not continually as in Minecraft.
                for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
                    listener.onEndTick(client);
                }
            }
        }
    }

    private static Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name).getConstructor().newInstance();
    }
}
