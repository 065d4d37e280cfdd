/*
 * Parses LRC text into entries of milliseconds and text, sorted by time. Each line's leading run
 * of adjacent time tags is read, and the rest of the line becomes the text. One entry is made per
 * tag, so a line with three tags yields three entries with the same words. The File overload reads
 * the file as UTF-8 and hands it to the String overload.
 */
package me.melnevik.lrcview;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One timed line of an LRC text: "[mm:ss.xx]text", where a line may carry several time tags.
 */
public class LrcEntry implements Comparable<LrcEntry> {
    /**
     * Minutes of 1-3 digits, seconds of 1-2 digits, and an optional fraction of 1-3 digits after
     * '.' or ':'.
     */
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    /**
     * Public and mutable, unlike text; compareTo sorts on it.
     */
    public long time;
    private final String text;

    private LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    /** The entries of an LRC file in time order; none when it can't be read. */
    public static List<LrcEntry> parseLrc(File lrcFile) {
        if (lrcFile == null || !lrcFile.exists()) {
            return new ArrayList<>();
        }
        try {
            return parseLrc(new String(Files.readAllBytes(lrcFile.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /** The entries of an LRC text in time order; lines without a time tag, or without text, are left out. */
    public static List<LrcEntry> parseLrc(String lrcText) {
        List<LrcEntry> entries = new ArrayList<>();
        if (lrcText == null) {
            return entries;
        }
        // A byte order mark is removed so the first line's tag still starts at position 0; both \n
        // and \r\n line ends are accepted.
        for (String line : lrcText.replace("\uFEFF", "").split("\\r?\\n")) {
            Matcher matcher = TIME.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only tags that follow each other from the start of the line count. A tag later in
            // the line stops the loop and stays in the text, and a line that starts with text gets
            // no times.
            while (matcher.find() && matcher.start() == end) {
                long min = Long.parseLong(matcher.group(1));
                long sec = Long.parseLong(matcher.group(2));
                String fraction = matcher.group(3);
                long milli = 0;
                if (fraction != null) {
                    milli = Long.parseLong(fraction);
                    // The fraction is scaled by its digit count: "5" means 500 ms, "05" means 50
                    // ms and "050" stays 50. Example: [01:02.50] gives 60000 + 2000 + 500 = 62500.
                    if (fraction.length() == 1) {
                        milli *= 100;
                    } else if (fraction.length() == 2) {
                        milli *= 10;
                    }
                }
                times.add(min * 60000 + sec * 1000 + milli);
                end = matcher.end();
            }
            String text = line.substring(end).trim();
            if (times.isEmpty() || text.isEmpty()) {
                continue;
            }
            for (long time : times) {
                entries.add(new LrcEntry(time, text));
            }
        }
        // Sorting puts the entries of multi-tag lines in their place by time.
        Collections.sort(entries);
        return entries;
    }

    @Override
    public int compareTo(LrcEntry entry) {
        return Long.compare(time, entry.time);
    }
}
