// Stand-in for Forge's event subscriber annotation.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
