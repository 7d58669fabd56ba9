/*
 * Reads one tagged component of an object reference: an int tag followed by a byte body. The body
 * is handed to a fresh CdrReader and parsed by the component class that the tag selects. Writing
 * reverses this, emitting the tag and then the body that the component encodes into its own
 * CdrWriter. The tag constants below therefore drive both decoding and the is-predicates, and the
 * tag and component must stay consistent for write to produce data the constructor can read back.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

public class TaggedComponent
{
  /*
   * Data members have their same meaning as in structure
   * IOP::TaggedComponent
   */
  private int _tag;
  private IopComponent _component;

  /*
   * Constructs TaggedComponent by reading appropriate data from
   * CDRreader.
   */
  public TaggedComponent(CdrReader cdrReader)
  throws IOException
  {
    _tag = cdrReader.getInt();

    // Only the six listed tags are accepted; any other tag throws IOException before getBytes is
    // called, so that body is not consumed from the reader.
    switch(_tag)
    {
      case TAG_ORB_TYPE: _component = new OrbType(
                                          new CdrReader(cdrReader.getBytes()));
                         break;

      case TAG_CODE_SETS: _component = new CodeSets(
                                          new CdrReader(cdrReader.getBytes()));
                          break;

      case TAG_ALTERNATE_IIOP_ADDRESS: _component = new AltIiopAddress(
                                                        new CdrReader(
                                                          cdrReader.getBytes()));
                                       break;

      case TAG_JAVA_CODEBASE: _component = new JavaCodebase(
                                               new CdrReader(
                                                 cdrReader.getBytes()));
                              break;

      case TAG_SSL_SEC_TRANS: _component = new SslTransport(
                                               new CdrReader(
                                                 cdrReader.getBytes()));
                              break;

      case TAG_RMI_CUSTOM_MAX_STREAM_FORMAT: _component = new MaxStreamFormat(
                                                  new CdrReader(
                                                    cdrReader.getBytes()));
                                             break;

      default: throw new IOException("Unknown Component tag " + _tag);
    }
  }

  /*
   * Serializes TaggedComponent into CdrWriter.
   */
  public CdrWriter write(CdrWriter cdrWriter)
  throws IOException
  {
    cdrWriter.putInt(_tag);
    // The body is encoded separately with the outer writer's byte order and then copied in with
    // putBytes, mirroring how the constructor gives each body its own reader.
    CdrWriter componentCdrWriter = new CdrWriter(cdrWriter.endian());
    _component.write(componentCdrWriter);
    cdrWriter.putBytes(componentCdrWriter.getBytes());
    return cdrWriter;
  }

  /*
   * Pretty-prints TaggedComponent to PrintStream with indentation.
   */
  public void print(PrintStream ps, String indent)
  {
    ps.println(indent + "tag: " + _tag);

    _component.print(ps, indent);
  }

  /*
   * Data Accessors/Mutators/Predicates from now on
   */
  public int getTag() { return _tag; }
  /**
   * Changing the tag does not replace the component, so write would pair the new tag with the old
   * body; reading that back would build a different class or throw.
   */
  public void setTag(int tag) { _tag = tag; }
  public IopComponent getComponent() { return _component; }
  public void setComponent(IopComponent component)
  {
    _component = component;
  }

  public boolean isOrbTypeComponent() { return _tag == TAG_ORB_TYPE; }
  public boolean isCodeSetsComponent() { return _tag == TAG_CODE_SETS; }
  public boolean isAltIiopAddressComponent()
  {
    return _tag == TAG_ALTERNATE_IIOP_ADDRESS;
  }
  public boolean isJavaCodebaseComponent()
  {
    return _tag == TAG_JAVA_CODEBASE;
  }
  public boolean isSslTransportComponent()
  {
    return _tag == TAG_SSL_SEC_TRANS;
  }

  /*
   * IOP component tags
   */
  private static final int TAG_ORB_TYPE             = 0;
  private static final int TAG_CODE_SETS            = 1;
  private static final int TAG_ALTERNATE_IIOP_ADDRESS  = 0x03;
  private static final int TAG_JAVA_CODEBASE        = 25;
  private static final int TAG_SSL_SEC_TRANS        = 20;
  private static final int TAG_RMI_CUSTOM_MAX_STREAM_FORMAT = 38;
}
