/*
 * Single-field admin record carrying a card mode value, which the no-argument constructor leaves
 * null until it is set.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sEtherCardAdminInfo:1.0
//

public final class sEtherCardAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Epos.eCardMode cardMode = null;

  public sEtherCardAdminInfo ()
  {
  }

  public sEtherCardAdminInfo (sellatix.cms.idl.Epos.eCardMode _cardMode)
  {
    cardMode = _cardMode;
  }

}
