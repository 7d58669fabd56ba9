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
                // Commands are compared with ==, so they match only when the event carries the
                // same String instance as these literals.
                if (e.getActionCommand() == "Print..."){
                       if (print != null)print.printPreview();
                } else if (e.getActionCommand() == "Print to Bitmap"){
                       // Always exports to the same fixed path, so each export replaces the
                       // previous file.
                       if (print != null)print.exportToBitmap(new File("/users/operator/file.jpg"));
		} else if (e.getActionCommand() == "Select area to print"){
                       if (print != null)print.setPrintArea();
		} else if (e.getActionCommand() == "Clear selected area"){
                       if (print != null)print.clearPrintArea();
                } else if (e.getActionCommand() == "PP"){
                       if (print != null)print.print(true);
		} else if (e.getActionCommand() == "Exit" && container != null){
                       container.dispose();
		} } catch (PrinterException e1) {
                      dbg.println("Error in Print View");

		} catch (IOException e2) {
                      dbg.println("Error in Print View");
                }
 }
}
