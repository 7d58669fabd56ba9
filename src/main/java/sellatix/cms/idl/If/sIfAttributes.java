/*
 * Plain data record pairing an interface index with an sInterface value, both public and
 * defaulting to 0 and null.
 */
package sellatix.cms.idl.If;


//
// IDL:If/sIfAttributes:1.0
//

public final class sIfAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public int ifIndex = (int)0;
  public sellatix.cms.idl.If.sInterface info = null;

  public sIfAttributes ()
  {
  }

  public sIfAttributes (int _ifIndex, sellatix.cms.idl.If.sInterface _info)
  {
    ifIndex = _ifIndex;
    info = _info;
  }

}
