// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;
	boolean op;
	Player killer;
	String item = "AIR";

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Any permission follows the op flag alone, unlike Bukkit's permission system.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public String getItemInHand() {
		return item;
	}
}
