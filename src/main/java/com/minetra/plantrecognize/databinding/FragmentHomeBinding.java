/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach them without
 * repeated lookups. Callers either build the tree through one of the two inflate methods, which
 * then hand it to bind, or call bind directly on a tree inflated elsewhere. bind resolves every
 * required ID in a fixed order and constructs the object only when all sixteen views are found;
 * otherwise it throws. Once built, the fields are final and keep pointing at the same views for
 * the life of the binding.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top view of the tree, kept private and exposed through getRoot; it is the same object that
     * bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivPaizhao;

    @NonNull
    public final ImageView ivXiangce;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llPaishe;

    @NonNull
    public final LinearLayout llXiangce;

    @NonNull
    public final RelativeLayout rlCenter;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvTitleTop;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself just stores the references.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
            @NonNull ImageView ivClose, @NonNull ImageView ivFeedback, @NonNull ImageView ivHistory,
            @NonNull ImageView ivPaizhao, @NonNull ImageView ivXiangce, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llPaishe, @NonNull LinearLayout llXiangce, @NonNull RelativeLayout rlCenter,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvPrivate, @NonNull TextView tvTitleTop) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivClose = ivClose;
        this.ivFeedback = ivFeedback;
        this.ivHistory = ivHistory;
        this.ivPaizhao = ivPaizhao;
        this.ivXiangce = ivXiangce;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llFeedback = llFeedback;
        this.llHistory = llHistory;
        this.llPaishe = llPaishe;
        this.llXiangce = llXiangce;
        this.rlCenter = rlCenter;
        this.rlTitle = rlTitle;
        this.tvPrivate = tvPrivate;
        this.tvTitleTop = tvTitleTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no layout params from a parent
        // and its own layout_width and layout_height attributes are ignored until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the call returns the layout's own root rather than the parent; addView then
        // does the attaching. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so with attachToParent true the returned binding's root
        // is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; because each step assigns it before searching,
        // after a break it names exactly the view that was not found.
        int id;
        // Labeled block used as a jump target: any failed lookup breaks out to the error path
        // below, while full success returns from inside and never reaches it.
        missingId: {
            id = R.id.fl_ad;
            // findViewById searches rootView and all its descendants, so each ID only has to exist
            // somewhere in the tree, not as a direct child.
            FrameLayout flAd = rootView.findViewById(id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = rootView.findViewById(id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_history;
            ImageView ivHistory = rootView.findViewById(id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.iv_paizhao;
            ImageView ivPaizhao = rootView.findViewById(id);
            if (ivPaizhao == null) {
                break missingId;
            }

            id = R.id.iv_xiangce;
            ImageView ivXiangce = rootView.findViewById(id);
            if (ivXiangce == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_paishe;
            LinearLayout llPaishe = rootView.findViewById(id);
            if (llPaishe == null) {
                break missingId;
            }

            id = R.id.ll_xiangce;
            LinearLayout llXiangce = rootView.findViewById(id);
            if (llXiangce == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = rootView.findViewById(id);
            if (tvTitleTop == null) {
                break missingId;
            }

            // The cast assumes the given root is a RelativeLayout; a root of another type that
            // still contains all sixteen IDs ends in ClassCastException here instead of the
            // missing-view error.
            return new FragmentHomeBinding((RelativeLayout) rootView, flAd, ivClose, ivFeedback, ivHistory,
                    ivPaizhao, ivXiangce, ll1, ll2, llFeedback, llHistory, llPaishe, llXiangce, rlCenter, rlTitle,
                    tvPrivate, tvTitleTop);
        }
        // Turns the ID into a name such as "com.minetra.plantrecognize:id/ll_2" so the message
        // says which view was absent. When several are missing, only the first in lookup order is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind never yields a partly filled binding; the
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
