/*
 * Holds one sDataLinkAttrsEx for out or inout CORBA parameters. _read replaces value through
 * sDataLinkAttrsExHelper.read, and _write and _type also defer to that helper.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class sDataLinkAttrsExHolder
	implements Streamable
{
	public sDataLinkAttrsEx value;

	public sDataLinkAttrsExHolder()
	{
	}

	public sDataLinkAttrsExHolder(sDataLinkAttrsEx initialValue)
	{
		value = initialValue;
	}

    @Override
	public TypeCode _type()
	{
		return sDataLinkAttrsExHelper.type();
	}

    @Override
	public void _read(InputStream istream)
	{
		value = sDataLinkAttrsExHelper.read(istream);
	}

    @Override
	public void _write(OutputStream ostream)
	{
		sDataLinkAttrsExHelper.write(ostream, value);
	}

}
