/*
 * Posts vault events to the Discord chat channel through ListenerRegistration.vml: a player
 * entering a vault on a dimension change, and a player dying while in one. A player counts as in a
 * vault when ServerVaults returns a vault for their level. Failures inside the message steps are
 * caught and printed.
 */
package xyz.valvaria.wolfchat.events;

import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.world.data.ServerVaults;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xyz.valvaria.wolfchat.commands.InVaultCommand;
import xyz.valvaria.wolfchat.discord.ListenerRegistration;

public class DimensionChangedEvent {

    @SubscribeEvent
    public static void onEnterVault(PlayerEvent.PlayerChangedDimensionEvent event) {
        ServerPlayer player = (ServerPlayer)event.getPlayer();

        // The level is looked up twice, through f_19853_ and then m_183503_. The second lookup
        // supplies the Vault used below.
        if(ServerVaults.get(player.f_19853_).isPresent()) {
            Optional<Vault> vault = ServerVaults.get(player.m_183503_());
            Vault vaultObj = null;
            if (vault.isPresent()) {
                vaultObj = vault.get();
            }

            // vaultMods starts empty and gets a leading space plus the modifier text only when a
            // vault was found. Its length then shows whether any modifiers exist.
            MutableComponent vaultMods = new TextComponent("");
            if(vaultObj != null) {
                vaultMods.m_130946_(" ");
                vaultMods.m_7220_(InVaultCommand.getVaultModifiers(vaultObj.get(Vault.MODIFIERS)));
            }

            try {
                String objective = VaultLeaveEvent.getVaultObjective(vaultObj.get(Vault.OBJECTIVES).get(Objectives.KEY));
                // A length over 1 means more than the lone space. For example, modifiers reading
                // "Rapid" with key "monolith" give "has entered a Rapid Brazier vault!", while
                // empty modifiers fall through to the plain wording.
                if (vaultMods.getString().length() > 1) {
                    ListenerRegistration.vml.sendMessage("**" + player.m_5446_().getString() + "** has entered a" +  vaultMods.getString() + " " + objective + " vault!");
                } else {
                    ListenerRegistration.vml.sendMessage("**" + player.m_5446_().getString() + "** has entered a " + objective + " vault!");
                }
            } catch(Exception e) {
                System.out.println(e.toString());
            }
        }
    }

    @SubscribeEvent
    public static void onDeathInVault(LivingDeathEvent event) {
        // Only ServerPlayer deaths in a vault level are posted, and other living entities are
        // ignored.
        if (event.getEntityLiving() instanceof ServerPlayer && ServerVaults.get(event.getEntityLiving().m_183503_()).isPresent()) {
            try {
                ListenerRegistration.vml.sendMessage("**" + event.getEntityLiving().m_5446_().getString() + "** was defeated!");
            } catch (Exception e) {
                System.out.print(e.toString());
            }
        }
    }
}
