/*
 * Builds the to/from lines from config templates, swapping %player% and %message% before turning
 * every & into §, so an & typed in the message also becomes a colour code.
 */
package me.talterio.spigotmessage.utils;

import me.talterio.spigotmessage.SpigotMessage;

public class Messages {

    SpigotMessage plugin = SpigotMessage.getPlugin(SpigotMessage.class);

    public String from(String from, String message) {
        return plugin.getConfig().getString("messages.from").replace("%player%", from).replace("%message%", message).replace("&", "§");
    }

    public String to(String to, String message) {
        return plugin.getConfig().getString("messages.to").replace("%player%", to).replace("%message%", message).replace("&", "§");
    }
}
