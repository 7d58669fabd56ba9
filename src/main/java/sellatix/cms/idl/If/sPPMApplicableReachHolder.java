/*
 * Wraps a single sPPMApplicableReach for CORBA out and inout parameters, forwarding type, read and
 * write to sPPMApplicableReachHelper.
 */
package sellatix.cms.idl.If;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPPMApplicableReachHolder implements Streamable
{
	/**
	 * Null until set by the constructor or by _read.
	 */
	public sPPMApplicableReach value = null;

	public sPPMApplicableReachHolder ()
	{
	}

	public sPPMApplicableReachHolder (sPPMApplicableReach initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sPPMApplicableReachHelper.type ();
	}

	public void _read (InputStream istream)
	{
		// Replaces value with a newly decoded struct rather than filling the existing one.
		value = sPPMApplicableReachHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		sPPMApplicableReachHelper.write (ostream,value);
	}

}
