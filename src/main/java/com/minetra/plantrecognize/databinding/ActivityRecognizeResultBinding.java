/*
 * Provides typed access to the activity_recognize_result layout under a LinearLayout root: an
 * EditText, three ImageViews, a nested header binding and an inner LinearLayout. inflate turns the
 * layout into views and calls bind. bind checks each id and returns an instance holding every
 * reference in final fields, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ActivityRecognizeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPicTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llBottom;

  private ActivityRecognizeResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etResult, @NonNull ImageView ivCopy, @NonNull ImageView ivPicTop,
      @NonNull ImageView ivShare, @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.etResult = etResult;
    this.ivCopy = ivCopy;
    this.ivPicTop = ivPicTop;
    this.ivShare = ivShare;
    this.layoutHeader = layoutHeader;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects. Attaching is done separately and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recognize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, and id is reassigned before each one so that a break leaves
    // it naming the failed view. For example, if iv_share is absent, ivCopy and ivPicTop have
    // already been found but the error reports iv_share.
    missingId: {
      id = R.id.et_result;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_pic_top;
      ImageView ivPicTop = rootView.findViewById(id);
      if (ivPicTop == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A different root type raises a
      // ClassCastException rather than the missing-view message.
      return new ActivityRecognizeResultBinding((LinearLayout) rootView, etResult, ivCopy, ivPicTop,
          ivShare, binding_layoutHeader, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
