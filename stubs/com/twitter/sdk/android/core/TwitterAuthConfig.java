// Stand-in for the Twitter kit's app key and secret; this stand-in signs nothing, so it keeps neither.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
	public TwitterAuthConfig(String consumerKey, String consumerSecret) {
	}
}
