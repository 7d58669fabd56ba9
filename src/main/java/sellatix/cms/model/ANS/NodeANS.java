/*
 * Catalogues the optical parameters a node can carry: each parameter type gets an ANSParamDetails
 * entry that holds its display name, its PM name, a typed value template and a port filter. The
 * static block registers every entry; each entry's constructor files itself in two lookup maps,
 * one keyed by eParamType and one by PM name. The synchronized static getters read those maps.
 * Callers clone the value template to validate user text or to decode an sParameterValue. A port
 * filter picks the ports the parameter applies to, and the spectrum granularity and wavelength
 * decide how a parameter key is labelled.
 */
package sellatix.cms.model.ANS;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Optics.POWER_MAX_VALUE;
import sellatix.cms.idl.Optics.POWER_MIN_VALUE;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOpticsPortModel;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.intpatch.IntPatchHelper;
import sellatix.util.EMC;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NodeANS implements POWER_MIN_VALUE, POWER_MAX_VALUE {
  /**
   * The version appears three ways: this key, an int and a string form. Keep the int and string
   * constants below in step.
   */
  public static final String FILE_VERSION_PARAM = "dwdm.version";

  public static final int FILE_VERSION_VAL = 3;

  public static final String FILE_VERSION_STR_VAL = "3.0";

  /**
   * Float parameter with an inclusive range. Wire values arrive as integers in tenths, so only one
   * decimal digit is accepted.
   */
  private static class ANSFloatValue extends ANSValue {
    private float loval;

    private float hival;

    ANSFloatValue(String units, float loval, float hival) {
      super("0.0", units, 0);
      this.loval = loval;
      this.hival = hival;
    }

    @Override
    public void checkValue(String newValue) throws ProvisionError {
      try {
        float tmpFloat = Float.parseFloat(newValue);
        if (tmpFloat < loval || tmpFloat > hival)
          throw new ProvisionError(EMC.EID_OUT_OF_RANGE_VALUE_PARAM_3, new Object[] { newValue, Float.toString(loval),
              Float.toString(hival) });
        if (!checkdecimalNum(tmpFloat))
          throw new ProvisionError(EMC.EID_TOO_MANY_DECIMAL_DIGITS_PARAM_1, new Object[] { newValue });
      } catch (NumberFormatException e) {
        throw new ProvisionError(EMC.EID_MUST_BE_FLOAT_RANGE_PARAM_3, new Object[] { newValue, Float.toString(loval),
            Float.toString(hival) });
      }
    }

    @Override
    public int getIntValue() {
      return (int) (Float.parseFloat(getValue()) * 10);
    }

    @Override
    public ANSValue cloneValue() {
      // The clone keeps units and range, but its value restarts at the "0.0" set by the
      // constructor. Subclasses clone into this plain class with the same units and range.
      return new ANSFloatValue(getUnits(), loval, hival);
    }

    @Override
    public String getValidRange() {
      return Float.toString(loval) + ".." + Float.toString(hival);
    }

    @Override
    public void setValue(sParameterValue value) {
      // Scales the tenths wire form back to display: a currentValue of 125 becomes "12.5". The
      // range is replaced by the one the device reports.
      super.initValue(Float.toString(value.currentValue / 10F));
      loval = value.range.lowValue / 10;
      hival = value.range.hiValue / 10;
    }

    private boolean checkdecimalNum(float f) {
      // Zero passes directly. Otherwise the value times ten must have no fraction left over its
      // integer part: 1.5 gives 15 % 15 = 0 and passes; 1.55 gives 15.5 % 15 = 0.5 and fails.
      if (f < 0 || f > 0) {
        return ((f * 10) % ((int) (f * 10))) == 0 ? true : false;
      } else
        return true;
    }
  }

  private static class ANSDBmFloatValue extends ANSFloatValue {
    ANSDBmFloatValue() {
      super("dBm", -50, 50);
    }

    ANSDBmFloatValue(float lo, float hi) {
      super("dBm", lo, hi);
    }
  }

  private static class ANSDBFloatValue extends ANSFloatValue {
    ANSDBFloatValue() {
      super("dB", 0, 50);
    }

    ANSDBFloatValue(float lo, float hi) {
      super("dB", lo, hi);
    }
  }

  private static class ANSPercentageValue extends ANSFloatValue {
    ANSPercentageValue() {
      super("%", 0, 100);
    }
  }

  /**
   * Enum parameter: the wire code is the list index plus offset, and the default is the first
   * entry.
   */
  private static class ANSEnumValue extends ANSValue {
    private final List<String> validEnumValues;

    private final int offset;

    ANSEnumValue(String[] validEnumValues) {
      this(validEnumValues, 0);
    }

    ANSEnumValue(String[] validEnumValues, int offset) {
      super(validEnumValues[0], "", 2);
      this.validEnumValues = Arrays.asList(validEnumValues);
      this.offset = offset;
    }

    @Override
    public void checkValue(String newValue) throws ProvisionError {
      if (validEnumValues.indexOf(newValue) > -1)
        return;
      throw new ProvisionError(EMC.EID_NOT_ENUM_VALUE_PARAM_1, new Object[] { newValue });
    }

    @Override
    public int getIntValue() {
      // With offset 1, "Metro-Core" maps to 1 and "Not-DWDM" to 2. A value not in the list gives
      // -1 + offset.
      return validEnumValues.indexOf(getValue()) + offset;
    }

    @Override
    public ANSValue cloneValue() {
      return new ANSEnumValue(validEnumValues.toArray(new String[0]), offset);
    }

    @Override
    public String[] getValidEnumValues() {
      return validEnumValues.toArray(new String[0]);
    }

    @Override
    public void setValue(sParameterValue value) {
      // Reverses getIntValue. A currentValue outside offset..offset+size-1 makes List.get throw.
      initValue(validEnumValues.get(value.currentValue - offset));
    }
  }

  private static class ANSIntegerValue extends ANSValue {
    protected int low;

    protected int high;

    ANSIntegerValue(int low, int high) {
      this("", low, high);
    }

    ANSIntegerValue(String units, int low, int high) {
      this(units, low, high, 6);
    }

    protected ANSIntegerValue(String units, int low, int high, int maxSize) {
      super(Integer.toString(low), units, maxSize);
      // Stores the bounds in ascending order: (10, 3) keeps low 3 and high 10.
      if (low < high) {
        this.low = low;
        this.high = high;
      } else {
        this.low = high;
        this.high = low;

      }
    }

    @Override
    public void checkValue(String newValue) throws ProvisionError {
      int tmpInt;

      try {
        // An out-of-range ProvisionError is not a NumberFormatException, so it passes through the
        // catch unchanged.
        tmpInt = Integer.parseInt(newValue);
        if (tmpInt < low || tmpInt > high)
          throw new ProvisionError(EMC.EID_OUT_OF_RANGE_VALUE_PARAM_3, new Object[] { newValue,
              Integer.toString(low), Integer.toString(high) });
      } catch (NumberFormatException e) {
        throw new ProvisionError(EMC.EID_MUST_BE_INTEGER_RANGE_PARAM_3, new Object[] { newValue,
            Integer.toString(low), Integer.toString(high) });
      }
    }

    @Override
    public int getIntValue() {
      return Integer.parseInt(getValue());
    }

    @Override
    public ANSValue cloneValue() {
      return new ANSIntegerValue(getUnits(), low, high);
    }

    @Override
    public String getValidRange() {
      return Integer.toString(low) + ".." + Integer.toString(high);
    }

    @Override
    public void setValue(sParameterValue value) {
      initValue(Integer.toString(value.currentValue));
      // The wire value is a plain integer here with no tenths scaling, unlike the float type.
      low = value.range.lowValue;
      high = value.range.hiValue;
    }
  }

  /**
   * Integer range small enough to be offered as a pick list.
   */
  private static class ANSIntegerRangeValue extends ANSIntegerValue {
    ANSIntegerRangeValue(int low, int high) {
      this("", low, high);
    }

    ANSIntegerRangeValue(String units, int low, int high) {
      super(units, low, high, 3);
    }

    @Override
    public ANSValue cloneValue() {
      return new ANSIntegerRangeValue(getUnits(), low, high);
    }

    @Override
    public String[] getValidEnumValues() {
      final List<String> validEnumValues = new ArrayList<String>();
      // Lists every integer in the range inclusive: the dither range 0..33 gives 34 strings.
      for (int i = low; i <= high; i++)
        validEnumValues.add(Integer.toString(i));
      return validEnumValues.toArray(new String[0]);
    }
  }

  private static class ANSmWFloatValue extends ANSFloatValue {
    ANSmWFloatValue() {
      this(100, 450);
    }

    ANSmWFloatValue(int lo, int hi) {
      super("mW", lo, hi);
    }
  }

  /**
   * Base filter for every parameter. It sets parentNotOfClass to PassiveModuleModel, and the
   * filter is handed to IntPatchHelper.getOpticalPorts.
   */
  private static class OpticalPortFilter extends IntPatchHelper.PortFilter {

    OpticalPortFilter() {
      parentNotOfClass = PassiveModuleModel.class;
    }

  }

  private static class AmplPortFilter extends OpticalPortFilter {
    AmplPortFilter() {
      porttype.add(eEqType.AOTS_PORT);
    }
  }

  private static class GainPortFilter extends OpticalPortFilter {

    GainPortFilter() {
      // The super constructor runs first, so this assignment replaces the PassiveModuleModel
      // setting rather than adding to it.
      parentNotOfClass = RamanModuleModel.class;
      porttype.add(eEqType.AOTS_PORT);
      // Adds Raman OUT_RAMAN ports as an alternative through the or list.
      or.add(new RamanTxPortFilter());
    }

  }

  private static class OTSPortFilter extends OpticalPortFilter {
    OTSPortFilter() {
      porttype.add(eEqType.AOTS_PORT);
      porttype.add(eEqType.OTS_PORT);
    }
  }

  private static class OSCPowerPortFilter extends OTSPortFilter {
    OSCPowerPortFilter() {
      // port feature bit for OSC
      features = 262144;
    }
  }

  private static class OSCThPortFilter extends OTSPortFilter {
    OSCThPortFilter() {
      rxonly = true;
      optype.add(OpticalPortType.IN_LINE);
      optype.add(OpticalPortType.IN_COM);
      notOfEqtype.add(eEqType.PSM_LINE_CARD);
    }
  }

  private static class RamanPortFilter extends OTSPortFilter {
    RamanPortFilter() {
      optype.add(OpticalPortType.IN_RAMAN);
      optype.add(OpticalPortType.OUT_RAMAN);
    }
  }

  private static class RamanTxPortFilter extends OTSPortFilter {
    RamanTxPortFilter() {
      parentClass = RamanModuleModel.class;
      optype.add(OpticalPortType.OUT_RAMAN);
    }
  }

  private static class LineInFilter extends OTSPortFilter {
    LineInFilter() {
      rxonly = true;
      optype.add(OpticalPortType.IN_LINE);
      optype.add(OpticalPortType.IN_COM);
      notOfEqtype.add(eEqType.PSM_LINE_CARD);
      // A second filter in the or list covers PSM_LINE_CARD IN_WRK and IN_PROT ports, which the
      // main criteria exclude through notOfEqtype.
      OpticalPortFilter tmp = new OpticalPortFilter();
      tmp.rxonly = true;
      tmp.optype.add(OpticalPortType.IN_WRK);
      tmp.optype.add(OpticalPortType.IN_PROT);
      tmp.eqtype.add(eEqType.PSM_LINE_CARD);
      or.add(tmp);
    }
  }

  private static class VOAPortFilter extends OpticalPortFilter {
    VOAPortFilter() {
      porttype.add(eEqType.OCH_PORT);
      porttype.add(eEqType.OMS_PORT);
      // port feature bit for variable attenuation
      features = 1;
      // OTS and AOTS ports are added as an alternative to the OCH and OMS ports carrying the
      // feature bit.
      or.add(new OTSPortFilter());
    }
  }

  /**
   * Immutable description of one parameter type. Creating an instance registers it, so the static
   * block needs no other step.
   */
  public static class ANSParamDetails {
    private final eParamType type;

    private final String ctcName;

    private final String mpName;

    private final ANSValue value;

    private final boolean isNode;

    private final boolean hasGranularity;

    private final boolean isManageable;

    private final IntPatchHelper.PortFilter filter;

    private ANSParamDetails(eParamType type, String ctcName, String mpName, ANSValue value, boolean isNode,
        boolean hasGranularity, boolean isManageable, IntPatchHelper.PortFilter filter) {
      this.type = type;
      this.ctcName = ctcName;
      this.mpName = mpName;
      this.value = value;
      this.isNode = isNode;
      this.hasGranularity = hasGranularity;
      this.isManageable = isManageable;
      this.filter = filter;

      // Registration relies on the maps being initialised before the static block runs, which
      // holds because their declarations come first in the class. A repeated type or PM name
      // replaces the earlier entry.
      typemap.put(type, this);
      mpnamemap.put(mpName, this);
    }

    /**
     * Node or port parameter without granularity, with the base filter.
     */
    private ANSParamDetails(eParamType type, String ctcName, String mpName, ANSValue value, boolean isNode,
        boolean isManageable) {
      this(type, ctcName, mpName, value, isNode, false, isManageable, new OpticalPortFilter());
    }

    /**
     * Always a manageable port parameter.
     */
    private ANSParamDetails(eParamType type, String ctcName, String mpName, ANSValue value, boolean hasGranularity,
        IntPatchHelper.PortFilter filter) {
      this(type, ctcName, mpName, value, false, hasGranularity, true, filter);
    }

    private ANSParamDetails(eParamType type, String ctcName, String mpName, ANSValue value,
        IntPatchHelper.PortFilter filter) {
      this(type, ctcName, mpName, value, false, filter);
    }

    /**
     * Port parameter with granularity and the base filter; both channel power and channel LOS
     * threshold use it.
     */
    private ANSParamDetails(eParamType type, String ctcName, String mpName, ANSValue value) {
      this(type, ctcName, mpName, value, true, new OpticalPortFilter());
    }

    public ANSValue getDefaultANSValue() {
      // Returns a fresh copy so callers never change the shared template.
      return value.cloneValue();
    }

    public ANSValue getANSValue(sParameterValue value) {
      ANSValue clone = this.value.cloneValue();
      clone.setValue(value);
      return clone;
    }

    public ANSValue getANSValue(String value) throws ProvisionError {
      ANSValue clone = this.value.cloneValue();
      clone.setValue(value);
      return clone;
    }

    public eParamType getParamType() {
      return type;
    }

    public String getCTCName() {
      return ctcName;
    }

    /**
     * Builds the display path as the entity's port path segments, then an optional wavelength
     * segment, then the display name. If the entity lookup fails the error is logged and the path
     * carries no port segments.
     */
    public String[] getCTCFullPath(INodeModel nodeModel, sParameterKey key) {
      List<String> fullPath = new ArrayList<String>();

      // location 0 denotes a node-level parameter
      if (key.paramLocation != 0) {
        try {
          IEntityModel entity = nodeModel.getEntityTable().getEntityModelByIndex(key.paramLocation);
          fullPath.addAll(new EntityCellRenderer().getFullPortStringPath(entity, false, false));
        } catch (Exception err) {
          SDebug.printStackTrace(err);
        }
      }
      // The wavelength segment is added for SP_OCH keys, or for any known spectrum that differs
      // from the port's default. Example: a key with SP_OCH on an OTS port, whose default is
      // SP_OTS, gets "WL …".
      if (hasGranularity()
          && (key.spectrum.equals(eSpectrumGranularity.SP_OCH) || (!key.spectrum.equals(eSpectrumGranularity.SP_UNKNOWN) && !key.spectrum
              .equals(getDefaultGranularityForPort(nodeModel, key.paramLocation)))))
        fullPath.add("WL " + Wavelength.getWavelengthStringFromWavelength(key.spectrumIndex));
      fullPath.add(ctcName);
      return fullPath.toArray(new String[0]);
    }

    public String getPMName() {
      return mpName;
    }

    public boolean isNodeParam() {
      return isNode;
    }

    public boolean isPortParam() {
      return !isNode;
    }

    public boolean hasGranularity() {
      return hasGranularity;
    }

    /**
     * Decides per entity whether this parameter can take a spectrum index. OMS ports and non-OSC
     * OTS or AOTS ports return true; OSC ports, OCH ports and other types return false. If an
     * exception is thrown before a case sets ret, ret keeps its initial true.
     */
    public boolean hasGranularity(IEntityModel entity) {
      boolean ret = true;
      if (hasGranularity) {
        try {
          OpticsPortModel port;
          switch (entity.getEqType()) {
          case eEqType._OTS_PORT:
          case eEqType._AOTS_PORT:
            port = (OpticsPortModel) entity;
            final OpticalPortType optPortType = port.getOptPortType();
            if (optPortType.equals(OpticalPortType.OUT_OSC) || optPortType.equals(OpticalPortType.IN_OSC)) {
              ret = false;
              break; // break only inside switch clause
            }
            // non-OSC ports fall through and keep granularity
          case eEqType._OMS_PORT:
            break; // just break out of switch
          case eEqType._OCH_PORT:
            ret = false;
            break;
          default:
            ret = false;
            break;
          }
        } catch (Exception e) {
          SDebug.printStackTrace(e);
        }
      } else
        ret = false;
      return ret;
    }

    /**
     * Lookup failures are logged and reported as SP_UNKNOWN.
     */
    private eSpectrumGranularity getDefaultGranularityForPort(INodeModel node, int loc) {
      try {
        return getDefaultGranularityForPort(node.getEntityTable().getEntityModelByIndex(loc));
      } catch (AbstractCmsNoSuchEntityException err) {
        SDebug.printStackTrace(err);
      }
      return eSpectrumGranularity.SP_UNKNOWN;
    }

    public eSpectrumGranularity getDefaultGranularityForPort(IEntityModel port) {
      eSpectrumGranularity ret = eSpectrumGranularity.SP_UNKNOWN;
      // OMS, OTS and AOTS ports default to SP_OTS and OCH ports to SP_OCH. Any other type stays
      // SP_UNKNOWN.
      switch (port.getEqType()) {
      case eEqType._OMS_PORT:
      case eEqType._OTS_PORT:
      case eEqType._AOTS_PORT:
        ret = eSpectrumGranularity.SP_OTS;
        break;
      case eEqType._OCH_PORT:
        ret = eSpectrumGranularity.SP_OCH;
        break;
      }
      return ret;
    }

    public eSpectrumGranularity getDefaultGranularity(INodeModel node, int loc) {
      // Location 0 is node level, which has no granularity.
      if (loc != 0)
        return getDefaultGranularityForPort(node, loc);
      return eSpectrumGranularity.SP_UNKNOWN;
    }

    public int getDefaultSpectrumIndex(INodeModel node, int loc) {
      if (loc != 0)
        try {
          return getDefaultSpectrumIndex(node.getEntityTable().getEntityModelByIndex(loc));
        } catch (AbstractCmsNoSuchEntityException err) {
          SDebug.printStackTrace(err);
        }
      return 0;
    }

    public int getDefaultSpectrumIndex(IEntityModel port) {
      int ret = 0;
      // Only OCH ports have a default index, which is their wavelength. Every other case,
      // including a WrongPortType error, returns 0.
      if (getDefaultGranularityForPort(port).equals(eSpectrumGranularity.SP_OCH))
        try {
          IOpticsPortModel optPort = (IOpticsPortModel) port;
          ret = optPort.getWaveLength();
        } catch (WrongPortType e) {
          SDebug.printStackTrace(e);
        }

      return ret;
    }

    public IEntityModel[] getOpticalPorts(INodeModel nodeModel) {
      // Applies this parameter's port filter to the node's optical ports.
      return IntPatchHelper.getOpticalPorts(nodeModel, filter);
    }

    @Override
    public String toString() {
      return ctcName + ", value=[" + value + "]";
    }
  }

  /**
   * Filled only by the ANSParamDetails constructor.
   */
  private static Map<eParamType, ANSParamDetails> typemap = new HashMap<eParamType, ANSParamDetails>();

  /**
   * Same entries keyed by PM name, for lookups such as "Gain" giving the gain entry.
   */
  private static Map<String, ANSParamDetails> mpnamemap = new HashMap<String, ANSParamDetails>();

  /**
   * The two spectrum granularities offered, as label and code pairs.
   */
  private static Set<Attribute> spectrumGranularities;

  static {
    // The arguments mark network type as a node parameter that is not manageable, so
    // getAllParamTypes leaves it out.
    new ANSParamDetails(eParamType.TY_NETWORKTYPE, "Network Type", "NetworkType", new ANSEnumValue(new String[] {
        "Metro-Core", "Not-DWDM" }, 1), true, false);
    // Dithering is a node parameter that is manageable.
    new ANSParamDetails(eParamType.TY_WXC_DITHER_VALUE, "WXC Dithering", "Dithering", new ANSIntegerRangeValue(0, 33),
        true, true);
    new ANSParamDetails(eParamType.TY_MINEXPSPANLOSS, "Min Expected Span Loss", "MinExpSpanLoss",
        new ANSDBFloatValue(0, 60), new LineInFilter());
    new ANSParamDetails(eParamType.TY_MAXEXPSPANLOSS, "Max Expected Span Loss", "MaxExpSpanLoss",
        new ANSDBFloatValue(0, 60), new LineInFilter());
    new ANSParamDetails(eParamType.TY_WRKMODE, "Amplifier Working Mode", "WkgMode", new ANSEnumValue(new String[] {
        "Control Power", "Control Gain" }), new AmplPortFilter());
    // Power and the channel LOS threshold use the four-argument form, so they carry granularity
    // and can be keyed per wavelength.
    new ANSParamDetails(eParamType.TY_CHPWR, "Power", "ChPwr", new ANSDBmFloatValue(-30, 50));
    new ANSParamDetails(eParamType.TY_GAIN, "Amplifier Gain", "Gain", new ANSDBFloatValue(0, 40), new GainPortFilter());
    new ANSParamDetails(eParamType.TY_TILT, "Amplifier Tilt", "Tilt", new ANSDBFloatValue(-15, 15),
        new OTSPortFilter());
    new ANSParamDetails(eParamType.TY_OSCLOSS, "OSC LOS Threshold", "OscLossTh", new ANSDBmFloatValue(-50, 30),
        new OSCThPortFilter());
    new ANSParamDetails(eParamType.TY_OSC, "OSC Power", "OscPower", new ANSDBmFloatValue(-24, 0),
        new OSCPowerPortFilter());
    new ANSParamDetails(eParamType.TY_CHLOSS, "Channel LOS Threshold", "ChLossTh", new ANSDBmFloatValue(-50, 30));
    new ANSParamDetails(eParamType.TY_VOA, "VOA Attenuation", "VoaAttenuation", new ANSDBFloatValue(0, 30),
        new VOAPortFilter());
    new ANSParamDetails(eParamType.TY_RATIO, "Raman Ratio", "Ratio", new ANSPercentageValue(), new RamanPortFilter());
    new ANSParamDetails(eParamType.TY_TOTAL_PWR, "Raman Total Power", "RamanTotalPower", new ANSmWFloatValue(),
        new RamanPortFilter());

    spectrumGranularities = new HashSet<Attribute>();
    final Attribute tmp1 = new Attribute("OTS", 1);
    spectrumGranularities.add(tmp1);
    final Attribute tmp2 = new Attribute("OCH", 3);
    spectrumGranularities.add(tmp2);
  }

  public static synchronized Attribute[] getAllParamTypes() {
    // A set, so the order of the returned array is unspecified.
    final Set<Attribute> types = new HashSet<Attribute>();
    for (Iterator<eParamType> it = typemap.keySet().iterator(); it.hasNext();) {
      final eParamType type = it.next();
      final ANSParamDetails details = typemap.get(type);
      // Of the 14 registered entries, only network type is not manageable, so 13 attributes are
      // returned, each pairing the display name with type.value().
      if (details.isManageable)
        types.add(new Attribute(details.getCTCName(), type.value()));
    }
    return types.toArray(new Attribute[0]);
  }

  public static synchronized ANSParamDetails getANSParamDetails(eParamType type) {
    return typemap.get(type);
  }

  /**
   * Looks up by the key's type only; location and spectrum are ignored. An unknown type gives
   * null.
   */
  public static synchronized ANSParamDetails getANSParamDetails(sParameterKey sparam) {
    return typemap.get(sparam.type);
  }

  public static synchronized ANSParamDetails getANSParamDetails(String name) {
    // Keyed by PM name; an unknown name gives null.
    return mpnamemap.get(name);
  }

  public static synchronized Attribute[] getAllSpectrumGranularities() {
    return spectrumGranularities.toArray(new Attribute[0]);
  }
}
