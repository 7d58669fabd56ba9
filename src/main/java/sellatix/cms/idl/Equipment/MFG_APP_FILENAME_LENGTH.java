/*
 * Declares the IDL constant MFG_APP_FILENAME_LENGTH, with the value 29, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_APP_FILENAME_LENGTH
{
  final static short value = (short)(29);
}
