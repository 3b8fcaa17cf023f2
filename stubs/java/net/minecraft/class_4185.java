// Stand-in for Minecraft's button (class_4185): a labelled box whose press runs its action.
package net.minecraft;

public class class_4185 {
    private static final int COLOR = 0xFF6F6F6F;

    private class_2561 message;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_4241 onPress;

    private class_4185(class_2561 message, int x, int y, int width, int height, class_4241 onPress) {
        this.message = message;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    public boolean method_25405(double mouseX, double mouseY) {
        // Hover goes by bounds alone; Minecraft's buttons must also be active and visible.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void render(class_332 context, class_327 textRenderer) {
        // A flat grey box; Minecraft draws its buttons from textures and greys out inactive ones.
        context.method_25294(x, y, x + width, y + height, COLOR);
        context.method_27534(textRenderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, x, y, width, height, onPress);
        }
    }
}
