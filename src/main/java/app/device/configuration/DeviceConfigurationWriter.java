/*
 * Pushes a configuration request to a sensor through Bluetooth characteristic commands, then
 * stores what the sensor reports back. update resolves the current user, and
 * executeConfigurationRequest obtains a command facade with retries and a time limit.
 * configureDevice runs the batch built by collectWriteCommands in sequence, waits for a non-busy
 * control response, reads the configuration back and passes it with the response value to the
 * configuration writer. Each write first polls until the device is not busy, pauses 100 ms after
 * every command and ends with a status write that says whether it closes the batch.
 */
package app.device.configuration;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.onboarding.User;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import com.zennotec.gaea.domain.device.entity.exception.NoDeviceException;

import app.bluetooth.config.ConfigurationWriteRequest;
import app.bluetooth.config.EquationTypeConverter;
import app.bluetooth.config.PolynomialConverter;
import app.bluetooth.config.RangesConverter;

import app.state.ResultState;

import app.device2.CharacteristicCommands;

import app.extensions.RxExtensionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.logging.Logger;

import repository.MediumRepository;

import model.DeviceModel;
import model.EquationDefinition;
import model.ModelIdentifierResult;

import payload.WriteModelIdCommand;
import payload.WriteNameCommand;

import app.device.scan.FacadeProvider;

import request.GetBaseMediumRequest;

import model.pulse.Range;

import requests.ConfigurationRequest;
import requests.ReadConfigurationParams;
import usecase.ConfigurationContext;

import app.equation.ConfigurationCommandResponse;

import app.codec2.ControlMessageDecoder;

import app.measurement.source.UserRepository;

public final class DeviceConfigurationWriter implements ConfigurationUpdater {

  private final UserRepository userRepository;
  /**
   * Reads the sensor's configuration back after the write batch; readConfiguration limits it to 30
   * seconds.
   */
  private final ReadConfigurationUseCase readConfigurationUseCase;
  private final MediumRepository mediumRepository;
  /**
   * Persists the ConfigurationContext built from the read-back; it is called once per update,
   * after every write has finished.
   */
  private final ConfigurationWriter saveDeviceConfigurationUseCase;
  /**
   * Supplies the CharacteristicCommands facade for the request's device; all writes and reads of
   * one update go through the first facade it emits.
   */
  private final FacadeProvider facadeProvider;


  public DeviceConfigurationWriter(
    UserRepository userRepository,
    ReadConfigurationUseCase readConfigurationUseCase,
    MediumRepository mediumRepository,
    ConfigurationWriter saveDeviceConfigurationUseCase,
    FacadeProvider facadeProvider
  ) {
    this.userRepository = userRepository;
    this.readConfigurationUseCase = readConfigurationUseCase;
    this.mediumRepository = mediumRepository;
    this.saveDeviceConfigurationUseCase = saveDeviceConfigurationUseCase;
    this.facadeProvider = facadeProvider;
  }

  /**
   * Completes once the first facade has been configured and the read-back saved; take(1) ignores
   * later facades. If the provider completes without a facade, firstElement is empty, nothing is
   * saved and the Completable still completes.
   */
  private CompletableSource executeConfigurationRequest(ConfigurationRequest request, User user) {
    // After a NoDeviceException the facade stream is resubscribed up to 3 times (four attempts in
    // all); any other error ends it at once.
    Flowable facades = facadeProvider.provide(request.getDeviceId(), user, ResultState.Success.INSTANCE);
    // Retries only while no device is available yet
    Flowable retried = facades.retry(3L, error -> error instanceof NoDeviceException);
    // Passes a 30-second limit for getting a facade to timeoutWithLog, wrapped around the logged
    // retry stream.
    Flowable limited = RxExtensionsKt.timeoutWithLog(
      RxExtensionsKt.logFlowableDefault(retried, "CONFIGURE - GET FACADE", 0, null, 6, null),
      30L,
      TimeUnit.SECONDS
    );
    // The configuration read back is saved once the connection is left: back in measure mode, the sensor drops it
    return limited.flatMapSingle(facade -> configureDevice(request, user, (CharacteristicCommands) facade)).take(1L).firstElement().flatMapSingleElement(saved -> saveConfiguration((ConfigurationContext) saved)).ignoreElement();
  }

  /**
   * Completable.concat subscribes to each write only after the previous one completes, so the
   * device sees the commands in list order. An empty list completes at once, and the device is
   * still polled and read.
   */
  private SingleSource configureDevice(ConfigurationRequest request, User user, CharacteristicCommands characteristicCommands) {
    Completable writes = Completable.concat((Iterable) collectWriteCommands(request, characteristicCommands, user));
    Single count = awaitNonBusyResponse(characteristicCommands).map(response -> {
      Integer value = ((ConfigurationCommandResponse) response).getValue();
      // A non-busy response without a value fails the chain with a NullPointerException instead of
      // storing a null count.
      Objects.requireNonNull(value);
      return value;
    });
    // andThen defers polling and reading until every write has completed; a failed write skips
    // both.
    return writes.andThen(count.flatMap(value -> readConfiguration(characteristicCommands, user, request, (Integer) value)));
  }

  /**
   * Wraps the read-back data with the user and the value of the non-busy response into the
   * ConfigurationContext that saveConfiguration persists.
   */
  private SingleSource readConfiguration(
    CharacteristicCommands characteristicCommands,
    User user,
    ConfigurationRequest request,
    Integer count
  ) {
    // A read that emits nothing within 30 seconds fails with a TimeoutException.
    Single configuration = readConfigurationUseCase.readConfiguration(
      new ReadConfigurationParams(characteristicCommands, user, request.getDeviceId())
    ).timeout(30L, TimeUnit.SECONDS);
    Single logged = RxExtensionsKt.logObservableDefault(configuration, "CONFIGURE - Read Configuration", 0, null, 6, null);
    Single saveRequest = logged.map(data -> new ConfigurationContext(data, user, count));
    return saveRequest;
  }

  /**
   * Turns the writer's Completable into a Single of TRUE so it fits flatMapSingleElement in
   * executeConfigurationRequest; if the write fails, the error propagates and no TRUE is emitted.
   */
  private SingleSource saveConfiguration(ConfigurationContext request) {
    return RxExtensionsKt.logCompletableDefault(
      saveDeviceConfigurationUseCase.write(request),
      "CONFIGURE - Save Configuration",
      null,
      2,
      null
    ).andThen(Single.just(Boolean.TRUE));
  }

  /**
   * Builds the batch in order: name, ranges, then model name and ids and four equation
   * definitions. Absent parts are skipped, and the flags mark just the final command as complete.
   * With only a name and ranges, the name gets false because ranges follow, and the ranges get
   * true because there is no model. With a model, the ECPore equation is the one marked complete.
   */
  private final List collectWriteCommands(
    ConfigurationRequest request,
    CharacteristicCommands characteristicCommands,
    User user
  ) {
    // listOfNotNull drops the nulls left by skipped parts, and toMutableList lets the model
    // commands be appended.
    List<Completable> completables = CollectionsKt.toMutableList((Collection) CollectionsKt.listOfNotNull(new Completable[]{
      hasName(request) ? writeName(
        characteristicCommands,
        request,
        user,
        (!hasRanges(request) && !hasDefinition(request))
      ) : null,
      hasRanges(request) ? writeRanges(
        characteristicCommands,
        request,
        user,
        !hasDefinition(request)
      ) : null
    }));
    if (hasDefinition(request)) {
      DeviceModel deviceModel = request.getModel();
      Objects.requireNonNull(deviceModel);
      Completable completableWriteModelNameAndIds = writeModelNameAndIds(
        characteristicCommands,
        deviceModel,
        user
      );
      DeviceModel deviceModel2 = request.getModel();
      Objects.requireNonNull(deviceModel2);
      Completable completableWriteEquationDefinition = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel2.getMcEquation(),
        ConfigurationCommandType.MCDefinition
      );
      DeviceModel deviceModel3 = request.getModel();
      Objects.requireNonNull(deviceModel3);
      Completable completableWriteEquationDefinition2 = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel3.getEcBulkEquation(),
        ConfigurationCommandType.ECBulkDefinition
      );
      DeviceModel deviceModel4 = request.getModel();
      Objects.requireNonNull(deviceModel4);
      Completable completableWriteEquationDefinition3 = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel4.getPermittivityEquation(),
        ConfigurationCommandType.PermittivityDefinition
      );
      DeviceModel deviceModel5 = request.getModel();
      Objects.requireNonNull(deviceModel5);
      // The order here is the write order: model name and ids, then the MC, ECBulk, permittivity
      // and ECPore equations.
      completables.addAll((Collection) CollectionsKt.listOf(new Completable[]{
        completableWriteModelNameAndIds,
        completableWriteEquationDefinition,
        completableWriteEquationDefinition2,
        completableWriteEquationDefinition3,
        writeEquationDefinition(
          characteristicCommands,
          user,
          deviceModel5.getEcPoreEquation(),
          ConfigurationCommandType.ECPoreDefinition
        )
      }));
    }
    return completables;
  }

  private final boolean hasName(ConfigurationRequest request) {
    return request.getName() != null;
  }

  private final boolean hasDefinition(ConfigurationRequest request) {
    return request.getModel() != null;
  }

  /**
   * Ranges are written only when both are present; a request with only one range writes no ranges
   * at all.
   */
  private final boolean hasRanges(ConfigurationRequest request) {
    return request.getSecondRange() != null && request.getFirstRange() != null;
  }

  /**
   * Waits for non-busy, sends the name over the indicate path, pauses, then writes the DeviceName
   * status, which is complete only when no ranges or model follow.
   */
  private final Completable writeName(
    CharacteristicCommands characteristicCommands,
    ConfigurationRequest request,
    User user,
    boolean isLast
  ) {
    Single singleWritten = awaitNonBusyResponse(characteristicCommands).flatMap(response -> {
      String string = request.getName();
      Objects.requireNonNull(string);
      return delayResponse(characteristicCommands.toIndicateSingle(new WriteNameCommand(string)));
    });
    Completable completableB = singleWritten.flatMapCompletable(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.DeviceName,
      user,
      isLast
    ));
    return RxExtensionsKt.logCompletableDefault(completableB, "CONFIGURE - Write Name", null, 2, null);
  }

  // The last command of a batch is sent as complete, all others as incomplete
  private final Completable writeCommandWithStatus(
    CharacteristicCommands characteristicCommands,
    ConfigurationCommandType configurationCommandType,
    User user,
    boolean isLast
  ) {
    ReadWrite readWrite = isLast
      ? ReadWrite.WriteComplete
      : ReadWrite.WriteIncomplete;
    Logger.INSTANCE.log("CONFIGURE - Write status: " + readWrite.name());
    // The status request carries the user, the command type and the complete flag; its result is
    // discarded and only success or error matters.
    Completable completableI = delayResponse(characteristicCommands.toWriteSingle(new ConfigurationWriteRequest(
      user,
      configurationCommandType,
      readWrite
    ))).ignoreElement();
    return completableI;
  }

  /**
   * Writes one equation in three steps, each after the device answers: the equation type, then the
   * coefficients, then the status for this command type.
   */
  private final Completable writeEquationDefinition(
    CharacteristicCommands characteristicCommands,
    final User user,
    final EquationDefinition equation,
    final ConfigurationCommandType configurationCommandType
  ) {
    Single typeWritten = awaitNonBusyResponse(characteristicCommands).flatMap(response ->
      delayResponse(characteristicCommands.toWriteWithResponse(new EquationTypeConverter(equation.getDefinition())))
    );
    Single coefficientsWritten = typeWritten.flatMap(result -> {
      // Sorting the map by key fixes the send order whatever the map's own order: keys 2, 0, 1
      // holding c, a, b are sent as a, b, c.
      Collection coefficients = MapsKt.toSortedMap(equation.getCoefficients()).values();
      return delayResponse(characteristicCommands.toReadSingle(new PolynomialConverter(coefficients)));
    });
    // Only ECPoreDefinition is marked complete, matching its place at the end of the batch.
    Completable completableB = coefficientsWritten.flatMapCompletable(result -> writeCommandWithStatus(
      characteristicCommands,
      configurationCommandType,
      user,
      configurationCommandType == ConfigurationCommandType.ECPoreDefinition
    ));
    return RxExtensionsKt.logCompletableDefault(completableB, "CONFIGURE - Write Equation", null, 2, null);
  }

  private final Completable writeRanges(
    CharacteristicCommands characteristicCommands,
    ConfigurationRequest request,
    User user,
    boolean isLast
  ) {
    // Packs the first range's min and max, then the second range's min and max, in that order into
    // one RangesConverter.
    Single singleWritten = awaitNonBusyResponse(characteristicCommands).flatMap(response -> {
      Range firstRange = request.getFirstRange();
      Objects.requireNonNull(firstRange);
      float fMin = firstRange.getMin();
      Range firstRange2 = request.getFirstRange();
      Objects.requireNonNull(firstRange2);
      float fMax = firstRange2.getMax();
      Range secondRange = request.getSecondRange();
      Objects.requireNonNull(secondRange);
      float fMin2 = secondRange.getMin();
      Range secondRange2 = request.getSecondRange();
      Objects.requireNonNull(secondRange2);
      float fMax2 = secondRange2.getMax();
      return delayResponse(characteristicCommands.toWriteWithoutResponse(new RangesConverter(fMin, fMax, fMin2, fMax2)));
    });
    Completable completableB = singleWritten.flatMapCompletable(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.HighLowRange,
      user,
      isLast
    ));
    return RxExtensionsKt.logCompletableDefault(completableB, "CONFIGURE - Write Ranges", null, 2, null);
  }

  /**
   * Sends the model name, the model's global id, then the id of its base medium, with a 100 ms
   * pause after each. The status is always incomplete because equation writes follow it in the
   * batch.
   */
  private final Completable writeModelNameAndIds(
    CharacteristicCommands characteristicCommands,
    final DeviceModel model,
    final User user
  ) {
    Single nameWritten = awaitNonBusyResponse(characteristicCommands).flatMap(response ->
      delayResponse(characteristicCommands.toNotifySingle(new WriteNameCommand(model.getName())))
    );
    Single modelIdWritten = nameWritten.flatMap(result ->
      delayResponse(characteristicCommands.toRssiSingle(new WriteModelIdCommand(model.getGlobalId())))
    );
    Single mediumIdWritten = modelIdWritten.flatMap(result -> {
      Maybe identifier = mediumRepository.getBaseMedium(new GetBaseMediumRequest(model.getGlobalId()));
      // When the repository finds no base medium, the empty Maybe becomes the value from
      // getNilUuid and that is written; a repository error fails this write.
      Single uuidSingle = identifier.map(found -> ((ModelIdentifierResult) found).getId()).toSingle(RxExtensionsKt.getNilUuid());
      return uuidSingle.flatMap(uuid ->
        delayResponse(characteristicCommands.toFeatureSingle(new WriteModelIdCommand((UUID) uuid)))
      );
    });
    Completable completableB = mediumIdWritten.flatMapCompletable(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.ModelNameAndIdentifier,
      user,
      false
    ));
    return RxExtensionsKt.logCompletableDefault(completableB, "CONFIGURE - Write Model Name", null, 2, null);
  }

  // Reads the device status once and fails when the device still reports busy
  private final Single awaitNonBusyResponse(CharacteristicCommands characteristicCommands) {
    // An empty result from sendNotifyDisable becomes a BusyResponse with 0, so it is polled again
    // instead of making firstOrError fail.
    Single singleY = characteristicCommands.sendNotifyDisable(ControlMessageDecoder.INSTANCE).toSingle(new ConfigurationCommandResponse.BusyResponse(0));
    // repeat resubscribes after each reply, about one poll per 100 ms plus response time, with no
    // cap on attempts; only an error from a poll stops the loop.
    Flowable responses = delayResponse(singleY).repeat();
    // The first response that is not a BusyResponse ends the polling, and its value is what
    // configureDevice stores as the count.
    Single first = responses.filter(response -> !(response instanceof ConfigurationCommandResponse.BusyResponse)).firstOrError();
    return RxExtensionsKt.logObservableDefault(first, "NON BUSY RESPONSE", 0, response -> nonBusyMessage((ConfigurationCommandResponse) response), 2, null);
  }

  /**
   * Builds only the log text for the non-busy response; a null value prints as "null".
   */
  private static String nonBusyMessage(ConfigurationCommandResponse response) {
    return "Non busy with count: " + response.getValue() + " ";
  }

  /**
   * Every command result passes through here, so each device step is followed by a 100 ms pause on
   * RxJava's computation scheduler; errors pass on without the pause.
   */
  private final Single delayResponse(Single single) {
    return single.delay(100L, TimeUnit.MILLISECONDS);
  }

  /**
   * Uses the user emitted by observeState; if none is emitted, the Maybe is empty and the
   * Completable completes without contacting the device.
   */
  @Override
  public Completable update(ConfigurationRequest request) {
    Maybe userMaybe = this.userRepository.observeState();
    Completable completableV = userMaybe.flatMapCompletable(user -> executeConfigurationRequest(request, (User) user));
    return completableV;
  }
}
