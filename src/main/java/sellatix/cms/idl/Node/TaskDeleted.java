/*
 * Declares the int constant -11100 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface TaskDeleted {
    int value = -11100;
}
