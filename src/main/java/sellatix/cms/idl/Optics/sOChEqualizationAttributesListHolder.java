/*
 * Holds a sOChEqualizationAttributes array so it can be passed by reference through CORBA streams,
 * with type, reading and writing all delegated to sOChEqualizationAttributesListHelper.
 */
package sellatix.cms.idl.Optics;

public final class sOChEqualizationAttributesListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; the no-argument constructor leaves it so, and _read replaces it with a newly read
   * array.
   */
  public sOChEqualizationAttributes value[] = null;

  public sOChEqualizationAttributesListHolder ()
  {
  }

  public sOChEqualizationAttributesListHolder (sOChEqualizationAttributes[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sOChEqualizationAttributesListHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sOChEqualizationAttributesListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sOChEqualizationAttributesListHelper.write (o, value);
  }

}
