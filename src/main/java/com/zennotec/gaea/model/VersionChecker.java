/*
 * check tests the lower bound before the upper one, comparing major, then minor, then build, and
 * only looks at the next part when the earlier parts are equal. The lower bound is inclusive and
 * the upper bound exclusive, so a version equal to the maximum reports ERROR_TOO_HIGH.
 */
package com.zennotec.gaea.model;

// Compares major.minor.build version info with a given range
public class VersionChecker implements IVersionChecker
{
	public VersionChecker(VersionInfo minVersion,
						  VersionInfo maxVersion)
	{
		_minVersion = minVersion;
		_maxVersion = maxVersion;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public VersionCheckResult check(VersionInfo version)
	{
		if (isLowerThanMinVersion(version))
		{
			return VersionCheckResult.ERROR_TOO_LOW;
		}

		if (isHigherThanMaxVersion(version))
		{
			return VersionCheckResult.ERROR_TOO_HIGH;
		}

		return VersionCheckResult.OK;
	}

	// Private

	private boolean isHigherThanMaxVersion(VersionInfo version)
	{
		if (version.getMajor() > _maxVersion.getMajor())
		{
			return true;
		}
		else if (version.getMajor() == _maxVersion.getMajor())
		{
			if (version.getMinor() > _maxVersion.getMinor())
			{
				return true;
			}
			else if (version.getMinor() == _maxVersion.getMinor())
			{
				// Example: with a maximum of 2.3.0, version 2.3.0 has equal major and minor and
				// build 0 >= 0, so it counts as too high, while 2.2.9 does not.
				if (version.getBuild() >= _maxVersion.getBuild())
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Mirrors the upper check but with strict less-than at every level, so a version equal to the
	 * minimum, for example 1.0.0 against 1.0.0, passes.
	 */
	private boolean isLowerThanMinVersion(VersionInfo version)
	{
		if (version.getMajor() < _minVersion.getMajor())
		{
			return true;
		}
		else if (version.getMajor() == _minVersion.getMajor())
		{
			if (version.getMinor() < _minVersion.getMinor())
			{
				return true;
			}
			else if (version.getMinor() == _minVersion.getMinor())
			{
				if (version.getBuild() < _minVersion.getBuild())
				{
					return true;
				}
			}
		}

		return false;
	}

	private final VersionInfo _minVersion;
	private final VersionInfo _maxVersion;
}
