/*
 * Binds saved plant recognition records to rows with time, plant name and a rounded thumbnail,
 * plus a delete area. Each record stores the recognition response as JSON, which GsonUtils parses
 * on every bind to pull out the first candidate's name. Row taps and delete taps go to the
 * OnItemOnClick listener, which must be set through setOnItemOnClick before either is tapped.
 */
package com.minetra.plantrecognize.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minetra.plantrecognize.R;
import com.minetra.plantrecognize.bean.BaiduPlantDBBean;
import com.minetra.plantrecognize.bean.BaiduPlantResult;
import com.minetra.plantrecognize.utils.GsonUtils;
import com.minetra.plantrecognize.utils.ImageUtils;

import java.io.File;
import java.util.List;

public class PlantHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaiduPlantDBBean> list;
    private Context mContext;
    private OnItemOnClick onItemOnClick;

    public PlantHistoryListAdapter(Context context, List<BaiduPlantDBBean> list) {
        this.list = list;
        this.mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_plant_history_list, parent, false);
        return new PlantHistoryListAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public TextView tv_time;
        public TextView tv_content;
        public ImageView iv_pic;
        public ImageView iv_delete;
        public RelativeLayout rl_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_root = itemView.findViewById(R.id.ll_root);
            rl_delete = itemView.findViewById(R.id.rl_delete);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Parsing runs on each bind, on the UI thread, and the parsed object is not cached, so a
        // row scrolled back into view is parsed again.
        BaiduPlantResult bean = GsonUtils.fromJson(list.get(position).getResult() ,BaiduPlantResult.class) ;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tv_time.setText(list.get(position).getTime());
        // Only the first candidate in the parsed result list is shown, so that list must hold at
        // least one entry; the string concatenation turns a null name into the text "null".
        myViewHolder.tv_content.setText(""+bean.getResult().get(0).getName());
        ImageUtils.INSTANCE.setImageRoundCorner(mContext, new File(list.get(position).getPicPath()), myViewHolder.iv_pic, 15);

        myViewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bind-time position, which indexes the same list given
                // to the constructor.
                onItemOnClick.OnItemOnClick(position);
            }
        });

        myViewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnClick.OnDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemOnClick(PlantHistoryListAdapter.OnItemOnClick onItemOnClick) {
        this.onItemOnClick = onItemOnClick;
    }

    /**
     * Unlike the history adapter's interface, there is no checkbox callback; rows here support
     * only open and delete.
     */
    public interface OnItemOnClick {
        void OnItemOnClick(int position);

        void OnDeleteClick(int position);

    }

}
