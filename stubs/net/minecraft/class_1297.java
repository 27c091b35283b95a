// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
	private final class_2338 blockPos;

	public class_1297(class_2338 blockPos) {
		this.blockPos = blockPos;
	}

	/**
	 * Fixed at construction; never follows movement.
	 */
	public class_2338 method_24515() {
		return blockPos;
	}
}
