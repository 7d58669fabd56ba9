/*
 * Converts arrays of sIpAddr, a type from the Common package, to and from CORBA streams and Any
 * values under this package's own repository id. read and write send a count followed by each
 * address, with every element handled by sIpAddrHelper. insert and extract reuse those methods for
 * Any values. type() wraps sIpAddrHelper's TypeCode in an unbounded sequence, aliases it as
 * sSntpServerList, and caches the result.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpAddrHelper;

/**
 * Generated from IDL definition of type "sSntpServerList"
 */

public final class sSntpServerListHelper
{

	public static void insert(org.omg.CORBA.Any a, sIpAddr [] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sIpAddr [] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sSntpServerList */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(id(), "sSntpServerList", orb.create_sequence_tc(0, sIpAddrHelper.type()));
		}
		return _type;
	}

	/** RepositoryID for sSntpServerList */
	public static String id()
	{
		return "IDL:Node/sSntpServerList:1.0";
	}

	/** Extract sSntpServerList from a stream */
	public static sIpAddr [] read(org.omg.CORBA.portable.InputStream is)
	{
		int _len0 = is.read_long();
		try {
			int _available0 = is.available();
			if (_available0 > 0 && _len0 > _available0) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _available0 + " available and trying to assign " + _len0);
			}
		} catch (java.io.IOException ex) {}
		// A negative count passes the size check but makes this allocation throw
		// NegativeArraySizeException. A count of 0 yields an empty array and reads nothing
		// further.
		sIpAddr [] _value0 = new sIpAddr[_len0];
		for (int _o1=0;_o1 < _value0.length; ++_o1)
			_value0[_o1] = sIpAddrHelper.read(is);
		return _value0;
	}

	/** Write sSntpServerList into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sIpAddr [] _value)
	{
		_out.write_long(_value.length);
		for (int _i0=0;_i0 < _value.length; ++_i0)
			sIpAddrHelper.write(_out, _value[_i0]);
	}
}
