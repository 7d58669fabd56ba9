/*
 * Decodes primitives, byte sequences and strings from a byte array by moving one cursor forward;
 * each multi-byte number first skips padding so it starts at a multiple of its size, counted from
 * index 0. Byte order is given or read from a leading flag byte and can be switched with
 * endian(boolean). getByte has no bounds check, so overrunning the array throws
 * ArrayIndexOutOfBoundsException, while length-prefixed reads check their count and throw
 * IOException.
 */
package sellatix.util.ior;

import java.io.IOException;

public class CdrReader {

   /**
    * Constructs a CdrReader and initializes it with the specified
    * <code>buffer</code> and byte order.
    * <p>
    * @param buffer the buffer from which data will be decoded
    */
   public CdrReader(boolean littleEndian, byte[] buffer) {
      _littleEndian = littleEndian;
      _buffer = buffer;
      _offset = 0;
   }

   /**
    * Constructs a CdrReader and initializes it with the specified
    * <code>buffer</code>. The first byte is expected to be the encoding
    * scheme flag, and the rest of the buffer contains marshalled data.
    * <p>
    * @param buffer the buffer from which data will be decoded
    */
   public CdrReader(byte[] buffer) throws IOException {
      _buffer = buffer;
      _offset = 0;
      // A flag of 1 means little-endian, 0 big-endian, anything else throws IOException; the flag
      // counts toward alignment, so a following getInt skips indexes 1 to 3.
      _littleEndian = getBoolean();
   }

   //-Accessor methods-------------------------------------

   public boolean endian() {
      return _littleEndian;
   }

   public void endian(boolean littleEndian) {
      _littleEndian = littleEndian;
   }

   public boolean eof() {
      return _offset >= _buffer.length;
   }

   //-Decoding primitive elements--------------------------

   public int getByte() {
      // Masking yields 0 to 255 instead of a sign-extended byte, which keeps the ORs below from
      // filling high bits.
      return 0xff & (int) _buffer[_offset++];
   }

   public byte[] getBytes() throws IOException {
      int len = getInt();
      // The count must fit in the bytes left; the data itself is copied with no alignment.
      if (len < 0 || len > _buffer.length - _offset) {
         throw new IOException("Illegal sequence length " + len);
      }
      byte[] result = new byte[len];
      System.arraycopy(_buffer, _offset, result, 0, len);
      _offset += len;
      return result;
   }

   public int getShort() throws IOException {
      align(2);
      int result;
      if (_littleEndian) {
         // Example: bytes 0x34 0x12 give 0x1234 here and 0x3412 big-endian.
         result = getByte() | (getByte() << 8);
      } else {
         result = (getByte() << 8) | (getByte());
      }
      return result;
   }

   public int getInt() throws IOException {
      align(4);
      int result;
      // The top byte lands in bit 31, so a top byte of 0x80 or more makes the result negative.
      if (_littleEndian) {
         result = getByte() | (getByte() << 8)
                 | (getByte() << 16) | (getByte() << 24);
      } else {
         result = (getByte() << 24) | (getByte() << 16)
                 | (getByte() << 8) | (getByte());
      }
      return result;
   }

   public long getLong() throws IOException {
      align(8);
      long result;
      if (_littleEndian) {
         result
                 = ((long) getByte())
                 | ((long) getByte() << 8) | ((long) getByte() << 16) | ((long) getByte() << 24)
                 | ((long) getByte() << 32) | ((long) getByte() << 40) | ((long) getByte() << 48)
                 | ((long) getByte() << 56);
      } else {
         result
                 = ((long) getByte() << 56) | ((long) getByte() << 48) | ((long) getByte() << 40)
                 | ((long) getByte() << 32) | ((long) getByte() << 24) | ((long) getByte() << 16)
                 | ((long) getByte() << 8) | ((long) getByte());
      }
      return result;
   }

   public float getFloat() throws IOException {
      return Float.intBitsToFloat(getInt());
   }

   public double getDouble() throws IOException {
      return Double.longBitsToDouble(getLong());
   }

   public boolean getBoolean() throws IOException {
      int b = getByte();
      switch (b) {
         case 0:
            return false;
         case 1:
            return true;
         default:
            throw new IOException("Illegal boolean value " + b);
      }
   }

   //-Decoding composite elements--------------------------

   public String getString() throws IOException {
      // The count includes the zero terminator, so 4 reads three chars then the terminator, and 0
      // is rejected; the check also requires room for that terminator. Each byte becomes the char
      // of the same value.
      int len = getInt() - 1;
      if (len < 0 || len >= _buffer.length - _offset) {
         throw new IOException("Illegal string length " + (len + 1));
      }
      StringBuffer result = new StringBuffer(len);
      for (int i = 0; i < len; i++) {
         result.append((char) getByte());
      }

      char c = (char) getByte();
      if (c != 0x00) {
         throw new IOException("Illegal string null terminator " + c);
      }
      return result.toString();
   }

   //-Implementation---------------------------------------

   private void align(int n) throws IOException {
      // At offset 5, align(4) consumes bytes 5, 6 and 7.
      while ((_offset % n) != 0) {
         getByte();
      }
   }
   private boolean _littleEndian;
   private byte[] _buffer;
   private int _offset;
}
