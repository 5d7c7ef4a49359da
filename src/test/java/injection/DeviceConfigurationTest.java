package injection;

import static org.junit.Assert.assertArrayEquals;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.lang.reflect.Proxy;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.request2.PairDeviceRequest;
import app.extensions.RxExtensionsKt;
import app.flow.ShowRetryAction;
import app.request.GetPairedDevicesRequest;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.ui.measurement.configuration.RxDeviceConfigurationViewModel;
import com.zennotec.gaea.ui.navigation.event.configuration.ConfigurationState;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import navigation.PopupNavigationEvent;
import request.RetryRequest;
import device.request.DeviceRequest;
import request.SetCurrentUserRequest;
import sensor.StandInSensor;

/** The configuration screen's view model: a nutrient minimum and a moisture maximum picked and sent are written to the observed sensor. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigurationTest {

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(30, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static ConfigurationState picker(List<Object> events) throws InterruptedException {
        await(() -> events.stream().anyMatch(event -> event instanceof ConfigurationState));
        ConfigurationState picker = (ConfigurationState) events.stream().filter(event -> event instanceof ConfigurationState).findFirst().get();
        events.clear();
        return picker;
    }

    private static short[] shorts(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        short[] out = new short[bytes.length / 2];
        for (int i = 0; i < out.length; i++) out[i] = in.getShort();
        return out;
    }

    @Test
    public void pickedRangesAreWrittenToTheSensorOnSend() throws Exception {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:93", "Pulse 0093");
        StandInSensor.install(sensor);
        sensor.pressButton();
        offMain(() -> component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).blockingGet());
        ConnectedDevice found = (ConnectedDevice) component.scanSource().scan().firstOrError().timeout(5, TimeUnit.SECONDS).blockingGet();
        offMain(() -> component.pairingFlow().pair(new PairDeviceRequest(RxExtensionsKt.toDeviceInfo(found), 30_000L, null)).toList().blockingGet());
        List<?> paired = offMain(() -> (List<?>) component.deviceRepository().createStatusReport(new GetPairedDevicesRequest(1L)).blockingFirst());
        offMain(() -> component.observePairedDeviceUseCase().resolveDevice(new DeviceRequest((Device) paired.get(0))).blockingAwait(5, TimeUnit.SECONDS));

        RxDeviceConfigurationViewModel viewModel = (RxDeviceConfigurationViewModel) new ViewModelComponent(component, new SavedStateHandle())
                .getHiltViewModelMap().get(RxDeviceConfigurationViewModel.class.getName()).get();
        List<Object> events = new CopyOnWriteArrayList<>();
        viewModel.getSendResults().observeForever(event -> events.add(event.consume()));
        viewModel.getErrors().observeForever(texts -> { });
        viewModel.getCurrentState().observeForever(texts -> { });
        viewModel.observeSendResult().observeForever(modified -> { });
        await(() -> viewModel.getErrors().getValue() != null);

        viewModel.showInfoDialog(); // the nutrient range's minimum
        picker(events).getRange().invoke(0.5f);
        viewModel.showRetryDialog(); // the moisture range's maximum
        picker(events).getRange().invoke(60f);
        ShadowLooper.idleMainLooper();
        viewModel.confirmSending();

        // The sensor leaves measure mode for configure mode, which drops the connection: the screen offers to retry, and the retry sends
        for (int i = 0; i < 3 && sensor.getConfiguration(6) == null; i++) {
            await(() -> sensor.getConfiguration(6) != null || events.stream().anyMatch(event -> event instanceof ShowRetryAction));
            ShowRetryAction retry = (ShowRetryAction) events.stream().filter(event -> event instanceof ShowRetryAction).findFirst().orElse(null);
            events.clear();
            if (retry != null && sensor.getConfiguration(6) == null) {
                retry.applyTo((PopupNavigationEvent) Proxy.newProxyInstance(PopupNavigationEvent.class.getClassLoader(), new Class<?>[]{PopupNavigationEvent.class},
                        (proxy, method, args) -> method.getName().equals("showRetry") ? ((RetryRequest) args[0]).getOnRetry().invoke() : null));
            }
        }
        assertArrayEquals(new short[]{50, 1500, 0, 6000}, shorts(sensor.getConfiguration(6))); // EC 0.5-15, moisture 0-60
    }
}
