package io.mpos.ui.shared.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the payworks SDK's UiHelper (io.mpos, on no registry): the soft keyboard, and the
 * face of the status icons. The SDK's icon font is not here: the icons show in the system's bold
 * face, centred by their view, with no padding.
 */
public class UiHelper {

    public static Typeface createAwesomeFontTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static int statusIconPadding(Context context, String icon) {
        return 0;
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(View view) {
        inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager inputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
