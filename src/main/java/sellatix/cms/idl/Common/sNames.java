/*
 * Struct of two Strings, first and second, both null after the no-argument constructor.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sNames:1.0
//

public final class sNames implements org.omg.CORBA.portable.IDLEntity
{
  public String first = null;
  public String second = null;

  public sNames ()
  {
  }

  public sNames (String _first, String _second)
  {
    first = _first;
    second = _second;
  }

}
