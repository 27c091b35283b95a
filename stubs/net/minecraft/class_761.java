// Stand-in for Minecraft's world renderer.
package net.minecraft;

public class class_761 {
	/**
	 * Renders nothing here, unlike the game's world renderer.
	 */
	public void method_22710() {
	}
}
