/*
 * Binds each YBdata record into a reusable list row: a pronunciation line, a category line built
 * from JSON, a guide, and up to five example sentences taken from the record's teaching JSON, each
 * shown with a highlighted part and a translation. Rows are recycled through a ViewHolder kept in
 * the view's tag, so every bind first hides all example slots and then shows only the ones the
 * JSON fills. Every tap in a row goes to the single OnMYBClickListener set through
 * setOnMoreClickListener. updatePlayingPosition keeps a separate playing index that it reads from
 * PlayService.
 */
package me.melnevik.enge.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.model.YBdata;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.utils.binding.ViewBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineMusicYBAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount, getItem and getView read it on every call.
     */
    private List<YBdata> mData;
    /**
     * Holds -1 when no row counts as playing, otherwise the index that PlayService reports.
     */
    private int mPlayingPosition;

    /**
     * Must be set before any row is tapped, because each click handler built in getView calls it
     * directly.
     */
    private OnMYBClickListener mListener;

    /**
     * 刷新当前item位置
     *
     * @param service
     */
    public void updatePlayingPosition(PlayService service) {
        // The index is taken only when something is playing and AppCache.type is 0; every other
        // case falls through to -1.
        if (service.getPlayingMusic() != null){
            if(AppCache.type == 0){
                mPlayingPosition = service.getPlayingPosition();
                return;
            }
        }
          mPlayingPosition = -1;
    }

    public OnlineMusicYBAdapter(List<YBdata> data) {
        this.mData = data;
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
        // The position doubles as the id, so an id follows the slot and not the record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its views are cached in a ViewHolder stored on the
        // tag; a recycled row reuses that holder instead of looking up its views again.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_musicyb, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YBdata item = mData.get(position);
        holder.pronun.setText(item.pronu);
          // The click codes passed to onWordsClick are 0 from simu, 1 from fact and 2 from ivMore,
          // each sent with the record's proid.
          holder.simu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {

                mListener.onWordsClick(0,item.proid);
              }
          });

        holder.fact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onWordsClick(1,item.proid);
            }
        });


          try {
              // pcategory must be a JSON object with all three categoryLevel keys, joined as "A ,
              // B , C". Bad JSON or a missing key leaves the category empty and logs.
              JSONObject object = new JSONObject(item.pcategory);
              String category =object.getString("categoryLevelOne")+" , "+object.getString("categoryLevelTwo")+" , "+object.getString("categoryLevelThree");
              holder.category.setText(category);
          } catch (JSONException e) {
              holder.category.setText("");
              e.printStackTrace();
          }

          holder.guide.setText(item.guide);
          // A recycled row can still show examples from an earlier record, so all five slots are
          // hidden before the teaching JSON shows the ones it fills.
          holder.words1.setVisibility(View.GONE);
          holder.words2.setVisibility(View.GONE);
          holder.words3.setVisibility(View.GONE);
          holder.words4.setVisibility(View.GONE);
          holder.words5.setVisibility(View.GONE);
          holder.ivMore1.setVisibility(View.GONE);
          holder.ivMore2.setVisibility(View.GONE);
          holder.ivMore3.setVisibility(View.GONE);
          holder.ivMore4.setVisibility(View.GONE);
          holder.ivMore5.setVisibility(View.GONE);
          holder.explain1.setVisibility(View.GONE);
          holder.explain2.setVisibility(View.GONE);
          holder.explain3.setVisibility(View.GONE);
          holder.explain4.setVisibility(View.GONE);
          holder.explain5.setVisibility(View.GONE);

          holder.ivMore.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  mListener.onWordsClick(2,item.proid);
              }
          });


          // pteaching must be an object with a "word" array whose element i fills slot i+1, and
          // elements past the fifth are ignored. For example, an array of two fills slots 1 and 2
          // and leaves slots 3 to 5 hidden.
          try {
              JSONObject object = new JSONObject(item.pteaching);
              JSONArray jsonArray = object.getJSONArray("word");
              for (int i = 0 ;i<jsonArray.length() ;i++){
                  JSONObject example = (JSONObject)jsonArray.get(i);
                  if(i == 0){
                      holder.words1.setVisibility(View.VISIBLE);
                      holder.ivMore1.setVisibility(View.VISIBLE);
                      holder.explain1.setVisibility(View.VISIBLE);
                      // The content marks its highlighted part with '#', so "a #big# dog" is shown
                      // as "a big dog" with "big" styled.
                      SpannableString  sp=matcherSearchText(example.getString("content"),"#",parent.getContext());
                      holder.words1.setText(sp);
                      holder.explain1.setText(example.getString("trans"));
                      // The text with its '#' removed is captured separately for each slot, so a
                      // tap on that slot's icon passes this example's sentence along with the row
                      // position.
                      String str = example.getString("content").replaceAll("#","");
                      holder.ivMore1.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              mListener.onMoreClick(position,str);
                          }
                      });
                  }else if(i == 1){

                      // Slots 2 to 5 do the same work as slot 1, each with its own views.
                      holder.words2.setVisibility(View.VISIBLE);
                      holder.ivMore2.setVisibility(View.VISIBLE);
                      holder.explain2.setVisibility(View.VISIBLE);
                      SpannableString  sp=matcherSearchText(example.getString("content"),"#",parent.getContext());
                      holder.words2.setText(sp);
                      holder.explain2.setText(example.getString("trans"));
                      String str = example.getString("content").replaceAll("#","");
                      holder.ivMore2.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              mListener.onMoreClick(position,str);
                          }
                      });

                  }else if(i == 2){

                      holder.words3.setVisibility(View.VISIBLE);
                      holder.ivMore3.setVisibility(View.VISIBLE);
                      holder.explain3.setVisibility(View.VISIBLE);
                      SpannableString  sp=matcherSearchText(example.getString("content"),"#",parent.getContext());
                      holder.words3.setText(sp);
                      holder.explain3.setText(example.getString("trans"));
                      String str = example.getString("content").replaceAll("#","");
                      holder.ivMore3.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              mListener.onMoreClick(position,str);
                          }
                      });

                  }else if(i == 3){

                      holder.words4.setVisibility(View.VISIBLE);
                      holder.ivMore4.setVisibility(View.VISIBLE);
                      holder.explain4.setVisibility(View.VISIBLE);
                      SpannableString  sp=matcherSearchText(example.getString("content"),"#",parent.getContext());
                      holder.words4.setText(sp);
                      holder.explain4.setText(example.getString("trans"));
                      String str = example.getString("content").replaceAll("#","");
                      holder.ivMore4.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              mListener.onMoreClick(position,str);
                          }
                      });

                  }else if(i == 4){

                      holder.words5.setVisibility(View.VISIBLE);
                      holder.ivMore5.setVisibility(View.VISIBLE);
                      holder.explain5.setVisibility(View.VISIBLE);
                      SpannableString  sp=matcherSearchText(example.getString("content"),"#",parent.getContext());
                      holder.words5.setText(sp);
                      holder.explain5.setText(example.getString("trans"));
                      String str = example.getString("content").replaceAll("#","");
                      holder.ivMore5.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              mListener.onMoreClick(position,str);
                          }
                      });
                  }
              }
          } catch (JSONException e) {
              // Bad JSON or a missing field stops the loop here; slots already made visible stay
              // shown and the rest stay hidden.
              e.printStackTrace();
          }
          // Each example's speaker sits in a frame with its word; the frame shows when the speaker does.
          for (ImageView ivMoreN : new ImageView[]{holder.ivMore1, holder.ivMore2, holder.ivMore3, holder.ivMore4, holder.ivMore5}) {
              ((View) ivMoreN.getParent()).setVisibility(ivMoreN.getVisibility());
          }

        return convertView;
    }

    /**
     * True for every row except the last.
     */
    private boolean isShowDivider(int position) {
        return position != mData.size() - 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is enabled, so the list gives rows no selection or item click of their own; taps
        // reach only the listeners on the child views.
        return false;
    }

    public void setOnMoreClickListener(OnMYBClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Caches a row's child views so that getView does not look them up on every bind.
     */
    private static class ViewHolder {
        private TextView pronun;
        private TextView simu;
        private TextView fact;
        private TextView category;
        private TextView guide;
        private TextView words1;
        private TextView words2;
        private TextView words3;
        private TextView words4;
        private TextView words5;
        private TextView explain1;
        private TextView explain2;
        private TextView explain3;
        private TextView explain4;
        private TextView explain5;

        private ImageView ivMore1;
        private ImageView ivMore2;
        private ImageView ivMore3;
        private ImageView ivMore4;
        private ImageView ivMore5;
        private ImageView ivMore;

        private View vDivider;

        public ViewHolder(View view) {
            // ViewBinder.bind runs first, and the findViewById calls after it then assign every
            // field.
            ViewBinder.bind(this, view);
            pronun = view.findViewById(R.id.pronun);
            simu = view.findViewById(R.id.simu);
            fact = view.findViewById(R.id.fact);
            ivMore = view.findViewById(R.id.iv_more);
            category = view.findViewById(R.id.category);
            guide = view.findViewById(R.id.guide);
            words1 = view.findViewById(R.id.words1);
            ivMore1 = view.findViewById(R.id.iv_more1);
            explain1 = view.findViewById(R.id.explain1);
            words2 = view.findViewById(R.id.words2);
            ivMore2 = view.findViewById(R.id.iv_more2);
            explain2 = view.findViewById(R.id.explain2);
            words3 = view.findViewById(R.id.words3);
            ivMore3 = view.findViewById(R.id.iv_more3);
            explain3 = view.findViewById(R.id.explain3);
            words4 = view.findViewById(R.id.words4);
            ivMore4 = view.findViewById(R.id.iv_more4);
            explain4 = view.findViewById(R.id.explain4);
            words5 = view.findViewById(R.id.words5);
            ivMore5 = view.findViewById(R.id.iv_more5);
            explain5 = view.findViewById(R.id.explain5);
            vDivider = view.findViewById(R.id.v_divider);
        }

    }


    /**
     * 高亮两个#之间的文字，并去掉#
     *
     * @param content 需要改变字体的文字
     * @param search  未使用，固定按#拆分
     */
    public SpannableString matcherSearchText(String content, String search, Context context) {
        String[] list = content.split("#");
        String replaceStr = content.replaceAll("#","");
        SpannableString sp=new SpannableString(replaceStr);
        int index=list[0].length();
        int start = index;//要高亮字的开始位置
        int end = index+(list.length > 1 ? list[1].length() : 0);//要高亮字的结束位置，没有#时不高亮
        // 用来改变颜色及其大小
        sp.setSpan(new TextAppearanceSpan(context, R.style.style_color_blue), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
