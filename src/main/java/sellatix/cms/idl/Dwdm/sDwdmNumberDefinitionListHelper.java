/*
 * Marshals an unbounded sequence of sDwdmNumberDefinition as a Java array, aliased under its own
 * repository id. write sends a signed 32-bit count and then each element through
 * sDwdmNumberDefinitionHelper. read reverses this and checks the count against the bytes left
 * before it allocates. insert and extract wrap the same two methods for Any values.
 */
package sellatix.cms.idl.Dwdm;

    /**
  * List of Dwdm Number Definition
  */
public final class sDwdmNumberDefinitionListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sDwdmNumberDefinition[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sDwdmNumberDefinition[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A sequence bound of 0 means unbounded in CORBA, so the type code sets no element limit.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionListHelper.id (), "sDwdmNumberDefinitionList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sDwdmNumberDefinitionList:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sDwdmNumberDefinition[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sDwdmNumberDefinition value[] = null;
    // The element count is read as a signed long and used directly as the Java array size.
    int _len0 = istream.read_long ();
    // reject a sequence length larger than the bytes left in the stream
    try {
                  int _available = istream.available();
                  // The guard only fires when available() reports a positive figure. For example,
                  // 10 elements with 4 bytes left throws MARSHAL, while a report of 0 or an
                  // IOException skips the check entirely.
                  if (_available > 0 && _len0 > _available)
                    throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _available + " available and trying to assign " + _len0);
                } catch (java.io.IOException e) {}
    // A negative count from the stream makes this allocation throw NegativeArraySizeException.
    value = new sellatix.cms.idl.Dwdm.sDwdmNumberDefinition[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sDwdmNumberDefinition[] value)
  {
    // The count prefix must equal the number of elements that follow, since read allocates exactly
    // that many.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Dwdm.sDwdmNumberDefinitionHelper.write (ostream, value[_i0]);
  }

}
