package usecase

import app.device2.CharacteristicCommands
import app.onboarding.User
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType

/** One configuration item to read through a sensor's configure-mode connection, for the user. */
class ConfigurationCommand(val facade: CharacteristicCommands, val user: User, val commandType: ConfigurationCommandType)
