/*
 * Draws vertical chunk-border lines around the current chunk of the entity returned by
 * method_1560, running each time the target class's method_22710 returns and the client toggle
 * reports enabled. renderChunkBorder picks the perimeter columns and converts them to
 * camera-relative coordinates. addLine or drawAlternatingLine then splits each column into
 * one-block segments, and addVertex writes each endpoint into a buffer taken from the client's
 * buffer source. That layer is drawn once all lines are written. Colour, opacity, spacing,
 * thickness and alternation are read from BetterChunkBordersClient on every call.
 */
package cinnamon.bcb.mixin;

import cinnamon.bcb.BetterChunkBordersClient;

import net.minecraft.class_12249;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_761.class)
public class WorldRendererMixin {
	@Inject(method = "method_22710", at = @At("RETURN"))
	private void renderChunkBorders(CallbackInfo ci) {
		if (!BetterChunkBordersClient.isChunkBordersEnabled()) {
			return;
		}

		class_310 client = class_310.method_1551();
		class_1297 player = client.method_1560();
		if (player == null) return;

		class_2338 playerPos = player.method_24515();
		// Shifting by 4 floors toward negative infinity, so block x -1 gives chunk -1 and x 17
		// gives chunk 1.
		int chunkX = playerPos.method_10263() >> 4;
		int chunkZ = playerPos.method_10260() >> 4;

		class_4184 camera = client.field_1773.method_19418();
		float pitch = camera.method_19329();
		float yaw = camera.method_19330();

		// The pose only rotates, by camera pitch and by yaw plus 180 degrees; translation comes
		// from subtracting the camera position from every coordinate in renderChunkBorder.
		Matrix4f pose = new Matrix4f().rotationX((float) Math.toRadians(pitch))
				.rotateY((float) Math.toRadians(yaw + 180.0F));
		Matrix3f normalPose = new Matrix3f(pose);

		class_4597.class_4598 vertexConsumers = client.method_22940().method_23000();
		class_4588 buffer = vertexConsumers.method_73477(class_12249.method_76015());

		renderChunkBorder(buffer, chunkX, chunkZ, playerPos.method_10264(), pose, normalPose);
		// This runs only after renderChunkBorder has written every segment into the buffer
		// obtained for this same layer.
		vertexConsumers.method_22994(class_12249.method_76015());
	}

	private void renderChunkBorder(class_4588 buffer, int chunkX, int chunkZ, int playerY, Matrix4f pose, Matrix3f normalPose) {
		int worldX = chunkX * 16;
		int worldZ = chunkZ * 16;
		// The column spans 64 blocks either side of the player, clamped to -64..320; at y 300 it
		// covers 236..320.
		int minY = Math.max(playerY - 64, -64);
		int maxY = Math.min(playerY + 64, 320);

		float r = BetterChunkBordersClient.getBorderColorR();
		float g = BetterChunkBordersClient.getBorderColorG();
		float b = BetterChunkBordersClient.getBorderColorB();
		float a = BetterChunkBordersClient.getBorderOpacity();

		class_310 client = class_310.method_1551();
		class_243 cameraPos = client.field_1773.method_19418().method_71156();

		boolean alternateColorsY = BetterChunkBordersClient.isAlternateColorsEnabled();
		int spacing = BetterChunkBordersClient.getLineSpacing();
		// A zero or negative step could never reach 16, so it falls back to 16, which leaves only
		// the four corners.
		if (spacing < 1) spacing = 16;

		// The step is capped at 16 so the far edge is always reached, and after 16 the cap of 17
		// ends the loop; spacing 5 visits 0, 5, 10, 15, 16.
		for (int dx = 0; dx <= 16; dx = Math.min(dx + spacing, dx < 16 ? 16 : 17)) {
			for (int dz = 0; dz <= 16; dz = Math.min(dz + spacing, dz < 16 ? 16 : 17)) {
				// Interior grid points are skipped, so spacing 5 draws 16 columns: five per edge
				// with the corners shared.
				if (dx == 0 || dx == 16 || dz == 0 || dz == 16) {
					// Camera-relative coordinates keep the float vertex values small far from the
					// origin.
					double cx = worldX + dx - cameraPos.field_1352;
					double cz = worldZ + dz - cameraPos.field_1350;

					if (alternateColorsY) {
						drawAlternatingLine(buffer, pose, normalPose, cx, minY - cameraPos.field_1351, cz, cx, maxY - cameraPos.field_1351, cz, r, g, b, a);
					} else {
						addLine(buffer, pose, normalPose, cx, minY - cameraPos.field_1351, cz, cx, maxY - cameraPos.field_1351, cz, r, g, b, a);
					}
				}
			}
		}
	}

	private void addVertex(class_4588 buffer, Matrix4f pose, Matrix3f normalPose, double x, double y, double z, float r, float g, float b, float a) {
		float thickness = BetterChunkBordersClient.getLineThickness();
		Vector3f norm = new Vector3f(0.0F, 1.0F, 0.0F);
		normalPose.transform(norm);
		// Each vertex carries its position through the pose, the colour, the up normal rotated by
		// normalPose, and the configured thickness.
		buffer.method_22918(pose, (float)x, (float)y, (float)z)
				.method_22915(r, g, b, a)
				.method_22914(norm.x, norm.y, norm.z)
				.method_75298(thickness);
	}

	private void addLine(class_4588 buffer, Matrix4f pose, Matrix3f normalPose, double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a) {
		class_310 client = class_310.method_1551();
		// With no entity present, nothing is drawn, matching the check in renderChunkBorders.
		if (client.method_1560() == null) return;

		double cameraY = client.field_1773.method_19418().method_71156().field_1351;

		// Y arrives camera-relative, so adding the camera Y back gives absolute heights that can
		// be stepped one whole block at a time.
		int startY = (int) Math.round(y1 + cameraY);
		int endY = (int) Math.round(y2 + cameraY);

		if (startY > endY) {
			int tmp = startY;
			startY = endY;
			endY = tmp;
		}

		// Each pass emits one two-vertex segment from y to y+1, so a range of 0..128 gives 128
		// segments; x1 and z1 go on the lower vertex, x2 and z2 on the upper.
		for (int y = startY; y < endY; y++) {
			float renderY = (float) (y - cameraY);
			float renderNextY = (float) (y + 1 - cameraY);
			addVertex(buffer, pose, normalPose, x1, renderY, z1, r, g, b, a);
			addVertex(buffer, pose, normalPose, x2, renderNextY, z2, r, g, b, a);
		}
	}

	/**
	 * Uses the same per-block segmentation as addLine, but the colour alternates from block to
	 * block.
	 */
	private void drawAlternatingLine(class_4588 buffer, Matrix4f pose, Matrix3f normalPose, double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a) {
		class_310 client = class_310.method_1551();
		if (client.method_1560() == null) return;

		double cameraY = client.field_1773.method_19418().method_71156().field_1351;

		int startY = (int) Math.round(y1 + cameraY);
		int endY = (int) Math.round(y2 + cameraY);

		if (startY > endY) {
			int tmp = startY;
			startY = endY;
			endY = tmp;
		}

		for (int y = startY; y < endY; y++) {
			float lineR = r, lineG = g, lineB = b;
			// Invert the colour on odd block heights, including negative ones
			if (y % 2 != 0) {
				// Alpha is kept; a red of 0.2 becomes 0.8 on odd heights.
				lineR = 1.0F - r;
				lineG = 1.0F - g;
				lineB = 1.0F - b;
			}

			float renderY = (float) (y - cameraY);
			float renderNextY = (float) (y + 1 - cameraY);

			addVertex(buffer, pose, normalPose, x1, renderY, z1, lineR, lineG, lineB, a);
			addVertex(buffer, pose, normalPose, x2, renderNextY, z2, lineR, lineG, lineB, a);
		}
	}
}
