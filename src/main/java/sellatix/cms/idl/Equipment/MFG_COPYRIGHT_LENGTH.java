/*
 * Declares the IDL constant MFG_COPYRIGHT_LENGTH, with the value 39, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_COPYRIGHT_LENGTH
{
  final static short value = (short)(39);
}
