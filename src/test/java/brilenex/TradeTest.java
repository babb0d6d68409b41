package brilenex;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.StandInServer;
import org.junit.Test;

public class TradeTest{
	
	String run(String actions) throws Exception{
		new File("plugins/Merchants/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("alice join 100\nbob join 50\nalice give DIAMOND 3\n" + actions + "\nalice show\nbob show").getBytes()));
		System.setOut(new PrintStream(out));
		StandInServer.main(null);
		return out.toString();
	}
	
	@Test
	public void acceptPricedThenTraderPays() throws Exception{
		assertTrue(run("alice /trade bob 30\nbob click 3\nbob /trade alice -20\nalice click 3").endsWith("alice $150.0 [3 DIAMOND]\nbob $0.0 []\n"));
		// Both trades move money from bob to alice, 30 then 20, so each total is 50 with two
		// trades apiece; the TreeMap fixes the key order.
		assertEquals("{alice.receivedmoney=50, alice.trades=2, bob.givenmoney=50, bob.trades=2}", new java.util.TreeMap<>(Main.instance.getConfig()).toString().replace("PlayerDatabase.", ""));
	}
	
	@Test
	public void mistakesChangeNothing() throws Exception{
		String out = run("alice /trade bob\nalice /trade bob x\nalice /trade carol 5\nbob /trade alice 5\nalice /trade bob 51\nalice /trade bob -101\nbob click 3");
		// Splitting on the usage text gives one more part than there are prints, so 3 means usage
		// appeared twice: for the missing price and the non-numeric one.
		assertEquals(3, out.split("/trade <player> <price>").length);
		assertTrue(out.endsWith("alice $100.0 [3 DIAMOND]\nbob $50.0 []\n"));
	}
	
	@Test
	public void itemGoesBackOnRefuseCloseOrLessMoney() throws Exception{
		// The third request stays open while bob pays carol $40 for a gold ingot, leaving him $10,
		// so accepting alice's $30 request afterwards must fail and return her diamonds.
		assertTrue(run("alice /trade bob 30\nbob click 4\nalice /trade bob 30\nbob close\nalice /trade bob 30\ncarol join 0\nbob give GOLD_INGOT 1\nbob /trade carol -40\ncarol click 3\nbob click 3").endsWith("alice $100.0 [3 DIAMOND]\nbob $10.0 []\n"));
	}
}
