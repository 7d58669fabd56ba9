/*
 * Publishes the IDL constant 300 as the interface field value.
 */
package sellatix.cms.idl.Lmp;

public abstract
interface LMP_HELLO_MIN {
	int value = 300;
}
