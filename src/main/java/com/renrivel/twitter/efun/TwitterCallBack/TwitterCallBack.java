/*
 * Declares an interface adding no methods to EfunCallBack, only a type.
 */
package com.renrivel.twitter.efun.TwitterCallBack;

import com.talnora.core.callback.EfunCallBack;

public interface TwitterCallBack extends EfunCallBack {
}
