/*
 * Decodes, re-encodes and prints the SSL transport component of an object reference. It holds
 * three CDR shorts: the association options the target supports, the options it requires, and its
 * SSL port. The constructor reads them in that order from a reader positioned at the component
 * body, and write emits them in the same order, so a read followed by a write reproduces the field
 * sequence. print renders both option words as flag names through asAssociationOptions.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

public class SslTransport implements IopComponent
{
  /*
   * Data members have their same meaning as in structure
   * IOP::SSL
   */
  private int _targetSupports;
  private int _targetRequires;
  private int _port;

  /*
   * Flags that may be present in different combinations
   * in _targetSupports and _targetRequires fields
   */
  private static final int NO_PROTECTION             = 0x01;
  private static final int INTEGRITY                 = 0x02;
  private static final int CONFIDENTIALITY           = 0x04;
  private static final int DETECT_REPLAY             = 0x08;
  private static final int DETECT_MISORDERING        = 0x10;
  private static final int ESTABLISH_TRUST_IN_TARGET = 0x20;
  private static final int ESTABLISH_TRUST_IN_CLIENT = 0x40;
  private static final int NO_DELEGATION             = 0x80;
  private static final int SIMPLE_DELEGATION         = 0x100;
  private static final int COMPOSITE_DELEGATION      = 0x200;
  /**
   * Covers bits 10 through 15, so any option bit above COMPOSITE_DELEGATION is reported together
   * as one hex value rather than by name.
   */
  private static final int OTHER                     = 0xFC00;

  /*
   * Constructs SslTransport by reading appropriate data from CdrReader.
   */
  public SslTransport(CdrReader cdrReader)
  throws IOException
  {
    /*
     * Association options and SSL port are shorts
     */
    _targetSupports = cdrReader.getShort();
    // The order supports, requires, port must match write below; changing it on one side only
    // would swap fields on a round trip.
    _targetRequires = cdrReader.getShort();
    _port = cdrReader.getShort();
  }

  /*
   * Serializes SslTransport into CdrWriter.
   */
  public CdrWriter write(CdrWriter cdrWriter)
  {
    cdrWriter.putShort(_targetSupports);
    cdrWriter.putShort(_targetRequires);
    cdrWriter.putShort(_port);
    return cdrWriter;
  }

  /*
   * Pretty-prints SslTransport to PrintStream with indentation.
   */
  public void print(PrintStream ps, String indent)
  {
    ps.println(indent + "SSL Secure Transport:");
    ps.println(indent + "   Supports = "
               + asAssociationOptions(_targetSupports));
    ps.println(indent + "   Requires = "
               + asAssociationOptions(_targetRequires));
    ps.println(indent + "   port     = " + _port);
  }

  /*
   * Data Accessors/Mutators/Predicates from now on
   */
  public int getSslPort() { return _port; }
  /**
   * Only the port has accessors; the two option words are set only by the constructor.
   */
  public void setSslPort(int port) { _port = port; }

  /*
   * Convert assoc options into a string of flag descriptions
   */
  private String asAssociationOptions(int options)
  {
    // Each flag is tested on its own, so any combination is listed in bit order; for example
    // 0x0466 yields "[ Integrity Confidentiality EstablishTrustInTarget EstablishTrustInClient
    // Others: 0x400] ", and 0 yields "[ ] ".
    StringBuffer result = new StringBuffer();

    result.append("[ ");

    if((options & NO_PROTECTION) != 0)
      result.append("NoProtection ");

    if((options & INTEGRITY) != 0)
      result.append("Integrity ");

    if((options & CONFIDENTIALITY) != 0)
      result.append("Confidentiality ");

    if((options & DETECT_REPLAY) != 0)
      result.append("DetectReplay ");

    if((options & DETECT_MISORDERING) != 0)
      result.append("DetectMisordering ");

    if((options & ESTABLISH_TRUST_IN_TARGET) != 0)
      result.append("EstablishTrustInTarget ");

    if((options & ESTABLISH_TRUST_IN_CLIENT) != 0)
      result.append("EstablishTrustInClient ");

    if((options & NO_DELEGATION) != 0)
      result.append("NoDelegation ");

    if((options & SIMPLE_DELEGATION) != 0)
      result.append("SimpleDelegation ");

    if((options & COMPOSITE_DELEGATION) != 0)
      result.append("CompositeDelegation ");

    if((options & OTHER) != 0)
      result.append("Others: 0x" + Integer.toHexString(options & OTHER));

    result.append("] ");

    return result.toString();
  }
}
