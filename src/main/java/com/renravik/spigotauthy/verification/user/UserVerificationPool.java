/*
 * Shared, static map from player to Authy user, read by Verification when checking a token.
 */
package com.renravik.spigotauthy.verification.user;

import com.authy.api.User;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class UserVerificationPool {
    public static HashMap<Player, User> pool = new HashMap<>();
}
