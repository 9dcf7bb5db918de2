/*
 * Hooks the Forge command registration event and registers each listed command class on the
 * dispatcher it supplies. A command class left out of this list is never registered, so it cannot
 * be used in game.
 */
package xyz.valvaria.wolfchat.events;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.valvaria.wolfchat.commands.InVaultCommand;
import xyz.valvaria.wolfchat.commands.MsgCommand;
import xyz.valvaria.wolfchat.commands.ReplyCommand;
import xyz.valvaria.wolfchat.commands.VaultStatsCommand;
import xyz.valvaria.wolfchat.commands.WhoIsCommand;
import xyz.valvaria.wolfchat.commands.WolfChatBaseCommand;

@Mod.EventBusSubscriber(modid = "wolfchat", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RegisterCommandsEvent {

    /*Whenever you add a new command, you have to register them here, or else they won't play nice :) */
    @SubscribeEvent
    public static void registerCommands(net.minecraftforge.event.RegisterCommandsEvent event)
    {
        // Each call adds that class's command tree to the same dispatcher.
        WhoIsCommand.register(event.getDispatcher());
        WolfChatBaseCommand.register(event.getDispatcher());
        InVaultCommand.register(event.getDispatcher());
        MsgCommand.register(event.getDispatcher());
        ReplyCommand.register(event.getDispatcher());
        VaultStatsCommand.register(event.getDispatcher());
    }

}
