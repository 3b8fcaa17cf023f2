/*
 * Common-side entry point whose only work at startup is logging one message; MOD_ID also names the
 * logger that other code can share.
 */
package com.elrevex.targetcrosshair;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TargetCrosshair implements ModInitializer {
    public static final String MOD_ID = "targetcrosshair";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("TargetCrosshair mod initialized (common side)");
    }
}
