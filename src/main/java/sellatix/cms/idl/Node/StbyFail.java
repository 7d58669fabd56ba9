/*
 * Declares the int constant -10400 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface StbyFail {
    int value = -10400;
}
