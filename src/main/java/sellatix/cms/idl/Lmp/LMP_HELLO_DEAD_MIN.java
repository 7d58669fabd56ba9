/*
 * Publishes the IDL constant 2000 as the interface field value.
 */
package sellatix.cms.idl.Lmp;

public abstract
interface LMP_HELLO_DEAD_MIN {
	int value = 2000;
}
