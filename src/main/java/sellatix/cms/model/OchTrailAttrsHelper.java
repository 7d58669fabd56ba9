/*
 * Compares, reads and writes the trunk OTN settings (G709 flag, FEC mode, SD BER level, mapping
 * type) and the Y-cable protection and reversion settings of ports, so that the two ends of an OCH
 * trail can be matched. The nested enums translate between the integer codes stored in TrunkInfo
 * and the labels shown to users. TrunkInfo and ProtectionInfo each carry one end's settings.
 * getTrunkAttrs and getReversion read these settings from a port, checkTrunkAttrs and
 * checkProtectionAttrs decide whether two ends agree, and setTrunkAttrs and setReversion write
 * settings back onto a port. The helper methods are static and keep no state besides the debug
 * logger.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class to retrieve and configure trunk and protection info for the OCH trail creation
 */

public class OchTrailAttrsHelper 
{

    //Logger
    private static final SDebug db = new SDebug("OchTrailAttrsHelper");

    //Holds the information about Mapping
    public static enum Mapping
    {
    	/**
    	 * Each constant pairs the integer code stored in TrunkInfo.mappingType, which
    	 * setTrunkAttrs compares against, with the label used by toString and
    	 * getMappingFromString; codes run 0 to 3.
    	 */
    	MAPPING_NOTUSED(0,"Not Used"),
        MAPPING_ASYNCH(1,"Asynch"),
        MAPPING_SYNCH(2,"Synch"),
        MAPPING_ODU_MUX(3,"ODU Multiplex");

        int value;
        String string;

        Mapping( int value, String string )
        {
            this.value = value;
            this.string = string;
        }
        
        @Override
        public String toString()
        {
        	return this.string;
        }
        
        public int getValue()
        {
        	return this.value;
        }
        
        /**
         * Reverse of getValue by explicit switch, so the codes do not depend on declaration order;
         * any int outside 0 to 3 yields null.
         */
        public static Mapping getMapping(int value)
        {
        	switch(value)
        	{
        	case 0:
        		return MAPPING_NOTUSED;
        	case 1:
        		return MAPPING_ASYNCH;
        	case 2:
        		return MAPPING_SYNCH;
        	case 3:
        		return MAPPING_ODU_MUX;
        	}
        	return null;
        }
        
        /**
         * Matches the exact, case-sensitive display label, e.g. "ODU Multiplex" gives
         * MAPPING_ODU_MUX. An unknown label gives null, and the argument must be non-null because
         * equals is called on it.
         */
        public static Mapping getMappingFromString(String string)
        {
        	if(string.equals(MAPPING_NOTUSED.toString()))
        		return MAPPING_NOTUSED;
        	if(string.equals(MAPPING_ASYNCH.toString()))
        		return MAPPING_ASYNCH;
        	if(string.equals(MAPPING_SYNCH.toString()))
        		return MAPPING_SYNCH;
        	if(string.equals(MAPPING_ODU_MUX.toString()))
        		return MAPPING_ODU_MUX;
        	return null;
        }
       
        /**
         * Converts a stored code straight to its label, e.g. 3 gives "ODU Multiplex"; only codes 0
         * to 3 have a label to return.
         */
        public static String getMappingAsString(int value)
        {
        	return getMapping(value).toString();
        }
    }

    //Holds the information about OTN status
    public static enum OTNStatus
    {
        /**
         * Pairs the boolean G709/OTN flag, as held in TrunkInfo.isG709, with its display label.
         */
        OTN_ENABLE(true,"Enable"),
        OTN_DISABLE(false,"Disable");

        boolean status;
        String string;

        OTNStatus( boolean value, String string )
        {
            this.status = value;
            this.string = string;
        }

        @Override
        public String toString()
        {
            return this.string;
        }

        public boolean getStatusAsBoolean()
        {
            return status;
        }

    }
    
    /**
     * Display labels for integer FEC codes. Each code equals the constant's declaration position,
     * and getFecValue depends on that.
     */
    public static enum FecValues
    {
    	FEC_DISABLE(0,"Disable"),
    	FEC_ENABLE(1,"Standard"),
        FEC_ENHANCED(2,"Enhanced");

        int value;
        String string;

        FecValues( int value , String string)
        {
            this.value = value;
            this.string = string;
        }
        
        public int getValue()
        {
        	return this.value;
        }

        @Override
        public String toString()
        {
            return this.string;
        }
        
        /**
         * Label lookup with literal strings that must stay in step with the constructor labels; an
         * unknown label returns null.
         */
        public static FecValues getFecValueFromString(String string)
        {
        	if(string.equals("Standard"))
        		return FEC_ENABLE;
        	
        	if(string.equals("Disable"))
        		return FEC_DISABLE;
        	
        	if(string.equals("Enhanced"))
        		return FEC_ENHANCED;
        
        	return null;
        }
        
        /**
         * Indexes values() directly, so value 2 gives FEC_ENHANCED. This works only because each
         * code equals its ordinal, and a value outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static FecValues getFecValue(int value)
    	{
    		return FecValues.values()[value];
    	}
    	
    	public static String getFecValueAsString(int value)
    	{
    		return getFecValue(value).toString();
    	}
    }
    
    /**
     * Threshold choices whose integer code is the negative exponent shown in the label, so ONE_E_4
     * has code 4 and label "1E-4"; only codes 3 to 5 exist.
     */
    public static enum SfBerValues
    {
    	ONE_E_3(3, "1E-3"),
    	ONE_E_4(4, "1E-4"),
        ONE_E_5(5, "1E-5");

        int value;
        String string;

        SfBerValues( int value , String string)
        {
            this.value = value;
            this.string = string;
        }
        
        public int getValue()
        {
        	return this.value;
        }

        @Override
        public String toString()
        {
            return this.string;
        }
        
        /**
         * Any code other than 3, 4 or 5 gives null.
         */
        public static SfBerValues getSfBerValue(int value)
    	{
    		switch(value)
    		{
    			case 3:
    				return ONE_E_3;
    			case 4:
    				return ONE_E_4;
    			case 5:
    				return ONE_E_5;
    		}
    		
    		return null;
    	}
    	
    	public static SfBerValues getSfBerValueFromString(String string)
    	{
    		if(string.equals(ONE_E_3.toString()))
    			return ONE_E_3;
    		
    		if(string.equals(ONE_E_4.toString()))
    			return ONE_E_4;
    		
    		if(string.equals(ONE_E_5.toString()))
    			return ONE_E_5;
    		
    		return null;
    	}
    	
    	public static String getSfBerValueAsString(int value)
    	{
    		return getSfBerValue(value).toString();
    	}
    }
    
    /**
     * Same code scheme as SfBerValues but covering 5 to 9, so ONE_E_7 has code 7 and label "1E-7".
     * It shares the ONE_E_5 name with SfBerValues, so refer to constants through their enum.
     */
    public static enum SdBerValues
    {	
    	ONE_E_5(5, "1E-5"),
    	ONE_E_6(6, "1E-6"),
    	ONE_E_7(7, "1E-7"),
    	ONE_E_8(8, "1E-8"),
        ONE_E_9(9, "1E-9");

        int value;
        String string;

        SdBerValues( int value , String string)
        {
            this.value = value;
            this.string = string;
        }
        
        public int getValue()
        {
        	return this.value;
        }

        @Override
        public String toString()
        {
            return this.string;
        }
        
        /**
         * Any code outside 5 to 9 gives null, so getSdBerValueAsString accepts only those.
         */
        public static SdBerValues getSdBerValue(int value)
    	{
    		switch(value)
    		{
    			case 5:
    				return ONE_E_5;
    			case 6:
    				return ONE_E_6;
    			case 7:
    				return ONE_E_7;
    			case 8:
    				return ONE_E_8;
    			case 9:
    				return ONE_E_9;
    		}
    		
    		return null;
    	}
    	
    	public static SdBerValues getSdBerValueFromString(String string)
    	{
    		if(string.equals(ONE_E_5.toString()))
    			return ONE_E_5;
    		
    		if(string.equals(ONE_E_6.toString()))
    			return ONE_E_6;
    		
    		if(string.equals(ONE_E_7.toString()))
    			return ONE_E_7;
    		
    		if(string.equals(ONE_E_8.toString()))
    			return ONE_E_8;
    		
    		if(string.equals(ONE_E_9.toString()))
    			return ONE_E_9;
    		
    		return null;
    	}
    	
    	public static String getSdBerValueAsString(int value)
    	{
    		return getSdBerValue(value).toString();
    	}
    }

    ////////////////////////////////////
    //Data class
    public static class ProtectionInfo
    {

        /**
         * When false, checkProtectionAttrs ignores the revertive behaviour entirely.
         */
        private boolean isProtected;
        /**
         * Reversion settings taken from the Y-cable. Stays null when built with the one-argument
         * constructor or when getReversion found no Y-cable.
         */
        private IRevertiveBehavior revertiveBehavior;

        public ProtectionInfo( boolean isProtected, IRevertiveBehavior revertiveBehavior)
        {
            this.isProtected = isProtected;
            this.revertiveBehavior = revertiveBehavior;
        }

        /**
         * Leaves revertiveBehavior null, so isRevertive must not be called on instances built this
         * way; toString checks for that case first.
         */
        public ProtectionInfo( boolean isProtected )
        {
            this.isProtected = isProtected;
        }

        public boolean isProtected()
        {
            return isProtected;
        }

        public IRevertiveBehavior getRevertiveBehavior()
        {

            return revertiveBehavior;
        }

        /**
         * True only when the behaviour's reversion mode equals 2; requires a non-null
         * revertiveBehavior.
         */
        public boolean isRevertive()
        {
            return revertiveBehavior.getReversionMode() == 2;
        }

        /**
         * Example: protected with mode 2 and reversion time T gives "Protected: true, Revertive =
         * true, Revertive time = T". An unprotected end prints only "Protected: false", even when
         * a behaviour is set.
         */
        public String toString()
        {
        	if(revertiveBehavior == null)
        		return "Protected: " + isProtected;
        	
            return "Protected: " + isProtected + ((isProtected) ? 
            		", Revertive = " + isRevertive() + 
            		((isRevertive()) ? ", Revertive time = " + revertiveBehavior.getReversionTime(): ""): "");
        }
    }
    ////////////////////////////////////
    //Data class
    public static class TrunkInfo
    {
        private boolean isG709;
        private int fecMode;
        /**
         * Kept as int but read from the interface as a short in getTrunkAttrs and cast back to
         * short in setTrunkAttrs.
         */
        private int sdBer;
        /**
         * Mapping code as in Mapping.getValue(); getTrunkAttrs stores 0 (MAPPING_NOTUSED) here for
         * PLIM trunks.
         */
        private int mappingType;

        public TrunkInfo(boolean isG709, int fecMode, int sdBer, int mappingType)
        {
            this.isG709 = isG709;
            this.fecMode = fecMode;
            this.sdBer = sdBer;
            this.mappingType = mappingType;
        }
        
        /**
         * Leaves every field at its default: G709 false and all codes 0. setMappingType can then
         * adjust the mapping.
         */
        public TrunkInfo()
        {
        	
        }

        public boolean isG709()
        {
            return isG709;
        }

        public int getFecMode()
        {
            return fecMode;
        }

        public int getSdBer()
        {
            return sdBer;
        }

        public int getMappingType()
        {
            return mappingType;
        }
        
        public void setMappingType(int mappingType)
        {
        	this.mappingType = mappingType;
        }

        public String toString()
        {
            return "G709: " + isG709 + ", FEC = " + fecMode + ", SD BER = " + sdBer + ", mapping = " + mappingType;
        }
    }

    /**
     * Two trunk ends match only if G709 and FEC are equivalent (relaxed when either module lacks
     * OTN support), SD BER levels are identical, and mappings are equivalent under
     * areMappingEquivalent. && stops at the first mismatch. Both TrunkInfo arguments must be
     * non-null, so pass neither a line-card result from getTrunkAttrs nor any other null.
     */
    public static  boolean checkTrunkAttrs( IModuleModel moduleModel1, TrunkInfo trunkInfo1,
    		                              IModuleModel moduleModel2, TrunkInfo trunkInfo2)
    {
        if( db.on() )
        {
            db.println("checkTrunkAttrs:\n" + trunkInfo1 + "\n" + trunkInfo2);
        }

        boolean result = areG709Equivalent( moduleModel1, trunkInfo1.isG709(), moduleModel2, trunkInfo2.isG709() ) &&
                areFECEquivalent( moduleModel1, trunkInfo1.getFecMode(), moduleModel2, trunkInfo2.getFecMode() ) &&
                trunkInfo1.getSdBer() == trunkInfo2.getSdBer() &&
                areMappingEquivalent( trunkInfo1.getMappingType(), trunkInfo2.getMappingType() );

        if( db.on() )
        {
            db.println("Check result: " + result);
        }

        return result;
    }

    /**
     * Unprotected ends match each other regardless of reversion, and a protected end never matches
     * an unprotected one. Two protected ends match when their reversion behaviours are equal via
     * equals, or when both are null.
     */
    public static boolean checkProtectionAttrs( OchTrailAttrsHelper.ProtectionInfo oneInfo,
    		                                    OchTrailAttrsHelper.ProtectionInfo otherInfo)
    {
        if( db.on() )
        {
            db.println("checkProtectionAttrs:\n" + oneInfo + "\n" + otherInfo);
        }

        boolean result = true;

        if( oneInfo.isProtected() == otherInfo.isProtected() )
        {
            if( oneInfo.isProtected() )
            {
            	IRevertiveBehavior oneRev = oneInfo.getRevertiveBehavior();
            	IRevertiveBehavior otherRev = otherInfo.getRevertiveBehavior();
            	
            	// The null test picks the side that calls equals, so a null behaviour on this side
            	// is compared by identity instead of being dereferenced.
            	if(oneRev != null)
            		result = oneRev.equals(otherRev);
            	else
            		result = (otherRev == null);
            }
        }
        else
        {
            result = false;
        }

        if( db.on() )
        {
            db.println("Check result: " + result);
        }

        return result;
    }

    /**
     * Returns null both for cards that OchTrailHelper reports as unprotected and for ports whose
     * element is not a Y-cable, so callers cannot tell the two cases apart from the result.
     */
    public static IRevertiveBehavior getReversion( IEntityModel entityModel ) throws  AbstractCmsNoSuchEntityException,
            NoSuchEquipment, AbstractCmsNoSuchElementException
    {
        IEntityModel modelToUse = entityModel;
        modelToUse.getEqType();

        if( !OchTrailHelper.isProtected( entityModel.getModuleModel() ) )
        {
            // non protected cards have not reversion
            if( db.on() )
            {
                db.println("Non-protected cards have not reversion");
            }
            return null;
        }

        // For a client port, the Y-cable is looked up on the first trunk port returned for the
        // same node and entity index, and that array must hold at least one entry.
        if( OchTrailHelper.isClientPort( entityModel ) )
        {
            IEntityModel[] modules = OchTrailHelper.getTrunkPorts( entityModel.getNodeModel(),
                    entityModel.getEntityIndex() );
            modelToUse = modules[0];

        }

        //check if this model has a Element with YCable
        IYCableModel yCable = getYCableModel( modelToUse );
        IRevertiveBehavior revertBehavior = null;
        if( yCable != null )
        {
            revertBehavior = yCable.getReversion();

            if( db.on() )
            {
                db.println("Got Reversion = " + revertBehavior);
            }
        }

        return revertBehavior;
    }

    /**
     * Writes the reversion onto the port's own Y-cable element. Unlike getReversion, it does not
     * redirect client ports to a trunk, and the entity must be a DWDM port for its casts to
     * succeed.
     */
    public static void setReversion( IRevertiveBehavior reversion, IEntityModel entityModel ) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, AbstractCmsNoSuchElementException
    {
        // do nothing if we are on a plim
        IInterfaceModel ifcModel = ((IPortModel) entityModel).getInterfaceModel();
        if( ifcModel instanceof IPlimTrkLineModel )
        {
            if( db.on() )
            {
                db.println("setReversion invoked on a PlimPort, nothing to do. ");
            }
            return;
        }

        IEntityModel modelToUse = entityModel;
        IElementModel element = ((IDwdmPortModel) modelToUse).getElementModel();

        // check if its a IYCableModel
        if( element == null || !( element instanceof IYCableModel ) )
        {
            if( db.on() )
            {
                db.println("Cannot find Element Model or is not a IYCableModel: " + element);
            }
        }
        else
        {
            ((IYCableModel) element).setReversion( reversion );
           
            if( db.on() )
            {
                db.println("Configured Reversion = " + reversion);
            }
        }
    }

    //////////////////////////////////////
    public static int getProtectionOp( IEntityModel model ) throws AbstractCmsNoSuchElementException
    {
        // Returned unchanged when the port has no Y-cable element.
        int protection = -1;

        if( db.on() )
        {
            db.println("getProtectionOp(" + model + ")");
        }


        IYCableModel yCable = getYCableModel( model );
        if( yCable != null )
        {
            protection = yCable.getProtection();
        }

        if( db.on() )
        {
            db.println("getProtectionOp() return " + protection);
        }

        return protection;
    }

    /**
     * Forwards value to the Y-cable's setProtection. When there is no Y-cable, it neither writes
     * nor throws.
     */
    public static void setProtectionOp( IEntityModel model, int value ) throws AbstractCmsNoSuchElementException,
            InvalidProtectionOp, InternalCommError
    {
        if( db.on() )
        {
            db.println("switchToProtect(" + model + ")");
        }

        IYCableModel yCable = getYCableModel( model );
        if( yCable != null )
        {
            yCable.setProtection( value );
        }

        if( db.on() )
        {
            db.println("switchToProtect() completed ");
        }
    }


    /**
     * Builds a TrunkInfo from one of three port kinds. A PLIM trunk interface gets mapping 0, a
     * line card returns null, and a DWDM trunk is read in full, with a client port first
     * redirected to its first trunk port as in getReversion.
     */
    public static TrunkInfo getTrunkAttrs( IEntityModel model ) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, NoSuchInterface, WrongInterfaceType
    {
        model.getEqType();
        // The equipment type of the module, not of the port, decides the line-card branch.
        int eqType = model.getModuleModel().getEqType();

        TrunkInfo trunkInfo = null;

        IInterfaceModel ifcModel = ((IPortModel) model).getInterfaceModel();
        if( ifcModel instanceof IPlimTrkLineModel )
        {
            IPlimTrkLineModel plimTrkLine = (IPlimTrkLineModel) ifcModel;

            if( db.on() )
            {
                db.println("Found trunk plim port: " + model);
            }

            short sdLevel = plimTrkLine.getOTNSdBerLevel();
            // PLIM trunks have no mapping setting, so 0 (MAPPING_NOTUSED) is stored, and
            // areMappingEquivalent treats that as matching any mapping.
            trunkInfo = new TrunkInfo( plimTrkLine.getOTNStatus(), plimTrkLine.getFECModeValue(), sdLevel, 0 );

            if( db.on() )
            {
                db.println("Found trunk attrs: " + trunkInfo);
            }
        }
        else if( OchTrailHelper.isLineCard( eqType ) )
        {
            if( db.on() )
            {
                db.println("Line cards have no trunk attrs");
            }
        }
        else
        {
            IEntityModel modelToUse = model;
            if( OchTrailHelper.isClientPort( model ) )
            {
                IEntityModel[] modules = OchTrailHelper.getTrunkPorts( model.getNodeModel(), model.getEntityIndex() );
                modelToUse = modules[0];

            }

            // The casts require the resolved entity to be a DWDM port with a DWDM trunk-line
            // interface.
            IDwdmTrkLineModel lineModel = (IDwdmTrkLineModel) ( (IDwdmPortModel) modelToUse ).getInterfaceModel();

            if( db.on() )
            {
                db.println("Found trunk port: " + modelToUse);
            }

            short sdLevel = lineModel.getOTNSdBerLevel();

            trunkInfo = new TrunkInfo( lineModel.getOTNStatus(), lineModel.getFECModeValue(), sdLevel,
                    lineModel.getMappingTypeValue() );

            if( db.on() )
            {
                db.println("Found trunk attrs: " + trunkInfo);
            }
        }

        return trunkInfo;
    }

    /**
     * Applies a TrunkInfo to a port; null info is only logged. PLIM ports get a single setOTNData
     * call. DWDM ports get OTN settings only when the module supports OTN and always get the SD
     * BER level, unless the module is not a DWDM module.
     */
    public static void setTrunkAttrs( TrunkInfo trunkInfo, IEntityModel model ) throws NoSuchEquipment,
            DetailedConfigError, AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, ConfigError, ProvisionError
    {
        if( trunkInfo == null )
        {
            if( db.on() )
            {
                db.println("Null Trunk attrs for " + model);
            }
        }
        else
        {
            if( db.on() )
            {
                db.println("Configuring Trunk attrs for " + model + " to " + trunkInfo);
            }

            IInterfaceModel ifcModel = ((IPortModel) model).getInterfaceModel();
            if( ifcModel instanceof IPlimTrkLineModel )
            {
                IPlimTrkLineModel plimTrkLineModel = (IPlimTrkLineModel) ifcModel;
                boolean g709 = trunkInfo.isG709();
                int fec = trunkInfo.getFecMode();
                
                // Mapping is forced to 0 whatever trunkInfo carries, which matches what
                // getTrunkAttrs reads back for PLIM ports.
                plimTrkLineModel.setOTNData( g709, fec, trunkInfo.getSdBer(), 0 );

                 if( db.on() )
                {
                    db.println("Configured G709 = " + g709  + " FEC = " + fec);
                }
            }
            else
            {
                IDwdmTrkLineModel trkLineModel = (IDwdmTrkLineModel) ( (IDwdmPortModel) model ).getInterfaceModel();

                IModuleModel moduleModel = model.getModuleModel();

                // This early return also skips the SD BER write at the end.
                if( !(moduleModel instanceof IDwdmModuleModel) )
                    return;

                int eqType = moduleModel.getEqType();

                // check if the module supportsOTN
                if( ( (IDwdmModuleModel) moduleModel ).supportsOTN() )
                {
                    // setup OTN parameters
                    boolean g709 = trunkInfo.isG709();
                    int fec = trunkInfo.getFecMode();

                    // set the mappingInfo
                    int mappingType;

                    // for cards which have a Mapping Type... get from trunkInfo
                    if( eqType == 182
                            || eqType == 243
                            || eqType == 282
                            || eqType == 181
                            || eqType == 273
                            || eqType == 293 )
                    {
                        // Only the listed equipment types take the requested mapping. Example:
                        // type 182 asking for SYNCH (2) is written as ODU_MUX (3) even with G709
                        // off, because that test comes first. Type 243 with G709 off is written as
                        // SYNCH (2) whatever was asked.
                        mappingType = trunkInfo.getMappingType();

                        if(eqType == 182 && mappingType == OchTrailAttrsHelper.Mapping.MAPPING_SYNCH.getValue())
                        {
                        	mappingType = OchTrailAttrsHelper.Mapping.MAPPING_ODU_MUX.getValue();
                        }
                        // non G709 tune to synch mapping
                        else if( !g709)
                        {
                            mappingType = OchTrailAttrsHelper.Mapping.MAPPING_SYNCH.getValue();
                        }
                    }
                    else
                    {
                        // just set value to disable
                        mappingType = OchTrailAttrsHelper.Mapping.MAPPING_NOTUSED.getValue();
                    }

                    // These three types take G709, FEC and mapping in one setOTNData call, so the
                    // ordering in the branches below does not apply to them.
                    if( eqType == 243 || eqType == 282 || eqType == 273 )
                    {
                        trkLineModel.setOTNData( g709, fec, mappingType);
                    }
                    // order of the calls depends on the G709 state
                    else if(!g709)
                    {
                        // When G709 is being turned off, mapping and FEC are written before the
                        // OTN status is switched off.
                        trkLineModel.setMappingType(mappingType);
                        trkLineModel.setFECModeValue(fec);
                        trkLineModel.setOTNStatus(g709);
                    }
                    else
                    {
                        // When G709 is being turned on, the status is switched on first and then
                        // FEC and mapping follow, the reverse of the branch above.
                        trkLineModel.setOTNStatus(g709);
                        trkLineModel.setFECModeValue(fec);
                        trkLineModel.setMappingType(mappingType);
                    }

                    if( db.on() )
                    {
                        db.println("Configured G709 = " + g709 + " FEC = " + fec + " Mapping = " + mappingType);
                    }
                }
                else
                {
                    if( db.on() )
                    {
                        db.println("OTN Setup skipped (not supported by " + moduleModel + ")");
                    }
                }
                
                // Runs whether or not the module supports OTN, narrowing the int level to the
                // short the interface takes.
                trkLineModel.setOTNSdBerLevel( (short)trunkInfo.getSdBer() );

                if( db.on() )
                {
                    db.println("Configured SD BER = " + trunkInfo.getSdBer());
                }

            }
        }

    }

    //returns the Element where the y-cable is
    public static IYCableModel getYCableModel( IEntityModel model ) throws AbstractCmsNoSuchElementException
    {
        // The cast requires a DWDM port. A null element, or an element of any other type, yields
        // null, which the reversion and protection helpers treat as having no Y-cable.
        IEntityModel modelToUse = model;

        IElementModel element = ((IDwdmPortModel) modelToUse).getElementModel();

        // check if its a IYCableModel
        if( element == null || !( element instanceof IYCableModel ) )
        {
            if( db.on() )
            {
                db.println("Cannot find Element Model or is not a IYCableModel: " + element);
            }
            return null;
        }

        return (IYCableModel) element;
    }

    /**
     * PLIM trunks always report false. A DWDM trunk counts as in use when its admin state is 0,
     * which the log reports as in service, or when any connection in the port's own list is an
     * OCHCC connection. The first such connection ends the scan.
     */
    public static boolean isTrunkInUse( IEntityModel model ) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, NoSuchInterface
    {
        boolean isInAS = false;
        // do nothing if we are on a plim
        IInterfaceModel ifcModel = ((IPortModel) model).getInterfaceModel();
        if( ifcModel instanceof IPlimTrkLineModel )
        {
            return isInAS;
        }

        IEntityModel modelToUse = model;
        IDwdmTrkLineModel lineModel = (IDwdmTrkLineModel) ( (IDwdmPortModel) modelToUse ).getInterfaceModel();
        int adminState = lineModel.getAdminState();
        INodeModel nodeModel = modelToUse.getNodeModel();
        if( db.on() )
        {
            db.println("Trunk port " + modelToUse + " is in state " + nodeModel.getTDMTerminology().getTermForAdminState( adminState ));
        }

        // check if is IS
        if( adminState == 0 )
        {
            if( db.on() )
            {
                db.println("Trunk port is already in service");
            }
            return true;
        }

        // Ask for a OCHCC that involves this same trunk
        IOchccConnectionModel[] ochccconnectionsModel;
        IConnectionModel connectionModel;
        int trunkIndex = modelToUse.getEntityIndex();

        //get ochcc connection model
        ochccconnectionsModel = nodeModel.getConnectionModels().getOchccConnectionModels();

        if( db.on() )
        {
            db.println("Found " + ochccconnectionsModel.length + " OCHCCs connections on this node");
        }
        // Unchecked cast: getConnectionsList must return IConnectionModel elements for the loop to
        // work.
        List<IConnectionModel> connections = (List<IConnectionModel>) modelToUse.getConnectionsList();
        Iterator<IConnectionModel> iter = connections.iterator();
       
        while( iter.hasNext() )
        {
            connectionModel = iter.next();
            if( connectionModel instanceof IOchccConnectionModel )
            {
                isInAS = true;
                if( db.on() )
                {
                    db.println("This OCHCC:  " + connectionModel.getConnectionName() + " involves the selected trunk [" +
                            trunkIndex + "]");
                }
                break;
            }
        }

        return isInAS;
    }

    /**
     * Same PLIM and admin-state tests as isTrunkInUse but without the connection scan. A trunk
     * that carries OCHCC connections but is not in admin state 0 gives false here.
     */
    public static boolean isTrunkInIS( IEntityModel model ) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, NoSuchInterface
    {
        // do nothing if we are on a plim
        IInterfaceModel ifcModel = ((IPortModel) model).getInterfaceModel();
        if( ifcModel instanceof IPlimTrkLineModel )
        {
            return false;
        }

        IEntityModel modelToUse = model;
        IDwdmTrkLineModel lineModel = (IDwdmTrkLineModel) ( (IDwdmPortModel) modelToUse ).getInterfaceModel();
        int adminState = lineModel.getAdminState();
        INodeModel nodeModel = modelToUse.getNodeModel();
        if( db.on() )
        {
            db.println("Trunk port " + modelToUse + " is in state " + nodeModel.getTDMTerminology().getTermForAdminState( adminState ));
        }

        // check if is IS
        if( adminState == 0 )
        {
            if( db.on() )
            {
                db.println("Trunk port is already in service");
            }
            return true;
        }

        return false;
    }

    /**
     * Returns true when the requested flag equals what OchTrailHelper.isProtected reports for the
     * card. For example, (false, unprotected card) gives true and (true, unprotected card) gives
     * false.
     */
    public static boolean filterProtection( boolean protectedCard, IModuleModel cardModel )
    {
        boolean matchFilter = false;

        if( db.on() )
        {
            db.println("Filtering protection info: " + protectedCard);
        }

        if( protectedCard )
        {
            if( OchTrailHelper.isProtected( cardModel ) )
            {
                matchFilter = true;
            }
        }
        else
        {
            if( !OchTrailHelper.isProtected( cardModel ) )
            {
                matchFilter = true;
            }
        }

        if( db.on() )
        {
            db.println("Filter result: " + matchFilter);
        }

        return matchFilter;
    }

    /**
     * A DWDM module without OTN support on either side makes the G709 flags irrelevant, so they
     * count as equal; otherwise the flags must match. Modules that are not DWDM modules fall
     * through to the flag comparison.
     */
    private static boolean areG709Equivalent( IModuleModel model1, boolean g6091, IModuleModel model2, boolean g6092 )
    {
        boolean eq = false;

        if( model1 instanceof IDwdmModuleModel
                && !((IDwdmModuleModel) model1).supportsOTN() )
        {
            eq = true;
        }
        else if( model2 instanceof IDwdmModuleModel
                && !((IDwdmModuleModel) model2).supportsOTN() )
        {
            eq = true;
        }
        else if( g6091 == g6092 )
        {
            eq = true;
        }

        return eq;
    }

    /**
     * Same relaxation as areG709Equivalent, applied to the FEC codes.
     */
    private static boolean areFECEquivalent( IModuleModel model1, int fec1, IModuleModel model2, int fec2 )
    {
        boolean eq = false;

        if( model1 instanceof IDwdmModuleModel
                && !((IDwdmModuleModel) model1).supportsOTN() )
        {
            eq = true;
        }
        else if( model2 instanceof IDwdmModuleModel
                && !((IDwdmModuleModel) model2).supportsOTN() )
        {
            eq = true;
        }
        else if( fec1 == fec2 )
        {
            eq = true;
        }

        return eq;
    }

    /**
     * Equal codes match, ASYNCH (1) and ODU_MUX (3) match in either order, and NOTUSED (0) on
     * either side matches anything. For example, 1 with 3 is true, 0 with 2 is true, and 1 with 2
     * is false.
     */
    private static boolean areMappingEquivalent(int mapping1 , int mapping2)
    {
    	boolean eq = false;
    	if(mapping1 == mapping2)
    	{
    		eq = true;
    	}
    	else if(mapping1 == Mapping.MAPPING_ASYNCH.getValue() && mapping2 == Mapping.MAPPING_ODU_MUX.getValue()) // ODU-MUX is accepted for Asynch
    	{
    		eq = true;
    	}
    	else if( mapping2 == Mapping.MAPPING_ASYNCH.getValue() && mapping1 == Mapping.MAPPING_ODU_MUX.getValue()) // ODU-MUX is accepted for Asynch
    	{
    		eq = true;
    	}

    	// if either of them is not used
    	else if(mapping1 == Mapping.MAPPING_NOTUSED.getValue() || mapping2 == Mapping.MAPPING_NOTUSED.getValue())
    	{
    		eq = true;
    	}
    		
    	
    	return eq;
    }
    
    /**
     * Returns all three FEC choices when every entry is one of the listed codes, including for an
     * empty array. The first entry outside the list returns only Disable and Standard. Example:
     * {182, 243} gives all three, while {182, 100} gives two.
     */
    public static FecValues[] getCommonFecValues(int[] fecValues)
    {
    	for(int i= 0; i< fecValues.length;i++)
    	{
	    	switch( fecValues[i]  )
	        {
	            case 181:
	            case 182:
	            case 243:
	            case 271:
	            case 272:
	            case 273:
	            case 276:
	            case 282:
	                continue;
	            default:
	            	return new FecValues[] {FecValues.FEC_DISABLE, FecValues.FEC_ENABLE };
	        }
    	}
    
    	return FecValues.values();
    }
    
    /**
     * Returns null rather than throwing when the port's interface is not a DWDM trunk line, unlike
     * the direct casts used elsewhere in this class.
     */
    public static IDwdmTrkLineModel getIDwdmTrkLineModel(IPortModel portModel)
    {
    	IInterfaceModel ifaceModel = portModel.getInterfaceModel();
    	if(ifaceModel instanceof IDwdmTrkLineModel)
    		return (IDwdmTrkLineModel)ifaceModel;
    	return null;
    }

    /**
     * Null when the interface is not a PLIM trunk line.
     */
    public static IPlimTrkLineModel getIPlimTrkLineModel(IPortModel portModel)
    {
    	IInterfaceModel ifaceModel = portModel.getInterfaceModel();
    	if(ifaceModel instanceof IPlimTrkLineModel)
    		return (IPlimTrkLineModel)ifaceModel;
    	return null;
    }

    /**
     * A list holding exactly MAPPING_NOTUSED acts as no restriction, so the other list is returned
     * whole, with array1 tested first. Otherwise the result is the entries of array1 that also
     * appear in array2, in array1's order. Example: [ASYNCH, SYNCH] with [SYNCH, ODU_MUX] gives
     * [SYNCH].
     */
    public static Mapping[] getAvailableMapping( ArrayList<Mapping> array1, ArrayList<Mapping> array2)
    {
    	if(array1.size() == 1 && array1.contains(Mapping.MAPPING_NOTUSED))
    	{
    		return array2.toArray(new Mapping[0]);
    	}
    	
    	if(array2.size() == 1 && array2.contains(Mapping.MAPPING_NOTUSED))
    	{
    		return array1.toArray(new Mapping[0]);
    	}
    	
    	ArrayList<Mapping> returnArray = new ArrayList<Mapping>();
    	
    	for(Mapping mapping1 : array1 )
    	{
    		if(array2.contains(mapping1))
    		{
    			returnArray.add(mapping1);
    		}
    	}
    	
    	return returnArray.toArray(new Mapping[0]);
    }
    
}
