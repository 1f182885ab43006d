/*
 * Defines a randomcommand command that takes a roll count and a semicolon-separated list of
 * "weight command" pairs. On each roll it picks one command with probability proportional to its
 * weight and runs it through the server as the caller. register builds the argument tree and
 * points it at run. run parses and checks every pair before any command executes, then calls
 * selectCommandBasedOnWeight and executeCommand once per roll.
 */
package com.selmerix.random_command.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class RandomCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // rolls must be at least 1. The greedy string takes the rest of the input, so semicolons
        // and spaces reach run intact.
        dispatcher.register(Commands.m_82127_("randomcommand")
                .then(Commands.m_82129_("rolls", IntegerArgumentType.integer(1))
                .then(Commands.m_82129_("commands", StringArgumentType.greedyString())
                        .executes(RandomCommand::run))));
    }

    private static int run(CommandContext<CommandSourceStack> context) {
        int rolls = IntegerArgumentType.getInteger(context, "rolls");
        String input = StringArgumentType.getString(context, "commands");

        List<Float> weights = new ArrayList<>();
        List<String> commands = new ArrayList<>();

        // Example: "2 say a; 1 say b" splits into "2 say a" and " 1 say b". Trimming, then
        // splitting at the first space, gives weight 2 with "say a" and weight 1 with "say b".
        String[] commandParts = input.split(";");

        // Parse the command parts and store weights and commands
        for (String part : commandParts) {
            String[] weightAndCommand = part.trim().split(" ", 2);
            // A part with no space, such as a bare "say" or an empty segment between semicolons,
            // lands here and aborts the whole command before anything runs.
            if (weightAndCommand.length < 2) {
                context.getSource().m_81352_(Component.m_237113_("Invalid command format. Use: weight command"));
                return 0;
            }

            try {
                // Any text Float.parseFloat rejects jumps to the catch, which also aborts before
                // any execution.
                float weight = Float.parseFloat(weightAndCommand[0]);
                String command = weightAndCommand[1].trim();

                weights.add(weight);
                commands.add(command);
            } catch (NumberFormatException e) {
                context.getSource().m_81352_(Component.m_237113_("Invalid weight: " + weightAndCommand[0]));
                return 0;
            }
        }

        // Ensure weights and commands are the same size and that there's at least one command
        if (weights.size() != commands.size() || weights.isEmpty()) {
            context.getSource().m_81352_(Component.m_237113_("Error: Please provide valid weights and commands."));
            return 0;
        }

        // Execute the commands based on the weights and number of rolls
        for (int i = 0; i < rolls; i++) {
            // Each roll draws independently, so the same command can run several times.
            String selectedCommand = selectCommandBasedOnWeight(weights, commands);

            // Execute the command directly
            executeCommand(context.getSource(), selectedCommand);

            // Report the executed command
            context.getSource().m_288197_(() -> Component.m_237113_("Executed: " + selectedCommand), true);
        }

        // Returns 1 after all rolls; every error path returns 0 before any command executes.
        return 1;
    }

    private static void executeCommand(CommandSourceStack source, String command) {
        // Execute the command via the server
        MinecraftServer server = source.m_81377_();
        server.m_129892_().m_230957_(source, command);  // Run the command on behalf of the source
    }

    private static String selectCommandBasedOnWeight(List<Float> weights, List<String> commands) {
        float totalWeight = 0;
        for (Float weight : weights) {
            totalWeight += weight;
        }

        Random random = new Random();
        // nextFloat is in [0, 1), so randomValue is in [0, totalWeight).
        float randomValue = random.nextFloat() * totalWeight;

        float cumulativeWeight = 0;
        // With weights 2 and 1 the total is 3. A value of 1.5 is at most the first bound, 2, and
        // picks the first command, while 2.4 passes to the second bound, 3.
        for (int i = 0; i < weights.size(); i++) {
            cumulativeWeight += weights.get(i);
            if (randomValue <= cumulativeWeight) {
                return commands.get(i);
            }
        }

        // Reached only if no cumulative bound caught randomValue, in which case the last command
        // is used.
        return commands.get(commands.size() - 1);
    }
}
