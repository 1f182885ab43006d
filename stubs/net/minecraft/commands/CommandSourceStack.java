// Stand-in for Minecraft's command source: here the server console.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(MinecraftServer m_81377_) {
    public void m_81352_(Component message) {
        System.err.println(message.text());
    }

    /**
     * toOperators is ignored here, unlike Minecraft, which also informs operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean toOperators) {
        System.out.println(message.get().text());
    }
}
