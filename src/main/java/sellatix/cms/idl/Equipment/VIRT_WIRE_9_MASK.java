/*
 * Bit mask 256: the wire-1 mask, 8, shifted five places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_9_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 5; // 0x00000100;

}
