/*
 * Runs a bootloader firmware update as one fixed sequence: identify the device, read boot info,
 * create a memory image, make the input readable (decrypting it when asked), load the hex data
 * into the image, erase and write flash, run the checksum, and reset. Each step first sends a
 * localised status message to the optional listener and to the log. Write progress reaches the
 * listener as a fraction through onProgress. The order is required because later steps need the
 * BootInfo or FirmwareMemory made by earlier ones. The only mutable state is the listener; with
 * none set, messages go only to the log.
 */
package com.zennotec.gaea.firmware.update

import firmware.bootloader.BootInfo
import firmware.bootloader.BootloaderProtocol
import firmware.bootloader.FirmwareLoader
import firmware.bootloader.FirmwareMemory
import firmware.bootloader.StatusListener
import firmware.bootloader.StreamDecryptor
import com.zennotec.gaea.firmware.FirmwareUpdateResource
import app.logging.Logger
import app.firmware2.FirmwareResourceProvider
import java.io.InputStream

internal class PulseFirmwareUpdateCoordinator(
    // region Properties
    private val updater: BootloaderProtocol,
    private val cipher: StreamDecryptor,
    private val resourceProvider: FirmwareResourceProvider
    // endregion
) : FirmwareLoader {

    // region Fields

    private var listener: StatusListener? = null

    // endregion

    // region Operations

    private fun reportCompleted() {
        // Only reached after reset has returned without throwing, so listeners get the completed
        // message and then onComplete.
        showMessage(FirmwareUpdateResource.firmware_update_message_completed)
        // Notify listeners
        getListener()?.onComplete()
    }

    private fun showMessage(id: FirmwareUpdateResource) {
        showMessage(getUpdateMessage(id))
    }

    /**
     * Status-only update: progress is passed as null, unlike onProgress, and the message is logged
     * even when no listener is set.
     */
    private fun showMessage(message: String) {
        getListener()?.onProgress(null, message)
        Logger.i(message)
    }

    private fun queryMemoryInfo(updater: BootloaderProtocol): BootInfo {
        showMessage(FirmwareUpdateResource.firmware_update_message_querying_memory_info)
        // The BootInfo is returned unchanged; memoryStart later feeds erase and memorySize feeds
        // writeMemory.
        val bootInfo = updater.readBootInfo()
        Logger.i("Erase row size: ${bootInfo.memoryStart}")
        Logger.i("Write latch size: ${bootInfo.memorySize}")
        return bootInfo
    }

    private fun prepareStream(stream: InputStream, encrypted: Boolean) : InputStream {
        showMessage(FirmwareUpdateResource.firmware_update_message_reading_file)
        // When encrypted is false, the caller's stream goes to loadHexFile as it is; otherwise
        // whatever cipher.decrypt returns is used instead.
        return if (encrypted) {
            showMessage(FirmwareUpdateResource.firmware_update_message_decrypting_file)
            cipher.decrypt(stream)
        } else stream
    }

    private fun getUpdateMessage(id: FirmwareUpdateResource): String =
        resourceProvider.getText(id)

    private fun getUpdateMessage(id: FirmwareUpdateResource, argument: String): String =
        resourceProvider.getFormattedText(id, argument)

    private fun initialiseMemory(updater: BootloaderProtocol, bootInfo: BootInfo): FirmwareMemory {
        // Create memory
        showMessage(FirmwareUpdateResource.firmware_update_message_initialising_memory)
        return updater.createMemory(bootInfo)
    }

    /**
     * Passed to writeMemory as a callback; each fraction is sent with the writing message
     * formatted with an empty argument, and nothing is logged.
     */
    private fun onProgress(currentProgress: Float) {
        getListener()?.onProgress(
            currentProgress,
            getUpdateMessage(
                FirmwareUpdateResource.firmware_update_message_writing_memory,
                ""
            )
        )
    }

    private fun reportError(e: Exception) {
        // Notify listeners
        val message = e.localizedMessage
        getListener()?.onStatus(message)
        Logger.error(e, "Firmware update error: ")
    }

    private fun restartApplication(updater: BootloaderProtocol) {
        // Run the code in your application
        showMessage(FirmwareUpdateResource.firmware_update_message_restarting_application)
        updater.reset()
    }

    private fun verifyMemory(updater: BootloaderProtocol, memory: FirmwareMemory) {
        // Verify memory
        showMessage(FirmwareUpdateResource.firmware_update_message_verifying_memory)
        updater.calculateChecksum(memory)
    }

    private fun identifyDevice(updater: BootloaderProtocol) {
        showMessage(FirmwareUpdateResource.firmware_update_message_identifying_device)
        val identifier = updater.readDeviceIdentity()
        // Notify listeners
        showMessage(getUpdateMessage(FirmwareUpdateResource.firmware_update_message_device_identified, identifier))
    }

    private fun writeNewFirmware(
        bootInfo: BootInfo,
        updater: BootloaderProtocol,
        memory: FirmwareMemory
    ) {
        // Erase and write flash
        showMessage(FirmwareUpdateResource.firmware_update_message_erasing_memory)
        // Erase application
        updater.erase(bootInfo.memoryStart, memory)
        // Update flash
        updater.writeMemory(bootInfo.memorySize, memory, ::onProgress)
    }

    override fun load(inputStream: InputStream, encrypted: Boolean) {

        // The first step that throws an Exception stops every later step, so reset and onComplete
        // are skipped and only reportError runs; throwables that are not Exceptions are not caught
        // here.
        try {
            identifyDevice(updater)
            val bootInfo: BootInfo = queryMemoryInfo(updater)
            // Initialise memory
            val memory: FirmwareMemory = initialiseMemory(updater, bootInfo)
            // Read the firmware file
            val preparedStream: InputStream = prepareStream(inputStream, encrypted)
            // Load the file
            val firmwareMemory: FirmwareMemory = updater.loadHexFile(memory, preparedStream)
            // Erase and write flash
            writeNewFirmware(bootInfo, updater, firmwareMemory)
            // Verify memory
            verifyMemory(updater, memory)
            // Run the code in your application
            restartApplication(updater)
            reportCompleted()
        } catch (e: Exception) {
            reportError(e)
        }
    }

    // endregion

    override fun setListener(listener: StatusListener?) {
        // Passing null detaches the listener; later notifications are then only logged.
        this.listener = listener
    }

    // region Utilities

    fun getListener(): StatusListener? = listener

    // endregion
}
