/*
 * Bit mask 2048: the wire-1 mask, 8, shifted eight places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_12_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 8; // 0x00000800;

}
