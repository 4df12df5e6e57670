// Stand-in for the game server's plug-in configuration: YAML values, a dotted path naming nested sections.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	public final Map<String, Object> root;

	public Configuration(Map<String, Object> root) {
		this.root = root;
	}

	/**
	 * Unlike Bukkit, no defaults are consulted: a missing or non-boolean value gives false.
	 */
	public boolean getBoolean(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return Boolean.TRUE.equals(value);
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}
}
