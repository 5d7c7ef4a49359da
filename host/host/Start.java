package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sensor.StandInSensor;
import server.AccountServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host that runs the app under Robolectric as a person would use it. It opens the launcher activity
 * through the manifest, then takes the steps of the file named by -Dsteps, one a line, and prints after each what the
 * screen shows. It holds no logic of the app. Steps:
 * tap &lt;view id name or visible text&gt;, hold &lt;the same&gt; (a long press), scroll &lt;the same&gt; (until it shows), type &lt;view id name&gt; &lt;text&gt;, back, wait &lt;ms&gt;, shot &lt;file.png&gt;,
 * sensor press | away | back | legacy | battery &lt;percent&gt; | soil &lt;temperature&gt; &lt;raw values...&gt; | config &lt;name&gt; | firmware &lt;x.y.z&gt; (what a person does with the
 * sensor), turn &lt;number picker id name&gt; &lt;value it shows&gt;, allow (taps Allow in the system's permission dialog that shows), pick &lt;file&gt; (answers the last request the app made outside itself, such as a save dialog, with that file), android &lt;API level&gt; (the phone's Android version), token &lt;value&gt; (Firebase hands the app a new push token), feature &lt;name&gt; on | off (sets a feature's preference, as a test build does). A shot draws a showing dialog over the screen. The stand-in server listens at the app's base URL setting, and the stand-in sensor takes the radio's place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Intent outside;
    private Intent asking; // the system's permission dialog, showing until it is answered
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private Application application;
    private final StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:01", "Pulse 0001");

    static {
        System.setProperty("java.vm.name", "Dalvik"); // as on a phone: Retrofit answers on the main thread
    }

    @Test
    public void run() throws Exception {
        application = RuntimeEnvironment.getApplication();
        System.out.println("== application " + application.getClass().getName() + " started");
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, application.getPackageName() + ".firebaseinitprovider");
        AccountServer server = AccountServer.start(application.getString(R.string.base_url));
        StandInSensor.install(sensor);
        try {
            launch();
        } finally {
            server.stop();
        }
    }

    private void launch() throws Exception {
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launch == null) {
            System.out.println("== no launcher activity in the manifest");
            return;
        }
        try {
            open(launch);
        } catch (ClassNotFoundException e) {
            System.out.println("== the launcher " + launch.getComponent().getClassName() + " is not in the build yet");
            return;
        }
        show("start");
        String steps = System.getProperty("steps", "");
        if (steps.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                step(line);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("!! " + line + ": " + e);
            }
            settle(100);
            follow();
            show(line);
            notifications();
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                android.view.MenuItem item = popup != null && shadowOf(popup).isShowing() ? item(popup.getMenu(), rest) : null;
                if (item != null) { // an open popup menu lies over the screen, as a dialog does: its item is tapped and it closes
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    popup.dismiss();
                    break;
                }
                View view = touched(rest, View::isClickable);
                if (!view.isEnabled()) { // as on a phone, a disabled view takes no tap
                    System.out.println("== '" + rest + "' is disabled");
                } else if (view.getParent() instanceof android.widget.AdapterView) { // a list's item: the list hands the touch to its item listener
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "scroll": // a finger scrolls the screen until the view shows
                View scrolled = touched(rest, v -> true);
                scrolled.requestRectangleOnScreen(new android.graphics.Rect(0, 0, scrolled.getWidth(), scrolled.getHeight()), true);
                break;
            case "type":
                String[] args = rest.split("\\s+", 2);
                View field = find(args[0]);
                if (!(field instanceof EditText)) {
                    throw new IllegalStateException("no text field '" + args[0] + "'");
                }
                ((EditText) field).setText(args.length > 1 ? args[1] : "");
                break;
            case "back":
                android.app.Dialog front = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (front != null && front.isShowing()) {
                    front.onBackPressed(); // the system hands the key to the window in front
                } else {
                    current().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(rest));
                break;
            case "shot":
                shot(rest);
                break;
            case "sensor":
                sensor(rest.split("\\s+"));
                break;
            case "allow": // the person taps Allow in the system's permission dialog
                if (asking == null) {
                    throw new IllegalStateException("no permission asked");
                }
                // answered as the system answers, so the app may ask again
                String[] names = asking.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(application).grantPermissions(names);
                shadowOf(current()).receiveResult(asking, Activity.RESULT_OK, new Intent()
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                asking = null;
                break;
            case "pick":
                if (outside == null) {
                    throw new IllegalStateException("nothing asked outside the app");
                }
                File picked = new File(rest).getAbsoluteFile();
                shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
                outside = null;
                break;
            case "hold": // a long press on the view, reaching list items as a tap does
                View held = touched(rest, View::isLongClickable);
                if (held.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) held.getParent();
                    int position = list.getPositionForView(held);
                    list.getOnItemLongClickListener().onItemLongClick(list, held, position, list.getItemIdAtPosition(position));
                } else {
                    held.performLongClick();
                }
                break;
            case "android": // the phone runs this Android version (API level)
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", Integer.parseInt(rest));
                break;
            case "token": // Firebase hands the app a new push token: the service the manifest declares for its messaging event
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName());
                List<android.content.pm.ResolveInfo> declared = application.getPackageManager().queryIntentServices(event, 0);
                if (declared.isEmpty()) {
                    throw new IllegalStateException("no messaging service in the manifest");
                }
                @SuppressWarnings("unchecked")
                Class<? extends Service> messaging = (Class<? extends Service>) Class.forName(declared.get(0).serviceInfo.name);
                ServiceController<? extends Service> created = Robolectric.buildService(messaging, event).create();
                ((com.google.firebase.messaging.FirebaseMessagingService) created.get()).onNewToken(rest);
                created.destroy();
                break;
            case "feature": // a feature switched as a test build does: FeatureStore's preference
                String[] feature = rest.split("\\s+");
                application.getSharedPreferences("com.zennotec.gaea.features.prefs", android.content.Context.MODE_PRIVATE).edit()
                        .putBoolean(feature[0], "on".equals(feature[1])).commit();
                break;
            case "turn": // a finger turns a number picker to a value it shows: its listener hears the change
                String[] turn = rest.split("\\s+", 2);
                View wheel = find(turn[0]);
                if (!(wheel instanceof android.widget.NumberPicker) || turn.length < 2) {
                    throw new IllegalStateException("no number picker '" + turn[0] + "'");
                }
                android.widget.NumberPicker picker = (android.widget.NumberPicker) wheel;
                String[] shown = picker.getDisplayedValues();
                int from = picker.getValue();
                int to = shown != null ? picker.getMinValue() + java.util.Arrays.asList(shown).indexOf(turn[1]) : Integer.parseInt(turn[1]);
                if (to < picker.getMinValue() || to > picker.getMaxValue()) {
                    throw new IllegalStateException("'" + turn[1] + "' is not on the picker");
                }
                picker.setValue(to);
                android.widget.NumberPicker.OnValueChangeListener heard = shadowOf(picker).getOnValueChangeListener();
                if (heard != null && to != from) {
                    heard.onValueChange(picker, from, to);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
    }

    /** The view a finger on this view or text touches: the one around it that takes the touch, or a list's item. */
    private View touched(String name, java.util.function.Predicate<View> takes) {
        View view = find(name);
        if (view == null) {
            throw new IllegalStateException("no visible view '" + name + "'");
        }
        while (!takes.test(view) && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The visible item of an open popup menu with this title. */
    private android.view.MenuItem item(android.view.Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && menu.getItem(i).isEnabled() && title.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private void sensor(String[] args) {
        switch (args[0]) {
            case "press":
                sensor.pressButton();
                break;
            case "away":
                sensor.goAway();
                break;
            case "back":
                sensor.comeBack();
                break;
            case "battery":
                sensor.setBattery(Integer.parseInt(args[1]));
                break;
            case "legacy":
                sensor.setFirmware(0, 0, 0, true); // a sensor that still runs the legacy firmware
                break;
            case "soil":
                int[] raw = new int[args.length - 2];
                for (int i = 0; i < raw.length; i++) {
                    raw[i] = Integer.parseInt(args[i + 2]);
                }
                sensor.putInSoil(Double.parseDouble(args[1]), raw);
                break;
            case "config": // a configuration written to the sensor by other means
                sensor.writeConfiguration(String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length)));
                break;
            case "firmware": // 3.<interface version>.<patch>, as the app reads it from the advertisement
                String[] version = args[1].split("\\.");
                sensor.setFirmware(Integer.parseInt(version[1]), Integer.parseInt(version[2]), Integer.parseInt(version[2]), false);
                break;
            default:
                throw new IllegalArgumentException("unknown sensor action");
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the services the app started, opens the activities it started, and drops the activities that finished. */
    private void follow() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(application).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                service = Robolectric.buildService(type, next).create();
                services.put(name, service);
                System.out.println("== service started: " + name);
            }
            service.withIntent(next).startCommand(0, ++startId);
            if (shadowOf(service.get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                System.out.println("== service stopped: " + name);
            }
        }
        while ((next = shadowOf(application).getNextStartedActivity()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(application.getPackageName())) {
                System.out.println("== started outside the app: " + next);
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    asking = next;
                } else {
                    outside = next;
                }
                continue;
            }
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            open(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().destroy().get();
            if (!stack.isEmpty()) {
                try {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started without a result
                }
                stack.peek().restart().resume();
            }
        }
        if (shadowOf(application).peekNextStartedActivity() != null) {
            follow();
        }
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the main looper and the app's background threads run for the given time. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(Math.min(20, millis));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            frame();
        } while (System.currentTimeMillis() < end);
    }

    private Bitmap frame;

    /** Draws the screen as a phone does each frame, so that what animates while drawn (an opening drawer) moves on. */
    private void frame() {
        Activity activity = current();
        if (activity != null && activity.getWindow().getDecorView().getWidth() > 0) {
            View root = activity.getWindow().getDecorView();
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new android.graphics.Canvas(frame));
        }
    }

    private View find(String name) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View inDialog = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), name) : null;
        Activity activity = current();
        return inDialog != null || activity == null ? inDialog : find(activity.getWindow().getDecorView(), name);
    }

    private View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        if (name.equals(idName(view)) || view instanceof TextView && name.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && name.contentEquals(view.getContentDescription())) { // what a screen reader says, as on an icon button
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private final java.util.Set<android.app.Notification> posted = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** Prints the notifications the app posted since the last step (title, text, channel). */
    private void notifications() {
        android.app.NotificationManager manager = (android.app.NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            if (posted.add(n)) {
                System.out.println("== notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " | "
                        + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + " | channel " + n.getChannelId());
            }
        }
    }

    private android.widget.Toast shownToast;

    private void show(String step) {
        Activity activity = current();
        System.out.println("== after: " + step);
        if (activity == null) {
            System.out.println("activity: none");
            return;
        }
        System.out.println("activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            StringBuilder names = new StringBuilder();
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
            System.out.println("fragments:" + names);
        }
        views(activity.getWindow().getDecorView(), "  ");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            views(dialog.getWindow().getDecorView(), "  ");
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("toast: \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        }
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            System.out.println("popup menu:");
            for (int i = 0; i < popup.getMenu().size(); i++) {
                System.out.println("  \"" + popup.getMenu().getItem(i).getTitle() + "\"");
            }
        }
    }

    private void fragments(List<Fragment> list, StringBuilder names) {
        for (Fragment fragment : list) {
            if (fragment.isVisible()) {
                names.append(' ').append(fragment.getClass().getName());
                fragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    private void views(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean says = text != null && text.length() > 0;
        if (id != null || says) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (says ? " \"" + text.toString().replace("\n", "\\n") + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), indent + (id != null || says ? "  " : ""));
            }
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        root.draw(canvas);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) { // drawn over the screen, as the phone shows it
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot saved: " + new File(file).getAbsolutePath());
    }
}
