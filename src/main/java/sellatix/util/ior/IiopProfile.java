/*
 * Decodes, re-encodes and prints one IIOP profile body: one-byte major and minor version, host,
 * port, object key bytes, and for versions above 1.0 a counted list of tagged components. write()
 * emits that list whenever the version is above 1.0, using a count of 0 when none are held. The
 * accessors expose each field for editing, and setNumComponents allocates an array that
 * setComponentAt fills.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

public class IiopProfile implements IopProfile {
   public IiopProfile(CdrReader reader) throws IOException {
      _major = reader.getByte();
      _minor = reader.getByte();
      _host = reader.getString();
      _port = reader.getShort();
      _objectKey = reader.getBytes();
      // Version 1.0 or lower has no list, and the list is also skipped when the data ends after
      // the key; e.g. 1.2 with bytes left reads a count, 1.0 never does.
      if ((_minor <= 0 && _major <= 1) || reader.eof()) {
         _components = null;
      } else {
         int len = reader.getInt();
         if (len <= 0) {
            _components = null;
         } else {
            ArrayList list = new ArrayList();
            for (int i = 0; i < len; i++) {
               list.add(new TaggedComponent(reader));
            }
            _components = (TaggedComponent[]) list.toArray(new TaggedComponent[list.size()]);
         }
      }
   }

   public CdrWriter write(CdrWriter writer) throws IOException {
      writer.putByte(_major);
      writer.putByte(_minor);
      writer.putString(_host);
      writer.putShort(_port);
      writer.putBytes(_objectKey);

      if (_minor > 0 || _major > 1) {
         if (_components == null) {
            writer.putInt(0);
         } else {
            writer.putInt(_components.length);
            for (int i = 0; i < _components.length; i++) {
               _components[i].write(writer);
            }
         }
      }
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "major: " + _major);
      ps.println(indent + "minor: " + _minor);
      ps.println(indent + "host: " + _host);
      ps.println(indent + "port: " + _port);
      ps.print(indent + "key: ");
      for (int i = 0; i < _objectKey.length; i++) {
         ps.print(asChar(_objectKey[i]));
      }
      ps.println();
      // Components print only when the version allows them and some are held; otherwise one
      // no-components line appears.
      if ((_minor > 0 || _major > 1) && _components != null) {
         for (int i = 0; i < _components.length; i++) {
            _components[i].print(ps, indent + "  ");
         }
      } else {
         ps.println(indent + "no components");
      }
   }

   //-Accessors--------------------------------------------

   public int getVersionMajor() {
      return _major;
   }

   public void setVersionMajor(int major) {
      _major = major;
   }

   public int getVersionMinor() {
      return _minor;
   }

   public void setVersionMinor(int minor) {
      _minor = minor;
   }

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

   public byte[] getObjectKey() {
      return _objectKey;
   }

   public void setObjectKey(byte[] objectKey) {
      _objectKey = objectKey;
   }

   public int getNumComponents() {
      return _components == null ? 0 : _components.length;
   }

   /**
    * Any held components are discarded; a positive count gives null slots for setComponentAt to
    * fill before write() or print().
    */
   public void setNumComponents(int numComponents) {
      if (numComponents <= 0) {
         _components = null;
      } else {
         _components = new TaggedComponent[numComponents];
      }
   }

   public TaggedComponent getComponentAt(int index) {
      return _components[index];
   }

   public void setComponentAt(int index, TaggedComponent component) {
      _components[index] = component;
   }

   //-Implementation---------------------------------------

   private String asChar(byte b) {
      // Bytes 32 to 126 print as themselves, a backslash as one backslash, 0 to 31 as \C plus the
      // char of byte+64 (1 gives \CA), 127 as \C?, and negative bytes as \M plus the rendering of
      // byte+128, so 0x81 gives \M\CA.
      String result = null;
      if (b < 0) {
         result = "\\M" + asChar((byte) (b + 128));
      } else if (b < 32) {
         result = "\\C" + (char) (b + 64);
      } else if (b == '\\') {
         result = "\\";
      } else if (b < 127) {
         result = "" + (char) b;
      } else {
         result = "\\C?";
      }
      return result;
   }
   private int _major;
   private int _minor;
   private String _host;
   private int _port;
   private byte[] _objectKey;
   private TaggedComponent[] _components;

   public void setComponents(TaggedComponent[] components) {
      _components = components;
   }
}
