/*
 * Encodes and decodes sPathStats600 for CORBA. type() builds a struct type code once, giving each
 * of the thirteen fields the type code of its sPmStat or sPmStatRatio helper. read and write walk
 * the same members in the same order and delegate each one to that helper. insert and extract
 * route a value through an Any using this pair, and sPathStats600ListHelper reuses read and write
 * for each element of a sequence.
 */
package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class sPathStats600Helper
{
  /**
   * Cached struct type code, built on the first type() call and returned on every later call.
   */
  private static TypeCode _type = null;
  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // The member order here must match read and write, because the type code describes the
      // layout a receiver expects. With es first and bber last, a peer that decodes by type code
      // sees the same thirteen members, in the same order, as the stream holds.
      _type = ORB.init().create_struct_tc(id(), "sPathStats600", 
            new StructMember[] 
            {
      new StructMember("es", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("ses", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("cv", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("uas", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("fc", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("pjpIn", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("pjpOut", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("pjnIn", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("pjnOut", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("bbe", sellatix.cms.idl.Common.sPmStatHelper.type(), null),
      new StructMember("esr", sellatix.cms.idl.Common.sPmStatRatioHelper.type(), null),
      new StructMember("sesr", sellatix.cms.idl.Common.sPmStatRatioHelper.type(), null),
      new StructMember("bber", sellatix.cms.idl.Common.sPmStatRatioHelper.type(), null)
            });
    }
    return _type;
  }
  public static void insert (Any a, sPathStats600 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    // Setting the type before read_value keeps the Any's type code consistent with the encoded
    // bytes that the next two steps copy back in.
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static sPathStats600 extract (Any a)
  {
    // Decodes whatever the Any holds as an sPathStats600, so the Any must have been filled with
    // this type, for example by insert.
    return read(a.create_input_stream());
  }
  public static String id () {
    return "IDL:SonetMedia/sPathStats600:1.0";
  }
  public static sPathStats600 read (org.omg.CORBA.portable.InputStream _in) 
  {
    // Builds an empty struct, then fills the ten sPmStat fields and the three sPmStatRatio fields
    // in stream order. An exception from a nested helper propagates, so no partly filled struct is
    // returned.
    sPathStats600 that = new sPathStats600 ();
    that.es = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.ses = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.cv = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.uas = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.fc = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.pjpIn = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.pjpOut = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.pjnIn = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.pjnOut = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.bbe = sellatix.cms.idl.Common.sPmStatHelper.read (_in);
    that.esr = sellatix.cms.idl.Common.sPmStatRatioHelper.read (_in);
    that.sesr = sellatix.cms.idl.Common.sPmStatRatioHelper.read (_in);
    that.bber = sellatix.cms.idl.Common.sPmStatRatioHelper.read (_in);
    return that;
    }
  public static void write (org.omg.CORBA.portable.OutputStream _out, sPathStats600 _sPathStats600)
  {
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.es);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.ses);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.cv);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.uas);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.fc);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.pjpIn);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.pjpOut);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.pjnIn);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.pjnOut);
    sellatix.cms.idl.Common.sPmStatHelper.write (_out, _sPathStats600.bbe);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (_out, _sPathStats600.esr);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (_out, _sPathStats600.sesr);
    sellatix.cms.idl.Common.sPmStatRatioHelper.write (_out, _sPathStats600.bber);
  }

}
