/*
 * Holds the char and wchar halves of a code-set component: each is a native code set and a counted
 * list of conversion code sets, all four-byte integers. The constructor, write() and print() visit
 * the halves in the same order, so decoded fields re-encode unchanged. A non-positive count is
 * held as a null array and written back as 0.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

public class CodeSets implements IopComponent {
   public CodeSets(CdrReader reader) throws IOException {
      _charNativeCodeSet = reader.getInt();
      int len = reader.getInt();
      // Null rather than an empty array; print() shows NONE for it.
      if (len <= 0) {
         _charConversionCodeSets = null;
      } else {
         _charConversionCodeSets = readInts(reader, len);
      }

      _wcharNativeCodeSet = reader.getInt();
      len = reader.getInt();
      if (len <= 0) {
         _wcharConversionCodeSets = null;
      } else {
         _wcharConversionCodeSets = readInts(reader, len);
      }
   }

   /**
    * Reads len integers in stream order, each getInt doing its own alignment.
    */
   private static int[] readInts(CdrReader reader, int len) throws IOException {
      ArrayList list = new ArrayList();
      for (int i = 0; i < len; i++) {
         list.add(Integer.valueOf(reader.getInt()));
      }
      int[] result = new int[list.size()];
      for (int i = 0; i < result.length; i++) {
         result[i] = ((Integer) list.get(i)).intValue();
      }
      return result;
   }

   public CdrWriter write(CdrWriter writer) {
      writer.putInt(_charNativeCodeSet);
      if (_charConversionCodeSets == null) {
         writer.putInt(0);
      } else {
         writer.putInt(_charConversionCodeSets.length);
         for (int i = 0; i < _charConversionCodeSets.length; i++) {
            writer.putInt(_charConversionCodeSets[i]);
         }
      }

      writer.putInt(_wcharNativeCodeSet);
      if (_wcharConversionCodeSets == null) {
         writer.putInt(0);
      } else {
         writer.putInt(_wcharConversionCodeSets.length);
         for (int i = 0; i < _wcharConversionCodeSets.length; i++) {
            writer.putInt(_wcharConversionCodeSets[i]);
         }
      }
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "char code sets:");

      ps.println(indent + "     native code set = "
              + carriageController(_charNativeCodeSet));
      // The separator starts empty and becomes a comma and space after the first entry, so values
      // share one line.
      ps.print(indent + "conversion code sets = ");
      if (_charConversionCodeSets != null) {
         String sep = "";
         for (int i = 0; i < _charConversionCodeSets.length; i++) {
            ps.print(sep + carriageController(_charConversionCodeSets[i]));
            sep = ", ";
         }
         ps.println();
      } else {
         ps.println("NONE");
      }

      ps.println(indent + "wchar code sets:");

      ps.println(indent + "     native code set = "
              + carriageController(_wcharNativeCodeSet));
      ps.print(indent + "conversion code sets = ");
      if (_wcharConversionCodeSets != null) {
         String sep = "";
         for (int i = 0; i < _wcharConversionCodeSets.length; i++) {
            ps.print(sep + carriageController(_wcharConversionCodeSets[i]));
            sep = ", ";
         }
         ps.println();
      } else {
         ps.println("NONE");
      }
   }
   private int _charNativeCodeSet;
   private int[] _charConversionCodeSets;
   private int _wcharNativeCodeSet;
   private int[] _wcharConversionCodeSets;
   /**
    * The only code sets given names when printed.
    */
   public static final int ISO8859_1 = 0x00010001;
   public static final int UTF16 = 0x00010109;
   public static final int UTF8 = 0x05010001;

   /**
    * Unlisted values print in hex, e.g. 255 gives Unknown TCS: ff.
    */
   private String carriageController(int code) {
      switch (code) {
         case ISO8859_1:
            return "ISO-8859-1";
         case UTF16:
            return "UTF-16";
         case UTF8:
            return "UTF-8";
         default:
            return "Unknown TCS: " + Integer.toHexString(code);
      }
   }
}
