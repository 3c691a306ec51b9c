// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> values;

    public void load(File file) throws IOException {
        values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        if (values == null) values = new LinkedHashMap<>();
    }

    public void save(File file) throws IOException { Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8")); }

    /**
     * Uses the whole path as one flat key, whereas Bukkit resolves dotted paths into nested
     * sections.
     */
    public Object get(String path) { return values.get(path); }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public void set(String path, Object value) { values.put(path, value); }
}
