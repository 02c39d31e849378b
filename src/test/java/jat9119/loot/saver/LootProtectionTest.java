/*
 * Launches the stub client as a child process, pipes it a command script and checks the printed
 * lines: the input lock and its countdown, and a toggle key that disables it across runs.
 */
package jat9119.loot.saver;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LootProtectionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String play(String commands) throws Exception {
        // Runs in the temporary folder, so the config stub's relative config path lands there.
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.Minecraft")
                .directory(folder.getRoot()).redirectErrorStream(true).start();
        game.getOutputStream().write(commands.getBytes());
        game.getOutputStream().close();
        // Strips from each line any prefix up to a ']', the word after it and a space.
        return new String(game.getInputStream().readAllBytes()).replaceAll(".*]\\S* ", "");
    }

    @Test
    public void nearbyDeathLocksUseAndAttackUntilTheCountdownEnds() throws Exception {
        Files.writeString(folder.newFolder("config").toPath().resolve("loot-protection.json"), "{\"ignoreIfPlayersNear\":true}");
        String out = play("player 3 0 0\nplayer 9 0 0\ncrystal 1 0 0\nplayer 3 0 1\nevent 1 2\nevent 0 3\nevent 2 3\ntick 1\nevent 1 3\n"
                + "hold end_crystal\naimblock stone 1 0 0\nuse\nhold air\nuse\naimblock respawn_anchor 1 0 1\nuse\naim 3\n"
                + "attack\ntick 39\nevent 1 3\nattack\ntick 1\nattack\n");
        assertTrue(out, out.startsWith("used AIR\nBlocking Inputs for: 2.0 sec\n"));
        assertTrue(out, out.endsWith(" 0.1 sec\nBlocking Inputs for: 0.0 sec\nattacked EntityHitResult\n"));
    }

    @Test
    public void toggleKeyDisablesTheLockAndTheConfigKeepsIt() throws Exception {
        String death = "player 3 0 0\nevent 1 3\ntick 1\n";
        assertEquals("Disabled\n", play("key 79\ntick 1\n" + death));
        // This launch shares the folder, so it reads the setting the first run saved.
        assertEquals("", play(death));
    }
}
