/*
 * Lists the user's favourite words and lets them filter by type, delete one or all, open a word's
 * detail screen and hear its pronunciation. find and favDelA run DbManager calls on a worker
 * thread that writes loadedWords and posts message 1. The main-thread handler then copies that
 * list into mSongLists, which is the adapter's backing list, and switches between the list and the
 * empty tip. The adapter reports row actions through onWordsClick, onFavorClick and onMoreClick,
 * and each indexes mSongLists by position. Audio uses the same single-player startRing and
 * stopRing cycle as the detail screen, with the voice type fixed.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreFindClickListener;
import me.melnevik.enge.adapter.PlaylistAdapterWordsFav;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;

public class WordsFavMainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, OnMoreFindClickListener, View.OnClickListener {

	private static final String TAG = "WordsMainActivity";

	private List<SongListInfo> mSongLists;
	private ListView lvPlaylist;
	
	TextView textViewClose,textViewFind,textViewtitle,textViewTip,textViewClear,textViewClearA,textView;
	LinearLayout layoutSet;
	PlaylistAdapterWordsFav m_adapter;
	private MediaPlayer mRingPlayer;
	Map<String, String> message = new HashMap<String, String>();
	private ProgressDialog mProgressDialog;
	/**
	 * textinput is hidden in onCreate, but its text is still read by the find button and emptied
	 * by the clear button.
	 */
	EditText textinput;RadioButton radioButton1,radioButton2;RadioGroup radioGroup;
 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_words_main_fav);
		textView = findViewById(R.id.textView);
		textViewtitle = findViewById(R.id.tv_online_musicshu);
		findViewById(R.id.inlay).setVisibility(View.GONE);
		textinput = findViewById(R.id.tv_input_words);
		textinput.setVisibility(View.GONE);
		textViewTip = findViewById(R.id.tv_my_tip);
		textViewtitle.setText("单词收藏");

		lvPlaylist = findViewById(R.id.lv_playlist);

		textViewClose =findViewById(R.id.tv_online_music);
		textViewClose.setOnClickListener(this);

		textViewClear =findViewById(R.id.tv_clear_words);
		textViewClear.setOnClickListener(this);

		Button button = findViewById(R.id.button);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textView.setText("OnClick ");
			}
		});
 		 
		// 列表
		
		mSongLists =new ArrayList<SongListInfo>();
 
		textViewFind =findViewById(R.id.tv_find_words);
		textViewFind.setOnClickListener(this);
		// The adapter holds the same mSongLists object, so clear, addAll, remove and
		// notifyDataSetChanged on this list update the rows.
		PlaylistAdapterWordsFav adapter = new PlaylistAdapterWordsFav(mSongLists);
 		lvPlaylist.setAdapter(adapter);
 		m_adapter = adapter;
 		// This activity receives the adapter's per-row word, favourite and play callbacks.
 		adapter.setOnMoreClickListener(this);
 		
 		radioGroup = this.findViewById(R.id.radioGroup);
		 radioButton1 = this.findViewById(R.id.radioButton1);
		 radioButton2 = this.findViewById(R.id.radioButton2);
		 layoutSet = findViewById(R.id.tv_find_layout);

		textViewClearA =findViewById(R.id.tv_online_musicclear);
		textViewClearA.setOnClickListener(this);
		

		// Any touch on the list hides the soft keyboard. Returning false lets the list still
		// scroll and handle clicks.
		lvPlaylist.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return false;
			}
		});
	    
		new TTAD_SDK(this,"YOUR_TTAD_CODE_ID");
		// The first load uses no filter text and type 0, matching the first radio button.
		find(null,0);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// 重写响应事件
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The first radio button reloads type 0 and the second reloads type 1, both
				// without filter text.
				if (checkedId==radioButton1.getId()){
					find(null,0);
				}else if(checkedId==radioButton2.getId())
				{

					find(null,1);
				}
			}

		});
	}
	
	/**
	 * Each call shows a new dialog. The worker only writes loadedWords. The handler copies it into
	 * mSongLists on the main thread, so the adapter's list changes only there.
	 */
	public void find(final String words, final int itype){
		// Each call replaces mProgressDialog, and the handler cancels whichever dialog the field
		// holds when message 1 arrives.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		mProgressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {

				DbManager dbInstance = DbManager.getInstance();
				
				loadedWords = dbInstance.wordsfavl(words,itype);
				Message msg = new Message();
				msg.obj = "您已点击按钮，数据发生改变";
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}).start();
	}


	 
	 /**
	  * Hides the keyboard tied to textinput's window, but only when the input method manager
	  * reports it is active.
	  */
	 private void closeInputMethod() {   
		    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);    
		    boolean isOpen = imm.isActive();    
		    if (isOpen) {    
		        imm.hideSoftInputFromWindow(textinput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);    
		    }    
	}
	 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 	}
	
	/**
	 * Sends the three row fields under the extra keys that WordsDetMainActivity reads: season_info
	 * as the word, lesson_info as the pronunciation and lesson_name as the definition.
	 */
	public void onWordsClick(int position) {
		SongListInfo info = mSongLists.get(position);  
		 
			Intent intent = new Intent();
			intent.putExtra("wordsk",info.season_info);
			intent.putExtra("wordsd", info.lesson_info);
			intent.putExtra("words", info.lesson_name);
			intent.setClass(this,WordsDetMainActivity.class);	
			startActivity(intent);
	 
	}
	/**
	 * Deletes on the main thread and treats a result of 0 as success. Only then is the row removed
	 * at this position and the adapter refreshed. After an empty list, whether or not the delete
	 * succeeded, the tip is shown and the controls are hidden.
	 */
	public void onFavorClick(int position) {
	   SongListInfo info = mSongLists.get(position);
	   int result = DbManager.getInstance().wordFavDel(info);
	   if (result ==0){
		   mSongLists.remove(position);
		   m_adapter.notifyDataSetChanged();
			ToastUtils.show(info.season_info+" 已删除！");
	   }else {
		   ToastUtils.show(info.season_info+" 删除异常！");
	   }
		if (mSongLists.size()<=0){
			textViewTip.setVisibility(View.VISIBLE);
			layoutSet.setVisibility(View.GONE);
		}
	}
	/**
	 * The row's word becomes the audio query.
	 */
	public void onMoreClick(int position) {
        // 准备歌曲。
		query = mSongLists.get(position).season_info;
		
		
		startRing();
 	}

	
	 
	public void onStart4t() {  
        if (query != null && mRingPlayer != null) {  
        	mRingPlayer.start();  
        } 
	} 
	
	private String query = null;

	private void startRing() {
        try {
            // 停止即可以能正在播放的铃声。
            if (mRingPlayer != null) {
        		try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
            	mRingPlayer.release();
            	mRingPlayer = null;    	
            } 
            // 播放铃声。
            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio="+Uri.encode(query.trim())+"&type=2");
            mRingPlayer = new MediaPlayer();
            
            mRingPlayer.setDataSource(this, myUri);
            mRingPlayer.prepareAsync();
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                 	player.start();
                }
            });
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	               @Override
	               public void onCompletion(MediaPlayer mp) {
	            	   
	            	   try {
	             
	                		System.out.println("stopped");
	            	   }
	            	   catch(IllegalStateException e) {
	            		   e.printStackTrace();
	            	   }
	            	       
	                    	 
	                      
	               }
			}); 
            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener(){
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                		try {
                			mp.release();
                			// 已释放的播放器不能再被 stop()
                			if (mRingPlayer == mp) {
                				mRingPlayer = null;
                			}
                		} catch (Exception e) {
                			e.printStackTrace();
    					}
                    	return false;
                    }
            });
        } catch (Exception e) {
         }
    }
	private void stopRing() {
        try {
            // 停止即可以能正在播放的铃声。
            if (mRingPlayer != null) {
        		try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
            	mRingPlayer.release();
            	mRingPlayer = null;    	
            }
        } catch (Exception e) {
         }
    }
	@Override
	public void onClick(View v) {
		// Dispatches the clicks this activity registered for: clear all, close, search and clear
		// input.
		int id = v.getId();
		if (id == R.id.tv_online_musicclear) {
			favDelA();
		} else if (id == R.id.tv_online_music) {
			closeInputMethod();
			finish();
		} else if (id == R.id.tv_find_words) {
			// Searches with the trimmed input text, always with type 0, whichever radio button is
			// checked.
			find(textinput.getText().toString().trim(),0);
		} else if (id == R.id.tv_clear_words) {
			// Only empties the input box; the list is not reloaded.
			textinput.setText("");
		}
	}
	
	
		
	int [] indexnum = new int[26];
	String[] cnum = new String[]{"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
	/**
	 * Filled by the worker in find or favDelA and read by the handler on the main thread.
	 */
	private List<SongListInfo> loadedWords;

    /**
     * Replaces the whole list with loadedWords, so find or favDelA must have set it to a non-null
     * list first. An empty result shows the tip and hides the controls. Otherwise it scrolls to
     * the top.
     */
    public Handler handler = new Handler(){

    	public  void  handleMessage(Message msg) {
    		switch(msg.what){
    		case 1:
    			mProgressDialog.cancel();
				mSongLists.clear(); 
				// Copies the rows into the shared list rather than swapping the list, so the
				// adapter keeps its reference.
				mSongLists.addAll(loadedWords);
    		    m_adapter.notifyDataSetChanged();
    		    if (loadedWords.size()<=0){
					textViewTip.setVisibility(View.VISIBLE);
					layoutSet.setVisibility(View.GONE);
				}else {
					textViewTip.setVisibility(View.GONE);
					// A new non-empty result scrolls back to the first row.
					lvPlaylist.setSelection(0);
					layoutSet.setVisibility(View.VISIBLE);
				}
    			break;
    		}
    		
    	}

	};


	/**
	 * Shows a dialog and deletes every favourite on a worker thread. It then sends the same
	 * message 1 as find, so the handler redraws from loadedWords.
	 */
	public void favDelA(){
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		mProgressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 0 means everything was deleted. The cached list is then emptied so the handler
				// shows the empty state. On failure loadedWords is left as it was and shown again.
				int result = DbManager.getInstance().wordFavDelA();
				if (result ==0){
					// If nothing has loaded yet, a new empty list is created so the handler still
					// has a list to copy.
					if (loadedWords!=null)
						loadedWords.clear();
					else
						loadedWords = new ArrayList<SongListInfo>();
					ToastUtils.show("已全部删除！");
				}else {
					ToastUtils.show("删除异常！");
				}
				Message msg = new Message();
				msg.obj = "您已点击按钮，数据发生改变";
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}).start();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases any playing or preparing audio when the screen is destroyed.
		stopRing();
	}
	 
}
