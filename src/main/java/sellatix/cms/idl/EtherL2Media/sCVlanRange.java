package sellatix.cms.idl.EtherL2Media;

/**
 * Pair of VLAN id bounds, first and last, both zero until set; nothing here enforces any order
 * between them.
 */
public final class sCVlanRange implements org.omg.CORBA.portable.IDLEntity
{
  public short first = (short)0;
  public short last = (short)0;

  public sCVlanRange ()
  {
  } // ctor

  public sCVlanRange (short _first, short _last)
  {
    first = _first;
    last = _last;
  } // ctor

} // class sCVlanRange
