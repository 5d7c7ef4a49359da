/*
 * Mutable user record holding an id, user name, customer number and entity id, with a getter and
 * setter for each.
 */
package com.zennotec.gaea.model;

/**
 * Info about the user
 */
public class User
{
	public User(long id, String userName, String customerNumber, long entityId)
	{
		_id = id;

		_userName = userName;
		_customerNumber = customerNumber;
		_entityId = entityId;
	}

	/**
	 * Delegates with -1 as the id, so this user carries -1 until setId replaces it; the other
	 * three values pass through unchanged.
	 */
	public User(String userName, String customerNumber, long entityId)
	{
		this(-1L, userName, customerNumber, entityId);
	}

	public String getCustomerNumber()
	{
		return _customerNumber;
	}

	public long getEntityId()
	{
		return _entityId;
	}

	public long getId()
	{
		return _id;
	}

	public String getUserName()
	{
		return _userName;
	}

	public void setCustomerNumber(String customerNumber)
	{
		_customerNumber = customerNumber;
	}

	public void setEntityId(long entityId)
	{
		_entityId = entityId;
	}

	public void setId(long id)
	{
		_id = id;
	}

	public void setUserName(String userName)
	{
		_userName = userName;
	}

	// Private

	private long _id;

	private String _userName;
	private String _customerNumber;
	private long _entityId;
}
