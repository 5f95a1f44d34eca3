/*
 * Common Fabric mod entry point whose initializer runs no setup code.
 */
package com.symeno.autogg;

import net.fabricmc.api.ModInitializer;

public class AutoGg implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
