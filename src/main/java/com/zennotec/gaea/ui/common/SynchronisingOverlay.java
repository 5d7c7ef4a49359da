package com.zennotec.gaea.ui.common;

/** What a synchronisation status display shows: title, description, busy or progress, and itself. */
public interface SynchronisingOverlay {
    void setBusy(boolean visible);

    void setTitle(CharSequence title);

    void setDescription(CharSequence description);

    void setProgress(int max, int progress);

    void show();

    void hide();
}
