/*
 * Runs a firmware update for one device as the passive view of FirmwareUpdatePresenter. start()
 * packs the device name and address into the intent, and onCreate binds the views, wires the four
 * buttons and hands that intent to presenter.init. The presenter then drives buttons, progress bar
 * and texts through the FirmwareUpdateView methods. Each of these posts to the UI thread, so they
 * can be called from any thread. Button clicks and the file picker's result go back to the
 * presenter. The presenter is started and stopped with onStart and onStop, and the screen is kept
 * on only while the activity is resumed.
 */
package com.zennotec.gaea.ui.firmware;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import com.zennotec.gaea.R;
import common.StatusBarUtil;

public class FirmwareUpdateActivity extends androidx.appcompat.app.AppCompatActivity implements FirmwareUpdateView {
    @Inject
    protected FirmwareUpdatePresenter presenter;

    protected TextView _title;
    protected Button _startUpdateButton;
    protected Button _selectFileButton;
    protected Button _retryButton;
    protected Button _okButton;
    protected ProgressBar _updateProgress;
    protected TextView _statusText;

    /**
     * The extra keys must match those the presenter reads from the intent given to presenter.init;
     * deviceId carries the device address.
     */
    public static void start(Context context, String deviceName, String deviceId) {
        Intent intent = new Intent(context, FirmwareUpdateActivity.class);
        intent.putExtra("EXTRA_PARAM_DEVICE_NAME", deviceName);
        intent.putExtra("EXTRA_PARAM_DEVICE_ADDRESS", deviceId);
        context.startActivity(intent);
    }

    /**
     * Disabled buttons are also hidden (GONE), so the layout closes up around them instead of
     * showing a greyed button.
     */
    private void setButtonEnabled(final View button, final boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(enabled);
                button.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Leaves only enabledView visible, and still disabled, while the other three are hidden;
     * passing null hides all four.
     */
    private void resetView(final View enabledView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (View view : new View[] {
                            _startUpdateButton, _selectFileButton,
                            _retryButton, _okButton }) {
                    view.setEnabled(false);
                    view.setVisibility(view == enabledView ?
                            View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void setScreenOn(boolean screenOn) {
        StatusBarUtil.setKeepScreenOn(this, screenOn);
    }

    /**
     * progress is a fraction scaled to 0–100; for example, 0.425 sets 42. Values of zero or below
     * leave the bar untouched, so it stays indeterminate while setBusy(true) is in effect.
     */
    private void setUpdateProgress(float progress) {
        if (progress > 0.0) {
            _updateProgress.setIndeterminate(false);
            _updateProgress.setProgress((int) (progress * 100.0));
        }
    }

    /**
     * Select file button handler:
     *
     * <p>Launch a file picker to select the update file.</p>
     */
    final void openFilePicker() {
        // Accepts any MIME type as long as it can be opened as a stream; request code 1 is matched
        // in onActivityResult.
        Intent intentOpenDocument = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intentOpenDocument.addCategory(Intent.CATEGORY_OPENABLE);
        intentOpenDocument.setType("*/*");

        startActivityForResult(intentOpenDocument, 1);
    }

    private void bindClickListeners() {
        // Must run after ButterKnife.bind, since the button fields are null before binding.
        _selectFileButton.setOnClickListener(new SelectFileClickListener(this));
        _startUpdateButton.setOnClickListener(new StartUpdateClickListener(this));
        _retryButton.setOnClickListener(new RetryClickListener(this));
        _okButton.setOnClickListener(new OkClickListener(this));
    }

    final void startUpdate() {
        presenter.startUpdate();
    }

    @Override
    public void setProgress(final float progress, final String message) {
        // A null message keeps the previous status text and updates only the bar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setUpdateProgress(progress);
                if (message != null) {
                    _statusText.setText(message);
                }
            }
        });
    }

    @Override
    public void setMessage(final CharSequence message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _title.setText(message);
            }
        });
    }

    @Override
    public void setBusy(final boolean active) {
        // Leaving busy mode resets the bar to 0, so a later setProgress starts from empty.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _updateProgress.setIndeterminate(active);
                if (!active) {
                    _updateProgress.setProgress(0);
                }
            }
        });
    }

    @Override
    public void setStatus(final String statusText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _statusText.setText(statusText);
            }
        });
    }

    @Override
    public void setStartUpdateEnabled(boolean enabled) {
        setButtonEnabled(_startUpdateButton, enabled);
    }

    @Override
    public void setRetryEnabled(boolean enabled) {
        setButtonEnabled(_retryButton, enabled);
    }

    @Override
    public void setSelectFileEnabled(boolean enabled) {
        setButtonEnabled(_selectFileButton, enabled);
    }

    @Override
    public void setOkEnabled(boolean enabled) {
        setButtonEnabled(_okButton, enabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only a confirmed pick from the file picker reaches the presenter; a cancelled pick falls
        // to the superclass and changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.onFileSelected(resultData);
        } else {
            super.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely when the presenter refuses; otherwise the update is cancelled
        // before the activity closes.
        if (presenter.canGoBack()) {
            presenter.cancel();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate; the views are bound and listeners set before
        // presenter.init, so the presenter can update the view at once.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update);

        ButterKnife.bind(this);
        bindClickListeners();

        // Initialize the firmware update process
        presenter.init(this, getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeping the screen on only between onResume and onPause avoids holding the display on
        // while the activity is in the background.
        setScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenOn(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with presenter.stop in onStop.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }
}
