/*
 * Streamable wrapper that lets an sOpticalPatchCordMeasure be passed as an out or inout argument;
 * every method delegates to sOpticalPatchCordMeasureHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCordMeasureHolder implements org.omg.CORBA.portable.Streamable
{
  public sOpticalPatchCordMeasure value;

  /** Default constructor */
  public sOpticalPatchCordMeasureHolder()
  {
  }

  public sOpticalPatchCordMeasureHolder(sOpticalPatchCordMeasure initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return sOpticalPatchCordMeasureHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly read instance rather than filling in the existing one.
    value = sOpticalPatchCordMeasureHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    sOpticalPatchCordMeasureHelper.write(ostream, value);
  }
}
