package com.minetra.plantrecognize.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minetra.plantrecognize.R;
import com.minetra.plantrecognize.bean.RecognizeDBBean;
import com.minetra.plantrecognize.utils.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * Binds a list of saved recognition records to rows showing time, recognized text and a rounded
 * thumbnail, plus a selection checkbox and a delete area. The adapter keeps no selection state of
 * its own: each row's checkbox state is read from the record's getChecked. Row clicks, checkbox
 * changes and delete taps are handed to the single OnItemOnClick listener along with the bound
 * position. That listener must be set through setOnItemOnClick before rows are tapped. The list is
 * held by reference, so changes made to it show after the adapter is notified.
 */
public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecognizeDBBean> list;
    private Context mContext;
    private OnItemOnClick onItemOnClick;

    public HistoryListAdapter(Context context, List<RecognizeDBBean> list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_list, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public TextView tv_time;
        public TextView tv_content;
        public ImageView iv_pic;
        public CheckBox checkbox;
        public ImageView iv_delete;
        public RelativeLayout rl_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            checkbox = itemView.findViewById(R.id.checkbox);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_root = itemView.findViewById(R.id.ll_root);
            rl_delete = itemView.findViewById(R.id.rl_delete);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A recycled holder still carries the listener of the row it showed before; clearing it
        // first stops the setChecked call below from reporting that stale position to the
        // callback.
        myViewHolder.checkbox.setOnCheckedChangeListener(null);
        myViewHolder.tv_time.setText(list.get(position).getTime());
        myViewHolder.tv_content.setText(list.get(position).getWordsResult());
        ImageUtils.INSTANCE.setImageRoundCorner(mContext, new File(list.get(position).getPicPath()), myViewHolder.iv_pic, 5);

        myViewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; if items are inserted or removed
                // without rebinding, the callbacks report the old index.
                onItemOnClick.OnItemOnClick(position);
            }
        });


        // The checkbox shows only when there are at least two records; with a single record it is
        // INVISIBLE, so it still takes its space and the row layout does not shift.
        if (list.size() > 1) {
            myViewHolder.checkbox.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.checkbox.setVisibility(View.INVISIBLE);
        }
        myViewHolder.checkbox.setChecked(list.get(position).getChecked());
        myViewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onItemOnClick.OnChecked(position, isChecked);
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

    public void setOnItemOnClick(OnItemOnClick onItemOnClick) {
        this.onItemOnClick = onItemOnClick;
    }

    /**
     * Callbacks receive positions into the same list passed to the constructor.
     */
    public interface OnItemOnClick {
        void OnItemOnClick(int position);

        void OnChecked(int position, boolean checked);

        void OnDeleteClick(int position);

    }

}
