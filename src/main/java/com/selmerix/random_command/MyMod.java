/*
 * Hooks the mod into Forge's command-registration event so the randomcommand command is added
 * whenever the server registers commands.
 */
package com.selmerix.random_command;

import com.selmerix.random_command.commands.RandomCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("random_command")
public class MyMod {
    @Mod.EventBusSubscriber(modid = "random_command", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class CommandEvents {

        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            // Runs on each registration event, handing over that event's dispatcher.
            RandomCommand.register(event.getDispatcher());
        }
    }
}
