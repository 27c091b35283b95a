// Stand-in for Minecraft's vertex consumer provider; the immediate one keeps vertices as x, y, z, r, g, b, a.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public interface class_4597 {
	class class_4598 implements class_4597 {
		private final List<float[]> buffered = new ArrayList<>();
		public final List<float[]> drawn = new ArrayList<>();

		public class_4588 method_73477(class_1921 layer) {
			return new class_4588() {
				public class_4588 method_22918(Matrix4f pose, float x, float y, float z) {
					buffered.add(new float[] {x, y, z, 0, 0, 0, 0});
					return this;
				}

				public class_4588 method_22915(float r, float g, float b, float a) {
					System.arraycopy(new float[] {r, g, b, a}, 0, buffered.get(buffered.size() - 1), 3, 4);
					return this;
				}

				// Normals are dropped here, unlike the game's vertex buffers, which store them
				// with each vertex.
				public class_4588 method_22914(float x, float y, float z) {
					return this;
				}

				public class_4588 method_75298(float width) {
					return this;
				}
			};
		}

		public void method_22994(class_1921 layer) {
			drawn.addAll(buffered);
			buffered.clear();
		}
	}
}
