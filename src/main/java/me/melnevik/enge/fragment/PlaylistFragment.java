/*
 * Shows the course titles from URL_SDK.getListIndex() as plain rows, with the floating button
 * hidden. Tapping a row opens OnlineMusicActivity for that course, passing its season in a
 * SongListInfo extra under Extras.MUSIC_LIST_TYPE.
 */
package me.melnevik.enge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import me.melnevik.enge.R;
import me.melnevik.enge.activity.OnlineMusicActivity;
import me.melnevik.enge.constants.Extras;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.URL_SDK;

/** Page 0: the courses; a tap opens the course's lessons. */
public class PlaylistFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView lvPlaylist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        lvPlaylist = view.findViewById(R.id.lv_playlist);
        view.findViewById(R.id.floating_btn_main).setVisibility(View.GONE);
        // The titles are the adapter's only data, so row positions follow getListIndex() order.
        lvPlaylist.setAdapter(new ArrayAdapter<>(inflater.getContext(), R.layout.view_holder_playlist_profile,
                R.id.tv_profile, URL_SDK.getListIndex()));
        return view;
    }

    @Override
    protected void setListener() {
        lvPlaylist.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getListIndex is the head of getList, so position p is the course of season p + 1.
        SongListInfo course = new SongListInfo();
        // Seasons count from 1, so position 0 is season 1 and position 4 is season 5; the extra's
        // other fields stay at their defaults.
        course.season = position + 1;
        Intent intent = new Intent(getActivity(), OnlineMusicActivity.class);
        intent.putExtra(Extras.MUSIC_LIST_TYPE, course);
        startActivity(intent);
    }
}
