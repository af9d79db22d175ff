// Stand-in for the billing service's result listener.
package com.talnora.googlepay.callback;

import com.talnora.googlepay.bean.EfunBaseWalletBean;

public interface EfunWalletListener {
	void efunWallet(EfunBaseWalletBean baseWallet);
}
