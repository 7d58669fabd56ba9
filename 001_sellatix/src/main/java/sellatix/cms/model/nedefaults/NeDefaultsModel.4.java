package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInvalidSoakTime;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import java.util.ArrayList;

import org.omg.CORBA.UserException;

public abstract class NeDefaultsModel extends Model
{

  // NodeDefaults
  private AllowUpsrOverOnePlusOne     allowUpsrOverOnePlusOne;

  /**
   * Wraps a short with a name and a comment. setValue implementations cast their value element to
   * this type, so callers must pass it rather than a bare Short.
   */
  private class AnnotatedShort extends AnnotatedType
  {
    AnnotatedShort(final String name, final short value, final String comment)
    {
      super(name, new Short(value), comment);
    }

    /**
     * Uses an empty comment.
     */
    AnnotatedShort(final String name, final short value)
    {
      this(name, value, "");
    }

    /**
     * Throws ClassCastException if value was not built from a short, which only the constructor
     * here can prevent.
     */
    public short shortValue()
    {
      return ((Short) value).shortValue();
    }
  }

  /**
   * Wraps a boolean with a name and a comment. Boolean setters cast to this type, while getters
   * return a plain Boolean, so read and write types differ.
   */
  private class AnnotatedBoolean extends AnnotatedType
  {
    AnnotatedBoolean(final String name, final boolean value,
        final String comment)
    {
      super(name, new Boolean(value), comment);
    }

    /**
     * Uses an empty comment.
     */
    AnnotatedBoolean(final String name, final boolean value)
    {
      this(name, value, "");
    }

    public boolean booleanValue()
    {
      return ((Boolean) value).booleanValue();
    }
  }

  /**
   * Base for defaults that are stored as one textual defaults value holding a boolean. It converts
   * between that value and an AnnotatedBoolean.
   */
  public abstract class BooleanConvertibleValue extends ConvertibleValue
  {

    protected BooleanConvertibleValue(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    protected void toDVs(final IDefaultsValue[] dvs, final Object value)
        throws ProvisionError
    {
      // Only a single-element array with a non-null value is written. Anything else is logged and
      // nothing is written, so the caller gets no exception for a malformed call.
      if (dvs != null && dvs.length == 1 && value != null)
        {
          // The stored text is always upper case, "TRUE" or "FALSE". toObject compares ignoring
          // case, so a value written here reads back as the same boolean.
          dvs[0].initValue(((Boolean) value).toString().toUpperCase());
        }
      else
        {
          NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toDVs");
        }
    }

    /**
     * Reverses toDVs. As a side effect it appends the single defaults value to dvList, so callers
     * can collect every value they touched.
     */
    protected Object toObject(final IDefaultsValue[] dvs,
        final ArrayList dvList)
    {
      if (dvs != null && dvs.length == 1)
        {
          // The value is added to dvList before the boolean is built. A successful call therefore
          // always leaves exactly one new entry in the list.
          dvList.add(dvs[0]);
          // Any stored text other than "true", in any case, reads as false. That includes an empty
          // string.
          return new AnnotatedBoolean(dvs[0].getName(), dvs[0].getValue()
              .equalsIgnoreCase("true"), "");
        }
      else
        {
          // On a malformed array nothing is added to dvList and null is returned. Callers must
          // check for null.
          NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toObject");
          return null;
        }
    }

  }

  /************************ I f ***************************************/
  private class DefAlsRecoveryInterval extends NonCachedValue
  {

    public DefAlsRecoveryInterval(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValues must be an Object[] of {eqType1, eqType2}. The result is a Short, not an
     * AnnotatedShort.
     */
    protected Object getValue(final Object auxValues)
        throws xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Short(getIfRef().getDefaultALSRecoveryInterval(eqType1,
          eqType2));
    }

    /**
     * Same layout as getValue plus a third element, an AnnotatedShort holding the interval. A bare
     * Short there fails the cast.
     */
    protected void setValue(final Object auxValue) throws xAlsConfigError,
        xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final short rInt = ((AnnotatedShort) aV[2]).shortValue();

      getIfRef().setDefaultALSRecoveryInterval(eqType1, eqType2, rInt);
    }

  }

  private class DefAlsRecoveryPulseWidth extends NonCachedValue
  {

    public DefAlsRecoveryPulseWidth(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValues must be {eqType1, eqType2}. The result is a plain Short.
     */
    protected Object getValue(final Object auxValues)
        throws xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      return new Short(getIfRef().getDefaultALSRecoveryPulseWidth(eqType1,
          eqType2));
    }

    /**
     * Layout is {eqType1, eqType2, AnnotatedShort width}.
     */
    protected void setValue(final Object auxValues)
        throws xInvalidSoakTime, xUnsupportedOperation, xAlsConfigError,
        xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final short pWidth = ((AnnotatedShort) aV[2]).shortValue();

      getIfRef().setDefaultALSRecoveryPulseWidth(eqType1, eqType2, pWidth);
    }

  }

  private class DefLoopbackAis extends NonCachedValue
  {

    public DefLoopbackAis(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValues is {eqType1, eqType2, loopback}. The loopback kind is part of the key, so each
     * loopback has its own default.
     */
    protected Object getValue(final Object auxValues)
        throws xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eLoopback loopback = (eLoopback) aV[2];
      return new Boolean(getIfRef().getDefaultLoopbackAIS(eqType1, eqType2,
          loopback));
    }

    /**
     * Layout is {eqType1, eqType2, loopback, AnnotatedBoolean}. The value sits at index 3, not 2
     * as in most setters here.
     */
    protected void setValue(final Object auxValues)
        throws xUnsupportedOperation, xConfigError, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eLoopback loopback = (eLoopback) aV[2];
      final boolean ais = ((AnnotatedBoolean) aV[3]).booleanValue();

      getIfRef().setDefaultLoopbackAIS(eqType1, eqType2, loopback, ais);
    }

  }

  /************************ N o d e *********************************/

  class DefAisvOnSdp extends NonCachedValue
  {

    public DefAisvOnSdp(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * Unlike most setters here, auxValue is the AnnotatedBoolean itself, not an array wrapping it.
     */
    protected void setValue(final Object auxValue) throws UserException
    {
      final boolean aisv = ((AnnotatedBoolean) auxValue).booleanValue();

      getNodeRef().setDefaultAisvOnSdp(aisv);
    }

    /**
     * Takes no key and returns a plain Boolean.
     */
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeRef().getDefaultAisvOnSdp());
    }

  }

  class DefAisvOnSdpBerLevel extends NonCachedValue
  {

    public DefAisvOnSdpBerLevel(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is the AnnotatedShort itself, not an array.
     */
    protected void setValue(final Object auxValue) throws UserException
    {
      final short sdBerLevel = ((AnnotatedShort) auxValue).shortValue();

      getNodeRef().setDefaultAisvOnSdpBerLevel(sdBerLevel);
    }

    protected Object getValue() throws UserException
    {
      return new Short(getNodeRef().getDefaultAisvOnSdpBerLevel());
    }

  }

  private class DefPowerMonitor extends NonCachedValue
  {
    public DefPowerMonitor(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {voltage type}, a one-element array. The struct is returned as the interface
     * gives it.
     */
    protected Object getValue(final Object auxValue) throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eChassisVoltageType eVolt = (eChassisVoltageType) aV[0];

      return getChassisRef().getDefaultPwrMonValues(eVolt);
    }

    /**
     * auxValue is {sPwrMonVoltage}. The setter is passed only the struct and no separate voltage
     * type, unlike getValue.
     */
    protected void setValue(final Object auxValue)
        throws xPwrMonSavLimits, xPwrMonOrderError, xPwrMonInvalidHi,
        xPwrMonInvalidLo, xPwrMonInvalidInc, UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final sPwrMonVoltage sVolt = (sPwrMonVoltage) aV[0];

      getChassisRef().setDefaultPwrMonValues(sVolt);
    }

  }

  /********************** FCMedia ******************************/

  class DefFcmrConfig extends NonCachedValue
  {
    public DefFcmrConfig(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * Layout is {eqType1, eqType2, card operating mode, line info}. The mode is sent with the
     * write, but getValue neither takes nor returns it.
     */
    protected void setValue(final Object auxValue)
        throws xProvisionError, xNoSuchEquipment, xInvalidState
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eCardOperMode eCOM = (eCardOperMode) aV[2];
      final sFCLineAdminInfo lineInfo = (sFCLineAdminInfo) aV[3];

      getFCMediaRef().setDefaultFCLineAdminInfo(eqType1, eqType2, eCOM,
          lineInfo);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws xNoSuchEquipment
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getFCMediaRef().getDefaultFCLineAdminInfo(eqType1, eqType2);
    }
  }

  /******************** Equipment **********************************************/

  private class DefCardOperMode extends NonCachedValue
  {
    public DefCardOperMode(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is a bare eEqType here, while setValue expects an array. The two directions need
     * different argument shapes.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final eEqType eqType1 = (eEqType) auxValue;

      return getEntityTableRef().getDefaultCardOperMode(eqType1);
    }

    /**
     * Layout is {eqType, operating mode}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eCardOperMode eCOM = (eCardOperMode) aV[1];

      getEntityTableRef().setDefaultCardOperMode(eqType1, eCOM);
    }
  }

  private class DefPortToVtMappingMode extends NonCachedValue
  {
    public DefPortToVtMappingMode(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * As in DefCardOperMode, getValue takes a bare eEqType and setValue takes an array.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final eEqType eqType1 = (eEqType) auxValue;

      return getEntityTableRef().getDefaultPortToVtMappingMode(eqType1);
    }

    /**
     * Layout is {eqType, mapping mode}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final ePortToVtMappingMode ePTVM = (ePortToVtMappingMode) aV[1];
      getEntityTableRef().setDefaultPortToVtMappingMode(eqType1, ePTVM);
    }
  }

  private class DefPluggableEqType extends NonCachedValue
  {
    public DefPluggableEqType(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. The result is the default pluggable type for that pair.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEntityTableRef().getDefaultPluggableType(eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, eqType3}. The third element is the type to store for the pair
     * given in the first two.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eEqType eqType3 = (eEqType) aV[2];

      getEntityTableRef().setDefaultPluggableType(eqType1, eqType2, eqType3);
    }
  }

  /********************** Ds123Media ******************************/

  private class DefDs1RetimingEnabled extends NonCachedValue
  {
    public DefDs1RetimingEnabled(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. The result is a plain Boolean.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1RetimingEnabled(eqType1, eqType2));
    }

    /**
     * Layout is {eqType1, eqType2, AnnotatedBoolean}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean retiming = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1RetimingEnabled(eqType1, eqType2, retiming);
    }
  }

  private class DefDs1AisOnLofEnabled extends NonCachedValue
  {
    public DefDs1AisOnLofEnabled(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1AisOnLofEnabled(eqType1, eqType2));
    }

    /**
     * Layout is {eqType1, eqType2, AnnotatedBoolean}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean dNat = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1AisOnLofEnabled(eqType1, eqType2, dNat);
    }
  }

  private class DefDs1AisvEnabled extends NonCachedValue
  {
    public DefDs1AisvEnabled(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1AisvEnabled(eqType1, eqType2));
    }

    /**
     * Layout is {eqType1, eqType2, AnnotatedBoolean}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean aisv = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1AisvEnabled(eqType1, eqType2, aisv);
    }
  }

  private class DefDs1Mapping extends NonCachedValue
  {
    public DefDs1Mapping(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. The mapping enum is returned directly, not wrapped.
     */
    protected Object getValue(final Object auxValue)
        throws xUnsupportedOperation
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getDs123Ref().getDefaultDs1Mapping(eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, eDs1Mapping}. The enum is passed bare, not annotated.
     */
    protected void setValue(final Object auxValue)
        throws xConfigError, xUnsupportedOperation
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eDs1Mapping mapping = (eDs1Mapping) aV[2];

      getDs123Ref().setDefaultDs1Mapping(eqType1, eqType2, mapping);
    }
  }

  private class DefE1SaBit extends NonCachedValue
  {
    public DefE1SaBit(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws xUnsupportedOperation
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getDs123Ref().getDefaultE1SaBit(eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, eSaBit}.
     */
    protected void setValue(final Object auxValue)
        throws xConfigError, xUnsupportedOperation
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eSaBit saBit = (eSaBit) aV[2];

      getDs123Ref().setDefaultE1SaBit(eqType1, eqType2, saBit);
    }
  }

  /********************** EtherMedia ******************************/

  private class DefML2MapperEtherLineAdminInfo extends NonCachedValue
  {
    public DefML2MapperEtherLineAdminInfo(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. The struct is returned as the interface gives it.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultML2MapperEtherLineAdminInfo(
          eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, line info struct}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sML2MapperEtherLineAdminInfo lineInfo =
        (sML2MapperEtherLineAdminInfo) aV[2];

      getEtherMediaRef().setDefaultML2MapperEtherLineAdminInfo(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefCE1000EtherLineAdminInfo extends NonCachedValue
  {
    public DefCE1000EtherLineAdminInfo(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultCE1000EtherLineAdminInfo(
          eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, line info struct}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sCE1000EtherLineAdminInfo lineInfo =
        (sCE1000EtherLineAdminInfo) aV[2];

      getEtherMediaRef().setDefaultCE1000EtherLineAdminInfo(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefXPGEL1EtherInfo extends NonCachedValue
  {
    public DefXPGEL1EtherInfo(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. This reads the layer 1 info through the ether media
     * reference.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultL1Info(
          eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, sL1Info}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sL1Info lineInfo = (sL1Info) aV[2];

      getEtherMediaRef().setDefaultL1Info(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefXPGEL2EtherInfo extends NonCachedValue
  {
    public DefXPGEL2EtherInfo(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}. It goes through the layer 2 reference, not the ether media
     * one.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherL2Ref().getDefaultBasicL2Info(
          eqType1, eqType2);
    }

    /**
     * Layout is {eqType1, eqType2, sBasicL2Info}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sBasicL2Info lineInfo = (sBasicL2Info) aV[2];

      getEtherL2Ref().setDefaultBasicL2Info(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefCE1000PosPortAdminInfo extends NonCachedValue
  {

    public DefCE1000PosPortAdminInfo(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is {eqType1, eqType2}.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultCE1000PosPortAdminInfo(
                  eqType1, eqType2);
    }

    /**
     * The third element must be an sML2PosPortAdminInfo, despite the CE1000 in the class name.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sML2PosPortAdminInfo posPortAdminInfo = (sML2PosPortAdminInfo) aV[2];

      getEtherMediaRef().setDefaultCE1000PosPortAdminInfo(
          eqType1, eqType2, posPortAdminInfo);
    }
  }

  // NodeDefaults
  private class AllowUpsrOverOnePlusOne extends BooleanConvertibleValue
  {

    public AllowUpsrOverOnePlusOne(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * auxValue is a one-element array {AnnotatedBoolean}, unlike DefAisvOnSdp, which takes the
     * bare value.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final boolean allow = ((AnnotatedBoolean) aV[0]).booleanValue();

      getNodeDefaultsRef().allowUpsrOverOnePlusOne(allow);
    }

    /**
     * Returns a plain Boolean. Conversion to and from the textual defaults value is done by
     * BooleanConvertibleValue.
     */
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeDefaultsRef().allowUpsrOverOnePlusOne());
    }

  }


  // Console and Radius
  private class DefIosConsolePortAccess extends NonCachedValue
  {

    public DefIosConsolePortAccess(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * Layout is {eqType, AnnotatedBoolean}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];
      final boolean access = ((AnnotatedBoolean) aV[1]).booleanValue();

      getEtherMediaRef().setDefaultIosConsolePortAccess(eqType, access);
    }

    /**
     * auxValue is {eqType}, a one-element array, not a bare eEqType.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];

      return new Boolean(
          getEtherMediaRef().getDefaultIosConsolePortAccess(eqType));
    }

  }

  private class DefIosRadiusRelayAccess extends NonCachedValue
  {

    public DefIosRadiusRelayAccess(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * Layout is {eqType, AnnotatedBoolean}.
     */
    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];
      final boolean access = ((AnnotatedBoolean) aV[1]).booleanValue();

      getEtherMediaRef().setDefaultIosRadiusRelayAccess(eqType, access);
    }

    /**
     * auxValue is {eqType}, a one-element array.
     */
    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];

      return new Boolean(
          getEtherMediaRef().getDefaultIosRadiusRelayAccess(eqType));
    }

  }

}
