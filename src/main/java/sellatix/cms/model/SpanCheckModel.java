package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sSpanLossInfo;
import sellatix.cms.idl.OpticsTopology.xCannotPerform;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Class SpanCheckModel
 * <p>
 * Creation object for every side that have oss
 *
 */
@SuppressWarnings("unchecked")
public class SpanCheckModel extends Model implements ISpanCheckModel {
	
	/**
	 * Per-side model of span loss. Values come from the node's span-loss list, picked out by side,
	 * and from the ANS min/max expected span loss parameters on this side's input port.
	 */
	protected NodeModelDelegate nmd;
	protected EventDispatcher dispatcher;

	private CalculateSpanLoss calcSpanLossRef;
	private SpanLossInfo spanLossInfoRef;
	/**
	 * Selector codes for getSpanAttribute. EXPECTED_MIN_SPAN_LOSS and EXPECTED_MAX_SPAN_LOSS minus
	 * one are also the slots in the array that getSpanLoss returns.
	 */
	private static final int MEASURED_SPAN_LOSS = 0;
	private static final int EXPECTED_MIN_SPAN_LOSS = 1;
	private static final int EXPECTED_MAX_SPAN_LOSS = 2;
	private static final int RESOLUTION = 3;
	private static final int DIFFERENCE = 4;
	private static final int CALCTYPE = 5;

	/**
	 * Used to indicate that getValue has failed.
	 */
	public final static String UNDEFINED = "N/A";
	
	/**
	 * When a CalculateSpanLoss is perfromed on an interface,
	 * then if the call is succesful 'true' is going to be returned.
	 */
	private boolean calcResponseStatus = false;
	
	/**
	 * Sentinel that getSpanAttribute returns when a value cannot be found. The node's own span
	 * loss value is compared against it too, and it is shown as UNDEFINED.
	 */
	private static final int VAL_UNDEF = -1000000;
	private AnsParamModel spanMinExpElem ;
	private AnsParamModel spanMaxExpElem ;
	private sParameterKey spanExpKey ;
	
	/**
	 * Takes the side from sli. The other constructor leaves index at whatever Model sets, so
	 * getSpanLossInfo would match on that.
	 */
	SpanCheckModel(NodeModelDelegate nmd, sSpanLossInfo sli) {
		super(nmd.getChildDebug(SpanCheckModel.class));
		this.nmd = nmd;
		index = sli.side;
		dispatcher = null;
		
		calcSpanLossRef = new CalculateSpanLoss(this.nmd, "SpanCheckModel::CalculateSpanLoss");
		spanLossInfoRef = new SpanLossInfo(this.nmd, "SpanCheckModel::SpanLossInfo");
	}
	
	SpanCheckModel(NodeModelDelegate nmd) {
		super(nmd.getChildDebug(SpanCheckModel.class));
		this.nmd = nmd;
		dispatcher = null;
		
		calcSpanLossRef = new CalculateSpanLoss(this.nmd, "SpanCheckModel::CalculateSpanLoss");
		spanLossInfoRef = new SpanLossInfo(this.nmd, "SpanCheckModel::SpanLossInfo");
	}
	
	protected void updateLocal() {
		// Refresh the cached span-loss list and drop the ANS parameter references so localInit
		// looks them up again. Without the reset, localInit returns early and keeps stale
		// elements.
		spanLossInfoRef.update();
		spanMinExpElem = null ;
		spanMaxExpElem = null ;
		localInit() ;
		

		super.updateLocal();
	}
	
	/**
	 * @return name of the side this model belongs to
	 */
	public String getSide_2() { return DwdmSide.getSideFromOffset(index); }
	public int getSideId() { return index; }
	
	/**********************
	// implement Observer
	 **********************/
	
	/**
	 * Update any state stored in this object, and notify observers.
	 */
	public synchronized void update(Observable obj, Object arg) {
		int eventType;
		
		if (arg instanceof IObjectMessageInfo)
			eventType = ((IObjectMessageInfo)arg).getUpdateType();
		else
			eventType = (Integer)arg;
		
		// eventType indexes the eUpdateType string table. An out-of-range code throws here, but
		// only while debug output is on.
		if (db.on()) db.println("update(): this=" + toString() + ", From=" + obj +
				", arg=" + EnumStrings.getStrings(eUpdateType.class)[eventType]);

		 // Code 1 refreshes this side and code 0 removes it, as this method uses them. Other codes
		 // are only logged.
		 if (eventType == eUpdateType._ObjectChangedMsg) {
			calcResponseStatus = true ;
			updateLocal();
			setChanged();
			if (db.on()) db.println("notifyObservers CHANGED");
			notifyObservers(ModelUpdateType.CHANGED);
			
		// if the interface that represents this SpanCheck has been deleted then ...
		} else if (eventType == eUpdateType._ObjectDeletedMsg) {
			
			// de-register from its parent model
			nmd.getSpanCheckModels().delSpanCheckModel(index);
			
			calcResponseStatus = false ;
			if (db.on()) db.println("notifyObservers DELETED");
			setChanged();
			notifyObservers(ModelUpdateType.DELETED);
		} else {
			if (db.on()) db.println("update(): Unrecognized Observable = " + obj + ", arg = " + arg);
		}
	}
	
	public void init() {
		super.init0() ;
		
		dispatcher = nmd.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectSpanCheck, index, this);
				 
		// Must follow init0 and registration, so the ANS lookups run against a live node model.
		localInit() ;

	}
	
	/**
	 * Looks up the ANS min/max expected span loss parameters for this side's input port.
	 */
	private void localInit() {
		// Skip the scan only once both parameters are found. If just one is found, the next call
		// scans again.
		if ((spanMinExpElem != null) && (spanMaxExpElem != null))
			return;
		AnsParamModel[] ansPrm = nmd.getANSManager().getNeANSModel().getAnsParamList() ;
		boolean spanMinAdded = false ;
		boolean spanMaxAdded = false ;
		sSpanLossInfo  spanSideInfo = getSpanLossInfo() ;
		// Stop once both the min and the max parameter for this side's input port have been found.
		// When both are found, the first match of each type wins.
		for (int i=0; i < ansPrm.length; i++) {
			if ((spanMinAdded) && (spanMaxAdded)){
				break ;
			}
			spanExpKey = ansPrm[i].getParamKey() ;
			// With no span-loss entry for this side there is no input port to match, so both
			// elements stay null.
			if ((spanExpKey != null ) && (spanSideInfo != null)) {
				try {
					if (spanExpKey.paramLocation == spanSideInfo.inputPort) {
						if (spanExpKey.type == eParamType.TY_MINEXPSPANLOSS){
							if (db.on()) db.println("spanMinExpElem add observer for side:" +this.getSide_2());
							spanMinExpElem = ansPrm[i] ;
							spanMinAdded = true ;
							continue ;
						} 
						
						if (spanExpKey.type == eParamType.TY_MAXEXPSPANLOSS){
							spanMaxExpElem = ansPrm[i] ;
							if (db.on()) db.println("spanMaxExpElem add observer for side:" +this.getSide_2());
							spanMaxAdded = true ;
						}
					}
				} catch (Exception e) {
					SDebug.printStackTrace(e);
				}
			} // if spanExpKey not null
		} // For (i...)
	}
	
	public void dispose() {
		if (db.on()) db.println("dispose for index:" + index);
		if (dispatcher != null){
			dispatcher.deleteObserver(ObjectType.ObjectSpanCheck, index, this);
			dispatcher = null;
		}
		if (spanLossInfoRef != null) {
			try {
				spanLossInfoRef.dispose();
			} catch (Exception e) {
				db.println("Unexpected exception occurred while trying to dispose " + spanLossInfoRef);
				if (db.on())
					SDebug.printStackTrace(e);				
			}
		}

		super.dispose();
	}
	
	public void destroy() {
		if (db.on()) db.println("destroy for index:" + index);
		super.destroy();
	}
	
	public INodeModel getNodeModel() {
		return nmd ;
	}

	/**
	 * Raw values are in tenths, so 235 is shown as "23.5". This getter also updates
	 * calcResponseStatus as a side effect.
	 */
	public String getMeasuredSpanLoss() {
		int value = getSpanAttribute(MEASURED_SPAN_LOSS);
		if (value != VAL_UNDEF){
			calcResponseStatus = true ;
			return Float.toString((float)value / 10);
		} else {
			calcResponseStatus = false ;
			return UNDEFINED;
		}
	}
	
	public String getCalcType() {
		return enumToStringCalcType(getSpanAttribute(CALCTYPE));
	}
	
	public void calculateSpanLoss() throws CannotPerform {
		try {
			// Only xCannotPerform is turned into CannotPerform. Success does not set
			// calcResponseStatus here; the later update or a read of the measured span loss does.
			calcSpanLossRef.setValue();
		} catch (xCannotPerform e) {		
			calcResponseStatus = false ;
            throw new CannotPerform("calculateSpanLoss Error") ;
		}		
	}
	
	/**
	 * @return min expected, max expected and measured span loss, in that order
	 */
	public String[] getSpanLoss() {
		// Slot 0 holds the min expected value, slot 1 the max, and slot 2 the measured value. All
		// three are UNDEFINED when the node reports no entry for this side.
		String[] mT = new String[3] ;
		sSpanLossInfo  spanLossInfo = getSpanLossInfo() ;
		if (spanLossInfo != null) {
			if (spanLossInfo.value == VAL_UNDEF){
				mT[2] = UNDEFINED;
			} else {
				mT[2] = Float.toString((float)spanLossInfo.value / 10) ;
			}
			
			mT[EXPECTED_MIN_SPAN_LOSS-1] = getMinExpectedSpanLoss();
			mT[EXPECTED_MAX_SPAN_LOSS-1] = getMaxExpectedSpanLoss();
		} else {
			mT[EXPECTED_MIN_SPAN_LOSS-1] = UNDEFINED;
			mT[EXPECTED_MAX_SPAN_LOSS-1] = UNDEFINED;
			mT[2] = UNDEFINED;
		}
		
		
		return mT;
	}
	
	/**
	 * @return always UNDEFINED
	 */
	public String getExpectedSpanLoss() {
		return UNDEFINED;
	}
	
	/**
	 * @return the MIN Expected Span Loss as a string, or UNDEFINED
	 */
	public String getMinExpectedSpanLoss() {
		int value = getSpanAttribute(EXPECTED_MIN_SPAN_LOSS);
		if (value == VAL_UNDEF){
			return UNDEFINED;
		} else {
			return Float.toString((float)value / 10);
		}
	}
	
	/**
	 * @return the MAX Expected Span Loss as a string, or UNDEFINED
	 */
	public String getMaxExpectedSpanLoss() {
		int value = getSpanAttribute(EXPECTED_MAX_SPAN_LOSS);
		if (value == VAL_UNDEF){
			return UNDEFINED;
		} else {
			return Float.toString((float)value / 10);
		}
	}
	
	/**
	 * Writes the same value as both the min and the max expected loss.
	 */
	public void setExpectedSpanLoss(String str) throws EMCProvisionError{
		setMinExpectedSpanLoss(str) ;
		setMaxExpectedSpanLoss(str) ;
	}
	
	public void setMinExpectedSpanLoss(String str) throws EMCProvisionError{
		// Converts display units to tenths, so "23.5" becomes 235 and "23.57" truncates to 235. It
		// needs the min element found by localInit and a parseable number.
		nmd.getANSManager().getNeANSModel().setParam(spanMinExpElem.getParamKey(), (int)(Float.parseFloat(str) * 10)) ;
	}
	
	public void setMaxExpectedSpanLoss(String str) throws EMCProvisionError{
		nmd.getANSManager().getNeANSModel().setParam(spanMaxExpElem.getParamKey(), (int)(Float.parseFloat(str) * 10)) ;
	}
	
	/**
	 * @return the RESOLUTION as a string, or UNDEFINED
	 */
	public String getResolution() {
		int value = getSpanAttribute(RESOLUTION);
		if (value != VAL_UNDEF){
			return Float.toString((float)value / 10);
		} else {
			return UNDEFINED;
		}
	}
	
	/**
	 * @return the difference String, or UNDEFINED
	 */
	public String getDifference() {
		int value = getSpanAttribute(DIFFERENCE);
		if (value != VAL_UNDEF){
			return Float.toString((float)value / 10);
		} else {
			return UNDEFINED;
		}
	}

	/**
	 * return all double attributes via the getValue method
	 * @param valueType - type of value:  one between MEASURED_SPAN_LOSS, ...
	 * @return the value
	 */
	private int getSpanAttribute(int valueType) {
		// Returns VAL_UNDEF when the source is missing. DIFFERENCE has no case, so it is always
		// VAL_UNDEF and getDifference always gives UNDEFINED.
		sParameterInfo pInfo;
		int retValue = VAL_UNDEF ;
		switch (valueType) {
		case MEASURED_SPAN_LOSS:
			sSpanLossInfo  spanLossInfo = getSpanLossInfo() ;
			if (spanLossInfo != null)
				retValue = spanLossInfo.value;
			break ;
		case EXPECTED_MIN_SPAN_LOSS:
			if (spanMinExpElem != null) {
				pInfo = spanMinExpElem.getParamInfo();
				if (pInfo != null){
					retValue = pInfo.value.currentValue;
				}
			} 
			break ;
		case EXPECTED_MAX_SPAN_LOSS:
			if (spanMaxExpElem != null) {
				pInfo = spanMaxExpElem.getParamInfo();
				if (pInfo != null){
					retValue = pInfo.value.currentValue;
				}
			}
			break ;
		case RESOLUTION:
			spanLossInfo = getSpanLossInfo() ;
			if (spanLossInfo != null)
				retValue = spanLossInfo.resolution;
			break;
		case CALCTYPE:
			spanLossInfo = getSpanLossInfo() ;
			if (spanLossInfo != null)
				retValue = spanLossInfo.type.value() ;
			break;
		}
		return retValue ;
	}
	
	private class SpanLossInfo
		extends CachedValue
	{
		public SpanLossInfo(NodeModelDelegate nmd, String id) {
			super(nmd, id);
		}
		
		protected Object getValue() throws UserException {
			if (SpanCheckModel.this.db.on)
				SpanCheckModel.this.db.println(getClass() + "::getValue");

			return node.getIorRepository().getDwdmOpticalSetupRef().getSpanLoss();
		}

		/**
		 * Copies each entry field by field, so callers holding the cached array cannot change the
		 * cached entries through it.
		 */
		protected Object cloneValue() {
			sSpanLossInfo[] value = (sSpanLossInfo[]) this.value;
			sSpanLossInfo[] valueCopy = new sSpanLossInfo[value.length];
			for (int i = 0; i < value.length; i++) {
				sSpanLossInfo source = value[i];
				sSpanLossInfo target = new sSpanLossInfo(source.index,
														 source.inputPort,
														 source.side,
														 source.resolution,
														 source.value,
														 source.type);
				valueCopy[i] = target;
			}
			return valueCopy;
		}
		
		public Object outer() { return SpanCheckModel.this; }
		
	}
	
	/**
	 * Fetches the list through the cache and picks this side's entry. It returns null if no entry
	 * matches. A UserException becomes an unchecked exception from doUnknown.
	 */
	private sSpanLossInfo getSpanLossInfo() {
		sSpanLossInfo[] value = null ;
		try {
			value = (sSpanLossInfo[]) spanLossInfoRef.get();
		} catch(UserException e) {
			throw NodeModelDelegate.doUnknown(db, "getSpanLossInfo", e);
		}
		for (int i = 0; i < value.length; i++)				
			if (value[i].side == getSideId())			
				return value[i] ;
		return null;
	}
	
	/**
	 * Shows if the last SpanCheck calculation was successful or not.
	 * @return true         = if the last Calculate Span Loss was
	 *                        successful.
	 *         false        = otherwise. -- in case the Calculate Span Loss
	 *                                     was not successful or the update
	 *                                     method has not been called.
	 */
	public boolean isCalcSuccessful() {
		return calcResponseStatus;
	}
	
	/**
	 * Converts the calculation type to its display string.
	 * @param value calculation type value from the CORBA call
	 * @return Calculation TYPE
	 */
	public static String enumToStringCalcType (int value){
		String retValue ;
		switch (value){
			// 0 and any code not listed map to UNDEFINED.
			case 0: retValue = UNDEFINED ; break ;
			case 1: retValue = "OSC" ; break ;
			case 2: retValue = "CHANNEL" ; break ;
			default: retValue = UNDEFINED ; break ;
		}
		return retValue ;
	}
	
	/**
	 * @return if have min value by node ans parameter;
	 */
	public boolean hasMinValuebyAns(){
		if (spanMinExpElem != null)
			return true;
		else
			return false;
	}
	
	/**
	 * @return if have max value by node parameter;
	 */
	public boolean hasMaxValuebyAns(){
		if (spanMaxExpElem != null)
			return true;
		else
			return false;
	}
	
	private class CalculateSpanLoss
		extends NonCachedValue
	{
		public CalculateSpanLoss(NodeModelDelegate nmd, String id) {
			super(nmd, id);
		}
		
		protected void setValue() throws xCannotPerform {
			if (SpanCheckModel.this.db.on)
				SpanCheckModel.this.db.println(getClass() + "::getValue");

			node.getIorRepository().getDwdmOpticalSetupRef().calculateSpanLoss(getSideId());
		}

		public Object outer() { return SpanCheckModel.this; }
		
	}	
}
