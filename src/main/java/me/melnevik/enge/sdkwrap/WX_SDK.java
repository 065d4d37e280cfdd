/*
 * An empty class in the sdkwrap package with no members.
 */
package me.melnevik.enge.sdkwrap;

public class WX_SDK {

}
