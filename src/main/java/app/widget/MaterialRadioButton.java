/*
 * A radio button that can tint its button with colors taken from the theme's activated, on-surface
 * and surface colors. The constructor reads two styled attributes against the wrapped context. The
 * first is an explicit button tint, applied at once, and the second is the flag that asks for
 * theme colors. The theme tint list is built once, cached in themeTintList and applied through
 * setUseMaterialThemeColors. onAttachedToWindow applies it only when the flag is set and no button
 * tint list is found.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import buttons.ButtonTintHelper;

import overlay.ThemeOverlay;

import resources.ResourceUtils;

import themes.ThemeAttributes;

import views.ViewUtils;

import zone.mirage.wormholelivewallpaperfree.R;

/**
 * A Material Themed RadioButton.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Each row pairs with the entry at the same index in the colors array built in
   * getMaterialThemeColorsTintList. A negative attribute matches when that state is absent, so the
   * four rows cover every enabled/checked combination.
   */
  public static final int[][] tintStates =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Cache for the theme tint list; it stays null until getMaterialThemeColorsTintList first runs.
   */
  public ColorStateList themeTintList;

  /**
   * Set from styled attribute index 1 in the constructor and by setUseMaterialThemeColors.
   */
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    // The super call receives the context returned by ThemeOverlay.wrap rather than the caller's
    // context, so later theme lookups use that wrapped context.
    super(
        ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);

    // getContext now returns the context that was handed to super, so the attributes below are
    // resolved against it.
    Context themedContext = getContext();

    TypedArray a =
        ThemeAttributes.obtainStyledAttributes(
            themedContext,
            attrs,
                ViewUtils.radioButtonStyleable,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

    // The tint is applied only when index 0 actually holds a value, which leaves the default
    // button tint in place otherwise.
    if (a.hasValue(0))
        ButtonTintHelper.setButtonTintList(
          this,
          ResourceUtils.getColorStateList(
            themedContext,
            a,
            0));

    // The flag is false when the attribute is absent.
    useMaterialThemeColors =
        a.getBoolean(1, false);
    // Recycle only after both indices have been read, since the TypedArray must not be used once
    // it is recycled.
    a.recycle();
  }

  /**
   * The colors are resolved once, on the first call, and the cached list is returned afterwards.
   * Theme colors that change later are therefore not picked up. The blend factors are 1, 0.54,
   * 0.38 and 0.38, in the same state order as tintStates.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (themeTintList == null) {
      int colorControlActivated = ViewUtils.resolveColor(this, R.attr.colorControlActivated);
      int colorOnSurface = ViewUtils.resolveColor(this, R.attr.colorOnSurface);
      int colorSurface = ViewUtils.resolveColor(this, R.attr.colorSurface);
      // Enabled/checked, enabled/unchecked, disabled/checked, disabled/unchecked
      int[] colors =
          new int[] {
            ViewUtils.blendColors(colorSurface, colorControlActivated, 1f),
            ViewUtils.blendColors(colorSurface, colorOnSurface, 0.54f),
            ViewUtils.blendColors(colorSurface, colorOnSurface, 0.38f),
            ViewUtils.blendColors(colorSurface, colorOnSurface, 0.38f)
          };
      themeTintList = new ColorStateList(tintStates, colors);
    }

    return themeTintList;
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    // Passing false clears the button tint by setting it to null.
    this.useMaterialThemeColors = useMaterialThemeColors;
    ButtonTintHelper.setButtonTintList(
        this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Theme colors are applied here only when no tint list is currently set, so a tint set earlier
    // is kept. API 21 and later read the platform tint, and older versions read the support tint.
    if (useMaterialThemeColors) {
      ColorStateList buttonTintList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ButtonTintHelper.Api21.getButtonTintList(this) : getSupportButtonTintList();
      if (buttonTintList == null) {
        setUseMaterialThemeColors(true);
      }
    }
  }
}
