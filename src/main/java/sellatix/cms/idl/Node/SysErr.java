/*
 * Declares the int constant -10700 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface SysErr {
    int value = -10700;
}
