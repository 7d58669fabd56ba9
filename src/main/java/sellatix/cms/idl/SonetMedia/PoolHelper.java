/*
 * Marshals Pool references to and from Any values and portable streams, and supplies the Pool
 * TypeCode and repository id. Incoming references pass through narrow, which yields null for null
 * input, the same object if it already implements Pool, or a new _PoolStub bound to the source's
 * delegate.
 */
package sellatix.cms.idl.SonetMedia;

/**
 *	Generated from IDL definition of interface "Pool"
 */

public final class PoolHelper
{
	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.Pool s)
	{
		any.insert_Object(s);
	}
	public static sellatix.cms.idl.SonetMedia.Pool extract(org.omg.CORBA.Any any)
	{
		// Uses the checked narrow, so an Any carrying a non-Pool reference fails with BAD_PARAM.
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// The id string here, in id() and in narrow must stay identical.
		return org.omg.CORBA.ORB.init().create_interface_tc("IDL:SonetMedia/Pool:1.0","Pool");
	}
	public static String id()
	{
		return "IDL:SonetMedia/Pool:1.0";
	}
	public static sellatix.cms.idl.SonetMedia.Pool read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(sellatix.cms.idl.SonetMedia._PoolStub.class));
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.SonetMedia.Pool s)
	{
		out.write_Object(s);
	}
	public static sellatix.cms.idl.SonetMedia.Pool narrow (Object obj)
	{
		if(obj == null)
			return null;
		// An exact _PoolStub is returned as it is, ahead of the broader instanceof test.
		if (obj.getClass() == sellatix.cms.idl.SonetMedia._PoolStub.class)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.Pool)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else if(obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);
		else
			throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}
	public static sellatix.cms.idl.SonetMedia.Pool narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else if (obj.getClass() == sellatix.cms.idl.SonetMedia._PoolStub.class)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.Pool)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else if(obj._is_a("IDL:SonetMedia/Pool:1.0"))
		{
			// Built only once _is_a confirms the Pool id. The stub takes over the existing
			// delegate, so it points at the same target.
			sellatix.cms.idl.SonetMedia._PoolStub stub;
			stub = new sellatix.cms.idl.SonetMedia._PoolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
			return stub;
		}
		else
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}
	/**
	 * Wraps any non-null reference without an _is_a call, which saves a round trip but leaves the
	 * type unchecked.
	 */
	public static sellatix.cms.idl.SonetMedia.Pool unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else if (obj.getClass() == sellatix.cms.idl.SonetMedia._PoolStub.class)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.Pool)
			return (sellatix.cms.idl.SonetMedia.Pool)obj;
		else 
		{
			sellatix.cms.idl.SonetMedia._PoolStub stub;
			stub = new sellatix.cms.idl.SonetMedia._PoolStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
			return stub;
		}
	}
}
