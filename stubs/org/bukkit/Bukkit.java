// Stand-in for the Bukkit server: main enables the plugin in plugin.yml and runs typed commands.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;
import java.util.TreeMap;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static TreeMap<String, Player> players;

    public static Player getPlayer(String name) {
        // The alphabetically first lowercased name starting with the text wins here, while
        // Bukkit's server picks the matching online name closest in length to it.
        String key = players.ceilingKey(name.toLowerCase());
        return key != null && key.startsWith(name.toLowerCase()) ? players.get(key) : null;
    }

    public static Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        players = new TreeMap<>();
        for (String arg : args) {
            String[] parts = arg.split("[:,]");
            players.put(parts[0].toLowerCase(), new Player(parts[0], Arrays.asList(parts).subList(1, parts.length)));
        }
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
        plugin.init(description);
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            Command command = plugin.getCommand(words.length > 1 ? words[1] : "");
            if (command == null) {
                System.out.println("Unknown command");
            } else {
                command.execute(getPlayerExact(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
