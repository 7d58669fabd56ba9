package sellatix.cms.idl.Epos;

/**
 * Wraps a single sRPRTopoPeer for out or inout parameters, delegating its streaming and type to
 * sRPRTopoPeerHelper.
 */
public final class sRPRTopoPeerHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write hands it straight to the helper.
   */
  public sellatix.cms.idl.Epos.sRPRTopoPeer value = null;

  public sRPRTopoPeerHolder() 
  {
  }
  public sRPRTopoPeerHolder (sellatix.cms.idl.Epos.sRPRTopoPeer initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held reference with a newly decoded peer.
    value = sellatix.cms.idl.Epos.sRPRTopoPeerHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sRPRTopoPeerHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sRPRTopoPeerHelper.type();
  }
}
