// Vault API stand-in.
package net.milkbowl.vault.economy;

public interface Economy{
	double getBalance(String playerName);
	/**
	 * Vault returns an EconomyResponse here; this stub returns nothing.
	 */
	void depositPlayer(String playerName, double amount);
	void withdrawPlayer(String playerName, double amount);
}
