/*
 * Holds an eOpticalPortType for IDL out and inout parameters; _read, _write and _type all forward
 * to eOpticalPortTypeHelper, and value stays null until set.
 */
package sellatix.cms.idl.Common;

public final class eOpticalPortTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public eOpticalPortType value = null;

  public eOpticalPortTypeHolder ()
  {
  }

  public eOpticalPortTypeHolder (eOpticalPortType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eOpticalPortTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eOpticalPortTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eOpticalPortTypeHelper.type ();
  }

}
