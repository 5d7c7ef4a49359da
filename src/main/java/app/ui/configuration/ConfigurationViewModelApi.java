package app.ui.configuration;

import androidx.lifecycle.v_2;

public interface ConfigurationViewModelApi {
  void confirmSending();

  v_2 getCurrentState();

  v_2 getErrors();

  v_2 getPages();

  v_2 getSendResult();

  v_2 getConfigurationState();

  v_2 observeSendResult();

  void showCancelSending();

  void showErrorDialog();

  void showInfoDialog();

  void hideInfoDialog();

  void showPagesForNewDevice();

  void showRetryDialog();

  void startSending();

  void hideDialogs();
}
