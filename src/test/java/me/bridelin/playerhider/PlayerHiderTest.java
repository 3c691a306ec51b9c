/*
 * Runs the plug-in end to end through Server.main. Each test feeds script lines such as "join Ann
 * op" or "Ann /playerhider off" on standard input and captures standard output. It then checks the
 * printed chat, slot and visibility lines, or the written config.yml. run deletes config.yml first
 * so that enabling writes the defaults, and it can swap in another config once the first line has
 * been read.
 */
package me.bridelin.playerhider;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class PlayerHiderTest {

    /**
     * Resolved against the working directory, the same place the server creates its plugins
     * folder.
     */
    static final File CONFIG = new File("plugins/PlayerHider/config.yml");
    /**
     * "[Ann] " followed by the translated default prefix and a trailing space; it is the start of
     * every chat line sent to Ann.
     */
    static final String P = "[Ann] §c§lPlayerHider §8> ";
    /**
     * OFF and ON are a single visibility line for Bob followed by the matching chat message. AAN
     * is slot 8 receiving the "aan" item.
     */
    static final String OFF = "[Ann] no longer sees Bob\n" + P + "§7De spelers zijn §cuitgezet\n";
    static final String ON = "[Ann] sees Bob again\n" + P + "§7De spelers zijn §aaangezet\n";
    static final String AAN = "[Ann] slot 8: INK_SACK:10 §7Spelerzichtbaarheid: §aaan\n";

    /** Output of the lines on the stand-in server; config, if given, replaces config.yml after the first. */
    static String run(String config, String lines) throws Exception {
        CONFIG.delete();
        // The appended "\n" guarantees two parts: "stop" gives "stop\n", which splits into "stop"
        // and "", so split[1] always exists.
        String[] split = (lines + "\n").split("\n", 2);
        // The first stream holds only the first line. The second stream is built on its first
        // read, which delays the config write until the server reads past that line.
        System.setIn(new SequenceInputStream(new ByteArrayInputStream((split[0] + "\n").getBytes(UTF_8)), new InputStream() {
            InputStream rest;

            @Override
            public int read() throws IOException {
                if (rest == null) {
                    if (config != null) Files.write(CONFIG.toPath(), config.getBytes(UTF_8));
                    rest = new ByteArrayInputStream(split[1].getBytes(UTF_8));
                }
                return rest.read();
            }
        }));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Output is captured in UTF-8 with autoflush so that section signs and the line order
        // survive.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Returns after "stop" or end of input, once onDisable has run.
        Server.main(null);
        System.setOut(stdout);
        return out.toString("UTF-8");
    }

    static void has(String lines, String part) throws Exception {
        assertTrue(run(null, lines).contains(part));
    }

    @Test
    public void enableCreatesDefaultConfigAndDisable() throws Exception {
        String out = run(null, "stop");
        assertEquals("prefix: §c§lPlayerHider §8>\npermission: playerhider.playerhider\ngeen_perms_message: '%prefix% §cU hebt hier geen permissions voor!'\n",
                new String(Files.readAllBytes(CONFIG.toPath()), UTF_8));
        // Compared exactly, so enable and disable must be the only lines printed.
        assertEquals("[console] §aThe PlayerHider plugin has been enabled\n[console] §4The PlayerHider plugin has been disabled\n", out);
    }

    @Test
    public void noPermission() throws Exception {
        // Ann joins without op and is refused. The console is also refused with "Alleen".
        // P.substring(5) drops the five characters of "[Ann]" and keeps the space, giving
        // "[console] §c§lPlayerHider §8> §cAlleen".
        has("join Ann\nAnn /playerhider help\nconsole /playerhider", P + "§cU hebt hier geen permissions voor!\n[console]" + P.substring(5) + "§cAlleen");
    }

    @Test
    public void noArgumentsGivesHint() throws Exception {
        has("join Ann op\nAnn /playerhider", P + "§c§lGebruik /playerhider help");
    }

    @Test
    public void helpAfterHelpAndFooThatSendNothing() throws Exception {
        // Because "enabled\n" must sit directly before the help block, the join, "Help" and "foo"
        // lines must all have printed nothing.
        has("join Ann op\nAnn /playerhider Help\nAnn /playerhider foo\nAnn /playerhider help", "enabled\n[Ann] §7----------------------\n[Ann] §7- §c/playerhider help");
    }

    @Test
    public void reloadRereadsEditedConfig() throws Exception {
        // The edited config is written after "join Ann op" is read, so the reload finds the
        // '&9Nieuw' prefix. Bob, who is not an op, is refused under the new permission with the
        // new prefix.
        String out = run("prefix: '&9Nieuw'\npermission: vip\ngeen_perms_message: ''", "join Ann op\nAnn /playerhider reload\njoin Bob\nBob /playerhider");
        assertTrue(out.contains("[Ann] §9Nieuw §aAlle config files zijn herladen.\n[console] §9Nieuw"));
        assertTrue(out.contains("[Bob] §9Nieuw §cU hebt"));
        // Strings.permission is static, so it still holds the reloaded value after main returns.
        assertEquals("vip", me.bridelin.playerhider.utils.Strings.permission);
    }

    @Test
    public void offHidesOthersThenOnShowsThem() throws Exception {
        // OFF immediately followed by ON shows that no other line falls between hiding and showing
        // Bob.
        String out = run(null, "join Ann op\njoin Bob\nAnn /playerhider off\nAnn /playerhider on");
        assertTrue(out.contains(OFF + ON));
        // Only Ann's view changes; Bob never gets a show line about Ann.
        assertFalse(out.contains("sees Ann"));
    }

    @Test
    public void giveFillsSlot8() throws Exception {
        has("join Ann op\nAnn /playerhider give", AAN + P + "§aU hebt");
    }

    @Test
    public void clickWithItemTogglesPlayersAndItem() throws Exception {
        // The first click on slot 8 holds the "aan" item, so slot 8 becomes INK_SACK:1 "uit" and
        // Bob is hidden. The second click restores "aan" and shows Bob. The click on empty slot 0
        // passes a null item, which matches neither branch, so the disable line comes next.
        has("join Ann op\njoin Bob\nAnn /playerhider give\nAnn click 8\nAnn click 8\nAnn click 0",
                "[Ann] slot 8: INK_SACK:1 §7Spelerzichtbaarheid: §cuit\n" + OFF + AAN + ON + "[console]");
    }
}
