/*
 * Builds a list of 36 English motivational quotes, each paired with a Chinese line, loads a feed
 * ad, and opens a pager screen when an entry is tapped. onCreate binds the views, fills the list
 * through onActivityCreated, then loads the ad into the express container. onActivityCreated also
 * sets arraytitle, count and pathimg, which onItemClick later copies into the Intent, so the list
 * must be built before any tap. onDestroy releases the ad view created in onCreate.
 */
package me.melnevik.enge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.PlaylistAdapterPic;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;

public class OnlineFoZLDetailMusicActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView lvPlaylist;
	private List<SongListInfo> mSongLists;
	private LinearLayout llLoading;
	private LinearLayout llLoadFail;
	 private TTAD_SDK adView;
	/**
	 * Raw list that holds only Strings. The casts in onActivityCreated and putStringArrayListExtra
	 * in onItemClick both depend on that.
	 */
	ArrayList arraytitle;
	private FrameLayout mExpressContainer; // feedAd
	/**
	 * Set to arraytitle.size() once the list is built, which is 36, and sent to the pager as
	 * "lenth".
	 */
	int count=0;
	/**
	 * Empty until onActivityCreated assigns a base URL, then forwarded unchanged as the "pathimg"
	 * extra.
	 */
	String pathimg="";
	// 通过 findViewById 初始化变量
	void initViewEx() {

		// These lookups find the views only after setContentView has inflated activity_playlist,
		// which is why onCreate calls this method right after it.
		lvPlaylist = findViewById(R.id.lv_playlist);
		llLoading = findViewById(R.id.ll_loading);
		llLoadFail = findViewById(R.id.ll_load_fail);
		mExpressContainer = findViewById(R.id.express_container); // feedAd
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_playlist);

		// Views must be bound first, because onActivityCreated sets the adapter on lvPlaylist.
		initViewEx();
		onActivityCreated();


		adView = new TTAD_SDK(this);


		// The feed ad is shown in mExpressContainer, which initViewEx has to bind before this
		// call.
		adView.TtAdLoad(mExpressContainer,"YOUR_AD_SLOT_ID_1");

	}



	/**
	 * Pairs arraytitle and arraysub by index and wraps each pair in a SongListInfo. arraysub needs
	 * at least as many entries as arraytitle, or get(i) throws IndexOutOfBoundsException. Each
	 * list gets 16 entries from the first block and 20 from the second, so index 16 pairs the
	 * "Love" title with the first line of the second Chinese block.
	 */
	public void onActivityCreated() {
		mSongLists = new ArrayList<>();
		DbManager dbManager=DbManager.getInstance();
		 arraytitle=new ArrayList();
		ArrayList arraysub = new ArrayList();
		arraytitle.add("Tomorrow is another day. Don’t give up now.");
		arraytitle.add("Don't just focus on the immediate interests.");
		arraytitle.add("Are you doing it right?- Direction -");
		arraytitle.add("That’s why we read.- Read-");
		arraytitle.add("It hurts, but it pays.- Sculpture -");
		arraytitle.add("When going through a hard time,don’t get frustrated.Maybe you are going to get something big.- Harvest -");
		arraytitle.add("One can never satisfy everyone.- Satisfied -");
		arraytitle.add("Never judge a book by its cover.- Truth -");
		arraytitle.add("What you see isn’t always what things truly are.- Humanity -");
		arraytitle.add("What matters is never the quantity.- Utilize -");
		arraytitle.add("Find a way,winning through lnnovation.- Originality -");
		arraytitle.add("Never do things by halves.- Persistence -");
		arraytitle.add("Maybe this is why you feel life is extremely hard for you.- Choice -");
		arraytitle.add("Giving you a hand doesn’t always mean helping you out.- Rescue -");
		arraytitle.add("Seek joy amidst sorrow.- Mature -");
		arraytitle.add("You can never get everything.- Possession -");
		arraysub.add("昨天很美好，今天很残酷；明天又是新的开始，但很多人都在今晚放弃。");
		arraysub.add("你的眼界，决定了你的高度。");
		arraysub.add("方向不对，越努力越窘迫。");
		arraysub.add("读书的意义所在。");
		arraysub.add("自我塑造，过程很疼，但你最终能收获一个更好的自己。");
		arraysub.add("有时候你觉得特别难，也许因为有更大的收获。");
		arraysub.add("你永远无法满足所有人。");
		arraysub.add("表面繁荣未必是好事，抛开表象看实质才是人生真谛。");
		arraysub.add("你所知道的不要全说，你所看到的不要全信。");
		arraysub.add("拥有资源的多少并不重要，如果你不懂得利用永远都不够。");
		arraysub.add("不要墨守成规，敢于创新才能打败对手。");
		arraysub.add("即使绝望，试着努力一下吧，也许......");
		arraysub.add("有时候生活轻不轻松，就看你选择了什么样的路。");
		arraysub.add("向你伸出手的人不一定真的要帮你。");
		arraysub.add("生活要懂得苦中作乐。");
		arraysub.add("每个人都有得不到的东西。");
		arraytitle.add("The hand that gives gathers.- Love -");
		arraytitle.add("There is no going back.- Forward -");
		arraytitle.add("False friends are more fearful than honest enemies.- Friendship -");
		arraytitle.add("You should know where you are going.- Blindness -");
		arraytitle.add("The difference between boss and leader.- Difference -");
		arraytitle.add("You are a princess when you tell yourself so.- Viewpoint -");
		arraytitle.add("The gap between you and others.- Assiduous -");
		arraytitle.add("Giving up doesn’t always mean things will get easier.- Willpower -");
		arraytitle.add("Your speed doesn't matter.Forward is forward.");
		arraytitle.add("The days that break you, Are the days that make you.");
		arraytitle.add("Every mountain top is within reach if you just keep climbing.");
		arraytitle.add("Don't stop until you are proud.");
		arraytitle.add("You can't calm the storm, so stop trying.What you can do is calm yourself.The storm will pass.");
		arraytitle.add("Don't wish for it, work for it.");
		arraytitle.add("Just because you aren't making progress as fast as you think you should does not mean you aren't making progress.Keep going.");
		arraytitle.add("I was quiet, but I was not blind.");
		arraytitle.add("If you want something you never had .You have to do something you've never done.");
		arraytitle.add("When it rains, look for rainbows.When it's dark, look for stars.");
		arraytitle.add("Don't compare your life with others.There's no comparison between the sun and the moon.They shine when it's their time.");
		arraytitle.add("Make it happen.Shock everyone.");
		arraysub.add("每个成功男人的背后都有一个默默付出的女人，而每个任性的女人背后也都有一个百般宠爱她的男人。");
		arraysub.add("你必须一路向前，因为人生不能后退。");
		arraysub.add("虚伪的朋友比诚实的敌人更可怕。");
		arraysub.add("一味按照别人的指引盲目前进，可能会一脚踏空，摔得惨痛。");
		arraysub.add("老板和领导者的区别。");
		arraysub.add("别人的眼光毫无意义，你对自己的看法才是最重要的。");
		arraysub.add("人和人的差距所在。");
		arraysub.add("放弃不会更舒服，只会万劫不复。撑住，才有后来的一切。");
		arraysub.add("你的速度不重要。前进就好。");
		arraysub.add("那些折磨你的日子，也成就了你。");
		arraysub.add("只要你不停攀登，每个山顶都伸手可及。");
		arraysub.add("在为自己感到骄傲之前，不要停下。");
		arraysub.add("你平息不了风暴，所以停止尝试。但你能平息自己的情绪。风暴总会过去的。");
		arraysub.add("别只是空想，采取行动。");
		arraysub.add("你进步的速度没有自己想象的快，并不意味着你没有进步。继续前进。");
		arraysub.add("我沉默，不代表我看不见。");
		arraysub.add("如果你想拥有不曾拥有的东西，就必须做未曾做过的事。");
		arraysub.add("下雨时，寻找彩虹。天黑后，寻找星辰。");
		arraysub.add("别拿你的人生和别人的比较。太阳和月亮没有可比性。它们都在属于自己的时刻发光。");
		arraysub.add("让它发生。让所有人震惊。");
		pathimg="http://media.example/adres/hl/piccc/";
		count=arraytitle.size();
		for (int i = 0; i < arraytitle.size(); i++) {
			SongListInfo songInfo = new SongListInfo();
			// season is 1-based, so i = 0 gives season 1 and the last index, 35, gives 36.
			songInfo.season=i+1;
			songInfo.season_info=(String) arraytitle.get(i);
			dbManager.getlessoncount(""+songInfo.season);
			songInfo.lesson_info=(String) arraysub.get(i);
			mSongLists.add(songInfo);
		}
		// The adapter gets the complete list only once, after the loop has added all entries, and
		// nothing later adds to it.
		PlaylistAdapterPic playlistAdapter = new PlaylistAdapterPic(mSongLists);
		lvPlaylist.setAdapter(playlistAdapter);

	}

	@Override
	protected void setListener() {
		// Sends row taps to onItemClick below.
		lvPlaylist.setOnItemClickListener(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ViewPagerActivity.class);
		// Sends the 0-based row index, not the 1-based season, so tapping the first row sends 0.
		intent.putExtra("music_list_type", position);
		intent.putExtra("lenth", count);
		// Passes the same title list the rows were built from, so the pager can index it with the
		// position sent above.
		intent.putStringArrayListExtra("LIST_KEYk", arraytitle);
		// Constructs a second ad object with another slot ID. It is not stored in a field, so
		// onDestroy releases only adView.
		new  TTAD_SDK(this, "YOUR_AD_SLOT_ID_2");
		intent.putExtra("pathimg", pathimg);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		// adView is assigned only in onCreate, so this check skips destroy when that assignment
		// never ran.
		if (null != adView) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
