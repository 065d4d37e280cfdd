/*
 * Shows the details of one word and plays its pronunciation audio from a remote voice service.
 * onCreate reads three intent extras and keeps them as fallback values, clears the text views,
 * then shows a progress dialog and starts a worker thread. That thread looks the word up through
 * DbManager.wordDetail, stores the result in info and posts message 1. The handler, created on the
 * main thread, closes the dialog and fills the views, using each database field when it is
 * non-empty and the matching extra otherwise. The two play icons set voiceType and query before
 * calling startRing, and onDestroy releases the player through stopRing.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.model.WordDetail;
import me.melnevik.enge.sqlite.DbManager;

/**
 *点击单词式进入单词详情型
 */
public class WordsDetMainActivity extends BaseActivity implements View.OnClickListener{

	private static final String TAG = "WordsMainActivity";
	/**
	 * Values from the "wordsk", "wordsd" and "words" extras, shown when the database record has an
	 * empty field. keyWord is also the lookup key and the audio query.
	 */
	String keyWord,keyWordPron,keyWordDef;
	int ifirstPos;
	/**
	 * Written by the worker thread and read only by the handler after message 1. The handler calls
	 * length() on its string fields, so it expects them to be non-null.
	 */
	WordDetail info = null;
	/**
	 * Defaults to 1, the British voice, until a play icon sets it.
	 */
	int voiceType = 1;
	TextView tvWord,tvPronUk,tvDef,tvInflection,tvRoot,tvWords1,tvWords2,tvWords3,tvPronUs
	;
	private MediaPlayer mRingPlayer;
	Map<String, String> message = new HashMap<String, String>();
	private ProgressDialog mProgressDialog;

	public Handler handler = new Handler(){
		 
		public  void  handleMessage(Message msg) {
			switch(msg.what) {
			case 1:
				mProgressDialog.cancel();
				// The database spelling wins; an empty one falls back to the word that was passed
				// in.
				if (info.word.length()>0){
					tvWord.setText(info.word);
				}else {
					tvWord.setText(keyWord);
				}
				if (info.pron.length()>0){
					// The database pronunciation is wrapped in brackets here, while the fallback
					// keeps the brackets stripped in onCreate. For example, an extra of "[ab]" is
					// shown as "ab".
					tvPronUk.setText("["+info.pron+"] 英");
				}else {
					tvPronUk.setText(keyWordPron);
				}
				// With no US pronunciation, its text and the US play icon with its word are hidden, so type
				// 2 audio cannot be asked for from this screen.
				if (info.pron2.length()>0){
					tvPronUs.setText("["+info.pron2+"] 美");
				}else {
					tvPronUs.setVisibility(View.GONE);
					((ImageView)findViewById(R.id.iv_coverus)).setVisibility(View.GONE);
					((View)findViewById(R.id.iv_coverus).getParent()).setVisibility(View.GONE);
				}
				if (info.def.length()>0){
					tvDef.setText(info.def);
				}else {
					tvDef.setText(keyWordDef);
				}
				tvInflection.setText(info.inflection);
				tvRoot.setText(info.root);
				// The three example fields are parsed as HTML, so their markup shows as styled
				// text instead of raw tags.
				Spanned s1= Html.fromHtml(info.words1);
				tvWords1.setText(s1);
				Spanned s2= Html.fromHtml(info.words2);
				tvWords2.setText(s2);
				Spanned s3 = Html.fromHtml(info.words3);
				tvWords3.setText(s3);
				break;
			}
		}
		
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_words_detail);
		Intent intent = getIntent();
		keyWord = intent.getStringExtra("wordsk");


		// A missing extra becomes "", so the fallback setText calls and the later query.trim() in
		// startRing never see null.
		if (keyWord==null){
			keyWord = "";
		}

		keyWordPron = intent.getStringExtra("wordsd");
		// Square brackets are removed from the pronunciation extra, so "[ab]" becomes "ab". A null
		// or empty extra becomes "".
		if (keyWordPron!=null && !keyWordPron.equals("")){
			keyWordPron =keyWordPron.replace("[","");
			keyWordPron =keyWordPron.replace("]","");
		}else {
			keyWordPron = "";
		}
		keyWordDef = intent.getStringExtra("words");
		if (keyWordDef==null){
			keyWordDef = "";
		}
		tvWord = findViewById(R.id.tv_music_1);
		tvPronUk = findViewById(R.id.tv_music_2);
		tvDef = findViewById(R.id.tv_music_3);
		tvInflection = findViewById(R.id.tv_music_4);
		tvRoot = findViewById(R.id.tv_music_5);
		tvWords1 = findViewById(R.id.tv_music_6);
		tvWords2 = findViewById(R.id.tv_music_7);
		tvWords3 = findViewById(R.id.tv_music_8);
		tvPronUs = findViewById(R.id.tv_music_2_2);


		// Clears any placeholder text from the layout so nothing stale shows while the lookup
		// runs.
		tvWord.setText("");
		tvPronUk.setText("");
		tvDef.setText("");
		tvInflection.setText("");
		tvRoot.setText("");
		tvWords1.setText("");
		tvWords2.setText("");
		tvWords3.setText("");
		tvPronUs.setText("");

		ImageView ivPlayUk = findViewById(R.id.iv_coveren);
		ivPlayUk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// voiceType is sent as the type parameter: 1 from the British icon, 2 from the US
				// icon, matching the labels set in the handler.
				voiceType = 1;
				query = keyWord;
				startRing();
			}
		});
		ImageView ivPlayUs = findViewById(R.id.iv_coverus);
		ivPlayUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				voiceType = 2;
				query = keyWord;
				startRing();
			}
		});

		
	    // The dialog is shown before the worker starts, and the handler's case 1 cancels it.
	    mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		mProgressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				DbManager dbInstance = DbManager.getInstance();
				// The database query runs off the main thread; only the handler touches the views.
				info = dbInstance.wordDetail(keyWord);
				Message msg = new Message();
				msg.obj = "您已点击按钮，数据发生改变";
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}).start();


	}

	 
	 /**
	  * Copies the stream one byte at a time until read() returns -1 and returns all bytes read.
	  * The stream is not closed here, so the caller still owns it.
	  */
	 public byte[] InputStreamToByte(InputStream is) throws IOException {  
	        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();  
	        int ch;  
	        while ((ch = is.read()) != -1) {  
	          bytestream.write(ch);  
	        }  
	        byte imgdata[] = bytestream.toByteArray();  
	        bytestream.close();  
	        return imgdata;
	    }


	@Override
	public void onClick(View v) {


		// Only the view with id tv_online_music is handled, and it closes the screen.
		if (v.getId() == R.id.tv_online_music) {
			finish();
		}
	}
	/**
	 * Set by both play icons to keyWord just before startRing builds the audio URL from it.
	 */
	private String query = null;
	 

	public void onWordsClick(int position) {
		 
	}
	public void onFavorClick(int position) {
			 
	}
	
	/**
	 * Replays the current query with the current voiceType.
	 */
	public void onMoreClick(int position) {
        // 准备歌曲。
		startRing();
 	}

	
	 
	/**
	 * Restarts the current player, but only when a query has been set and a player exists.
	 */
	public void onStart4t() {  
        if (query != null && mRingPlayer != null) {  
        	mRingPlayer.start();  
        } 
	} 
	

	/**
	 * Any existing player is stopped and released first, so only one plays at a time. The URL
	 * carries the trimmed, encoded query and voiceType. prepareAsync loads the audio without
	 * blocking the main thread, and onPrepared starts playback. Any exception is swallowed, which
	 * leaves mRingPlayer null or unprepared.
	 */
	private void startRing() {
        try {
            // 停止即可以能正在播放的铃声。
            if (mRingPlayer != null) {
        		try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
            	mRingPlayer.release();
            	mRingPlayer = null;    	
            } 
            // 播放铃声。
            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio="+Uri.encode(query.trim())+"&type="+voiceType);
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
            // On error the player is released, and the field is cleared only if it still points to
            // this player, so a newer player started meanwhile is kept. Returning false lets
            // MediaPlayer go on to call the completion listener.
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
	/**
	 * Stops and releases the player and sets the field to null, so a second call does nothing.
	 */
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
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player when the screen is destroyed, so audio does not outlive the
		// activity.
		stopRing();
	}

	 
}
