/*
 * Sends Raman setup commands to one node and turns the node's replies into model values. Each
 * public operation packs its arguments into an Integer or an Object array and passes it to the set
 * or get of a NonCachedValue inner object. That object calls the DwdmOpticalSetup reference from
 * the node's IOR repository, and the CORBA exceptions that come back are rethrown as model
 * exceptions. Overloads that take an IRamanDayZeroOperation first start a TimeOutObjChange thread,
 * held in the shared handleTimeOut field, which waits for the node's object-change notification.
 * update receives that notification through the dispatcher that init registers with, wakes the
 * current timer, and the timer reports objChanged or timeOut to the waiting page.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.eRamanSetupError;
import sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHolder;
import sellatix.cms.idl.OpticsTopology.eRamanSetupType;
import sellatix.cms.idl.OpticsTopology.sRamanPowerMeasures;
import sellatix.cms.idl.OpticsTopology.sRamanPowerMeasuresHolder;
import sellatix.cms.idl.OpticsTopology.sRamanSetupResultHolder;
import sellatix.cms.idl.OpticsTopology.xSideInUse;
import sellatix.cms.idl.OpticsTopology.xWrongNodeSide;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EMC;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public class RamanModel extends Model implements IRamanModel {

	/**
	 * Sentinel that getSpanLoss compares span losses with after dividing them by ten; a raw value
	 * of -1000000 tenths becomes this value and is shown as N/A.
	 */
	private static final float NA_VALUE = (float)-100000.0; 
	private NodeModelDelegate nmd;
	/**
	 * Static and shared by every node; the constructor is private, so instances are created only
	 * through this factory in getInstance.
	 */
	private static NodeSingletonFactory<RamanModel> sfactory = new NodeSingletonFactory<RamanModel>("ramanModelsSingletons",RamanModel.class);
	/**
	 * Set by init and cleared by dispose; while it is null this model is not registered for Raman
	 * notifications.
	 */
	private EventDispatcher dispatcher;

	private RamanStartTest ramanStartTest;
	private RamanMeasure ramanMeasure;
	private RamanParams ramanParams;
	/**
	 * Second measure reader built with setObjChange(true), so it passes true as needObjChange to
	 * getRamanMeasure; ramanParams passes false. Only getRamanParamsforWizard reads through it.
	 */
	private RamanParams wizardRamanParams;
	private RamanAccept ramanAccept;
	private RamanStartVer ramanStartVer;
	private RamanGetVer ramanGetVer;
	private RamanAcceptVer ramanAcceptVer;
	private RamanRestore ramanRestore;
	private RamanCalculation ramanCalculation;
	private RamanReset ramanReset;
	private RamanDeltaPwr ramanDeltaPwr;
	private RamanResultInstallation ramanResultInstallation;
	/**
	 * Wizard copy of the result reader that passes true as the object-change flag; getInstallation
	 * uses it, getSpanLoss uses the plain one.
	 */
	private RamanResultInstallation wizardResultInstallation;
	private RestoreFC restoreFC;


	/**
	 * Timer of the latest wizard operation: each overload taking an IRamanDayZeroOperation
	 * replaces it, update wakes it and ramanReset clears it. A replaced timer keeps its thread
	 * running; only restoreRaman marks the previous one invalid first.
	 */
	private TimeOutObjChange handleTimeOut;
	/**
	 * Message counter used only in debug output; run increments it only while debug is on.
	 */
	private long sendMsg;

	private final static SDebug db = new SDebug("RamanModel");

	/**
	 * Creates one command object per node operation, all bound to the same node delegate; the two
	 * wizard copies are switched to pass true for their object-change flag.
	 */
	private RamanModel(NodeModelDelegate nmd) {
		super(nmd.getChildDebug(RamanModel.class));	
		if(db.on()) db.println("RamanModel(NodeModelDelegate node)");
		this.nmd = nmd;
		ramanStartTest = new RamanStartTest("ramanTest",this.nmd);
		ramanMeasure = new RamanMeasure("ramanMeasure",this.nmd);
		ramanParams = new RamanParams("RamanParams",this.nmd);
		wizardRamanParams = new RamanParams("RamanParams",this.nmd);
		wizardRamanParams.setObjChange(true);
		ramanAccept = new RamanAccept("RamanAccept",this.nmd);
		ramanStartVer = new RamanStartVer("RamanStartVer",this.nmd);
		ramanGetVer = new RamanGetVer("RamanStartVer",this.nmd);
		ramanAcceptVer = new RamanAcceptVer("RamanAcceptVer",this.nmd);
		ramanRestore = new RamanRestore("RamanRestore",this.nmd);
		ramanCalculation = new RamanCalculation("RamanCalculation",this.nmd);
		ramanReset = new RamanReset("RamanReset",this.nmd);
		ramanDeltaPwr = new RamanDeltaPwr("RamanDeltaPwr",this.nmd);
		ramanResultInstallation = new RamanResultInstallation("RamanResultInstallation",this.nmd);
		wizardResultInstallation= new RamanResultInstallation("RamanResultInstallation",this.nmd);
		wizardResultInstallation.setObjChange(true);
		restoreFC = new RestoreFC("RestoreFromFiberCut",this.nmd);
		sendMsg = 0;
	}

	public static final RamanModel getInstance(NodeModelDelegate nmd) {
		return sfactory.getInstance(nmd);
	}

	/**
	 * Called when a Raman event occours.
	 */
	public void update(Observable observable, Object arg) {
		// Only CmsObservable sources are handled; arg is then cast to IObjectMessageInfo, so an
		// argument of another type throws ClassCastException.
		if (observable instanceof CmsObservable) {
			int t = ((IObjectMessageInfo) arg).getUpdateType();
			int ot = ((IObjectMessageInfo) arg).getObjectType();
			int pt = ((IObjectMessageInfo) arg).getChildObjectType();
			eRamanSetupError error = eRamanSetupError.RS_NO_ERROR;
            
			// Only update type 1 with object type 97 reaches the timer; any other combination is
			// just logged when a timer exists and debug is on.
			switch (t) {
			case 1:
				switch (ot) {
				case 97:
					if(handleTimeOut!= null && arg!= null){
						// If the timeout has been invalidated there's no message to forward
						if (handleTimeOut.isInvalid()) {
							if(db.on()) db.println(">> node_"+nmd.getName()+") "+"handleTimeOut = INVALID don't care of it");
							break;
						}
						// Child types 98 and 102 carry the setup error code in the child index,
						// converted with from_int; every other child type is passed to the timer
						// as RS_NO_ERROR.
						switch (pt) {
						case 98:
							error = eRamanSetupError.from_int(((IObjectMessageInfo) arg).getChildIndex());
							break;
						case 102:
							error = eRamanSetupError.from_int(((IObjectMessageInfo) arg).getChildIndex());
							break;
						default:
							error = eRamanSetupError.RS_NO_ERROR;
						break;
						}
						if(handleTimeOut != null){
							// Runs on the notifying thread; the timer thread does not get a
							// notify, so it sees the change when its current 450 ms wait ends.
							handleTimeOut.wakeUp(error);
							break;
						}
					} else {
						if(db.on()) db.println("handleTimeOut = "+ handleTimeOut + " msg = "+arg);
						break;
					}
				default:
					if(handleTimeOut!= null && db.on()) db.println(">> node_"+nmd.getName()+") "+"["+sendMsg+"]"+" Wrong Type = "+ot);
					break;
				}
				break;
			default:
				if(handleTimeOut!= null && db.on()) db.println(">> node_"+nmd.getName()+") "+"["+sendMsg+"]"+" Wrong Event = "+t);
			}
		}
	}


	/**
	 * Fetched from the node's IOR repository on every command, so each call uses whatever
	 * reference the repository holds at that moment.
	 */
	private DwdmOpticalSetup getRamanRef(){
		return nmd.getIorRepository().getDwdmOpticalSetupRef();
	}

	/**
	 * Calls the base init0 and registers this model for both Raman setup object types. If the node
	 * has no dispatcher, nothing is registered and update receives nothing from it.
	 */
	public void init() {	
		super.init0();
		if(db.on()) db.println("init()");
		dispatcher = nmd.getDispatcher();
		if (dispatcher != null) {
			dispatcher.addObserver(ObjectType.ObjectRamanSetup, this);
			dispatcher.addObserver(ObjectType.ObjectRamanSetupError, this);
		}
	}

	/**
	 * Removes both observers before dropping the dispatcher reference, then disposes the command
	 * objects listed here and finally the base model.
	 */
	public void dispose() {
		if(db.on()) db.println("dispose()");
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectRamanSetup, this);
			dispatcher.deleteObserver(ObjectType.ObjectRamanSetupError, this);
			dispatcher = null;
		}
		ramanStartTest.dispose();
		ramanMeasure.dispose();
		ramanParams.dispose();
		ramanAccept.dispose();
		ramanStartVer.dispose();
		ramanGetVer.dispose();
		ramanAcceptVer.dispose();
		ramanRestore.dispose();
		super.dispose();
	}

	public INodeModel getNodeModel() {
		return this.nmd;
	}

	private class RamanStartTest extends NonCachedValue {
		public RamanStartTest(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		/**
		 * Expects the array built by startTest: slot 0 line in, 1 line out, 2 wavelength code, 3
		 * test id, 4 a ramanSetupTypeEnum. The wavelength and test type are converted to their IDL
		 * enums before doRamanTest; changing the slot order here or in startTest breaks the other.
		 */
		protected void setValue(Object value)
		throws xWrongNodeSide, xSideInUse,
		xConfigError, xWrongInterfaceType, 
		xProvisionError, xNoSuchInterface  {
			Object[] vector =  (Object[])value;
			int lineIn  = ((Integer)vector[0]).intValue();
			int lineOut  = ((Integer)vector[1]).intValue();
			int wavelengthUsed = ((Integer)vector[2]).intValue();
			eWavelength _eWavelengthUsed = eWavelength.from_int(wavelengthUsed);
			int testId  = ((Integer)vector[3]).intValue();
			ramanSetupTypeEnum testType  = (ramanSetupTypeEnum)vector[4];

			getRamanRef().doRamanTest(lineIn, lineOut, eRamanSetupType.from_int(testType.toIntValue()) , _eWavelengthUsed , testId);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"doRamanTest"+ " Line In: " + lineIn+" Line Out: " + lineOut+" Used Lambda: " + wavelengthUsed );
		}
		public Object outer() {
			return RamanModel.this;
		}
	}


	private class RamanResultInstallation extends NonCachedValue {
		/**
		 * Passed to getRamanSetupResult as its object-change flag; false unless setObjChange(true)
		 * was called, as it is for wizardResultInstallation.
		 */
		private boolean needObjChange = false;
		public RamanResultInstallation(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}

		public void setObjChange(boolean flag){
			needObjChange = flag;
		}


		/**
		 * value is the line in as an Integer. The holder itself is returned, not its value, so
		 * callers cast to sRamanSetupResultHolder and read .value; the error holder filled by the
		 * call is not read.
		 */
		protected Object getValue(Object value) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
			int lineIn = ((Integer)value).intValue();
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"getRamanSetupResult"+ " Line In: " + lineIn );
			sRamanSetupResultHolder result = new sRamanSetupResultHolder();
			eRamanSetupErrorHolder error = new eRamanSetupErrorHolder();
			getRamanRef().getRamanSetupResult(lineIn,needObjChange,result,error);
			return result;
		}
		public Object outer() {
			return RamanModel.this;
		}
	}



	private class RamanMeasure extends NonCachedValue {
		public RamanMeasure(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		protected void setValue(Object value)
		throws xWrongNodeSide, xSideInUse,
		xConfigError, xWrongInterfaceType, 
		xProvisionError, xNoSuchInterface  {
			// Reads slots 0 and 1 of the array from ramanMeasure(int,int) as line in and measure
			// index.
			Object[] vector =  (Object[])value;
			int lineIn  = ((Integer)vector[0]).intValue();
			int mIdx  = ((Integer)vector[1]).intValue();
			getRamanRef().doRamanMeasure(lineIn, mIdx);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"doRamanMeasure"+ " LineIn: " + lineIn+" MeasureIdx: " + mIdx );
		}
		public Object outer() {
			return RamanModel.this;
		}
	}


	private class RamanCalculation extends NonCachedValue {
		public RamanCalculation(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		protected void setValue(Object value)
		throws xWrongNodeSide, xSideInUse,
		xConfigError, xWrongInterfaceType, 
		xProvisionError, xNoSuchInterface  {
			// value is the line in boxed by calculation(int).
			int lineIn  = ((Integer)value).intValue();
			getRamanRef().doCalcRamanParams(lineIn);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"doCalcRamanParams"+ " LineIn: " + lineIn );
		}
		public Object outer() {
			return RamanModel.this;
		}
	}

	private class RamanReset extends NonCachedValue {
		public RamanReset(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		protected void setValue(Object value)
		throws xWrongNodeSide, xSideInUse,
		xConfigError, xWrongInterfaceType, 
		xProvisionError, xNoSuchInterface  {
			// Reads only slots 0 and 1; here the debug line is printed before the remote call
			// rather than after it.
			Object[] vector =  (Object[])value;
			int lineIn  = ((Integer)vector[0]).intValue();
			int lineOut  = ((Integer)vector[1]).intValue();
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"doRamanRestartSM"+ " LineIn: " + lineIn+" LineOut: " + lineOut );
			getRamanRef().doRamanRestartSM(lineIn, lineOut);
		}
		public Object outer() {
			return RamanModel.this;
		}
	}

	private class RamanDeltaPwr extends NonCachedValue {
		public RamanDeltaPwr(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}

		/**
		 * Passes false as the object-change flag, and ramanDeltaPwr starts no timer. The int
		 * result is autoboxed to Integer, which ramanDeltaPwr casts back; the error holder is not
		 * read.
		 */
		protected Object getValue(Object value) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
			int lineIn = ((Integer)value).intValue();
			IntHolder deltaPwr = new IntHolder();
			eRamanSetupErrorHolder error = new eRamanSetupErrorHolder();
			getRamanRef().getRamanSetupDeltaPwr(lineIn,false,deltaPwr,error);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"getRamanSetupDeltaPwr" + " LineIn: " + lineIn + " deltaRamanPwr: " + deltaPwr);
			return deltaPwr.value;
		}
		public Object outer() {
			return RamanModel.this;
		}
	}


	private class RamanParams extends NonCachedValue {
		private boolean needObjChange = false;
		public RamanParams(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		
		public void setObjChange(boolean flag){
			needObjChange = flag;
		}

		protected Object getValue(Object value)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface  {
			// Slot 0 is the line in and slot 1 the measure index. The holder's sRamanPowerMeasures
			// value is returned, and both getRamanParams variants check it for null before
			// copying.
			Object[] vector =  (Object[])value;
			int lineIn  = ((Integer)vector[0]).intValue();
			int mIdx  = ((Integer)vector[1]).intValue();
			sRamanPowerMeasuresHolder ramanMeasure = new sRamanPowerMeasuresHolder();
			eRamanSetupErrorHolder error = new eRamanSetupErrorHolder();
			getRamanRef().getRamanMeasure(lineIn, mIdx,needObjChange,ramanMeasure,error);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"getRamanMeasure"+ " LineIn: " + lineIn+" MeasureIdx: " + mIdx );
			return ramanMeasure.value;
		}
		public Object outer() {
			return RamanModel.this;
		}
	}

	private class RamanAccept extends NonCachedValue {
		public RamanAccept(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		protected void setValue(Object value)
		throws xConfigError, xWrongInterfaceType, 
		xProvisionError, xNoSuchInterface  {
			int lineIn=((Integer)value).intValue();
			getRamanRef().acceptTuningParams(lineIn);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"acceptTuningParams"+ " LineIn: " + value);		
		}
		public Object outer() {
			return RamanModel.this;
		}
	}


	//=====================Verification requests=========================//
	private class RamanStartVer extends NonCachedValue {
		public RamanStartVer(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}

		protected void setValue(Object value) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface   {
			int lineIn=((Integer)value).intValue();
			getRamanRef().startVerificationPhase(lineIn);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"startVerificationPhase"+ " LineIn: " + value);		
		}

		public Object outer() {
			return RamanModel.this;
		}	
	}

	private class RamanGetVer extends NonCachedValue {
		public RamanGetVer(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		/**
		 * Returns the line in it was given rather than anything obtained from
		 * getVerificationValues.
		 */
		protected Object getValue(Object value) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {	
			int lineIn=((Integer)value).intValue();
			getRamanRef().getVerificationValues(lineIn);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"getVerificationValues"+ " LineIn: " + value);
			return value;
		}

		public Object outer() {
			return RamanModel.this;
		}
	}


	private class RamanAcceptVer extends NonCachedValue {
		public RamanAcceptVer(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}

		protected void setValue(Object value) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface   {
			int lineIn=((Integer)value).intValue();
			getRamanRef().applyVerrification(lineIn);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"applyVerrification"+ " LineIn: " + value);		
		}

		public Object outer() {
			return RamanModel.this;
		}	
	}

	private class RamanRestore extends NonCachedValue{
		public RamanRestore(String attr,NodeModelDelegate nmd) {
			super(nmd,attr);
		}
		protected void setValue(Object value) throws xConfigError, xWrongInterfaceType,xNoSuchInterface {
			// Expects the array from restoreRaman(int,int,int): line in, line out and a wavelength
			// code, the last turned into eWavelength.
			Object[] vector =  (Object[])value;
			int lineInId=((Integer)vector[0]).intValue();
			int lineOutId=((Integer)vector[1]).intValue();
			eWavelength wavelengthUsed=eWavelength.from_int(((Integer)vector[2]).intValue());
			getRamanRef().restoreAfterRamanTest(lineInId, lineOutId, wavelengthUsed);
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"restoreAfterRamanTest"+ " lineInId: " + lineInId+" lineOutId: " + lineOutId);
		}

		public Object outer() {
			return RamanModel.this;
		}
	}

	/**
	 * The timer is started before the command is sent, so a notification arriving right after
	 * doRamanTest finds it in handleTimeOut. start blocks the caller for up to 100 ms. If the
	 * command throws, the exception propagates but the timer keeps running and later reports a
	 * timeout.
	 */
	public void startTest(int lineIn, int lineOut, int wavelengthUsed,
			ramanSetupTypeEnum testType, int testId,
			IRamanDayZeroOperation execWiz)
	throws WrongNodeSide, SideInUse, ConfigError, WrongInterfaceType,
	ProvisionError, NoSuchInterface {

		handleTimeOut = new TimeOutObjChange(execWiz,"startTest");
		handleTimeOut.start();
		startTest(lineIn,lineOut,wavelengthUsed,testType,testId);
	}



	/**
	 * Boxes the five arguments in the slot order RamanStartTest expects. CORBA exceptions become
	 * the declared model exceptions; a provision error keeps only its dataError under the generic
	 * provisioning code. AbstractCmsIOException and other user exceptions are only printed, so the
	 * method then returns normally.
	 */
	public void startTest(int lineIn, int lineOut, int wavelengthUsed,
			ramanSetupTypeEnum testType, int testId) throws WrongNodeSide,
			SideInUse, ConfigError, WrongInterfaceType, ProvisionError,
			NoSuchInterface {
		Object[] vector = new Object[5];
		vector[0] = lineIn;
		vector[1] = lineOut;
		vector[2] = wavelengthUsed;
		vector[3] = testId;
		vector[4] = testType;
		try {
			ramanStartTest.set(vector);
		} 	catch (xWrongNodeSide les) {
			throw new WrongNodeSide(les);
		} catch (xSideInUse sie) {
			throw new SideInUse(sie);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		}  catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (xNoSuchInterface xnsi){
			throw new NoSuchInterface(xnsi);
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}

	

	/**
	 * Unlike startTest, the mapped exceptions are printed and swallowed here, so the caller sees
	 * no exception and a failed send is left to the timer's timeout report.
	 */
	public void calculation(int lineIn, IRamanDayZeroOperation execRaman) throws WrongNodeSide, SideInUse, ConfigError,
			WrongInterfaceType, ProvisionError, NoSuchInterface {
		try {
			handleTimeOut = new TimeOutObjChange(execRaman,"doCalcRamanParams");
			handleTimeOut.start();
			calculation(lineIn);
		} catch (WrongNodeSide les) {
			KDebug.printStackTrace(les);
		} catch (SideInUse sie) {
			KDebug.printStackTrace(sie);
		} catch (ConfigError ace) {
			KDebug.printStackTrace(ace);
		} catch (WrongInterfaceType wite) {
			KDebug.printStackTrace(wite);
		} catch (ProvisionError pe){
			KDebug.printStackTrace(pe);
		} catch (NoSuchInterface nsi){
			KDebug.printStackTrace(nsi);
		}
	}


	/**
	 * Same exception mapping as startTest, applied to doCalcRamanParams on one line.
	 */
	public void calculation(int lineIn) throws WrongNodeSide, SideInUse,ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface {
		try {
			ramanCalculation.set(new Integer(lineIn));
		} 	catch (xWrongNodeSide les) {
			throw new WrongNodeSide(les);
		} catch (xSideInUse sie) {
			throw new SideInUse(sie);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		}  catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (xNoSuchInterface xnsi){
			throw new NoSuchInterface(xnsi);
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}

	


	/**
	 * Prints and swallows the mapped exceptions, like the wizard calculation overload.
	 */
	public void ramanMeasure(int lineIn, int measureIdx, IRamanDayZeroOperation execWiz) {
		try {
			handleTimeOut = new TimeOutObjChange(execWiz,"getRamanMeasure");
			handleTimeOut.start();
			ramanMeasure(lineIn,measureIdx);
		} catch (WrongNodeSide les) {
			KDebug.printStackTrace(les);
		} catch (SideInUse sie) {
			KDebug.printStackTrace(sie);
		} catch (ConfigError ace) {
			KDebug.printStackTrace(ace);
		} catch (WrongInterfaceType wite) {
			KDebug.printStackTrace(wite);
		} catch (ProvisionError pe){
			KDebug.printStackTrace(pe);
		} catch (NoSuchInterface nsi){
			KDebug.printStackTrace(nsi);
		}
	}


	/**
	 * Clears handleTimeOut before sending the restart, so later notifications are only logged. A
	 * timer already running is not stopped; unless it had already seen a change it will report a
	 * timeout when its cycles end.
	 */
	public void ramanReset(int lineIn, int lineOut)
	throws WrongNodeSide, SideInUse, ConfigError,
	WrongInterfaceType, ProvisionError, NoSuchInterface {
		Object[] vector = new Object[3];
		vector[0] = lineIn;
		vector[1] = lineOut;
		try {
			handleTimeOut = null;
			ramanReset.set(vector);
		} 	catch (xWrongNodeSide les) {
			throw new WrongNodeSide(les);
		} catch (xSideInUse sie) {
			throw new SideInUse(sie);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		}  catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (xNoSuchInterface xnsi){
			throw new NoSuchInterface(xnsi);
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}

	

	/**
	 * Slot 2 of the array stays null; RamanMeasure reads only the first two.
	 */
	public void ramanMeasure(int lineIn, int mIdx) throws WrongNodeSide,SideInUse, ConfigError, WrongInterfaceType,ProvisionError, NoSuchInterface {
		Object[] vector = new Object[3];
		vector[0] = lineIn;
		vector[1] = mIdx;
		try {
			ramanMeasure.set(vector);
		}
		catch (xWrongNodeSide les) {
			throw new WrongNodeSide(les);
		} catch (xSideInUse sie) {
			throw new SideInUse(sie);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		}  catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (xNoSuchInterface xnsi){
			throw new NoSuchInterface(xnsi);
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}


	/**
	 * Reads through the wizard reader, which passes true as the object-change flag. Returns null
	 * when the node gives no measures or the read fails; ConfigError, WrongInterfaceType and
	 * ProvisionError are printed, not thrown.
	 */
	public RamanPowerMeasures getRamanParams(int lineIn, int mIdx, IRamanDayZeroOperation execWiz)  {
		RamanPowerMeasures result = null;
		try {
			handleTimeOut = new TimeOutObjChange(execWiz,"getRamanParams");
			handleTimeOut.start();
			result = getRamanParamsforWizard(lineIn,mIdx);
		} catch (ConfigError ace) {
			KDebug.printStackTrace(ace);
		} catch (WrongInterfaceType wite) {
			KDebug.printStackTrace(wite);
		} catch (ProvisionError pe){
			KDebug.printStackTrace(pe);
		}
		return result;
	}

	/**
	 * Non-wizard read with the object-change flag false. Copies the five fields of the IDL struct
	 * into a RamanPowerMeasures; null comes back if the struct is null or an exception was only
	 * printed.
	 */
	public RamanPowerMeasures getRamanParams(int lineIn,int mIdx) throws ConfigError,WrongInterfaceType, ProvisionError{
		Object[] vector = new Object[2];
		vector[0] = lineIn;
		vector[1] = mIdx;
		RamanPowerMeasures ramanParams = null;
		try{
			sRamanPowerMeasures ramanMeasue = (sRamanPowerMeasures) this.ramanParams.get(vector);
			if(ramanMeasue != null){
				ramanParams = new RamanPowerMeasures(ramanMeasue.powerMinRamanLevel,ramanMeasue.powerMaxRamanLevel,
						ramanMeasue.hiPowerForRamanMeasure,
						ramanMeasue.loPowerForRamanMeasure,
						ramanMeasue.measureTimeStamp);
			}
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
		return ramanParams;
	}
	
	/**
	 * Same as getRamanParams(int,int) except that it reads through wizardRamanParams.
	 */
	private RamanPowerMeasures getRamanParamsforWizard(int lineIn,int mIdx) throws ConfigError,WrongInterfaceType, ProvisionError{
		Object[] vector = new Object[2];
		vector[0] = lineIn;
		vector[1] = mIdx;
		RamanPowerMeasures ramanParams = null;
		try{
			sRamanPowerMeasures ramanMeasue = (sRamanPowerMeasures) this.wizardRamanParams.get(vector);
			if(ramanMeasue != null){
				ramanParams = new RamanPowerMeasures(ramanMeasue.powerMinRamanLevel,ramanMeasue.powerMaxRamanLevel,
						ramanMeasue.hiPowerForRamanMeasure,
						ramanMeasue.loPowerForRamanMeasure,
						ramanMeasue.measureTimeStamp);
			}
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
		return ramanParams;
	}




	/**
	 * Starts the timer before accepting the tuning parameters; if the accept throws, the exception
	 * propagates and the timer is left running.
	 */
	public void acceptTuningParams(int lineIn,IRamanDayZeroOperation execWiz) throws ConfigError, WrongInterfaceType,	ProvisionError{
		handleTimeOut = new TimeOutObjChange(execWiz,"acceptTuningParams");
		handleTimeOut.start();
		acceptTuningParams(lineIn);
	}



	
	/**
	 * There is no NoSuchInterface mapping here, so an xNoSuchInterface from acceptTuningParams
	 * reaches the UserException branch and is only printed.
	 */
	public void acceptTuningParams(int lineIn) throws ConfigError,
			WrongInterfaceType, ProvisionError {
		try {
			this.ramanAccept.set(new Integer(lineIn));
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe) {
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR,
					new Object[] { pe.dataError });
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}
	

	/*================================================================================== */
	/*==========================================VERIFICATION ============================*/
	/*==================================================================================*/

	public void startVerification(int lineIn) throws ConfigError,WrongInterfaceType, ProvisionError {
		// Asks the node to start the verification phase on one line, with the same exception
		// mapping as acceptTuningParams.
		try{
			this.ramanStartVer.set(new Integer(lineIn));
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		}  catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}


	/**
	 * Only triggers getVerificationValues on the node; nothing is returned to the caller.
	 */
	public void getVerification(int lineIn) throws ConfigError,WrongInterfaceType, ProvisionError {
		try{
			this.ramanGetVer.get(new Integer(lineIn));
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		}  catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}


	/**
	 * Unlike the other verification calls, it also maps xNoSuchInterface to NoSuchInterface.
	 */
	public void acceptVerification(int lineIn) throws ConfigError,WrongInterfaceType, ProvisionError,NoSuchInterface {
		try{
			this.ramanAcceptVer.set(new Integer(lineIn));
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		}  catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}

	/**
	 * Marks the previous timer invalid first, so that when its cycles end it does not call timeOut
	 * on its page; the new timer then replaces it in handleTimeOut.
	 */
	public void restoreRaman(int lineInId,int lineOutId,int wavelengthUsed, IRamanDayZeroOperation execWiz) throws ConfigError, WrongInterfaceType,NoSuchInterface {
		if (handleTimeOut != null)
			handleTimeOut.setInvalid(); // Invalidate a previous running timeout
		handleTimeOut = new TimeOutObjChange(execWiz, "restoreRaman");
		handleTimeOut.start();
		restoreRaman(lineInId, lineOutId, wavelengthUsed);
	}
	
	
	/**
	 * Boxes line in, line out and wavelength code in the order RamanRestore reads them.
	 */
	public void restoreRaman(int lineInId,int lineOutId, int wavelengthUsed) throws ConfigError, WrongInterfaceType,NoSuchInterface {
		Object[] vector = new Object[3];
		vector[0] = lineInId;
		vector[1] = lineOutId;
		vector[2] = wavelengthUsed;
		try{
			this.ramanRestore.set(vector);
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		}  catch (xNoSuchInterface xnsi){
			throw new NoSuchInterface(xnsi);
		} catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
	}


	
	/**
	 * Reads the installation result for the entity's index through the wizard result reader.
	 */
	public ArrayList<String> getNewValues(IEntityModel nem) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException{
		return getInstallation(nem.getIndex());
	}

	/**
	 * Starts the timer, then builds the display values; the declared exceptions are printed and
	 * null is returned instead.
	 */
	public ArrayList<String> getNewValues(IEntityModel nem, IRamanDayZeroOperation execWiz){
		ArrayList<String> ris = null;
		try {
			handleTimeOut = new TimeOutObjChange(execWiz,"getRamanSetupResult");
			handleTimeOut.start();
			ris = getNewValues(nem);
		} catch (WrongInterfaceType wite) {
			SDebug.printStackTrace(wite);
		} catch (FeatureUnsupported fu) {
			SDebug.printStackTrace(fu);
		} catch (NoSuchInterface nsi) {
			SDebug.printStackTrace(nsi);
		} catch (UserException ex) {
			SDebug.printStackTrace(ex);
		}
		return ris;
	}



	
	/**
	 * If get fails with an exception that is only printed, the assignment never happens and the
	 * initial 0 is returned.
	 */
	public int ramanDeltaPwr(int lineId) throws ConfigError, WrongInterfaceType, ProvisionError {
		Integer deltaRamanPwr =  0;
		try {
			deltaRamanPwr = (Integer)ramanDeltaPwr.get(new Integer(lineId));
		} catch (xConfigError ace) {
			throw new ConfigError(ace);
		} catch (xWrongInterfaceType wite) {
			throw new WrongInterfaceType(wite);
		} catch (xProvisionError pe){
			throw new ProvisionError(EMC.EID_GENERIC_PROV_ERROR, new Object[] { pe.dataError }); 
		}  catch (AbstractCmsIOException e) {
			KDebug.printStackTrace(e);
		} catch (UserException ex) {
			KDebug.printStackTrace(ex);
		}
		return deltaRamanPwr.intValue();
	}

	

	/**
	 * Builds eleven display strings in a fixed order: quality, ratio as a percentage, total power,
	 * setup time, then gain, tilt, start and end span loss, two pump span losses and remote
	 * per-channel power. Values in tenths are divided by ten, so a ratio of 125 becomes "12.5%"
	 * and a gain of -35 becomes "-3.5".
	 */
	public ArrayList<String> getInstallation(int lineIn) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException{
		ArrayList<String> columns = new ArrayList<String>();
		sRamanSetupResultHolder installation = (sRamanSetupResultHolder) wizardResultInstallation.get(new Integer(lineIn));
		columns.add(String.valueOf(installation.value.quality.value()));
		float ratioValue = (float)installation.value.ratio;
		columns.add(String.valueOf(ratioValue/10)+"%");
		columns.add(String.valueOf(installation.value.powerTot));
		SimpleDateFormat sdfA = null;
		// The preference only chooses between month-first and day-first; any stored value other
		// than MM/DD/YY gives day-first.
		if(Preferences.instance().getProperty("ctc", "dateFormat","MM/DD/YY").equals("MM/DD/YY")){
			sdfA= new SimpleDateFormat("MM/dd/yy HH:mm:ss");
		} else {
			sdfA = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
		}			
		// The stamp is multiplied by 1000L in long arithmetic before becoming a Date, so 60
		// becomes 60000 ms.
		columns.add(sdfA.format(new Date(installation.value.setupTimeStamp*1000L)));
		columns.add(String.valueOf((float)installation.value.gainObt/10));
		columns.add(String.valueOf((float)installation.value.tiltObt/10));
		columns.add(String.valueOf((float)installation.value.specStartSpanLoss/10));
		columns.add(String.valueOf((float)installation.value.specEndSpanLoss/10));
		columns.add(String.valueOf((float)installation.value.pump1SpanLoss/10));
		columns.add(String.valueOf((float)installation.value.pump2SpanLoss/10));
		columns.add(String.valueOf((float)installation.value.remotePerChPwr/10));
		return columns;
	}

	/**
	 * Uses the non-wizard result reader. If one end is NA_VALUE the other end is shown, otherwise
	 * the two are averaged; for example start 180 and end 200 tenths give 18.0 and 20.0, averaged
	 * to 19.0.
	 */
	public String getSpanLoss(int lineIn)throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException{
		sRamanSetupResultHolder installationHolder  = (sRamanSetupResultHolder) ramanResultInstallation.get(new Integer(lineIn));
		Float specEndSpan = new Float((float)installationHolder.value.specEndSpanLoss/10);
		Float specStartSpan= new Float((float)installationHolder.value.specStartSpanLoss/10);
		Float renderValue = null;
		// Calculate span loss
		if (specEndSpan.floatValue() == NA_VALUE)
			renderValue = specStartSpan;
		else if (specStartSpan.floatValue() == NA_VALUE)
			renderValue = specEndSpan;
		else
			renderValue = ((Float) ((specStartSpan.floatValue() + specEndSpan.floatValue()) / 2));
		// The result stays NA_VALUE only when both ends are NA, which returns N/A; otherwise it is
		// formatted with at most one decimal, so 19.0 prints as "19".
		if (renderValue.floatValue() != NA_VALUE){
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(1);
			return df.format(renderValue);
		} else 
			return "N/A";
	}

	/**
	 * Waits on its own thread for the object change notification of a Raman command
	 * and reports it, or a timeout, to the waiting operation.
	 */

	private class TimeOutObjChange implements Runnable{
		/**
		 * Each cycle waits up to 450 ms and there are at most 1000 cycles, so a node that never
		 * answers is reported as a timeout after about 450 seconds.
		 */
		private static final long RAMAN_TIME_OUT = 450;
		private static final long RAMAN_CICLE = 1000;
		/**
		 * Written by wakeUp on the notifying thread and polled by run on the timer thread.
		 */
		private boolean objChanged;
		/**
		 * Counts wake-ups; more than one for the same task is only reported in the debug log.
		 */
		private int nReceived;
		private eRamanSetupError error = eRamanSetupError.RS_NO_ERROR;
		private IRamanDayZeroOperation execPage;
		Thread thread;
		String dbStr;
		/**
		 * Set by setInvalid; run checks it before reporting a timeout and update checks it before
		 * forwarding.
		 */
		private boolean invalid;

		public TimeOutObjChange(IRamanDayZeroOperation execPage, String dbStr){
			this.execPage = execPage;
			this.dbStr = dbStr;
			thread = new Thread(this,this.dbStr+"_"+nmd.getName());
		}

		/**
		 * Starts the thread, then blocks the caller for up to 100 ms before the command is sent,
		 * and finally clears the invalid flag.
		 */
		public void start(){
			thread.start();
			waitResponse(100);
			invalid=false;
		}
		
		public boolean isInvalid() {
			return invalid;
		}
		
		public void setInvalid() {
			invalid = true;
			
			if(db.on()) db.println("A timeout is still charged ... mark as INVALID");
		}


		/**
		 * Resets the flags, then checks objChanged after each wait. On a change it calls
		 * objChanged on the page with the error code and stops; with no page it keeps waiting
		 * until the cycles run out. After the loop a timeout is reported only if no change came
		 * and the timer was not invalidated.
		 */
		public void run() {
			if(db.on()){
				sendMsg++;
				db.println(">> node_"+nmd.getName()+") "+"["+sendMsg+"] " +"Sent "+dbStr+" on ThreadId = "+thread);
			}
			objChanged = false;
			nReceived = 0;
			for (int i = 0; i < RAMAN_CICLE; i++) {
				waitResponse(RAMAN_TIME_OUT);
				if(objChanged){
					if(db.on()){
						db.println("<< node_"+nmd.getName()+") ["+sendMsg+"] Obj Changed received from "+dbStr+"\n");
					}
					if(execPage!= null){
						execPage.objChanged(error.value(),nmd.getName());
						break;
					}
				} else {				
					if(db.on()){
						db.println("+++++++++++++++++++ node_"+nmd.getName()+") ["+sendMsg+"] NOT received from "+dbStr+"\n");
					}
				}
			}
			if(!objChanged && !isInvalid() ){
				if(db.on()) db.println("<< node_"+nmd.getName()+" "+sendMsg+") Time Out from "+dbStr+"\n");
				if(execPage != null)
					execPage.timeOut(nmd.getName());
			}
		}

		/**
		 * Records the error for run to pass on; it does not notify the waiting thread, so the
		 * change is picked up when the current wait ends.
		 */
		public void wakeUp(eRamanSetupError error){
			if(db.on()) db.println("<< node_"+nmd.getName()+") ["+sendMsg+"] " +"WakeUp for \""+dbStr+"\" with error = "+error.value() + " for ThreadId = "+thread);
			objChanged = true;
			nReceived++;
			if(nReceived > 1 && db.on()) db.println("ERROR, two message received on the same task");
			this.error = error;
		}

		/**
		 * Waits on this object's monitor for at most millis; an interrupt just ends the wait
		 * early.
		 */
		public void waitResponse(long millis){
			synchronized (this) {
				try{ 
					this.wait(millis);
				} catch (InterruptedException ie) { };
			}
		}
	}




	/**
	 * Sends doRamanRestoreAfterFiberCut for lineIn; exceptions from set propagate without being
	 * mapped.
	 */
	public void restoreFiberCut(int lineIn, int lineOut) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException, ProvisionError{
		restoreFC.set(new Integer(lineIn));
	}


	/**
	 * Starts the timer first, then sends the restore, as the other wizard overloads do.
	 */
	public void restoreFiberCut(int lineIn, int lineOut, IRamanDayZeroOperation execWiz) throws WrongInterfaceType, FeatureUnsupported, NoSuchInterface, UserException, ProvisionError{
		handleTimeOut = new TimeOutObjChange(execWiz,"restoreFc");
		handleTimeOut.start();
		restoreFiberCut(lineIn,lineOut);
	}



	private class RestoreFC extends NonCachedValue{
		public RestoreFC(String attr, NodeModelDelegate nmd) {
			super(nmd, attr);
		}
		/**
		 * value is the line in boxed by restoreFiberCut.
		 */
		protected void setValue(Object value) throws xConfigError, xWrongInterfaceType, xNoSuchInterface, xProvisionError {
			getRamanRef().doRamanRestoreAfterFiberCut(((Integer)value).intValue());
			if(db.on()) db.println(">> node_"+nmd.getName()+") "+"RestoreFC"+ " Line : " + ((Integer)value).intValue());
		}
	}
}
