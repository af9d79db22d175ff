// Stand-in for the billing service's listener list: a wallet result goes to every waiting
// listener once, and they are dropped.
package com.talnora.googlepay.callback;

import com.talnora.googlepay.bean.EfunBaseWalletBean;

import java.util.ArrayList;
import java.util.List;

public class EfunWalletService {
	private static final EfunWalletService INSTANCE = new EfunWalletService();
	private final List<EfunWalletListener> listeners = new ArrayList<EfunWalletListener>();

	public static EfunWalletService getInstance() {
		return INSTANCE;
	}

	public void addWalletListeners(EfunWalletListener listener) {
		listeners.add(listener);
	}

	public void walletResult(EfunBaseWalletBean wallet) {
		List<EfunWalletListener> waiting = new ArrayList<EfunWalletListener>(listeners);
		listeners.clear();
		for (EfunWalletListener listener : waiting) {
			listener.efunWallet(wallet);
		}
	}
}
