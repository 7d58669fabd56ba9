/*
 * Mutable box around one Trunk reference, used where a Trunk travels as an out or inout argument.
 * _read and _write delegate to TrunkHelper, and value starts null unless it is given to the
 * constructor.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TrunkHolder implements Streamable
{
  public Trunk value = null;

  public TrunkHolder ()
  {
  }

  public TrunkHolder (Trunk initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = TrunkHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    TrunkHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return TrunkHelper.type ();
  }

}
