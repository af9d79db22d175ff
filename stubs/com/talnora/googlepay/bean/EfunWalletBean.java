// Stand-in for the billing service's Google wallet result.
package com.talnora.googlepay.bean;

public class EfunWalletBean extends EfunBaseWalletBean {
}
