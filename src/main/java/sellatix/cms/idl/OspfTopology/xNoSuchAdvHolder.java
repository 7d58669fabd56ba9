/*
 * Box for one xNoSuchAdv used as an out or inout argument. Its stream methods go through
 * xNoSuchAdvHelper, which carries only the repository id, so no reason text travels.
 */
package sellatix.cms.idl.OspfTopology;

public final class xNoSuchAdvHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set.
   */
  public sellatix.cms.idl.OspfTopology.xNoSuchAdv value = null;

  public xNoSuchAdvHolder ()
  {
  }

  public xNoSuchAdvHolder (sellatix.cms.idl.OspfTopology.xNoSuchAdv initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.xNoSuchAdvHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.xNoSuchAdvHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.xNoSuchAdvHelper.type ();
  }

}
