// Stand-in for Minecraft's commands, the root of the command tree.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

/**
 * Minecraft's Commands holds a dispatcher, but this stub is one.
 */
public class Commands extends CommandDispatcher<CommandSourceStack> {
    public static CommandDispatcher<CommandSourceStack> m_82127_(String name) {
        return new CommandDispatcher<>(name, null);
    }

    public static CommandDispatcher<CommandSourceStack> m_82129_(String name, Function<Scanner, ?> type) {
        return new CommandDispatcher<>(name, type);
    }

    public void m_230957_(CommandSourceStack source, String line) {
        try {
            execute(line.replaceFirst("^/", ""), source);
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }
}
