package sellatix.cms.idl.EtherMedia;

/**
 * Holder used to pass eBucketSize as an IDL out or inout parameter. value stays null until it is
 * set or read.
 */
public final class eBucketSizeHolder
	implements org.omg.CORBA.portable.Streamable
{
  //instance variables
  public sellatix.cms.idl.EtherMedia.eBucketSize value;

  // constructors
  public eBucketSizeHolder ()
  {
  }
  public eBucketSizeHolder (sellatix.cms.idl.EtherMedia.eBucketSize initial)
  {
    value = initial;
  }

  // type - return the IDL type's TypeCode
  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.EtherMedia.eBucketSizeHelper.type ();
  }

  // read - read from the stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = sellatix.cms.idl.EtherMedia.eBucketSizeHelper.read (in);
  }

  // write - write to the stream
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    sellatix.cms.idl.EtherMedia.eBucketSizeHelper.write (out, value);
  }

}
