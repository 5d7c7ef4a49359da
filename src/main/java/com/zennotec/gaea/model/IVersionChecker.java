/*
 * Checks version info and returns a VersionCheckResult.
 */
package com.zennotec.gaea.model;

public interface IVersionChecker {
    VersionCheckResult check(VersionInfo versionInfo);
}
