/*
 * Declares an empty class with no members of its own.
 */
package me.melnevik.enge.utils;

public class AlipayZeroSdk {
}
