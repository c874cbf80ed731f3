/*
 * Binds the fragment_setting layout's views to typed fields, including a nested
 * LayoutHeaderBinding for the header subtree. inflate creates the tree and passes it to bind. bind
 * checks each ID in order and delegates the header subtree to LayoutHeaderBinding.bind. It builds
 * the object only when everything is present.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds a separate binding over the header subtree rather than the raw view, so header
     * children are reached as layoutHeader.tvTopCenter and similar.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llPrivacy;

    /**
     * Private; only bind calls it, after every reference has passed its null check.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
            @NonNull ImageView ivClose, @NonNull LayoutHeaderBinding layoutHeader, @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llAgreement, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPrivacy) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivClose = ivClose;
        this.layoutHeader = layoutHeader;
        this.llAbout = llAbout;
        this.llAgreement = llAgreement;
        this.llFeedback = llFeedback;
        this.llPrivacy = llPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params here; attaching is done afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_ad;
            FrameLayout flAd = rootView.findViewById(id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_header;
            // Looked up as a plain View because only its presence is checked here; its type and
            // children are verified by LayoutHeaderBinding.bind.
            View layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if a header child is missing,
            // LayoutHeaderBinding.bind throws its own NullPointerException naming that child, even
            // when ll_about or later views are also absent; it also casts the header view to
            // RelativeLayout.
            LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

            id = R.id.ll_about;
            LinearLayout llAbout = rootView.findViewById(id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = rootView.findViewById(id);
            if (llPrivacy == null) {
                break missingId;
            }

            // Root is cast to LinearLayout; a root of a different type causes ClassCastException
            // rather than the missing-view message.
            return new FragmentSettingBinding((LinearLayout) rootView, flAd, ivClose, binding_layoutHeader, llAbout,
                    llAgreement, llFeedback, llPrivacy);
        }
        // id still holds the last ID tried, so the reported name is that of the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
