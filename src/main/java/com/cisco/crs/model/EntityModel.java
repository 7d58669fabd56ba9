/*
 * Keeps one node of an entity tree. Each entity holds its parent and joins the parent's child list
 * while it is being constructed. Lookups climb the tree (module, ancestor by class or eq type) or
 * recurse down it (descendants, all children). Removal takes two phases: markForDeletion flags a
 * whole subtree, then disposeIfMarkedForDeletion drops flagged children depth-first, takes each
 * out of the node's entity table and destroys it. Subclasses supply the generic class number that
 * class searches, equality and the short description rely on.
 */
package com.cisco.crs.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.InvalidUpperBound;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.EnumStrings;
import sellatix.util.ILoNum;
import sellatix.util.TDMTerminology;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class EntityModel
extends AbstractModel
implements IEntityModel {
	
	//Parent/Children Hierarchy
	//Note: Parent may be null
	private EntityModel parent;
	/**
	 * Kept in insertion order, which getPositionInParent counts by; getChildren hands out a copy,
	 * so later changes to this list do not affect a caller's iteration.
	 */
	private List<EntityModel> children=new LinkedList<EntityModel>();
	
	private String internalId;
	private int entityIndex;
	private int eqType;
	private String description;
	
	public EntityModel(
		PlatformNodeModel owner,
		EntityModel parent,
		String internalId,
		int entityIndex,
		int eqType
	){
		// Linking to the parent and the ADDED notification both happen here, before any subclass
		// constructor body runs.
		super(owner,owner.getChildDebug(EntityModel.class));
		this.parent=parent;
		this.internalId=internalId;
		this.entityIndex=entityIndex;
		this.eqType=eqType;
		if(parent!=null){
			parent.add(this);
		}
		notifyObservers( ModelUpdateType.ADDED );
	}
	
	private void add(EntityModel child){
		// The parent, not the new child, reports CHANGED, so observers of the parent learn about
		// the added child.
		children.add(child);
		setChanged();
		notifyObservers( ModelUpdateType.CHANGED );
	}
	
	public String getInternalId() {
		return internalId;
	}
	public int getEntityIndex() {
		return entityIndex;
	}
        @Override
        public int getIndex() {
                return entityIndex;
        }	
        //Walks up the hierarchy to the first module
        public IModuleModel getModuleModel_2(){
	    IEntityModel em=this;
	    // Starts at this entity, so a module returns itself; for an entity with no module above
	    // it, getParent throws at the root instead of the loop returning null.
	    while(!(em instanceof IModuleModel))
		em = em.getParent();
	    return (IModuleModel)em;
	}
	public int getSlot(){
		// Returns -1 when no ancestor of the shelf class is found.
		IEntityModel shelf = getAncestorOfClassType(2);
		return shelf!=null ? shelf.getSlot() : -1;
	}
	public int getPort() {return 0;}
	/**
	 * The label is always the eq type name, and setEqLabel ignores its argument, so the label
	 * cannot be changed here.
	 */
	public String getEqLabel(){ return getEqTypeName(); }
	public void setEqLabel(String label){ }
	public int getEqType() {
		return eqType;
	}
	
	public String getEqTypeName() {
		return eqType2Name( getNodeModel().getTDMTerminology(), getEqType() );
	}
	
	//Parent/Child Hierarchy
	public IEntityModel getParent(){
		// Throws rather than returning null, so the eq type ancestor search below ends with an
		// exception when no ancestor matches.
		if ( parent==null ){
			throw new CmsObjectNotExistException("The parent entity is null for the entity:" + Integer.toHexString( getIndex() )+".");
		}
		return parent;
	}
	
	/**
	 * Zero-based position found by identity, not equals, because equals can match distinct
	 * entities; for example, the third child gives 2 and a root gives -1.
	 */
	public int getPositionInParent(){
		int rC=-1;
		if(parent!=null){
			for(EntityModel e : parent.children)
			{
				rC++;
				if(e==this){break;}
			}
		}
		return rC;
	}
	
	public List getChildren() {
		return new LinkedList<EntityModel>(children);
	}
	public List getMfgEntities() {
		return Collections.EMPTY_LIST;
	}
	/**
	 * The search includes this entity itself when it matches, not only entities below it.
	 */
	public List getDescendantsOfClassType(int pClass) {
		List rC=new LinkedList();
		getDescendantsOfClass(pClass, rC);
		return rC;
	}
	public List getDescendantsOfEqType(int eqType) {
		List rC=new LinkedList();
		getDescendantsOfEqType(eqType, rC);
		return rC;
	}
	public IEntityModel getAncestorOfClassType(int pClass) {
		// Starts at the field; null is returned for a root or when no ancestor matches.
		IEntityModel rC=parent;
		while( rC!=null ){
			if( rC.getGenericClass()==pClass ){
				break;
			}
			// getParent throws at the root, and this catch turns that into the null result
			// described above.
			try{
				rC=rC.getParent();
			}catch(CmsObjectNotExistException e){
				rC=null;
			}
		}
		return rC;
	}
	public IEntityModel getAncestorOfEqType(int pEqType) {
		IEntityModel rC=parent;
		while( rC!=null ){
			if( rC.getEqType()==pEqType ){
				break;
			}
			rC=rC.getParent();
		}
		return rC;
	}
	
	//May be overriden for nice formatting
	public String toShortString() {
		// Built once and cached, so a later change in node name or position in the parent is not
		// shown. The eq type and the generic class index the enum string arrays directly.
		if ( description==null ){
			String[] pTypes = EnumStrings.getStrings(eEqType.class);	
			String[] pClasses = EnumStrings.getStrings(eClass.class);
        	description=getNodeModel().getName()+"-0x"+Integer.toHexString( entityIndex )+
                	" ("+internalId+"), "+pTypes[getEqType()]+"/"+pClasses[getGenericClass()]+" @"+getPositionInParent();
		}
		return description;
	}
	
	//Default implementation does nothing
	public int getMediumType() {return 0;}
	public int getPayloadType() {return 0;}
	public ILoNum getMaxLo(int pWhichPath) {return null;}
	public int getMaxVt() {return 0;}
	public List getConnectionsList() {return Collections.EMPTY_LIST;}
        public String getAlarmProfileName() { return "";}
        public void setAlarmProfileName(String profileName) throws InvalidUpperBound {}
        public boolean getSuppressAlarms() {return false;}
        public void setSuppressAlarms(boolean flag) {}
        public boolean isCompatiblePGEntity(IEntityModel xEntity){return false;}
        public boolean onPortlessPort(){return false;}
        public boolean onPairPortlessPorts(IEntityModel xEntity){return false;}
        public boolean conditionExist(String condition){return false;}
        /**
         * Looks for the nearest ancestor of class 0, while getSlot looks for class 2; -1 means
         * there is no such ancestor.
         */
        public int getShelfId(){
    		IEntityModel shelf = getAncestorOfClassType(0);
    		return shelf!=null ? shelf.getShelfId() : -1;}
        public boolean inRPRMode() { return false;}
        public IEntityModel isProtected(){ return null;}
        public IEntityModel isYCableProtected(){ return null;}
    	
    	
	//Removes the entity from the entity table before disposing
	@Override
	public void dispose(){
		if(db.on())db.println("Dispose called");
		// The cast requires the node's entity table to be an EntityTableModel.
		EntityTableModel table=(EntityTableModel) getNodeModel().getEntityTable();
		table.removeEntityModel(this);
		super.dispose();
	}
	
	@Override
	public void destroy(){
		super.destroy();
	}
	
	@Override
	public boolean equals(Object obj){
		// Equality compares entity index, eq type and generic class, so two entities at different
		// places in the tree with the same three values compare equal.
		if ( obj instanceof EntityModel ){
			EntityModel other=(EntityModel)obj;
			return other.getEntityIndex()==getEntityIndex() &&
			other.getEqType()==getEqType() &&
			other.getGenericClass()==getGenericClass();
		}
		return false;
	}
	
    public void init(){
        // init0 runs only once per entity, but the recursion always reaches the children, so a
        // repeated call still initialises children added since the last call.
        if(!isInited()){
       	 	super.init0();
        }
        for(EntityModel m: children){
            m.init();
        }
    }
    private boolean markedForDeletion = false;
    /**
     * The flag is set on the whole subtree, while unmarkForDeletion clears only this entity and
     * leaves its children marked.
     */
    public void markForDeletion(){
    	markedForDeletion = true;
    	for(EntityModel m: children){
    		m.markForDeletion();
        }
    }
    public void unmarkForDeletion(){
    	markedForDeletion = false;
    }
    public boolean isMarkedForDeletion(){
    	return markedForDeletion;
    }
    public void disposeIfMarkedForDeletion(){
        // Post-order: each child handles its own flagged descendants first, then a flagged child
        // is dropped through the iterator so the loop is not disturbed.
        for(Iterator i = children.iterator(); i.hasNext(); ){
        	EntityModel e = (EntityModel)i.next();
        	e.disposeIfMarkedForDeletion();
        	if(e.isMarkedForDeletion()){
        		i.remove();
        	}
        }
    	if(markedForDeletion ){
    		if(db.on())db.println("Marked for deletion - Disposing entity " + this);
    		dispose();
    		destroy();
    	}
    	
    }
	
	private void getDescendantsOfEqType(int eqType, List pList){
		if ( getEqType()==eqType ){
			pList.add( this );
		}
		// The lock is held on each level's list while its subtree is visited, so the locks are
		// taken from the top down.
		synchronized(children){
			for(EntityModel child : children){
				child.getDescendantsOfEqType(eqType, pList);
			}
		}
	}
	
	private void getDescendantsOfClass(int genericClass, List pList){
		if ( getGenericClass()==genericClass ){
			pList.add(  this );
		}
		synchronized(children){
			for(EntityModel child : children){
				child.getDescendantsOfClass(genericClass, pList );
			}
		}
	}
	
	/**
	 * Subclasses return their class number; ModuleModel returns 6.
	 */
	public abstract int getGenericClass();
	
	
	/**
	 * Eq types missing from the switch give an empty name.
	 */
	private static String eqType2Name( TDMTerminology terminology, int eqType ){
		switch (eqType) {		
			case 288: return "CHASSIS CRS-1";
			case 289: return "CRS SLOT";
			case 290: return "4 10GE PLIM";
			case 291: return "PLIM Optic Port";
			case 292: return "OC768 PLIM";
			case 320: return "OC768 DPSK PLIM";
			case 329: return "UNKNOWN";
		} //switch
		return "";
	}
	
    /**
     * Pre-order, starting with this entity: a root with children A and B, where A has child C,
     * gives root, A, C, B.
     */
    public List<EntityModel> getAllChildrenRecur(){
        List<EntityModel> list = new LinkedList<EntityModel>();
        return getAllChildrenRecur(this, list);
    }

        private static List<EntityModel> getAllChildrenRecur(EntityModel ent, List<EntityModel> entList){
            entList.add(ent);
            for(EntityModel m: (List<EntityModel>)ent.getChildren()){
                getAllChildrenRecur(m,entList);
            }
            return entList;
        }
    
    @Override
    public String toString(){
    	return "Entity["+toShortString()+"]";
    }    
	
	@Override
	public IFvEntityModel getTheEntityModel() {
		// The nearest module at or above this entity, which is this entity itself for a module.
		return getModuleModel_2();
	}
	
	@Override
	public IFvNodeModel getIFVNodeModel() {
		// The cast requires the node model to implement IFvNodeModel.
		return (IFvNodeModel)getNodeModel();		
	}
}
