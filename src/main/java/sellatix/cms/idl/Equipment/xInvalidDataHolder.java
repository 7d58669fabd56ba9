/*
 * Carries an xInvalidData as a CORBA out or inout value, getting its stream encoding and type code
 * from xInvalidDataHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/xInvalidData:1.0
//

public final class xInvalidDataHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.xInvalidData value = null;

  public xInvalidDataHolder ()
  {
  }

  public xInvalidDataHolder (sellatix.cms.idl.Equipment.xInvalidData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Equipment.xInvalidDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Only the repository ID is written, so any reason text in the held exception's message is not
    // sent.
    sellatix.cms.idl.Equipment.xInvalidDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.xInvalidDataHelper.type ();
  }

}
