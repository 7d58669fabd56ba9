/*
 * Single-flag struct whose boolean chalRspEn defaults to false and is marshalled by
 * sRadiusClientHelper as a CORBA boolean.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRadiusClient"
 */

public final class sRadiusClient
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sRadiusClient()
	{
	} // ctor

	public sRadiusClient(boolean _chalRspEn)
	{
		chalRspEn = _chalRspEn;
	} // ctor

	public boolean chalRspEn;

} // class sRadiusClient
