/*
 * Wraps a layout whose root is a ConstraintLayout and exposes four of its children, a
 * FloatCameraView, a TextView and two plain Views, as final fields so callers need no repeated
 * lookups. inflate builds the view tree from R.layout.a, optionally adds it to the parent, then
 * passes the root to bind. bind finds each child by id and throws if any is absent, so a binding
 * that is returned always holds all four views.
 */
package com.calverex.smart.camera.floatwindow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.ct.CallTracer;
import com.calverex.smart.camera.floatwindow.R;
import com.calverex.smart.camera.floatwindow.view.FloatCameraView;

public final class CameraFloatLayoutBinding implements ViewBinding {
  @NonNull
  public final FloatCameraView cameraView;

  @NonNull
  public final View bottomDivider;

  /**
   * Kept private and reached only through getRoot, which returns the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private CameraFloatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatCameraView cameraView, @NonNull TextView titleText, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout; the cast happens only after all four lookups succeed.
   */
  @NonNull
  public static CameraFloatLayoutBinding bind(@NonNull View rootView) {
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    // Holds the id of the most recent lookup, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Any null lookup breaks out of this block and skips the return. Lookups run in a fixed order,
    // so only the first missing view is reported: if R.id.b and R.id.d are both absent, the
    // message names R.id.b.
    missingId: {
      id = R.id.a;
      FloatCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.d;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new CameraFloatLayoutBinding((ConstraintLayout) rootView, cameraView, titleText,
          topDivider, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already in the parent.
    CameraFloatLayoutBinding binding = bind(root);
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.traceCode(0);
    CallTracer.trace();
    CallTracer.traceCode(0);
    return binding;
  }
}
