/*
 * Drives the mod end to end through the stubbed client host, feeding typed lines and comparing the
 * chat the fake connection prints, plus the saved config file.
 */
package com.symeno.autogg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoGgTest {
    private static final Path FILE = Path.of("config", "autogg.json5");

    @BeforeEach
    void removeConfig() throws Exception {
        // Each test must start with no saved config, so that its first start writes the defaults.
        Files.deleteIfExists(FILE);
    }

    // Starts the mod through the host on the typed lines; returns the chat it sent.
    private static String play(String input) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(chat));
        class_310.main(null);
        System.setOut(stdout);
        return chat.toString();
    }

    @Test
    void keysSendTheirPoolOnlyInAWorld() throws Exception {
        String suffix = " - auto gg/gl/:3\n";
        // Two presses of [ and one each of ] and \ send chat only between join and leave; the [
        // typed before and after sends nothing.
        assertEquals("<Player> gg" + suffix + "<Player> gg" + suffix + "<Player> gl" + suffix + "<Player> :3" + suffix,
                play("[\njoin\n[[\n]\\\nleave\n[\n"));
        // The defaults filled at start are not saved.
        assertTrue(Files.readString(FILE).contains("\"ggMessages\": []"));
    }

    @Test
    void configScreenEditsApplyAtOnceAndLoadAtNextStart() throws Exception {
        // "config suffix " splits into an empty third part, so the suffix is cleared and the later
        // GL comes without it.
        assertEquals("<Player> GG - auto gg/gl/:3\n<Player> GL\n",
                play("join\nconfig uppercase true\n[\nconfig suffix \nconfig ggMessages \n[\n]\n"));
        assertEquals("<Player> GG\n", play("join\n[\n"));
    }
}
