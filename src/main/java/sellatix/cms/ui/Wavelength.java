/*
 * Builds, once at class load, two tables indexed by eWavelength value, one of labels and one of
 * nanometre values, by reflecting over the _WV_ constants; all other methods read those tables.
 * The grid tests convert nanometres to terahertz and count 50 GHz steps to decide whether a value
 * is a DWDM channel, its band and its oddity. channels collects and sorts the matching values, and
 * the list builders turn them into Attribute arrays for combo boxes. The OCHNC plans cut a fixed
 * run of channels from those sorted lists, and the router numbering counts 50 GHz steps down from
 * 196.10 THz.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.model.Attribute;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The wavelengths of the optical interfaces, by their eWavelength values: their labels in
 * nanometres ("1530.33"), their bands and oddities, and the channel plans of the OCHNC circuits.
 * The labels come from the names of the eWavelength constants (_WV_1530_33). A DWDM channel is
 * "odd" when it lies on the 100 GHz ITU grid and "even" when it lies halfway between (the 50 GHz
 * offset); band 0 is C (up to 1567 nm), band 1 is L. The coarse (CWDM), 1310, 850 and 1550 nm
 * wavelengths have whole-nanometre labels.
 */
public class Wavelength
{
  public static final int FIRST_TUNABLE = eWavelength._WV_FIRST_TUNABLE;
  public static final int UNKNOWN = eWavelength._WV_UNKNOWN;
  /** The C band wavelength used for maintenance. */
  public static final int C_MAINTENANCE = eWavelength._WV_1529_55;

  public static final int C_BAND = 0;
  public static final int L_BAND = 1;
  public static final int ODD = 0;
  public static final int EVEN = 1;

  private static final String FIRST_TUNABLE_LABEL = "First Tunable Wavelength";
  private static final String UNKNOWN_LABEL = "Unknown";
  private static final double SPEED_OF_LIGHT = 299792.458; // nm * THz
  private static final double C_L_LIMIT = 1567.0;
  private static final double C_PLAN_FIRST_NM = 1530.3;
  private static final double CE_PLAN_FIRST_NM = 1529.9;
  private static final double L_PLAN_FIRST_NM = 1577.4;
  /** The frequency of channel 1 of the 50 GHz grid of the router's interfaces. */
  private static final double CRS_FIRST_THZ = 196.10;

  /** The labels by eWavelength value. */
  private static final String[] labels = new String[UNKNOWN + 1];
  /** The wavelengths in nanometres by eWavelength value; 0 for none. */
  private static final double[] nm = new double[UNKNOWN + 1];

  /**
   * The arrays are sized UNKNOWN + 1, so values below 0 or above UNKNOWN are skipped. First
   * tunable and unknown get fixed labels and keep nm 0, and the grid tests rely on that 0 to
   * exclude them.
   */
  static
  {
    Field[] fields = eWavelength.class.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      Field f = fields[i];
      if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())
          || !f.getName().startsWith("_WV_"))
        continue;
      try
      {
        int value = f.getInt(null);
        if (value < 0 || value >= labels.length)
          continue;
        // Strips the four-character "_WV_" prefix, so "_WV_1530_33" becomes "1530_33".
        String name = f.getName().substring(4);
        if (value == FIRST_TUNABLE)
          labels[value] = FIRST_TUNABLE_LABEL;
        else if (value == UNKNOWN)
          labels[value] = UNKNOWN_LABEL;
        else
        {
          // Splits at the first underscore: "1530_33" gives the label "1530.33", a one-digit
          // fraction is padded ("1531_9" gives "1531.90"), and a fraction of "0" gives "1310.0".
          int us = name.indexOf('_');
          String whole = name.substring(0, us);
          String frac = name.substring(us + 1);
          // "1531_9" is 1531.90, "1310_0" is 1310
          labels[value] = frac.equals("0") ? whole + ".0" : whole + "." + (frac.length() == 1 ? frac + "0" : frac);
          // The numeric value uses the unpadded fraction, so "1531_9" becomes 1531.9.
          nm[value] = Double.parseDouble(whole + "." + frac);
        }
      }
      catch (IllegalAccessException e)
      {
        // A reflection failure stops class loading, since the tables cannot be built without it.
        throw new IllegalStateException(e.toString());
      }
    }
  }

  private Wavelength()
  {
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Labels
  //

  /** The label of a wavelength ("1530.33"), or "Unknown" for a value without one. */
  public static String getWavelengthStringFromWavelength(int wavelength)
  {
    // Out-of-range values, and values with no _WV_ constant, fall back to the "Unknown" label.
    if (wavelength < 0 || wavelength >= labels.length || labels[wavelength] == null)
      return UNKNOWN_LABEL;
    return labels[wavelength];
  }

  /** The wavelength of a label, or WV_UNKNOWN. */
  public static int getWavelengthFromWavelengthString(String label)
  {
    if (label != null)
    {
      String l = label.trim();
      // Scans every value after trimming the label. Null slots never match, the lowest value wins
      // when two share a label, and "Unknown" and "First Tunable Wavelength" map to their own
      // values.
      for (int i = 0; i < labels.length; i++)
      {
        if (l.equals(labels[i]))
          return i;
      }
    }
    return UNKNOWN;
  }

  /** The wavelength of the label of a combo box entry. */
  public static int getLambdaFromLabel(String label)
  {
    return getWavelengthFromWavelengthString(label);
  }

  /** The wavelength in nanometres, 0 for the first tunable and unknown ones. */
  public static double getNumericWavelength(int wavelength)
  {
    return (wavelength >= 0 && wavelength < nm.length) ? nm[wavelength] : 0;
  }

  public static Attribute getWlAttribute(int wavelength)
  {
    return new Attribute(getWavelengthStringFromWavelength(wavelength), wavelength);
  }

  public static Attribute getFirstTunableWLAttr()
  {
    return getWlAttribute(FIRST_TUNABLE);
  }

  public static Attribute getCMaintenanceWlAttribute()
  {
    return getWlAttribute(C_MAINTENANCE);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Grid
  //

  private static double thz(int wavelength)
  {
    // nm × THz equals the speed of light, so 1530.33 nm gives about 195.900 THz. The caller must
    // pass a value whose nm entry is nonzero.
    return SPEED_OF_LIGHT / nm[wavelength];
  }

  /** Whether the wavelength is a DWDM channel on the 50 GHz ITU grid. */
  private static boolean isDwdm(int wavelength)
  {
    // The nm check runs before thz is called, so the zero entries of unlabelled, first tunable and
    // unknown values are never divided by. Values below 1520 nm, such as 1310, are also excluded.
    if (wavelength <= FIRST_TUNABLE || wavelength >= UNKNOWN || nm[wavelength] < 1520)
      return false;
    // There are twenty 50 GHz steps per THz: 1530.33 nm gives about 3918.01 steps, within 0.1 of a
    // whole step, so it is on the grid. Whole-nanometre values are rejected, which keeps the CWDM
    // and 1550 values out.
    double steps = thz(wavelength) * 20;
    return Math.abs(steps - Math.round(steps)) < 0.1 && nm[wavelength] != Math.rint(nm[wavelength]);
  }

  private static int band(int wavelength)
  {
    return nm[wavelength] < C_L_LIMIT ? C_BAND : L_BAND;
  }

  private static int oddity(int wavelength)
  {
    // An even step count is a point of the 100 GHz grid: 3918 steps (195.90 THz, 1530.33 nm) is
    // ODD, while 1529.94 nm gives 3919 steps and is EVEN.
    return (Math.round(thz(wavelength) * 20) % 2 == 0) ? ODD : EVEN;
  }

  /** Whether the attribute's wavelength lies halfway between the 100 GHz channels. */
  public static boolean isEvenLambda(Attribute attr)
  {
    int w = attr.getIntValue();
    return isDwdm(w) && oddity(w) == EVEN;
  }

  /** The DWDM channels of a band (or both, -1) and oddity (or both, -1), shortest first. */
  private static List<Integer> channels(int band, int oddity)
  {
    List<Integer> l = new ArrayList<Integer>();
    for (int w = 0; w < nm.length; w++)
    {
      // Each call scans every value and then sorts. Passing -1 turns off the band filter, the
      // oddity filter, or both.
      if (isDwdm(w) && (band < 0 || band(w) == band) && (oddity < 0 || oddity(w) == oddity))
        l.add(Integer.valueOf(w));
    }
    // Sorted by nanometres rather than by eWavelength value, so the order does not depend on how
    // the constants are numbered.
    java.util.Collections.sort(l, new Comparator<Integer>()
    {
      public int compare(Integer a, Integer b)
      {
        return Double.compare(nm[a.intValue()], nm[b.intValue()]);
      }
    });
    return l;
  }

  private static Attribute[] toAttrs(List<Integer> l, boolean withFirstTunable)
  {
    List<Attribute> a = new ArrayList<Attribute>();
    if (withFirstTunable)
      a.add(getFirstTunableWLAttr());
    for (Integer w : l)
      a.add(getWlAttribute(w.intValue()));
    return a.toArray(new Attribute[a.size()]);
  }

  /** The channels of a band and oddity, after the first tunable wavelength when asked. */
  public static Attribute[] getWavelengthAttrs(int band, int oddity, boolean withFirstTunable)
  {
    return toAttrs(channels(band, oddity), withFirstTunable);
  }

  /** Every DWDM channel, after the first tunable wavelength when asked. */
  public static Attribute[] getAllWavelengthAttrs(boolean withFirstTunable)
  {
    return toAttrs(channels(-1, -1), withFirstTunable);
  }

  /** The coarse wavelengths, 1470 to 1610 nm, after the first tunable wavelength when asked. */
  public static Attribute[] getCwdmWavelengthAttrs(boolean withFirstTunable)
  {
    List<Integer> l = new ArrayList<Integer>();
    for (int w = 0; w < nm.length; w++)
    {
      // Keeps whole-nanometre values from 1470 to 1610 in 20 nm steps, at most eight values; 1550
      // passes because 80 = 4 × 20.
      if (nm[w] >= 1470 && nm[w] <= 1610 && nm[w] == Math.rint(nm[w]) && ((int) nm[w] - 1470) % 20 == 0)
        l.add(Integer.valueOf(w));
    }
    java.util.Collections.sort(l, new Comparator<Integer>()
    {
      public int compare(Integer a, Integer b)
      {
        return Double.compare(nm[a.intValue()], nm[b.intValue()]);
      }
    });
    return toAttrs(l, withFirstTunable);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  OCHNC channel plans
  //

  /**
   * The OCHNC plan of a band. The C band plans hold the 40 channels from 1530.33 nm (odd) or
   * 1529.94 nm (even) at 100 GHz spacing, the 32 channel plan leaving out every fifth (the gaps
   * between the bands of four of its filters). The L band plan holds the channels at 50 GHz
   * spacing from 1577.44 nm, 40 or the first 32 of them.
   */
  private static List<Integer> plan(int band, int oddity, int size)
  {
    // Each threshold lies just below the first plan channel named above, so the first channel kept
    // is the shortest one at or above that figure.
    double first = (band == L_BAND) ? L_PLAN_FIRST_NM
      : (oddity == EVEN) ? CE_PLAN_FIRST_NM : C_PLAN_FIRST_NM;
    List<Integer> all = new ArrayList<Integer>();
    for (Integer w : channels(band, oddity))
    {
      if (nm[w.intValue()] >= first)
        all.add(w);
    }
    // If fewer than 40 channels match, the plan is shorter rather than an error.
    List<Integer> forty = all.subList(0, Math.min(40, all.size()));
    List<Integer> l = new ArrayList<Integer>();
    for (int i = 0; i < forty.size(); i++)
    {
      // Any size other than 32 keeps all forty. For 32, the C band drops indexes 4, 9, …, 39
      // (eight in all) and the L band keeps indexes 0 to 31.
      if (size != 32 || (band == L_BAND ? i < 32 : i % 5 != 4))
        l.add(forty.get(i));
    }
    return l;
  }

  /** The C band channels of the OCHNC plan of 32 or 40 channels. */
  public static Attribute[] getOchncCWavelengthAttrs(int size)
  {
    return toAttrs(plan(C_BAND, ODD, size), false);
  }

  /** The C band even channels of the OCHNC plan of 32 or 40 channels. */
  public static Attribute[] getOchncCEWavelengthAttrs(int size)
  {
    return toAttrs(plan(C_BAND, EVEN, size), false);
  }

  /** The L band channels of the OCHNC plan of 32 or 40 channels. */
  public static Attribute[] getOchncLWavelengthAttrs(int size)
  {
    return toAttrs(plan(L_BAND, -1, size), false);
  }

  /** The C band channels of the plan, then the maintenance wavelength. */
  public static Attribute[] getOchncCWavelengthAndMaintenaceAttrs(int size)
  {
    // One entry longer than the plan, with the maintenance wavelength last.
    Attribute[] c = getOchncCWavelengthAttrs(size);
    Attribute[] a = Arrays.copyOf(c, c.length + 1);
    a[c.length] = getCMaintenanceWlAttribute();
    return a;
  }

  /** The place of the wavelength in the C band plan of that many channels, or -1. */
  public static int getLambdaCChannelOffset(int wavelength, int size)
  {
    // Rebuilds the plan on every call. Gives -1 when the value is not in the plan, which is also
    // the case for a channel dropped from a 32-channel plan.
    return plan(C_BAND, ODD, size).indexOf(Integer.valueOf(wavelength));
  }

  public static int getLambdaCEChannelOffset(int wavelength, int size)
  {
    return plan(C_BAND, EVEN, size).indexOf(Integer.valueOf(wavelength));
  }

  public static int getLambdaLChannelOffset(int wavelength, int size)
  {
    return plan(L_BAND, -1, size).indexOf(Integer.valueOf(wavelength));
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Router channels
  //

  /**
   * The channel number of a router interface: the 50 GHz ITU channels counted from 1 at
   * 196.10 THz towards lower frequencies; 0 for a wavelength off that grid.
   */
  public static int getCrsLambdaIdFromLambda(int wavelength)
  {
    if (!isDwdm(wavelength))
      return 0;
    // 196.10 THz is channel 1, and each 50 GHz lower adds one: 1530.33 nm at 195.90 THz gives
    // round(0.20 × 20) + 1 = 5.
    return (int) Math.round((CRS_FIRST_THZ - thz(wavelength)) * 20) + 1;
  }

  /** The wavelength of a router channel number, or WV_UNKNOWN. */
  public static int getLambdaFromCrsLambdaId(String id)
  {
    try
    {
      int n = Integer.parseInt(id.trim());
      // A linear search that returns the first DWDM value with that number. Text that is not an
      // integer gives UNKNOWN.
      for (int w = 0; w < nm.length; w++)
      {
        if (isDwdm(w) && getCrsLambdaIdFromLambda(w) == n)
          return w;
      }
    }
    catch (NumberFormatException e)
    {
      // not a channel number
    }
    return UNKNOWN;
  }

  /** Orders wavelength attributes by wavelength, the first tunable and unknown ones first. */
  public static class AttrSorter implements Comparator
  {
    /**
     * Compares nm values, so first tunable, unknown and unlabelled values, all 0, sort before
     * every real wavelength and tie with each other.
     */
    public int compare(Object a, Object b)
    {
      return Double.compare(getNumericWavelength(((Attribute) a).getIntValue()),
                            getNumericWavelength(((Attribute) b).getIntValue()));
    }
  }
}
