/*
 * Represents a bucket size setting as fourteen shared instances, each pairing a name with an int
 * code from 0 to 13 in declaration order. from_int turns a code back into its shared instance and
 * rejects any other int. readResolve routes deserialization through from_int, so instances can be
 * compared with ==. The codes are positions, not sizes: BUCKET_SIZE_4K carries 1 and
 * BUCKET_SIZE_16M carries 13.
 */
package sellatix.cms.idl.EtherMedia;

/**
* Bucket size settings.
*/
public final class eBucketSize
	implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The only constructor always overwrites this -1, so no instance keeps it.
   */
  private        int __value = -1;

  /**
   * Each code is a public int constant so that switch statements can branch on value(); the paired
   * object is created once when the class loads.
   */
  public static final int _BUCKET_SIZE_NONE = 0;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_NONE = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_NONE);

  public static final int _BUCKET_SIZE_4K = 1;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_4K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_4K);

  public static final int _BUCKET_SIZE_8K = 2;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_8K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_8K);

  public static final int _BUCKET_SIZE_16K = 3;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_16K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_16K);

  public static final int _BUCKET_SIZE_32K = 4;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_32K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_32K);

  public static final int _BUCKET_SIZE_64K = 5;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_64K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_64K);

  public static final int _BUCKET_SIZE_128K = 6;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_128K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_128K);

  public static final int _BUCKET_SIZE_256K = 7;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_256K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_256K);

  public static final int _BUCKET_SIZE_512K = 8;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_512K = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_512K);

  public static final int _BUCKET_SIZE_1M = 9;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_1M = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_1M);

  public static final int _BUCKET_SIZE_2M = 10;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_2M = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_2M);

  public static final int _BUCKET_SIZE_4M = 11;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_4M = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_4M);

  public static final int _BUCKET_SIZE_8M = 12;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_8M = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_8M);

  public static final int _BUCKET_SIZE_16M = 13;
  public static final sellatix.cms.idl.EtherMedia.eBucketSize BUCKET_SIZE_16M = new sellatix.cms.idl.EtherMedia.eBucketSize(_BUCKET_SIZE_16M);

  /**
   * Returns the int code, for example 1 for BUCKET_SIZE_4K; eBucketSizeHelper writes this number
   * to the stream.
   */
  public int value ()
  {
    return __value;
  }

  /**
   * Maps a code to its shared instance, for example from_int(3) returns BUCKET_SIZE_16K. Any code
   * outside 0..13, such as -1 or 14, throws org.omg.CORBA.BAD_PARAM instead of returning null.
   */
  public static sellatix.cms.idl.EtherMedia.eBucketSize from_int (int value)
  {
    switch (value) {
      case _BUCKET_SIZE_NONE:
        return BUCKET_SIZE_NONE;
      case _BUCKET_SIZE_4K:
        return BUCKET_SIZE_4K;
      case _BUCKET_SIZE_8K:
        return BUCKET_SIZE_8K;
      case _BUCKET_SIZE_16K:
        return BUCKET_SIZE_16K;
      case _BUCKET_SIZE_32K:
        return BUCKET_SIZE_32K;
      case _BUCKET_SIZE_64K:
        return BUCKET_SIZE_64K;
      case _BUCKET_SIZE_128K:
        return BUCKET_SIZE_128K;
      case _BUCKET_SIZE_256K:
        return BUCKET_SIZE_256K;
      case _BUCKET_SIZE_512K:
        return BUCKET_SIZE_512K;
      case _BUCKET_SIZE_1M:
        return BUCKET_SIZE_1M;
      case _BUCKET_SIZE_2M:
        return BUCKET_SIZE_2M;
      case _BUCKET_SIZE_4M:
        return BUCKET_SIZE_4M;
      case _BUCKET_SIZE_8M:
        return BUCKET_SIZE_8M;
      case _BUCKET_SIZE_16M:
        return BUCKET_SIZE_16M;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Protected in a final class, so only code in this package can create further instances, and
   * those would not be == to the shared constants.
   */
  protected eBucketSize (int value)
  {
    this.__value = value;
  }
  // keeps deserialized instances identical to the shared constants
  Object readResolve ()
    throws java.io.ObjectStreamException
  {
    // A serialized code outside 0..13 makes this throw BAD_PARAM while the object is being read.
    return from_int (value());
  }
} // class eBucketSize
