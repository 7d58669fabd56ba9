package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;

import org.omg.CORBA.UserException;

/**
 * Model for the table that need all of eEqType - Defaults model
 */
public abstract class NeDefaultsModel extends Model{

  /**
   * Wraps a boolean key or value together with a display name and units, so that doException can
   * report which argument it was. Units default to the empty string.
   */
  private class AnnotatedBoolean extends AnnotatedType
  {
    AnnotatedBoolean(String name, boolean value, String units)
    {
      super(name, new Boolean(value), units);
    }

    AnnotatedBoolean(String name, boolean value)
    {
      this(name, value, "");
    }

    public boolean booleanValue()
    {
      return ((Boolean)value).booleanValue();
    }
  }

  /**
   * Short counterpart of AnnotatedBoolean, used for BER levels, pointer STS values and range
   * bounds.
   */
  private class AnnotatedShort extends AnnotatedType
  {
    AnnotatedShort(String name, short value, String units)
    {
      super(name, new Short(value), units);
    }

    AnnotatedShort(String name, short value)
    {
      this(name, value, "");
    }

    public short shortValue()
    {
      return ((Short)value).shortValue();
    }
  }

  /**
   * Int counterpart of AnnotatedBoolean, used for the line buildout length in feet.
   */
  private class AnnotatedInteger extends AnnotatedType
  {
    AnnotatedInteger(String name, int value, String units)
    {
      super(name, new Integer(value), units);
    }

    /**
     * Same as passing "" for units, like the two-argument constructors of the other annotated
     * types.
     */
    AnnotatedInteger(String name, int value)
    {
      super(name, new Integer(value), "");
    }

    public int intValue()
    {
      return ((Integer)value).intValue();
    }
  }

  // DS3xm PM thresholds
  private DefDs3xmPmPathThr defDs3xmPmPathThr;
  public sThresholds[] getDefDs3xmPmPathThr(eEqType    LineType, 
                                            eEqType    PeerInterfsceType, 
                                            boolean    nearEnd, // Thresholds KEY
                                            eThresholdType thresholdType // Thresholds KEY
                                            )
                                            throws Exception
  {
    // Stays null if the lookup fails and doException returns, so callers must be ready for a null
    // array.
    Object result = null;
    // The array order is the lookup key: line type, peer interface type, near-end flag, threshold
    // type. The near-end flag is wrapped so that error reports can name it.
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedBoolean("nearEnd", nearEnd),
      thresholdType
    };
    try
    {
      result = defDs3xmPmPathThr.get(params);
    }
    catch(UserException e)
    {
      doException(defDs3xmPmPathThr.getAttributeName(), params, e);
    }
    return (sThresholds[])result;
  }


  // CP-Bit PM thresholds
  private DefPmCPBitThr defPmCPBitThr;
  public void handlePmCPBitThr(IDefaultsValue[] values, boolean nearEnd) throws Exception
  {
    // The parentage of the first value is used for the whole batch, so values must be non-null and
    // hold at least one entry; an empty array throws ArrayIndexOutOfBoundsException.
    defPmCPBitThr.handle(values[0].getParentage(), values, nearEnd);
  }
  public sThresholds getDefPmCPBitThr(
                                      eEqType    LineType, 
                                      eEqType    PeerInterfsceType, 
                                      boolean    nearEnd, // Thresholds KEY
                                      eThresholdType thresholdType  // Thresholds KEY
                                      )
                                      throws Exception
  {
    Object result = null;
    // Same key layout as getDefDs3xmPmPathThr, but a single sThresholds is returned instead of an
    // array.
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedBoolean("nearEnd", nearEnd),
      thresholdType
    };
    try
    {
      result = defPmCPBitThr.get(params);
    }
    catch(UserException e)
    {
      doException(defPmCPBitThr.getAttributeName(), params, e);
    }
    return (sThresholds)result;
  }

  // Network PM path thresholds
  private NetworkPmPathThr networkPmPathThr;
  public void handleNetworkPmPathThr(IDefaultsValue[] values, boolean nearEnd) throws Exception
  {
    // Like handlePmCPBitThr, this takes the parentage from values[0] alone, so an empty or null
    // array fails before anything is handled.
    networkPmPathThr.handle(values[0].getParentage(), values, nearEnd);
  }
  public sNetworkPmPathThresholds getDefNetworkPmPathThr(eEqType    LineType, 
                              eEqType    PeerInterfsceType,
                              eThresholdType thresholdType // Thresholds KEY
                                            )
                                            throws Exception
  {
    Object result = null;
    // Unlike the other threshold lookups, this key has no near-end flag, only the two equipment
    // types and the threshold type.
    Object[] params = new Object[]{LineType, PeerInterfsceType, thresholdType};
    try
    {
      result = networkPmPathThr.get(params);
    }
    catch(UserException e)
    {
      doException(networkPmPathThr.getAttributeName(), params, e);
    }
    return (sNetworkPmPathThresholds)result;
  }

  // LBO
  private DefLineBuildout defLineBuildout;

  public void setDefLineBuildout(eEqType    LineType, 
                                 eEqType    PeerInterfsceType, 
                                 int lbo) throws Exception
  {
    // For setters, the key comes first (line type, peer type) and the new value comes last. The
    // matching getter passes only the key part.
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedInteger("LBO", lbo, "feet")
    };
    try
    {
       defLineBuildout.set(params);
    }
    catch(UserException e)
    {
      doException(defLineBuildout.getAttributeName(), params, e);
    }
  }


  public int getDefLineBuildout(eEqType    LineType, 
                                eEqType    PeerInterfsceType) throws Exception
  {
    // Starts at 0 so that, if doException returns instead of throwing, the method still returns a
    // defined value rather than unboxing null.
    Object result = new Integer(0);
    Object[] params = new Object[]{LineType, PeerInterfsceType};
    try
    {
       result = defLineBuildout.get(params);
    }
    catch(UserException e)
    {
      doException(defLineBuildout.getAttributeName(), params, e);
    }
    // The stored value must be an Integer; any other type ends in a ClassCastException here.
    return ((Integer)result).intValue();
  }

  // IPPM Enabled for STS terminations
  private class IPPMEnabled extends BooleanConvertibleValue
  {
    public IPPMEnabled(NodeModelDelegate delegate)
    {
      super(delegate);
    }

    protected Object getValue(Object attr) throws xUnsupportedOperation, 
                                                           xNoSuchEquipment
    {
      Object[] params = (Object[])attr;
      // params must be the key array built by this class: two eEqType entries in slots 0 and 1, in
      // that order, or the casts throw ClassCastException.
      return new Boolean(getSonetRef().getDefaultStsTermIPPMEnabled((eEqType)params[0], 
                                                                 (eEqType)params[1]));
    }

    protected void setValue(Object p_value) throws xNoSuchEquipment,
                                                            xUnsupportedOperation,
                                                            xConfigError
    {
      // setValue expects the same two eEqType keys followed by the new value in slot 2, wrapped as
      // an AnnotatedBoolean rather than a plain Boolean; any other shape fails the cast.
      Object[] params = (Object[])p_value;
      getSonetRef().setDefaultStsTermIPPMEnabled(
                                          (eEqType)params[0], 
                                          (eEqType)params[1], 
                                          ((AnnotatedBoolean)(params[2])).booleanValue()); 
    }
  };                                                          
  private IPPMEnabled IPPMEnabled;
  public void handleIPPMEnabled(IDefaultsValue value, boolean isEnabled) throws Exception
  {
    // Wraps the single value in a one-element array because handle takes a batch; the parentage
    // then comes from that same value.
    IDefaultsValue[] values = new IDefaultsValue[1];
    values[0] = value;
    IPPMEnabled.handle(value.getParentage(), values, isEnabled);
  }

  private VtIPPMEnabled vtIPPMEnabled;
  public void handleVtIPPMEnabled(IDefaultsValue value, boolean isEnabled) throws Exception
  {
    // Wraps the single value in a one-element array so it goes through the same batch handle path
    // as the threshold defaults.
    IDefaultsValue[] values = new IDefaultsValue[1];
    values[0] = value;
    vtIPPMEnabled.handle(value.getParentage(), values, isEnabled);
  }
  // Declare SF BER level
    private DefDeclareSfBerLevel defDeclareSfBerLevel;

    public void setDefDeclareSfBerLevel(eEqType    LineType, 
                                      eEqType    PeerInterfsceType, 
                                      short slope) throws Exception
    {
      // The slope is tagged with units of 1E-10. The name is empty, so error reports show only the
      // number and its unit.
      Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
      };
      try
      {
      defDeclareSfBerLevel.set(params);
      }
      catch(UserException e)
      {
      doException(defDeclareSfBerLevel.getAttributeName(), params, e);
      }
    }

    public short getDefDeclareSfBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType) throws Exception
    {
      // Starts at 0 so the unboxing below has a value to work with if doException returns without
      // throwing.
      Object result = new Short((short)0);
      Object[] params = new Object[]{LineType, PeerInterfsceType};
      try
      {
      result = defDeclareSfBerLevel.get(params);
      }
      catch(UserException e)
      {
      doException(defDeclareSfBerLevel.getAttributeName(), params, e);
      }
      return ((Short)result).shortValue();
    }

   // Declare SD BER level
     private DefDeclareSdBerLevel defDeclareSdBerLevel;

     public void setDefDeclareSdBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // Same layout as the SF level: two-type key followed by the slope in 1E-10 units.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareSdBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareSdBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareSdBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareSdBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
   // Declare DSn SF BER level
     private DefDeclareDSnSfBerLevel defDeclareDSnSfBerLevel;
     public void setDefDeclareDSnSfBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // Same layout as the SONET SF level, but it goes to the DSn SF default.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareDSnSfBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSfBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareDSnSfBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareDSnSfBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSfBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
   // Declare DSn SD BER level
     private DefDeclareDSnSdBerLevel defDeclareDSnSdBerLevel;
     public void setDefDeclareDSnSdBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // Same layout as the SONET SD level, but it goes to the DSn SD default.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareDSnSdBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSdBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareDSnSdBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareDSnSdBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }

 private DefLineSdBerLevel defLineSdBerLevel;
 public void setDefLineSdBerLevel(eEqType    LineType, 
                                     eEqType    PeerInterfsceType, 
                                     short val) throws Exception
   {
     // Key is the two equipment types; the value is the SD level in 1E-10 units.
     Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", val, "1E-10")
     };
     try
     {
       defLineSdBerLevel.set(params);
     }
     catch(UserException e)
     {
       doException(defLineSdBerLevel.getAttributeName(), params, e);
     }
     }

   public short getDefLineSdBerLevel(eEqType    LineType, 
                                      eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
         result = defLineSdBerLevel.get(params);
       }
       catch(UserException e)
       {
         doException(defLineSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
   // Sync config
 	private DefLineSyncConfig defLineSyncConfig;
 	public void setDefLineSyncConfig(eEqType    LineType, 
 			                            eEqType    PeerInterfsceType, eTimingSystem timingSystem,
 			                                          sLineSyncConfig config) throws Exception
 			                            {
                                    // The timing system is part of the key, so each timing system
                                    // keeps its own sync config per equipment pair.
                                    Object[] params = new Object[]{
                                              LineType, PeerInterfsceType, timingSystem, config};
  			                             try
  			                             {
  			                               defLineSyncConfig.set(params);
  			                             }
  			                             catch(UserException e)
  			                             {
  			                               doException(defLineSyncConfig.getAttributeName(), params, e);
  			                             }
 			                            }

 		public sLineSyncConfig getDefLineSyncConfig(eEqType LineType, 
     		                                eEqType PeerInterfsceType, eTimingSystem timingSystem) throws Exception
 		{
 			// Stays null if the lookup fails and doException returns.
 			Object result = null;
 			// Must use the same three-part key as setDefLineSyncConfig to find the stored config.
 			Object[] params = new Object[]{LineType, PeerInterfsceType, timingSystem};
 			try
 			{
 				result = defLineSyncConfig.get(params);
 			}
 			catch(UserException e)
 			{
 				doException(defLineSyncConfig.getAttributeName(), params, e);
 			}
 			return (sLineSyncConfig)result;
 		}

  private DefG709OTN defG709OTN;

  public void setDefG709OTN(eEqType    LineType, eEqType AttachesTo,
                            eEqType SlotNumber, boolean G709OTN, eDwdmFecMode FecMode) throws Exception
 {
    // The key here is three equipment types plus the FEC mode, with the enable flag placed before
    // the FEC mode.
    Object[] params = new Object[]{
      LineType, AttachesTo, SlotNumber, new AnnotatedBoolean("G709OTNEnabled", G709OTN), FecMode
    };
    try
    {
      defG709OTN.set(params);
    }
    catch(UserException e)
    {
      doException(defG709OTN.getAttributeName(), params, e);
    }
 }

  public boolean getDefG709OTN(eEqType    LineType, 
                    eEqType    PeerInterfsceType) throws Exception
  {
    // Starts at false so the unboxing below has a value to work with if doException returns
    // without throwing.
    Object result = new Boolean(false);
    Object[] params = new Object[]{LineType, PeerInterfsceType};
    try
    {
      result = defG709OTN.get(params);
    }
    catch(UserException e)
    {
      doException(defG709OTN.getAttributeName(), params, e);
    }
    return ((Boolean)result).booleanValue();
  }



 private DefPointerSts defPointerSts;
 public void setDefPointerSts(eEqType    eEquipT, 
                                      eEqType    eSubEquipT, 
                                      short sts) throws Exception
 {
   // The value is tagged in STS units.
   Object[] params = new Object[]{
     eEquipT, eSubEquipT, new AnnotatedShort("", sts, "STS")
   };
   try
   {
     defPointerSts.set(params);
   }
   catch(UserException e)
   {
     doException(defPointerSts.getAttributeName(), params, e);
   }
 }

 public short getDefPointerSts(eEqType    eEquipT, 
                                            eEqType    eSubEquipT) throws Exception
 {
   Object result = new Short((short)0);
   Object[] params = new Object[]{eEquipT, eSubEquipT};
   try
   {
     result = defPointerSts.get(params);
   }
   catch(UserException e)
   {
     doException(defPointerSts.getAttributeName(), params, e);
   }
   return ((Short)result).shortValue();
 }

  private DefLineThr defLineThr;
  public void setDefLineThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,      
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sLineThresholds     DefThresholds ) throws Exception
  {
    // Key: equipment, sub-equipment, near-end flag, interval. The thresholds come last as the
    // value.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defLineThr.set(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
          
 }
      
  public void setDefLineThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,
                                         eDataRate           rate,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sLineThresholds     DefThresholds ) throws Exception
  {
    // This overload puts a data rate between the two equipment types and the near-end flag. A get
    // must use the same overload to match the stored entry.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defLineThr.set(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
  }
  
  public void setDefLineThr(eEqType    eEquipT, 
                                  eEqType             eIntSubEquipT,
                                  eDwdmLineType           lineType,       
                                  boolean             on,
                                  eIntervalType       eIntervalT,  
                                  sLineThresholds     DefThresholds ) throws Exception
 {
   // Same as the data-rate overload, but the extra key slot holds a DWDM line type instead.
   Object[] params = new Object[]{
     eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
   };
   try
   {
     defLineThr.set(params);
   }
   catch(UserException e)
   {
     doException(defLineThr.getAttributeName(), params, e);
   }
 }
      
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
                                        eEqType             eIntSubEquipT,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
  {
    Object result = null;
    // Four-part key, matching the setDefLineThr overload that has no rate or line type.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defLineThr.get(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
    return (sLineThresholds)result;
      
  }
      
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
  									    eEqType             eIntSubEquipT,
                                        eDataRate           rate,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
  {
    Object result = null;
    // Matches the data-rate setDefLineThr overload. Leaving out the rate gives a different key.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defLineThr.get(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
    return (sLineThresholds)result;
      
  }
  
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
                                        eEqType             eIntSubEquipT,
                                        eDwdmLineType           lineType,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
 {
   Object result = null;
   // Matches the line-type setDefLineThr overload.
   Object[] params = new Object[]{
     eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT
   };
   try
   {
     result = defLineThr.get(params);
   }
   catch(UserException e)
   {
     doException(defLineThr.getAttributeName(), params, e);
   }
   return (sLineThresholds)result;
     
 }
  private DefSectionThr defSectionThr;
  public void setDefSectionThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
  {
    // Section thresholds use the same key scheme as line thresholds: two types, the near-end flag,
    // then the interval.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
    };
    try
    {
      defSectionThr.set(params);
    }
     catch(UserException e)
     {
       doException(defSectionThr.getAttributeName(), params, e);
     }
      
   }
   
   public void setDefSectionThr(eEqType    eEquipT, 
   									   eEqType             eIntSubEquipT,
                                         eDataRate           rate,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
   {
     // The data rate is an extra key slot placed before the near-end flag.
     Object[] params = new Object[]{
       eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
     };
     try
     {
       defSectionThr.set(params);
     }
      catch(UserException e)
      {
        doException(defSectionThr.getAttributeName(), params, e);
      }
       
    }
    
    public void setDefSectionThr(eEqType    eEquipT, 
  									   eEqType             eIntSubEquipT,
                                         eDwdmLineType           lineType,       
                                         boolean             on, 
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
    {
      // The DWDM line type is an extra key slot placed before the near-end flag.
      Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
      };
      try
      {
        defSectionThr.set(params);
      }
       catch(UserException e)
       {
         doException(defSectionThr.getAttributeName(), params, e);
       }
        
     }
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
                                         eEqType          eIntSubEquipT,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }
  
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
  										eEqType          eIntSubEquipT,
                                         eDataRate        rate,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }
  
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
  										eEqType          eIntSubEquipT,
                                         eDwdmLineType        lineType,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }

  private DefPathThrCmn defPathThrCmn;
  public void setDefPathThrCmn(eEqType          eEquipT, 
          eEqType          eIntSubEquipT,       
          short            LowerBound,
                                          boolean          setNear,
                                          eIntervalType    eIntervalT,
                                          sPathThresholds  Thresholds  )  throws Exception

  {
    // The STS range lower bound is part of the key, so each range start keeps its own path
    // thresholds.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedShort("STS Range Lower Bound", LowerBound),
      new AnnotatedBoolean("nearEnd", setNear), eIntervalT, Thresholds
    };
    try
    {
      defPathThrCmn.set(params);
    }
    catch(UserException e)
    {
      doException(defPathThrCmn.getAttributeName(), params, e);
    }
  }          

  public sPathThresholds getDefPathThrCmn(eEqType          eEquipT, 
                                         eEqType          eIntSubEquipT,       
                                         short            LowerBound,
                                         boolean          setNear,
                                         eIntervalType    eIntervalT) throws Exception
  {
    // Stays null if the lookup fails and doException returns.
    Object result = null;
    // The key order must match setDefPathThrCmn: types, lower bound, near-end flag, interval.
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, new AnnotatedShort("STS Range Lower  Bound", LowerBound),
      new AnnotatedBoolean("nearEnd", setNear), eIntervalT};
    try
    {
      result = defPathThrCmn.get(params);
    }
    catch(UserException e)
    {
      doException(defPathThrCmn.getAttributeName(), params, e);
    }
    return (sPathThresholds)result;

  }

  private DefVtThr defVtThr;
  public void setDefVtThr(eEqType       eEquipT, 
                                        eEqType       eIntSubEquipT,      
                                        boolean       on,
                                        eIntervalType eIntervalT,
                                        sVtThresholds DefThresholds) throws Exception
  {
    // VT thresholds use the same four-part key as line thresholds, with the values appended last.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defVtThr.set(params);
    }
    catch(UserException e)
    {
      doException(defVtThr.getAttributeName(), params, e);
    }
          
 }
      
  public sVtThresholds getDefVtThr(eEqType       eEquipT, 
                                    eEqType       eIntSubEquipT,
                                    boolean       on,
                                    eIntervalType eIntervalT
                                  ) throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defVtThr.get(params);
    }
    catch(UserException e)
    {
      doException(defVtThr.getAttributeName(), params, e);
    }
    return (sVtThresholds)result;
      
  }



  private DefOtnThr defOtnThr;
  public void setDefOtnThr(eEqType eEquipT, 
  									 eEqType eIntSubEquipT, 
  									 boolean           on,
  									 eIntervalType     PM_calendative_interval,
  									 eMonitorType      MonitorType,
  									 sOTNThresholds    Thresholds) throws Exception
  {
    // The monitor type comes after the interval in the key, so thresholds are kept separately for
    // each monitor type.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), 
      PM_calendative_interval, MonitorType, Thresholds
    };
    try
    {
      defOtnThr.set(params);
    }
     catch(UserException e)
     {
       doException(defOtnThr.getAttributeName(), params, e);
     }
      
   }
   
   public sOTNThresholds getDefOtnThr(eEqType eEquipT,
                               eEqType eIntSubEquipT,
                               boolean           on,
                               eIntervalType     PM_calendative_interval,
                               eMonitorType      MonitorType) throws Exception
   {
    Object result = null;
    // Same key as setDefOtnThr without the trailing thresholds value.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), 
      PM_calendative_interval, MonitorType
    };
    try
    {
      result = defOtnThr.get(params);
    }
    catch(UserException e)
    {
      doException(defOtnThr.getAttributeName(), params, e);
    }
    return (sOTNThresholds)result;
      
   }

  private DefFecThr defFecThr;
  public void setDefFecThr(eEqType eEquipT, 
            eEqType eIntSubEquipT, 
            eIntervalType     PM_calendative_interval,
            eDwdmFecMode      FecMode,
            sFECPmThresholds    Thresholds) throws Exception
  {
    // FEC thresholds have no near-end flag; the key is the two types, the interval and the FEC
    // mode.
    Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, PM_calendative_interval, FecMode, Thresholds
    };
    try
    {
      defFecThr.set(params);
    }
     catch(UserException e)
     {
       doException(defFecThr.getAttributeName(), params, e);
     }
   }

  public sFECPmThresholds getDefFecThr(eEqType eEquipT,
         eEqType eIntSubEquipT,
         eIntervalType     PM_calendative_interval,
         eDwdmFecMode      FecMode) throws Exception
  {
    Object result = null;
    // Same key as setDefFecThr without the trailing thresholds value.
    Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, PM_calendative_interval, FecMode
    };
    try
    {
      result = defFecThr.get(params);
    }
    catch(UserException e)
    {
      doException(defFecThr.getAttributeName(), params, e);
    }
    return (sFECPmThresholds)result;
  }

}
