// Stand-in for a Minecraft server with Bukkit, Vault and an economy plugin.
package org.bukkit;

import java.util.Arrays;
import me.peltenix.MoneyKill.Principal;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {

	static Bukkit server;
	public Economy economy = new Economy();
	public Principal plugin = new Principal();
	Listener listener;

	public Bukkit() {
		server = this;
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Bukkit getServicesManager() {
		return this;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Never null here, unlike Bukkit, which gives null when nothing is registered.
	 */
	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) {
		return () -> economy;
	}

	/**
	 * Only the last listener is kept, unlike Bukkit, which keeps every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void kill(Player killer, Player victim) {
		victim.setKiller(killer);
		PlayerDeathEvent event = new PlayerDeathEvent(victim);
		((Principal) listener).Morrer(event);
		if (event.getDeathMessage() != null)
			System.out.println(event.getDeathMessage());
	}

	public static void main(String[] args) {
		Bukkit server = new Bukkit();
		Player ann = new Player("Ann", true);
		server.economy.put("Bob", Double.valueOf(args[0]));
		server.kill(ann, new Player("Bob", false));
		server.plugin.onCommand(ann, () -> "moneykill", "mk", Arrays.copyOfRange(args, 1, args.length));
		System.out.println(server.economy);
	}
}
