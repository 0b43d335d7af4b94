package net.elrevo.mmspawnerfix.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.bukkit.configuration.file.YamlConfiguration;

public class FilesManager {
	public static void createYamlFile(File Path) {
		if (!Path.exists()) {
			try {
				Path.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void copyYamlFileFrom(File FilePath, String ResouceFilePath) {
		if (!FilePath.exists()) {
			InputStream in = FilesManager.class.getResourceAsStream("/" + ResouceFilePath);
			try {
				FileOutputStream out = new FileOutputStream(FilePath);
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

	public static YamlConfiguration getLoadedYaml(File Path) {
		return YamlConfiguration.loadConfiguration(Path);
	}

	public static String saveYamlFile(YamlConfiguration File, File Path) {
		try {
			File.save(Path);
			return null;
		} catch (IOException e) {
			return e.toString();
		}
	}
}
