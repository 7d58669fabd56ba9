/*
 * Holds one sValPmStat so it can be passed as a CORBA out or inout argument; _read, _write and
 * _type all hand off to sValPmStatHelper, which owns the wire layout.
 */
package sellatix.cms.idl.Dwdm;


public final class sValPmStatHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sValPmStat value = null;

  public sValPmStatHolder ()
  {
  }

  public sValPmStatHolder (sellatix.cms.idl.Dwdm.sValPmStat initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sValPmStatHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sValPmStatHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sValPmStatHelper.type ();
  }

}
