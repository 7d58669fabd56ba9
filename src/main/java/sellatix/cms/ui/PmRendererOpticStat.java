/*
 * Optical PM value whose text comes from ConvertPwrToDb according to its type, one of the four
 * constants below; the count and validity are inherited.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.model.IPmStat;

public final class PmRendererOpticStat extends PmRendererStat {

  public static final int LASER_POWER = 0;
  public static final int LASER_BIAS = 1;
  public static final int LASER_TEMP = 2;
  public static final int XCVR_VOLT = 3;

  private int type;

  public PmRendererOpticStat() {
    // Default: type 0, count -1, not valid.
    this(0, -1, false);
  }

  public PmRendererOpticStat(int type, long cnt, boolean valid) {
    super(cnt, valid);
    this.type = type;
  }

  public PmRendererOpticStat(int type, sPmStat s) {
    this(type, s.cnt, s.valid);
  }

  public String toString() {
    return ConvertPwrToDb.converPmValue(cnt, type);
  }

  /**
   * Keeps this type and validity with the new count.
   */
  public IPmStat createPmStat(int i) {
    return new PmRendererOpticStat(type, i, valid);
  }
}
