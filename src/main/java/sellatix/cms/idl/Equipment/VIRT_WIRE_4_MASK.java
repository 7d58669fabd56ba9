/*
 * Lowest bit, value 1; every other wire mask derives from it.
 */
package sellatix.cms.idl.Equipment;

public interface VIRT_WIRE_4_MASK {
	int value = 1; // 0x00000001;

}
