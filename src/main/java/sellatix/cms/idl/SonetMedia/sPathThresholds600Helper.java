/*
 * Encodes and decodes sPathThresholds600 for CORBA. type() builds and caches a struct type code in
 * which each of the ten members uses the tIntervalCounter type code. read and write move the same
 * ten fields as 32-bit longs in the same order. insert and extract pass a value through an Any
 * with this codec.
 */
package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class sPathThresholds600Helper
{
  private static TypeCode _type = null;
  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // Member names and order must stay in step with read and write, from es through bbe, or a
      // receiver that decodes by type code would assign the values to the wrong counters.
      _type = ORB.init().create_struct_tc(id(), "sPathThresholds600", 
            new StructMember[] 
            {
      new StructMember("es", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("ses", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("cv", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("uas", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("fc", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("pjpIn", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("pjpOut", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("pjnIn", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("pjnOut", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null),
      new StructMember("bbe", sellatix.cms.idl.Common.tIntervalCounterHelper.type(), null)
            });
    }
    return _type;
  }
  public static void insert (Any a, sPathThresholds600 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The value is first marshalled into the Any's own stream and then loaded back with
    // read_value, so the Any ends up holding the encoded struct under type().
    a.read_value(out.create_input_stream(), type());
  }
  public static sPathThresholds600 extract (Any a)
  {
    return read(a.create_input_stream());
  }
  public static String id () {
    return "IDL:SonetMedia/sPathThresholds600:1.0";
  }
  public static sPathThresholds600 read (org.omg.CORBA.portable.InputStream _in) 
  {
    // Each read_long consumes one 32-bit value, so the ten fields take 40 bytes plus any alignment
    // padding the stream applies.
    sPathThresholds600 that = new sPathThresholds600 ();
    that.es = _in.read_long ();
    that.ses = _in.read_long ();
    that.cv = _in.read_long ();
    that.uas = _in.read_long ();
    that.fc = _in.read_long ();
    that.pjpIn = _in.read_long ();
    that.pjpOut = _in.read_long ();
    that.pjnIn = _in.read_long ();
    that.pjnOut = _in.read_long ();
    that.bbe = _in.read_long ();
    return that;
    }
  public static void write (org.omg.CORBA.portable.OutputStream _out, sPathThresholds600 _sPathThresholds600)
  {
    _out.write_long (_sPathThresholds600.es);
    _out.write_long (_sPathThresholds600.ses);
    _out.write_long (_sPathThresholds600.cv);
    _out.write_long (_sPathThresholds600.uas);
    _out.write_long (_sPathThresholds600.fc);
    _out.write_long (_sPathThresholds600.pjpIn);
    _out.write_long (_sPathThresholds600.pjpOut);
    _out.write_long (_sPathThresholds600.pjnIn);
    _out.write_long (_sPathThresholds600.pjnOut);
    _out.write_long (_sPathThresholds600.bbe);
  }

}
