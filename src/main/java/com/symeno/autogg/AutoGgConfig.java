/*
 * Persistent settings read by the client: three message pools, a suffix and an uppercase switch.
 */
package com.symeno.autogg;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "autogg")
public class AutoGgConfig implements ConfigData {

    /**
     * Pools start empty; the client seeds each empty one with a default message.
     */
    public List<String> ggMessages = new ArrayList<>();
    public List<String> glMessages = new ArrayList<>();
    public List<String> sillyMessages = new ArrayList<>();
    public String suffix = " - auto gg/gl/:3";
    public boolean uppercase = false;
}
