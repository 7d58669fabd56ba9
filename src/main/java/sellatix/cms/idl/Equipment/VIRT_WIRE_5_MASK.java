/*
 * Bit mask 16: the wire-1 mask, 8, shifted one place left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_5_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 1; // 0x00000010;

}
