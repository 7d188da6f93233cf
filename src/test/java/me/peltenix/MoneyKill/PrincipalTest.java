/*
 * Checks that kill rewards use the share saved to the config file once an op runs the reload
 * subcommand.
 */
package me.peltenix.MoneyKill;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PrincipalTest {

	@Test
	public void killRewardFollowsReloadedShare() {
		Bukkit server = new Bukkit();
		server.plugin.getConfig().put("Config.Money_Porcentagem", "50");
		server.plugin.saveConfig();
		server.plugin.getConfig().clear();
		Player ann = new Player("Ann", true);
		Player bob = new Player("Bob", false);
		server.plugin.onCommand(ann, () -> "moneykill", "mk", new String[] {"reload"});
		server.economy.put("Bob", 200.0);
		server.kill(ann, bob);
		server.kill(bob, new Player("Cid", false));
		new File("config.properties").delete();
		// Bob's 200 at 50 percent gives 100 to Ann and leaves him 100; Cid, who had no entry, is
		// expected to get none.
		assertEquals("{Ann=100.0, Bob=100.0}", server.economy.toString());
	}
}
