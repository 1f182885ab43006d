// Stand-in for the Minecraft server: registers the mod as Forge does, then runs console lines.
package net.minecraft.server;

import com.selmerix.random_command.MyMod;

import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;

public record MinecraftServer(Commands m_129892_) {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(new Commands());
        MyMod.CommandEvents.onRegisterCommands(new RegisterCommandsEvent(server.m_129892_()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.m_129892_().m_230957_(new CommandSourceStack(server), in.nextLine());
        }
    }
}
