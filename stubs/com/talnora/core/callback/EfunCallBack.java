// Stand-in for the SDK core's callback marker: every SDK callback extends it.
package com.talnora.core.callback;

public interface EfunCallBack {
}
