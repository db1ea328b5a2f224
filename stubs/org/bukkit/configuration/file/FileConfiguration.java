// Stand-in for the Bukkit API's FileConfiguration: hands on to BSPF's port of Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {

    private YamlConfiguration yaml = new YamlConfiguration();
    private File file;

    public FileConfiguration(File file) throws Exception {
        this.file = file;
        if (file.exists()) {
            yaml.load(file);
        }
        yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        yaml.getOptions().setCopyDefaults(copy);
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public boolean contains(String path) {
        return yaml.contains(path);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public void save() {
        file.getParentFile().mkdirs();
        try {
            yaml.save(file);
        } catch (IOException e) {
            // A failed write throws here, while Bukkit's JavaPlugin.saveConfig logs the error and
            // carries on.
            throw new UncheckedIOException(e);
        }
    }
}
