/*
 * Bit mask 16384: the wire-1 mask, 8, shifted eleven places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_15_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 11; // 0x00004000;

}
