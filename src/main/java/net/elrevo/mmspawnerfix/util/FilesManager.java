/*
 * Static helpers for the plugin's YAML files. They can copy a bundled classpath resource to disk
 * when the target is missing, load a file into a YamlConfiguration, create an empty file, and save
 * a configuration.
 */
package net.elrevo.mmspawnerfix.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.bukkit.configuration.file.YamlConfiguration;

public class FilesManager {
	public static void createYamlFile(File path) {
		if (!path.exists()) {
			try {
				path.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void copyYamlFileFrom(File filePath, String resourceFilePath) {
		if (!filePath.exists()) {
			// The leading slash makes the lookup absolute from the jar root instead of relative to
			// this class's package.
			InputStream in = FilesManager.class.getResourceAsStream("/" + resourceFilePath);
			try {
				FileOutputStream out = new FileOutputStream(filePath);
				IOUtils.copy(in, out);
				in.close();
				out.close();
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static YamlConfiguration getLoadedYaml(File path) {
		return YamlConfiguration.loadConfiguration(path);
	}

	public static String saveYamlFile(YamlConfiguration yaml, File path) {
		try {
			yaml.save(path);
			// A null result means success; on failure the exception's text is returned instead of
			// being thrown.
			return null;
		} catch (IOException e) {
			return e.toString();
		}
	}
}
