/*
 * Holds close helpers for streamer subclasses that skip null, report an IOException's stack trace
 * through SDebug instead of throwing, and return null so callers can clear their reference in the
 * same assignment.
 */
package sellatix.cms.model.persistence;

import sellatix.util.SDebug;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
* Base class for streamers.
*/
public abstract class AbstractStreamer
{

   protected AbstractStreamer() {
   }

   protected static InputStream close(InputStream input) {
      if (input != null) {
         try {
            input.close();
          } catch (IOException ex) {
             SDebug.printStackTrace(ex);
          }
      }
      return null;
   }

   protected static OutputStream close(OutputStream output) {
      if (output != null) {
         try {
            output.close();
          } catch (IOException ex) {
             SDebug.printStackTrace(ex);
          }
      }
      return null;
   }

}
