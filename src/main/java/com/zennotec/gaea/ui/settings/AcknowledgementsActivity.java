/*
 * Shows the app's acknowledgements as one text built from license files. onCreate binds the text
 * view and progress bar and then starts LicenseLoadTask. The task's background step lists the
 * license files, reads each one through the AcknowledgementLoader and publishes the entries one at
 * a time. On the main thread each entry is appended to contentBuilder as a framed title followed
 * by its text, and when the task finishes the whole text is shown and the progress bar is hidden.
 * onDestroy cancels the task.
 */
package com.zennotec.gaea.ui.settings;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.model.AcknowledgementEntry;

import app.databinding.ProgressLabelBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.support.AcknowledgementLoader;

public final class AcknowledgementsActivity extends AcknowledgementsActivityBase {
   /**
    * Written only from onProgressUpdate and read in onPostExecute, both of which AsyncTask runs on
    * the main thread, so no locking is needed.
    */
   private final StringBuilder contentBuilder = new StringBuilder();
   public AcknowledgementLoader _licenseFileReader;
   private AcknowledgementsActivity.LicenseLoadTask loadTask;
   private TextView contentView;
   private ProgressBar progressBar;

   /**
    * Each entry becomes header, blank line, text, blank line, so consecutive entries are separated
    * by an empty line.
    */
   private final void appendEntry(AcknowledgementEntry entry) {
      this.contentBuilder.append(this.formatEntryHeader(entry));
      this.contentBuilder.append("\n\n");
      this.contentBuilder.append(entry.getText());
      this.contentBuilder.append("\n\n");
   }

   private final String buildUnderline(String text) {
      // Returns one '=' for each char of the text, so "MIT" gives "===".
      char[] charArray = new char[text.length()];
      Arrays.fill(charArray, '=');
      return new String(charArray);
   }

   private final CharSequence formatEntryHeader(AcknowledgementEntry entry) {
      String underline = entry.getTitle();
      if (underline == null) {
         underline = "";
      }

      String formattedUnderline = this.buildUnderline(underline);
      StringCompanionObject sco = StringCompanionObject.INSTANCE;
      // Frames the title between two rows of '=' of the same length: title "MIT" yields
      // "===\nMIT\n===". A null title becomes an empty string, which produces only two line
      // breaks.
      String formattedText = String.format("%s\n%s\n%s", Arrays.copyOf(new Object[]{formattedUnderline, underline, formattedUnderline}, 3));
      Intrinsics.checkNotNullExpressionValue(formattedText, "format(...)");
      return formattedText;
   }

   private final void hideProgressBar() {
      ProgressBar progressBar = this.progressBar;
      Intrinsics.checkNotNull(progressBar);
      // 8 is the platform's View.GONE, so the bar disappears and also gives up its layout space.
      progressBar.setVisibility(8);
   }

   private final void bindViews(ProgressLabelBinding progressLabelbinding) {
      this.contentView = progressLabelbinding.labelText;
      this.progressBar = progressLabelbinding.progressBar;
   }

   /**
    * Throws Kotlin's uninitialized-property exception if _licenseFileReader was never assigned, so
    * the return null after that call is never reached.
    */
   public final AcknowledgementLoader getLicenseFileReader() {
      AcknowledgementLoader reader = this._licenseFileReader;
      if (reader != null) {
         return reader;
      }
      Intrinsics.throwUninitializedPropertyAccessException("_licenseFileReader");
      return null;
   }

   public final TextView getContentView() {
      return this.contentView;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       // Inflates the layout through data binding. The result must be a ProgressLabelBinding,
       // whose label and progress bar become the two views used later.
       ViewDataBinding setContentView = DataBindingUtil.setContentView(this, 2131558428);
       this.bindViews((ProgressLabelBinding) setContentView);

       LicenseLoadTask loadTask = new LicenseLoadTask();
       this.loadTask = loadTask;
       // Starts the load on AsyncTask's executor. The handle is kept so onDestroy can cancel the
       // task.
       this.loadTask.execute(this);
   }

   @Override
   protected void onDestroy() {
       super.onDestroy();

       LicenseLoadTask loadTask = this.loadTask;
       if (loadTask != null) {
           // A cancelled AsyncTask does not call onPostExecute, so the destroyed activity's views
           // are not updated later.
           loadTask.cancel(true);
           this.loadTask = null;
       }
   }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private final class LicenseLoadTask extends AsyncTask<Context, AcknowledgementEntry, Integer> {
       @Override
       protected Integer doInBackground(Context... contexts) {
          Intrinsics.checkNotNullParameter(contexts, "contexts");
          // Runs off the main thread. Each file is read and published separately, so entries reach
          // contentBuilder in the order the loader lists them.
          for (String licenseFileName : AcknowledgementsActivity.this.getLicenseFileReader().listLicenseFiles()) {
              AcknowledgementEntry sourceEntry = AcknowledgementsActivity.this.getLicenseFileReader().readLicense(licenseFileName);
              this.publishProgress(new AcknowledgementEntry[]{sourceEntry});
          }

          // The Integer result carries no value, and onPostExecute ignores it.
          return null;
       }

       @Override
       protected void onPostExecute(Integer result) {
          TextView view = AcknowledgementsActivity.this.getContentView();
          Intrinsics.checkNotNull(view);
          view.setText(AcknowledgementsActivity.this.contentBuilder.toString());
          AcknowledgementsActivity.this.hideProgressBar();
       }

       @Override
       protected void onProgressUpdate(AcknowledgementEntry... values) {
          Intrinsics.checkNotNullParameter(values, "values");
          AcknowledgementEntry entry = values[0];
          // A null entry from the loader is skipped instead of being appended.
          if (entry != null) {
             AcknowledgementsActivity.this.appendEntry(entry);
          }

       }
    }
}
