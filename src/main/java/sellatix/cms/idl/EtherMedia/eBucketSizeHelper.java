/*
 * Converts eBucketSize values to and from CORBA streams and Any containers, writing each value as
 * its int code and reading it back through eBucketSize.from_int. type() builds the enum TypeCode
 * once, and insert and eBucketSizeHolder reuse it.
 */
package sellatix.cms.idl.EtherMedia;

public final class eBucketSizeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first use. The member names follow code order, so position 4 is BUCKET_SIZE_32K,
    // matching value() 4.
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_enum_tc (id(), 
                                  "eBucketSize", 
                                  new String[] { 
                                                  "BUCKET_SIZE_NONE", "BUCKET_SIZE_4K", "BUCKET_SIZE_8K", "BUCKET_SIZE_16K", "BUCKET_SIZE_32K", "BUCKET_SIZE_64K", "BUCKET_SIZE_128K", "BUCKET_SIZE_256K", "BUCKET_SIZE_512K", 
                                                 "BUCKET_SIZE_1M", "BUCKET_SIZE_2M", "BUCKET_SIZE_4M", "BUCKET_SIZE_8M", "BUCKET_SIZE_16M" } 
                                );
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.EtherMedia.eBucketSize that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // Reads the just-written data back into the Any, so the Any holds the value together with its
    // TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherMedia.eBucketSize extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:EtherMedia/eBucketSize:1.0";
  }

  public static sellatix.cms.idl.EtherMedia.eBucketSize read (org.omg.CORBA.portable.InputStream in)
  {
    // A code outside 0..13 read from the stream fails here with BAD_PARAM.
    return sellatix.cms.idl.EtherMedia.eBucketSize.from_int (in.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.EtherMedia.eBucketSize that)
  {
    out.write_long (that.value ());
  }

}
