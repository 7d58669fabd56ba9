/*
 * Plain struct of a line number, a validity flag and a quality level, marshalled field by field by
 * sInfoHelper in declaration order.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sInfo:1.0
//

public final class sInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int line = (int)0;
  public boolean valid = false;
  public sellatix.cms.idl.Common.eQualityLevel currentQualityLevel = null;

  public sInfo ()
  {
  }

  public sInfo (int _line, boolean _valid, sellatix.cms.idl.Common.eQualityLevel _currentQualityLevel)
  {
    line = _line;
    valid = _valid;
    currentQualityLevel = _currentQualityLevel;
  }

}
