/*
 * Holder used to move an sOpticsCurrentValues through out or inout parameters. _read overwrites
 * value with three readings decoded by sOpticsCurrentValuesHelper, _write encodes the current
 * value with it, and _type returns the helper's TypeCode.
 */
package sellatix.cms.idl.Dwdm;


public final class sOpticsCurrentValuesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.sOpticsCurrentValues value = null;

  public sOpticsCurrentValuesHolder ()
  {
  }

  public sOpticsCurrentValuesHolder (sellatix.cms.idl.Dwdm.sOpticsCurrentValues initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.type ();
  }

}
