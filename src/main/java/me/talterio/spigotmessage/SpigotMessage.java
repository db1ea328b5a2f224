/*
 * Registers the /msg and /reply executors on enable. Per player name, it keeps the name of the
 * last conversation partner under "last.<name>" in the plugin config, which both commands read and
 * write.
 */
package me.talterio.spigotmessage;

import me.talterio.spigotmessage.commands.Message;
import me.talterio.spigotmessage.commands.Reply;

import org.bukkit.plugin.java.JavaPlugin;

public final class SpigotMessage extends JavaPlugin {

    @Override
    public void onEnable() {
        loadConfig();
        getLogger().info("Hey-o! Enabled SpigotMessage by @sampledev / sampledev on Spigot.");
        getCommand("msg").setExecutor(new Message());
        getCommand("reply").setExecutor(new Reply());
    }

    @Override
    public void onDisable() {
        getLogger().info("Disabled SpigotMessage");
    }

    private void loadConfig() {
        // copyDefaults(true) merges the default keys into the loaded config, so the following save
        // writes them out.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void setLastMessaged(String who, String last) {
        getConfig().set("last." + who, last);
    }

    public String getLastMessaged(String who) {
        if (getConfig().contains("last." + who)) {
            return getConfig().getString("last." + who);
        } else {
            return "None";
        }
    }
}
