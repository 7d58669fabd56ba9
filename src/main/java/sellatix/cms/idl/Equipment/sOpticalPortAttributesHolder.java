/*
 * Carries one sOpticalPortAttributes in a public field so it can be passed as an out or inout
 * argument; stream and type calls forward to sOpticalPortAttributesHelper.
 */
package sellatix.cms.idl.Equipment;

final public class sOpticalPortAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sOpticalPortAttributes value = null;

  public sOpticalPortAttributesHolder ()
  {
  }

  public sOpticalPortAttributesHolder (sellatix.cms.idl.Equipment.sOpticalPortAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded record; the previous object is left unchanged.
    value = sellatix.cms.idl.Equipment.sOpticalPortAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sOpticalPortAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sOpticalPortAttributesHelper.type ();
  }

}
