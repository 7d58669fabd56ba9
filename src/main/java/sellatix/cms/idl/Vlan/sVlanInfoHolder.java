/*
 * Carries an sVlanInfo for out and inout parameters. The ORB fills or sends value through _read
 * and _write, which hand the work to sVlanInfoHelper, and _type reports the helper's struct
 * TypeCode.
 */
package sellatix.cms.idl.Vlan;

/**
 * Holder for out and inout parameters of type sVlanInfo.
 */
public final class sVlanInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read sets it; _write passes it to the helper exactly as it is.
   */
  public sellatix.cms.idl.Vlan.sVlanInfo value = null;

  public sVlanInfoHolder ()
  {
  }

  public sVlanInfoHolder (sellatix.cms.idl.Vlan.sVlanInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Vlan.sVlanInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Vlan.sVlanInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Vlan.sVlanInfoHelper.type ();
  }

}
