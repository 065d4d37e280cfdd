/*
 * Shows a four-choice word quiz, one WordsTestInfo per row. When isen is 0 the prompt is the word
 * and the choices are definitions; otherwise it is reversed. Tapping a choice writes it into
 * isdone, sets score to 1 if it equals num (the correct choice, 1 to 4) and otherwise 0, then
 * calls onRadioClick. Click handlers do not recolor, so colors change only when rows are rebound.
 * The public fields isen, itype and stripQuotes are read on every bind and take effect on the next
 * rebind.
 */
package me.melnevik.enge.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.model.WordsTestInfo;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.utils.binding.ViewBinder;

public class OnUnitTestWdsAdapter extends BaseAdapter {
    /**
     * Assigned by reference, so answers and stripped text are written into the caller's objects.
     */
    private List<WordsTestInfo> mData;

    /**
     * Must be set before any tap; every click handler calls it without a null check.
     */
    private OnWdsTestClickListener mListener;

    /**
     * When 1, getView strips quotes and square brackets from info.wordsp and info.wordsdef in
     * place; any other value shows them as stored.
     */
    public int stripQuotes;
    public OnUnitTestWdsAdapter(List<WordsTestInfo> data) {
        mData = data;
        stripQuotes = 0;
    }

    private int mPlayingPosition;

    /**
     * Stores the service's position only when something is playing and AppCache.type is 0;
     * otherwise it stores -1.
     */
    public void updatePlayingPosition(PlayService service) {
        if (service.getPlayingMusic() != null)
            if ((AppCache.type == 0)) {
                mPlayingPosition = service.getPlayingPosition();
            } else {
                mPlayingPosition = -1;
            }
        else {
            mPlayingPosition = -1;
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * For isen 0 the phonetic line is shown and for 1 it is hidden; any other nonzero value
     * reverses the prompt but keeps the phonetic line visible.
     */
    public int isen = 0;
    /**
     * itype 2 hides the prompt title but keeps its space; the definition line tvArtist always ends
     * GONE whatever itype is.
     */
    public int itype = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_unitwds_test, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WordsTestInfo question = mData.get(position);

        // question.list must hold at least four entries, or this throws IndexOutOfBoundsException.
        if (isen == 0) {
            holder.tvTitle.setText(question.info.words);
            holder.radioButton1.setText(question.list.get(0).wordsdef);
            holder.radioButton2.setText(question.list.get(1).wordsdef);
            holder.radioButton3.setText(question.list.get(2).wordsdef);
            holder.radioButton4.setText(question.list.get(3).wordsdef);
        } else {
            holder.tvTitle.setText(question.info.wordsdef);
            holder.radioButton1.setText(question.list.get(0).words);
            holder.radioButton2.setText(question.list.get(1).words);
            holder.radioButton3.setText(question.list.get(2).words);
            holder.radioButton4.setText(question.list.get(3).words);
        }
        // Colors are reset first because a recycled row still carries the previous row's colors.
        holder.radioButton1.setTextColor(Color.DKGRAY);
        holder.radioButton2.setTextColor(Color.DKGRAY);
        holder.radioButton3.setTextColor(Color.DKGRAY);
        holder.radioButton4.setTextColor(Color.DKGRAY);
        // isdone 1 to 4 paints the chosen option teal; 0 or any other value leaves all four gray.
        if (question.isdone == 1) {
            holder.radioButton1.setTextColor(Color.rgb(50, 150, 163));
            holder.radioButton2.setTextColor(Color.DKGRAY);
            holder.radioButton3.setTextColor(Color.DKGRAY);
            holder.radioButton4.setTextColor(Color.DKGRAY);
        } else if (question.isdone == 2) {
            holder.radioButton1.setTextColor(Color.DKGRAY);
            holder.radioButton2.setTextColor(Color.rgb(50, 150, 163));
            holder.radioButton3.setTextColor(Color.DKGRAY);
            holder.radioButton4.setTextColor(Color.DKGRAY);
        } else if (question.isdone == 3) {
            holder.radioButton1.setTextColor(Color.DKGRAY);
            holder.radioButton2.setTextColor(Color.DKGRAY);
            holder.radioButton3.setTextColor(Color.rgb(50, 150, 163));
            holder.radioButton4.setTextColor(Color.DKGRAY);
        } else if (question.isdone == 4) {
            holder.radioButton1.setTextColor(Color.DKGRAY);
            holder.radioButton2.setTextColor(Color.DKGRAY);
            holder.radioButton3.setTextColor(Color.DKGRAY);
            holder.radioButton4.setTextColor(Color.rgb(50, 150, 163));
        } else {
            holder.radioButton1.setTextColor(Color.DKGRAY);
            holder.radioButton2.setTextColor(Color.DKGRAY);
            holder.radioButton3.setTextColor(Color.DKGRAY);
            holder.radioButton4.setTextColor(Color.DKGRAY);
        }
        // The correct option is painted green after the choice color, so it shows even before an
        // answer and overrides teal when the choice is right. With isdone 2 and num 3, option 2 is
        // teal and option 3 green; with isdone 3 and num 3, option 3 is green.
        if (question.num == 1) {
            holder.radioButton1.setTextColor(Color.rgb(50, 150, 53));
        } else if (question.num == 2) {
            holder.radioButton2.setTextColor(Color.rgb(50, 150, 53));
        } else if (question.num == 3) {
            holder.radioButton3.setTextColor(Color.rgb(50, 150, 53));
        } else if (question.num == 4) {
            holder.radioButton4.setTextColor(Color.rgb(50, 150, 53));
        }

        // Each handler captures this row's question object and position at bind time. Tapping
        // option 2 when num is 2 sets isdone 2 and score 1.
        holder.radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.getPos();
                question.isdone = 1;
                if (question.isdone == question.num) {
                    question.score = 1;
                } else {
                    question.score = 0;
                }
                mListener.onRadioClick(position);
            }
        });
        holder.radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.getPos();
                question.isdone = 2;
                if (question.isdone == question.num) {
                    question.score = 1;
                } else {
                    question.score = 0;
                }
                mListener.onRadioClick(position);
            }
        });
        holder.radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.getPos();
                question.isdone = 3;
                if (question.isdone == question.num) {
                    question.score = 1;
                } else {
                    question.score = 0;
                }
                mListener.onRadioClick(position);
            }
        });
        holder.radioButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.getPos();
                question.isdone = 4;
                if (question.isdone == question.num) {
                    question.score = 1;
                } else {
                    question.score = 0;
                }
                mListener.onRadioClick(position);
            }
        });

        // Stripping happens in place, so binding again changes nothing further; a null wordsp or
        // wordsdef throws. A stored phonetic like ["x"] becomes x and is shown as [x].
        if (stripQuotes == 1) {
            question.info.wordsp = question.info.wordsp.replace("\"", "");
            question.info.wordsp = question.info.wordsp.replace("[", "").replace("]", "");
            question.info.wordsdef = question.info.wordsdef.replace("\"", "");
            question.info.wordsdef = question.info.wordsdef.replace("[", "").replace("]", "");
            holder.tv_artphono.setText("[" + question.info.wordsp + "]");
            holder.tvArtist.setText(question.info.wordsdef);
        } else {
            holder.tv_artphono.setText("[" + question.info.wordsp + "]");
            holder.tvArtist.setText(question.info.wordsdef);
        }
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMoreClick(position);
            }
        });
        holder.tvfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onFavClick(position);
            }
        });
        holder.tvdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWordsClick(position);
            }
        });
        // Visibility is reset on every bind so a recycled row does not keep a hidden title or
        // phonetic line.
        holder.ivMore.setVisibility(View.VISIBLE);
        holder.tvTitle.setVisibility(View.VISIBLE);
        holder.tv_artphono.setVisibility(View.VISIBLE);
        if (itype == 2) {
            holder.tvTitle.setVisibility(View.INVISIBLE);
        } else if (itype == 1) {
            holder.tvArtist.setVisibility(View.INVISIBLE);
        }
        holder.tvArtist.setVisibility(View.GONE);
        if (isen == 0) {
            holder.tv_artphono.setVisibility(View.VISIBLE);
        } else if (isen == 1) {
            holder.tv_artphono.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private boolean isShowDivider(int position) {
        return position != mData.size() - 1;
    }

    /**
     * The four choices are plain TextViews, not a radio group, so single selection is kept only
     * through isdone.
     */
    private static class ViewHolder {
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvArtist;
        private TextView tv_artphono;
        private TextView tvfav;
        private TextView tvdetail;
        private ImageView ivMore;
        private View vPlaying;
        private View vDivider;

        TextView radioButton1;
        TextView radioButton2;
        TextView radioButton3;
        TextView radioButton4;

        public ViewHolder(View view) {
            ViewBinder.bind(this, view);
            ivCover = view.findViewById(R.id.iv_cover);
            tvTitle = view.findViewById(R.id.tv_title);
            tvArtist = view.findViewById(R.id.tv_artist);
            tv_artphono = view.findViewById(R.id.tv_artphono);
            tvfav =  view.findViewById(R.id.tv_fav);
            tvdetail = view.findViewById(R.id.tv_detail);
            ivMore = view.findViewById(R.id.iv_more);
            vPlaying = view.findViewById(R.id.v_playing);
            vDivider = view.findViewById(R.id.v_divider);
            radioButton1 = view.findViewById(R.id.radioButton1);
            radioButton2 = view.findViewById(R.id.radioButton2);
            radioButton3 = view.findViewById(R.id.radioButton3);
            radioButton4 = view.findViewById(R.id.radioButton4);
        }
    }

    /**
     * Sets the listener that receives all four callback kinds from every row.
     */
    public void setOnMoreClickListener(OnWdsTestClickListener listener) {
        mListener = listener;
    }

}
