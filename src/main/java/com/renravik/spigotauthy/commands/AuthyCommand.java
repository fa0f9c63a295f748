/*
 * Handles the /authy command for players. With three arguments starting with setup, it registers
 * the email and phone through the Authy users API and stores the returned User in
 * UserVerificationPool.pool. It also adds the player to VerificationListener.verification, which
 * holds them until they verify. Every other argument count shows the help text.
 */
package com.renravik.spigotauthy.commands;

import com.authy.api.User;
import com.renravik.spigotauthy.Language;
import com.renravik.spigotauthy.SpigotAuthy;
import com.renravik.spigotauthy.verification.VerificationListener;
import com.renravik.spigotauthy.verification.user.UserVerificationPool;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class AuthyCommand implements CommandExecutor {

    final String HELP = "§c§lAuthy\n" +
            " §c/authy §7- Shows this menu\n" +
            " §c/authy setup <email> <number> §7- Creates the player sending the command an authy account. This also works with already created authy accounts. :)\n";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console senders get no reply, and returning true keeps Bukkit from printing the
        // command's usage message.
        if (sender instanceof ConsoleCommandSender) {
            return true;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("authy")) {
            if (args.length == 0) {
                player.sendMessage(HELP);
                return true;
            }

            if (args.length == 1) {
                player.sendMessage(HELP);
                return true;
            }

            if (args.length == 2) {
                player.sendMessage(HELP);
                return true;
            }

            // For /authy setup <email> <number>, args holds setup, the email and the phone. A
            // fourth argument, or a first word other than setup, falls through with no message.
            if (args.length == 3) {
                if (args[0].equalsIgnoreCase("setup")) {
                    String email = args[1];
                    String phone = args[2];
                    User user = SpigotAuthy.getUsers().createUser(email, phone);
                    // If creation fails, the player only sees the help text and is added to
                    // neither the pool nor the verification list.
                    if (!user.isOk()) { player.sendMessage(HELP); return true; }
                    UserVerificationPool.pool.put(player, user);
                    VerificationListener.verification.add(player);

                    player.sendMessage(Language.WAITING_TO_VERIFY);
                }
            }
        }

        return true;
    }
}
