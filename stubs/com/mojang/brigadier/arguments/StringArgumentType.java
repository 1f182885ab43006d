// Stand-in for Brigadier's string argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class StringArgumentType {
    public static Function<Scanner, String> greedyString() {
        // Also trims trailing spaces, which Brigadier's greedy string keeps.
        return in -> in.nextLine().trim();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
