/*
 * Presents a PLIM port's DWDM controller as an interface model. Read accessors pull G.709, trail
 * trace, wavelength, LMP and connection-id data from the owning PlimPortModel's cached controller
 * output. Setters for G.709 state, FEC mode and SD BER build a CLIG709Action against the node's
 * host name and run the CLI call on a new thread. Those threads either post an error event through
 * notifyError, or call requireLock on the port and then update the cached G.709 attributes. Many
 * interface operations from the implemented interfaces are no-ops that return empty, zero or null
 * values.
 */
package com.cisco.crs.model;

import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.DetailedLog;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.tty.CLIG709Action;

import com.cisco.crs.model.parser.ShowControllersDwdmParser;

import java.util.Collections;
import java.util.List;

/**
 * Each instance is bound to one PlimPortModel, which creates it with ifIndex 0 in its own
 * constructor.
 */
public class PlimInterfaceModel extends AbstractModel implements IPlimTrkLineModel {
                

        /**
         * Source of all cached controller data read here, and the object the setter threads write
         * into after a CLI call succeeds.
         */
        private PlimPortModel portModel;
        private int ifIndex;
        
        /**
         * The debug handle comes from the node's child debug for this class; portModel must be
         * non-null because nearly every accessor dereferences it.
         */
        public PlimInterfaceModel(PlatformNodeModel nodeModel, PlimPortModel portModel,int ifIndex) {
            super(nodeModel, nodeModel.getChildDebug(PlimInterfaceModel.class));
            this.portModel = portModel;
            this.ifIndex = ifIndex;
        }

        public int getIfIndex() {
            return ifIndex;
        }

        public void addHigherLayerModel(IInterfaceModel model) {
        }

        public String getAlias() throws NoSuchInterface {
            return "";
        }

        public void setAlias(String newAlias) throws NoSuchInterface {
        }

        public void setInService(boolean val) throws NoSuchInterface {
        }

        public void delete() {
        }

        public void deleteAll() {
        }
        
        public List getConnectionsList(){
            return Collections.EMPTY_LIST;
        }

        public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException {
            return portModel;
        }

        public IInterfaceModel getHoIfModelFromMemberId(short nullMemberId) {
            return null;
        }
        
        public IInterfaceModel getLoIfModelFromMemberId(short nullMemberId) {
            return null;
        }

        /**
         * Delegates to the port, which reads the cached controller state or falls back to
         * PortModel when nothing is cached.
         */
        public int getAdminState() throws NoSuchInterface {
            return portModel.getAdminState();
        }

        /**
         * Builds the service state from the port's primary state type, converted with
         * ePST.from_int, plus a single secondary state of SST_NONE.
         */
        public IServiceState getServiceSt() throws NoSuchInterface {
            return ServiceStateFactory.getServiceState(new sServiceState(
                            ePST.from_int(portModel.getServiceStateType()), 
                            new eSST[]{ eSST.SST_NONE }));        
        }

        /**
         * Treats this instance as equal to any other object, so ordering by this method never
         * separates interface models.
         */
        public int compareTo(Object o) {
            return 0;
        }
        
        /**
         * A null G709Attr means the port's cache holds no controller output yet; that is reported
         * as NoSuchInterface rather than as false.
         */
        public boolean getOTNStatus() throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.G709Attr g709Attr = portModel.getG709Attrs();
            if ( g709Attr == null ) {
                throw new NoSuchInterface("Interface not found");
            }
            return g709Attr.isOtnStatus();
        }
        
        /**
         * Follows the same null rule as getOTNStatus; getFECModeValue and prettyString both read
         * the mode through this method.
         */
        private eDwdmFecMode getFECMode() throws NoSuchInterface, WrongInterfaceType{
            ShowControllersDwdmParser.G709Attr g709Attr=portModel.getG709Attrs();
            if(g709Attr ==null){
                throw new NoSuchInterface("Interface not found");
            }
            return g709Attr.getFecMode();
        }
        
        public int getFECModeValue() throws NoSuchInterface, WrongInterfaceType {
            return getFECMode().value();
        }
        
        /**
         * Unlike the G.709 getters, a missing trail trace yields null here instead of an
         * exception.
         */
        public String getTTIExpected() throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.TTI tti = portModel.getTTI();
            if ( tti == null ) { return null; }
            return tti.getExpected();
        }
        /**
         * Writes only the cached TTI object and sends nothing to the device; while the cache is
         * empty, the value is silently dropped.
         */
        public void setTTIExpected(String expectedTTI) throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.TTI tti = portModel.getTTI();
            if ( tti != null ) { tti.setExpected(expectedTTI); }
            return;
        }
        public String getTTITransmitted() throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.TTI tti = portModel.getTTI();
            if ( tti == null ) { return null; }
            return tti.getTx();
        }
        public void setTTITransmitted(String transmittedTTI) throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.TTI tti = portModel.getTTI();
            if ( tti != null ) { tti.setTx(transmittedTTI); }
            return;
        }

        /**
         * A missing G709Attr is raised as NoSuchInterface, the same as getOTNStatus.
         */
        public short getOTNSdBerLevel() throws NoSuchInterface, WrongInterfaceType{
            ShowControllersDwdmParser.G709Attr g709Attr = portModel.getG709Attrs();
            if ( g709Attr == null ) {
                throw new NoSuchInterface("Interface not found");
            }
            return g709Attr.getSdBerLevel();
        }
        
        public short getOTNSfBerLevel() throws NoSuchInterface, WrongInterfaceType{
            ShowControllersDwdmParser.G709Attr g709Attr = portModel.getG709Attrs();
            if ( g709Attr == null ) {
                throw new NoSuchInterface("Interface not found");
            }
            return g709Attr.getSfBerLevel();
        }    
        
        /**
         * The order of the setters depends on direction. When enabling, G.709 is switched on
         * before the FEC mode and SD BER are sent. When disabling, FEC and SD BER are sent first
         * and G.709 is switched off last. Each setter starts its own thread, so this fixes only
         * the order in which the threads start, not the order in which the CLI commands finish.
         */
        public void setOTNData(boolean ignored, int fecMode, int mappingType, int sdBerLevel) 
        throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
             if ( ignored ) {
                 setOTNStatus(ignored);
                 setFECModeValue(fecMode);
                 setSdBer(mappingType);
             } else {
                 setFECModeValue(fecMode);
                 setSdBer(mappingType);
                 setOTNStatus(ignored);
             }
        }
        
        /**
         * Returns right after starting the thread, so a caller sees only a port-lookup failure as
         * an exception; the result of the enable or disable call is neither checked nor written to
         * the cache.
         */
        public void setOTNStatus(boolean ignored) throws NoSuchInterface, WrongInterfaceType,DetailedConfigError {
               
            final CLIG709Action g709act;
            final int interf;
            final PlimPortId.PlimType plimPortType;
            
            // The CLI action, port index and PLIM type are captured in final locals so the
            // anonymous thread can use them; a missing port entity becomes NoSuchInterface.
            try{
                g709act=new CLIG709Action(node.getHostName());
                interf=getPortModel().getEntityIndex();
                plimPortType=((PlimPortModel)getPortModel()).getPlimType();
            }catch(AbstractCmsNoSuchEntityException e){
                throw new NoSuchInterface("PlimInterfaceModel: plim port not found.");
            }
            
            //OTN is NOT supported on POS cards
            if (plimPortType == PlimPortId.PlimType.POS) return;
            
            // true enables G.709 on the port's entity index and false disables it.
            if(ignored){
                Thread t=new Thread("setG709"){
                    public void run(){
                        g709act.enableG709(interf);
                    }
                };
                t.start();
            }else{
                Thread t=new Thread("setG709"){
                    public void run(){
                        g709act.disableG709(interf);
                    }
                };
                t.start();
            }
        }
         
        /**
         * Maps fecMode 0 to disabling FEC, 1 to standard FEC and 2 to enhanced FEC, each sent on
         * its own thread; any other value starts no thread and returns quietly. For example,
         * fecMode 1 calls setStdFEC, and if that returns false, STANDARD_FEC is recorded in the
         * cached G709Attr.
         */
        public void setFECModeValue(int fecMode) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
            final CLIG709Action g709act;
            final int interf;
            
            try{
                g709act=new CLIG709Action(node.getHostName());
                interf=getPortModel().getEntityIndex();
            }catch(AbstractCmsNoSuchEntityException e){
                throw new NoSuchInterface("PlimInterfaceModel: plim port not found.");
            }
           
            if(fecMode==0){
                Thread t=new Thread("setG709FEC"){
                    public void run(){
                       // A true return from the CLI action is treated as a failure and only
                       // reported; the cached mode changes only when the call returns false.
                       if(g709act.disableFEC(interf)){
                           notifyError(EMC.EID_CRS_SETDISFEC_FAILED);
                       }else{
                           //update model
                           portModel.requireLock();
                           // The cache is changed only after the CLI call returns, so readers keep
                           // seeing the old FEC mode until this thread finishes.
                           portModel.getG709Attrs().setFecMode(eDwdmFecMode.DISABLE_FEC);
                       }
                    }
                };
                t.start();
            }
            
            if(fecMode==1){
                Thread t=new Thread("setG709FEC"){
                    public void run(){
                        if(g709act.setStdFEC(interf)){
                            notifyError(EMC.EID_CRS_SETSTDFEC_FAILED);
                        }else{
                            //update model
                            portModel.requireLock();
                            portModel.getG709Attrs().setFecMode(eDwdmFecMode.STANDARD_FEC);
                        }
                    }
                };
                t.start();
            }
            
            if(fecMode==2){
            Thread t=new Thread("setG709FEC"){
                public void run(){
                    if(g709act.setEnhFEC(interf)){
                        notifyError(EMC.EID_CRS_SETENHFEC_FAILED);
                    }else{
                        //update model
                        portModel.requireLock();
                        portModel.getG709Attrs().setFecMode(eDwdmFecMode.ENHANCED_FEC);
                    }
                }
            };
            t.start();
           } 
        }
        
        /**
         * Sends the SD BER level sd to the CLI on a new thread. On success, the cached level is
         * set to sd cast to short, so values outside the short range wrap around.
         */
        public void setSdBer(final int sd) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError { 
            final CLIG709Action g709act;
            final int interf;
            
            try{
                g709act=new CLIG709Action(node.getHostName());
                interf=getPortModel().getEntityIndex();
            }catch(AbstractCmsNoSuchEntityException e){
                throw new NoSuchInterface("PlimInterfaceModel: plim port not found.");
            }
            
            Thread t=new Thread("setG709SdBER"){
                public void run(){
                    if(g709act.setSdBer(interf,sd)){
                        notifyError(EMC.EID_CRS_SETSDBER_FAILED);
                    }else{
                        //update model
                        portModel.requireLock();
                        portModel.getG709Attrs().setSdBerLevel((short)sd);
                    }
                }
            };
            t.start();
        }
        
        public void setMappingType(int mappingType) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
          
        }
        
        public void setOTNSdBerLevel(short sdBerLevel) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        }

        public int getMappingTypeValue() throws NoSuchInterface, WrongInterfaceType {
            return 0;
        }

        public boolean isWavelengthSupported() throws NoSuchInterface, WrongInterfaceType {
            return true;
        }        

        /**
         * No measured value is read; the actual wavelength is whatever getExpectedWaveLength
         * returns.
         */
        public int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType {
            return getExpectedWaveLength();
        }
        
        /**
         * Returns the cached DWDM wavelength value, or the fixed value 174 when the cache is
         * empty.
         */
        public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.DwdmWavelength dwdmWavelength = portModel.getDwdmWavelength();
            if ( dwdmWavelength != null ) {
                return dwdmWavelength.getValue();
            } 
            else {
                return 174;
            }
        }
                
        /**
         * Always refuses to provision; on these interfaces the wavelength is only read from
         * controller output.
         */
        public void setWaveLength(int ignore) 
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError {
        	throw new ProvisionError("setWaveLength not supported on PLIM interfaces");
        }
        
        /**
         * Combines the owning port's short string with this interface's index.
         */
        public String toString() {
            return portModel.toShortString() + " - PLIM Interface " + getIfIndex();
        }

        /**
         * Builds a one-line summary used by PlimPortModel.toString. If the wavelength read fails,
         * it falls back to 174. If any read in the OTN part throws, the text "OTN unknown" and the
         * exception's message are appended instead, so failures in those reads do not propagate to
         * the caller.
         */
        public String prettyString() {
            int wlen;
            try { wlen = getExpectedWaveLength(); } catch (Exception e) { wlen = 174; }
            StringBuilder pretty = new StringBuilder("PLIM Interface ")
                .append(getIfIndex())
                .append(", wavelength = ")
                .append(Wavelength.getWavelengthStringFromWavelength(wlen))
                .append(" (")
                .append(wlen)
                .append(")");
            try {
                if ( getOTNStatus() ) {
                    // SD and SF levels are printed as exponents after 10E-; for example, an SD
                    // level of 6 prints as SD BER 10E-6.
                    pretty.append(", OTN enabled, FEC mode ").append(getFECMode().toString())
                        .append(", SD BER 10E-").append(getOTNSdBerLevel())
                        .append(", SF BER 10E-").append(getOTNSfBerLevel());
                }
                else {
                    pretty.append(", OTN disabled");
                }
            }
            catch (Exception e) { pretty.append(", OTN unknown: " + e.getMessage()); }
            return pretty.toString();
        }
        
        public IInterfaceModel[] getHigherLayerModelsForNet() {
            return null;
        }

        public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException {
            return null;
        }

        public int getProtectionRole() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
            return 0;
        }

        public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
            return false;
        }

        public IInterfaceModel[] getLowerLayerModelsForNet() {
            return null;
        }

        /**
         * Missing LMP data yields 0 rather than an exception.
         */
        public int getLmpId() {
            ShowControllersDwdmParser.LmpId lmpId = portModel.getLmpId();
            if ( lmpId == null ) { return 0; }
            return lmpId.getValue();
        }

        public void setCoordinateMaintState(boolean set) throws NoSuchInterface, UnsupportedOperation {
            throw new UnsupportedOperation("setCoordinateMaintState not supported on PLIM interfaces.");
        }

        public IModuleModel getModuleModel_2() {
            return null;
        }

        public short getShelfNum() {
            return 0;
        }

        public IFvPortModel getThePortModel() throws AbstractCmsNoSuchEntityException {
            return getPortModel();
        }

        /**
         * Missing connection data yields null rather than an exception.
         */
        public String getConnectionId() throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.ConnectionId connID = portModel.getConnectionId();
            if ( connID == null ) { return null; }
            return connID.getValue();
        }

        /**
         * Updates only the cached connection id and sends nothing to the device; while the cache
         * is empty, the value is dropped.
         */
        public void setConnectionId(String connectionId) throws NoSuchInterface, WrongInterfaceType {
            ShowControllersDwdmParser.ConnectionId connID = portModel.getConnectionId();
            if ( connID != null ) { connID.setValue(connectionId); }
        }
        
        /**
         * Formats the message for id with the node's host name and posts it as a DetailedLog at
         * level 3 to the background status collector on the shared EventBus. It is called from the
         * setter threads, so it runs off the caller's thread.
         */
        private void notifyError(final EID id){
            String msg=ErrorMsg.getString(id, getNodeModel().getHostName());
            DetailedLog detailedLog=new DetailedLog(3,msg);
            EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR,detailedLog);
        }
    }
