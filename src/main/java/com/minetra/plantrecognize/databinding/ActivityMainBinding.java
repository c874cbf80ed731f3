/*
 * Holds typed references into the activity_main layout: a FrameLayout, two RadioButtons and a
 * RadioGroup under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves all four ids before constructing the instance, so a returned binding never has a null
 * field. Any absent view yields a NullPointerException naming its resource id.
 */
package com.minetra.plantrecognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minetra.plantrecognize.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mContentFrame;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgMainContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mContentFrame,
      @NonNull RadioButton rbMain, @NonNull RadioButton rbTime,
      @NonNull RadioGroup rgMainContainer) {
    this.rootView = rootView;
    this.mContentFrame = mContentFrame;
    this.rbMain = rbMain;
    this.rbTime = rbTime;
    this.rgMainContainer = rgMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. When attachToParent is true, the root is added
    // to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this fixed order and the first null stops the search. For example, if
      // rb_time and rgMainContainer are both absent, only rb_time is named.
      id = R.id.mContentFrame;
      FrameLayout mContentFrame = rootView.findViewById(id);
      if (mContentFrame == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = rootView.findViewById(id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = rootView.findViewById(id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rgMainContainer;
      RadioGroup rgMainContainer = rootView.findViewById(id);
      if (rgMainContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mContentFrame, rbMain, rbTime,
          rgMainContainer);
    }
    // getResourceName turns the int id into a readable name for the message. This line is reached
    // only through a break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
