/*
 * Parses a package header line (type, file count, version), then reads one PkgFile entry per
 * counted file.
 */
package com.cisco.ctc.ldcache;

import java.io.IOException;

class Package
   {
   Package(PkgReader in) throws IOException
      {
      _type = in.fetchString('!');
      in.skip(':');
      _files = new PkgFile[in.fetchInt(';')];
      in.skip(':');
      _version = in.fetchString(';');
      in.skip('\n');
      // Entries are read in order after the header's newline.
      for (int i = 0; i < _files.length; i++)
         _files[i] = new PkgFile(in);
      }
   String _version;
   String _type;
   PkgFile _files[];
   } // Package
