/*
 * Reads its single octet from the reader at construction and writes the same octet back.
 */
package sellatix.util.ior;

import java.io.PrintStream;

/**
 * The RMI custom maximum stream format component, one octet, which the glassfish ORB puts in the
 * IIOP profiles it makes.
 */
public class MaxStreamFormat implements IopComponent {
   public MaxStreamFormat(CdrReader reader) {
      _version = reader.getByte();
   }

   public CdrWriter write(CdrWriter writer) {
      // A single byte needs no alignment, so it is written straight after whatever precedes it.
      writer.putByte(_version);
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "max stream format: " + _version);
   }
   private int _version;
}
