/*
 * Models one port as a child entity of a card, holding only its port number, and answers most port
 * queries with fixed values: null models, false flags, -1 states, empty strings and empty lists.
 * The port number given at construction is the only per-object state, and getPort and getPortNum
 * read it. getIFVNextPorts and getIFVPrevPorts build on the neighbour-port queries: they pick the
 * physical or logical list and copy its non-null entries into a list of the display-side port
 * type.
 */
package com.cisco.crs.model;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISonetStsModel;
import sellatix.cms.model.ITdmHoModel;
import sellatix.cms.model.ITdmLoModel;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongPortType;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.ArrayList;
import java.util.List;

public class PortModel extends EntityModel implements IPortModel {

	/**
	 * The port number is kept for the object's lifetime, since nothing else assigns the field.
	 */
	public PortModel(PlatformNodeModel dnodeModel, EntityModel parent,
		String entityName, int genClass, int serviceType, int port)
	{
		super(dnodeModel, parent, entityName, genClass, serviceType);
		this.port = port;
	}

	@Override
    public IInterfaceModel getInterfaceModel() {
		return null;
	}

	@Override
    public boolean isOptical() {
		return true;
	}

	@Override
    public boolean hasOpticalProtection() {
		return false;
	}

	@Override
    public boolean isInLoopback() {
		return false;
	}

	@Override
    public ITdmHoModel getTdmHoModel(IHoNum hoNum) {
		return null;
	}

	@Override
    public ISonetStsModel getSonetStsModel(int stsNum) {
		return null;
	}

	@Override
    public ITdmLoModel getTdmLoModel(ILoNum loNum) throws WrongPortType {
		return null;
	}

	@Override
    public boolean supportsMonitorCircuits() {
		return false;
	}

	@Override
    public int getAdminState() throws NoSuchInterface {
		return -1;
	}

	@Override
    public boolean setAdminState(int adminState) throws Exception {
		return false;
	}

	@Override
    public int getServiceStateType() throws NoSuchInterface {
		return -1;
	}

	/**
	 * All three arguments are ignored, and the method returns false without throwing any of the
	 * declared exceptions.
	 */
	@Override
    public boolean maybeSetAdminState(
		int adminState, int serviceState, int nestedServiceState)
		throws NoSuchInterface, LoopbackActive,
			InvalidLoopbackProvision, UnsupportedOperation,
			SyncProvError, InvalidState, ProvisionError
	{
		return false;
	}

	/**
	 * A new one-element array is built on each call, so a caller changing it leaves the field
	 * untouched; for port 3 the result is {3}.
	 */
	@Override
    public int[] getPortNum() {
		return new int[] { port };
	}

	@Override
    public boolean isMutable() {
		return true;
	}

	@Override
    public boolean isPortNumUnique() {
		return true;
	}

	@Override
    public boolean supportsSplitRouting() {
		return false;
	}

	private int port;

	@Override
    public int getPort() {
		return port;
	}

	/** Return the general class of this object, i.e. TYPE_* value. */
	@Override
    public int getGenericClass()
	{
		// Every port reports this same generic class, whatever genClass was passed to the
		// constructor.
		return 7;
	}

	@Override
    public int getSide() {
		return 0;
	}

	@Override
    public IFvEntityModel getParentModel() {
		return getParent();
	}

	@Override
    public IFvCardModel getCardModel() {
		// The parent is cast, so a port whose parent is not an IFvCardModel throws
		// ClassCastException here; a null parent yields null.
		return (IFvCardModel) getParent();
	}

	@Override
    public IFvInterfaceModel getIFvInterfaceModel() {
		return null;
	}

	@Override
    public IFvNodeModel getIFvNodeModel() {
		return null;
	}

	@Override
    public boolean isSpecial() {
		return false;
	}

	@Override
    public boolean shouldCrossHatchPort() {
		return false;
	}

	@Override
    public boolean isClientPort() {
		return false;
	}

	@Override
    public String getPortString() {
		return "";
	}

	@Override
    public String getProtectionDescription(IFvInterfaceModel ifvInterface) {
		return "";
	}

	@Override
    public String getServiceStateDescription(int controllerLetter) {
		return "";
	}

	/**
	 * Each neighbour query returns a new empty ArrayList, so callers may add to the result without
	 * affecting later calls.
	 */
	@Override
    public List<IPortModel> getNextLogicalPorts() {
		return new ArrayList<IPortModel>();
	}

	@Override
    public List<IPortModel> getNextLogicalPorts(int anArg) {
		return new ArrayList<IPortModel>();
	}

	@Override
    public List<IPortModel> getNextPhysicalPorts() {
		return new ArrayList<IPortModel>();
	}

	@Override
    public List<IPortModel> getPrevLogicalPorts() {
		return new ArrayList<IPortModel>();
	}

	@Override
    public List<IPortModel> getPrevLogicalPorts(int anArg) {
		return new ArrayList<IPortModel>();
	}

	@Override
    public List<IPortModel> getPrevPhysicalPorts() {
		return new ArrayList<IPortModel>();
	}

	/**
	 * The int argument is ignored and the result comes from the no-argument overload, while the
	 * logical overloads build their own lists.
	 */
	@Override
    public List<IPortModel> getNextPhysicalPorts(int anArg) {
		return getNextPhysicalPorts();
	}

	@Override
    public List<IPortModel> getPrevPhysicalPorts(int anArg) {
		return getPrevPhysicalPorts();
	}

	@Override
    public List<IFvPortModel> getIFVNextPorts(boolean phyPort) {
		// true selects the physical neighbours and false the logical ones; with the lists built in
		// this class the result is empty.
		List<IPortModel> portList =  phyPort?getNextPhysicalPorts():getNextLogicalPorts();

        List<IFvPortModel> fvPortModels = new ArrayList<IFvPortModel>();
        for (final IPortModel model : portList) {
            // Null entries are skipped, so a list [a, null, b] yields [a, b], and each port is
            // added as is with no conversion.
            if (model != null)
                fvPortModels.add(model);
        }
		return fvPortModels;
	}

	@Override
    public List<IFvPortModel> getIFVPrevPorts(boolean phyPort) {
		// Works like getIFVNextPorts for the preceding neighbours, with the same null filtering
		// and a fresh list on each call.
		List<IPortModel> portList =  phyPort?getPrevPhysicalPorts():getPrevLogicalPorts();

        List<IFvPortModel> fvPortModels = new ArrayList<IFvPortModel>();
        for (final IPortModel model : portList) {
            if (model != null)
                fvPortModels.add(model);
        }
		return fvPortModels;
	}
}
