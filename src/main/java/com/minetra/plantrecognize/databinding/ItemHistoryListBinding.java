/*
 * Binds the item_history_list row layout's views to typed fields: a checkbox, two images, two
 * containers and two text views. Rows are created through inflate, which hands the tree to bind.
 * bind verifies every ID and throws on the first missing one, so an instance only ever holds
 * non-null references.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ItemHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Present only in this row binding; ItemPlantHistoryListBinding carries the same other fields
     * without it.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPic;

    /**
     * Found by ID inside the tree, so it is a separate view from rootView unless the root itself
     * carries the ll_root ID. In that case findViewById returns the root, and both fields point to
     * the same object.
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
     * Private so that construction always goes through bind's checks.
     */
    private ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView ivDelete, @NonNull ImageView ivPic, @NonNull LinearLayout llRoot,
            @NonNull RelativeLayout rlDelete, @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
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
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false and a non-null parent, the row gets its layout params from the
        // parent yet stays detached, leaving attachment to whoever owns the parent; with true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path can name the first ID that returned
        // null.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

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

            // Root is cast to LinearLayout; a root of another type ends in ClassCastException.
            return new ItemHistoryListBinding((LinearLayout) rootView, checkbox, ivDelete, ivPic, llRoot, rlDelete,
                    tvContent, tvTime);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
