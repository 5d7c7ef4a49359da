/*
 * Runs the guided calibration process. onCreate injects dependencies, then loads the calibration
 * whose id came in the intent or starts a new one, and only then calls the superclass, which
 * builds the pages from that calibration through createPageItems. The screen is kept on while the
 * activity is resumed. Finishing stores a model built from the calibration, links it back into the
 * calibration and stores that too.
 */
package com.zennotec.gaea.ui.calibration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.gaea.R;
import com.zennotec.gaea.analytics.Analytics;
import com.zennotec.gaea.core.AppPreferences;
import com.zennotec.gaea.core.Clock;
import com.zennotec.gaea.data.store.CalibrationStore;
import com.zennotec.gaea.data.store.ModelStore;
import com.zennotec.gaea.mapper.ModelMapper;
import com.zennotec.gaea.model.Calibration;
import com.zennotec.gaea.model.GaeaModel;
import com.zennotec.gaea.ui.common.DialogBuilder;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;
import com.zennotec.gaea.ui.guidedprocess.GuidedProcessActivity;
import com.zennotec.gaea.util.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class CalibrationActivity extends GuidedProcessActivity
{
	/**
	 * Intent extra key carrying the id of a stored calibration to resume.
	 */
	private static final String EXTRA_PARAM_CALIBRATION_ID = "EXTRA_PARAM_CALIBRATION_ID";

	@Override
	protected boolean isSwipeEnabled()
	{
		return false;
	}

	@Override
	public void onBackPressed()
	{
		// A calibration that already has a non-empty name asks for confirmation before leaving;
		// one with a null or empty name exits at once and logs calibration_exit.
		String name = _calibration.name;
		if (name != null && !name.isEmpty())
		{
			DialogBuilder dlg = new DialogBuilder(this);
			// Not cancelable, so the user must choose one of the two buttons; what discarding does
			// is left to DiscardClickListener.
			dlg.setCancelable(false);
			dlg.setMessage(R.string.calibration_discard_question);
			dlg.setPositiveButton(R.string.calibration_action_discard_ok, new DiscardClickListener(this));
			dlg.setNegativeButton(R.string.calibration_action_discard_cancel);
			dlg.show();
		}
		else
		{
			_analytics.logEvent("calibration_exit");

			super.onBackPressed();
		}
	}

	public static Intent createIntent(Context cx)
	{
		Intent intent = new Intent(cx, CalibrationActivity.class);
		return intent;
	}

	/**
	 * Only ids above 0 are loaded; 0 or a negative id leads to a fresh calibration.
	 */
	public static Intent createIntentWithId(Context cx, long calibrationId)
	{
		Intent intent = createIntent(cx);
		intent.putExtra(EXTRA_PARAM_CALIBRATION_ID, calibrationId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		AndroidInjection.inject(this);

		// Note: prepare data objects before calling super to be able to properly initialise
		// UI layout right now
		initCalibration();

		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getDoneText()
	{
		return getString(R.string.calibration_save);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Paired with onResume so the screen is kept on only while this activity is in the
		// foreground.
		setScreenAwake(false);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		setScreenAwake(true);
	}

	@Override
	protected void onFinish()
	{
		_analytics.logEvent("calibration_save");

		// Create the model data from the calibration and store it
		saveCalibration();

		// Finish the activity
		finish();
	}

	@Override
	protected List<GuidedPage> createPageItems()
	{
		return _stepProvider.createPages(_calibration);
	}

	private void saveCalibration()
	{
		// The model is stored first and its global id is then copied into completedModelId, so the
		// stored calibration points at the model built from it.
		GaeaModel mdl = _modelMapper.fromCalibration(_calibration);
		_modelStore.saveModel(mdl);

		_calibration.completedModelId = mdl.getGlobalId();
		_calibrationStore.saveCalibration(_calibration);
	}

	private void initCalibration()
	{
		long calibrationId = getCalibrationIdParam();
		// getCalibrationIdParam yields 0 when there is no intent or no extra, which also takes the
		// new-calibration branch.
		if (calibrationId > 0)
		{
			loadCalibration(calibrationId);
		}
		else
		{
			createNewCalibration();
		}
	}

	private void createNewCalibration()
	{
		_calibration = new Calibration();

		// A new calibration gets the current clock time and the session's entity id.
		_calibration.startTime = _clock.now();
		_calibration.entityId = _userSession.getEntityId();
	}

	private long getCalibrationIdParam()
	{
		long calibrationId = 0;

		Intent intent = getIntent();
		if (intent != null)
		{
			calibrationId = intent.getLongExtra(EXTRA_PARAM_CALIBRATION_ID, 0);
		}

		return calibrationId;
	}

	private void loadCalibration(long calibrationId)
	{
		_calibration = _calibrationStore.getCalibration(calibrationId);

		// An id with no stored calibration silently falls back to a new one, so _calibration is
		// never null once onCreate has run.
		if (_calibration == null)
		{
			// Draw error message?
			createNewCalibration();
		}
	}

	private void setScreenAwake(boolean state)
	{
		StatusBarUtil.setKeepScreenOn(this, state);
	}

	@Inject CalibrationSteps	_stepProvider;
	@Inject CalibrationStore	_calibrationStore;
	@Inject ModelMapper		_modelMapper;
	@Inject ModelStore		_modelStore;
	@Inject AppPreferences	_userSession;
	@Inject Clock			_clock;
	@Inject Analytics		_analytics;

	/**
	 * Set before super.onCreate, because the superclass builds the pages from it.
	 */
	private Calibration	_calibration;
}
