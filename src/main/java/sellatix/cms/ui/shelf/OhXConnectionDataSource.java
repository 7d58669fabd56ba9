/*
 * Supplies table rows, one OhXConnectionRowObject per OhXconModel that the chassis's OhXcons
 * reports for that chassis, and keeps the rows in step with the model through Observer callbacks.
 * The constructor registers the connection-model delegate and the OhXcons object with an
 * ObservableManager. Each connection that gets a row is registered as well. Rows are added by
 * diffing the current connections against the existing rows, on refreshFromModel or when OhXcons
 * reports ADDED. A connection's own DELETED event removes its row.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IOhConnectionModels;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OhConnectionModelsDelegate;
import sellatix.cms.model.OhXconModel;
import sellatix.cms.model.OhXcons;
import sellatix.cms.ui.RoDataSourceControl;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class OhXConnectionDataSource extends AbstractRowDataSource
									 implements java.util.Observer, RoDataSourceControl {
							 
   /**
    * Row objects in display order; table row indexes go straight into this list.
    */
   private List ohXcons;
   
   private ObservableManager observableManager;
	 private OhXcons ohXconsObj;
	 
	 private IChassisModel chassis;
	 
   private static final SDebug db =
      new SDebug(OhXConnectionPane.db, "OhXConnectionDataSource");

	 public OhXConnectionDataSource(IChassisModel chassis) {
	   if( db.on() ) db.finer("<init>");
				this.ohXcons = new ArrayList();
				this.chassis = chassis;
        OhConnectionModelsDelegate modelDel = chassis.getOhConnectionModels();
        ohXconsObj = modelDel.getOhXcons();
			  // Only these two are observed at first, so the list stays empty until
			  // refreshFromModel or an ADDED update runs addModels.
			  Observable[] obs = { modelDel, ohXconsObj };
	
        observableManager = new ObservableManager(this, true, obs);
	      observableManager.setPassing(true);
	 }
    
	 /**
	  * Stops observing the model and drops the first row whose model equals it; returning right
	  * after remove means the iterator is never advanced over the changed list.
	  */
	 private void deleteModel(OhXconModel model) {
	     if (db.on()) db.fine("deleteModel - " + model);
			 observableManager.removeObservable(model);
			 
		   Iterator modelsIter = ohXcons.iterator();
		   
	     while( modelsIter.hasNext() ) {
	        OhXConnectionRowObject ro = (OhXConnectionRowObject) modelsIter.next();
	        if( ro.getOhXconModel().equals(model) ) {
		        if( db.on() ) db.fine("Find model - " + model);
		        ohXcons.remove(ro);
		        return;
		      }
	     }
	 }

	 public void refreshFromModel() {
	  	if( db.on() ) db.println("refreshFromModel");
				addModels();
	      fireDataSourceChanged();
	 }

   private void addModels() {
	    if( db.on() ) db.fine("addNewModels");
     // The set difference relies on OhXconModel equals and hashCode: with connections {a, b, c}
     // and rows for a and b, only c gets a new row and is observed.
     HashSet allConns = new HashSet(ohXconsObj.getConnectionModels(chassis));
		 HashSet usedConns = new HashSet();
		 
     Iterator modelsIter = ohXcons.iterator();
	   while( modelsIter.hasNext() ) {
        OhXConnectionRowObject ro = (OhXConnectionRowObject) modelsIter.next();
        usedConns.add(ro.getOhXconModel());
     }
     
     // keep only the connections that have no row yet
     allConns.removeAll(usedConns);
	
	   if( db.on() ) db.fine("find " +allConns.size() +" new OhXcons");
     modelsIter = allConns.iterator();

     while( modelsIter.hasNext() ) {
		      OhXconModel xcon = (OhXconModel) modelsIter.next();
          ohXcons.add(new OhXConnectionRowObject(xcon));
          observableManager.addObservable(xcon);
          if( db.on() ) db.println("Add new model - " + xcon);
     }
   }

	 /**
	  * The index is ignored and the whole list is brought up to date.
	  */
	 public void refreshFromModel(int rowObjectIndex) throws Exception {
				refreshFromModel();
	 }

	 public IObservableManager getObservableManager() {
	     return observableManager;
	 }

   public void disposeDataSource() {
	  	if( ohXcons != null ) ohXcons.clear();
   }

   public Object getObjectAtRow(int rowIndex) {
        return ohXcons.get(rowIndex);
   }

   public int getRowCount() {
       return ohXcons.size();
   }

   public java.util.Collection getAllObjects() {
        return ohXcons;
   }

	 /* (non-Javadoc)
	  * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	  */
	 public void update(Observable src, Object evt) {
        if (db.on()) db.info("update: src = " + src + ", evt = " + evt);
        try {
	          if( src instanceof OhXcons && evt == ModelUpdateType.ADDED ) {
			           addModels();
		        }
		        if( src instanceof OhXconModel && evt == ModelUpdateType.DELETED ) {
		           deleteModel((OhXconModel)src);
		        }
		        // Fires for any event from a source that is not an IOhConnectionModels, and for
		        // CHANGED events from one that is.
		        if( !(src instanceof IOhConnectionModels) || evt == ModelUpdateType.CHANGED ) 
		           fireDataSourceChanged();
	      }
        catch (Exception err) { SDebug.printStackTrace(err); }
   }
}
