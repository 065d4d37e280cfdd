/*
 * Holds a list of LrcEntry items and a String-to-Voice map, both created empty, so callers can add
 * to them without null checks.
 */
package me.melnevik.enge.model;

import com.jaydenxiao.voicemanager.Voice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.lrcview.LrcEntry;

public class LrcInfo {

    public List<LrcEntry> entries = new ArrayList<>();
    public Map<String, Voice> map = new HashMap<>();
}
