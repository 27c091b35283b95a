// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_757 field_1773 = new class_757();
	private final class_4599 buffers = new class_4599();
	/**
	 * Null until assigned; nothing here sets it.
	 */
	public class_1297 cameraEntity;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1297 method_1560() {
		return cameraEntity;
	}

	public class_4599 method_22940() {
		return buffers;
	}
}
