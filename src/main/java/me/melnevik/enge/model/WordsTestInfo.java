package me.melnevik.enge.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WordsTestInfo {
    public WordsTestI info = new WordsTestI();
    public List<WordsTestI> list = new ArrayList<WordsTestI>();
    public int score = 0;
    public int isdone = 0;
    public int num = -1;

    public void RandomSort() {
        Collections.shuffle(list);
    }

    //每个元素与随机位置的元素交换
    public void RandomSortk() {
        Random rand = new Random();
        for (int i = 0; i < list.size(); i++) {
            int j = rand.nextInt(list.size());
            WordsTestI temp = list.get(i);
            list.set(i, list.get(j));
            list.set(j, temp);
        }
    }


    /**
     * Sets num to the 1-based match position and returns the 0-based index. With no match it
     * returns 0 and leaves num unchanged.
     */
    public int getPos() {
        for (int i = 0; i < list.size(); i++) {
            WordsTestI it = list.get(i);
            if (info.words.equals(it.words)) {
                num = i + 1;
                return i;
            }
        }
        return 0;
    }


    /**
     * num starts at -1, so this is 1 only after getPos has matched and isdone equals num.
     */
    public int getTrue() {
        if (num == isdone && isdone > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Builds four options in list and always returns null. An empty infos throws
     * ArithmeticException.
     */
    public WordsTestI getTestI(List<WordsTestInfo> infos, int pos) {
        WordsTestI item;
        int len = infos.size();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        Random random = new Random();
        // k stays at most (len - 1) / 3, so the four indices never wrap onto each other.
        int k = random.nextInt(Math.max(1, Math.min(4, (len - 1) / 3))) + 1;
        for (int i = 0; i < 4; i++) {
            // Example: pos 2, k 3, len 10 gives 2, 5, 8, 1. Option one is always infos[pos].
            int x = (pos + i * k) % len;
            item = new WordsTestI();
            WordsTestInfo it = infos.get(x);
            item.words = it.info.words;
            item.wordsp = it.info.wordsp;
            item.wordsdef = it.info.wordsdef;
            list.add(item);

        }
        return null;
    }
}
