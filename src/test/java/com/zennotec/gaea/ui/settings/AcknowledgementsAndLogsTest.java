/*
 * Checks the bundled licence texts and the path that shares logs, under Robolectric. The loader
 * from the Hilt component lists licence files and turns each one into an entry with a title and a
 * text. The acknowledgements activity fills its content view asynchronously, which the test waits
 * for. The logging test reconfigures logback, writes a Timber line and reads it back from the log
 * file under LOG_HOME. It then follows the shareLogs preference's intent through ShareLogActivity
 * to the send intent that activity starts.
 */
package com.zennotec.gaea.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zennotec.gaea.model.AcknowledgementEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.support.AcknowledgementLoader;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.util.ContextInitializer;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import settings.injection.SettingsFragment;
import org.slf4j.LoggerFactory;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AcknowledgementsAndLogsTest {

    @Test
    public void everyLicenceFileReadsAsATitleAndItsText() {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        AcknowledgementLoader loader = component.acknowledgementLoader();

        // At least 11 files are expected, because the length must be greater than 10. Every file
        // has to parse and carry more than 500 characters of text, and each assertion message
        // names the file that failed.
        String[] files = loader.listLicenseFiles();
        assertTrue(files.length > 10);
        for (String file : files) {
            AcknowledgementEntry entry = loader.readLicense(file);
            assertNotNull(file, entry);
            assertTrue(file, entry.getText().length() > 500);
        }
        // The file name rxjava.txt has to yield the title "RxJava", which shows how a title is
        // derived apart from the raw file name.
        AcknowledgementEntry rxjava = loader.readLicense("rxjava.txt");
        assertEquals("RxJava", rxjava.getTitle());
        assertTrue(rxjava.getText().contains("Apache License"));
    }

    @Test
    public void theAcknowledgementsScreenShowsTheLicenceTexts() throws Exception {
        AcknowledgementsActivity activity = Robolectric.buildActivity(AcknowledgementsActivity.class).setup().get();
        // Polls up to 100 times, 50 ms apart, about 5 seconds in all. The main looper is idled
        // after each sleep, so text delivered from background work reaches the view.
        for (int i = 0; i < 100 && !activity.getContentView().getText().toString().contains("Apache License"); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getContentView().getText().toString().contains("Apache License"));
    }

    @Test
    public void timberLinesReachALogFileThatShareLogsSends() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // logback is configured once per class loader, which Robolectric shares between tests: configure it for
        // this test's application as it is at the start of the app's process
        LoggerContext logging = (LoggerContext) LoggerFactory.getILoggerFactory();
        // reset drops the appenders and properties of any earlier configuration, and autoConfig
        // then reruns logback's automatic configuration for this context.
        logging.reset();
        new ContextInitializer(logging).autoConfig();
        Timber.i("share logs check");

        // LOG_HOME is a property the logging configuration defines. The file name gaea.log has to
        // match the file appender's, or the read below fails with NoSuchFileException.
        String logHome = logging.getProperty("LOG_HOME");
        File log = new File(logHome, "gaea.log");
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("share logs check"));

        // Share logs, from the settings: the send intent carries the log file through the file provider
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings fragment sits directly in android.R.id.content. Its shareLogs preference
        // carries the intent that launches ShareLogActivity, so that intent is replayed into a
        // fresh activity.
        Intent share = ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("shareLogs").getIntent();
        ShareLogActivity activity = Robolectric.buildActivity(ShareLogActivity.class, share).setup().get();
        // The started intent wraps the actual send intent under EXTRA_INTENT, as a chooser intent
        // does, so the inner intent is unwrapped before it is checked.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The first stream URI has to be the file provider's URI for the same log file under this
        // authority; a different authority or path gives a different URI and fails the test.
        assertEquals(FileProvider.getUriForFile(context, "com.zennotec.gaea.fileprovider", log),
                send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
    }
}
