/*
 * Pairs a player with the token they typed and checks it with Authy against that player's user,
 * found in the shared pool.
 */
package com.renravik.spigotauthy.verification;

import com.renravik.spigotauthy.SpigotAuthy;
import com.renravik.spigotauthy.verification.user.UserVerificationPool;

import org.bukkit.entity.Player;

public class Verification {
    private Player player;
    private String token;

    public Verification(Player player, String token) {
        this.player = player;
        this.token = token;
    }

    public boolean verified() {
        // Calls Authy each time it runs; a player missing from the pool gives null here and this
        // line throws.
        return SpigotAuthy.getTokens().verify(UserVerificationPool.pool.get(player).getId(), token).isOk();
    }
}
