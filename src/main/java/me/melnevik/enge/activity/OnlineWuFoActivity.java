/*
 * Shows a fixed catalogue of English grammar video lessons in a scrolling list and opens the
 * chosen lesson in a media player screen. When the base-class service check passes, onCreate fills
 * two lists in memory. One holds display titles, and each title is wrapped in its own Music row
 * for the adapter. The other holds relative video paths whose indexes line up with the first
 * titles. A row tap turns its position into a video URL, taken either from the path list or from
 * the title, and hands the URL and title to ActivityMainMedia. The first visible row is saved to
 * shared preferences on destroy and restored on the next create, and an ad view follows the
 * activity's pause, resume and destroy calls.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListener;
import me.melnevik.enge.adapter.PlaylistXiuFoAdapter;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.widget.AutoLoadListView;

/**
 * Acts as its own row-click handler, per-row callback receiver and auto-load listener for the list
 * view. The whole catalogue is built in memory in onCreate, so the list itself never fetches
 * anything. The network is only checked when a row is tapped, because playback streams from a
 * remote host.
 */
public class OnlineWuFoActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnMoreClickListener,
        AutoLoadListView.OnLoadListener {

    private static final int MUSIC_LIST_SIZE = 20;

    /**
     * Looked up in onCreate but not otherwise used by the code shown here.
     */
    private TextView tvUpLocalMusic11;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;
    private AutoLoadListView lvOnlineMusic;

    private OnlineMusicList mOnlineMusicList;
    /**
     * Row model behind the adapter, filled once in onCreate in the same order as arraytitle. A
     * list position therefore indexes both this list and arraytitle, which onWordsClick and
     * onItemClick rely on.
     */
    private List<Music> mMusicList = new ArrayList<>();
    /**
     * The adapter is built at field initialisation over mMusicList while it is still empty. Every
     * row is added in onCreate before init attaches the adapter to the list view, so no change
     * notification is needed.
     */
    private PlaylistXiuFoAdapter mAdapter = new PlaylistXiuFoAdapter(mMusicList);
    private ProgressDialog mProgressDialog;

    private int mOffset = 0;
    private int mOffsetNum = 0;
    /**
     * Ad wrapper, created only when the service check in onCreate passes. It stays null otherwise,
     * which is why each lifecycle method null-checks it before use.
     */
    private TTAD_SDK adView;

    /**
     * Index of the first visible row. It is saved as a string in onDestroy and parsed back in
     * onCreate to restore the scroll position.
     */
    int ifirstPos;

    /**
     * View that receives the express ad loaded by adView.
     */
    private FrameLayout mExpressContainer;

    /**
     * Display titles in row order, stored as a raw ArrayList and cast back to String on each read.
     * onItemClick also uses it for the player title and for the fallback file name.
     */
    ArrayList arraytitle;
    /**
     * Relative video paths under the engmp4 base. Entry i belongs to title i for every i below
     * this list's size; titles past that point have no entry here.
     */
    ArrayList arraytitlekey;

    /**
     * Builds the screen, and when the service check passes, also builds the catalogue, attaches
     * the adapter, loads the ad and restores the saved scroll position. The order matters: the
     * rows must exist before init attaches the adapter, and the adapter must be attached before
     * setSelection can scroll to a saved row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before the findViewById calls below can resolve any view.
        setContentView(R.layout.activity_online_xiufo);

        // All views are looked up before the service check. This lets onDestroy read lvOnlineMusic
        // even when the rest of onCreate was skipped.
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);
        tvUpLocalMusic11 = findViewById(R.id.tv_online_upmusic11);
        mExpressContainer = findViewById(R.id.express_container);

        // Everything below depends on checkServiceAlive returning true. If it returns false, the
        // lists stay null, mMusicList stays empty, no adapter is set and no ad is loaded, so the
        // screen shows only the inflated layout.
        if (checkServiceAlive()) {
            // Titles are added in display order. The groups from here through the last 定语从句（下）
            // entry pair one-to-one, by position, with the arraytitlekey entries further down.
            // Inserting or removing a title anywhere in those groups without the matching change
            // to the key list shifts the video of every later row.
            arraytitle = new ArrayList();
            arraytitle.add("英语音标1");
            arraytitle.add("英语音标2");
            arraytitle.add("英语音标3");

            // This first occurrence of the title sits at index 3 and therefore plays key index 3,
            // example/good nice well区别.mp4. The same title appears again further down, where it
            // plays a different file.
            arraytitle.add("good nice well区别");
            arraytitle.add("一般现在时1");
            arraytitle.add("一般现在时2");
            arraytitle.add("一般现在时3");
            arraytitle.add("一般现在时4");
            arraytitle.add("一般现在时5");
            arraytitle.add("一般过去时1");
            arraytitle.add("一般过去时2");
            arraytitle.add("一般过去时3");
            arraytitle.add("一般过去时4");
            arraytitle.add("一般将来时1");
            arraytitle.add("一般将来时2");
            arraytitle.add("一般将来时4");
            arraytitle.add("现在进行时1");
            arraytitle.add("现在进行时2");
            arraytitle.add("现在进行时3");
            arraytitle.add("现在进行时4");
            arraytitle.add("过去进行时1");
            arraytitle.add("过去进行时2");
            arraytitle.add("过去进行时3");
            arraytitle.add("过去进行时4");
            arraytitle.add("现在完成时1");
            arraytitle.add("现在完成时4");
            arraytitle.add("现在完成时3");
            arraytitle.add("被动语态（上）1");
            arraytitle.add("被动语态（上）2");
            arraytitle.add("被动语态（上）3");
            arraytitle.add("被动语态（上）4");
            arraytitle.add("被动语态（上）5");
            arraytitle.add("被动语态（下）1");
            arraytitle.add("被动语态（下）2");
            arraytitle.add("被动语态（下）3");
            arraytitle.add("被动语态（下）4");

            arraytitle.add("名词（上）1");
            arraytitle.add("名词（上）2");
            arraytitle.add("名词（上）3");
            arraytitle.add("名词（上）4");
            arraytitle.add("名词（上）5");
            arraytitle.add("名词(下）1");
            arraytitle.add("名词(下）2");
            arraytitle.add("名词(下）4");
            arraytitle.add("名词(下）5");
            arraytitle.add("冠词1");
            arraytitle.add("冠词2");
            arraytitle.add("冠词4");
            arraytitle.add("代词1");
            arraytitle.add("代词2");
            arraytitle.add("代词3");
            arraytitle.add("代词4");
            arraytitle.add("代词5");
            arraytitle.add("代词6");
            arraytitle.add("形容词、副词（上）1");
            arraytitle.add("形容词、副词（上）3");
            arraytitle.add("形容词、副词（上）4");
            arraytitle.add("形容词、副词（下）1");
            arraytitle.add("形容词、副词（下）2");
            arraytitle.add("形容词、副词（下）3");
            arraytitle.add("介词1");
            arraytitle.add("介词2");
            arraytitle.add("介词3");
            arraytitle.add("数词1");
            arraytitle.add("数词2");
            arraytitle.add("数词3");
            arraytitle.add("数词4");
            arraytitle.add("连词1");
            arraytitle.add("连词2");
            arraytitle.add("连词3");
            arraytitle.add("连词4");
            arraytitle.add("情态动词（上）1");
            arraytitle.add("情态动词（上）2");
            arraytitle.add("情态动词（上）3");
            arraytitle.add("情态动词（上）4");
            arraytitle.add("情态动词（下）1");
            arraytitle.add("情态动词（下）2");
            arraytitle.add("情态动词（下）3");

            arraytitle.add("一般特殊疑问句1");
            arraytitle.add("一般特殊疑问句2");
            arraytitle.add("一般特殊疑问句3");
            arraytitle.add("一般特殊疑问句4");
            arraytitle.add("there be 句型1");
            arraytitle.add("there be 句型2");
            arraytitle.add("there be 句型3");
            arraytitle.add("there be 句型4");
            arraytitle.add("祈使句1");
            arraytitle.add("祈使句2");
            arraytitle.add("祈使句3");
            arraytitle.add("祈使句4");
            arraytitle.add("祈使句5");
            arraytitle.add("反意疑问句1");
            arraytitle.add("反意疑问句2");
            arraytitle.add("反意疑问句4");
            arraytitle.add("感叹句1");
            arraytitle.add("感叹句2");
            arraytitle.add("感叹句3");

            arraytitle.add("状语从句（上）1");
            arraytitle.add("状语从句（上）2");
            arraytitle.add("状语从句（上）3");
            arraytitle.add("状语从句（上）4");
            arraytitle.add("状语从句（上）5");
            arraytitle.add("状语从句（下）1");
            arraytitle.add("状语从句（下）2");
            arraytitle.add("状语从句（下）3");

            arraytitle.add("宾语从句（上）1");
            arraytitle.add("宾语从句（上）2");
            arraytitle.add("宾语从句（上）3");
            arraytitle.add("宾语从句（上）4");
            arraytitle.add("宾语从句（下）1");
            arraytitle.add("宾语从句（下）2");
            arraytitle.add("宾语从句（下）3");
            arraytitle.add("宾语从句（下）4");

            arraytitle.add("定语从句（上）1");
            arraytitle.add("定语从句（上）2");
            arraytitle.add("定语从句（上）3");
            arraytitle.add("定语从句（上）4");
            arraytitle.add("定语从句（下）1");
            arraytitle.add("定语从句（下）2");
            arraytitle.add("定语从句（下）3");
            arraytitle.add("定语从句（下）4");

            // This is the first title past the end of the key list, at index 121. Tapping it
            // builds the URL from the title itself: the engmp41 base followed by 英语音标.mp4.
            arraytitle.add("英语音标");
            arraytitle.add("英语音标开始");
            arraytitle.add("英语音标讲解");

            arraytitle.add("名词");
            arraytitle.add("名词复数");
            arraytitle.add("名词复数变化");
            arraytitle.add("名词复数练习");
            arraytitle.add("名词复数讲解");

            arraytitle.add("名词种类");
            arraytitle.add("英语名词复数变化");
            arraytitle.add("动词");
            arraytitle.add("动词不及物动词及物");
            arraytitle.add("动词不及物动词讲解");
            arraytitle.add("动词不及物及物");
            arraytitle.add("动词不定式");
            arraytitle.add("动词不定时例句");
            arraytitle.add("动词不定时做定语");
            arraytitle.add("动词不定时目的状语");
            arraytitle.add("动词使役动词区分");

            arraytitle.add("系动词");
            arraytitle.add("动词助动词");
            arraytitle.add("动词及物动词");
            arraytitle.add("动词及物动词练习");
            arraytitle.add("动词及物动词讲解");

            arraytitle.add("动词各种形态");
            arraytitle.add("动词情态动词中学");
            arraytitle.add("动词情态动词练习");
            arraytitle.add("动词现在分词与过去分词区别");
            arraytitle.add("动词第三人称单数");
            arraytitle.add("动词第三人称单数实例");
            arraytitle.add("动词系动词");
            arraytitle.add("动词系动词主讲");
            arraytitle.add("动词系动词讲解");
            arraytitle.add("动词语法");

            arraytitle.add("动词过去分词中学练习题");
            arraytitle.add("动词过去式与过去分词");
            arraytitle.add("动词过去式过去分词");
            arraytitle.add("冠词");
            arraytitle.add("冠词不定冠词");
            arraytitle.add("冠词不定冠词使用");
            arraytitle.add("冠词不定冠词用法");
            arraytitle.add("冠词与不定冠词");
            arraytitle.add("冠词定冠词");
            arraytitle.add("冠词定冠词秒懂");
            arraytitle.add("冠词常见搭配");

            arraytitle.add("代词不定代词");
            arraytitle.add("代词不定代词定义");
            arraytitle.add("代词不定代词讲解");
            arraytitle.add("代词人称代词");
            arraytitle.add("代词人称代词讲");
            arraytitle.add("代词关系代词");
            arraytitle.add("代词关系代词和关系副词区别");
            arraytitle.add("代词反身代词");
            arraytitle.add("代词物主代词");
            arraytitle.add("代词物主代词主宾");
            arraytitle.add("代词疑问代词");
            arraytitle.add("代词疑问代词讲");
            arraytitle.add("代词疑问代词讲解");
            arraytitle.add("代词相互代词");
            arraytitle.add("代词相互代词指示代词");
            arraytitle.add("代词相互代词秒懂");
            arraytitle.add("代词讲解");
            arraytitle.add("代词连接代词练习");
            arraytitle.add("代词连接代词讲解");

            arraytitle.add("形容词");
            arraytitle.add("形容词最高级the");
            arraytitle.add("形容词比较级");
            arraytitle.add("副词关系副词when");
            arraytitle.add("副词关系副词where");
            arraytitle.add("副词关系副词why");
            arraytitle.add("副词关系副词与代词");
            arraytitle.add("副词关系副词与代词讲解");
            arraytitle.add("副词关系副词与关系代词");
            arraytitle.add("副词关系副词定语");

            arraytitle.add("副词关系副词练习");
            arraytitle.add("副词关系副词解释");
            arraytitle.add("副词地点副词");
            arraytitle.add("副词程度副词");
            arraytitle.add("副词程度副词讲解");
            arraytitle.add("副词讲解");
            arraytitle.add("副词连接副词从句");
            arraytitle.add("副词连接副词位置");
            arraytitle.add("副词连接副词练习");
            arraytitle.add("副词频度副词");

            arraytitle.add("副词频度副词讲解");
            arraytitle.add("数词");
            arraytitle.add("数词基数词");
            arraytitle.add("数词基数词用法");
            arraytitle.add("数词序数词");
            arraytitle.add("数词序数词用法");

            arraytitle.add("介词4个过");
            arraytitle.add("介词between");
            arraytitle.add("介词on_in_to");
            arraytitle.add("介词over_above");
            arraytitle.add("介词困惑");
            arraytitle.add("介词时间介词");
            arraytitle.add("不定时不带To");
            arraytitle.add("不定时词组搭配");
            arraytitle.add("不定时非谓语动词");

            arraytitle.add("非谓语need被动");
            arraytitle.add("非谓语动词doing形式");
            arraytitle.add("非谓语动词ing形式");
            arraytitle.add("非谓语动词一点语法");
            arraytitle.add("非谓语动词不定时");
            arraytitle.add("非谓语动词初中语法");
            arraytitle.add("非谓语动词概念");
            arraytitle.add("非谓语动词经典例题");
            arraytitle.add("非谓语动词表语ing形式");
            arraytitle.add("非谓语动词讲解");
            arraytitle.add("非谓语动词语法");
            arraytitle.add("非谓语动词语法例句");
            arraytitle.add("非谓语动词语法理解");

            // This is the second copy of a title already listed at index 3. It lies past the key
            // list, so its row resolves to engmp41/good nice well区别.mp4 rather than the example/
            // path used by the first copy.
            arraytitle.add("good nice well区别");
            arraytitle.add("Let 祈使句");
            arraytitle.add("there be句式");
            arraytitle.add("too否定式及代名词");
            arraytitle.add("小学英语语法");
            arraytitle.add("语法主谓一致");
            arraytitle.add("语法初级入门");
            arraytitle.add("语法句子分析");
            arraytitle.add("语法基础");
            arraytitle.add("语法核心八条规则");
            arraytitle.add("语法核心规则");
            arraytitle.add("语法规则");
            arraytitle.add("语态知识");

            arraytitle.add("语态被动语态");
            arraytitle.add("语态被动语态中学");
            arraytitle.add("语态被动语态入门");
            arraytitle.add("虚拟时态小知识");
            arraytitle.add("虚拟语气条件句");
            arraytitle.add("虚拟语气讲解");
            arraytitle.add("虚拟语气隐含与交错时态");
            arraytitle.add("过去分词种类用法");
            arraytitle.add("过去式与过去分词");
            arraytitle.add("时态");

            arraytitle.add("时态一般将来时");
            arraytitle.add("时态一般现在时");
            arraytitle.add("时态一般现在时练习");
            arraytitle.add("时态一般过去将来时");
            arraytitle.add("时态一般过去时");
            arraytitle.add("时态例句");
            arraytitle.add("时态将来完成时");
            arraytitle.add("时态将来完成进行时");
            arraytitle.add("时态将来完成进行时用法");
            arraytitle.add("时态将来进行时");
            arraytitle.add("时态现在完成时练习");
            // The trailing space is part of the title. For this row onItemClick appends .mp4
            // directly after it, so the file name requested ends in a space followed by .mp4.
            arraytitle.add("时态现在完成时讲解 ");
            arraytitle.add("时态现在完成进行时");
            arraytitle.add("时态现在进行时");
            arraytitle.add("时态知识");
            arraytitle.add("时态语法完成进行时");
            arraytitle.add("时态过去完成时");
            arraytitle.add("时态过去完成进行时");
            arraytitle.add("时态过去将来完成时");
            arraytitle.add("时态过去将来完成时用法");
            arraytitle.add("时态过去将来完成进行时");
            arraytitle.add("时态过去进行时");

            arraytitle.add("句子成分");
            arraytitle.add("句子成分与五种句型");
            arraytitle.add("句子成分名词");
            arraytitle.add("句子成分简单句");
            arraytitle.add("句子成分讲解");
            arraytitle.add("简单句五种基本结构");
            arraytitle.add("简单句及句子结构");
            arraytitle.add("简单句句子成分");
            arraytitle.add("简单句基本句型");
            arraytitle.add("简单句祈使句感叹");
            arraytitle.add("简单句语法练习题");
            arraytitle.add("简单句语法谓语");
            arraytitle.add("间接宾语");
            arraytitle.add("感叹句");
            arraytitle.add("感叹句一招学");
            arraytitle.add("感叹句秒懂");
            arraytitle.add("感叹句讲解");
            arraytitle.add("选择疑问句");
            arraytitle.add("特殊疑问句");
            arraytitle.add("一般与特殊问句区分");
            arraytitle.add("一般疑问句");
            arraytitle.add("疑问句否定回答");
            arraytitle.add("疑问句陈述变疑问");
            arraytitle.add("反意疑问句");
            arraytitle.add("反意疑问句练习");
            arraytitle.add("特殊疑问句when");
            arraytitle.add("特殊疑问句小知识");
            arraytitle.add("特殊疑问句用法");
            arraytitle.add("特殊疑问句秒懂");
            arraytitle.add("特殊疑问句练习");
            arraytitle.add("特殊疑问句结构");
            arraytitle.add("特殊疑问句讲解");
            arraytitle.add("复合句");
            arraytitle.add("复合句习题");
            arraytitle.add("复合句讲解");
            arraytitle.add("复合句雅思");
            arraytitle.add("并列句");
            arraytitle.add("并列句与强调句区别");
            arraytitle.add("并列句习题");
            arraytitle.add("并列句句法");
            arraytitle.add("并列句讲座");
            arraytitle.add("并列句讲解");
            arraytitle.add("连接词主语从句");
            arraytitle.add("连词从句");
            arraytitle.add("连词从属连词");
            arraytitle.add("连词从属连词基本用法");
            arraytitle.add("连词从属连词练习");
            arraytitle.add("连词常用从属连词");
            arraytitle.add("连词并列连词");
            arraytitle.add("名词性从句");
            arraytitle.add("祈使句");
            arraytitle.add("表语从句as if");
            arraytitle.add("表语从句");
            arraytitle.add("表语从句that_whether");
            arraytitle.add("表语从句不同句型");
            arraytitle.add("表语从句举例子");
            arraytitle.add("表语从句例子");
            arraytitle.add("表语从句例题");
            arraytitle.add("表语从句例题练习");
            arraytitle.add("表语从句连接代词和副词");
            arraytitle.add("表语从句连词引导");
            arraytitle.add("表语从句高中例题");
            arraytitle.add("宾语从句if_wheather");
            arraytitle.add("宾语从句");
            arraytitle.add("宾语从句中学");
            arraytitle.add("宾语从句例题句子");
            arraytitle.add("宾语从句入门");
            arraytitle.add("宾语从句基础讲解");
            arraytitle.add("宾语从句时态");
            arraytitle.add("宾语从句练习");
            arraytitle.add("宾语从句考点");
            arraytitle.add("宾语从句语法");
            arraytitle.add("同位语与定语从句区别");
            arraytitle.add("同位语初步应用");
            arraytitle.add("同位语简短说明");
            arraytitle.add("同位语讲解");
            arraytitle.add("主语从句");
            arraytitle.add("主语从句例子");
            arraytitle.add("主语从句例题");
            arraytitle.add("主语从句简单句");
            arraytitle.add("主语从句讲解");
            arraytitle.add("主语从句高中");
            arraytitle.add("主语从句高考题讲解");
            arraytitle.add("定语从句与名词性从句瓜葛");
            arraytitle.add("定语从句中学");
            arraytitle.add("定语从句例题");
            arraytitle.add("定语从句讲解");
            arraytitle.add("定语从句高中");
            arraytitle.add("状语");
            arraytitle.add("状语从句before_after时态");
            arraytitle.add("状语从句such so");
            arraytitle.add("状语从句与一般现在时");
            arraytitle.add("状语从句中学考点");
            arraytitle.add("状语从句中考题");
            arraytitle.add("状语从句例题");
            arraytitle.add("状语从句原因");
            arraytitle.add("状语从句地点用法");
            arraytitle.add("状语从句托福");
            arraytitle.add("状语从句时间状语从句");
            arraytitle.add("状语从句条件");
            arraytitle.add("状语从句概念");
            arraytitle.add("状语从句目的");
            arraytitle.add("状语从句简短");
            arraytitle.add("状语从句类型");
            arraytitle.add("状语从句练习题");
            arraytitle.add("状语从句结果");
            arraytitle.add("状语从句让步");
            arraytitle.add("状语从句讲解初中");

            arraytitle.add("状语入门");
            arraytitle.add("状语讲解");
            arraytitle.add("状语题练习");

            // one list row per lesson title
            for (int i = 0; i < arraytitle.size(); i++) {
                Music music = new Music();
                music.lesson_name = (String) arraytitle.get(i);
                mMusicList.add(music);
            }

            // Keys are added in the same order as their titles. Only entries up to this list's
            // size are ever used with a stored path; all later rows fall back to title-based URLs.
            arraytitlekey = new ArrayList();

            // Worked pairing: title index 0, 英语音标1, plays this key. Index 1, 英语音标2, plays
            // 英语音标讲解.mp4, and index 2, 英语音标3, plays 英语音标开始.mp4. The mapping follows position, not
            // the wording of the title.
            arraytitlekey.add("音标入门/英语音标.mp4");
            arraytitlekey.add("音标入门/英语音标讲解.mp4");
            arraytitlekey.add("音标入门/英语音标开始.mp4");
            arraytitlekey.add("example/good nice well区别.mp4");
            arraytitlekey.add("第1讲非常“6+1”：一般现在时/(1)非常“6+1”：一般现在时 第1段.mp4");
            arraytitlekey.add("第1讲非常“6+1”：一般现在时/(2)非常“6+1”：一般现在时 第2段.mp4");
            arraytitlekey.add("第1讲非常“6+1”：一般现在时/(3)非常“6+1”：一般现在时 第3段.mp4");
            arraytitlekey.add("第1讲非常“6+1”：一般现在时/(4)非常“6+1”：一般现在时 第4段.mp4");
            arraytitlekey.add("第1讲非常“6+1”：一般现在时/(5)非常“6+1”：一般现在时 第5段.mp4");
            arraytitlekey.add("第2讲非常“6+1”：一般过去时/(1)非常“6+1”：一般过去时 第1段.mp4");
            arraytitlekey.add("第2讲非常“6+1”：一般过去时/(2)非常“6+1”：一般过去时 第2段.mp4");
            arraytitlekey.add("第2讲非常“6+1”：一般过去时/(3)非常“6+1”：一般过去时 第4段.mp4");
            arraytitlekey.add("第2讲非常“6+1”：一般过去时/(4)非常“6+1”：一般过去时 第4段.mp4");
            arraytitlekey.add("第3讲非常“6+1”：一般将来时/(1)非常“6+1”：一般将来时第1段.mp4");
            arraytitlekey.add("第3讲非常“6+1”：一般将来时/(2)非常“6+1”：一般将来时第2段.mp4");
            arraytitlekey.add("第3讲非常“6+1”：一般将来时/(3)非常“6+1”：一般将来时第4段.mp4");
            arraytitlekey.add("第4讲非常“6+1”：现在进行时/(1)非常“6+1”：现在进行时第1段.mp4");
            arraytitlekey.add("第4讲非常“6+1”：现在进行时/(2)非常“6+1”：现在进行时第2段.mp4");
            arraytitlekey.add("第4讲非常“6+1”：现在进行时/(3)非常“6+1”：现在进行时第3段.mp4");
            arraytitlekey.add("第4讲非常“6+1”：现在进行时/(4)非常“6+1”：现在进行时第4段.mp4");
            arraytitlekey.add("第5讲非常“6+1”：过去进行时/(1)非常“6+1”：过去进行时第1段.mp4");
            arraytitlekey.add("第5讲非常“6+1”：过去进行时/(2)非常“6+1”：过去进行时第2段.mp4");
            arraytitlekey.add("第5讲非常“6+1”：过去进行时/(3)非常“6+1”：过去进行时第3段.mp4");
            arraytitlekey.add("第5讲非常“6+1”：过去进行时/(4)非常“6+1”：过去进行时第4段.mp4");
            arraytitlekey.add("第6讲非常“6+1”：现在完成时/(1)非常“6+1”：现在完成时第1段.mp4");
            arraytitlekey.add("第6讲非常“6+1”：现在完成时/(2)非常“6+1”：现在完成时第4段.mp4");
            arraytitlekey.add("第6讲非常“6+1”：现在完成时/(3)非常“6+1”：现在完成时第3段.mp4");
            arraytitlekey.add("第7讲非常“6+1”：被动语态（上）/(1)非常“6+1”：被动语态（上）第1段.mp4");
            arraytitlekey.add("第7讲非常“6+1”：被动语态（上）/(2)非常“6+1”：被动语态（上）第2段.mp4");
            arraytitlekey.add("第7讲非常“6+1”：被动语态（上）/(3)非常“6+1”：被动语态（上）第3段.mp4");
            arraytitlekey.add("第7讲非常“6+1”：被动语态（上）/(4)非常“6+1”：被动语态（上）第4段.mp4");
            arraytitlekey.add("第7讲非常“6+1”：被动语态（上）/(5)非常“6+1”：被动语态（上）第5段.mp4");
            arraytitlekey.add("第8讲非常“6+1”：被动语态（下）/(1)非常“6+1”：被动语态（下）第1段.mp4");
            arraytitlekey.add("第8讲非常“6+1”：被动语态（下）/(2)非常“6+1”：被动语态（下）第2段.mp4");
            arraytitlekey.add("第8讲非常“6+1”：被动语态（下）/(3)非常“6+1”：被动语态（下）第3段.mp4");
            arraytitlekey.add("第8讲非常“6+1”：被动语态（下）/(4)非常“6+1”：被动语态（下）第4段.mp4");
            arraytitlekey.add("第9讲词法宝典库（一）：名词（上）/(1)词法宝典库（一）：名词（上）第1段.mp4");
            arraytitlekey.add("第9讲词法宝典库（一）：名词（上）/(2)词法宝典库（一）：名词（上）第2段.mp4");
            arraytitlekey.add("第9讲词法宝典库（一）：名词（上）/(3)词法宝典库（一）：名词（上）第3段.mp4");
            arraytitlekey.add("第9讲词法宝典库（一）：名词（上）/(4)词法宝典库（一）：名词（上）第4段.mp4");
            arraytitlekey.add("第9讲词法宝典库（一）：名词（上）/(5)词法宝典库（一）：名词（上）第5段.mp4");
            arraytitlekey.add("第10讲词法宝典库（一）：名词(下）/(1)词法宝典库（一）：名词(下）第1段.mp4");
            arraytitlekey.add("第10讲词法宝典库（一）：名词(下）/(2)词法宝典库（一）：名词(下）第2段.mp4");
            arraytitlekey.add("第10讲词法宝典库（一）：名词(下）/(3)词法宝典库（一）：名词(下）第4段.mp4");
            arraytitlekey.add("第10讲词法宝典库（一）：名词(下）/(4)词法宝典库（一）：名词(下）第5段.mp4");
            arraytitlekey.add("第11讲词法宝典库（二）：冠词/(1)词法宝典库（二）：冠词第1段.mp4");
            arraytitlekey.add("第11讲词法宝典库（二）：冠词/(2)词法宝典库（二）：冠词第2段.mp4");
            arraytitlekey.add("第11讲词法宝典库（二）：冠词/(3)词法宝典库（二）：冠词第4段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(1)词法宝典库(三）：代词第1段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(2)词法宝典库(三）：代词第2段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(3)词法宝典库(三）：代词第3段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(4)词法宝典库(三）：代词第4段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(5)词法宝典库(三）：代词第5段.mp4");
            arraytitlekey.add("第12讲词法宝典库(三）：代词/(6)词法宝典库(三）：代词第6段.mp4");
            arraytitlekey.add("第13讲词法宝典库（四）：形容词、副词（上）/(1)词法宝典库（四）：形容词、副词（上）第1段.mp4");
            arraytitlekey.add("第13讲词法宝典库（四）：形容词、副词（上）/(3)词法宝典库（四）：形容词、副词（上）第3段.mp4");
            arraytitlekey.add("第13讲词法宝典库（四）：形容词、副词（上）/(4)词法宝典库（四）：形容词、副词（上）第4段.mp4");
            arraytitlekey.add("第14讲词法宝典库（四）：形容词、副词（下）/(1)词法宝典库（四）：形容词、副词（下）第1段.mp4");
            arraytitlekey.add("第14讲词法宝典库（四）：形容词、副词（下）/(2)词法宝典库（四）：形容词、副词（下）第2段.mp4");
            arraytitlekey.add("第14讲词法宝典库（四）：形容词、副词（下）/(3)词法宝典库（四）：形容词、副词（下）第3段.mp4");
            arraytitlekey.add("第15讲词法宝典库（五）：介词/(1)词法宝典库（五）：介词第1段.mp4");
            arraytitlekey.add("第15讲词法宝典库（五）：介词/(2)词法宝典库（五）：介词第2段.mp4");
            arraytitlekey.add("第15讲词法宝典库（五）：介词/(3)词法宝典库（五）：介词第3段.mp4");
            arraytitlekey.add("第16讲词法宝典库（六）：数词/(1)词法宝典库（六）：数词第1段.mp4");
            arraytitlekey.add("第16讲词法宝典库（六）：数词/(2)词法宝典库（六）：数词第2段.mp4");
            arraytitlekey.add("第16讲词法宝典库（六）：数词/(3)词法宝典库（六）：数词第3段.mp4");
            arraytitlekey.add("第16讲词法宝典库（六）：数词/(4)词法宝典库（六）：数词第4段.mp4");
            arraytitlekey.add("第17讲词法宝典库（七）：连词/(1)词法宝典库（七）：连词第1段.mp4");
            arraytitlekey.add("第17讲词法宝典库（七）：连词/(2)词法宝典库（七）：连词第2段.mp4");
            arraytitlekey.add("第17讲词法宝典库（七）：连词/(3)词法宝典库（七）：连词第3段.mp4");
            arraytitlekey.add("第17讲词法宝典库（七）：连词/(4)词法宝典库（七）：连词第4段.mp4");
            arraytitlekey.add("第18讲词法宝典库（八）：情态动词（上）/(1)词法宝典库（八）：情态动词（上）第1段.mp4");
            arraytitlekey.add("第18讲词法宝典库（八）：情态动词（上）/(2)词法宝典库（八）：情态动词（上）第2段.mp4");
            arraytitlekey.add("第18讲词法宝典库（八）：情态动词（上）/(3)词法宝典库（八）：情态动词（上）第3段.mp4");
            arraytitlekey.add("第18讲词法宝典库（八）：情态动词（上）/(4)词法宝典库（八）：情态动词（上）第4段.mp4");
            arraytitlekey.add("第19讲词法宝典库（八）：情态动词（下）/(1)词法宝典库（八）：情态动词（下）第1段.mp4");
            arraytitlekey.add("第19讲词法宝典库（八）：情态动词（下）/(2)词法宝典库（八）：情态动词（下）第2段.mp4");
            arraytitlekey.add("第19讲词法宝典库（八）：情态动词（下）/(3)词法宝典库（八）：情态动词（下）第3段.mp4");
            arraytitlekey.add("第20讲句型直通车（一）：一般特殊疑问句/(1)句型直通车（一）：一般特殊疑问句第1段.mp4");
            arraytitlekey.add("第20讲句型直通车（一）：一般特殊疑问句/(2)句型直通车（一）：一般特殊疑问句第2段.mp4");
            arraytitlekey.add("第20讲句型直通车（一）：一般特殊疑问句/(3)句型直通车（一）：一般特殊疑问句第3段.mp4");
            arraytitlekey.add("第20讲句型直通车（一）：一般特殊疑问句/(4)句型直通车（一）：一般特殊疑问句第4段.mp4");
            arraytitlekey.add("第21讲句型直通车（二）：there be 句型/(1)句型直通车（二）：there be 句型第1段.mp4");
            arraytitlekey.add("第21讲句型直通车（二）：there be 句型/(2)句型直通车（二）：there be 句型第2段.mp4");
            arraytitlekey.add("第21讲句型直通车（二）：there be 句型/(3)句型直通车（二）：there be 句型第3段.mp4");
            arraytitlekey.add("第21讲句型直通车（二）：there be 句型/(4)句型直通车（二）：there be 句型第4段.mp4");
            arraytitlekey.add("第22讲句型直通车（三）：祈使句/(1)句型直通车（三）：祈使句第1段.mp4");
            arraytitlekey.add("第22讲句型直通车（三）：祈使句/(2)句型直通车（三）：祈使句第2段.mp4");
            arraytitlekey.add("第22讲句型直通车（三）：祈使句/(3)句型直通车（三）：祈使句第3段.mp4");
            arraytitlekey.add("第22讲句型直通车（三）：祈使句/(4)句型直通车（三）：祈使句第4段.mp4");
            arraytitlekey.add("第22讲句型直通车（三）：祈使句/(5)句型直通车（三）：祈使句第5段.mp4");
            arraytitlekey.add("第23讲句型直通车（四）：反意疑问句/(1)句型直通车（四）：反意疑问句第1段.mp4");
            arraytitlekey.add("第23讲句型直通车（四）：反意疑问句/(2)句型直通车（四）：反意疑问句第2段.mp4");
            arraytitlekey.add("第23讲句型直通车（四）：反意疑问句/(4)句型直通车（四）：反意疑问句第4段.mp4");
            arraytitlekey.add("第24讲句型直通车（五）：感叹句/(1)句型直通车（五）：感叹句第1段.mp4");
            arraytitlekey.add("第24讲句型直通车（五）：感叹句/(2)句型直通车（五）：感叹句第2段.mp4");
            arraytitlekey.add("第24讲句型直通车（五）：感叹句/(3)句型直通车（五）：感叹句第3段.mp4");
            arraytitlekey.add("第25讲从句大闯关（一）：状语从句（上）/(1)从句大闯关（一）：状语从句（上）第1段.mp4");
            arraytitlekey.add("第25讲从句大闯关（一）：状语从句（上）/(2)从句大闯关（一）：状语从句（上）第2段.mp4");
            arraytitlekey.add("第25讲从句大闯关（一）：状语从句（上）/(3)从句大闯关（一）：状语从句（上）第3段.mp4");
            arraytitlekey.add("第25讲从句大闯关（一）：状语从句（上）/(4)从句大闯关（一）：状语从句（上）第4段.mp4");
            arraytitlekey.add("第25讲从句大闯关（一）：状语从句（上）/(5)从句大闯关（一）：状语从句（上）第5段.mp4");
            arraytitlekey.add("第26讲从句大闯关（一）：状语从句（下）/(1)从句大闯关（一）：状语从句（下）第1段.mp4");
            arraytitlekey.add("第26讲从句大闯关（一）：状语从句（下）/(2)从句大闯关（一）：状语从句（下）第2段.mp4");
            arraytitlekey.add("第26讲从句大闯关（一）：状语从句（下）/(3)从句大闯关（一）：状语从句（下）第3段.mp4");
            arraytitlekey.add("第27讲从句大闯关（二）：宾语从句（上）/(1)从句大闯关（二）：宾语从句（上）第1段.mp4");
            arraytitlekey.add("第27讲从句大闯关（二）：宾语从句（上）/(2)从句大闯关（二）：宾语从句（上）第2段.mp4");
            arraytitlekey.add("第27讲从句大闯关（二）：宾语从句（上）/(3)从句大闯关（二）：宾语从句（上）第3段.mp4");
            arraytitlekey.add("第27讲从句大闯关（二）：宾语从句（上）/(4)从句大闯关（二）：宾语从句（上）第4段.mp4");
            arraytitlekey.add("第28讲从句大闯关（二）：宾语从句（下）/(1)从句大闯关（二）：宾语从句（下）第1段.mp4");
            arraytitlekey.add("第28讲从句大闯关（二）：宾语从句（下）/(2)从句大闯关（二）：宾语从句（下）第2段.mp4");
            arraytitlekey.add("第28讲从句大闯关（二）：宾语从句（下）/(3)从句大闯关（二）：宾语从句（下）第3段.mp4");
            arraytitlekey.add("第28讲从句大闯关（二）：宾语从句（下）/(4)从句大闯关（二）：宾语从句（下）第4段.mp4");
            arraytitlekey.add("第29讲从句大闯关（三）：定语从句（上）/(1)从句大闯关（三）：定语从句（上）第1段.mp4");
            arraytitlekey.add("第29讲从句大闯关（三）：定语从句（上）/(2)从句大闯关（三）：定语从句（上）第2段.mp4");
            arraytitlekey.add("第29讲从句大闯关（三）：定语从句（上）/(3)从句大闯关（三）：定语从句（上）第3段.mp4");
            arraytitlekey.add("第29讲从句大闯关（三）：定语从句（上）/(4)从句大闯关（三）：定语从句（上）第4段.mp4");
            arraytitlekey.add("第30讲从句大闯关（三）：定语从句（下）/(1)从句大闯关（三）：定语从句（下）第1段.mp4");
            arraytitlekey.add("第30讲从句大闯关（三）：定语从句（下）/(2)从句大闯关（三）：定语从句（下）第2段.mp4");
            arraytitlekey.add("第30讲从句大闯关（三）：定语从句（下）/(3)从句大闯关（三）：定语从句（下）第3段.mp4");
            arraytitlekey.add("第30讲从句大闯关（三）：定语从句（下）/(4)从句大闯关（三）：定语从句（下）第4段.mp4");

            // Runs only after mMusicList holds every row, so the adapter shows the full catalogue
            // as soon as it is attached.
            init();

            // The ad is created only on the service-alive path. It loads into mExpressContainer
            // with the code id passed as the second argument.
            adView = new TTAD_SDK(this);
            adView.TtAdLoad(mExpressContainer, "YOUR_AD_CODE_ID");

            // Reads back the first-visible position that onDestroy stored as a decimal string and
            // parses it into an int.
            ifirstPos = Integer.valueOf(Common.ReadSP(this, "xffirstp", "xffirstpv"));
            // A stored 0 is skipped because the list already starts at the top. Values at or
            // beyond the title count are ignored, for example if the catalogue has shrunk since
            // the value was saved.
            if (ifirstPos > 0 && ifirstPos < arraytitle.size()) lvOnlineMusic.setSelection(ifirstPos);

        }
    }

    /**
     * Pauses the ad before the base class pauses. When adView is null because the service check
     * failed, the ad step is skipped.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the ad after the base class has resumed, then runs the service check again. Its
     * result is not used here, so a change in the service's state does not rebuild the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        checkServiceAlive();
    }

    /**
     * Tears down the ad and saves the scroll position before the base class finishes destroying
     * the activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The position is read from the list view while it still exists and is stored as a string
        // by concatenating it onto an empty string. A screen whose list was never filled saves 0,
        // which onCreate then treats as "no restore".
        ifirstPos = lvOnlineMusic.getFirstVisiblePosition();
        Common.WriteSP(this, "xffirstp", "xffirstpv", "" + ifirstPos);
        super.onDestroy();
    }

    /**
     * Attaches the already-filled adapter, puts the list into the load-finished state and then
     * registers this activity for further load requests. It must run after mMusicList is filled.
     */
    private void init() {
        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.onLoadComplete();
        lvOnlineMusic.setOnLoadListener(this);

    }

    /**
     * Overrides the base-class listener hook. It routes row taps to onItemClick and the adapter's
     * per-row callbacks to onWordsClick and onMoreClick. lvOnlineMusic and mAdapter are assigned
     * before any listener is set on them.
     */
    @Override
    protected void setListener() {
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }

    /**
     * The catalogue is fully in memory, so there is never another page to fetch. Each load request
     * raised by the list is therefore reported as complete at once.
     */
    @Override
    public void onLoad() {
        lvOnlineMusic.onLoadComplete();
    }

    /**
     * Turns the tapped position into a video URL and a title, then starts the player screen with
     * both. With no network it shows a load-failure toast and returns without starting anything.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        String title, videoUrl;
        // lessons with a stored path use it, the rest are looked up by title
        if (position < arraytitlekey.size()) {
            // The stored relative path is appended unchanged after the engmp4 base, folder names
            // included. For example, position 4 yields the engmp4 base followed by the 第1讲… folder
            // and its (1)… file name.
            videoUrl = "http://www.media-host.example/adres/hl/engmp4/" + (String) arraytitlekey.get(position);

        } else {
            // Rows past the key list use the engmp41 base with the title text plus .mp4 as the
            // file name. For example, the row titled 名词 requests the engmp41 base followed by
            // 名词.mp4.
            videoUrl = "http://www.media-host.example/adres/hl/engmp41/" + (String) arraytitle.get(position) + ".mp4";

        }
        // The player title always comes from arraytitle, whichever branch produced the URL, so the
        // title shown in the player matches the tapped row's text.
        title = (String) arraytitle.get(position);

        Intent intent = new Intent(this, ActivityMainMedia.class);//跳转
        // These extra names are what ties this screen to ActivityMainMedia. The player receives
        // the URL under media_player and the display title under media_title.
        intent.putExtra("media_player", videoUrl);
        intent.putExtra("media_title", title);
        startActivity(intent);
    }

    /**
     * Opens the words screen for a row. It copies the row's season and lesson into a SongListInfo
     * and passes that object as the single extra under music_list_type. The position is used
     * directly as an index into mMusicList, so it must come from the same adapter that was built
     * over that list.
     */
    @Override
    public void onWordsClick(int position) {
        Music music = mMusicList.get(position);

        SongListInfo songListInfo = new SongListInfo();
        songListInfo.season = music.season;
        songListInfo.lesson = music.lesson;

        Intent intent = new Intent(this, OnlineMusicWordsActivity.class);
        intent.putExtra("music_list_type", songListInfo);
        startActivity(intent);
    }

    @Override
    public void onMoreClick(int position) {
        Music music = mMusicList.get(position);

    }
}
