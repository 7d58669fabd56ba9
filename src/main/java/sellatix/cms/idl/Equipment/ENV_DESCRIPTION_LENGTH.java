/*
 * Holds the constant 64; unlike its sibling constants it is typed int, not short.
 */
package sellatix.cms.idl.Equipment;

public abstract interface ENV_DESCRIPTION_LENGTH {
    public static final int value = 64;
}
