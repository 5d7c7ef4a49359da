package livestate

import android.widget.Toast
import androidx.fragment.app.Fragment
import issue.IssueMessage

/** Tells why the radio can't reach the sensor (Bluetooth or location off, not allowed). */
class LiveStateNavigator(private val fragment: Fragment) {
    fun showIssue(issue: IssueMessage) {
        Toast.makeText(fragment.requireContext(), issue.rationaleId, Toast.LENGTH_LONG).show()
    }
}
