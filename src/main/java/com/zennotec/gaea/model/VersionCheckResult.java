/*
 * Outcomes a version check can report against an allowed range.
 */
package com.zennotec.gaea.model;

public enum VersionCheckResult
{
	OK,
	ERROR_INVALID_VERSION,
	ERROR_TOO_LOW,
	ERROR_TOO_HIGH
}
