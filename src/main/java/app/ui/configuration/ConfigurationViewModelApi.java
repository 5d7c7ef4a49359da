/*
 * Contract the configuration screen uses to observe state, errors, pages and send results as
 * LiveData, and to trigger sending and dialog changes.
 */
package app.ui.configuration;

import androidx.lifecycle.LiveData;

public interface ConfigurationViewModelApi {
  void confirmSending();

  LiveData getCurrentState();

  LiveData getErrors();

  LiveData getPages();

  LiveData getSendResult();

  LiveData getConfigurationState();

  LiveData observeSendResult();

  void showCancelSending();

  void showErrorDialog();

  void showInfoDialog();

  void hideInfoDialog();

  void showPagesForNewDevice();

  void showRetryDialog();

  void startSending();

  void hideDialogs();
}
