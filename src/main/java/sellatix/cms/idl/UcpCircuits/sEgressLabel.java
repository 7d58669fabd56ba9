/*
 * Pairs a port value with an sLabel; sEgressLabelHelper moves both in that order.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/sEgressLabel:1.0
//

public final class sEgressLabel implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds an unsigned long in a signed int, so values above 2147483647 appear negative.
   */
  public int portId = (int)0;
  public sellatix.cms.idl.UcpCircuits.sLabel label = null;

  public sEgressLabel ()
  {
  }

  public sEgressLabel (int _portId, sellatix.cms.idl.UcpCircuits.sLabel _label)
  {
    portId = _portId;
    label = _label;
  }

}
