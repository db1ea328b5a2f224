/*
 * Handles /msg: a player names a target and some text, and the formatted message goes to both
 * sides. Each player then becomes the other's last partner, so /reply works in either direction.
 */
package me.talterio.spigotmessage.commands;

import me.talterio.spigotmessage.SpigotMessage;
import me.talterio.spigotmessage.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message implements CommandExecutor {

    SpigotMessage plugin = SpigotMessage.getPlugin(SpigotMessage.class);

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // At least two arguments are needed: the target name plus one word of text.
            if (args.length > 1) {
                if (plugin.getConfig().getBoolean("permissions.enabled")
                        && !sender.hasPermission(plugin.getConfig().getString("permissions.send"))) {
                    sender.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
                    return true;
                }
                try {
                    // An offline target yields null, which fails below and is reported in the catch
                    Player toMessage = Bukkit.getPlayer(args[0]);
                    boolean usernamefound = false;
                    String message = "";
                    // Only the first argument equal to args[0] (ignoring case) is dropped. For
                    // example, [Bob, hello, bob] gives "hello bob ", with a trailing space because
                    // each word gets one.
                    for (String s : args) {
                        if (s.equalsIgnoreCase(args[0]) && !usernamefound) {
                            usernamefound = true;
                        } else {
                            message += s + " ";
                        }
                    }
                    sender.sendMessage(new Messages().to(toMessage.getDisplayName(), message));
                    toMessage.sendMessage(new Messages().from(((Player) sender).getDisplayName(), message));
                    plugin.setLastMessaged(sender.getName(), toMessage.getName());
                    plugin.setLastMessaged(toMessage.getName(), sender.getName());
                } catch (Exception e) {
                    sender.sendMessage("§cNo player matching §e" + args[0] + " §cis connected to this server.");
                }
            } else {
                sender.sendMessage("§cUsage: /msg (player) (message)");
            }
        }
        // Returning true in every path stops Bukkit from printing the command's usage text;
        // console senders get no reply at all.
        return true;
    }
}
