@file:JvmName("StatusBarUtil")

package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Fades the view in or out over the given duration, and leaves it VISIBLE or GONE. */
fun View.animateVisibility(visible: Boolean, duration: Int) {
    val target = if (visible) View.VISIBLE else View.GONE
    visibility = View.VISIBLE
    animate().cancel()
    animate().setDuration(duration.toLong()).alpha(if (visible) 1f else 0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = target
            }
        })
}

/** Hides the soft keyboard of the activity's focused view. */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Keeps the screen on while the activity's window shows, or lets it go off again. */
fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
    if (keepOn) activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
