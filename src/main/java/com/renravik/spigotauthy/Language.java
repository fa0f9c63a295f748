/*
 * Fixed player-facing chat texts that ask for a /verify token and report whether the token
 * matched.
 */
package com.renravik.spigotauthy;

public class Language {
    public static final String WAITING_TO_VERIFY = "§7Type §c/verify <token> §7from your Authy app.";
    public static final String PLEASE_VERIFY = "§cPlease verify: §7/verify <token>";
    public static final String VERIFIED = "§7Verified.";
    public static final String NO_VERIFIED = "§cWrong token.";
}
