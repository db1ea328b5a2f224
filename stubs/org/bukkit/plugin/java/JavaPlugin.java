// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private static JavaPlugin enabled;
    private Map<String, Command> commands = new HashMap<>();
    private Logger logger;
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public void init(YamlConfiguration description) throws Exception {
        String name = description.getString("name");
        for (String command : description.getConfigurationSection("commands").getKeys(false)) {
            commands.put(command, new Command());
        }
        logger = Logger.getLogger(name);
        config = new FileConfiguration(new File("plugins/" + name, "config.yml"));
        enabled = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Casts the last plugin passed to init, whichever type is asked for, where Bukkit finds
        // the plugin whose class loader loaded that type.
        return type.cast(enabled);
    }

    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        config.save();
    }
}
