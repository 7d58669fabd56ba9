/*
 * Bit mask 128: the wire-1 mask, 8, shifted four places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_8_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 4; // 0x00000080;

}
