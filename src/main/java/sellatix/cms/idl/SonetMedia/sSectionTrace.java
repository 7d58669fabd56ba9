/*
 * Plain struct pairing a trace string with a validity flag; the fields are public and start as
 * null and false until set.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sSectionTrace:1.0
//

public final class sSectionTrace implements org.omg.CORBA.portable.IDLEntity
{
  public String sectionTrace = null;
  public boolean valid = false;

  public sSectionTrace ()
  {
  }

  public sSectionTrace (String _sectionTrace, boolean _valid)
  {
    sectionTrace = _sectionTrace;
    valid = _valid;
  }

}
