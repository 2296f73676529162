/*
 * Gives typed, non-null references to the views of the circle_editor layout: a LinearLayout root
 * and forty named views beneath it. Both inflate overloads build the layout and hand its root to
 * bind, which can also be called on a view tree that is already inflated. bind looks up every
 * required id in a fixed order and passes the results to the private constructor, so the fields
 * are set once and stay tied to the one view tree they came from. If any lookup fails, no binding
 * is made and bind throws, naming the first id it could not find.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.Basic.Tills.MaskableFrameLayout;
import com.fenroro.dp.editor.Basic.Tills.TextArc;
import com.fenroro.dp.editor.Basic.Tragnify.trianglify.TrianglifyView;
import com.fenroro.dp.editor.R;

import org.angmarch.views.NiceSpinner;

public final class CircleEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout canvasView;

  @NonNull
  public final SeekBar cellSizeControl;

  /**
   * The type comes from the assignment in bind: the generic lookup returns whatever sits at
   * R.id.colorControl and casts it here, so a different view class at that id fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NiceSpinner colorControl;

  @NonNull
  public final LinearLayout effectsHor;

  @NonNull
  public final ImageView imgCircleFrame;

  @NonNull
  public final ImageView imgMainBackground;

  @NonNull
  public final RelativeLayout layoutMainFrame;

  @NonNull
  public final LinearLayout llGrad;

  @NonNull
  public final LinearLayout llGradiantController;

  @NonNull
  public final LinearLayout llOpacityLight;

  @NonNull
  public final LinearLayout llOpacitySticker;

  @NonNull
  public final LinearLayout llShapeCropList;

  @NonNull
  public final LinearLayout llTragnigyviewControl;

  @NonNull
  public final ImageView mCircle;

  @NonNull
  public final ImageView mCircleFrame;

  @NonNull
  public final ImageView mGradiant;

  @NonNull
  public final ImageView mInsta;

  @NonNull
  public final ImageView mSticker;

  @NonNull
  public final ImageView mTrianglify;

  /**
   * The same typed-lookup rule applies: the view with id masklayout must be a MaskableFrameLayout
   * or a subclass of it.
   */
  @NonNull
  public final MaskableFrameLayout masklayout;

  /**
   * This field shares the spinner type with colorControl but is found through its own id, so the
   * layout needs both ids.
   */
  @NonNull
  public final NiceSpinner pointsControl;

  @NonNull
  public final RecyclerView rcyShape;

  @NonNull
  public final RecyclerView recyclerViewInsta;

  @NonNull
  public final SeekBar seekEb;

  @NonNull
  public final SeekBar seekEg;

  @NonNull
  public final SeekBar seekEr;

  @NonNull
  public final SeekBar seekOpacity;

  @NonNull
  public final SeekBar seekOpacityLight;

  @NonNull
  public final SeekBar seekb;

  @NonNull
  public final SeekBar seekg;

  @NonNull
  public final SeekBar seekr;

  @NonNull
  public final TextView tCircle;

  @NonNull
  public final TextView tCircleFrame;

  @NonNull
  public final TextView tGradiant;

  @NonNull
  public final TextView tInsta;

  @NonNull
  public final TextView tSticker;

  @NonNull
  public final TextView tTrianglify;

  @NonNull
  public final TrianglifyView trianglifyView;

  @NonNull
  public final TextArc txtArc;

  @NonNull
  public final SeekBar varianceControl;

  /**
   * Private, so a binding can only be made by bind, which has already checked every argument for
   * null before calling here.
   */
  private CircleEditorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout canvasView,
      @NonNull SeekBar cellSizeControl, @NonNull NiceSpinner colorControl,
      @NonNull LinearLayout effectsHor, @NonNull ImageView imgCircleFrame,
      @NonNull ImageView imgMainBackground, @NonNull RelativeLayout layoutMainFrame,
      @NonNull LinearLayout llGrad, @NonNull LinearLayout llGradiantController,
      @NonNull LinearLayout llOpacityLight, @NonNull LinearLayout llOpacitySticker,
      @NonNull LinearLayout llShapeCropList, @NonNull LinearLayout llTragnigyviewControl,
      @NonNull ImageView mCircle, @NonNull ImageView mCircleFrame, @NonNull ImageView mGradiant,
      @NonNull ImageView mInsta, @NonNull ImageView mSticker, @NonNull ImageView mTrianglify,
      @NonNull MaskableFrameLayout masklayout, @NonNull NiceSpinner pointsControl,
      @NonNull RecyclerView rcyShape, @NonNull RecyclerView recyclerViewInsta,
      @NonNull SeekBar seekEb, @NonNull SeekBar seekEg, @NonNull SeekBar seekEr,
      @NonNull SeekBar seekOpacity, @NonNull SeekBar seekOpacityLight, @NonNull SeekBar seekb,
      @NonNull SeekBar seekg, @NonNull SeekBar seekr, @NonNull TextView tCircle,
      @NonNull TextView tCircleFrame, @NonNull TextView tGradiant, @NonNull TextView tInsta,
      @NonNull TextView tSticker, @NonNull TextView tTrianglify,
      @NonNull TrianglifyView trianglifyView, @NonNull TextArc txtArc,
      @NonNull SeekBar varianceControl) {
    // The constructor does no checks of its own and relies on bind to have verified each view.
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.cellSizeControl = cellSizeControl;
    this.colorControl = colorControl;
    this.effectsHor = effectsHor;
    this.imgCircleFrame = imgCircleFrame;
    this.imgMainBackground = imgMainBackground;
    this.layoutMainFrame = layoutMainFrame;
    this.llGrad = llGrad;
    this.llGradiantController = llGradiantController;
    this.llOpacityLight = llOpacityLight;
    this.llOpacitySticker = llOpacitySticker;
    this.llShapeCropList = llShapeCropList;
    this.llTragnigyviewControl = llTragnigyviewControl;
    this.mCircle = mCircle;
    this.mCircleFrame = mCircleFrame;
    this.mGradiant = mGradiant;
    this.mInsta = mInsta;
    this.mSticker = mSticker;
    this.mTrianglify = mTrianglify;
    this.masklayout = masklayout;
    this.pointsControl = pointsControl;
    this.rcyShape = rcyShape;
    this.recyclerViewInsta = recyclerViewInsta;
    this.seekEb = seekEb;
    this.seekEg = seekEg;
    this.seekEr = seekEr;
    this.seekOpacity = seekOpacity;
    this.seekOpacityLight = seekOpacityLight;
    this.seekb = seekb;
    this.seekg = seekg;
    this.seekr = seekr;
    this.tCircle = tCircle;
    this.tCircleFrame = tCircleFrame;
    this.tGradiant = tGradiant;
    this.tInsta = tInsta;
    this.tSticker = tSticker;
    this.tTrianglify = tTrianglify;
    this.trianglifyView = trianglifyView;
    this.txtArc = txtArc;
    this.varianceControl = varianceControl;
  }

  /**
   * Returns the root stored at construction, which is the top of the tree that every public field
   * was found in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params derived from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CircleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static CircleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build the root's
    // layout params from the parent without adding it yet, so the add can happen as a separate
    // step.
    View root = inflater.inflate(R.layout.circle_editor, parent, false);
    // The root is attached before bind runs, so if bind then throws, the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails during inflate.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all the required ids; another
   * root type makes the cast in the final return throw ClassCastException.
   */
  @NonNull
  public static CircleEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labelled block runs the lookups in order. Any failure breaks out with id still holding
    // the id that failed. Success returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.canvasView;
      RelativeLayout canvasView = ViewBindings.findChildViewById(rootView, id);
      // If this first lookup is null, id still equals R.id.canvasView at the break, and none of
      // the later lookups run.
      if (canvasView == null) {
        break missingId;
      }

      // Example: canvasView is found but cellSizeControl is absent, so the break fires with id set
      // to R.id.cellSizeControl. The message then names that resource, and nothing after it is
      // checked.
      id = R.id.cellSizeControl;
      SeekBar cellSizeControl = ViewBindings.findChildViewById(rootView, id);
      if (cellSizeControl == null) {
        break missingId;
      }

      id = R.id.colorControl;
      NiceSpinner colorControl = ViewBindings.findChildViewById(rootView, id);
      if (colorControl == null) {
        break missingId;
      }

      id = R.id.effects_hor;
      LinearLayout effectsHor = ViewBindings.findChildViewById(rootView, id);
      if (effectsHor == null) {
        break missingId;
      }

      id = R.id.img_circle_frame;
      ImageView imgCircleFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleFrame == null) {
        break missingId;
      }

      id = R.id.img_main_background;
      ImageView imgMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBackground == null) {
        break missingId;
      }

      id = R.id.layout_main_frame;
      RelativeLayout layoutMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFrame == null) {
        break missingId;
      }

      id = R.id.ll_Grad;
      LinearLayout llGrad = ViewBindings.findChildViewById(rootView, id);
      if (llGrad == null) {
        break missingId;
      }

      id = R.id.ll_gradiant_controller;
      LinearLayout llGradiantController = ViewBindings.findChildViewById(rootView, id);
      if (llGradiantController == null) {
        break missingId;
      }

      id = R.id.ll_opacity_light;
      LinearLayout llOpacityLight = ViewBindings.findChildViewById(rootView, id);
      if (llOpacityLight == null) {
        break missingId;
      }

      id = R.id.ll_opacity_sticker;
      LinearLayout llOpacitySticker = ViewBindings.findChildViewById(rootView, id);
      if (llOpacitySticker == null) {
        break missingId;
      }

      id = R.id.ll_shape_crop_list;
      LinearLayout llShapeCropList = ViewBindings.findChildViewById(rootView, id);
      if (llShapeCropList == null) {
        break missingId;
      }

      id = R.id.ll_tragnigyview_control;
      LinearLayout llTragnigyviewControl = ViewBindings.findChildViewById(rootView, id);
      if (llTragnigyviewControl == null) {
        break missingId;
      }

      id = R.id.m_circle;
      ImageView mCircle = ViewBindings.findChildViewById(rootView, id);
      if (mCircle == null) {
        break missingId;
      }

      id = R.id.m_circle_frame;
      ImageView mCircleFrame = ViewBindings.findChildViewById(rootView, id);
      if (mCircleFrame == null) {
        break missingId;
      }

      id = R.id.m_gradiant;
      ImageView mGradiant = ViewBindings.findChildViewById(rootView, id);
      if (mGradiant == null) {
        break missingId;
      }

      id = R.id.m_insta;
      ImageView mInsta = ViewBindings.findChildViewById(rootView, id);
      if (mInsta == null) {
        break missingId;
      }

      id = R.id.m_sticker;
      ImageView mSticker = ViewBindings.findChildViewById(rootView, id);
      if (mSticker == null) {
        break missingId;
      }

      id = R.id.m_trianglify;
      ImageView mTrianglify = ViewBindings.findChildViewById(rootView, id);
      if (mTrianglify == null) {
        break missingId;
      }

      // The same generic call yields MaskableFrameLayout here and SeekBar elsewhere; the local
      // variable's type decides the cast.
      id = R.id.masklayout;
      MaskableFrameLayout masklayout = ViewBindings.findChildViewById(rootView, id);
      if (masklayout == null) {
        break missingId;
      }

      id = R.id.pointsControl;
      NiceSpinner pointsControl = ViewBindings.findChildViewById(rootView, id);
      if (pointsControl == null) {
        break missingId;
      }

      id = R.id.rcy_shape;
      RecyclerView rcyShape = ViewBindings.findChildViewById(rootView, id);
      if (rcyShape == null) {
        break missingId;
      }

      id = R.id.recyclerView_insta;
      RecyclerView recyclerViewInsta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsta == null) {
        break missingId;
      }

      id = R.id.seek_eb;
      SeekBar seekEb = ViewBindings.findChildViewById(rootView, id);
      if (seekEb == null) {
        break missingId;
      }

      id = R.id.seek_eg;
      SeekBar seekEg = ViewBindings.findChildViewById(rootView, id);
      if (seekEg == null) {
        break missingId;
      }

      id = R.id.seek_er;
      SeekBar seekEr = ViewBindings.findChildViewById(rootView, id);
      if (seekEr == null) {
        break missingId;
      }

      id = R.id.seek_opacity;
      SeekBar seekOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacity == null) {
        break missingId;
      }

      id = R.id.seek_opacity_light;
      SeekBar seekOpacityLight = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacityLight == null) {
        break missingId;
      }

      id = R.id.seekb;
      SeekBar seekb = ViewBindings.findChildViewById(rootView, id);
      if (seekb == null) {
        break missingId;
      }

      id = R.id.seekg;
      SeekBar seekg = ViewBindings.findChildViewById(rootView, id);
      if (seekg == null) {
        break missingId;
      }

      id = R.id.seekr;
      SeekBar seekr = ViewBindings.findChildViewById(rootView, id);
      if (seekr == null) {
        break missingId;
      }

      id = R.id.t_circle;
      TextView tCircle = ViewBindings.findChildViewById(rootView, id);
      if (tCircle == null) {
        break missingId;
      }

      id = R.id.t_circle_frame;
      TextView tCircleFrame = ViewBindings.findChildViewById(rootView, id);
      if (tCircleFrame == null) {
        break missingId;
      }

      id = R.id.t_gradiant;
      TextView tGradiant = ViewBindings.findChildViewById(rootView, id);
      if (tGradiant == null) {
        break missingId;
      }

      id = R.id.t_insta;
      TextView tInsta = ViewBindings.findChildViewById(rootView, id);
      if (tInsta == null) {
        break missingId;
      }

      id = R.id.t_sticker;
      TextView tSticker = ViewBindings.findChildViewById(rootView, id);
      if (tSticker == null) {
        break missingId;
      }

      id = R.id.t_trianglify;
      TextView tTrianglify = ViewBindings.findChildViewById(rootView, id);
      if (tTrianglify == null) {
        break missingId;
      }

      // The project view types trianglifyView and txtArc are found the same way as the platform
      // widgets, with no special handling.
      id = R.id.trianglifyView;
      TrianglifyView trianglifyView = ViewBindings.findChildViewById(rootView, id);
      if (trianglifyView == null) {
        break missingId;
      }

      id = R.id.txt_arc;
      TextArc txtArc = ViewBindings.findChildViewById(rootView, id);
      if (txtArc == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the return only after every earlier lookup has
      // succeeded.
      id = R.id.varianceControl;
      SeekBar varianceControl = ViewBindings.findChildViewById(rootView, id);
      if (varianceControl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours such as seekEb through
      // seekr share a type, so swapping two of them would still compile but would bind the wrong
      // view to a field.
      return new CircleEditorBinding((LinearLayout) rootView, canvasView, cellSizeControl,
          colorControl, effectsHor, imgCircleFrame, imgMainBackground, layoutMainFrame, llGrad,
          llGradiantController, llOpacityLight, llOpacitySticker, llShapeCropList,
          llTragnigyviewControl, mCircle, mCircleFrame, mGradiant, mInsta, mSticker, mTrianglify,
          masklayout, pointsControl, rcyShape, recyclerViewInsta, seekEb, seekEg, seekEr, seekOpacity,
          seekOpacityLight, seekb, seekg, seekr, tCircle, tCircleFrame, tGradiant, tInsta, tSticker,
          tTrianglify, trianglifyView, txtArc, varianceControl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for example one ending in id/cellSizeControl.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
