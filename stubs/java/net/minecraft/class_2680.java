// Stand-in for Minecraft's block state (class_2680): a block with a screen (a chest, say) has a screen factory.
package net.minecraft;

public class class_2680 {
    private final class_3908 screenFactory;

    public class_2680(class_3908 screenFactory) {
        this.screenFactory = screenFactory;
    }

    /**
     * The block's screen factory, or null for a block without a screen.
     */
    public class_3908 method_26196(class_638 world, class_2338 pos) {
        return screenFactory;
    }
}
