// Stand-in for Minecraft's camera.
package net.minecraft;

public class class_4184 {
	public float pitch, yaw;
	/**
	 * Null until assigned directly.
	 */
	public class_243 pos;

	public float method_19329() {
		return pitch;
	}

	public float method_19330() {
		return yaw;
	}

	public class_243 method_71156() {
		return pos;
	}
}
