/*
 * A plain data struct describing where an IosConfig came from: a timestamp, the eIosConfigRoute
 * used, and the host, directory and file names.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL definition of struct "sSourceOriginProperties"
 */

public final class sSourceOriginProperties
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sSourceOriginProperties()
	{
	} // ctor

	public sSourceOriginProperties(int _timeStamp, eIosConfigRoute _route, String _host, String _directory, String _file)
	{
		timeStamp = _timeStamp;
		route = _route;
		host = _host;
		directory = _directory;
		file = _file;
	} // ctor

	public int timeStamp;

	/**
	 * Null after the no-argument constructor; it must be set before
	 * sSourceOriginPropertiesHelper.write, which calls value() on it.
	 */
	public eIosConfigRoute route;

	public String host = null;

	public String directory = null;

	public String file = null;

} // class sSourceOriginProperties
