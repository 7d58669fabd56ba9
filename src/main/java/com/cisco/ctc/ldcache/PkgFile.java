/*
 * Holds one package entry's name, size and checksum, parsed from a line of a quoted name then
 * '='-prefixed size and CRC, or built from a name or File with CRC zero.
 */
package com.cisco.ctc.ldcache;

import java.io.File;
import java.io.IOException;

class PkgFile
   {
   PkgFile(PkgReader in) throws IOException
      {
      in.skip('"');
      _name = in.fetchString('"');
      in.skip('=');
      // Size and CRC accept decimal, hex or octal text through decode.
      _size = in.fetchInt(';');
      in.skip('=');
      _crc = in.fetchLong(';');
      in.skip('\n');
      }
   PkgFile(String name, long size)
      {
      _name = name;
      _size = (int)size;
      _crc = 0;
      }
   PkgFile(File file)
      {
      _file = file;
      _name = file.getName();
      _size = (int)file.length();
      _crc = 0;
      }
   
   String getName() { return _name; }
   File getFile() { return _file; }
   int getLength() { return _size; }
   
   public String toString() { return getName(); }
   
   long _crc;
   int _size;
   String _name;
   File _file;
   } // PkgFile
