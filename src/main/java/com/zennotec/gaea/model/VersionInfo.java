/*
 * Immutable three-part version, parsed from a dotted string and formatted back to one. Missing
 * parts become 0, so "2" gives 2.0.0 and "2.5" gives 2.5.0, while parts after the third are
 * ignored.
 */
package com.zennotec.gaea.model;

import android.annotation.SuppressLint;

// Stores major.minor.build version
public class VersionInfo
{
	public VersionInfo(int major, int minor, int build)
	{
		_major = major;
		_minor = minor;
		_build = build;
	}

	public static VersionInfo fromString(String versionString) throws IllegalArgumentException
	{
		if (versionString != null)
		{
			// The dot is escaped because split takes a regular expression, in which a bare dot
			// matches any character.
			String[] parts = versionString.split("\\.");

			int major = getNumberPart(parts, 0);
			int minor = getNumberPart(parts, 1);
			int build = getNumberPart(parts, 2);

			return new VersionInfo(major, minor, build);
		}
		else
		{
			// A null string is rejected, not turned into 0.0.0.
			throw new IllegalArgumentException();
		}
	}

	// Parses a version component as integer
	private static int getNumberPart(String[] parts, int index)
	{
		if (parts == null || parts.length <= index)
		{
			return 0;
		}

		// A non-numeric part such as "1.x" makes parseInt throw NumberFormatException, which is an
		// IllegalArgumentException.
		return Integer.parseInt(parts[index]);
	}

	public int getBuild()
	{
		return _build;
	}

	public int getMajor()
	{
		return _major;
	}

	public int getMinor()
	{
		return _minor;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressLint("DefaultLocale")
	public String toString()
	{
		return String.format("%d.%d.%d", _major, _minor, _build);
	}

	private final int _major;
	private final int _minor;
	private final int _build;
}
