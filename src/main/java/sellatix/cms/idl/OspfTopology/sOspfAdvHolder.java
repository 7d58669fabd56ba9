/*
 * Mutable box for one sOspfAdv, so a callee can hand back a new value through an out or inout
 * argument. All marshalling and the type code come from sOspfAdvHelper.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfAdvHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public sellatix.cms.idl.OspfTopology.sOspfAdv value = null;

  public sOspfAdvHolder ()
  {
  }

  public sOspfAdvHolder (sellatix.cms.idl.OspfTopology.sOspfAdv initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.sOspfAdvHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.sOspfAdvHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.sOspfAdvHelper.type ();
  }

}
