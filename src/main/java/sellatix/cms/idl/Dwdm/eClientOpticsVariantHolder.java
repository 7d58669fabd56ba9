/*
 * Holds one eClientOpticsVariant for CORBA out and inout parameters, reading and writing it
 * through eClientOpticsVariantHelper and reporting that helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Enum to specify configuration of client in 4G card*/
public final class eClientOpticsVariantHolder implements Streamable
{
  /**
   * Null until it is set by the constructor, by the caller, or by _read.
   */
  public eClientOpticsVariant value = null;

  public eClientOpticsVariantHolder ()
  {
  }

  public eClientOpticsVariantHolder (eClientOpticsVariant initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Replaces any current value with the one decoded from the stream.
    value = eClientOpticsVariantHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    eClientOpticsVariantHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return eClientOpticsVariantHelper.type ();
  }

}
