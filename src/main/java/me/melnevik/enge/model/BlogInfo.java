/*
 * Serializable record of public string and int fields with no behaviour; callers set and read them
 * directly.
 */
package me.melnevik.enge.model;

import java.io.Serializable;

public class BlogInfo implements Serializable {

    public String content;
    public String contentId;
    public String name;
    public String time;
    public int fromType;
    public int type;
    public int up;
}
