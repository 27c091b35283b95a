/*
 * Runs the mod's border rendering through the stub game and checks the vertices it records, each
 * as x, y, z from the camera, then r, g, b, a. Every frame rewrites config/bcb.properties under
 * the working directory and reloads it, so keys left out fall back to their defaults.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldRendererMixinTest {
	/**
	 * The stub client is one shared instance, so this list keeps growing across tests and has to
	 * be cleared before each frame.
	 */
	private static final List<float[]> drawn = class_310.method_1551().method_22940().method_23000().drawn;

	private static void frame(String settings, String... player) throws Exception {
		Files.writeString(Files.createDirectories(Path.of("config")).resolve("bcb.properties"), settings);
		drawn.clear();
		Example.main(player);
	}

	@Test
	void settingsColourTheLinesOnThePlayersChunkEdges() throws Exception {
		frame("borderColorR=0.2\nborderColorG=0.4\nborderColorB=0.6\nborderOpacity=0.5\nlineSpacing=5", "-1", "64", "17");
		assertEquals(16 * 128 * 2, drawn.size());
		// A player at x -1, z 17 stands in the chunk that starts at x -16, z 16, which lies -15
		// and -1 from the camera.
		assertArrayEquals(new float[] {-15, -64, -1, 0.2F, 0.4F, 0.6F, 0.5F}, drawn.get(0));
		assertArrayEquals(new float[] {1, 64, 15, 0.2F, 0.4F, 0.6F, 0.5F}, drawn.get(drawn.size() - 1));
	}

	@Test
	void drawsNothingWhenDisabledOrWithoutCameraEntity() throws Exception {
		frame("chunkBordersEnabled=false", "0", "64", "0");
		assertTrue(drawn.isEmpty());
		frame("", "0", "2", "0");
		class_310.method_1551().field_1773.method_19418().pos = new class_243(0, 3.62, 0);
		drawn.clear();
		Example.renderFrame();
		assertEquals(4 * 128 * 2, drawn.size());
		class_310.method_1551().cameraEntity = null;
		drawn.clear();
		Example.renderFrame();
		assertTrue(drawn.isEmpty());
	}

	@Test
	void alternatesColoursAndClampsHeights() throws Exception {
		frame("alternateColorsEnabled=true", "0", "-60", "0");
		assertArrayEquals(new float[] {0, -4, 0, 1, 1, 0, 1}, drawn.get(0));
		assertArrayEquals(new float[] {0, -2, 0, 0, 0, 1, 1}, drawn.get(3));
		frame("lineSpacing=0", "0", "300", "0");
		assertEquals(4 * 84 * 2, drawn.size());
		assertEquals(-64, drawn.get(0)[1]);
		assertEquals(20, drawn.get(drawn.size() - 1)[1]);
	}
}
