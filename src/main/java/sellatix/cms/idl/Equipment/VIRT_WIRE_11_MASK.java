/*
 * Bit mask 1024: the wire-1 mask, 8, shifted seven places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_11_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 7; // 0x00000400;

}
