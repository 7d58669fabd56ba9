/*
 * Declares the short constant 3082, well within short range, as an interface field.
 */
package sellatix.cms.idl.Node;

public interface TL1_RAW_PORT {
    short value = 3082;
}
