/*
 * Maps menu action commands to operations on a print helper and on a frame. Each print command
 * does nothing while print is null, and Exit does nothing while container is null. Any command
 * that matches none of the literals has no effect. Printer and I/O exceptions are caught and
 * logged through the debug helper instead of being passed to the caller.
 */
package sellatix.cms.ui.functional;

import sellatix.util.SDebug;
import sellatix.util.view.fv.ViewPrintingHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;

public abstract class FVActionListener implements ActionListener{
	protected Frame container;
	protected ViewPrintingHelper print= null;
        private SDebug dbg = new SDebug( "FVActionListener");
  public void actionPerformed(ActionEvent e) {
         try {
                // Commands are compared by value, so any String with the same text as these
                // literals matches.
                if ("Print...".equals(e.getActionCommand())){
                       if (print != null)print.printPreview();
                } else if ("Print to Bitmap".equals(e.getActionCommand())){
                       // The bitmap always goes to this one fixed path, whatever the frame shows.
                       if (print != null)print.exportToBitmap(new File("/users/operator/file.jpg"));
		} else if ("Select area to print".equals(e.getActionCommand())){
                       if (print != null)print.setPrintArea();
		} else if ("Clear selected area".equals(e.getActionCommand())){
                       if (print != null)print.clearPrintArea();
                } else if ("PP".equals(e.getActionCommand())){
                       if (print != null)print.print(true);
		} else if ("Exit".equals(e.getActionCommand()) && container != null){
                       container.dispose();
		} } catch (PrinterException e1) {
                      // Both exception types log the same message without the exception itself,
                      // and nothing reaches the user.
                      dbg.println("Error in Print View");

		} catch (IOException e2) {
                      dbg.println("Error in Print View");
                }
 }
}
