/*
 * Publishes the IDL constant 20000 as the interface field value.
 */
package sellatix.cms.idl.Lmp;

public abstract
interface LMP_HELLO_DEAD_MAX {
	int value = 20000;
}
