/*
 * Freezes players in the shared static verification list, which AuthyCommand fills after setup.
 * Their moves, block placing, block breaking and commands are cancelled with a prompt to verify.
 * The only way out is a /verify command whose code passes a Verification check, which removes the
 * player from the list. init must run before any event arrives, because the list is null until
 * then.
 */
package com.renravik.spigotauthy.verification;

import com.renravik.spigotauthy.Language;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class VerificationListener implements Listener {
    public static ArrayList<Player> verification;


    public static void init() {
        verification = new ArrayList<>();
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();

        if (!(verification.contains(player))) {
            return;
        }

        event.setCancelled(true);
        String command = event.getMessage();
        // For /verify 123456, the split gives /verify and 123456. The command is already
        // cancelled, so a missing code just returns with no message.
        String[] args = command.split(" ");

        if (args[0].equalsIgnoreCase("/verify")) {
            if (args.length < 2 || args[1] == null) return;

            if (new Verification(player, args[1]).verified()) {
                player.sendMessage(Language.VERIFIED);
                // Removing the player from the list lifts every block in this listener.
                verification.remove(player);

                return;
            }

            player.sendMessage(Language.NO_VERIFIED);

            return;
        }

        player.sendMessage(Language.PLEASE_VERIFY);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        if (!(verification.contains(player))) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(Language.PLEASE_VERIFY);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();

        if (!(verification.contains(player))) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(Language.PLEASE_VERIFY);
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();

        if (!(verification.contains(player))) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(Language.PLEASE_VERIFY);
    }
}
