/*
 * Plain public fields with no constructor logic; all three start at 0 until a caller sets them.
 */
package sellatix.cms.model;

/**
 * The details of an optics provisioning error that a ProvisionError passes on: the error code
 * and, for range errors, the low and high bounds.
 */
public class ProvisionExceptionData {
    public int discriminator;
    public int lowValue;
    public int hiValue;
}
