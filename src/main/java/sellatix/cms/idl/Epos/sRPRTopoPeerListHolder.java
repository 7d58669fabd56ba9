package sellatix.cms.idl.Epos;

/**
 * Holds a sRPRTopoPeer array for reference-style CORBA parameters, passing streaming and type
 * requests to sRPRTopoPeerListHelper.
 */
public final class sRPRTopoPeerListHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; must be an array before _write, because the helper reads its length.
   */
  public sellatix.cms.idl.Epos.sRPRTopoPeer value[] = null;

  public sRPRTopoPeerListHolder() 
  {
  }
  public sRPRTopoPeerListHolder (sellatix.cms.idl.Epos.sRPRTopoPeer[] initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.read(istream);
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.write(ostream,value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.type();
  }
}
