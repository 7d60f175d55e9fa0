/*
 * RecyclerView adapter that shows each StagesVideosModel as a grid item with a title, a background
 * image and a begin button. Tapping the image opens VideoActivity with the model's url as the url
 * extra; tapping begin opens MenuActivity. The list is held, not copied, so changes to it reach
 * the grid only after a notify call.
 */
package com.zenrotra;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StagesVideosAdapter extends RecyclerView.Adapter<StagesVideosAdapter.HomeViewHolder>
{
    private Context mContext;
    private ArrayList<StagesVideosModel> stagesVideosModels;

    public StagesVideosAdapter(Context mContext, ArrayList<StagesVideosModel> modelArrayList) {
        this.mContext = mContext;
        stagesVideosModels = modelArrayList;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_stage_video_grid, viewGroup, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int i)
    {
        // Data is final so that the listeners, which are replaced on each bind, open the url of
        // the item now at this position.
        final StagesVideosModel Data = stagesVideosModels.get(i);
        holder.txt_video.setText(Data.getTxt_video());
        // The icon value is a drawable resource id, set as the item's background.
        holder.img_icon.setBackgroundResource(Data.getImageIcon());

        holder.img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, VideoActivity.class).putExtra("url", Data.getUrl()));

            }
        });

        holder.begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MenuActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return stagesVideosModels.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView txt_video;
        LinearLayout img_icon;
        Button begin;


        public HomeViewHolder(View view) {
            super(view);
            txt_video = view.findViewById(R.id.txt_video);
            img_icon = view.findViewById(R.id.img_icon_new);
            // All three views are looked up once per holder and reused each time the holder is
            // rebound.
            begin = view.findViewById(R.id.begin);
        }
    }
}
