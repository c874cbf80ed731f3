/*
 * Binds the item_plant_history_list row's views to typed fields: two images, two containers and
 * two text views. inflate builds the tree and passes it to bind. bind checks the six IDs in order
 * and either returns a fully filled binding or throws NullPointerException naming the first ID not
 * found.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ItemPlantHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPic;

    /**
     * Looked up by ID; if the root itself carries ll_root, findViewById returns the root and this
     * field is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind is the only caller, and it passes only references it has checked.
     */
    private ItemPlantHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivPic, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlDelete,
            @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.llRoot = llRoot;
        this.rlDelete = rlDelete;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlantHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so its layout_width and
        // layout_height attributes are ignored until a parent assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlantHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here; attachment, when requested, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_plant_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlantHistoryListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks to the throw below, while success returns from
        // inside.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Root is cast to LinearLayout; a root of a different type throws ClassCastException.
            return new ItemPlantHistoryListBinding((LinearLayout) rootView, ivDelete, ivPic, llRoot, rlDelete,
                    tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix plus the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
