/*
 * Reads a package file as delimiter-ended fields from a buffered byte stream; each call consumes
 * input up to and including its delimiter, so callers must fetch fields in the file's order.
 */
package com.cisco.ctc.ldcache;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class PkgReader
   {
   PkgReader(File pkgFile)
      throws FileNotFoundException
      {
      _in = new BufferedInputStream(new FileInputStream(pkgFile));
      }

   PkgReader(String pkgFileName)
      throws FileNotFoundException
      { this(new File(pkgFileName)); }
  
   void close() throws IOException
      { _in.close(); }
   
   void skip(char delim) throws IOException
      {
      for (;;)
         {
         int c = _in.read();
         // End of stream stops the skip just as the delimiter would.
         if (c == -1 || c == delim)
            break;
         }
      }
   
   String fetchString(char delim) throws IOException
      {
      StringBuffer sb = new StringBuffer();
      for (;;)
         {
         int c = _in.read();
         if (c == -1 || c == delim)
            break;
         // Each byte becomes one char.
         sb.append((char)c);
         }
      return sb.toString();
      }

   long fetchLong(char delim) throws IOException
      {
      String v = fetchString(delim).toUpperCase();
      // Long.decode takes decimal, 0X or # hex, or leading-zero octal, so "0XFF" yields 255.
      return Long.decode(v);
      }
   
   int fetchInt(char delim) throws IOException
      {
      String v = fetchString(delim).toUpperCase();
      return Integer.decode(v);
      }
   
   byte[] read(int size) throws IOException
      {
      byte b[] = new byte[size];
      // A single read returning fewer than size bytes raises EOFException.
      if (_in.read(b) != size)
         throw new EOFException();
      return b;
      }
   
   InputStream _in;
   } // PkgReader
