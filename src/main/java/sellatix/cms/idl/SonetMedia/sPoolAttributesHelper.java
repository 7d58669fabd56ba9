/*
 * Encodes and decodes sPoolAttributes for CORBA. The struct mixes a Pool object reference, two
 * unsigned integers, a string, nested structs, an enum and a list. type() builds and caches its
 * struct type code, read and write handle the nine members in one fixed order, and insert and
 * extract apply them to an Any. Nested members are delegated to their own helpers.
 */
package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class sPoolAttributesHelper
{
  private static TypeCode _type = null;
  public static TypeCode type ()
  {
    if (_type == null) 
    {
      _type = ORB.init().create_struct_tc(id(), "sPoolAttributes", 
            new StructMember[] 
            {
      new StructMember("poolRef", ORB.init().create_interface_tc("IDL:SonetMedia/Pool:1.0", "Pool"), null),
      new StructMember("objIndex", sellatix.cms.idl.SonetMedia.tPoolIndexHelper.type(), null),
      new StructMember("containerName", sellatix.cms.idl.Common.tNameHelper.type(), null),
      new StructMember("bundle1", sellatix.cms.idl.SonetMedia.sBundleInfoHelper.type(), null),
      new StructMember("bundleOnePlusOne", sellatix.cms.idl.SonetMedia.sBundleInfoHelper.type(), null),
      new StructMember("mediumType", sellatix.cms.idl.SonetMedia.eMediumTypeHelper.type(), null),
      new StructMember("includedPath", sellatix.cms.idl.SonetMedia.sPathInfoHelper.type(), null),
      new StructMember("biggestPathAvailable", sellatix.cms.idl.SonetMedia.tStsPathWidthHelper.type(), null),
      new StructMember("connectedPaths", sellatix.cms.idl.SonetMedia.sStsPathInfoListHelper.type(), null)
            });
    }
    return _type;
  }
  public static void insert (Any a, sPoolAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static sPoolAttributes extract (Any a)
  {
    return read(a.create_input_stream());
  }
  public static String id () {
    return "IDL:SonetMedia/sPoolAttributes:1.0";
  }
  public static sPoolAttributes read (org.omg.CORBA.portable.InputStream _in) 
  {
    // Fields are read in the same order that write emits them and type() lists them. Inserting a
    // member in only one of these places would shift every later field.
    sPoolAttributes that = new sPoolAttributes ();
    that.poolRef = PoolHelper.read (_in);
    // read_ulong returns an int and read_ushort a short, so an objIndex above 2147483647 or a
    // biggestPathAvailable above 32767 appears negative in Java. The bits themselves are kept
    // unchanged.
    that.objIndex = _in.read_ulong ();
    that.containerName = _in.read_string ();
    that.bundle1 = sellatix.cms.idl.SonetMedia.sBundleInfoHelper.read (_in);
    that.bundleOnePlusOne = sellatix.cms.idl.SonetMedia.sBundleInfoHelper.read (_in);
    that.mediumType = sellatix.cms.idl.SonetMedia.eMediumTypeHelper.read (_in);
    that.includedPath = sellatix.cms.idl.SonetMedia.sPathInfoHelper.read (_in);
    that.biggestPathAvailable = _in.read_ushort ();
    that.connectedPaths = sellatix.cms.idl.SonetMedia.sStsPathInfoListHelper.read (_in);
    return that;
    }
  public static void write (org.omg.CORBA.portable.OutputStream _out, sPoolAttributes _sPoolAttributes)
  {
    PoolHelper.write (_out, _sPoolAttributes.poolRef);
    _out.write_ulong (_sPoolAttributes.objIndex);
    _out.write_string (_sPoolAttributes.containerName);
    sellatix.cms.idl.SonetMedia.sBundleInfoHelper.write (_out, _sPoolAttributes.bundle1);
    sellatix.cms.idl.SonetMedia.sBundleInfoHelper.write (_out, _sPoolAttributes.bundleOnePlusOne);
    sellatix.cms.idl.SonetMedia.eMediumTypeHelper.write (_out, _sPoolAttributes.mediumType);
    sellatix.cms.idl.SonetMedia.sPathInfoHelper.write (_out, _sPoolAttributes.includedPath);
    _out.write_ushort (_sPoolAttributes.biggestPathAvailable);
    sellatix.cms.idl.SonetMedia.sStsPathInfoListHelper.write (_out, _sPoolAttributes.connectedPaths);
  }

}
