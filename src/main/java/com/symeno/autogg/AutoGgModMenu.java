package com.symeno.autogg;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

/**
 * Integración con Mod Menu para abrir la pantalla de configuración de AutoGG.
 */
public class AutoGgModMenu implements ModMenuApi {

    /**
     * The returned screen edits the same holder registered in the client entry point, so that
     * registration must already have run.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // EN: returns a ConfigScreenFactory to open AutoGG config screen using cloth-config.
        // ES: devuelve una ConfigScreenFactory para abrir la pantalla de configuración de AutoGG con cloth-config.
        return parent -> AutoConfig.getConfigScreen(AutoGgConfig.class, parent).get();
    }
}
