// Stand-in for Minecraft's client world (class_638): block states by position, air where none is set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    private static final class_2680 AIR = new class_2680(null);
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
    }
}
