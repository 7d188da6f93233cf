/*
 * A Bukkit plugin that, when one player kills another, moves a configured percentage of the
 * victim's Vault economy balance to the killer, then replaces the death message and tells both
 * players the amount. onEnable writes config defaults, registers the class as a listener, then
 * looks up the economy provider. The death handler does nothing until that lookup has set economy.
 * The command shows info text or reloads the config, which the handler reads again at every death.
 */
package me.peltenix.MoneyKill;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Principal extends JavaPlugin implements Listener {
	
	Economy economy = null;
	String prefix = "§3[§cMoneyKill§3] §f";

	/**
	 * Takes the provider from the server's Economy service registration when one exists, and
	 * reports whether economy ended up non-null.
	 */
	boolean setupEconomy() {

		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(Economy.class);

		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}
		if (economy != null) {
			return true;
		}
		return false;
	}

	public void onEnable() {
		getConfig().addDefault("Config.Money_Porcentagem", 10);
		getConfig().addDefault("Config.Mensagens.Matou",
				"&aVocê matou %player% e Ganhou %money% de Dinheiro!");
		getConfig()
				.addDefault(
						"Config.Mensagens.Mensagem_death",
						"&c%matou% Matou %morreu% Usando %item%");
		getConfig()
				.addDefault(
						"Config.Mensagens.Morreu",
						"&cVocê morreu para %player% e perdeu %money% de dinheiro!");
		// With copyDefaults on, saveConfig writes any missing keys with their default values and
		// leaves values already in the file as they are.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		Bukkit.getConsoleSender().sendMessage(prefix
				+ "§bHabilitando MoneyKill . . .");
		Bukkit.getConsoleSender().sendMessage(prefix + "§2Criado por ExampleDev");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// If no economy provider is registered, economy stays null and every death is ignored.
		setupEconomy();
	}

	public void onDisable() {}

	@EventHandler	
	public void Morrer(PlayerDeathEvent e) {
		// getKiller returns null when the death was not caused by a player, and the instanceof
		// check below rejects null.
		Player matou = e.getEntity().getKiller();
		Player morreu = e.getEntity();

		if (!(matou instanceof Player))
			return;

		if (!(morreu instanceof Player))
			return;

		if (economy == null)
			return;

		double Morreu = this.economy.getBalance(morreu.getName());
		// Example: a balance of 250 with a percentage of 10 gives 250 * 10 / 100 = 25 moved.
		double prc = getConfig().getInt("Config.Money_Porcentagem");
		// Money_Porcentagem is a percentage of the victim's balance
		double Money = Morreu * prc / 100;
		
		// With a zero balance, no money moves and the server's own death message is kept.
		if (Morreu == 0)
			return;

		this.economy.withdrawPlayer(morreu.getName(), Money);	// Withdraw (Retirar)
		this.economy.depositPlayer(matou.getName(), Money); 	// Deposit(Adicionar)
		
		// Each "&" is turned into "§" so the colour codes typed in the config become chat
		// formatting.
		e.setDeathMessage(getConfig().getString(
				"Config.Mensagens.Mensagem_death").replace("&", "§")
				.replaceAll("%matou%", matou.getName())
				.replaceAll("%morreu%", morreu.getName())
				.replaceAll("%item%", matou.getItemInHand().toString()));
		matou.sendMessage(getConfig().getString("Config.Mensagens.Matou")
				.replaceAll("%player%", morreu.getName()).replace("&", "§")
				.replaceAll("%money%", String.valueOf(Money)));
		morreu.sendMessage(getConfig().getString("Config.Mensagens.Morreu")
				.replace("&", "§").replaceAll("%player%", matou.getName())
				.replaceAll("%money%", String.valueOf(Money)));
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Any sender that is not a player gets false back.
		if (!(sender instanceof Player)) {
			return false;
		}

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("moneykill")) {
			if (args.length == 0) {
				p.sendMessage("§b]=-=-=-=-=-=-=-=-=-=-=-§3[MoneyKill]§b-=-=-=-=-=-=-=-=-=-=-[");
				p.sendMessage("§2                        Plugin Criado Por ExampleDev");
				p.sendMessage("§2                       Contato: example-contact(Skype)");

				if (p.hasPermission("mk.reload")) {
					p.sendMessage("§b]=-=-=-=-=-=-=-=-=-=-§c[Comandos]§b-=-=-=-=-=-=-=-=-=-=-=-[");
					p.sendMessage("§c                        /mk reload");
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")) {
					// Values read here take effect at the next death, because the handler calls
					// getConfig each time.
					reloadConfig();
					p.sendMessage(prefix + "Configurações Atualizadas!");
				} else {
					p.sendMessage(prefix
							+ "§cComando Inválido! Use /mk Para Mais Informações");
				}
			}
		}
		// With two or more arguments, no message is sent.
		return true;
	}
}
