/*
 * Bit mask 512: the wire-1 mask, 8, shifted six places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_10_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 6; // 0x00000200;

}
