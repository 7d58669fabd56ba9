/*
 * Carries an eBackPlaneRate through CORBA out and inout parameters by way of the helper's stream
 * methods.
 */
package sellatix.cms.idl.Equipment;

//
// Holder for IDL:Equipment/eBackPlaneRate:1.0
//

public final class eBackPlaneRateHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Equipment.eBackPlaneRate value = null;

  public eBackPlaneRateHolder ()
  {
  }

  public eBackPlaneRateHolder (sellatix.cms.idl.Equipment.eBackPlaneRate initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // When the decoded long falls outside 0..2, BAD_PARAM is thrown before the assignment, so
    // value keeps its old contents.
    value = sellatix.cms.idl.Equipment.eBackPlaneRateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.eBackPlaneRateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.eBackPlaneRateHelper.type ();
  }

}
