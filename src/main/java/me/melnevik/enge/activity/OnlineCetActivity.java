/*
 * Shows a list of lessons for level 4 or 6, fetched from a server, and opens a detail screen or a
 * word test for a tapped row. onCreate reads the level from the incoming SongListInfo, sets the
 * title, wires the list and adapter in init, then starts loading through onLoad. Loading goes from
 * getMusic to getInfo, which builds a signed parameter map, and then to blogHttp, which posts it
 * and fills mMusicList on the UI thread. The level field is shared state: it is sent as the
 * request's "from" field, copied into every Music entry and passed on in click intents. An ad view
 * is created after loading starts and is resumed and destroyed with the activity.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListenerEx;
import me.melnevik.enge.adapter.OnlineCetAdapter;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ToolsUtil;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineCetActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnMoreClickListenerEx, AutoLoadListView.OnLoadListener
{
	private AutoLoadListView lvOnlineMusic;
	private LinearLayout llLoading;
	private LinearLayout llLoadFail;

	private View vHeader;

	private SongListInfo mListInfo;

	/**
	 * Backing list that the adapter on the next line wraps; blogHttp replaces its contents in
	 * place rather than reassigning it, so the adapter keeps seeing the same list.
	 */
	private List<Music> mMusicList = new ArrayList<Music>();
	private OnlineCetAdapter mAdapter = new OnlineCetAdapter(mMusicList);
	private static final int MUSIC_LIST_SIZE = 20;
	private int mOffset = 0;

	private int mOffsetNum = 0;

	private OnlineMusicList mOnlineMusicList;

	private OkHttpClient mOkHttpClient;

	private ProgressDialog mProgressDialog;

	Music musicSRecord;

	// 广告相关
	private FrameLayout mExpressContainer;
    private TTAD_SDK adView;
	/**
	 * Defaults to 4 until onCreate copies the incoming season into it.
	 */
	private int level = 4;

	@Override
	protected void setListener()
	{
		lvOnlineMusic.setOnItemClickListener(this);

		mAdapter.setOnMoreClickListener(this);
	}


    /**
     * 初始化组件
     */
    void initViewEx()
    {
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);

        mExpressContainer = findViewById(R.id.express_container);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_cet);

        // 初始化组件
        initViewEx();

		// Returning here leaves mListInfo, the adapter binding and adView unset, which is why the
		// lifecycle methods null-check adView.
		if (!checkServiceAlive())
		{
			return;
		}
		// The extra must be present; a null SongListInfo throws NullPointerException on the season
		// read below.
		mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");

		String title = "";
        // A season other than 4 or 6 leaves the title empty, but level still takes that season
        // value.
        if(mListInfo.season==4) title = "英语四级";
        if(mListInfo.season==6) title = "英语六级";

        level = mListInfo.season;
		setTitle(title );

		// init must run before onLoad so the list has its adapter and load listener before
		// getMusic changes its state.
		init();

		onLoad();

        adView = new TTAD_SDK(this);
        String ADID = "YOUR_AD_SLOT_ID"; // 广告位ID
        adView.TtAdLoad(mExpressContainer, ADID);

    }


    private void init() {
		lvOnlineMusic.setAdapter(mAdapter);
		lvOnlineMusic.setOnLoadListener(this);

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		// The list stays in the loading state until getMusic switches it to success.
		ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
	}

	private void getMusic(int offset) {
		//获取音乐
		lvOnlineMusic.onLoadComplete();

		// The success view is shown before the request returns, so the list is empty until
		// blogHttp's response fills it.
		ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);

		lvOnlineMusic.setEnable(false);	// 不能自动加载更多
		getInfo();
	}

	private void initHeader()
	{
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// adView is still null if onCreate returned early.
		if (adView != null) {
			adView.resume();
		}

		checkServiceAlive();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
		// Cancels a dialog left open by an unfinished request so it does not outlive the window.
		if ( mProgressDialog!= null && mProgressDialog.isShowing() )
		{
			mProgressDialog.cancel();
		}
	}

	@Override
	public void onLoad()
	{
		getMusic(mOffset);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.show(R.string.load_fail);
			return;
		}

		// The row is passed on as a new SongListInfo under the same extra key this activity reads,
		// with mps holding the lesson number as text.
		Music item = (Music) parent.getAdapter().getItem(position);
		SongListInfo info = new SongListInfo();
		info.season = level;
		info.lesson_name = item.lesson_name;
		info.mps = item.mps;
		Intent intent = new Intent(OnlineCetActivity.this, OnlineCetInfoActivity.class);
		intent.putExtra("music_list_type", info);
		startActivity(intent);
	}

	@Override
	public void onDownClick(int position)
	{
	}

	@Override
	public void onTestClick(int position) {
		Music music;
		// Indexing mMusicList directly matches the adapter's positions because the adapter wraps
		// this same list; lesson goes out as "type" and the level as "unit".
		music = mMusicList.get(position);
		Intent intent = new Intent(OnlineCetActivity.this, OnUnitWordsListTestActivity.class);
		intent.putExtra("type", music.lesson);
		intent.putExtra("unit", music.season);
		startActivity(intent);
	}

	@Override
	public void onWordsClick(int position)
	{
	}

	@Override
	public void onMoreClick(int position) {
		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.show(R.string.load_fail);
			return;
		}

		Music music;
		music = mMusicList.get(position);
	}


	private void getInfo()
	{
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));

		if (mProgressDialog != null && mProgressDialog.isShowing())
		{
			mProgressDialog.cancel();
		}

		// 开始连接，显示进度条
		mProgressDialog.show();

		// Only time, version and format are signed; keycode is added after signing, so it is not
		// part of its own signature.
		Map<String, Object> mapParam = new HashMap<>();

		String time = String.valueOf(ToolsUtil.getTime());
		mapParam.put("time",time);
		mapParam.put("version","1");
		mapParam.put("format","android");
		String app_key = "YOUR_APP_KEY";

		String sign = ToolsUtil.sign(mapParam,app_key);

		mapParam.put("keycode",sign);

		blogHttp(mapParam);

	}

	private void blogHttp(Map<String, Object> param)
	{
		String url = Common.str_urlblog+"cetlist.php";


		OkHttpClient mOkHttpClient = new OkHttpClient();

		// Each of these four keys must be in the map, or toString throws NullPointerException;
		// getInfo puts all four.
		String keycode = param.get("keycode").toString();
		String time = param.get("time").toString();
		String version = param.get("version").toString();
		String format = param.get("format").toString();


		// "from" carries the level and is sent without being part of the signed set.
		okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder()
				.add("keycode", keycode)
				.add("time", time)
				.add("version", version)
				.add("format", format)
				.add("from",""+level);

		FormBody requestBody = builder.build();

		Request request = new Request.Builder()
				.post(requestBody)
				.url(url)
				.build();

		//new call
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {

				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {


									if ( mProgressDialog != null && mProgressDialog.isShowing() )
									{
										mProgressDialog.cancel();
									}

									ToastUtils.show("加载失败，请检查网络后重试");
								}
							});

						}
					});
				}
				catch (Exception e2)
				{
				}
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {

				// The body can be read only once, so it is kept as a string before parsing.
				final  String body = response.body().string();

				try
				{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {

							if ( mProgressDialog != null && mProgressDialog.isShowing() )
							{
								mProgressDialog.cancel();
							}
						}
					});

					// Malformed JSON or a missing "status" key throws JSONException and ends in
					// the catch below.
					JSONObject json = new JSONObject(body);

					String status = json.getString("status");

					// "1" means success; any other status shows the server's "msg" text instead.
					if(status.equals("1"))
					{
						// Built off the UI thread in a local list and swapped in at once on the UI
						// thread. For example, data [3,5] and datat ["A","B"] give two entries
						// with mps "3" and "5", lessons 3 and 5, and season equal to level.
						final List<Music> musicList = new ArrayList<>();
						musicList.clear();

						 JSONArray lessons = json.getJSONArray("data");
						 JSONArray titles = json.getJSONArray("datat");

						int len = lessons.length();

						for (int i=0;  i <len ; i++)
						{
							// "data" and "datat" are parallel arrays read by the same index.
							// "datat" must be at least as long as "data". Otherwise getString
							// throws, the catch below shows the load-failure toast, and the shown
							// list stays unchanged.
							int lesson = lessons.getInt(i);
							String lesson_name = titles.getString(i);

							Music music = new Music();
							music.lesson_name	= lesson_name;
							music.mps			= lesson+"";
							// Level and lesson number also as season and lesson, which onTestClick sends.
							music.season		= level;
							music.lesson		= lesson;

							musicList.add(music);
						}

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// 在这里执行UI操作
								mMusicList.clear();
								mMusicList.addAll(musicList);
								mAdapter.notifyDataSetChanged();
							}
						});


					}else{

						// A missing "msg" key throws and falls through to the load-failure toast.
						String msg		= json.getString("msg");

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// 在这里执行UI操作
								ToastUtils.show(msg);

							}
						});
					}

				}catch (Exception e){
					ToastUtils.show(R.string.load_fail);
				}
			}
		});
	}
}
