/*
 * Plain holder of word-related string fields, each starting as an empty string rather than null.
 */
package me.melnevik.enge.model;

public class WordDetail {
    public String word = "";
    public String pron = "";
    public String pron2 = "";
    public String def = "";
    public String root = "";
    public String inflection = "";
    public String words1 = "";
    public String words2 = "";
    public String words3 = "";
}
