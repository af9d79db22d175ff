/*
 * One call a platform implements, taking a string and an int and returning a string.
 */
package com.obvifen.x3dgame.lib;

public interface PlatformInterface {
	String PlatformFunc(String p1, int p2);
}
