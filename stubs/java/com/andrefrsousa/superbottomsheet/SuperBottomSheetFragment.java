// Stand-in for SuperBottomSheetFragment (no registry serves the library), written from the app's calls.
package com.andrefrsousa.superbottomsheet;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A material bottom sheet whose sheet has rounded top corners of getCornerRadius() and whose
 * window paints the status bar in getStatusBarColor(). Subclasses override the two to style it.
 */
public class SuperBottomSheetFragment extends BottomSheetDialogFragment {
    private GradientDrawable sheetBackground;

    /** Colour of the status bar while the sheet shows; by default the theme's dark primary colour. */
    public int getStatusBarColor() {
        TypedArray a = requireContext().obtainStyledAttributes(new int[]{android.R.attr.colorPrimaryDark});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        return color;
    }

    /** Radius, in pixels, of the sheet's top corners. */
    public float getCornerRadius() {
        return 16f * requireContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        // the sheet is the parent of this fragment's view; the sheet's behaviour puts its own
        // background on the sheet at the first layout, so the rounded one is put back after layouts
        View view = getView();
        if (sheetBackground == null && view != null && view.getParent() instanceof View) {
            float radius = getCornerRadius();
            TypedArray a = requireContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            sheetBackground = new GradientDrawable();
            sheetBackground.setColor(a.getColor(0, Color.WHITE));
            a.recycle();
            sheetBackground.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
            View sheet = (View) view.getParent();
            sheet.setClipToOutline(true);
            sheet.setBackground(sheetBackground);
            sheet.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (v.getBackground() != sheetBackground) v.setBackground(sheetBackground);
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sheetBackground = null;
    }
}
