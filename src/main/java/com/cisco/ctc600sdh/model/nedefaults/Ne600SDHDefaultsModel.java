/*
 * Serves default PM threshold values for section, line and path (STS termination) on a node whose
 * SONET interface uses its own 600 threshold structures. Each public get or set method packs its
 * key arguments, and for set the new thresholds, into an Object array by position. It passes that
 * array to one of three NonCachedValue objects, whose getValue or setValue unpacks the same
 * positions and calls the matching 600 method on getSonetRef(). The public methods convert between
 * the callers' generic threshold structures and the 600 ones, and rewrap a UserException as a
 * plain Exception naming the keys. Instances come only through getInstance, backed by a static
 * NodeSingletonFactory.
 */
package com.cisco.ctc600sdh.model.nedefaults;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sLineThresholds600;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds600;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds600;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import org.omg.CORBA.UserException;

public class Ne600SDHDefaultsModel extends NeDefaultsModel {
    /**
     * One value object per threshold family, created in the constructor with the same node
     * delegate and never replaced; the get and set methods below route their reads and writes
     * through them.
     */
    private DefSectionThr601 defSectionThr601;
    private DefLineThr601    defLineThr601;
    private DefPathThr601    defPathThr601;

    /**
     * Shared by all instances of the class; since the constructor is private, getInstance is the
     * only way to obtain one.
     */
    private static NodeSingletonFactory<Ne600SDHDefaultsModel> sfactory = 
	new NodeSingletonFactory<Ne600SDHDefaultsModel>(Ne600SDHDefaultsModel.class);
    
    // Do not call the constructor directly, this object must be a Singleton.
    private Ne600SDHDefaultsModel(NodeModelDelegate nmd) {
	super(nmd);
	// Created after super(nmd), so the value objects use the same node delegate that the base
	// model was given.
	defSectionThr601 = new DefSectionThr601(nmd, "Name ignored");
	defLineThr601    = new DefLineThr601(nmd, "Name ignored");
	defPathThr601    = new DefPathThr601(nmd, "Name ignored");
    }

    // Use this method only to get the instance
    public static NeDefaultsModel getInstance(NodeModelDelegate nmd) {
        // Returns the factory's instance typed as the base NeDefaultsModel, so callers reach the
        // 600 behaviour only through the overridden methods.
        return (NeDefaultsModel) sfactory.getInstance(nmd);
    }

    /**
     * Builds a four-slot key array (eq, portType, nearend, intervalType) in the order
     * DefSectionThr601.getValue reads it, then widens the 600 result into the generic section
     * structure.
     */
    public sSectionThresholds getDefSectionThr(eEqType eq, eEqType portType, boolean nearend, eIntervalType intervalType) throws Exception {
	sSectionThresholds600 tmp1;
	sSectionThresholds ret;
        Object[] params = new Object[4];

        params[0] = (Object) eq;
        params[1] = (Object) portType;
        // The array holds objects only, so nearend is boxed here and unboxed with booleanValue on
        // the reading side.
        params[2] = new Boolean(nearend);
        params[3] = (Object) intervalType;

        try {
	    // The cast holds only if the SONET call returns an sSectionThresholds600; a UserException
	    // becomes an Exception whose text lists all four keys.
	    tmp1 = (sSectionThresholds600) defSectionThr601.get(params);
        } catch (UserException e) {
            throw new Exception("getDefSectionThr: eq=" + eq.value() + ", portType=" + portType.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }

	// copy the 600 values; the additional threshold defaults to 88
	ret=new sSectionThresholds(tmp1.es,tmp1.ses,tmp1.sefs,tmp1.cv,tmp1.bbe,88);

	return ret;
    }

    /**
     * Uses the same four keys as getDefSectionThr plus the new thresholds in slot 4, which is the
     * layout DefSectionThr601.setValue reads.
     */
    public void setDefSectionThr(eEqType eq, eEqType portType, boolean nearend, eIntervalType intervalType,
                                 sSectionThresholds thresholds) throws Exception
    {
	sSectionThresholds600 param;
	
        Object[] params = new Object[5];

        params[0] = (Object) eq;
        params[1] = (Object) portType;
        params[2] = new Boolean(nearend);
        params[3] = (Object) intervalType;

	// only the thresholds known to the 600 structure are passed on
	param = new sSectionThresholds600(thresholds.es,thresholds.ses,thresholds.sefs,
		                     thresholds.cv,thresholds.bbe);

        // put everything into the array of objects,
        // along with the threshold to set
        params[4] = (Object) param;

        try {
	    defSectionThr601.set(params);
        } catch (UserException e) {
	    throw new Exception("setDefSectionThr: eq=" + eq.value() + ", portType=" + portType.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }
    }

    /**
     * Same key layout as the section getter; the 600 result is copied field by field into a fresh
     * sLineThresholds, so any field not copied below keeps the value set by its no-argument
     * constructor.
     */
    public sLineThresholds getDefLineThr(eEqType eq, eEqType portType, boolean nearend, eIntervalType intervalType) throws Exception {
        sLineThresholds600 tmp1;
	sLineThresholds ret;
        Object[] params = new Object[4];
 
        ret=new sLineThresholds();
	      
	params[0] = (Object) eq;
	params[1] = (Object) portType;
        params[2] = new Boolean(nearend);
        params[3] = (Object) intervalType;

	try {
	    tmp1 = (sLineThresholds600) defLineThr601.get(params);
        } catch (UserException e) {
	    throw new Exception("getDefLineThr: eq=" + eq.value() + ", portType=" + portType.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }

 	// copy the threshold values
	ret.es=tmp1.es;
	ret.ses=tmp1.ses;
	ret.fc=tmp1.fc;
	ret.cv=tmp1.cv;
	ret.uas=tmp1.uas;
	ret.psc=tmp1.psc;
	ret.psd=tmp1.psd;
	ret.pscw=tmp1.pscw;
	ret.psdw=tmp1.psdw;
 	ret.pscs=tmp1.pscs;
 	ret.psds=tmp1.psds;
 	ret.pscr=tmp1.pscr;
 	ret.psdr=tmp1.psdr;
	ret.bbe=tmp1.bbe;
	
	return ret;
    }

    public void setDefLineThr(eEqType eq, eEqType portType, boolean nearend, eIntervalType intervalType,
                              sLineThresholds thresholds) throws Exception
    {
	sLineThresholds600 param;
	
        Object[] params = new Object[5];

  	params[0] = (Object) eq;
	params[1] =(Object) portType;
        params[2] = new Boolean(nearend);
        params[3] = (Object) intervalType;

	// Arguments follow the sLineThresholds600 constructor order, which puts cv and uas before fc,
	// unlike the copy order in getDefLineThr, so this order must be kept when the structure is
	// built.
	param=new sLineThresholds600(thresholds.es,thresholds.ses,thresholds.cv,thresholds.uas,
					     thresholds.fc,thresholds.psc,thresholds.psd,thresholds.pscw,
					     thresholds.psdw,thresholds.pscs,thresholds.psds,thresholds.pscr,
	                                      thresholds.psdr,thresholds.bbe);
	// put everything into the array of objects,
        // along with the threshold to set
	params[4] = (Object) param;

	try {
	    defLineThr601.set(params);
        } catch (UserException e) {
	    throw new Exception("setDefLineThr: eq=" + eq.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }
    }

    /**
     * Path keys add the sts number, boxed as a Short in slot 2; this moves nearend to slot 3 and
     * intervalType to slot 4, the positions DefPathThr601 reads.
     */
    public sPathThresholds getDefPathThrCmn(eEqType eq, eEqType portType, short sts, boolean nearend, eIntervalType intervalType) throws Exception {
	sPathThresholds ret;
	sPathThresholds600 tmp1;
	
	ret=new sPathThresholds();
        Object[] params = new Object[5];
  
        params[0] = (Object) eq;
        params[1] = (Object) portType;
        params[2] = new Short(sts);
        params[3] = new Boolean(nearend);
        params[4] = (Object) intervalType;
        try {
	    tmp1 = (sPathThresholds600) defPathThr601.get(params);
        } catch (UserException e) {
            throw new Exception("getDefPathThrOcn: eq=" + eq.value() + ", portType=" + portType.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }

	// set the threshold values
	ret.es=tmp1.es;
	ret.ses=tmp1.ses;
	ret.cv=tmp1.cv;
	ret.uas=tmp1.uas;
	ret.fc=tmp1.fc;
	ret.pjpIn=tmp1.pjpIn;
	ret.pjpOut=tmp1.pjpOut;
	ret.pjnIn=tmp1.pjnIn;
	ret.pjnOut=tmp1.pjnOut;
	ret.bbe=tmp1.bbe;
		
        return ret;
    }

    /**
     * Six slots: the five path keys in the getter's order, and the converted thresholds last in
     * slot 5, where DefPathThr601.setValue reads them.
     */
    public void setDefPathThrCmn(eEqType eq, eEqType portType, short sts, boolean nearend, eIntervalType intervalType, sPathThresholds thresholds)
	throws Exception
    {
	sPathThresholds600 param;
	Object[] params = new Object[6];

	param=new sPathThresholds600(thresholds.es,thresholds.ses,thresholds.cv,
	                                thresholds.uas,thresholds.fc,thresholds.pjpIn,thresholds.pjpOut,
					 thresholds.pjnIn,thresholds.pjnOut,thresholds.bbe);

        params[0] = (Object) eq;
        params[1] = (Object) portType;
        params[2] = new Short(sts);
        params[3] = new Boolean(nearend);
        params[4] = (Object) intervalType;
        params[5] = (Object) param;

        try {
	   defPathThr601.set(params);
        } catch (UserException e) {
            throw new Exception("setDefPathThrOcn: eq=" + eq.value() + ", portType=" + portType.value() + ", nearend=" + nearend +
				", intervalType=" + intervalType.value() + ", " + e);
        }
    }

    /**
     * Unpacks the section key array by position and calls the 600 section threshold methods; an
     * array with another layout fails with ClassCastException or ArrayIndexOutOfBoundsException
     * instead of a UserException.
     */
    private class DefSectionThr601 extends NonCachedValue {
	public DefSectionThr601(NodeModelDelegate nmd, String name) {
	    super (nmd, name);
        }

	protected Object getValue(Object param) throws UserException {
	    Object res;
	    Object[] input = (Object[])param;

	    // The result is returned as a plain Object and getDefSectionThr casts it back.
	    res = getSonetRef().getDefaultSectionPmThresholds600((eEqType) input[0], 
								(eEqType) input[1], 
								((Boolean)input[2]).booleanValue(), 
								(eIntervalType) input[3]);
            return res;
        }

        protected void setValue(Object param) throws UserException {
	    Object[] input = (Object[])param;
            getSonetRef().setDefaultSectionPmThresholds600((eEqType) input[0],
                                                        (eEqType) input[1],
                                                        ((Boolean) input[2]).booleanValue(),
                                                        (eIntervalType) input[3],
			      		                ((sSectionThresholds600)input[4]));
        }
    }

    /**
     * Same positional contract as DefSectionThr601, here for line thresholds, with the
     * sLineThresholds600 value in slot 4 on writes.
     */
    private class DefLineThr601 extends NonCachedValue {
        public DefLineThr601(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue(Object param) throws UserException {
	    Object res;
	    Object[] input = (Object[])param;

	    res = getSonetRef().getDefaultLinePmThresholds600((eEqType) input[0], 
							     (eEqType) input[1], 
							     ((Boolean)input[2]).booleanValue(), 
							     (eIntervalType) input[3]);
            return res;
        }

        protected void setValue(Object param) throws UserException {
	    Object[] input = (Object[])param;
            getSonetRef().setDefaultLinePmThresholds600((eEqType) input[0],
                                                        (eEqType) input[1],
                                                        ((Boolean) input[2]).booleanValue(),
                                                        (eIntervalType) input[3],
			      		                ((sLineThresholds600)input[4]));
        }

    }

    /**
     * Expects the five-key path layout with a Short in slot 2; on writes the sPathThresholds600
     * value is in slot 5.
     */
    private class DefPathThr601 extends NonCachedValue {
        public DefPathThr601(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        protected Object getValue(Object param) throws UserException {
	    Object res;
	    Object[] input = (Object[])param;

	    res = getSonetRef().getDefaultStsTermPmThresholds600((eEqType) input[0],
								(eEqType) input[1],
								((Short) input[2]).shortValue(),
								((Boolean) input[3]).booleanValue(), 
								(eIntervalType) input[4]);
            return res;
        }

        protected void setValue(Object param) throws UserException {
	    Object[] input = (Object[])param;
            getSonetRef().setDefaultStsTermPmThresholds600((eEqType) input[0],
                                                        (eEqType) input[1],
                                                        ((Short) input[2]).shortValue(),
                                                        ((Boolean) input[3]).booleanValue(), 
							(eIntervalType) input[4],
			      		                ((sPathThresholds600)input[5]));
        }

    }

}
