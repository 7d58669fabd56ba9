package sellatix.cms.idl.Event;

import org.omg.CORBA.portable.IDLEntity;

/**
	class clientId
	Id of a client registered in the event Manager
*/
public final class clientId implements IDLEntity
{
	/**
	 * Both fields default to the empty string rather than null, so a default instance can still be
	 * marshalled.
	 */
	public clientId ()
	{
		name = "";
		locator = "";
	}
	/**
	 * The first argument becomes name and the second becomes locator.
	 */
	public clientId(String _feedBackServiceName,String _feedBackObjectName )
	{
		name = _feedBackServiceName;
		locator = _feedBackObjectName;
	}
	public String name;
	public String locator;
}
