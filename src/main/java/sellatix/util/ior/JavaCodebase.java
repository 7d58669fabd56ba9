/*
 * Decodes, re-encodes and prints a single string component holding a Java codebase, using the CDR
 * string format both ways.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

public class JavaCodebase implements IopComponent {
   public JavaCodebase(CdrReader reader) throws IOException {
      _javaCodebase = reader.getString();
   }

   public CdrWriter write(CdrWriter writer) {
      writer.putString(_javaCodebase);
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "Java Codebase: " + _javaCodebase);
   }
   private String _javaCodebase;
}
