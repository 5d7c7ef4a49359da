package app.device.configuration;

import F7.C_2;
import F7.a_2;
import F7.c_2;
import F7.f_2;
import F7.k_2;
import F7.y_2;

import account.User;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import com.zennotec.gaea.domain.device.entity.exception.NoDeviceException;

import app.bluetooth.config.ConfigurationWriteRequest;
import app.bluetooth.config.EquationTypeConverter;
import app.bluetooth.config.PolynomialConverter;
import app.bluetooth.config.RangesConverter;

import connection.ConnectionReason;

import data.DeviceConfigurationData;

import app.device2.CharacteristicCommands;

import extensions.RxExtensionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.j_2;
import kotlin.collections.u_2;

import logging.Logger;

import medium.MediumRepository;

import model.DeviceModel;
import model.EquationDefinition;
import model.ModelIdentifierResult;

import payload.WriteModelIdCommand;
import payload.WriteNameCommand;

import provider.FacadeProvider;

import query.ModelIdQuery;

import model.pulse.Range;

import requests.ConfigurationRequest;
import requests.ReadConfigurationRequest;
import requests.SaveConfigurationRequest;

import app.equation.ReadResponse;

import status.StatusRequest;

import users.UserRepository;

public final class DeviceConfigurationWriter implements ConfigurationUpdater {

  private final UserRepository userRepository;
  private final ReadConfigurationUseCase readConfigurationUseCase;
  private final MediumRepository mediumRepository;
  private final ConfigurationWriter saveDeviceConfigurationUseCase;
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

  private c_2 executeConfigurationRequest(ConfigurationRequest request, User user) {
    f_2 facades = facadeProvider.getFacade(request.getDeviceId(), user, ConnectionReason.Configure.INSTANCE);
    // Retries only while no device is available yet
    f_2 retried = facades.D0(3L, error -> error instanceof NoDeviceException);
    f_2 limited = RxExtensionsKt.withTimeout(
      RxExtensionsKt.logObservable(retried, "CONFIGURE - GET FACADE", 0, null, 6, null),
      30L,
      TimeUnit.SECONDS
    );
    return limited.Z(facade -> configureDevice(request, user, (CharacteristicCommands) facade)).Y0(1L).S().B();
  }

  private C_2 configureDevice(ConfigurationRequest request, User user, CharacteristicCommands characteristicCommands) {
    a_2 writes = a_2.l((Iterable) collectWriteCommands(request, characteristicCommands, user));
    y_2 count = awaitNonBusyResponse(characteristicCommands).K(response -> {
      Integer value = ((ReadResponse) response).getCount();
      Objects.requireNonNull(value);
      return value;
    });
    return writes.h(count.A(value -> readAndSaveConfiguration(characteristicCommands, user, request, (Integer) value)));
  }

  private C_2 readAndSaveConfiguration(
    CharacteristicCommands characteristicCommands,
    User user,
    ConfigurationRequest request,
    Integer count
  ) {
    y_2 configuration = readConfigurationUseCase.execute(
      new ReadConfigurationRequest(characteristicCommands, user, request.getDeviceId())
    ).a0(30L, TimeUnit.SECONDS);
    y_2 logged = RxExtensionsKt.logSingle(configuration, "CONFIGURE - Read Configuration", 0, null, 6, null);
    y_2 saveRequest = logged.K(data -> new SaveConfigurationRequest((DeviceConfigurationData) data, user, count));
    return saveRequest.A(saved -> saveConfiguration((SaveConfigurationRequest) saved));
  }

  private C_2 saveConfiguration(SaveConfigurationRequest request) {
    return RxExtensionsKt.logCompletable(
      saveDeviceConfigurationUseCase.execute(request),
      "CONFIGURE - Save Configuration",
      null,
      2,
      null
    ).h(y_2.J(Boolean.TRUE));
  }

  private final List collectWriteCommands(
    ConfigurationRequest request,
    CharacteristicCommands characteristicCommands,
    User user
  ) {
    List<a_2> completables = j_2.F0((Collection) j_2.l(new a_2[]{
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
      a_2 completableWriteModelNameAndIds = writeModelNameAndIds(
        characteristicCommands,
        deviceModel,
        user
      );
      DeviceModel deviceModel2 = request.getModel();
      Objects.requireNonNull(deviceModel2);
      a_2 completableWriteEquationDefinition = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel2.getMcEquation(),
        ConfigurationCommandType.MCDefinition
      );
      DeviceModel deviceModel3 = request.getModel();
      Objects.requireNonNull(deviceModel3);
      a_2 completableWriteEquationDefinition2 = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel3.getEcBulkEquation(),
        ConfigurationCommandType.ECBulkDefinition
      );
      DeviceModel deviceModel4 = request.getModel();
      Objects.requireNonNull(deviceModel4);
      a_2 completableWriteEquationDefinition3 = writeEquationDefinition(
        characteristicCommands,
        user,
        deviceModel4.getPermittivityEquation(),
        ConfigurationCommandType.PermittivityDefinition
      );
      DeviceModel deviceModel5 = request.getModel();
      Objects.requireNonNull(deviceModel5);
      completables.addAll((Collection) j_2.j(new a_2[]{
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

  private final boolean hasRanges(ConfigurationRequest request) {
    return request.getSecondRange() != null && request.getFirstRange() != null;
  }

  private final a_2 writeName(
    CharacteristicCommands characteristicCommands,
    ConfigurationRequest request,
    User user,
    boolean isLast
  ) {
    y_2 singleWritten = awaitNonBusyResponse(characteristicCommands).A(response -> {
      String string = request.getName();
      Objects.requireNonNull(string);
      return delayResponse(characteristicCommands.toIndicateSingle(new WriteNameCommand(string)));
    });
    a_2 completableB = singleWritten.B(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.DeviceName,
      user,
      isLast
    ));
    return RxExtensionsKt.logCompletable(completableB, "CONFIGURE - Write Name", null, 2, null);
  }

  // The last command of a batch is sent as complete, all others as incomplete
  private final a_2 writeCommandWithStatus(
    CharacteristicCommands characteristicCommands,
    ConfigurationCommandType configurationCommandType,
    User user,
    boolean isLast
  ) {
    ReadWrite readWrite = isLast
      ? ReadWrite.WriteComplete
      : ReadWrite.WriteIncomplete;
    Logger.INSTANCE.log("CONFIGURE - Write status: " + readWrite.name());
    a_2 completableI = delayResponse(characteristicCommands.toWriteSingle(new ConfigurationWriteRequest(
      user,
      configurationCommandType,
      readWrite
    ))).I();
    return completableI;
  }

  private final a_2 writeEquationDefinition(
    CharacteristicCommands characteristicCommands,
    final User user,
    final EquationDefinition equation,
    final ConfigurationCommandType configurationCommandType
  ) {
    y_2 typeWritten = awaitNonBusyResponse(characteristicCommands).A(response ->
      delayResponse(characteristicCommands.toWriteWithResponse(new EquationTypeConverter(equation.getType())))
    );
    y_2 coefficientsWritten = typeWritten.A(result -> {
      Collection coefficients = u_2.g(equation.getCoefficients()).values();
      return delayResponse(characteristicCommands.toReadSingle(new PolynomialConverter(coefficients)));
    });
    a_2 completableB = coefficientsWritten.B(result -> writeCommandWithStatus(
      characteristicCommands,
      configurationCommandType,
      user,
      configurationCommandType == ConfigurationCommandType.ECPoreDefinition
    ));
    return RxExtensionsKt.logCompletable(completableB, "CONFIGURE - Write Equation", null, 2, null);
  }

  private final a_2 writeRanges(
    CharacteristicCommands characteristicCommands,
    ConfigurationRequest request,
    User user,
    boolean isLast
  ) {
    y_2 singleWritten = awaitNonBusyResponse(characteristicCommands).A(response -> {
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
    a_2 completableB = singleWritten.B(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.HighLowRange,
      user,
      isLast
    ));
    return RxExtensionsKt.logCompletable(completableB, "CONFIGURE - Write Ranges", null, 2, null);
  }

  private final a_2 writeModelNameAndIds(
    CharacteristicCommands characteristicCommands,
    final DeviceModel model,
    final User user
  ) {
    y_2 nameWritten = awaitNonBusyResponse(characteristicCommands).A(response ->
      delayResponse(characteristicCommands.toNotifySingle(new WriteNameCommand(model.getName())))
    );
    y_2 modelIdWritten = nameWritten.A(result ->
      delayResponse(characteristicCommands.toRssiSingle(new WriteModelIdCommand(model.getId())))
    );
    y_2 mediumIdWritten = modelIdWritten.A(result -> {
      k_2 identifier = mediumRepository.findModelIdentifier(new ModelIdQuery(model.getId()));
      y_2 uuidSingle = identifier.D(found -> ((ModelIdentifierResult) found).getId()).Y(RxExtensionsKt.noValueError());
      return uuidSingle.A(uuid ->
        delayResponse(characteristicCommands.toFeatureSingle(new WriteModelIdCommand((UUID) uuid)))
      );
    });
    a_2 completableB = mediumIdWritten.B(result -> writeCommandWithStatus(
      characteristicCommands,
      ConfigurationCommandType.ModelNameAndIdentifier,
      user,
      false
    ));
    return RxExtensionsKt.logCompletable(completableB, "CONFIGURE - Write Model Name", null, 2, null);
  }

  // Reads the device status once and fails when the device still reports busy
  private final y_2 awaitNonBusyResponse(CharacteristicCommands characteristicCommands) {
    y_2 singleY = characteristicCommands.sendNotifyDisable(StatusRequest.INSTANCE).Y(new ReadResponse.BusyResponse(0));
    f_2 responses = delayResponse(singleY).S();
    y_2 first = responses.R(response -> !(response instanceof ReadResponse.BusyResponse)).T();
    return RxExtensionsKt.logSingle(first, "NON BUSY RESPONSE", 0, response -> nonBusyMessage((ReadResponse) response), 2, null);
  }

  private static String nonBusyMessage(ReadResponse response) {
    return "Non busy with count: " + response.getCount() + " ";
  }

  private final y_2 delayResponse(y_2 single) {
    return single.p(100L, TimeUnit.MILLISECONDS);
  }

  @Override
  public a_2 update(ConfigurationRequest request) {
    k_2 userMaybe = this.userRepository.getUser();
    a_2 completableV = userMaybe.v(user -> executeConfigurationRequest(request, (User) user));
    return completableV;
  }
}
