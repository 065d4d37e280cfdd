/*
 * Keeps app-wide constants and small SharedPreferences helpers: remote base URLs, two shared
 * string maps, the last lesson position the user reached, and a capped counter of app resumes.
 * setHistoryRecord and historyRecord write and read the same four keys in the "historyrecord"
 * file. The lesson position is held in the static Music.lesson_pos rather than on the instance.
 * The resume counter is read, raised and reset through ReadSP and WriteSP, which store every value
 * as a string, and getAppAdb compares it with maxnum.
 */
package me.melnevik.enge.sqlite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import me.melnevik.enge.application.MusicApplication;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.utils.DeviceUtil;

// 获得app之前 返回首页次数
public class Common {
	/**
	 * Cap for the resume counter; writeAppResume stops raising it once it passes this value, and
	 * getAppAdb turns true when the counter reaches it.
	 */
	public static final int maxnum = 7;
	public static String str_urlblog = "http://www.lessons.example/blogeng/";
	public static String str_url = "http://www.lessons.example/adres/";
	/**
	 * Derived once at class load from str_url, so assigning str_url later does not change these
	 * three.
	 */
	public static String str_urlfg = str_url+"foge/";
	public static String str_urlfo = str_url+"foimg/";
	public static String str_urlhl = str_url+"hl/";
	public static Map<String,String> map = new HashMap<String,String>();
	public static Map<String,String> mapBanner = new HashMap<String,String>();// hashmap用于映射Banner

	public static void setHistoryRecord(Music music){
		SharedPreferences sp=MusicApplication.getContextObject().getSharedPreferences("historyrecord", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		// Any index other than 0 or 1 is stored as 0, so historyRecord only ever reads back 0 or
		// 1.
		if(music.index!=0&&music.index!=1)music.index=0;
		editor.putInt("index", music.index);
		editor.putInt("lesson_index", Music.lesson_pos);
		editor.putInt("lesson", music.lesson);
		editor.putInt("season", music.season);
		editor.commit();
	}
	public static Music historyRecord(){
		Music music = new Music();
		SharedPreferences sp=MusicApplication.getContextObject().getSharedPreferences("historyrecord", Context.MODE_PRIVATE);
		music.index 	= sp.getInt("index", 0);
		// Restores the static lesson position as a side effect, so this call overwrites
		// Music.lesson_pos for the whole app; absent keys give index 0, position 0, lesson 1 and
		// season 1.
		Music.lesson_pos 	= sp.getInt("lesson_index", 0);
		music.lesson 	= sp.getInt("lesson", 1);
		music.season 	= sp.getInt("season", 1);
		return music;
	}
	
	public static String ReadSP(Context context,String name,String key) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// Missing keys read as "0", so numeric callers parse a missing count as zero.
		return sp.getString(key, "0");
	}

	public static void WriteSP(Context context,String name,String key,String value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static int readAppResume(Context context) {
		try {
			// A stored value that is not an integer falls back to 0 instead of throwing.
			return Integer.parseInt(ReadSP(context,"readAppResume","readAppResumev"));
		} catch (Exception e) {
			return 0;
		}
	}
		
	public static void resetAppResume(Context context) {
		WriteSP(context, "readAppResume", "readAppResumev", "0");
	}
	
	public static void writeAppResume(Context context) {
		int num = 0;
		num = readAppResume(context);
		// The stored count rises by one per call until it reaches maxnum + 1: at 7 it is written
		// as 8, and at 8 the call returns without writing.
		if (num > maxnum)
			return;
		num++;
		WriteSP(context, "readAppResume", "readAppResumev", num + "");
	}

	/**
	 * Returns true early for device channel 4 or when the "agreeO" file holds "yes"; otherwise it
	 * is true once the resume counter has reached maxnum.
	 */
	public static boolean getAppAdb(Context context){
		int channel = DeviceUtil.isDevice();
		if (channel == 4 )
			return true;
		if (ReadSP(context, "agreeO","agreeV").equals("yes"))
			return true;

		return readAppResume(context) >= maxnum;
	}
}
