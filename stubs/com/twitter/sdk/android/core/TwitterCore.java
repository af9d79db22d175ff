// Stand-in for the Twitter kit's core; it needs nothing of the config here.
package com.twitter.sdk.android.core;

public class TwitterCore {
	public TwitterCore(TwitterAuthConfig authConfig) {
	}
}
