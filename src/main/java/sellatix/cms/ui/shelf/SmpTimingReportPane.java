/*
 * Shows a synchronization report as HTML in a read-only editor, with a Refresh button below it.
 * Entering the page asks the base class for a refresh, and the button refreshes directly. Both
 * paths end in SyncReport.refresh, which fetches the report from the model and replaces the editor
 * text. Every one of these paths relies on initPanel having built syncReport.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

public class SmpTimingReportPane extends AbstractPane implements ActionListener
{
   private JButton resetB = null;
   private SynchronizationModel syncModel = null;
   private SyncReport syncReport;

   public SmpTimingReportPane(String paneTitle, TabbedView tView, SynchronizationModel sMod) {
      super(paneTitle, tView);
      syncModel = sMod;
      // With no model the constructor logs and returns before initPanel, so no components or
      // report are created.
      if (syncModel == null) {
         db.severe("Synchronization Model is null");
         return;
      }
      initPanel();
   }

   private void initPanel() {
      setLayout(new BorderLayout());
      resetB = new JButton("Refresh");
      CSHelpButtonPane bbp = new CSHelpButtonPane(CSHelpConst.SmpTimingReportPane);
      resetB.addActionListener(this);
      add(createSyncReport());
      bbp.addLeft(resetB);
      add(bbp,BorderLayout.SOUTH);
   }
   
   private JPanel createSyncReport() {
      JPanel p = new JPanel(new BorderLayout());
      p.setBorder(BorderFactory.createEtchedBorder());
      syncReport = new SyncReport();
      p.add(new UScrollPane(syncReport),BorderLayout.CENTER);
      return p;
   }

   /** Handle button presses. */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == resetB)
        refresh();
   }

   public void enteringPage() {
      requestRefresh(this,null);
   }

   public void leavingPage() {}

   public void refresh() {
      syncReport.refresh();
   }
   
   /**
    * Returns the last fetched HTML. This is null before the first refresh and never null after
    * one.
    */
   public String getHtmlReport()
   {
      return syncReport.getHtmlSyncReport();
   }

   private class SyncReport extends JEditorPane
	{
	   private String htmlSyncReport;
	   
	   SyncReport() {
		   // Placeholder text shown until the first refresh.
		   super("text/html","<html><center>Uninitialized</center></html>");
	      setEditable(false);
	   }
	   
	   /**
	    * A NoSuchEquipment failure and a null report both end in the same "Unavailable" page, so
	    * the editor always receives some HTML.
	    */
	   private void refresh()
	   {
	      db.info("SyncReport.refresh()");
	      try {
	         htmlSyncReport = syncModel.getSyncReport();
	      }
	      catch (NoSuchEquipment e) {
	         db.println("Caught unexpected exception in refresh!");
	         if (db.on())
	            SDebug.printStackTrace(e);
	         htmlSyncReport = null;
	      }
	      if (htmlSyncReport == null) {
	         db.severe("No sync report available!");
	         htmlSyncReport = "<html>Unavailable</html>";
	      }
	      db.fine(htmlSyncReport);
	      setText(htmlSyncReport);
	      // Moves the caret to the start so the view shows the top of the new report rather than
	      // keeping the old scroll position.
	      setCaretPosition(0);
	   }
	   
	   private String getHtmlSyncReport() {
	      return htmlSyncReport;
	   }
	
	}

   private static final SDebug db = new SDebug("SmpTimingReportPane");    
}
