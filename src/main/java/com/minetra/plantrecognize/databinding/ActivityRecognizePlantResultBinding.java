/*
 * Binds the activity_recognize_plant_result layout to nine typed children under a LinearLayout
 * root: two ImageViews, a nested header binding, a ScrollView and five TextViews. Callers get an
 * instance from either inflate overload, which inflates the layout and delegates to bind, or by
 * calling bind on an existing tree. bind resolves the ids one by one, wraps the header in its own
 * binding, and constructs the object only after every lookup succeeds. The first missing id ends
 * the process with a NullPointerException.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ActivityRecognizePlantResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final ImageView ivPlantMy;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvScore;

  private ActivityRecognizePlantResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlant, @NonNull ImageView ivPlantMy,
      @NonNull LayoutHeaderBinding layoutHeader, @NonNull ScrollView svResult,
      @NonNull TextView tvDescription, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvNodata, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivPlant = ivPlant;
    this.ivPlantMy = ivPlantMy;
    this.layoutHeader = layoutHeader;
    this.svResult = svResult;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizePlantResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizePlantResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent-specific layout params be applied without
    // adding the view. addView below does the attaching only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recognize_plant_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizePlantResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as an early exit. Each lookup stores its id before calling
    // findViewById, so the code after the block always knows which view was missing. For example,
    // a layout lacking tv_more leaves id equal to R.id.tv_more even though tv_description was
    // found.
    missingId: {
      id = R.id.iv_plant;
      ImageView ivPlant = rootView.findViewById(id);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.iv_plant_my;
      ImageView ivPlantMy = rootView.findViewById(id);
      if (ivPlantMy == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // LayoutHeaderBinding.bind runs as soon as the header view is found, before sv_result and
      // the text views are checked, so it runs even if a later lookup then fails.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.sv_result;
      ScrollView svResult = rootView.findViewById(id);
      if (svResult == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ActivityRecognizePlantResultBinding((LinearLayout) rootView, ivPlant, ivPlantMy,
          binding_layoutHeader, svResult, tvDescription, tvMore, tvName, tvNodata, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
