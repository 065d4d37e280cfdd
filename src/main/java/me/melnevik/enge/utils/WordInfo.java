/*
 * Shows a dialog for a tapped word, filled from the first entry that DbManager.wordsdbF returns.
 * If there is no entry, the word itself is shown with a not-found message. Tapping the cover plays
 * the shown word's pronunciation, streamed from an online dictionary voice service by a
 * MediaPlayer this class owns. Closing the dialog releases that player, and starting a new
 * pronunciation first releases the one before.
 */
package me.melnevik.enge.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sqlite.DbManager;

/**
 * The word pop-up of a tapped word: the entry DbManager.wordsdbF finds (an inflected form shows its
 * base word and the inflection line), with its pronunciation.
 */
public class WordInfo {
    private final Activity mActivity;
    private MediaPlayer mRingPlayer;

    public WordInfo(Activity activity) {
        mActivity = activity;
    }

    public void dialogShow(final String word) {
        // Only the first entry is used.
        List<SongListInfo> infos = DbManager.getInstance().wordsdbF(word);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_word_info_style, null);
        // For a found entry, the heading is the entry's season_info, not the tapped text, and the
        // pronunciation uses the same text.
        final String shown = infos.isEmpty() ? word : infos.get(0).season_info;
        ((TextView) view.findViewById(R.id.tv_music_1)).setText(shown);
        // With no entry, only the heading and the not-found line are set; the other views keep
        // their layout text.
        if (infos.isEmpty()) {
            ((TextView) view.findViewById(R.id.tv_music_3)).setText(R.string.word_not_found);
        } else {
            SongListInfo info = infos.get(0);
            ((TextView) view.findViewById(R.id.tv_music_2)).setText(info.lesson_info);
            ((TextView) view.findViewById(R.id.tv_music_3)).setText(info.lesson_name);
            ((TextView) view.findViewById(R.id.tv_music_4)).setText(TextUtils.isEmpty(info.mps) ? "" : info.mps.trim());
            ((TextView) view.findViewById(R.id.tv_music_infect)).setText(info.lrc);
        }
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the heading text, so an inflected form is spoken as its base word.
                startRing(shown);
            }
        });
        // Any dismissal, by the button or otherwise, stops and releases the pronunciation player.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                stopRing();
            }
        });
        dialog.show();
    }

    private void startRing(String query) {
        // A second tap releases the running player before a new one starts.
        stopRing();
        mRingPlayer = new MediaPlayer();
        try {
            // The text is trimmed and URL-encoded into the query.
            mRingPlayer.setDataSource(mActivity, Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type=2"));
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Starts only after the asynchronous prepare has loaded the stream.
                    player.start();
                }
            });
            mRingPlayer.prepareAsync();
        } catch (Exception e) {
            // On a failed setup the half-built player is released and nothing is played.
            stopRing();
        }
    }

    private void stopRing() {
        if (mRingPlayer != null) {
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }
}
