/*
 * Encodes sProtGroupList, an unbounded sequence of sProtGroupListElem structs, as a 32-bit count
 * followed by each struct as sProtGroupListElemHelper writes it. type() caches an alias TypeCode
 * built over that struct's TypeCode. insert and extract route arrays through an Any; read and
 * write must keep the same count-then-elements order so each side decodes what the other encodes.
 */
package sellatix.cms.idl.Equipment;

public final class sProtGroupListHelper
{
  /**
   * Lazily built alias TypeCode shared by all callers of type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sProtGroupListElem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sProtGroupListElem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Calls sProtGroupListElemHelper.type() while building, so the element TypeCode is created
      // first if needed.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.sProtGroupListHelper.id (), "sProtGroupList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Equipment.sProtGroupListElemHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Equipment/sProtGroupList:1.0";
  }

  public static sellatix.cms.idl.Equipment.sProtGroupListElem[] read (org.omg.CORBA.portable.InputStream istream)
  {
sellatix.cms.idl.Equipment.sProtGroupListElem value[] = null;
        // The count is read before the elements and sets the array size.
        int _len0 = istream.read_long ();
        try{
            // reject a length larger than what the stream still holds
            int  _availg  = istream.available() ;
            // Applies only when available() returns a positive value; a count of 50 with 40 bytes
            // left throws MARSHAL, and an IOException bypasses the check.
            if (_availg > 0)
               {
                  if (_len0 > _availg){
                  	throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _availg + " available and trying to assign " + _len0);
                  }
               }
          } catch (java.io.IOException intex) {}
        value = new sellatix.cms.idl.Equipment.sProtGroupListElem[_len0];
        // Each element is a whole struct decoded by its helper, which consumes that struct's
        // fields before the next element starts.
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = sellatix.cms.idl.Equipment.sProtGroupListElemHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sProtGroupListElem[] value)
  {
    // Writes the count, then the elements in array order, the layout read depends on.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Equipment.sProtGroupListElemHelper.write (ostream, value[_i0]);
  }

}
