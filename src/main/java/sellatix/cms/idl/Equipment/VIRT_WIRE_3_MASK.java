/*
 * Bit mask 2: the wire-4 mask, 1, shifted one place left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_3_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_4_MASK.value << 1; // 0x00000002;

}
