/*
 * Bit mask 8: the wire-4 mask, 1, shifted three places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_1_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_4_MASK.value << 3; // 0x00000008;

}
