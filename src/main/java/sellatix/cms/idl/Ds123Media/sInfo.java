/*
 * Plain record of an interface type reference and two flags, with public fields that default to
 * null and false.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/sInfo:1.0
//

public final class sInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.eIfType interfaceType = null;
  public boolean channelized = false;
  public boolean usableAsTimingSource = false;

  public sInfo ()
  {
  }

  public sInfo (sellatix.cms.idl.If.eIfType _interfaceType, boolean _channelized, boolean _usableAsTimingSource)
  {
    interfaceType = _interfaceType;
    channelized = _channelized;
    usableAsTimingSource = _usableAsTimingSource;
  }

}
