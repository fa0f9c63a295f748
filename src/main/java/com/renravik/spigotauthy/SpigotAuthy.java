/*
 * Plugin entry point: onEnable builds one Authy client from the url and key settings, then
 * registers the verification listener and the authy command executor; static getters share that
 * client.
 */
package com.renravik.spigotauthy;

import com.authy.AuthyApiClient;
import com.authy.api.Tokens;
import com.authy.api.Users;
import com.renravik.spigotauthy.commands.AuthyCommand;
import com.renravik.spigotauthy.verification.VerificationListener;

import org.bukkit.plugin.java.JavaPlugin;

public class SpigotAuthy extends JavaPlugin {
    private static AuthyApiClient authy;

    @Override
    public void onEnable() {
        String url = getConfig().getString("url");
        authy = new AuthyApiClient(getConfig().getString("key"), url, url.startsWith("http:"));

        VerificationListener.init();
        getServer().getPluginManager().registerEvents(new VerificationListener(), this);
        getCommand("authy").setExecutor(new AuthyCommand());
    }

    /**
     * Valid only after onEnable has set the client; before that, authy is null and this call
     * throws.
     */
    public static Users getUsers() {
        return authy.getUsers();
    }

    public static Tokens getTokens() {
        return authy.getTokens();
    }
}
