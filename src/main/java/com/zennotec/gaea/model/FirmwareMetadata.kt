/*
 * Pairs a firmware version with the path of its file.
 */
package com.zennotec.gaea.model

import version.Version

data class FirmwareMetadata(val version: Version, val filePath: String)
