/*
 * Declares the IDL constant MAX_SHELF_ID, with the value 12, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MAX_SHELF_ID
{
  final static short value = (short)(12);
}
