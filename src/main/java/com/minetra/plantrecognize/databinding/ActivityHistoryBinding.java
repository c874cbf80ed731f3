/*
 * Wraps the activity_history layout with typed references to a nested header binding, a
 * RelativeLayout, a RecyclerView and a no-data TextView, all under a LinearLayout root. inflate
 * builds the tree and calls bind. bind checks the four ids in turn and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RelativeLayout llMerge;

  /**
   * The view found under rv_list must be an android.support.v7 RecyclerView, because any other
   * class would fail the implicit cast of findViewById's result.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoData;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding layoutHeader, @NonNull RelativeLayout llMerge,
      @NonNull RecyclerView rvList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.llMerge = llMerge;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view explicitly means the root that bind
    // receives is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id most recently looked up, so after a break it names the view that was
    // null. A layout missing both ll_merge and rv_list reports only ll_merge.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.ll_merge;
      RelativeLayout llMerge = rootView.findViewById(id);
      if (llMerge == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, binding_layoutHeader, llMerge,
          rvList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
