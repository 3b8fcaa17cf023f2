// Stand-in for Minecraft's screen (class_437): its size and buttons; a left click presses the button under it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /**
     * Run by the client on every set-screen: takes its size, clears the buttons and adds them anew.
     */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public List<class_4185> method_25396() {
        return children;
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.render(context, field_22793);
        }
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_4185 child : children) {
            // Left button only; Minecraft's screen also focuses the widget it hits and starts
            // dragging, and the button plays a click sound.
            if (click.method_74245() == 0 && child.method_25405(click.comp_4798(), click.comp_4799())) {
                child.method_25306();
                return true;
            }
        }
        return false;
    }

    public boolean method_25406(class_11909 click) {
        // Minecraft passes a release on to the focused widget.
        return false;
    }

    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
