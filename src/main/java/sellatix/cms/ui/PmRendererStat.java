/*
 * Plain PM counter with a validity flag, built from either the 32-bit or 64-bit IDL stat and shown
 * with locale digit grouping.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStat64;
import sellatix.cms.model.IPmStat;

import java.text.NumberFormat;

public class PmRendererStat implements IPmStat {

  public long cnt;

  public boolean valid;

  public PmRendererStat() {
    // A count of -1 with valid false marks an empty value.
    this(-1, false);
  }

  public PmRendererStat(long cnt, boolean valid) {
    this.cnt = cnt;
    this.valid = valid;
  }

  public PmRendererStat(sPmStat s) {
    this(s.cnt, s.valid);
  }

  public PmRendererStat(sPmStat64 s) {
    this(s.cnt, s.valid);
  }

  public int getCnt() {
    // Casting to int keeps only the low 32 bits of larger counts.
    return (int) cnt;
  }

  public void setCnt(int cnt) {
    this.cnt = cnt;
  }

  public long getLongCnt() {
    return cnt;
  }

  public void setLongCnt(long cnt) {
    this.cnt = cnt;
  }

  public boolean getValid() {
    return valid;
  }

  public boolean isPmStatRatio() {
    return false;
  }

  public String toString() {
    // For example, 1234567 shows as 1,234,567 in a US locale.
    return NumberFormat.getInstance().format(cnt);
  }

  public IPmStat createPmStat(int i) {
    // New value with the given count and the same validity.
    return new PmRendererStat(i, valid);
  }
}
