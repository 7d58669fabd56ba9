/*
 * Line provisioning pane for E4 lines that hides the columns that do not apply to them and gives
 * the two BER-level columns combo-box editors. When any of its line models changes, it refreshes
 * the table with the lines currently in E4 mode, which it gets from the parent card view.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineTableModel;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;

public class STM1EE4LineProvPane extends STM1ELineProvPane {

    public STM1EE4LineProvPane(String name, TabbedView parent, TdmLineModel [] lineModels, TdmLineTableModel dataModel) {
         super(name, parent, lineModels, dataModel);
    }

   protected void prepareColumns() {
       // hide the columns that do not apply to E4 lines
       removeColumn(7);
       removeColumn(20);
       removeColumn(16);
       removeColumn(15);
       removeColumn(2);
       removeColumn(18);
       removeColumn(14);

       removeColumn(9);
       removeColumn(10);
       removeColumn(11);
       removeColumn(12);
       removeColumn(13);

       setAttrCellEditor(5,"declareSfBerLevel");
       setAttrCellEditor(6,"declareSdBerLevel");
   }

    /**
     * A change to any known line refreshes the whole set of current E4-mode lines, not only one
     * row, so the rows follow each line's current mode.
     */
    protected void refreshLine(Observable o) {
        int lineNo = Arrays.asList(lineModels).indexOf(o);
        if (lineNo != -1) {
            if (db.on())
                db.println("Refreshing Line " + lineNo);
            dataModel.refreshMyLines(getCurrentModeModels());
        } else {
          if (db.on())
              db.println("In STM1EE4LineProvPane changeMessage cannot find Model " + o);
        }
    }

    /**
     * Requires the parent view to be an STM1ECardTabbedView, because the cast fails otherwise.
     */
    protected TdmLineModel[] getCurrentModeModels() {
        return ((STM1ECardTabbedView)getParentView()).getE4ModeModels();
    }

    public CSHelpID getHelpID() {
         return CSHelpConst.STM1E12E4LineProvPane;
   }

    private static final SDebug db = new SDebug("STM1EE4LineProvPane");
}
