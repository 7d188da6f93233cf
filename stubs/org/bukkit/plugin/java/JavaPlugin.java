// Stand-in for Bukkit's JavaPlugin: its settings are kept in config.properties in the working folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;
import org.bukkit.Bukkit;

public class JavaPlugin {

	File file = new File("config.properties");
	Settings config;

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public Settings getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		if (config == null)
			config = new Settings();
		config.clear();
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				config.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public void saveConfig() {
		try (OutputStream out = new FileOutputStream(file)) {
			config.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Settings extends Properties {

		Settings() {
			super(new Properties());
		}

		public void addDefault(String path, Object value) {
			defaults.put(path, String.valueOf(value));
		}

		public Settings options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy)
				for (String path : defaults.stringPropertyNames())
					putIfAbsent(path, defaults.getProperty(path));
		}

		public String getString(String path) {
			return getProperty(path);
		}

		public int getInt(String path) {
			// Throws on a missing or non-numeric value, unlike Bukkit's getInt, which gives 0.
			return Integer.parseInt(getString(path));
		}
	}
}
