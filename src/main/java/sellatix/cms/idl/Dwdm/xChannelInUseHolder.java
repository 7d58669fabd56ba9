/*
 * Lets an xChannelInUse be passed as an out or inout parameter; every stream and type call goes to
 * xChannelInUseHelper, and value stays null until it is assigned or read.
 */
package sellatix.cms.idl.Dwdm;


public final class xChannelInUseHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Dwdm.xChannelInUse value = null;

  public xChannelInUseHolder ()
  {
  }

  public xChannelInUseHolder (sellatix.cms.idl.Dwdm.xChannelInUse initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Dwdm.xChannelInUseHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Dwdm.xChannelInUseHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Dwdm.xChannelInUseHelper.type ();
  }

}
