/*
 * Mutable struct holding a 32-bit neId and a name; the empty constructor leaves them 0 and null.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/sNetElement:1.0
//

public final class sNetElement implements org.omg.CORBA.portable.IDLEntity
{
  public int neId = (int)0;
  public String name = null;

  public sNetElement ()
  {
  }

  public sNetElement (int _neId, String _name)
  {
    neId = _neId;
    name = _name;
  }

}
