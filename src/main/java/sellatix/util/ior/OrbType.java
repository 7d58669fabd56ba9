package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

/**
 * One ORB type component, a single CDR int that is written back exactly as it was read.
 */
public class OrbType implements IopComponent
{
  /*
   * Data members have their same meaning as in structure
   * org.omg.IOP.TAG_ORB_TYPE
   */
  private int _orbType;

  /*
   * Constructs Component by reading appropriate data from CdrReader.
   */
  public OrbType(CdrReader cdrReader)
  throws IOException
  {
    /*
     * ORB type is int
     */
    _orbType = cdrReader.getInt();
  }

  /*
   * Serializes Component into CdrWriter.
   */
  public CdrWriter write(CdrWriter cdrWriter)
  {
    cdrWriter.putInt(_orbType);
    return cdrWriter;
  }

  /*
   * Pretty-prints Component to PrintStream with indentation.
   */
  public void print(PrintStream ps, String indent)
  {
    // The value prints as a decimal int and then as four characters, most significant byte first,
    // so a tag built from ASCII letters reads back as text.
    ps.print(indent + "ORB type: " + _orbType + "(");
    // The cast to byte keeps the low eight bits of the shifted value, so sign extension from the
    // arithmetic shift on a negative int does not matter.
    ps.print(asChar((byte)((_orbType & 0xFF000000) >> 24)));
    ps.print(asChar((byte)((_orbType & 0x00FF0000) >> 16)));
    ps.print(asChar((byte)((_orbType & 0x0000FF00) >> 8)));
    ps.print(asChar((byte)(_orbType & 0x000000FF)));
    ps.println(")");
  }

  /*
   * Data Accessors/Mutators/Predicates from now on
   */
  public int getOrbType() { return _orbType; }
  public void setOrbType(int orbType) { _orbType = orbType; }

  /*
   * Convert unreadable characters into printable ones
   */
  private String asChar(byte b)
  {
    String result = null;

    // Bytes from 0x80 to 0xFF are negative once cast, so 128 is added and the result gets a "\M"
    // prefix; for example 0xC1 becomes "\MA".
    if(b < 0)
      result = "\\M" + asChar((byte)(b + 128));
    else if(b < 32)
      result = "\\C" + (char)(b+64);
    else if(b == '\\')
      result = "\\";
    else if(b < 127)
      result = "" + (char)b;
    else
      result = "\\C?";

    return result;
  }
}
