// Stand-in for the game: loads the mod, puts the player at the block x y z given, and renders one frame.
import cinnamon.bcb.BetterChunkBordersClient;
import cinnamon.bcb.mixin.WorldRendererMixin;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Example {
	public static void main(String[] args) throws Exception {
		new BetterChunkBordersClient().onInitializeClient();
		int x = Integer.parseInt(args[0]), y = Integer.parseInt(args[1]), z = Integer.parseInt(args[2]);
		class_310 client = class_310.method_1551();
		client.cameraEntity = new class_1297(new class_2338(x, y, z));
		client.field_1773.method_19418().pos = new class_243(x, y, z);
		renderFrame();
		List<float[]> drawn = client.method_22940().method_23000().drawn;
		System.out.println(drawn.size() + " vertices drawn, the first as x, y, z from the camera, r, g, b, a:");
		drawn.stream().limit(6).forEach(vertex -> System.out.println(Arrays.toString(vertex)));
	}

	static void renderFrame() throws Exception {
		Method handler = WorldRendererMixin.class.getDeclaredMethod("renderChunkBorders", CallbackInfo.class);
		handler.setAccessible(true);
		// Calls the handler by reflection with a fresh CallbackInfo, where the game would reach it
		// through the injected render method.
		handler.invoke(new WorldRendererMixin(), new CallbackInfo("method_22710", false));
	}
}
