package app.omid;

/**
 * Index only with Ordinals.ordinalOf, which keeps the index within 0 to 2.
 */
public final class SwitchMaps {
    // Indexed by Ordinals.ordinalOf(status); case 1 is "no output device".
    public static int[] outputStatus = {0, 1, 0};
}
