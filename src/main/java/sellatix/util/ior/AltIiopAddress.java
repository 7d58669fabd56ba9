/*
 * Decodes, re-encodes and prints one alternate host and port pair: the constructor reads a string
 * then a two-byte value, and write() puts them back in that order so a decoded value round-trips.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;

public class AltIiopAddress implements IopComponent {
   public AltIiopAddress(CdrReader reader) throws IOException {
      _host = reader.getString();
      // getShort masks each byte, so the stored port lies in 0 to 65535.
      _port = reader.getShort();
   }

   public CdrWriter write(CdrWriter writer) {
      writer.putString(_host);
      writer.putShort(_port);
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "Alternate IIOP address: ");
      ps.println(indent + "    host = " + _host);
      ps.println(indent + "    port = " + _port);
   }

   //-Accessor methods-------------------------------------

   public String getHost() {
      return _host;
   }

   public void setHost(String host) {
      _host = host;
   }

   public int getPort() {
      return _port;
   }

   public void setPort(int port) {
      _port = port;
   }

   //-Implementation---------------------------------------

   private String _host;
   private int _port;
}
