package com.cisco.crs.model;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.IBlsrLimits;
import sellatix.cms.model.IBlsrProvision;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IElementModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.ProvisionError;

import java.util.Collections;
import java.util.Set;

/**
 * Node-level element container with no BLSR or 1+1 support: set queries answer empty, creation
 * does nothing or returns false, and lookups return null.
 */
public class ElementModels extends AbstractModel implements IElementModels {
	public ElementModels(PlatformNodeModel owner){
		super(owner, owner.getChildDebug(ElementModels.class));
	}
	/**
	* Generic BLSR modules; none are supported here.
	*/
	public Set getBlsrElements(){
		return Collections.EMPTY_SET;
	}
	/**
	* Entities that can be added to a BLSR; none are supported here.
	*/
	public Set getBlsrAvailableEntities(int moduleIndex){
		return Collections.EMPTY_SET;
	}
	/**
	 * Returns null rather than a limits object, so callers must check for null before use.
	 */
	public IBlsrLimits getBlsrLimits(){
		return null;
	}
	/**
	* BLSR creation is not supported; does nothing.
	*/
	public void createBlsr(IBlsrProvision blsr, int workingModuleIndex, String gameIP)
	throws Busy, ProvisionError{
	}
	/*
	* 1+1 creation is not supported; always fails.
	*/
	public boolean createOnePlusOne(int workingEntityIndex, int protectionEntityIndex, IRevertiveBehavior behavior, boolean tid2skTaskActive, String ProtectMsg){
		return false;
	}
	/**
	* 1+1 Generic modules; none are supported here.
	*/
	public Set getOnePlusOneElements(){
		return Collections.EMPTY_SET;
	}
	/**
	 * Returns null for every entity and never throws, even though the signature allows the
	 * no-such-element exception.
	 */
	public IElementModel getIElementModel(IEntityModel entity) throws AbstractCmsNoSuchElementException{
		return null;
	}
	/**
	* Entities that are 1+1 compatible with the supplied working element; none are supported here.
	*/
	public Set getOnePlusOneCompatibleEntities(IElementModel working){
		return Collections.EMPTY_SET;
	}

	/**
	 * Unlike the other set getters here, this returns null, not an empty set.
	 */
	@Override
	public Set getL2OnePlusOneElements() {
		return null;
	}
}
