/*
 * Feeds three console lines to the stub server's main loop, which registers the mod's commands
 * first, and compares everything printed with one expected string.
 */
package com.selmerix.random_command.commands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class RandomCommandTest {
    @Test
    public void runsPicksAndRefusesBadEntries() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = new PrintStream(out, true);
        // Both streams write to one buffer, so error and success messages land in a single
        // sequence that the assertion checks whole, order and newlines included.
        System.setOut(console);
        System.setErr(console);
        System.setIn(new ByteArrayInputStream("randomcommand 2 1 heads; 0 tails\nrandomcommand 1 x heads\nrandomcommand 1 heads\n".getBytes()));
        MinecraftServer.main(new String[0]);
        String heads = "Unknown or incomplete command: heads\nExecuted: heads\n";
        assertEquals(heads + heads + "Invalid weight: x\nInvalid command format. Use: weight command\n", out.toString());
    }
}
