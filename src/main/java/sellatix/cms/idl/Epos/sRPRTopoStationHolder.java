/*
 * Wraps one sRPRTopoStation in the mutable value field for CORBA Streamable use. _read replaces
 * value with a fresh instance from sRPRTopoStationHelper.read. _write passes value to
 * sRPRTopoStationHelper.write, which needs a non-null value with arrays of at least two elements.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sRPRTopoStationHolder
  implements Streamable
{
  public sRPRTopoStation value;

  public sRPRTopoStationHolder ()
  {
  }

  public sRPRTopoStationHolder (sRPRTopoStation initial)
  {
    value = initial;
  }

  public TypeCode _type ()
  {
    return sRPRTopoStationHelper.type ();
  }

  public void _read (InputStream i)
  {
    value = sRPRTopoStationHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sRPRTopoStationHelper.write (o, value);
  }

}
