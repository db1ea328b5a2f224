// Stand-in for the Bukkit API's Player: prints each message it receives as [name] message.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private String name;
    private List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String node) {
        // Only listed nodes count; Bukkit's permission defaults are ignored.
        return permissions.contains(node);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }
}
