/*
 * Maps each measurement status to display resources: an icon, a color and an arrow character. The
 * icon and arrow lookups handle Good, Low and High explicitly and throw for any other constant.
 * The color lookup only tells Good apart from everything else.
 */
package units;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementStatusKt {
    public static final int getStatusIconRes(MeasurementStatus $this$statusIconRes) {
        Intrinsics.checkNotNullParameter($this$statusIconRes, "<this>");
        switch ($this$statusIconRes) {
            case Good:
                return R.drawable.ic_check_green;
            case Low:
                return R.drawable.ic_warning_yellow_24;
            case High:
                return R.drawable.ic_crossed_red_24;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getStatusColorRes(MeasurementStatus $this$statusColorRes) {
        Intrinsics.checkNotNullParameter($this$statusColorRes, "<this>");
        // Low and High share the alert color; only Good gets the normal status color.
        int colorRes = $this$statusColorRes == MeasurementStatus.Good ? R.color.status_code_normal : R.color.color_alert;
        return colorRes;
    }

    public static final String getStatusArrow(MeasurementStatus $this$statusArrow) {
        Intrinsics.checkNotNullParameter($this$statusArrow, "<this>");
        String ret;
        switch ($this$statusArrow) {
            case Good:
                // Good shows no arrow, so callers get an empty string rather than null.
                ret = "";
                break;
            case Low:
                ret = "▼";
                break;
            case High:
                ret = "▲";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ret;
    }
}
