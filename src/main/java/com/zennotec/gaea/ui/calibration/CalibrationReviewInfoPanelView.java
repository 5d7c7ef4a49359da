/*
 * Card panel that shows a review status: GOOD, QUESTIONABLE and BAD each map, through a static
 * table, to a background color, icon, title, description and whether the help link is shown. Each
 * constructor inflates the layout into this view, binds the child views and makes links in the
 * help text clickable. setStatus looks the status up and applies every value at once; a status not
 * in the table, including null, leaves the panel unchanged.
 */
package com.zennotec.gaea.ui.calibration;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.HighlightInfoPanelView;
import com.zennotec.gaea.util.StatusBarUtil;

import java.util.HashMap;

public class CalibrationReviewInfoPanelView extends HighlightInfoPanelView
{
	public CalibrationReviewInfoPanelView(Context context)
	{
		super(context);

		init(context, null, 0);
	}

	public CalibrationReviewInfoPanelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context, attrs, 0);
	}

	public CalibrationReviewInfoPanelView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init(context, attrs, defStyle);
	}

	public void setStatus(ReviewStatus status)
	{
		StatusInfo res = statusInfo.get(status);
		if (res == null)
		{
			return;
		}

		// colorRes is a resource id, so it is resolved to a color value before being set as the
		// card background.
		int bkgColor = StatusBarUtil.getColor(getContext(), res.colorRes);

		setCardBackgroundColor(bkgColor);

		_title.setText(res.titleRes);
		_description.setText(res.descriptionRes);
		_statusIcon.setImageResource(res.iconRes);

		// INVISIBLE rather than GONE keeps the link's space, so the card's layout stays the same
		// across statuses.
		_help.setVisibility(res.showHelp ? View.VISIBLE : View.INVISIBLE);
	}

	// Internal

	private View inflateLayout(Context context)
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true the layout's children are added to this view, and the returned
		// view is this panel itself.
		View v = inflater.inflate(R.layout.calibration_review_info_panel, this, true);
		return v;
	}

	private void init(Context context, AttributeSet attrs, int defStyle)
	{
		View v = inflateLayout(context);

		// Binding must come before setupHelpLink, which uses the bound _help view.
		ButterKnife.bind(this, v);

		initExtras(context, attrs, defStyle);

		setupHelpLink();
	}

	private void initExtras(Context context, AttributeSet attrs, int defStyle)
	{
	}

	private void setupHelpLink()
	{
		// Makes the links in the help text clickable
		_help.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Resource ids for one status, resolved only when setStatus applies them.
	 */
	static class StatusInfo
	{
		StatusInfo(int colorRes, int iconRes, int titleRes, int descRes, boolean showHelp)
		{
			this.colorRes = colorRes;
			this.iconRes = iconRes;
			this.titleRes = titleRes;
			this.descriptionRes = descRes;
			this.showHelp = showHelp;
		}

		int colorRes;
		int iconRes;
		int titleRes;
		int descriptionRes;
		boolean showHelp;
	}

	/**
	 * Shared by every panel and filled once by the static block when the class loads.
	 */
	private static HashMap<ReviewStatus, StatusInfo> statusInfo = new HashMap<>();

	static
	{
		// GOOD hides the help link; QUESTIONABLE and BAD both show it.
		statusInfo.put(ReviewStatus.GOOD,
				new StatusInfo(R.color.calibration_review_good,
								R.drawable.ic_indicator_good,
							   R.string.calibration_review_info_title_good,
							   R.string.calibration_review_info_description_good,
							   false));

		statusInfo.put(ReviewStatus.QUESTIONABLE,
				new StatusInfo(R.color.calibration_review_questionable,
								R.drawable.ic_indicator_questionable,
							   R.string.calibration_review_info_title_questionable,
							   R.string.calibration_review_info_description_questionable,
							   true));

		statusInfo.put(ReviewStatus.BAD,
				new StatusInfo(R.color.calibration_review_bad,
								R.drawable.ic_indicator_bad,
							   R.string.calibration_review_info_title_bad,
							   R.string.calibration_review_info_description_bad,
							   true));
	}

	@BindView(R.id.calibration_review_info_icon)
	ImageView _statusIcon;

	@BindView(R.id.calibration_review_info_title)
	TextView _title;

	@BindView(R.id.calibration_review_info_description)
	TextView _description;

	@BindView(R.id.calibration_review_help_link)
	TextView _help;
}
