// Stand-in for Minecraft's screen.
package net.minecraft;

public class class_437 {
    public final class_437 parent;

    protected class_437(class_437 parent) {
        this.parent = parent;
    }
}
