/*
 * Wraps one sOrderwireConfig in a mutable value field so it can travel as a CORBA Streamable, such
 * as an out or inout argument; _read, _write and _type each delegate to sOrderwireConfigHelper.
 */
package sellatix.cms.idl.Equipment;

public final class sOrderwireConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sOrderwireConfig value = null;

  public sOrderwireConfigHolder ()
  {
  }

  public sOrderwireConfigHolder (sellatix.cms.idl.Equipment.sOrderwireConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded instance rather than filling in the old one.
    value = sellatix.cms.idl.Equipment.sOrderwireConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sOrderwireConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sOrderwireConfigHelper.type ();
  }

}
