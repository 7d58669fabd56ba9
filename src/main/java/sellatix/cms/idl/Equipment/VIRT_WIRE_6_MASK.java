/*
 * Bit mask 32: the wire-1 mask, 8, shifted two places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_6_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 2; // 0x00000020;

}
