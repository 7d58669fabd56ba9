/*
 * Publishes the IDL constant 5000 as the interface field value.
 */
package sellatix.cms.idl.Lmp;

public abstract
interface LMP_HELLO_MAX {
	int value = 5000;
}
