/*
 * Out or inout wrapper for one sOspfLSA. The callee assigns value, and the ORB moves it over the
 * wire with sOspfLSAHelper's read and write; _type also reports that helper's type code.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfLSAHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned.
   */
  public sellatix.cms.idl.OspfTopology.sOspfLSA value = null;

  public sOspfLSAHolder ()
  {
  }

  public sOspfLSAHolder (sellatix.cms.idl.OspfTopology.sOspfLSA initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.OspfTopology.sOspfLSAHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.OspfTopology.sOspfLSAHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OspfTopology.sOspfLSAHelper.type ();
  }

}
