/*
 * Bit mask 8192: the wire-1 mask, 8, shifted ten places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_14_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 10; // 0x00002000;

}
