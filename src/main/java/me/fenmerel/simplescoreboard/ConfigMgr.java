/*
 * Registers config.yml with Config under the key "config", runs loadAll then saveAll, and exposes
 * the result statically.
 */
package me.fenmerel.simplescoreboard;

public class ConfigMgr {

    public static Config.RConfig config;

    public static void registerConfigs() {
        Config.registerConfig("config", "config.yml", Main.getPlugin());

        Config.loadAll();
        Config.saveAll();

        config = Config.getConfig("config");
    }

}
