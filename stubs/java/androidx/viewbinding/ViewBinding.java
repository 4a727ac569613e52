package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (the view-binding runtime of Android's build
 * tools, on no registry here): a class bound to one inflated layout, and that layout's root.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
