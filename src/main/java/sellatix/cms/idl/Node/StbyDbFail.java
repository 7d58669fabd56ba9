/*
 * Declares the int constant -10800 as an implicitly public static final interface field.
 */
package sellatix.cms.idl.Node;

public interface StbyDbFail {
    int value = -10800;
}
