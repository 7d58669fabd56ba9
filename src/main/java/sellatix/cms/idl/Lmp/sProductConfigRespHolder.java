/*
 * Holds one sProductConfigResp for out and inout parameters; reading, writing and type lookup all
 * go through sProductConfigRespHelper.
 */
package sellatix.cms.idl.Lmp;

public final class sProductConfigRespHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Lmp.sProductConfigResp value = null;

  public sProductConfigRespHolder ()
  {
  }

  public sProductConfigRespHolder (sellatix.cms.idl.Lmp.sProductConfigResp initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Swaps in a newly decoded response; the previous object is not reused.
    value = sellatix.cms.idl.Lmp.sProductConfigRespHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.sProductConfigRespHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.sProductConfigRespHelper.type ();
  }

}
