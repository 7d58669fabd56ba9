/*
 * Carries an sPPMApplicableReach array through CORBA out and inout parameters, delegating type,
 * read and write to sPPMApplicableReachListHelper.
 */
package sellatix.cms.idl.If;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPPMApplicableReachListHolder implements Streamable
{
	/**
	 * Null until assigned by the constructor or by _read. _write with a null value throws
	 * NullPointerException at s.length in the list helper.
	 */
	public sPPMApplicableReach[] value;

	public sPPMApplicableReachListHolder()
	{
	}

	public sPPMApplicableReachListHolder(sPPMApplicableReach[] init)
	{
		value = init;
	}

	public TypeCode _type()
	{
		return sPPMApplicableReachListHelper.type();
	}

	public void _read(InputStream istream)
	{
		value = sPPMApplicableReachListHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		sPPMApplicableReachListHelper.write(ostream, value);
	}
}
