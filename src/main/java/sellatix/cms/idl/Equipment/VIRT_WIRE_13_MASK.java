/*
 * Bit mask 4096: the wire-1 mask, 8, shifted nine places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_13_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 9; // 0x00001000;

}
