/*
 * Wraps one sRPRTopoRing in the mutable value field so it can be passed as a CORBA Streamable.
 * _read replaces value with a new instance from sRPRTopoRingHelper.read. _write passes value to
 * sRPRTopoRingHelper.write, which reads its members and so needs a non-null value.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sRPRTopoRingHolder
  implements Streamable
{
  public sRPRTopoRing value;

  public sRPRTopoRingHolder ()
  {
  }

  public sRPRTopoRingHolder (sRPRTopoRing initial)
  {
    value = initial;
  }

  public TypeCode _type ()
  {
    return sRPRTopoRingHelper.type ();
  }

  public void _read (InputStream i)
  {
    value = sRPRTopoRingHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    sRPRTopoRingHelper.write (o, value);
  }

}
