/*
 * Reads one tagged profile of an object reference: an int tag, then a byte body given to a new
 * CdrReader. The body is parsed as an IIOP profile for tag 0 or a multiple-components profile for
 * tag 1, and any other tag is rejected with IOException. write emits the tag and then the body
 * that the profile encodes into a separate CdrWriter of the same byte order.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

public class TaggedProfile
{
  /*
   * Data members have their same meaning as in structure
   * IOP::TaggedProfile
   */
  private int _tag;
  private IopProfile _profile;

  /*
   * Constructs TaggedProfile by reading appropriate data from CDRreader.
   */
  public TaggedProfile(CdrReader cdrReader)
  throws IOException
  {
    _tag = cdrReader.getInt();

    switch(_tag)
    {
      case TAG_INTERNET_IOP: _profile = new IiopProfile(
                                          new CdrReader(cdrReader.getBytes()));
                             break;

      case TAG_MULTIPLE_COMPONENTS: _profile = 
                                      new MultiComponentProfile(
                                        new CdrReader(cdrReader.getBytes()));
                                    break;

      default: throw new IOException("Unknown IOP Profile tag " + _tag);
    }
  }

  /*
   * Serializes TaggedProfile into CdrWriter.
   */
  public CdrWriter write(CdrWriter cdrWriter)
  throws IOException
  {
    cdrWriter.putInt(_tag);
    CdrWriter profileCdrWriter = new CdrWriter(cdrWriter.endian());
    _profile.write(profileCdrWriter);
    cdrWriter.putBytes(profileCdrWriter.getBytes());
    return cdrWriter;
  }

  /*
   * Pretty-prints TaggedProfile to PrintStream with indentation.
   */
  public void print(PrintStream ps, String indent)
  {
    ps.println(indent + "tag: " + _tag);

    // The profile prints with the same indent as the tag line, not nested deeper.
    _profile.print(ps, indent);
  }

  /*
   * Data Accessors/Mutators/Predicates from now on
   */
  public int getTag() { return _tag; }
  public void setTag(int tag) { _tag = tag; }
  public IopProfile getProfile() { return _profile; }
  public void setProfile(IopProfile prof) { _profile = prof; }

  public boolean isIiopProfile() { return _tag == TAG_INTERNET_IOP; }
  /**
   * Only the tag changes; the caller must also set a matching IopProfile with setProfile, or write
   * emits a body the constructor would parse as the wrong profile type.
   */
  public void setIiopProfile() { _tag = TAG_INTERNET_IOP; }
  public boolean isMultipleComponentsProfile()
  {
    return _tag == TAG_MULTIPLE_COMPONENTS;
  }
  public void setMultipleComponentsProfile()
  {
    _tag = TAG_MULTIPLE_COMPONENTS;
  }

  /*
   * IOP profile tags
   */
  private static final int TAG_INTERNET_IOP = 0;
  private static final int TAG_MULTIPLE_COMPONENTS = 1;
}
