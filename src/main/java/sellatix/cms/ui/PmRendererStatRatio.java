/*
 * Ratio PM value stored as a float, scaled down from the IDL form and formatted with one fraction
 * digit when the Barolo flag is set, or up to five otherwise.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.sPmStatRatio;

import java.text.NumberFormat;

public final class PmRendererStatRatio {

  public float cnt;

  public boolean valid;

  // limits the formatted fraction digits for Barolo cards
  public boolean flg_baroloCard = false;

  public PmRendererStatRatio() {
    cnt = -1;
    valid = false;
  }

  public PmRendererStatRatio(float cnt, boolean valid) {
    this.cnt = cnt;
    this.valid = valid;
  }

  public PmRendererStatRatio(float cnt, boolean valid, boolean flg_baroloCard) {
    this.cnt = cnt;
    this.valid = valid;
    this.flg_baroloCard = flg_baroloCard;
  }

  public PmRendererStatRatio(sPmStatRatio s) {
    cnt = s.cnt;
    // Unless the value is the -1 empty marker, it is divided by 100000; for example, raw 250000
    // becomes 2.5.
    if (cnt != -1) cnt /= 100000; // need to divide by 1000.00 * 100.00
    valid = s.valid;
  }

  public float getFloatCnt() {
    return cnt;
  }

  public void setFloatCnt(float cnt) {
    this.cnt = cnt;
  }

  public boolean getValid() {
    return valid;
  }

  public String toString() {
    NumberFormat nf = NumberFormat.getInstance();
    // For example, 2.34567 formats as 2.3 with the flag and as 2.34567 without it.
    if (flg_baroloCard) {
      nf.setMaximumFractionDigits(1);
    } else {
      nf.setMaximumFractionDigits(5);
    }
    return nf.format(cnt);
  }

  public PmRendererStatRatio createPmStat(int i) {
    // Copies only validity, so the new value formats with up to five fraction digits.
    return new PmRendererStatRatio(i, valid);
  }
}
