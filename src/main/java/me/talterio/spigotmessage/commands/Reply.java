/*
 * Handles /reply: sends all arguments as text to the sender's stored last partner, found by exact
 * name, then records the pair both ways as /msg does.
 */
package me.talterio.spigotmessage.commands;

import me.talterio.spigotmessage.SpigotMessage;
import me.talterio.spigotmessage.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reply implements CommandExecutor {

    SpigotMessage plugin = SpigotMessage.getPlugin(SpigotMessage.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            if (args.length > 0) {
                if (plugin.getConfig().getBoolean("permissions.enabled")
                        && !sender.hasPermission(plugin.getConfig().getString("permissions.reply"))) {
                    sender.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
                    return true;
                }
                try {
                    // When the stored name is not online, getPlayerExact returns null, so the next
                    // getDisplayName throws. The catch then names the stored partner, or "None" if
                    // there is none.
                    Player toMessage = Bukkit.getPlayerExact(plugin.getLastMessaged(sender.getName()));
                    String message = "";
                    // Unlike /msg, no name is skipped; each argument is followed by one space.
                    for (String s : args) {
                        message += s + " ";
                    }
                    sender.sendMessage(new Messages().to(toMessage.getDisplayName(), message));
                    toMessage.sendMessage(new Messages().from(((Player) sender).getDisplayName(), message));
                    plugin.setLastMessaged(sender.getName(), toMessage.getName());
                    plugin.setLastMessaged(toMessage.getName(), sender.getName());
                } catch (Exception e) {
                    sender.sendMessage("§cNo player matching §e" + plugin.getLastMessaged(sender.getName()) + " §cis connected to this server.");
                }
            } else {
                sender.sendMessage("§cUsage: /reply (message)");
            }
        }
        // Always true, so Bukkit never shows the usage text; non-player senders are ignored.
        return true;
    }
}
