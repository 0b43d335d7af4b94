package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's YAML file, through SnakeYAML.
public class YamlConfiguration {
	Map<String, Object> values;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration yaml = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			yaml.values = new Yaml().load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}

	public int getInt(String path) {
		// Non-Integer values throw here, unlike Bukkit's getInt, which falls back.
		return (Integer) values.getOrDefault(path, 0);
	}

	public void save(File file) throws IOException {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		}
	}
}
