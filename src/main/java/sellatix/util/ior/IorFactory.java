/*
 * Converts between the text form of an IOR and an Ior. parse checks the prefix, turns each pair of
 * hex digits into a byte and reads the bytes with a CdrReader. stringify writes the Ior with a
 * big-endian CdrWriter and hex-encodes the bytes.
 */
package sellatix.util.ior;

import java.io.IOException;

/**
 * Turns a stringified IOR ("IOR:" and the hex digits of a CDR encapsulation) into an Ior and back.
 */
public class IorFactory {
   private static final String PREFIX = "IOR:";
   private static final char[] HEX = "0123456789abcdef".toCharArray();

   private IorFactory() {
   }

   /**
    * Parses a stringified IOR.
    * @throws IOException if the prefix, the hex digits or the encoded data are wrong
    */
   public static Ior parse(String ior) throws IOException {
      // The prefix is matched case-insensitively, and an odd number of digits is refused because
      // each byte needs two.
      if (ior == null || !ior.regionMatches(true, 0, PREFIX, 0, PREFIX.length())
            || (ior.length() - PREFIX.length()) % 2 != 0) {
         throw new IOException("Not a stringified IOR: " + ior);
      }
      byte[] data = new byte[(ior.length() - PREFIX.length()) / 2];
      for (int i = 0; i < data.length; i++) {
         int hi = Character.digit(ior.charAt(PREFIX.length() + 2 * i), 16);
         int lo = Character.digit(ior.charAt(PREFIX.length() + 2 * i + 1), 16);
         if (hi < 0 || lo < 0) {
            throw new IOException("Illegal hex digit in IOR at " + (PREFIX.length() + 2 * i));
         }
         // For digits 'a' and 'f', hi is 10 and lo is 15, giving 0xaf; the cast to byte keeps the
         // bit pattern.
         data[i] = (byte) ((hi << 4) | lo);
      }
      return new Ior(new CdrReader(data));
   }

   /**
    * Writes an Ior back as a big-endian stringified IOR.
    */
   public static String stringify(Ior ior) throws IOException {
      // The output is big-endian whatever byte order the parsed text used.
      byte[] data = ior.write(new CdrWriter(false)).getBytes();
      StringBuffer sb = new StringBuffer(PREFIX.length() + 2 * data.length);
      sb.append(PREFIX);
      for (int i = 0; i < data.length; i++) {
         // The shift sign-extends negative bytes, so the mask is needed: 0xab shifts to -6, and -6
         // & 0xf is 10, which gives 'a'.
         sb.append(HEX[(data[i] >> 4) & 0xf]).append(HEX[data[i] & 0xf]);
      }
      return sb.toString();
   }
}
