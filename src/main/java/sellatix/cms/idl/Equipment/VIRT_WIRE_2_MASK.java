/*
 * Bit mask 4: the wire-3 mask, 2, shifted one place left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_2_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_3_MASK.value << 1; // 0x00000004;

}
