// Stand-in for the billing service's result. A purchase state of 100000 is a paid purchase.
package com.talnora.googlepay.bean;

public class EfunBaseWalletBean {
	protected int purchaseState;

	public int getPurchaseState() {
		return purchaseState;
	}
}
