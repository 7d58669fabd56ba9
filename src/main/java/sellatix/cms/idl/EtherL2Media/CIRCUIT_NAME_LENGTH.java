/*
 * Defines CIRCUIT_NAME_LENGTH.value, the short constant 48, implicitly public static final.
 */
package sellatix.cms.idl.EtherL2Media;

public interface CIRCUIT_NAME_LENGTH {
	short value = (short)48;
}
