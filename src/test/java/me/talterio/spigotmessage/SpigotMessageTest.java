package me.talterio.spigotmessage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SpigotMessageTest {

    private static final Path CONFIG = Paths.get("plugins/SpigotMessage/config.yml");
    private static final String REFUSED = "§cI'm sorry, but you do not have permission to perform this command.\n";

    @Before
    @After
    public void deleteSavedConfig() throws Exception {
        // Deletes config.yml, then its SpigotMessage folder, then plugins; deleteIfExists throws
        // if a folder still holds other files.
        for (Path path = CONFIG; path != null; path = path.getParent()) {
            Files.deleteIfExists(path);
        }
    }

    private static String run(String input, String... players) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Both ends use UTF-8 so the § colour sign compares equal.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(players);
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void msgAndReply() throws Exception {
        assertEquals("[ann] §eme -> bob: hi \n[bob] §eann -> me: hi \n[bob] §eme -> ann: yo \n"
                + "[ann] §ebob -> me: yo \n[ann] §eme -> bob: ok \n[bob] §eann -> me: ok \n",
                run("ann msg BOB hi\nbob reply yo\nann reply ok", "ann", "bob"));
    }

    @Test
    public void permissionsFromSavedConfig() throws Exception {
        run("");
        // The empty run writes out the default config; with each false turned into true, the
        // expected output refuses ann's msg and bob's reply, matching the single permission each
        // was given.
        Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace("false", "true").getBytes());
        assertEquals("[ann] " + REFUSED + "[bob] §eme -> ann: hi \n[ann] §ebob -> me: hi \n"
                + "[bob] " + REFUSED + "[ann] §eme -> bob: ok \n[bob] §eann -> me: ok \n",
                run("ann msg bob hi\nbob msg ann hi\nbob reply yo\nann reply ok", "ann:spigotmessage.reply", "bob:spigotmessage.msg"));
    }

    @Test
    public void mistakes() throws Exception {
        assertEquals("[ann] §cNo player matching §eNone §cis connected to this server.\n"
                + "[ann] §cUsage: /msg (player) (message)\n[ann] §cUsage: /reply (message)\n"
                + "[ann] §cNo player matching §ecarol §cis connected to this server.\n",
                run("ann reply hi\nann msg bob\nann reply\nann msg carol hi", "ann", "bob", "nonesuch"));
    }
}
