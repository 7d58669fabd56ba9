/*
 * Converts sOpticalMultiplexSectionAttributes to and from CORBA streams and Any values, and
 * describes it with a struct TypeCode. read and write walk the fields in the same order (general,
 * expectedBand, actualBand) and hand each field to its own helper. insert and extract go through
 * those two methods, and type() builds the TypeCode once and keeps it in a static field shared by
 * every caller.
 */
package sellatix.cms.idl.Optics;

abstract public class sOpticalMultiplexSectionAttributesHelper
{
  /**
   * Repository id that id() returns and that is embedded in the struct TypeCode, so both stay in
   * step.
   */
  private static String  _id = "IDL:Optics/sOpticalMultiplexSectionAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes that)
  {
    // Marshals that into a stream obtained from the Any, then read_value loads those bytes back
    // into the Any tagged with the struct TypeCode. that must be non-null, because write reads its
    // fields.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so a re-entrant call on the same thread gets a
   * recursive TypeCode instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Both the method lock and the TypeCode.class lock are held while building, so only the
          // building thread can see this flag set. It trips only when a member helper's type()
          // leads back here.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "general",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Optics.eBandHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "expectedBand",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Optics.eBandHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "actualBand",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.id (), "sOpticalMultiplexSectionAttributes", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Each field is read in the order write emits it, so changing one order without the other shifts
   * every later field.
   */
  public static sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes value = new sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes ();
    value.general = sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.read (istream);
    value.expectedBand = sellatix.cms.idl.Optics.eBandHelper.read (istream);
    value.actualBand = sellatix.cms.idl.Optics.eBandHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes value)
  {
    sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write (ostream, value.general);
    sellatix.cms.idl.Optics.eBandHelper.write (ostream, value.expectedBand);
    sellatix.cms.idl.Optics.eBandHelper.write (ostream, value.actualBand);
  }

}
