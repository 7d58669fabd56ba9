/*
 * Bit mask 32768: the wire-1 mask, 8, shifted twelve places left.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_16_MASK {
	int value = sellatix.cms.idl.Equipment.VIRT_WIRE_1_MASK.value << 12; // 0x00008000;

}
