/*
 * Settings kept as static fields and managed by MidnightConfig; the packet hook and tick loop read
 * them directly, and the sliders keep the numbers within their bounds.
 */
package jat9119.loot.saver.config;

import eu.midnightdust.lib.config.MidnightConfig;

import jat9119.loot.saver.Global;

public class Config extends MidnightConfig implements Global {

    @Entry
    public static boolean modEnabled = true;

    @Entry
    public static boolean inputLockMessageEnabled = true;

    @Entry(isSlider = true, min = 1, max = 15)
    public static int detectionRange = 8;

    /**
     * In seconds; the hook multiplies this by 20 to get ticks.
     */
    @Entry(isSlider = true, min = 1, max = 10)
    public static int inputLockDuration = 2;

    @Entry
    public static boolean ignoreIfPlayersNear = false;

    /**
     * Radius in blocks for the nearby-player check, shown only when ignoreIfPlayersNear is on.
     */
    @Entry(isSlider = true, min = 0, max = 15)
    @Condition(requiredOption = "ignoreIfPlayersNear")
    public static int blockRadius = 5;
}
