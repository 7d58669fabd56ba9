/*
 * Plain data struct of two strings and an int code. sNamesWithTypeHelper fixes its wire order as
 * first, second, then type.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sNamesWithType:1.0
//

public final class sNamesWithType implements org.omg.CORBA.portable.IDLEntity
{
  public String first = null;
  public String second = null;
  public int type = (int)0;

  public sNamesWithType ()
  {
  }

  public sNamesWithType (String _first, String _second, int _type)
  {
    first = _first;
    second = _second;
    type = _type;
  }

}
