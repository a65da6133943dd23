/*
 * A radio button that reads two styled attributes when it is built, and can replace its button
 * tint with a four-state list made from theme colors. The constructor may set a tint from
 * attribute 0 and stores the flag from attribute 1. onAttachedToWindow applies the theme list only
 * when that flag is set and no tint is present. setUseMaterialThemeColors can turn it on or off
 * later. The computed list is cached in materialTintList, so each instance builds it once.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import c6.f_2;

import com.karumi.dexter.R;

import d9.c_2;

import t0.b_2;

import z.d_2;

import z8.t_2;

public class MaterialRadioButton extends AppCompatRadioButton {
  /**
   * Rows pair with colors by index in getMaterialThemeColorsTintList: enabled and checked, enabled
   * and unchecked, disabled and checked, disabled and unchecked. A negative attribute means that
   * state must be absent, and ColorStateList uses the first row that matches, so the order
   * matters.
   */
  public static final int[][] CHECKED_STATE_LIST =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(l9.a_2.a(context, attrs, R.attr.radioButtonStyle, com.valrovo.video.downloader.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
    Context context2 = getContext();
    TypedArray obtainStyledAttributes = t_2.d(context2, attrs, d_2.P, R.attr.radioButtonStyle, com.valrovo.video.downloader.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // The tint is set only when index 0 has a value; otherwise the tint set up by the superclass
    // constructor stays.
    if (obtainStyledAttributes.hasValue(0)) {
      b_2.a_2.c(this, c_2.a(context2, obtainStyledAttributes, 0));
    }
    this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
    // A TypedArray must not be read after recycle, so both values are taken before this call.
    obtainStyledAttributes.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Apply the theme colors only when no button tint was set explicitly
    if (this.useMaterialThemeColors && b_2.a_2.a(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Passing false clears the tint to null; it does not bring back a tint set earlier from
   * attributes.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      b_2.a_2.c(this, getMaterialThemeColorsTintList());
    } else {
      b_2.a_2.c(this, null);
    }
  }

  /**
   * The cache is never reset, so theme colors that change after the first call are not picked up
   * by this instance.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (this.materialTintList == null) {
      int colorControlActivated = f_2.e(this, R.attr.colorControlActivated);
      int colorOnSurface = f_2.e(this, com.valrovo.video.downloader.R.attr.colorOnSurface);
      int colorSurface = f_2.e(this, com.valrovo.video.downloader.R.attr.colorSurface);
      int[][] states = CHECKED_STATE_LIST;
      int[] colors = new int[states.length];
      colors[0] = f_2.h(colorSurface, colorControlActivated, 1.0f);
      colors[1] = f_2.h(colorSurface, colorOnSurface, 0.54f);
      colors[2] = f_2.h(colorSurface, colorOnSurface, 0.38f);
      colors[3] = f_2.h(colorSurface, colorOnSurface, 0.38f);
      this.materialTintList = new ColorStateList(states, colors);
    }
    return this.materialTintList;
  }
}
