/*
 * Binds the layout_header views to typed fields. It is used on its own through inflate, and also
 * from FragmentSettingBinding.bind, which hands it the header view found in the settings tree.
 * bind verifies five IDs in order and takes rlHeader from the root itself. It throws
 * NullPointerException naming the first missing ID.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class LayoutHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivTopRight;

    /**
     * Refers to the same object as rootView, so getRoot and rlHeader both reach the header
     * container.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlTopLeft;

    @NonNull
    public final TextView tvTopCenter;

    @NonNull
    public final TextView tvTopRight;

    private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivTopRight, @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlTopLeft,
            @NonNull TextView tvTopCenter, @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivTopRight = ivTopRight;
        this.rlHeader = rlHeader;
        this.rlTopLeft = rlTopLeft;
        this.tvTopCenter = tvTopCenter;
        this.tvTopRight = tvTopRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        // Only lookups change id; rlHeader needs no lookup, so it never changes id or triggers a
        // break.
        int id;
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_top_right;
            ImageView ivTopRight = rootView.findViewById(id);
            if (ivTopRight == null) {
                break missingId;
            }

            // The root view itself is the rl_header layout
            RelativeLayout rlHeader = (RelativeLayout) rootView;

            // Searched under the header subtree only, since bind received that subtree; matching
            // IDs elsewhere in an enclosing screen are not considered.
            id = R.id.rl_top_left;
            RelativeLayout rlTopLeft = rootView.findViewById(id);
            if (rlTopLeft == null) {
                break missingId;
            }

            id = R.id.tv_top_center;
            TextView tvTopCenter = rootView.findViewById(id);
            if (tvTopCenter == null) {
                break missingId;
            }

            id = R.id.tv_top_right;
            TextView tvTopRight = rootView.findViewById(id);
            if (tvTopRight == null) {
                break missingId;
            }

            // The first argument and rlHeader are the same cast root. The cast throws
            // ClassCastException if the view passed in is not a RelativeLayout, and this also
            // applies when FragmentSettingBinding passes its header view.
            return new LayoutHeaderBinding((RelativeLayout) rootView, ivLeft, ivTopRight, rlHeader, rlTopLeft,
                    tvTopCenter, tvTopRight);
        }
        // Reached only through a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
