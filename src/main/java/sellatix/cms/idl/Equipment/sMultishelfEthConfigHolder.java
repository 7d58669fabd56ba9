/*
 * Carries one sMultishelfEthConfig in a public field for out and inout arguments; reading, writing
 * and type lookup all forward to sMultishelfEthConfigHelper.
 */
package sellatix.cms.idl.Equipment;

final public class sMultishelfEthConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.sMultishelfEthConfig value = null;

  public sMultishelfEthConfigHolder ()
  {
  }

  public sMultishelfEthConfigHolder (sellatix.cms.idl.Equipment.sMultishelfEthConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a newly decoded object, so references to the previous value keep their old contents.
    value = sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sMultishelfEthConfigHelper.type ();
  }

}
