/*
 * Declares the int constant -10000 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface StatusError {
    int value = -10000;
}
