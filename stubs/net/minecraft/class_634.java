// Stand-in for Minecraft's server connection: prints each chat line sent.
package net.minecraft;

public class class_634 {
    public void method_45729(String message) {
        System.out.println("<Player> " + message);
    }
}
