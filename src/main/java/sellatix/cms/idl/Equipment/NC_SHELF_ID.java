/*
 * Declares the IDL constant NC_SHELF_ID, with the value 1, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface NC_SHELF_ID
{
  final static short value = (short)(1);
}
