/*
 * Serves DwdmOpticalSetup requests by the CORBA tie pattern: the class inherits the servant
 * skeleton through DwdmOpticalSetupPOA and hands every operation to a separate
 * DwdmOpticalSetupOperations object held in _delegate. Each operation method passes its arguments
 * through unchanged, returns the delegate's result and lets the delegate's declared exceptions
 * propagate, so all behaviour lives in the delegate, including filling Holder out-parameters. An
 * optional POA given at construction replaces the default POA used when the servant yields its
 * object reference through _this(). The delegate can be swapped at run time, and later calls go to
 * the new object.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eBandOpticalType;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xProvisioningError;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class DwdmOpticalSetupPOATie extends DwdmOpticalSetupPOA {
   //
   // Private reference to implementation object
   //
   private DwdmOpticalSetupOperations _delegate;

   /**
    * Stays null when the one-argument constructor is used, which makes _default_POA() fall back to
    * the inherited default.
    */
   private POA _poa;

   //
   // Constructor
   //
   public DwdmOpticalSetupPOATie(DwdmOpticalSetupOperations delegate) {
      // Leaves _poa null, so the servant is tied to whatever POA the base Servant reports as its
      // default.
      _delegate = delegate;
   }

   //
   // Constructor
   //
   public DwdmOpticalSetupPOATie(DwdmOpticalSetupOperations delegate, POA poa) {
      // Storing the POA here is what lets _default_POA() return it instead of the inherited
      // default.
      _delegate = delegate;
      _poa = poa;
   }

   //
   // _this()
   //
   public DwdmOpticalSetup _this() {
      // _this_object() yields the reference for this servant, and the helper narrows it to the
      // typed DwdmOpticalSetup interface; outside a request, the reference is obtained through
      // _default_POA(), so the POA chosen at construction decides where the servant is activated.
      return DwdmOpticalSetupHelper.narrow(_this_object());
   }

   //
   // _this(ORB)
   //
   public DwdmOpticalSetup _this(org.omg.CORBA.ORB orb) {
      // The ORB-taking form first associates this servant with the given ORB, then builds and
      // narrows the reference as _this() does.
      return DwdmOpticalSetupHelper.narrow(_this_object(orb));
   }

   //
   // _delegate
   //
   public DwdmOpticalSetupOperations _delegate() {
      // Returns the current implementation object, so callers can reach delegate state that the
      // IDL operations do not expose.
      return _delegate;
   }

   /**
    * Replacing the delegate redirects all later operations without re-activating the servant or
    * changing its object reference.
    */
   public void _delegate(DwdmOpticalSetupOperations delegate) {
      _delegate = delegate;
   }

   //
   // _default_POA 
   //
   public POA _default_POA() {
      // A POA supplied to the two-argument constructor takes precedence; otherwise the base
      // Servant default applies, which is the root POA of the ORB.
      if (_poa != null) {
         return _poa;
      } else {
         return super._default_POA();
      }
   }

   //
   // Methods
   //
   public long getUniqueLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      // From here on, each operation is a one-line forward to _delegate: arguments pass unchanged,
      // results return as given and checked exceptions propagate untouched.
      return this._delegate.getUniqueLinkSRLG(trunkPort);
   }

   public void startVerificationPhase(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.startVerificationPhase(side);
   }

   public void ansSetUp() throws xMissingEquipment, xBusy, xCannotPerform, xWrongParameterValue, xFeatureUnsupported {
      this._delegate.ansSetUp();
   }

   public sAPCLastRun getApcProgressState(int side) throws xWrongNodeSide {
      return this._delegate.getApcProgressState(side);
   }

   /**
    * Both holders are out-parameters; the tie neither reads nor initialises them, so value.value
    * and err.value hold whatever the delegate writes.
    */
   public void getRamanSetupDeltaPwr(int side, boolean state, IntHolder value, eRamanSetupErrorHolder err) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      this._delegate.getRamanSetupDeltaPwr(side, state, value, err);
   }

   public int getNodeSetupLastRegulation() {
      return this._delegate.getNodeSetupLastRegulation();
   }

   public void doRamanTest(int side, int timeSet, eRamanSetupType value, eWavelength wValue, int duringTest) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.doRamanTest(side, timeSet, value, wValue, duringTest);
   }

   public int[] getPortsAvailableForSide() {
      return this._delegate.getPortsAvailableForSide();
   }

   public sSideInfo[] getSideList() throws xFeatureUnsupported {
      return this._delegate.getSideList();
   }

   public void removeParam(sParameterKey key) throws xNoSuchParameter {
      this._delegate.removeParam(key);
   }

   public String getAdditionalLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      return this._delegate.getAdditionalLinkSRLG(trunkPort);
   }

   public void resetToDefaultAdditionalLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      this._delegate.resetToDefaultAdditionalLinkSRLG(trunkPort);
   }

   /**
    * The parameter names value and value1 are passed straight through; their meaning is defined
    * only by the delegate.
    */
   public sSideInfo createSide(int sideType, int value, int value1) throws xInvalidPortsForSide, xSideInUse, xWrongNodeSide, xInvalidTopology, xPortUsedBySide, xPortIsConnected, xNoSuchInterface {
      return this._delegate.createSide(sideType, value, value1);
   }

   public void setApcAdminState(int side, eApcAdminStatus value) throws xWrongNodeSide {
      this._delegate.setApcAdminState(side, value);
   }

   public int[] getPortsForSide(int sideId) throws xWrongNodeSide {
      return this._delegate.getPortsForSide(sideId);
   }

   public long getDefaultUniqueLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      return this._delegate.getDefaultUniqueLinkSRLG(trunkPort);
   }

   public int[] getTopologyPorts(int trunkPort, eOpticalDirection direction, eWavelength lambda, eTopologyDirection ttDir, eTopologyMask ttMask) throws xNoSuchEquipment {
      return this._delegate.getTopologyPorts(trunkPort, direction, lambda, ttDir, ttMask);
   }

   public void getVerificationValues(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.getVerificationValues(side);
   }

   public eApcStatus getApcState(int side) throws xWrongNodeSide {
      return this._delegate.getApcState(side);
   }

   public sNodeSetupPort[] getNodeSetupPorts() throws xCannotPerform {
      return this._delegate.getNodeSetupPorts();
   }

   public void doCalcRamanParams(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.doCalcRamanParams(side);
   }

   public eBandOpticalType getBandOpticalType() {
      return this._delegate.getBandOpticalType();
   }

   public sSpanLossInfo[] getSpanLoss() {
      return this._delegate.getSpanLoss();
   }

   public sAPCLastModification[] getSideAPCLastModif(int side) {
      return this._delegate.getSideAPCLastModif(side);
   }

   public sApcDomainItem[] getApcDomain(int side) throws xBusy, xCannotPerform, xWrongNodeSide, xFeatureUnsupported {
      return this._delegate.getApcDomain(side);
   }

   public void setAdditionalLinkSRLG(int trunkPort, String srlg) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      this._delegate.setAdditionalLinkSRLG(trunkPort, srlg);
   }

   /**
    * As with the other holder-based Raman calls, results reach the caller only through
    * sRamanSetupResult and err, filled in by the delegate.
    */
   public void getRamanSetupResult(int side, boolean state, sRamanSetupResultHolder sRamanSetupResult, eRamanSetupErrorHolder err) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      this._delegate.getRamanSetupResult(side, state, sRamanSetupResult, err);
   }

   public void calculateAnsParams(int side) throws xBusy, xCannotPerform, xProvisioningError {
      this._delegate.calculateAnsParams(side);
   }

   public void importParameter(sParameterInfo info) throws xProvisioningError {
      this._delegate.importParameter(info);
   }

   /**
    * This operation throws the Node package's xConfigError, written fully qualified because the
    * simple name xConfigError is already imported from the If package.
    */
   public void setUniqueLinkSRLG(int trunkPort, long srlg) throws xWrongNodeSide, xInvalidTopology, sellatix.cms.idl.Node.xConfigError, xNoSuchInterface {
      this._delegate.setUniqueLinkSRLG(trunkPort, srlg);
   }

   public void runAPCCorrSkipOverride(int side, int corrPct) throws xCannotPerform, xNoConditionsToRun, xNotSupportedRequest {
      this._delegate.runAPCCorrSkipOverride(side, corrPct);
   }

   public void deleteSide(int sideId, int portId) throws xSideInUse, xWrongNodeSide {
      this._delegate.deleteSide(sideId, portId);
   }

   public sAPCLastModification[] getAllAPCLastModif() {
      return this._delegate.getAllAPCLastModif();
   }

   public void setParamList(sParameterInfo[] params) throws xNoSuchParameter, xProvisioningError {
      this._delegate.setParamList(params);
   }

   public void doRamanRestoreAfterFiberCut(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.doRamanRestoreAfterFiberCut(side);
   }

   /**
    * sRamanPowerMeasures and err are filled in by the delegate; lambda here is a plain int, unlike
    * the eWavelength arguments of doRamanTest and restoreAfterRamanTest.
    */
   public void getRamanMeasure(int side, int lambda, boolean state, sRamanPowerMeasuresHolder sRamanPowerMeasures, eRamanSetupErrorHolder err) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      this._delegate.getRamanMeasure(side, lambda, state, sRamanPowerMeasures, err);
   }

   public void doRamanRestartSM(int side, int timeSet) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.doRamanRestartSM(side, timeSet);
   }

   public String getDefaultAdditionalLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      return this._delegate.getDefaultAdditionalLinkSRLG(trunkPort);
   }

   public void calculateSpanLoss(int trunkPort) throws xCannotPerform {
      this._delegate.calculateSpanLoss(trunkPort);
   }

   public sParameterInfo[] getParamList() {
      return this._delegate.getParamList();
   }

   public void restoreAfterRamanTest(int side, int timeSet, eWavelength wValue) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      this._delegate.restoreAfterRamanTest(side, timeSet, wValue);
   }

   public void doRamanMeasure(int side, int timeSet) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.doRamanMeasure(side, timeSet);
   }

   public int getAgingMargin() {
      return this._delegate.getAgingMargin();
   }

   public void resetToDefaultUniqueLinkSRLG(int trunkPort) throws xWrongNodeSide, xInvalidTopology, xNoSuchInterface {
      this._delegate.resetToDefaultUniqueLinkSRLG(trunkPort);
   }

   public eApcAdminStatus getApcAdminState(int side) throws xWrongNodeSide {
      return this._delegate.getApcAdminState(side);
   }

   public void addParameter(sParameterKey key, int value) throws xParameterAlreadyPresent, xInvalidParameter, xNoSuchEquipment {
      this._delegate.addParameter(key, value);
   }

   public sOscPort[] getOscPortList() throws xCannotPerform, xFeatureUnsupported {
      return this._delegate.getOscPortList();
   }

   public eNodeOpticalType getNodeOpticalType() {
      return this._delegate.getNodeOpticalType();
   }

   public eNodeType getNodeType() {
      return this._delegate.getNodeType();
   }

   public void applyVerrification(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.applyVerrification(side);
   }

   public void editSide(int sideId, int newPort, int oldPort) throws xSideInUse, xWrongNodeSide {
      this._delegate.editSide(sideId, newPort, oldPort);
   }

   /**
    * The parameter is returned through the holder, not as a return value, so param.value is only
    * meaningful after the delegate has set it.
    */
   public void getParam(sParameterKey key, sParameterInfoHolder param) throws xNoSuchParameter {
      this._delegate.getParam(key, param);
   }

   public void setParam(sParameterInfo param) throws xNoSuchParameter, xProvisioningError {
      this._delegate.setParam(param);
   }

   public void runAPC(int side) throws xBusy, xCannotPerform, xWrongNodeSide {
      this._delegate.runAPC(side);
   }

   public void acceptTuningParams(int side) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface {
      this._delegate.acceptTuningParams(side);
   }

   public int getLastAnsParamCalc() {
      return this._delegate.getLastAnsParamCalc();
   }

}
