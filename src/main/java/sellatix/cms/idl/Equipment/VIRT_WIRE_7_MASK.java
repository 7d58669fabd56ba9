/*
 * Bit mask 64: the wire-1 mask, 8, shifted three places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_7_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 3; // 0x00000040;

}
