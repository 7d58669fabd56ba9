/*
 * A Swing provisioning page that shows the FCMR lines of a card in an editable table and writes
 * edits back to the line models. The constructor builds a port table model over the line array,
 * wraps it in a table whose media-type column picks its editor from the distance-extension state,
 * sets up column editors and widths, then observes each line model. A CHANGED notification from a
 * line queues a refresh of that line's row, and table-model events copy the table model's dirty
 * flag onto the page. Applying changes may first ask for confirmation, then maps provisioning
 * exceptions to error dialogs; destroy undoes the observer and listener wiring and saves column
 * preferences.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.CircuitExists;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class FcmrPortProvPane extends NodeProvPane implements TableModelListener
{
        private static final SDebug db = new SDebug("FcmrPortProvPane");
        /**
         * Created by setDataModel and set to null by destroy; the other methods use it without a
         * null check, so they expect a live page.
         */
        private FcmrPortTableModel dataModel = null;
        private FcmrLineModel[] lineModels = null;
        /**
         * Length of the line array captured at construction; the register and unregister loops run
         * up to it.
         */
        private int numLines = 0;


        /**
         * Order matters: lineModels must be set before setDataModel hands them to the table model,
         * and the table must exist before customizedProvPane looks up its columns.
         */
        public FcmrPortProvPane (String title, TabbedView parent, FcmrLineModel[] lines)
        {
                super (title, parent);
                this.lineModels = lines;
                numLines = (lineModels == null ? 0 : lineModels.length);
                setDataModel();
                table = new MutableEditorTable (dataModel);
                UScrollPane sp = new UScrollPane (table);

                customizedProvPane();
                registerWithModel();
                add (sp);
        }


        public CSHelpID getHelpID() { return CSHelpConst.FcmrPortProvPane; }


        public void enteringPage() throws Exception
        {
                super.enteringPage();

                if (db.on())
                        db.println ("FcmrPortProvPane::enteringPage!");

                // Restores the saved column layout, keyed by this class's name; leavingPage saves
                // it under the same key.
                TablePropertyMgr.getColumnPrefs (table, getClass().getName());
        }

        public void leavingPage() throws Exception
        {
                TablePropertyMgr.setColumnPrefs (table, getClass().getName());
                if (db.on())
                        db.println ("FcmrPortLineProvPane::leavingPage!");
                super.leavingPage();
        }

        protected void customizedProvPane()
        {
                TableColumn    portNameColl      = null;
                TableColumn fCMediaTypeCol = null;
                TableColumn adminStateCol   = null;
                TableColumn soakTimeCol = null;

                //beginning set editing columns
                table.getSelectionModel().setSelectionMode (ListSelectionModel.SINGLE_SELECTION);

                // Columns are found by header text taken from the table model's columnNames, so
                // index 0 is the port name, 1 the label, 2 admin state, 4 media type and 8 soak
                // time.
                portNameColl   = table.getColumn (dataModel.columnNames[0]);
                portNameColl.setCellEditor (new DefaultCellEditor (new JTextField()));
                portNameColl.setPreferredWidth (90);
                // PORT_CELL_RENDERER is inherited from the base pane.
                portNameColl.setCellRenderer (PORT_CELL_RENDERER);


                // port label column, limited to 32 characters
                FixedLengthField portLabel = new FixedLengthField (32);
                // The portNameColl variable is reused here for the label column.
                portNameColl = table.getColumn (dataModel.columnNames[1]);
                portNameColl.setCellEditor (new DefaultCellEditor (portLabel));
                portNameColl.setPreferredWidth (150);


                adminStateCol = table.getColumn (dataModel.columnNames[2]);
                // The admin-state choices depend on whether the node's TDM protocol type counts as
                // ANSI.
                AdminState[] terminologyOptions = AdminState.getDefaultAdminStates (AdminState.isANSI (
                                                getUiModel().getNodeModel().getTdmProtocolType()));
                JComboBox adminStateComboBox = new JComboBox (terminologyOptions);
                // Users can only pick one of the listed states, not type their own.
                adminStateComboBox.setEditable (false);
                adminStateCol.setCellEditor (new DefaultCellEditor (adminStateComboBox));
                adminStateCol.sizeWidthToFit();

                fCMediaTypeCol = table.getColumn (dataModel.columnNames[4]);
                fCMediaTypeCol.sizeWidthToFit();

                table.getColumn (dataModel.columnNames[6]).setPreferredWidth (125);

                table.getColumn (dataModel.columnNames[7]).sizeWidthToFit();

                SoakTimeCellEditor soakTime = new SoakTimeCellEditor();
                soakTimeCol = table.getColumn (dataModel.columnNames[8]);
                soakTimeCol.setCellEditor (soakTime);
                // The minimum width is the soak-time editor's preferred width plus 10 pixels, so
                // the editor is never cut off.
                soakTimeCol.setMinWidth (soakTime.getPreferredWidth() + 10);

                // Every row gets the soak-time editor's preferred height so that editor fits
                // inside a cell.
                table.setRowHeight (soakTime.getPreferredHeight());

                // Subclasses add their own column editors through this hook; the widths computed
                // next are then replaced by any saved preferences.
                prepareColumns();
                table.sizeColumnsToFit (-1);

                //sets the column widths from the saved prefs as well
                TablePropertyMgr.getColumnPrefs (table, getClass().getName());

        }

        /**
         * Empty here; a subclass can override it and use setAttrCellEditor to give a column a
         * combo-box editor.
         */
        protected void prepareColumns()
        {   }


        protected void setDataModel()
        {
                // The page's UI model is cast to FcmrModuleModel, so it must be one. Registering
                // this pane as listener is what drives tableChanged.
                this.dataModel = new FcmrPortTableModel (this, (FcmrModuleModel) getUiModel(), this.lineModels);
                dataModel.addTableModelListener (this);
        }


        private UComboBox getComboBoxFor (Attribute[] array)
        {
                UComboBox temp = new UComboBox (array);
                temp.setEditable (false);
                return temp;
        }

        protected AttributeMaps getAttributeMap()
        {
                return ElementDefaults.getAttributeMap (uiModel);
        }

        protected Attribute[] getAttributeArray (String attributeName)
        {
                return (getAttributeMap().getAttributeArray (attributeName));
        }


        /**
         * Gives the column at columnIdx a non-editable combo box whose choices are the attribute
         * array stored under attrMapName in the element defaults.
         */
        protected void setAttrCellEditor (int columnIdx, String attrMapName)
        {
                TableColumn col = table.getColumn (dataModel.columnNames[columnIdx]);
                Attribute[] attrs = getAttributeArray (attrMapName);
                UComboBox    combo = getComboBoxFor (attrs);
                col.setCellEditor (new DefaultCellEditor (combo));
                col.sizeWidthToFit();
        }


        protected void registerWithModel()
        {
                // The base class registers first; each line model is then observed so its updates
                // reach update().
                super.registerWithModel();
                if (lineModels == null)
                        return;

                for (int i = 0; i < numLines; i++)
                        lineModels[i].addObserver (this);
        }

        protected void unRegisterWithModel()
        {
                if (lineModels == null)
                        return;

                for (int i = 0; i < numLines; i++)
                        lineModels[i].deleteObserver (this);
        }


        public void update (Observable observed, Object arg)
        {
                // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a refresh;
                // any other notification is ignored.
                if ((!(arg instanceof Integer)) || !((Integer)arg).equals (ModelUpdateType.CHANGED))
                        return;
                if (db.on())
                        db.println ("Got an Update Message for " + observed);
                // The Runnable handed to requestRefresh refreshes only the row of the line that
                // changed, not the whole table.
                requestRefresh (observed, getRefreshThread (observed));
        }

        private Runnable getRefreshThread (final Observable observed)
        {
                return (new Runnable() {
                        public void run()
                        {
                                refreshLine (observed);
                        }
                });
        }

        protected void refreshLine (Observable observed)
        {
                int numLines = lineModels.length;
                // The position of the observed model in the line array is also its row index in
                // the table model; indexOf compares with equals.
                int lineIdx = Arrays.asList (lineModels).indexOf (observed);
                if (lineIdx != -1)
                {
                        if (db.on())
                                db.println ("Refreshing Line " + lineIdx);
                        // Reloads just that row; when the model is not in the array, the code only
                        // logs.
                        dataModel.refreshLineFromModel (lineIdx);
                }
                else
                {
                        if (db.on())
                                db.println ("In FcmrPortProvPane change Message cannot find Model " + observed);
                }
        }

        public void destroy()
        {
                // Observers are removed first so no refresh can reach the table model after it is
                // destroyed below.
                unRegisterWithModel();
                if (dataModel != null)
                {
                        dataModel.removeTableModelListener (this);
                        dataModel.destroy();
                        dataModel = null;
                }
                // Column preferences are saved before the base class tears the page down.
                TablePropertyMgr.setColumnPrefs (table, getClass().getName());
                super.destroy();
        }


        public void tableChanged (TableModelEvent event)
        {
                // Mirrors the table model's state: any pending edit marks the page dirty, and none
                // clears it.
                if (dataModel.isDirty())
                        setDirty();
                else
                        resetDirty();
        }


        protected boolean queryRemainDirty()
        {
                // Returns true unconditionally.
                return true;
        }

        public void applyChangesToModel() throws Exception
        {
                // Warnings are gathered first so that one yes/no dialog covers every side effect
                // of the apply.
                StringBuffer warning = new StringBuffer();
                boolean needsConfirm = false;
                if (AdminState.adminStateChangedToFormOfOOS (dataModel, lineModels))
                {
                        // A change to an out-of-service form of admin state needs an explicit
                        // confirmation, so needsConfirm also adds the severity message below;
                        // terms is inherited from the base pane.
                        warning.append (AdminState.getBaseOosWarning (terms)).append ('\n');
                        needsConfirm = true;
                }
                // A loopback warning alone still triggers the dialog, because the warning text is
                // no longer empty, but it adds no severity message.
                if (AdminState.needRemoveLoopback (dataModel, lineModels))
                        warning.append ("Some lines will be removed from loopback since their new state does not allow loopback.").append ('\n');
                if (warning.length() != 0)
                {
                        if (needsConfirm)
                                warning.append (AdminState.getSevWarningMsg (dataModel, lineModels, false)).append ('\n');
                        // Answering no returns before applyToModel, so the edits stay in the table
                        // and the page stays dirty.
                        if (!SellatixDialog.yesNoDialog (this, warning.toString(), "Confirmation Dialog"))
                                return;
                }
                try
                {
                        dataModel.applyToModel();
                        // Dirtiness is cleared only after a successful apply; on every caught
                        // exception below the page stays dirty and an error dialog is shown.
                        resetDirty();
                }
                catch (CircuitExists e)
                {
                        ErrorMsg.displayError (this, EMC.EID_PORT_RATE_PROV_ERROR);
                        if (db.on) db.printStackTrace (e);
                }
                catch (InvalidState e)
                {
                        // The message parameter is "not " followed by the disabled-state term of
                        // the node's TDM terminology.
                        ErrorMsg.displayError (this, EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1, "not " +
                                               AdminState.getAdminTermDSBLD (getUiModel().getNodeModel().getTDMTerminology()));
                        if (db.on) db.printStackTrace (e);
                }
                catch (ProvisionError e)
                {
                        ErrorMsg.displayError (this, EMC.EID_UNDEFINED_MEDIA_DISALLOWS_CHANGE);
                        if (db.on) db.printStackTrace (e);
                }
                catch (Exception e)
                {
                        ErrorMsg.displayDetailed (this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
                        if (db.on) db.printStackTrace (e);
                }

        }


        //update the table from the current cardModel
        public void refreshFromModel() throws Exception
        {
                // Reloads every row from the line models and clears dirtiness, dropping any
                // unapplied edits.
                dataModel.refreshFromModel();
                resetDirty();
        }


        /**
         * Table that swaps the media-type editor per row; every other cell uses the editor UTable
         * would give it.
         */
        private class MutableEditorTable extends UTable
        {
                // media type editors for distance-extension and line-rate modes
                private DefaultCellEditor lineRateMediaTypeEditor;
                private DefaultCellEditor distExMediaTypeEditor;

                public MutableEditorTable (FcmrPortTableModel model)
                {
                        super (model);

                        // The distance-extension list is stored under the media type's class name,
                        // and the line-rate list under the same name with the FCMR_NO_DIST_EXTN
                        // prefix.
                        Attribute[] temp = getAttributeArray (eFCMediaType.class.getName());
                        Attribute[] temp1 = getAttributeArray ("FCMR_NO_DIST_EXTN" + eFCMediaType.class.getName());
                        lineRateMediaTypeEditor = new DefaultCellEditor (getComboBoxFor (temp1));
                        distExMediaTypeEditor = new DefaultCellEditor (getComboBoxFor (temp));
                }

                //the media type column (model column 4) gets the editor matching the
                //distance-extension state of the card and line; other columns use the default
                public TableCellEditor getCellEditor (int row, int col)
                {
                        // Both flags start true and keep whatever value they held when an
                        // exception was thrown. For example, if the card is in distance-extension
                        // mode and the line lookup throws, lineDist stays true and the
                        // distance-extension editor is used.
                        boolean mode = true;
                        boolean lineDist = true;

                        try
                        {
                                mode = isDistExtensionMode ();
                                // The row index is used directly as the index into lineModels; a
                                // null entry counts as distance extension off.
                                lineDist = (lineModels[row] == null ? false : lineModels[row].isDistExtensionEnabled ());
                        }
                        catch (NoSuchInterface nsi)
                        {
                                if (db.on())
                                        db.println ("No Such Interface");
                        }
                        catch (WrongInterfaceType wit)
                        {
                                if (db.on())
                                        db.println ("Wrong Interface type");
                        }
                        // Converting to the model index keeps the special editor on the media-type
                        // column even after the user drags columns into a new order.
                        int modelCol = convertColumnIndexToModel (col);
                        if (modelCol == 4)
                        {
                                // The distance-extension list is offered only when both the card
                                // and this line have distance extension on; otherwise the
                                // line-rate list is used.
                                if (mode && lineDist)
                                        return (distExMediaTypeEditor);
                                else
                                        return (lineRateMediaTypeEditor);
                        }

                        return (super.getCellEditor (row, col));
                }

        }


        /**
         * Takes the first line's module model as the card for all rows; returns false when there
         * are no lines or that lookup fails, and true only when the card's oper mode is
         * OPER_MODE_FCMR_DIST_EXTN.
         */
        private boolean isDistExtensionMode ()
        {
                if ((lineModels == null) ||
                                (lineModels.length == 0))
                        return false;
                ModuleModel modelRef = null;
                try
                {
                        modelRef = lineModels[0].getModuleModel();
                }
                catch (AbstractCmsNoSuchEntityException ace)
                {
                        if (db.on())
                                db.println ("No Such Entity");
                        return false;
                }

                if (modelRef.getCardOperMode() == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN)
                        return true;

                return false;
        }


        /**
         * Uses the same first-line module lookup; returns true only when that module model is an
         * FcmrModuleModel, and false when there are no lines or the lookup fails.
         */
        private boolean isFcmrCard()
        {
                if ((lineModels == null) ||
                                (lineModels.length == 0))
                        return false;
                ModuleModel modelRef = null;
                try
                {
                        modelRef = lineModels[0].getModuleModel ();
                }
                catch (AbstractCmsNoSuchEntityException ace)
                {
                        if (db.on())
                                db.println ("No Such Entity");
                        return false;
                }

                if (modelRef instanceof FcmrModuleModel)
                        return true;

                return false;
        }
}
