/*
 * Shows each player a sidebar scoreboard built from the config: on enable it stores the instance,
 * loads config, registers the join listener and draws the board for players already online, and
 * each later join draws it again.
 */
package me.fenmerel.simplescoreboard;

import com.google.common.collect.Lists;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private static Main plugin;

    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§b" + getDescription().getName() + " §r- §ev" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§aThe plugin has been successfully enabled!");
        // Set before register() because ConfigMgr passes getPlugin() when registering the config.
        Main.plugin = this;
        register();
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§b" + getDescription().getName() + " §r- §ev" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§cThe plugin has been successfully disabled!");
    }

    public static Main getPlugin() {
        return Main.plugin;
    }

    private void register() {
        Bukkit.getPluginManager().registerEvents(this, this);
        // Config must be loaded before the loop below, since displayScoreboard reads
        // ConfigMgr.config.
        ConfigMgr.registerConfigs();

        for (Player player : Bukkit.getOnlinePlayers()) {
            displayScoreboard(player);
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        displayScoreboard(player);
    }

    public void displayScoreboard(Player player) {
        HashMap<String, Integer> scores = new HashMap<>();

        int i = 1;
        // Reversed so the first configured line gets the highest score; lines A, B, C become C=1,
        // B=2, A=3.
        for (String score : Lists.reverse(ConfigMgr.config.getStringList("scores"))) {
            // Identical translated lines overwrite each other, keeping the later score.
            scores.put(ChatColor.translateAlternateColorCodes('&', score), i);
            i++;
        }

        ScoreboardAPI.rankedSidebarDisplay(player, ChatColor.translateAlternateColorCodes('&', ConfigMgr.config.getString("name")), scores);
    }

}
