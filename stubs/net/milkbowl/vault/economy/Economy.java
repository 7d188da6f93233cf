// Stand-in for Vault's economy and an economy plugin behind it: balances kept in memory.
package net.milkbowl.vault.economy;

import java.util.TreeMap;

public class Economy extends TreeMap<String, Double> {

	public double getBalance(String player) {
		return getOrDefault(player, 0.0);
	}

	/**
	 * Returns nothing, unlike Vault's EconomyResponse.
	 */
	public void withdrawPlayer(String player, double amount) {
		put(player, getBalance(player) - amount);
	}

	public void depositPlayer(String player, double amount) {
		put(player, getBalance(player) + amount);
	}
}
