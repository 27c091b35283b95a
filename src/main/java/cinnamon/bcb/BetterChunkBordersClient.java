/*
 * Reads the mod's border settings once, when the client starts, from config/bcb.properties into
 * static fields that other code reads through the static getters. A missing file leaves every
 * setting at its default, while a file that exists but cannot be read aborts startup with
 * UncheckedIOException. Until onInitializeClient has run, the getters return Java's field defaults
 * (false and 0), so it has to run first.
 */
package cinnamon.bcb;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;

public class BetterChunkBordersClient implements ClientModInitializer {
	private static boolean chunkBordersEnabled, alternateColorsEnabled;
	private static float borderColorR, borderColorG, borderColorB, borderOpacity, lineThickness;
	private static int lineSpacing;

	@Override
	public void onInitializeClient() {
		Properties settings = new Properties();
		Path file = Path.of("config", "bcb.properties");
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				settings.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// An absent key takes the default shown here. parseBoolean gives false for anything but
		// "true" in any letter case, so chunkBordersEnabled=yes turns borders off, while a
		// malformed number throws NumberFormatException.
		chunkBordersEnabled = Boolean.parseBoolean(settings.getProperty("chunkBordersEnabled", "true"));
		borderColorR = Float.parseFloat(settings.getProperty("borderColorR", "1.0"));
		borderColorG = Float.parseFloat(settings.getProperty("borderColorG", "1.0"));
		borderColorB = Float.parseFloat(settings.getProperty("borderColorB", "0.0"));
		borderOpacity = Float.parseFloat(settings.getProperty("borderOpacity", "1.0"));
		alternateColorsEnabled = Boolean.parseBoolean(settings.getProperty("alternateColorsEnabled", "false"));
		lineSpacing = Integer.parseInt(settings.getProperty("lineSpacing", "16"));
		lineThickness = Float.parseFloat(settings.getProperty("lineThickness", "1.0"));
	}

	public static boolean isChunkBordersEnabled() {
		return chunkBordersEnabled;
	}

	public static float getBorderColorR() {
		return borderColorR;
	}

	public static float getBorderColorG() {
		return borderColorG;
	}

	public static float getBorderColorB() {
		return borderColorB;
	}

	public static float getBorderOpacity() {
		return borderOpacity;
	}

	public static boolean isAlternateColorsEnabled() {
		return alternateColorsEnabled;
	}

	public static int getLineSpacing() {
		return lineSpacing;
	}

	public static float getLineThickness() {
		return lineThickness;
	}
}
