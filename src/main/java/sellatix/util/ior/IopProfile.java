/*
 * The contract for a tagged profile body: it can be re-encoded into a CdrWriter, which it returns
 * for chaining, and printed with an indent.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

/**
 * The body of a tagged profile: it writes itself back to CDR and prints itself.
 */
public interface IopProfile {
   public CdrWriter write(CdrWriter writer) throws IOException;

   public void print(PrintStream ps, String indent);
}
