/*
 * Gives a view's window x and y, with y reduced by the content root's screen top: window y 300 and
 * content 80 give 220.
 */
package io.mpos.ui.paybutton.view

import android.view.View

internal fun View.getGlobalLocationWithoutStatusBar(): IntArray {
    val location = IntArray(2)
    val statusBarLocation = IntArray(2)
    rootView.findViewById<View>(android.R.id.content).getLocationOnScreen(statusBarLocation)
    val statusBarOffset = statusBarLocation[1]
    getLocationInWindow(location)
    location[1] -= statusBarOffset
    return location
}
