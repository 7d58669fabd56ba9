/*
 * Keeps the critical, major and minor alarm-count labels of a ViewAlarmGrapher in step with an
 * alarm store. The constructor calls run directly while init is false, so that first run only
 * looks up the store for the grapher's side through its view manager. setAlarmStore then registers
 * this object as an alarm status observer, sets init and schedules run on the Swing event thread.
 * From then on, each notification from the store schedules run again through invokeLater, and run
 * copies the current counts into the labels. destroy unregisters the observer.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.util.view.fv.ViewAlarmGrapher;

import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class AlarmCounterGraphic extends Observable implements Observer, Runnable {

       private IFvAlarmStore alarmStore;
       private ViewAlarmGrapher vAlmGraph;
       private boolean init;
       public AlarmCounterGraphic(ViewAlarmGrapher vAlmGraph) {
              this.vAlmGraph = vAlmGraph;
              this.init = false;
              // Runs on the caller's thread, but with init false it only fetches the store, and
              // the labels are filled later on the event thread.
              this.run ();
       }
       public void update(Observable auditHelper, Object message) {
              SwingUtilities.invokeLater(this);
       }
       public void run () {
              if (!init) {
    //Set the Alarm Store
                     setAlarmStore(vAlmGraph.getViewManager().getElementAlarmStore(vAlmGraph.getSideNameAssociated() ));
              }
              else {
                     // Update all alarm counter values
                     if (alarmStore != null) {
                            IFvAlarmStatus iAlmStatus = alarmStore.getAlarmStatus();
                            // For example, a critical count of 3 gives the label text "3 CR".
                            vAlmGraph.setAlarmLabel(  Integer.toString(iAlmStatus.critical()) +  " CR", ViewAlarmGrapher.AlarmEnum.CR );
                            vAlmGraph.setAlarmLabel(  Integer.toString(iAlmStatus.major()) +  " MJ", ViewAlarmGrapher.AlarmEnum.MJ);
                            vAlmGraph.setAlarmLabel(  Integer.toString(iAlmStatus.minor()) +   " MN",ViewAlarmGrapher.AlarmEnum.MN );

                     }
              }
       }
       public void setAlarmStore(IFvAlarmStore alarmStore) {
		// A null store leaves the current store and init unchanged, but run is still scheduled
		// below.
		if (alarmStore != null) {
			// The old store is unregistered first so this object never observes two stores at
			// once.
			if (this.alarmStore != null) {
				this.alarmStore.deleteAlarmStatusObserver(this);
			}
			this.alarmStore = alarmStore;
			if (this.alarmStore != null) {
				this.alarmStore.addAlarmStatusObserver(this);
			}
                        this.init = true;
		}
		SwingUtilities.invokeLater(this);

	}
	 /**
	  * Only unregisters; the store reference is kept.
	  */
	 public void destroy() {
                 if (this.alarmStore != null)
			this.alarmStore.deleteAlarmStatusObserver(this);
	 }

}
