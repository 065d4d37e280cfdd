/*
 * Distinct request codes 0 to 2, so returned results can be told apart.
 */
package me.melnevik.enge.constants;

public interface RequestCode {
    int REQUEST_WRITE_SETTINGS = 0;
    int REQUEST_ALBUM = 1;
    int REQUEST_CORP = 2;
}
