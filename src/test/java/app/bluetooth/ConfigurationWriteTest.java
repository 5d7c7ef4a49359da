package app.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.bluetooth.config.ConfigurationWriteRequest;
import app.bluetooth.config.EquationTypeConverter;
import app.bluetooth.config.PolynomialConverter;
import app.bluetooth.config.RangesConverter;
import app.equation.EquationSpec;
import app.codec.Converter;
import app.command.SwitchRequest;
import app.device.ConnectedDevice;
import app.device2.CharacteristicCommands;
import app.device2.SwitchCommands;
import app.extensions.RxExtensionsKt;
import app.onboarding.User;
import app.state.ResultState;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import com.zennotec.gaea.domain.configuration.entity.device.VariableType;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import io.reactivex.Observable;
import payload.WriteNameCommand;
import sensor.StandInSensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** In configure mode the name, the ranges and an equation are written, each followed by its configuration command. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationWriteTest {

    /**
     * Blocks until the scan yields a device whose mode equals the given one, failing after 10
     * seconds; the first match is taken and other scanned devices are passed over.
     */
    private static ConnectedDevice scanned(ApplicationComponent component, ResultState mode) {
        return (ConnectedDevice) component.scanSource().scan().filter(d -> ((ConnectedDevice) d).getMode().equals(mode))
                .firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    /**
     * Connects and blocks for the first emitted connection; the caller casts it to the command
     * interface it expects for the device's mode.
     */
    private static Object connect(ConnectedDevice device) {
        return ((Observable) RxExtensionsKt.toDeviceInfo(device).observeConnect()).blockingFirst();
    }

    @Test
    public void nameAndRangesAreKeptUnderTheirCommandsAndReadBackInTheReadersLayout() {
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        StandInSensor sensor = new StandInSensor("C0:FF:EE:00:00:91", "Pulse 0091");
        StandInSensor.install(sensor);
        // Every method of this User returns null, so the requests carry it without any account
        // data behind it.
        User user = (User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[]{User.class}, (p, m, a) -> null);

        // After the switch the device is scanned again, this time for the Success mode, and that
        // second connection carries the configuration commands.
        SwitchCommands measuring = (SwitchCommands) connect(scanned(component, ResultState.Empty.INSTANCE));
        // Any error from the switch is turned into completion, so the test goes on to the rescan,
        // which fails by timeout if the mode did not change.
        measuring.toSwitchCompletable(new SwitchRequest(ResultState.Success.INSTANCE, user)).onErrorComplete().blockingAwait(10, TimeUnit.SECONDS);
        CharacteristicCommands commands = (CharacteristicCommands) connect(scanned(component, ResultState.Success.INSTANCE));

        // The name goes out first and the DeviceName command after it, marked incomplete; the
        // ranges then go out with the HighLowRange command marked complete.
        commands.toIndicateSingle(new WriteNameCommand("Bench 7")).blockingGet();
        commands.toWriteSingle(new ConfigurationWriteRequest(user, ConfigurationCommandType.DeviceName, ReadWrite.WriteIncomplete)).blockingGet();
        commands.toWriteWithoutResponse(new RangesConverter(0.5f, 8f, 10f, 60f)).blockingGet();
        commands.toWriteSingle(new ConfigurationWriteRequest(user, ConfigurationCommandType.HighLowRange, ReadWrite.WriteComplete)).blockingGet();

        assertEquals("Bench 7", new String(sensor.getConfiguration(0), StandardCharsets.UTF_8));
        // Slot 6 holds the ranges as little-endian shorts in hundredths, in the order given: 0.5,
        // 8, 10 and 60 become 50, 800, 1000 and 6000.
        assertArrayEquals(new short[]{50, 800, 1000, 6000}, shorts(sensor.getConfiguration(6)));

        commands.toWriteSingle(new ConfigurationWriteRequest(user, ConfigurationCommandType.HighLowRange, ReadWrite.Read)).blockingGet();
        // The reply is accepted only at exactly 8 bytes, four shorts, and decoded by the same
        // little-endian helper.
        short[] read = (short[]) commands.sendReadRequest(new Converter() {
            @Override public Object decode(byte[] bytes) { return shorts(bytes); }
            @Override public boolean isValid(byte[] bytes) { return bytes.length == 8; }
        }).blockingGet();
        // Read back, each low/high pair comes swapped: 50, 800 returns as 800, 50 and 1000, 6000
        // as 6000, 1000.
        assertArrayEquals(new short[]{800, 50, 6000, 1000}, read);

        List<Double> coefficients = new ArrayList<>();
        // Thirteen coefficients from 0.5 to 6.5 in steps of 0.5, all exact in float, so the checks
        // below can use a zero tolerance.
        for (int i = 1; i <= 13; i++) coefficients.add(i / 2.0);
        // The equation type is written with response, the coefficients go through the polynomial
        // converter, and only then is the MCDefinition command sent.
        commands.toWriteWithResponse(new EquationTypeConverter(new EquationSpec.UnivariatePolynomial(VariableType.Temp))).blockingGet();
        commands.toReadSingle(new PolynomialConverter(coefficients)).blockingGet();
        commands.toWriteSingle(new ConfigurationWriteRequest(user, ConfigurationCommandType.MCDefinition, ReadWrite.WriteIncomplete)).blockingGet();
        assertArrayEquals(new byte[]{2, 25}, sensor.getConfiguration(2));
        // The coefficients are split over sub-slots 5, 6 and 7 of slot 2, five floats in each of
        // the first two and the last three in the third: 5 + 5 + 3 = 13.
        assertArrayEquals(new float[]{0.5f, 1f, 1.5f, 2f, 2.5f}, floats(sensor.getConfiguration(2, 5)), 0f);
        assertArrayEquals(new float[]{3f, 3.5f, 4f, 4.5f, 5f}, floats(sensor.getConfiguration(2, 6)), 0f);
        assertArrayEquals(new float[]{5.5f, 6f, 6.5f}, floats(sensor.getConfiguration(2, 7)), 0f);
    }

    /**
     * Reads bytes.length / 4 little-endian floats; trailing bytes that do not fill a float are
     * ignored, and an empty array gives an empty result.
     */
    private static float[] floats(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        float[] out = new float[bytes.length / 4];
        for (int i = 0; i < out.length; i++) out[i] = in.getFloat();
        return out;
    }

    /**
     * Reads bytes.length / 2 little-endian shorts; an odd last byte is ignored, and an empty array
     * gives an empty result.
     */
    private static short[] shorts(byte[] bytes) {
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        short[] out = new short[bytes.length / 2];
        for (int i = 0; i < out.length; i++) out[i] = in.getShort();
        return out;
    }
}
