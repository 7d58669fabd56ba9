/*
 * Holds one eVcatRoutePreference for use as a Streamable, such as an out parameter. _read
 * overwrites value with what eVcatRoutePreferenceHelper decodes, _write encodes the current value,
 * and _type reports the helper's type code.
 */
package sellatix.cms.idl.Circuits;

public final class eVcatRoutePreferenceHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.eVcatRoutePreference value = null;

  public eVcatRoutePreferenceHolder ()
  {
  }

  public eVcatRoutePreferenceHolder (sellatix.cms.idl.Circuits.eVcatRoutePreference initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.eVcatRoutePreferenceHelper.type ();
  }

}
