/*
 * Mutable box for one sOspfAreas used as an out or inout argument. _read replaces value with a
 * freshly read record, and _write hands value to sOspfAreasHelper unchanged.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfAreasHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; set by the constructor or by _read.
   */
  public sellatix.cms.idl.OspfTopology.sOspfAreas value = null;

  public sOspfAreasHolder ()
  {
  }

  public sOspfAreasHolder (sellatix.cms.idl.OspfTopology.sOspfAreas initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.sOspfAreasHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.sOspfAreasHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.sOspfAreasHelper.type ();
  }

}
