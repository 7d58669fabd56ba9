package sellatix.cms.idl.Optics;

/**
 * Sentinel returned in PM fields that have no reading; compare against it before treating a value
 * as a measurement.
 */
public interface PM_OPTICS_UNDEFINED
{
  /**
   * Undefined value for various optics PMs
   */

  int value = -1000000;

}
