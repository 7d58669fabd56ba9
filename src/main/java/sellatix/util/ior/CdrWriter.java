/*
 * Appends CDR primitives to an in-memory buffer in the byte order chosen at construction. Each
 * short and int is padded with zero bytes so it starts at a multiple of its size, counted from the
 * flag byte. Composite values are built from these primitives, and getBytes hands back the result.
 */
package sellatix.util.ior;

import java.io.ByteArrayOutputStream;

/**
 * Encodes CDR data into a byte array, the counterpart of CdrReader. The first byte is the
 * byte-order flag, and alignment is counted from the start of the buffer, flag included.
 */
public class CdrWriter {

   /**
    * Constructs a CdrWriter whose buffer starts with the byte-order flag.
    * <p>
    * @param littleEndian true for little-endian, false for big-endian
    */
   public CdrWriter(boolean littleEndian) {
      _littleEndian = littleEndian;
      // The flag is byte 0, so the first int written is padded by three zero bytes and lands at
      // offset 4.
      putBoolean(littleEndian);
   }

   //-Accessor methods-------------------------------------

   public boolean endian() {
      return _littleEndian;
   }

   /**
    * Returns everything written so far, the flag byte first.
    */
   public byte[] getBytes() {
      return _buffer.toByteArray();
   }

   //-Encoding primitive elements--------------------------

   public void putByte(int value) {
      // ByteArrayOutputStream.write keeps only the low eight bits, which lets putShort and putInt
      // pass shifted values without masking them.
      _buffer.write(value);
   }

   public void putBoolean(boolean value) {
      putByte(value ? 1 : 0);
   }

   public void putBytes(byte[] value) {
      // The length is an aligned int; the bytes follow with no padding.
      putInt(value.length);
      _buffer.write(value, 0, value.length);
   }

   public void putShort(int value) {
      // After the flag byte alone, one zero byte is padded so the short occupies offsets 2 and 3.
      align(2);
      if (_littleEndian) {
         putByte(value);
         putByte(value >> 8);
      } else {
         putByte(value >> 8);
         putByte(value);
      }
   }

   public void putInt(int value) {
      align(4);
      if (_littleEndian) {
         putByte(value);
         putByte(value >> 8);
         putByte(value >> 16);
         putByte(value >> 24);
      } else {
         putByte(value >> 24);
         putByte(value >> 16);
         putByte(value >> 8);
         putByte(value);
      }
   }

   //-Encoding composite elements--------------------------

   /**
    * Writes the length with the null terminator counted, then one byte per char, as CdrReader
    * reads it.
    */
   public void putString(String value) {
      putInt(value.length() + 1);
      for (int i = 0; i < value.length(); i++) {
         // Each char is cut to its low byte, so only chars below 256 survive. "ab" becomes the int
         // 3, then 'a', 'b' and 0.
         putByte(value.charAt(i));
      }
      putByte(0);
   }

   //-Implementation---------------------------------------

   private void align(int n) {
      // Padding depends on the buffer size, which is why the flag byte counts toward alignment.
      while ((_buffer.size() % n) != 0) {
         putByte(0);
      }
   }
   private boolean _littleEndian;
   private ByteArrayOutputStream _buffer = new ByteArrayOutputStream();
}
