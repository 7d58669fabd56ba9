/*
 * Holds one sProtGroupListElem for use as a CORBA out or inout argument; reading, writing and the
 * TypeCode all defer to sProtGroupListElemHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/sProtGroupListElem:1.0
//

public final class sProtGroupListElemHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sProtGroupListElem value = null;

  public sProtGroupListElemHolder ()
  {
  }

  public sProtGroupListElemHolder (sellatix.cms.idl.Equipment.sProtGroupListElem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a fresh object from the stream; any earlier reference held elsewhere
    // is left unchanged.
    value = sellatix.cms.idl.Equipment.sProtGroupListElemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sProtGroupListElemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sProtGroupListElemHelper.type ();
  }

}
