/*
 * Three public string fields with no defaults, so each starts null.
 */
package me.melnevik.enge.model;

public class WordsTestI {
    public String words;
    public String wordsp;
    public String wordsdef;
}
