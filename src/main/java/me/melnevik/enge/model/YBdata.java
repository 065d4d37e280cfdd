/*
 * Five public string fields, each null until a caller sets it.
 */
package me.melnevik.enge.model;

public class YBdata {
    public String proid;
    public String pronu;
    public String pteaching;
    public String pcategory;
    public String guide;
}
