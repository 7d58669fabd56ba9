/*
 * Carries an eMonitorType for out and inout parameters, delegating to eMonitorTypeHelper. _read
 * overwrites value, and _write requires value to be non-null.
 */
package sellatix.cms.idl.Dwdm;


public final class eMonitorTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.eMonitorType value = null;

  public eMonitorTypeHolder ()
  {
  }

  public eMonitorTypeHolder (sellatix.cms.idl.Dwdm.eMonitorType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.eMonitorTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.eMonitorTypeHelper.type ();
  }

}
