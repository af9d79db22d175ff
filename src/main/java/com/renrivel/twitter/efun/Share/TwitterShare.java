/*
 * Declares an empty public class with no fields or methods.
 */
package com.renrivel.twitter.efun.Share;

public class TwitterShare {
}
