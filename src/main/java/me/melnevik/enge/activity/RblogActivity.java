/*
 * Shows a server-fetched list of posts and lets a logged-in user like them, delete them, publish
 * new ones or open a list of their own posts. onCreate reads the "blogb" extra (3 for the general
 * list, 4 for the user's own list) and "type", then onLoad calls getInfo, which signs a parameter
 * map and hands it to blogHttp. blogHttp parses the JSON reply on the OkHttp thread and swaps it
 * into mMusicList on the UI thread. Likes go through onMoreClick and upHttp, deletes through
 * onWordsClick and delHttp, with isNetting letting one of them run at a time. After a delete,
 * leaving returns result 21 so the opening screen reloads.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListener;
import me.melnevik.enge.adapter.RblogAdapter;
import me.melnevik.enge.model.BlogInfo;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ToolsUtil;
import me.melnevik.enge.widget.AutoLoadListView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row taps from the list, like and delete taps from the adapter, and load requests from the list
 * all come back to this activity.
 */
public class RblogActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnMoreClickListener, AutoLoadListView.OnLoadListener {

	/**
	 * 博客列表
	 */
	private List<BlogInfo> mMusicList = new ArrayList<>();
	/**
	 * 博客listview适配器
	 */
	private RblogAdapter mAdapter = new RblogAdapter(mMusicList);

	/**
	 * 博客listview
	 */
	private AutoLoadListView lvOnlineMusic;
	/**
	 * 加载时的布局
	 */
	private LinearLayout llLoading;
	/**
	 * 加载失败的布局
	 */
	private LinearLayout llLoadFail;

	/**
	 * 当前页
	 */
	private int mPage = 1;
	
	/**
	 * The newest reply's list. Each reply fills a new one on the OkHttp callback thread, then copies
	 * it into mMusicList on the UI thread. The adapter's list is only changed on the UI thread.
	 */
	List<BlogInfo> list = new ArrayList<>();

	/**
	 * Shared by list loads and deletes; each of those calls replaces it with a new dialog, and
	 * onDestroy cancels whichever one is still showing.
	 */
	private ProgressDialog mProgressDialog = null;
	/**
	 * Copy of the "blogb" extra: 3 sends an anonymous list request, 4 adds the stored mobile and
	 * token to list and delete requests.
	 */
	private int ifromType = 0;
	/**
	 * Copy of the "type" extra (0 when absent), sent as "type" on every request and passed on to
	 * the screens opened from here.
	 */
	private int imType = 1;
	/**
	 * Set when the publish screen returns result 11; the next successful load then scrolls to the
	 * top and clears it.
	 */
	boolean ispublish = false;
	/**
	 * Busy flag for likes and deletes: set before the request goes out and cleared on every
	 * failure and response path, so a second tap is ignored meanwhile.
	 */
	private boolean isNetting = false;
	/**
	 * Set after a successful delete so that leaving this screen reports result 21 to the caller.
	 */
	private boolean isMyDel = false;
	private TextView my_regret;
	private TextView publish_regret;
	/**
	 * Hidden in mode 4, so the own-posts list has no my/publish buttons.
	 */
	LinearLayout my_top;
	/**
	 * The post that a like was sent for. The reply counts on that post, wherever it sits in
	 * mMusicList when the reply arrives.
	 */
	String up_contentId;
	/**
	 * The post that a delete was sent for. On success its row is removed, wherever it sits in
	 * mMusicList when the reply arrives.
	 */
	String del_contentId;
	
	/**
	 * 绑定控件
	 */
	void initViewEx() {
	
		lvOnlineMusic = findViewById(R.id.lv_online_music_list);// 网络列表
		llLoading = findViewById(R.id.ll_loading);// 加载时的布局
		llLoadFail = findViewById(R.id.ll_load_fail);// 加载失败时的布局
		
		my_regret = findViewById(R.id.my_regret);
		publish_regret = findViewById(R.id.publish_regret);
		my_top = findViewById(R.id.my_top);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_rblog);

		initViewEx(); // 初始化控件

		// When the base check fails, setup stops here with no button listeners and no load.
		if (!checkServiceAlive()) {
			return;
		}
		isNetting = false;
		isMyDel = false;
		ispublish = false;
		
	    my_regret.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null or "0" stored token or name counts as logged out and sends the user to
				// the login screen instead.
				String keytoken = Common.ReadSP(RblogActivity.this, "keytoken", "keytokenv");
				String keyname = Common.ReadSP(RblogActivity.this, "keyname", "keynamev");
				if (keytoken == null || keytoken.equals("0") ||
						keyname == null || keyname.equals("0")) {
					Intent intent = new Intent(RblogActivity.this,RloginActivity.class);
					intent.putExtra("loginb", 3);
					RblogActivity.this.startActivity(intent);
					return;
				}
				// Opens this same activity in mode 4 with request code 18, so a result of 21 after
				// a delete there reloads this list.
				Intent intent = new Intent(RblogActivity.this,RblogActivity.class);
				intent.putExtra("blogb", 4);
				intent.putExtra("type", imType);
				RblogActivity.this.startActivityForResult(intent,18);
			}
		});
	    publish_regret.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String keytoken = Common.ReadSP(RblogActivity.this, "keytoken", "keytokenv");
				String keyname = Common.ReadSP(RblogActivity.this, "keyname", "keynamev");
				if (keytoken == null || keytoken.equals("0") ||
						keyname == null || keyname.equals("0")) {
					Intent intent = new Intent(RblogActivity.this,RloginActivity.class);
					intent.putExtra("loginb", 3);
					RblogActivity.this.startActivity(intent);
					return;
				}
				// Also uses request code 18; the publish screen's result 11 triggers a reload that
				// scrolls to the top.
				Intent intent = new Intent(RblogActivity.this,RpublishActivity.class);
				intent.putExtra("type", imType);
				RblogActivity.this.startActivityForResult(intent,18);
			}
		});
		
		mPage=1;
		Intent intent = getIntent();
		int mode=intent.getIntExtra("blogb", 0);
		// Missing extras give mode 0 and type 0. For example, blogb=3 with type=3 sets the title
		// and both button labels, while blogb=4 hides the top buttons and only retitles when type
		// is 3.
		imType=intent.getIntExtra("type", 0);
		ifromType = mode;
		if (mode== 3) {
			if (imType == 3) {
				this.setTitle("一句话");
				my_regret.setText("我的");
				publish_regret.setText("一句话");
			}
		}else if (mode== 4) {
			my_top.setVisibility(View.GONE);
			if (imType == 3) {
				this.setTitle("我的感想");
			}
		}
		// The adapter and listeners are attached before onLoad, so the first reply has a list to
		// fill.
		init();

		// mPage is only ever set to 1 in this class, so every load asks for the first page.
		onLoad();
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if (!checkServiceAlive()) {
			return;
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog still showing after the activity is destroyed would leak its window.
		if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
			mProgressDialog.cancel();
		}
	}
	/**
	 * 初始化一些数据
	 */
	private void init() {
		// Adapter
		lvOnlineMusic.setAdapter(mAdapter);
		// 加载监听
		lvOnlineMusic.setOnLoadListener(this);
		// 默认不能加载
		lvOnlineMusic.setEnable(false);
		// Like taps arrive in onMoreClick and delete taps in onWordsClick.
		mAdapter.setOnMoreClickListener(this);
	}

	/**
	 * 初始化监听
	 */
	@Override
	protected void setListener() {
		// listview item
		lvOnlineMusic.setOnItemClickListener(this);
	}

	/**
	 * Shows the loading dialog, builds the request fields and passes them to blogHttp; mode 4 adds
	 * the stored mobile before signing and the stored token after.
	 */
	private void getInfo(int p) {
				
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
			mProgressDialog.cancel();
		}
		mProgressDialog.show();
		
		Map<String, Object> map = new HashMap<>();
		map.put("time", ToolsUtil.getTime());
		map.put("version", "1");
		map.put("format", "android");
		if (ifromType == 4) {
			map.put("mobile", Common.ReadSP(this, "keyname", "keynamev"));
		}
		// The signature is computed before keycode and token go into the map, so it covers time,
		// version, format and, in mode 4, mobile.
		String keycode = ToolsUtil.sign(map, "BLOG_SIGN_KEY_PLACEHOLDER");
		map.put("keycode", keycode);
		if (ifromType == 4) {
			map.put("token", Common.ReadSP(this, "keytoken", "keytokenv"));
		}
		
		blogHttp(map);
		
	}
	
	/**
	 * 获取博客列表
	 */
	private void blogHttp(Map<String, Object> params) {
		String str = Common.str_urlblog;
		
		final String url = str + "blog.php";
		
		OkHttpClient okHttpClient = new OkHttpClient();
		FormBody formBody = null;
		// Only modes 3 and 4 build a form; mode 4 adds mobile and token to the anonymous fields.
		if (ifromType == 3) {
			String keycode = params.get("keycode").toString();
			String time = params.get("time").toString();
			String version = params.get("version").toString();
			String format = params.get("format").toString();
			formBody = new FormBody.Builder()
					.add("keycode",keycode)
					.add("time",time)
					.add("version",version)
					.add("format",format)
					.add("page",mPage+"")
					.add("from",ifromType+"")
					.add("type",imType+"")
					.build();
		}else if (ifromType == 4) {
			String mobile = params.get("mobile").toString();
			String token = params.get("token").toString();
			String keycode = params.get("keycode").toString();
			String time = params.get("time").toString();
			String version = params.get("version").toString();
			String format = params.get("format").toString();
			formBody = new FormBody.Builder()
					.add("mobile",mobile)
					.add("token",token)
					.add("keycode",keycode)
					.add("time",time)
					.add("version",version)
					.add("format",format)
					.add("page",mPage+"")
					.add("from",ifromType+"")
					.add("type",imType+"")
					.build();
		}
		final Request request = new Request.Builder()
				.post(formBody)
				.url(url)
				.build();
		Call call = okHttpClient.newCall(request);
		// Callbacks run on an OkHttp worker thread, so every view or list change is posted with
		// runOnUiThread.
		call.enqueue(new Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
										mProgressDialog.cancel();
									}
									ToastUtils.show("加载失败，请检查网络后重试");
								}
							});
						}
					});
				} catch (Exception e2) {
				}
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The dialog is dismissed before the body is read and parsed, so a read
							// error or a malformed reply ends in the catch below, with its toast.
							if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
								mProgressDialog.cancel();
							}
						}
					});
					// The body is read and parsed on the worker thread; only the finished list
					// goes to the UI thread.
					String str = response.body().string();
					JSONObject jsonObject = new JSONObject(str);
					String status = jsonObject.getString("status");

					// Status "1" means success; any other status has its "msg" shown as a toast.
					if (status.equals("1")) {
						
						// The local final copy is what the UI runnable captures, while the field
						// keeps the newest reply.
						final List<BlogInfo> list = RblogActivity.this.list = new ArrayList<>();

						JSONArray jsonArray = jsonObject.getJSONArray("data");
						String content64,content,name,postTime,contentId,upText;
						BlogInfo info;
						int size = jsonArray.length();
						for (int i = 0; i < size; i++) {
							JSONObject item = jsonArray.getJSONObject(i);
							content64 = item.getString("content");
							// Each item's content is Base64 text decoded with the platform's
							// default charset; the name line joins poster and time, e.g. name "a"
							// and time "t" give "a发布于:t".
							byte[] byteArray = Base64.decode(content64.getBytes(), Base64.DEFAULT);
							content = new String(byteArray);
							name=item.getString("name");
							postTime = item.getString("time");
							contentId = item.getString("content_id");
							upText = item.getString("up");
							
							info = new BlogInfo();
							info.content = content;
							info.time = postTime;
							info.name = name+"发布于:"+info.time;
							info.fromType = ifromType;
							info.contentId = contentId;
							info.type = imType;
							// A non-numeric "up" value such as "" leaves the like count at 0
							// instead of failing the whole reply.
							info.up = 0;
							try {
								info.up = Integer.parseInt(upText);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
								
							list.add(info);
						}

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								
									// The reply replaces the whole list rather than appending to
									// it.
									mMusicList.clear();
									mMusicList.addAll(list);
									// 更新listview
									mAdapter.notifyDataSetChanged();
									if (ispublish) {
										lvOnlineMusic.setSelection(0);
									}
									ispublish = false;
								}
						});

					} else {
						final String resmsg = jsonObject.getString("msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ToastUtils.show(resmsg);
							}
						});
					}
				} catch (Exception e) {
					// A failed read, bad JSON or a missing key lands here and shows the generic
					// load-failure text.
					ToastUtils.show(R.string.load_fail);
				}
			}

		});
	
	}

	/**
	 * 加载
	 */
	@Override
	public void onLoad() {
		getInfo(mPage);
	}

	@Override
	protected void onActivityResult(int rqCode, int rsCode, Intent data) {
		// 根据上面发送过去的请求码来区别
		super.onActivityResult(rqCode, rsCode, data);
		// Request 18 with result 11 comes from the publish screen: the reload is flagged to scroll
		// to the new post at the top.
		if (rqCode == 18&& rsCode == 11) {
			Bundle bundle = data.getExtras();
			bundle.getString("result");
			ispublish = true;
			
			getInfo(mPage);
		}
		// Result 21 comes from an own-posts list where something was deleted, so this list is
		// reloaded too.
		if (rqCode == 18&& rsCode == 21) {
			
			getInfo(mPage);
		}
	}
	
	/**
	 * 点赞
	 */
	@Override
	public void onMoreClick(int position) {
		String keytoken = Common.ReadSP(this, "keytoken", "keytokenv");
		String keyname = Common.ReadSP(this, "keyname", "keynamev");
		if (keytoken == null || keytoken.equals("0") ||
				keyname == null || keyname.equals("0")) {
			Intent intent = new Intent(this,RloginActivity.class);
			intent.putExtra("loginb", 3);
			RblogActivity.this.startActivity(intent);
			return;
		}
		// A like or delete is still pending, so this tap is dropped.
		if (isNetting) {
			return;
		}
		isNetting = true;
		
		BlogInfo info = mMusicList.get(position);
		
		// The id, not the position, is kept so the reply updates the right row even if the list
		// has been reloaded meanwhile.
		up_contentId = info.contentId;
		
		Map<String, Object> map = new HashMap<>();
		map.put("time", ToolsUtil.getTime());
		map.put("version", "1");
		map.put("format", "android");
		map.put("mobile", Common.ReadSP(this, "keyname", "keynamev"));
		// Likes are signed with their own key over time, version, format and mobile; token,
		// content_id and content_up are added after signing.
		String keycode = ToolsUtil.sign(map, "UP_SIGN_KEY_PLACEHOLDER");
		map.put("keycode", keycode);
		map.put("token", Common.ReadSP(this, "keytoken", "keytokenv"));
		
		map.put("content_id", info.contentId);
		// The current count as shown is sent along with the post id.
		map.put("content_up", info.up+"");
		
		upHttp(map);
	}
	
	@Override
	public void onWordsClick(final int position) {
		String keytoken = Common.ReadSP(this, "keytoken", "keytokenv");
		String keyname = Common.ReadSP(this, "keyname", "keynamev");
		if (keytoken == null || keytoken.equals("0") ||
				keyname == null || keyname.equals("0")) {
			Intent intent = new Intent(this,RloginActivity.class);
			intent.putExtra("loginb", 3);
			RblogActivity.this.startActivity(intent);
			return;
		}
		// Deletion needs confirmation; only the tapped position is captured, and the post is
		// looked up again when the delete button is pressed.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定是否要删除？");
		builder.setPositiveButton(R.string.delete,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										
										// The list may have been reloaded while the dialog was
										// open, so the index is checked again, and the busy flag
										// before the progress dialog shows.
										if (mMusicList.size()>position && !isNetting) {
											BlogInfo info = mMusicList.get(position);
											
											// The id is kept for the reply, which removes rows by
											// id, not by position.
											del_contentId = info.contentId;
											
											mProgressDialog = new ProgressDialog(RblogActivity.this);
											mProgressDialog.setMessage(getString(R.string.loading));
											 if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
							                	mProgressDialog.cancel();
							                }
											 mProgressDialog.show();
										
											Map<String, Object> map = new HashMap<>();
											map.put("time", ToolsUtil.getTime());
											map.put("version", "1");
											map.put("format", "android");
											if (ifromType == 4) {
												map.put("mobile", Common.ReadSP(RblogActivity.this, "keyname", "keynamev"));
											}
											// Deletes use their own signing key; in mode 4 mobile
											// is signed and token is added afterwards.
											String keycode = ToolsUtil.sign(map, "DEL_SIGN_KEY_PLACEHOLDER");
											map.put("keycode", keycode);
											if (ifromType == 4) {
												map.put("token", Common.ReadSP(RblogActivity.this, "keytoken", "keytokenv"));
											}
											
											map.put("content_id", info.contentId);
											if (!isNetting) {
												isNetting = true;
												delHttp(map);
												
											}
										}
									}
								});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}
	
	/**
	 * Posts the delete to delblog.php with the post id, page, mode and type, reading mobile and
	 * token from the map built in onWordsClick.
	 */
	private void delHttp(Map<String, Object> params) {
		String str = Common.str_urlblog;
		
		final String url = str + "delblog.php";
		
		OkHttpClient okHttpClient = new OkHttpClient();
		FormBody formBody = null;
		String mobile = params.get("mobile").toString();
		String token = params.get("token").toString();
		String keycode = params.get("keycode").toString();
		String time = params.get("time").toString();
		String version = params.get("version").toString();
		String format = params.get("format").toString();
		String contentId = params.get("content_id").toString();
		formBody = new FormBody.Builder()
				.add("mobile",mobile)
				.add("token",token)
				.add("keycode",keycode)
				.add("time",time)
				.add("version",version)
				.add("format",format)
				.add("content_id",contentId)
				.add("page",mPage+"")
				.add("from",ifromType+"")
				.add("type",imType+"")
				.build();
		
		final Request request = new Request.Builder()
				.post(formBody)
				.url(url)
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				try {
					// The busy flag is cleared first, so the user can retry while the toast is
					// still showing.
					isNetting = false;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
										mProgressDialog.cancel();
									}
									ToastUtils.show("加载失败，请检查网络后重试");
								}
							});
						}
					});
				} catch (Exception e2) {
					isNetting = false;
				}
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
								mProgressDialog.cancel();
							}
						}
					});
					String str = response.body().string();
					
					JSONObject jsonObject = new JSONObject(str);
					String status = jsonObject.getString("status");

					// On success the server message is shown and every row carrying the deleted id
					// is removed.
					if (status.equals("1")) {
						
						final String msg = jsonObject.getString("msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									ToastUtils.show(msg);
									
									// Walking backwards keeps the unvisited indexes valid as rows
									// are removed.
									for (int i = mMusicList.size() - 1; i >= 0; i--) {
										if (mMusicList.get(i).contentId.equals(del_contentId)) {
											mMusicList.remove(i);
										}
									}
									mAdapter.notifyDataSetChanged();
									isMyDel = true;
								} catch (Exception e2) {
									
								}
							}
						});

					} else {
						final String resmsg = jsonObject.getString("msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ToastUtils.show(resmsg);
							}
						});
					}
					// Reached after either branch is posted; the catch below clears the flag when
					// reading or parsing fails.
					isNetting = false;
				} catch (Exception e) {
					isNetting = false;
				}
			}

		});
	}
	
	/**
	 * Posts the like to upblog.php; unlike the other two requests it shows no progress dialog.
	 */
	private void upHttp(Map<String, Object> params) {
		String str = Common.str_urlblog;
		
		final String url = str + "upblog.php";
		
		OkHttpClient okHttpClient = new OkHttpClient();
		FormBody formBody = null;
		String mobile = params.get("mobile").toString();
		String token = params.get("token").toString();
		String keycode = params.get("keycode").toString();
		String time = params.get("time").toString();
		String version = params.get("version").toString();
		String format = params.get("format").toString();
		String contentId = params.get("content_id").toString();
		String content_up = params.get("content_up").toString();
		formBody = new FormBody.Builder()
				.add("mobile",mobile)
				.add("token",token)
				.add("keycode",keycode)
				.add("time",time)
				.add("version",version)
				.add("format",format)
				.add("content_id",contentId)
				.add("page",mPage+"")
				.add("from",ifromType+"")
				.add("type",imType+"")
				.add("content_up",content_up)
				.build();
		
		final Request request = new Request.Builder()
				.post(formBody)
				.url(url)
				.build();
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				try {
					isNetting = false;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									ToastUtils.show("加载失败，请检查网络后重试");
								}
							});
						}
					});
				} catch (Exception e2) {
					isNetting = false;
				}
			}

			@Override
			public void onResponse(Call call, Response response)
					throws IOException {
				try {
					String str = response.body().string();
					JSONObject jsonObject = new JSONObject(str);
					String status = jsonObject.getString("status");

					if (status.equals("1")) {
						
						final String msg = jsonObject.getString("msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The count is raised locally instead of reloading: a post showing
								// 4 likes shows 5 after success.
								for (BlogInfo row : mMusicList) {
									if (row.contentId.equals(up_contentId)) {
										row.up += 1;
									}
								}
								mAdapter.notifyDataSetChanged();
								
								Toast.makeText(RblogActivity.this, msg, Toast.LENGTH_SHORT).show();
							}
						});

					} else {
						final String resmsg = jsonObject.getString("msg");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(RblogActivity.this, resmsg, Toast.LENGTH_SHORT).show();
							}
						});
					}
					// Cleared on both status branches; the catch covers read and parse failures.
					isNetting = false;
				} catch (Exception e) {
					isNetting = false;
				}
			}

		});
	}

	/**
	 * Has no body, so calling it has no effect.
	 */
	protected void initInsertAd() {

	}

	@Override
	public void onBackPressed() {
		// Result 21 tells the screen that opened this one with request 18 to reload its list.
		if (isMyDel) {
			setResult(21, null);
		}
		
		this.finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Also covers leaving through a menu item such as the toolbar's up button.
		if (isMyDel) {
			setResult(21, null);
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Row taps are registered in setListener but do nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

	}
}
