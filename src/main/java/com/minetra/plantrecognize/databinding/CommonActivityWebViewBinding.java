/*
 * Binds the common_activity_web_view layout to typed fields: a back ImageView, a title TextView, a
 * WebView and a LinearLayout exposed as newMenu. inflate creates the tree and delegates to bind.
 * bind looks up three ids and uses the root for newMenu, so newMenu and getRoot() return the same
 * object. If a lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

/**
 * <p>This class implements {@link ViewBinding} for the layout file
 * {@code common_activity_web_view.xml}.
 */
public final class CommonActivityWebViewBinding implements ViewBinding {
    /**
     * The root of the inflated layout file.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the same view as rootView, so changes made through newMenu apply to the whole layout
     * root.
     */
    @NonNull
    public final LinearLayout newMenu;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final WebView webviewMain;

    private CommonActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull LinearLayout newMenu, @NonNull TextView titleTv, @NonNull WebView webviewMain) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.newMenu = newMenu;
        this.titleTv = titleTv;
        this.webviewMain = webviewMain;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view. When attachToParent is true, the explicit addView
        // below attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.common_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityWebViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Only iv_back, title_tv and webview_main are looked up by id. id is set before each
        // lookup, so a break leaves it naming the view that was not found.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The root layout itself serves as the menu container.
            LinearLayout newMenu = (LinearLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.webview_main;
            WebView webviewMain = rootView.findViewById(id);
            if (webviewMain == null) {
                break missingId;
            }

            return new CommonActivityWebViewBinding((LinearLayout) rootView, ivBack, newMenu, titleTv,
                    webviewMain);
        }
        // For example, a layout lacking webview_main produces a message ending in id/webview_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
