// Stand-in for Brigadier's integer argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class IntegerArgumentType {
    public static Function<Scanner, Integer> integer(int min) {
        return in -> {
            // Non-numeric text throws NumberFormatException here, not Brigadier's
            // CommandSyntaxException.
            int value = Integer.parseInt(in.next());
            if (value < min) {
                throw new RuntimeException("Must be at least " + min);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }
}
