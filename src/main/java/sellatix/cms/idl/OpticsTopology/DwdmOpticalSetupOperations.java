/*
 * Declares the calls offered on an optical setup: parameter add, get, set and import; span loss;
 * APC state and runs per side; ANS setup; side creation and SRLG settings; Raman test and tuning
 * steps; and topology port lookup. DwdmOpticalSetup adds org.omg.CORBA.Object to these methods, so
 * callers invoke them on an object reference. Results beyond the return value come back through
 * Holder arguments, and failures are declared as IDL exceptions.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eBandOpticalType;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xProvisioningError;

import org.omg.CORBA.IntHolder;

public interface DwdmOpticalSetupOperations{
	
	public void removeParam(sParameterKey key) throws xNoSuchParameter;
	public void addParameter(sParameterKey key,int value) throws xParameterAlreadyPresent,xInvalidParameter,xNoSuchEquipment;
	/**
	 * getParam returns nothing directly. The caller passes an sParameterInfoHolder and reads its
	 * value field after the call.
	 */
	public void getParam(sParameterKey key,sParameterInfoHolder value) throws xNoSuchParameter;
	public void setParam(sParameterInfo param) throws xNoSuchParameter,xProvisioningError; 
	public sParameterInfo[] getParamList();
	/**
	 * setParamList takes the whole array in one call and declares the same two exceptions as
	 * setParam.
	 */
	public void setParamList(sParameterInfo[] param) throws xNoSuchParameter,xProvisioningError;
	public void importParameter(sParameterInfo param) throws xProvisioningError;
	/**
	 * calculateSpanLoss returns nothing. getSpanLoss takes no side and returns sSpanLossInfo
	 * entries.
	 */
	public void calculateSpanLoss(int side) throws xCannotPerform;
	public sSpanLossInfo[] getSpanLoss();
	/**
	 * The APC state, admin-state and progress calls take an int side and declare xWrongNodeSide.
	 * getSideAPCLastModif also takes a side but declares no exception, and getAllAPCLastModif
	 * takes no side at all.
	 */
	public eApcStatus getApcState(int side) throws xWrongNodeSide;
	public eApcAdminStatus getApcAdminState(int side) throws xWrongNodeSide;
	public void setApcAdminState(int side,eApcAdminStatus state) throws xWrongNodeSide;
	public sAPCLastRun getApcProgressState(int side) throws xWrongNodeSide;
	public sAPCLastModification[] getAllAPCLastModif();
	public sAPCLastModification[] getSideAPCLastModif(int side);
	/**
	 * getApcDomain declares four checked exceptions, including the Optics-module
	 * xFeatureUnsupported.
	 */
	public sApcDomainItem[] getApcDomain(int side) throws xBusy,xCannotPerform,xWrongNodeSide,xFeatureUnsupported;
	public void ansSetUp() throws xMissingEquipment,xBusy,xCannotPerform,xWrongParameterValue,xFeatureUnsupported;
	/**
	 * calculateAnsParams works per side and returns nothing. getLastAnsParamCalc takes no argument
	 * and returns a plain int.
	 */
	public void calculateAnsParams(int side) throws xBusy,xCannotPerform,xProvisioningError;
	public int getLastAnsParamCalc();
	public int getAgingMargin();
	public eNodeOpticalType getNodeOpticalType();
	public eNodeType getNodeType();
	public eBandOpticalType getBandOpticalType();
	public sOscPort[] getOscPortList() throws xCannotPerform,xFeatureUnsupported;
	public void runAPC(int side) throws xBusy,xCannotPerform,xWrongNodeSide;
	/**
	 * Unlike runAPC, this call does not declare xWrongNodeSide or xBusy. It adds
	 * xNoConditionsToRun and xNotSupportedRequest instead.
	 */
	public void runAPCCorrSkipOverride(int side, int skipOverrideMask) throws xCannotPerform,xNoConditionsToRun,xNotSupportedRequest;
	public sNodeSetupPort[] getNodeSetupPorts() throws xCannotPerform;
	public int getNodeSetupLastRegulation();
	public sSideInfo[] getSideList() throws xFeatureUnsupported;
	/**
	 * createSide builds a side from three port numbers and returns its sSideInfo. It declares
	 * seven exceptions, one of which is xNoSuchInterface from the If module.
	 */
	public sSideInfo createSide(int port1,int port2,int ampPort) throws xInvalidPortsForSide,xSideInUse,xWrongNodeSide,xInvalidTopology,xPortUsedBySide,xPortIsConnected,xNoSuchInterface;
	/**
	 * This is the only method here that throws Node.xConfigError. The Raman calls below throw the
	 * separate If.xConfigError, which is why that one is written fully qualified.
	 */
	public void setUniqueLinkSRLG(int side,long uniqueLinkSRLG) throws xWrongNodeSide,xInvalidTopology,xConfigError,xNoSuchInterface;
	/**
	 * Unique SRLG values are passed as long, while additional ones are passed as a single String.
	 */
	public void setAdditionalLinkSRLG(int side,java.lang.String additionalSRLGs) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	/**
	 * The reset, default and current SRLG accessors each take a side and declare the same three
	 * exceptions.
	 */
	public void resetToDefaultUniqueLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public void resetToDefaultAdditionalLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public long getDefaultUniqueLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public java.lang.String getDefaultAdditionalLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public long getUniqueLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public java.lang.String getAdditionalLinkSRLG(int side) throws xWrongNodeSide,xInvalidTopology,xNoSuchInterface;
	public void deleteSide(int side,int port) throws xSideInUse,xWrongNodeSide;
	public void editSide(int side,int portSrc,int portDst) throws xSideInUse,xWrongNodeSide;
	/**
	 * getPortsAvailableForSide takes no side and declares no exception, unlike getPortsForSide.
	 */
	public int[] getPortsAvailableForSide();
	public int[] getPortsForSide(int side) throws xWrongNodeSide;
	/**
	 * Raman calls are keyed by portNodeSide, and many also take portNumIf. They throw
	 * If.xConfigError and xWrongInterfaceType. All of them except restoreAfterRamanTest and the
	 * three get methods also declare OnsError.xProvisionError, which is distinct from Optics
	 * xProvisioningError.
	 */
	public void doRamanRestartSM(int portNodeSide,int portNumIf) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void doRamanTest(int portNodeSide,int portNumIf,eRamanSetupType setupType,eWavelength pumpSelect,int optForced) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void restoreAfterRamanTest(int portNodeSide,int portNumIf,eWavelength pumpSelect) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xNoSuchInterface;
	public void doRamanMeasure(int portNodeSide,int portNumIf) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	/**
	 * Both the measures and an eRamanSetupErrorHolder status come back through holders, so an
	 * error code is returned in a holder rather than as an exception.
	 */
	public void getRamanMeasure(int portNodeSide,int portNumIf,boolean doRefresh,sRamanPowerMeasuresHolder measures,eRamanSetupErrorHolder result) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xNoSuchInterface;
	public void getRamanSetupResult(int portNodeSide,boolean doRefresh,sRamanSetupResultHolder result,eRamanSetupErrorHolder errorCode) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xNoSuchInterface;
	/**
	 * The int result comes back through an org.omg.CORBA.IntHolder, alongside the error code
	 * holder.
	 */
	public void getRamanSetupDeltaPwr(int portNodeSide,boolean doTrim,IntHolder val,eRamanSetupErrorHolder errorCode) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xNoSuchInterface;
	public void doCalcRamanParams(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void acceptTuningParams(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void startVerificationPhase(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void getVerificationValues(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void applyVerrification(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	public void doRamanRestoreAfterFiberCut(int portNodeSide) throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,xProvisionError,xNoSuchInterface;
	/**
	 * getTopologyPorts takes a start port and four enum arguments and returns port numbers. It
	 * declares only xNoSuchEquipment.
	 */
	public int[] getTopologyPorts(int portFrom,eOpticalDirection inDirectionFrom,eWavelength wavelength,eTopologyDirection topologyDirection,eTopologyMask topologyMask) throws xNoSuchEquipment;

}
