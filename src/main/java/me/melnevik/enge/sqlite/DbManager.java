/*
 * Keeps one SQLite database file for the app and serves lesson, vocabulary, dictionary, history,
 * favourites, phonetic and annotation queries from it. On first open, the file is copied from a
 * bundled raw resource into a folder picked by the no-argument constructor. The open handle lives
 * in the shared field db, and every query reads it, so openDataBase or openCanDataBase must run
 * before queries. Only historyRecord, YBData, historyMyRecord and SaveRecord check db for null
 * first. Query methods lock on the instance, so they are serialized with opening and closing, and
 * rows are mapped by column name into model objects.
 */
package me.melnevik.enge.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.application.MusicApplication;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.model.WordDetail;
import me.melnevik.enge.model.WordsTestInfo;
import me.melnevik.enge.model.YBdata;

public class DbManager {
	/**
	 * Chunk size, in bytes, used when copying the bundled database out of the raw resource.
	 */
	final private int BUFFER_SIZE = 400000;
	public static final String DB_NAME = "melnevik.db";
	/**
	 * Appended to the data directory path to form the first candidate folder for the database
	 * file.
	 */
	public static final String PACKAGE_NAME = "com.melnevik";

	/**
	 * Folder that holds DB_NAME. Only the no-argument constructor sets it; the Context constructor
	 * leaves it empty.
	 */
	String DB_PATH = "";
	/**
	 * Shared handle used by every query. It is null until an open succeeds, and closeDataBase
	 * resets it to null.
	 */
	public SQLiteDatabase db = null;
	private Context context=null;

	/**
	 * Created when the class loads, which runs the no-argument constructor and reads the
	 * application context at that moment.
	 */
	private static DbManager instance = new DbManager();

	public static DbManager getInstance() {
		if (instance == null)
			instance = new DbManager();
		return instance;
	}

	/**
	 * Returns true only when File.exists reports the path. Any exception from the check counts as
	 * "missing". It is used here on a directory path.
	 */
	public boolean fileIsExists(String strFile) {
		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}
			
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Picks the database folder. Because Environment.getDataDirectory() is "/data", the first
	 * candidate reads "/data/data/com.melnevik". If that path does not exist, the app's files
	 * directory is used instead.
	 */
	public DbManager() {
		// data/data这里是你的程序名对应的真实路径
		DB_PATH = "/data"+ Environment.getDataDirectory().getAbsolutePath() + "/"
				+ PACKAGE_NAME;
		context = MusicApplication.getContextObject();
		if (fileIsExists(DB_PATH) == false)
			DB_PATH = context.getFilesDir().toString();

	}

	/**
	 * Stores only the given context. DB_PATH keeps its empty value and db stays null.
	 */
	public DbManager(Context context) {
		this.context = context;

	}

	// 关闭后重新打开数据库
	public synchronized void openDataBase() {
		// Closing first releases any current handle, so this always reopens, even when a
		// connection is already open.
		closeDataBase();
		db = openDataBase(DB_PATH + "/" + DB_NAME);
	}

	// 打开数据库 为null或者关闭时执行一次
	public synchronized void openCanDataBase() {
		// Reopens only when there is no usable handle. The closeDataBase call clears a handle that
		// exists but is closed.
		if (db == null || !db.isOpen()) {
			closeDataBase();
			db = openDataBase(DB_PATH + "/" + DB_NAME);
		}
	}

	/**
	 * May return null if no open was attempted or the last open failed.
	 */
	public synchronized SQLiteDatabase getDb() {
		return db;
	}

	/**
	 * 打开数据库
	 */
	private synchronized SQLiteDatabase openDataBase(String filename) {
		// Runs a one-time cleanup of DB_PATH, keyed by a shared-preference marker, then copies the
		// raw resource if the file is absent and opens it. Returns null when copying hits an
		// IOException. SQLiteException from openOrCreateDatabase is unchecked and propagates to
		// the caller.
		try {
			// 清理一次文件
			String cleanMarker	= Common.ReadSP(context, "findculture", "findculturev");
			// When the stored marker differs from the expected value, the folder is cleaned once
			// and the marker is written. Later opens then skip the cleanup until the preference
			// changes.
			if(!cleanMarker.equals("findah70")){
				FileSizeUtil.cleanCustomCache(DB_PATH);
				Common.WriteSP(context, "findculture", "findculturev", "findah70");
			}

			File dbfile = new File(filename);

			// The copy happens only when no file exists at the path. A file already present is
			// opened as it is.
			if (!dbfile.exists()) {
				// 从raw资源复制数据库文件
				InputStream is = context.getResources().openRawResource(R.raw.melnevik);

				FileOutputStream fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				// read returns -1 at end of stream; the loop also stops if it returns 0.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.flush();
				fos.close();
				is.close();
			}
			// 数据库打开对应的文件
			return SQLiteDatabase.openOrCreateDatabase(filename, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after a caught I/O exception. Callers that assign the result into db are
		// left with a null handle.
		return null;
	}

	// 关闭数据库
	public synchronized void closeDataBase() {
		if (db != null) {
			if (db.isOpen()) {
				db.close();
			}
		}
		// Cleared even when the handle was already closed, so openCanDataBase treats the state as
		// "not opened".
		db = null;
	}

	// 数据库查询
	public synchronized  List<Music> newLessons(){
		// Maps every row of typecho_newlessons to a Music. index is set to 0 here, while the
		// history methods set it to 1.
		List<Music>  arrayList = new ArrayList<Music>();

		Music music;
		Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newlessons'", null);
		
		while (cursor.moveToNext())
		  {
		  int lesson_id = cursor.getInt(cursor.getColumnIndex("lesson_id"));
		  String lesson_name = cursor.getString(cursor.getColumnIndex("lesson_name"));
		  int season = cursor.getInt(cursor.getColumnIndex("season"));
		  int lesson = cursor.getInt(cursor.getColumnIndex("lesson"));
		  String mps = cursor.getString(cursor.getColumnIndex("mps"));
		  String lrc = cursor.getString(cursor.getColumnIndex("lrc"));
		  String words = cursor.getString(cursor.getColumnIndex("words"));
		  int is_down = cursor.getInt(cursor.getColumnIndex("is_down"));
		  music = new  Music();
		  music.lesson_id =lesson_id;
		  music.lesson_name =lesson_name;
		  music.season =season;
		  music.lesson =lesson;
		  music.mps =mps;
		  music.is_down = is_down;
		  music.lrc =lrc;
		  music.words =words;
		  music.index = 0;
		  arrayList.add(music);
		
		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Same mapping as newLessons(), limited to one season. seasonNo is bound as a string
	 * parameter.
	 */
	public synchronized  List<Music> newLessons(String seasonNo){
		List<Music>  arrayList = new ArrayList<Music>();
		
		Music music;
		Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newlessons' where season = ?", new String[]{seasonNo});
		while (cursor.moveToNext())
		  {
		  int lesson_id = cursor.getInt(cursor.getColumnIndex("lesson_id"));
		  String lesson_name = cursor.getString(cursor.getColumnIndex("lesson_name"));
		  int season = cursor.getInt(cursor.getColumnIndex("season"));
		  int lesson = cursor.getInt(cursor.getColumnIndex("lesson"));
		  String mps = cursor.getString(cursor.getColumnIndex("mps"));
		  String lrc = cursor.getString(cursor.getColumnIndex("lrc"));
		  String words = cursor.getString(cursor.getColumnIndex("words"));
		  int is_down = cursor.getInt(cursor.getColumnIndex("is_down"));
		  music = new  Music();
		  music.lesson_id =lesson_id;
		  music.lesson_name =lesson_name;
		  music.season =season;
		  music.lesson =lesson;
		  music.mps =mps;
		  music.is_down = is_down;
		  music.lrc =lrc;
		  music.words =words;
		  music.index = 0;
		  arrayList.add(music);		
		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Reuses Music to carry vocabulary rows: wid goes into lesson_id, word into lesson_name and
	 * note into words. mps, lrc and is_down keep their default values.
	 */
	public synchronized  List<Music> Worlds(String seasonNo,String lessonNo){
		List<Music>  arrayList = new ArrayList<Music>();
		
		Music music;
		Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newwords' WHERE season = ? AND lesson =  ?", new String[]{seasonNo,lessonNo});
		
		while (cursor.moveToNext())
		  {
		  int lesson_id = cursor.getInt(cursor.getColumnIndex("wid"));
		  String lesson_name = cursor.getString(cursor.getColumnIndex("word"));
		  int season = cursor.getInt(cursor.getColumnIndex("season"));
		  int lesson = cursor.getInt(cursor.getColumnIndex("lesson"));
		  String words = cursor.getString(cursor.getColumnIndex("note"));
		  music = new  Music();
		  music.lesson_id =lesson_id;
		  music.lesson_name =lesson_name;
		  music.season =season;
		  music.lesson =lesson;
		  music.words =words;
		  arrayList.add(music);		
		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Every matching row overwrites result, so only the last row counts, as "title\ntrans". With
	 * no match, the result is "".
	 */
	public synchronized String tans(String season,String lesson){
		String result = "";
		Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_trans' WHERE season = ? AND lesson =  ?", new String[]{season,lesson});
		
		while (cursor.moveToNext())
		  {
		  String ename =  cursor.getString(cursor.getColumnIndex("title"));
		  String cname = cursor.getString(cursor.getColumnIndex("trans"));
		  result = ename + "\n" + cname;
		}
		cursor.close();
		return result;
	}
	
	/**
	 * Counts rows of the given type whose lower-cased Word begins with word, using a trailing "%".
	 * Any exception returns 0, the same as finding no rows.
	 */
	public synchronized int words46c(String word,String type){
		String sql = "SELECT * FROM 'words' WHERE LOWER(Word) LIKE ? AND type=?";
		try{
			Cursor cursor = db.rawQuery(sql, new String[]{word + "%", type});
			int result =cursor.getCount();
			cursor.close();
			return result;
		}catch(Exception e){
			
		}

		return 0;
	}
	/**
	 * Returns all rows of one type, sorted by lower-cased Word. def is URL-decoded, so "+" becomes
	 * a space and %XX escapes are decoded. A pron "ab" becomes "[ab]" and an empty pron stays "".
	 * mps joins the words and wordsd columns with a newline.
	 */
	public synchronized  List<SongListInfo> words46(String type){		
		String sql = "SELECT * FROM 'words' WHERE  type=? order by LOWER(Word)  asc";
		List<SongListInfo>  arrayList = new ArrayList<SongListInfo>();
		Cursor cursor = db.rawQuery(sql, new String[]{type});
		while (cursor.moveToNext()) 
		{
			String season_info = cursor.getString(cursor.getColumnIndex("Word"));
			String def = cursor.getString(cursor.getColumnIndex("def"));
			try {
				def = URLDecoder.decode(def, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			String words = cursor.getString(cursor.getColumnIndex("words"));
			String wordsd = cursor.getString(cursor.getColumnIndex("wordsd"));

			String pron = cursor.getString(cursor.getColumnIndex("pron"));

			SongListInfo info = new SongListInfo();
			info.season_info =season_info;
			if(pron.length()>0){
				info.lesson_info =  "["+pron+"]";
			}else{
				info.lesson_info = "";
			}
			info.lesson_name =def;
			info.mps=words+"\n"+wordsd;
			arrayList.add(info);
		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * The input is lower-cased before both lookups. Each branch returns at most 30 rows, sorted by
	 * lower-cased Word. The 'words' branch decodes def and fills mps. The 'wordsdb' branch keeps
	 * def as stored, leaves mps empty and treats a null, empty or literal "NULL" pron as no
	 * pronunciation.
	 */
	public synchronized  List<SongListInfo> wordsdb(String word){		
		List<SongListInfo>  arrayList = new ArrayList<SongListInfo>();
		
		word = word.toLowerCase();
		String sql = "SELECT * FROM 'words' WHERE LOWER(Word) LIKE ? limit 30";
		Cursor cursor = db.rawQuery(sql, new String[]{word});
		// noMatch is true when the pattern, which has no trailing %, matches nothing in 'words'. In
		// that case the prefix search runs on 'wordsdb' instead of 'words'.
		boolean noMatch =  cursor.getCount() > 0?false:true;
		cursor.close();
		if(!noMatch)
		{
			// Example: with input "App", "app" matches a 'words' row, so this query returns up to
			// 30 'words' rows starting with "app".
			sql = "SELECT * FROM 'words' WHERE LOWER(Word) LIKE ?  order by LOWER(Word)  asc limit 30";
			cursor = db.rawQuery(sql, new String[]{word + "%"});
			while (cursor.moveToNext()) 
			{
				String season_info = cursor.getString(cursor.getColumnIndex("Word"));
				String def = cursor.getString(cursor.getColumnIndex("def"));
				String words = cursor.getString(cursor.getColumnIndex("words"));
				String wordsd = cursor.getString(cursor.getColumnIndex("wordsd"));

				String pron = cursor.getString(cursor.getColumnIndex("pron"));
				try {
					def = URLDecoder.decode(def, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				SongListInfo info = new SongListInfo();
				info.season_info =season_info;
				if(pron.length()>0){
					info.lesson_info =  "["+pron+"]";
				}else{
					info.lesson_info = "";
				}
				info.lesson_name =def;
				info.mps=words+"\n"+wordsd;
				arrayList.add(info);
			}
			
		}else{			
			sql = "SELECT * FROM 'wordsdb' WHERE LOWER(Word) LIKE ?  order by LOWER(Word)  asc limit 30";
			arrayList.clear();
			
			cursor = db.rawQuery(sql, new String[]{word + "%"});
			
			while (cursor.moveToNext()) 
			{
				SongListInfo info = new  SongListInfo();
				String season_info = cursor.getString(cursor.getColumnIndex("Word"));
				info.season_info =season_info;
				String def = cursor.getString(cursor.getColumnIndex("def"));
				String pron = cursor.getString(cursor.getColumnIndex("pron"));
				if(pron!=null&&pron.length()>0&&!pron.equals("NULL")){
					info.lesson_info = "["+pron+"]";
				}else{
					info.lesson_info = "";
				}

				info.lesson_name =def;
				info.mps="";

				arrayList.add(info);
			}

		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Exact-match form of wordsdb that first maps an inflected form to its base word. The
	 * inflection text travels in info.lrc, which stays "" when the word is not an inflection.
	 */
	public synchronized  List<SongListInfo> wordsdbF(String word){		
		List<SongListInfo>  arrayList = new ArrayList<SongListInfo>();
		
		word = word.toLowerCase();
		String inflectionLine ="";
		String sql = "SELECT * FROM 'words_inflection_info' WHERE LOWER(inflection) = ? ";
		Cursor cursor = db.rawQuery(sql, new String[]{word});
		// An inflected form is replaced by its base word before the lookups below. inflectionLine then
		// reads: inflection, " , ", base word, a space, inflection_string.
		if(cursor.getCount()>0){
			// 变形词时改查原形
			if (cursor.moveToFirst())
			{
				word = cursor.getString(cursor.getColumnIndex("word"));
				inflectionLine = cursor.getString(cursor.getColumnIndex("inflection_string"));
				// Example: inflection "ran", word "run" and inflection_string "X" give "ran , run
				// X".
				inflectionLine = cursor.getString(cursor.getColumnIndex("inflection")) +" , "+word + " " +inflectionLine;
			}
			else
			{
				// String.valueOf turns this null into the text "null" for the queries below.
				word = null;
			}
		}
		cursor.close();
		
		sql = "SELECT * FROM 'words' WHERE LOWER(Word) = ? ";
		cursor = db.rawQuery(sql, new String[]{String.valueOf(word)});
		// This count only picks the table. The same query then runs again to read the rows.
		boolean noMatch =  cursor.getCount() <=0?true:false;
		cursor.close();
		if(!noMatch)
		{
			sql = "SELECT * FROM 'words' WHERE LOWER(Word) = ? ";
			cursor = db.rawQuery(sql, new String[]{String.valueOf(word)});
			while (cursor.moveToNext()) 
			{
				String season_info = cursor.getString(cursor.getColumnIndex("Word"));
				String def = cursor.getString(cursor.getColumnIndex("def"));
				String words = cursor.getString(cursor.getColumnIndex("words"));
				String wordsd = cursor.getString(cursor.getColumnIndex("wordsd"));

				String pron = cursor.getString(cursor.getColumnIndex("pron"));
				try {
					def = URLDecoder.decode(def, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				SongListInfo info = new SongListInfo();
				info.season_info =season_info;
				if(pron.length()>0){
					info.lesson_info =  "["+pron+"]";
				}else{
					info.lesson_info = "";
				}
				info.lesson_name =def;
				info.mps=words+"\n"+wordsd;
				// Attached to every row returned, so each result shows which inflection led to it.
				info.lrc = inflectionLine;
				arrayList.add(info);
			}
			
		}else{			
			// Fallback when 'words' has no row equal to the base word. def is not URL-decoded here
			// and mps is left empty.
			sql = "SELECT * FROM 'wordsdb' WHERE LOWER(Word) = ? ";
			arrayList.clear();
			
			cursor = db.rawQuery(sql, new String[]{String.valueOf(word)});
			
			while (cursor.moveToNext()) 
			{
				SongListInfo info = new  SongListInfo();
				String season_info = cursor.getString(cursor.getColumnIndex("Word"));
				info.season_info =season_info;
				String def = cursor.getString(cursor.getColumnIndex("def"));
				String pron = cursor.getString(cursor.getColumnIndex("pron"));
				if(pron!=null&&pron.length()>0&&!pron.equals("NULL")){
					info.lesson_info = "["+pron+"]";
				}else{
					info.lesson_info = "";
				}

				info.lesson_name =def;
				info.mps="";
				info.lrc = inflectionLine;
				arrayList.add(info);
			}

		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Opens the database when db is null. Rows are ordered by season, then lesson, and each gets
	 * index 1.
	 */
	public synchronized  List<Music> historyRecord(){
		if(db == null)
			openDataBase();
		Music music;
		List<Music> arrayList = new ArrayList<Music>();
		Cursor cursor = db.rawQuery("SELECT * FROM 'history_record' order by season ,lesson asc", null);
		
		while (cursor.moveToNext())
		  {
		  int lesson_id = cursor.getInt(cursor.getColumnIndex("lesson_id"));
		  String lesson_name = cursor.getString(cursor.getColumnIndex("lesson_name"));
		  int season = cursor.getInt(cursor.getColumnIndex("season"));
		  int lesson = cursor.getInt(cursor.getColumnIndex("lesson"));
		  String mps = cursor.getString(cursor.getColumnIndex("mps"));
		  String lrc = cursor.getString(cursor.getColumnIndex("lrc"));
		  String words = cursor.getString(cursor.getColumnIndex("words"));

		  music = new  Music();
		  music.lesson_id =lesson_id;
		  music.lesson_name =lesson_name;
		  music.season =season;
		  music.lesson =lesson;
		  music.mps =mps;
		  music.lrc =lrc;
		  music.words =words;
		   
		  music.index = 1;
		  arrayList.add(music);
		
		}
		cursor.close();
		return arrayList;
	}
	
	
	/**
	 * Returns an empty list without opening when db is null. The newest entries come first, by
	 * descending lesson_id.
	 */
	public synchronized  List<Music> historyMyRecord(){
		List<Music> arrayList = new ArrayList<Music>();
		if(db == null)
			return arrayList;
		Music music;
		Cursor cursor = db.rawQuery("SELECT * FROM 'history_myrecord' order by lesson_id desc", null);
		
		while (cursor.moveToNext())
		  {
		  int lesson_id = cursor.getInt(cursor.getColumnIndex("lesson_id"));
		  String lesson_name = cursor.getString(cursor.getColumnIndex("lesson_name"));
		  int season = cursor.getInt(cursor.getColumnIndex("season"));
		  int lesson = cursor.getInt(cursor.getColumnIndex("lesson"));
		  String mps = cursor.getString(cursor.getColumnIndex("mps"));
		  String lrc = cursor.getString(cursor.getColumnIndex("lrc"));
		  String words = cursor.getString(cursor.getColumnIndex("words"));

		  music = new  Music();
		  music.lesson_id =lesson_id;
		  music.lesson_name =lesson_name;
		  music.season =season;
		  music.lesson =lesson;
		  music.mps =mps;
		  music.lrc =lrc;
		  music.words =words;
		   
		  music.index = 1;
		  arrayList.add(music);
		
		}
		cursor.close();
		return arrayList;
	}
	// 数据库修改
	public synchronized void updateInfo(Music music){
		// Marks the lesson as downloaded and then appends a history_record row through insertInfo.
		// season and lesson are concatenated into the SQL text. The insert does not check for
		// duplicates, so each call adds a row.
		String t_sql = "UPDATE 'typecho_newlessons' SET 'is_down'= 1 WHERE season = "+  music.season+ " AND lesson = "+music.lesson;
		db.execSQL(t_sql);
		insertInfo(music);
	}
	
	public synchronized void updateInfoDown(Music music){
		// Overwrites the words column of the matching lesson with 'dn'.
		String t_sql = "UPDATE 'typecho_newlessons' SET 'words'= 'dn' WHERE season = "+  music.season+ " AND lesson = "+music.lesson;
		db.execSQL(t_sql);
	}
	
	/**
	 * Counts the lessons in one season. The synchronized block gives the same locking as the
	 * synchronized methods.
	 */
	public int getlessoncount (String season) {
		int count = 0;
		synchronized (this) {
			Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newlessons' where season = ?", new String[]{season});
			count  = 	cursor.getCount();
			cursor.close();
		}
		return count;
	}

	/**
	 * Returns how many history rows match. 0 means there is no record. The arguments are bound as
	 * lesson first, then season, in the same order as in the SQL.
	 */
	public synchronized int haveRecord(String lesson,String season){
		int count = 0;
		String sql = "SELECT * FROM 'history_record' WHERE lesson = ? AND season = ?";
		Cursor cursor = db.rawQuery(sql, new String[]{lesson, season});
		count  = 	cursor.getCount();
		cursor.close();

		return count;
	}

	/**
	 * Stores is_down as the text '0', while updateInfo stores the number 1.
	 */
	public synchronized void updateLStr(String lesson,String season){
		String sql = "UPDATE 'typecho_newlessons' SET is_down=\'0\' WHERE  lesson = ? AND season = ?";
		db.execSQL(sql, new Object[]{lesson, season});
	}

	/**
	 * Removes all history_record rows. String.format with no arguments returns the text unchanged.
	 */
	public synchronized void deleteHStrAll(){
		String sql = String.format("DELETE FROM 'history_record' ");
		db.execSQL(sql);
	}

	/**
	 * Resets the words column of every lesson, undoing any 'dn' values from updateInfoDown.
	 */
	public synchronized void deleteDownStrAll(){
		String sql = String.format("UPDATE 'typecho_newlessons' SET words=\'0\'");
		db.execSQL(sql);
	}


	public synchronized void updateLStrAll(){
		String sql = String.format("UPDATE 'typecho_newlessons' SET is_down=\'0\'");
		db.execSQL(sql);
	}

	public synchronized void deleteHStr(String lesson,String season){
		String sql = "DELETE FROM 'history_record'  WHERE  lesson = ? AND season = ?";
		db.execSQL(sql, new Object[]{lesson, season});
	}

	/**
	 * Matches lessons whose mps begins with m.lesson_name and whose lesson equals m.lesson.
	 */
	public synchronized void updateLStr(Music m){
		String sql = "UPDATE 'typecho_newlessons' SET is_down=\'0\' WHERE mps LIKE ? AND lesson=?";
		db.execSQL(sql, new Object[]{m.lesson_name + "%", m.lesson});
	}

	/**
	 * Uses the same mps-prefix and lesson match as updateLStr(Music), applied to history_record.
	 */
	public synchronized void deleteHStr(Music m){
		String sql = "DELETE FROM 'history_record'  WHERE mps LIKE ? AND lesson=?";
		db.execSQL(sql, new Object[]{m.lesson_name + "%", m.lesson});
	}
	/**
	 * lesson_id and words are not supplied, so the table fills them itself.
	 */
	public synchronized void insertInfo(Music music){
		String t_sql = "INSERT INTO 'history_record' (lesson_name,season,lesson,mps,lrc) VALUES (?,?,?,?,?)";
		db.execSQL(t_sql, new Object[]{music.lesson_name, music.season, music.lesson, music.mps, music.lrc});
	}
	

	/**
	 * Keeps one entry per season in history_myrecord by deleting that season before inserting. The
	 * table is then trimmed so no more than 10 rows remain, oldest lesson_id first.
	 */
	public synchronized void SaveRecord(Music music) {
		if(db == null)
			return;
		String sql = String.format("DELETE FROM 'history_myrecord'  WHERE  season=%s",music.season);
		db.execSQL(sql);
		String t_sql = "INSERT INTO 'history_myrecord' (lesson_name,season,lesson,mps,lrc) VALUES (?,?,?,?,?)";
		db.execSQL(t_sql, new Object[]{music.lesson_name, music.season, music.lesson, music.mps, music.lrc});
		int count = getCount();
		// 如果超过10条，删除最早的记录
		int i=count - 10;
		if (count >10){
			String sql1 ="";
			Cursor cursor = db.rawQuery("SELECT * FROM 'history_myrecord' order by lesson_id asc", null);
			while(cursor.moveToNext()){
				if(i==0)
					break;
				int lesson_id = cursor.getInt(cursor.getColumnIndex("lesson_id"));
				sql1 = "delete from 'history_myrecord' where lesson_id = "+ lesson_id;
				db.execSQL(sql1);
			    i--;
			}
			cursor.close();
		}
	}

	/**
	 * Not synchronized itself. Its only caller, SaveRecord, already holds the lock.
	 */
	private int getCount() {
		Cursor cursor = db.rawQuery("SELECT * FROM 'history_myrecord'", null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	
	/**
	 * Opens the database when db is null, then maps every wordyb row, in id order, to a YBdata.
	 */
	public synchronized List<YBdata> YBData(){
		if(db == null)
			openDataBase();

		ArrayList<YBdata> arrayList = new  ArrayList<YBdata>();
		Cursor cursor = db.rawQuery("SELECT * FROM 'wordyb' order by id asc", null);
		
		while (cursor.moveToNext())
		  {
		  String proid = cursor.getString(cursor.getColumnIndex("proID"));
		  String guide = cursor.getString(cursor.getColumnIndex("proGuide"));
		  String pronu = cursor.getString(cursor.getColumnIndex("pronunciation"));
		  String pcategory = cursor.getString(cursor.getColumnIndex("proCategory"));
		  String pteaching = cursor.getString(cursor.getColumnIndex("proTeaching"));

		  YBdata yBdata = new YBdata();
		  yBdata.proid =proid;
		  yBdata.guide =guide;
		  yBdata.pronu =pronu;
		  yBdata.pcategory =pcategory;
		  yBdata.pteaching =pteaching;
		  arrayList.add(yBdata);
		
		}
		cursor.close();
		return arrayList;
	}

	/**
	 * The word is trimmed, then up to three lookups fill one WordDetail. Only the first row is
	 * taken from 'wordsdb' and from 'words', while every inflection row is appended. Any exception
	 * replaces the partly filled result with an empty WordDetail.
	 */
	public synchronized WordDetail wordDetail(String word) {
		word = word.trim();
		String sql = "";
		WordDetail detail = new WordDetail();
		try {
			sql = "SELECT * FROM 'wordsdb' WHERE word=?";
			Cursor cursor = db.rawQuery(sql, new String[]{word});
			if (cursor.moveToNext()) {
				String Word = cursor.getString(cursor.getColumnIndex("Word"));
				String Def = cursor.getString(cursor.getColumnIndex("def"));
				String Pron = cursor.getString(cursor.getColumnIndex("pron"));
				String Pron_us = cursor.getString(cursor.getColumnIndex("pron_us"));
				detail.word = Word;
				detail.pron = Pron;
				detail.pron2 = Pron_us;
				detail.def = Def;
			   
			}
			cursor.close();
			
			// 变形
			sql = "SELECT * FROM 'words_inflection_info' WHERE word=?";
			cursor = db.rawQuery(sql, new String[]{word});
			 while (cursor.moveToNext())
			    {
			    String inflection_string = cursor.getString(cursor.getColumnIndex("inflection_string"));
			    String inflection = cursor.getString(cursor.getColumnIndex("inflection"));
			    // Each inflection adds one line: the inflection, two spaces, its
			    // inflection_string, then a newline.
			    detail.inflection += inflection + "  " + inflection_string + "\n";
			    }
			 cursor.close();
			
			// LOWER(Word) is compared with the lower-cased word. The 'wordsdb' lookup above uses an
			// exact, case-sensitive match.
			sql = "SELECT * FROM 'words' WHERE LOWER(Word) = ? ";
			cursor = db.rawQuery(sql, new String[]{word.toLowerCase()});
			if (cursor.moveToNext()) {
				
				String words = cursor.getString(cursor.getColumnIndex("words"));
				String wordsd = cursor.getString(cursor.getColumnIndex("wordsd"));
				detail.words1  = words;
				detail.words2  = wordsd;

			   
			}
			cursor.close();
		} catch (Exception e) {
			detail = new WordDetail();
		}
		return detail;
	}

	/**
	 * Inserts the word only when 'favor' has no row with that word, so repeated calls keep one
	 * entry. Returns 0 whether a row was inserted or already there, and -1 on any exception.
	 */
	public synchronized int wordFav(SongListInfo songListInfo) {
		int FavCode = -1;
		String season_info = songListInfo.season_info;
		try {
			String sql = "SELECT * FROM 'favor' WHERE word=?";
			sql = String.format(sql);
			Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(season_info)});
			if (cursor.getCount()>0) {
			   
			}
			else{
				sql = "INSERT INTO 'favor' (word,pron,def,words) VALUES (?,?,?,?)";
				db.execSQL(sql, new Object[]{songListInfo.season_info, songListInfo.lesson_info, songListInfo.lesson_name, songListInfo.mps});
			}
			cursor.close();
			FavCode = 0;
		} catch (Exception e) {
			FavCode = -1;
		}
		return FavCode;
	}
	
	/**
	 * Returns 0 even when no row matched, and -1 only when an exception is thrown.
	 */
	public synchronized int wordFavDel(SongListInfo songListInfo) {
		int FavCode = -1;
		String season_info = songListInfo.season_info;
		try {
			String sql = "Delete FROM 'favor' WHERE word=?";
			db.execSQL(sql, new Object[]{season_info});
			FavCode = 0;
		} catch (Exception e) {
			FavCode = -1;
		}
		return FavCode;
	}
	
	/**
	 * Empties 'favor'. Returns 0 on success and -1 on any exception.
	 */
	public synchronized int wordFavDelA() {
		int FavCode = -1;
		String sql  = "";
		try {
			sql = "Delete FROM 'favor' ";
			db.execSQL(sql);
			FavCode = 0;
		} catch (Exception e) {
			FavCode = -1;
		}
		return FavCode;
	}
	
	/**
	 * select 1 sorts by word. Every other value, including 2 and 3, keeps the default order of
	 * `index` descending.
	 */
	public synchronized List<SongListInfo> wordsfavl(String word,int select) {
		List<SongListInfo> arrayList = new ArrayList<SongListInfo>();


		String sql = "SELECT * FROM 'favor' order by `index` desc";
		if (select == 1) {
			// word
			sql = "SELECT * FROM 'favor' order by word";

		} else if (select == 2) {
			// 时间
		} else if (select == 3) {
			// 学习指数
			sql = "SELECT * FROM 'favor' order by `index` desc";
		}

		Cursor cursor = db.rawQuery(sql, null);

		while (cursor.moveToNext()) {
			String season_info = cursor.getString(cursor.getColumnIndex("word"));
			String def = cursor.getString(cursor.getColumnIndex("def"));
			String words = cursor.getString(cursor.getColumnIndex("words"));
			String pron = cursor.getString(cursor.getColumnIndex("pron"));
			SongListInfo info = new SongListInfo();
			info.season_info = season_info;
			// Existing brackets are stripped and added again with spaces: "[ab]" becomes "ab",
			// then "[ ab ]". An empty pron stays "".
			pron = pron.replace("[", "");
			pron = pron.replace("]", "");
			if (pron != null && pron.length() > 0) {
				pron = "[ " + pron + " ]";
			}
			info.lesson_info = pron;
			info.lesson_name = def;
			info.mps = words;
			arrayList.add(info);
		}
		cursor.close();
		return arrayList;
	}
	
	/**
	 * Returns the number of vocabulary rows for the lesson, or 0 on any exception. Paired with the
	 * 30-row pages of WorldsInfo_test, 61 words make 3 pages.
	 */
	public synchronized int WorldsInfo_test_count(String season,String lesson){
		try{
			Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newwords' WHERE season = ? AND lesson =  ?", new String[]{season,lesson});
			int result  = 	cursor.getCount();
			cursor.close();
			return result;
		}catch(Exception e){
			
		}
		return 0;	
			

	}
	
	public synchronized List<WordsTestInfo> WorldsInfo_test(String season,String lesson,int page){
		// 每页30条
		String limit = "limit "+(page -1)*30+",30";
		List<WordsTestInfo>  arrayList = new ArrayList<WordsTestInfo>();
		
		WordsTestInfo item;
		Cursor cursor = db.rawQuery("SELECT * FROM 'typecho_newwords' WHERE season = ? AND lesson =  ?"+limit, new String[]{season,lesson});
		
		while (cursor.moveToNext())
		  {
		  String word = cursor.getString(cursor.getColumnIndex("word"));
		  String note = cursor.getString(cursor.getColumnIndex("note"));
		  item = new  WordsTestInfo();


		  // A note must have text after "]", or the row is skipped. For "[pron]def", parts[0] =
		  // "[pron" becomes "pron" and parts[1] = "def". A note of "[pron]" splits into one element
		  // and is dropped.
		  String parts[] = note.split("]");
		  if(parts==null||parts.length<=1){
			  continue;
		  }
		  
		  note = parts[0];
		  note = note.replace("[", "");
		  note = note.replace("]", "");
		  String def = parts[1];

		  item.info.words = word;
		  item.info.wordsp =note;
		  item.info.wordsdef = def;

		  arrayList.add(item);		
		}
		cursor.close();
		return arrayList;
	}

	/**
	 * Returns sentence names in id order. part is bound to lesson_id and book to book_id, so the
	 * argument order is reversed from the parameters.
	 */
	public synchronized List<String> play_list(String book,String part){
		List<String>  arrayList = new ArrayList<String>();

		String sql = "select name from play_list_sentences where lesson_id=? and book_id=? order by id asc";
		Cursor cursor = db.rawQuery(sql, new String[]{part, book});

		while (cursor.moveToNext())
		{
			String name = cursor.getString(cursor.getColumnIndex("name"));
			arrayList.add(name);
		}
		cursor.close();

		return arrayList;
	}

	public synchronized List<String> annotation(String book,String part){
		List<String>  arrayList = new ArrayList<String>();
		// Example: book "3" and part "12" give the key "3_12".
		String key =  book +"_"+part;
		String sql = "select content from annotation where book=? order by id asc";
		Cursor cursor = db.rawQuery(sql, new String[]{key});

		while (cursor.moveToNext())
		{
			String name = cursor.getString(cursor.getColumnIndex("content"));
			arrayList.add(name);
		}
		cursor.close();

		return arrayList;
	}

}
