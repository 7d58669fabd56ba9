/*
 * Holds an ePCMCoding in a public value field for out and inout parameters, delegating marshalling
 * and the TypeCode to ePCMCodingHelper.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/ePCMCoding:1.0
//

public final class ePCMCodingHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.ePCMCoding value = null;

  public ePCMCodingHolder ()
  {
  }

  public ePCMCodingHolder (sellatix.cms.idl.Equipment.ePCMCoding initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the decoded instance. An out-of-range code throws BAD_PARAM before the
    // assignment happens.
    value = sellatix.cms.idl.Equipment.ePCMCodingHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.ePCMCodingHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.ePCMCodingHelper.type ();
  }

}
