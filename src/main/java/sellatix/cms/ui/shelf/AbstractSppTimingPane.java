/*
 * Provides the shared base of the SPP timing provisioning page. Subclasses supply the general
 * timing box and, optionally, a timing standard box. This class adds a grid of reference-list
 * combo boxes: one column per timing output (NE plus up to two BITS outputs), with refCount rows
 * each. Each column is a SyncRefs object that loads candidates from the SynchronizationModel,
 * keeps choices packed toward the top, and writes the chosen entity indices back through
 * setRefSources. The UI is built on page entry, after which the pane observes both the sync model
 * and the element models. A synchronized applying-changes flag lets refreshes be skipped during an
 * apply while remembering that one was missed.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eResQualityLevel;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.BadReference;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.InvalidClockSource;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SyncInvalidAisThreshold;
import sellatix.cms.model.SyncInvalidCoding;
import sellatix.cms.model.SyncInvalidExternalRefSource;
import sellatix.cms.model.SyncInvalidFacility;
import sellatix.cms.model.SyncInvalidFormat;
import sellatix.cms.model.SyncInvalidProvisioningForMode;
import sellatix.cms.model.SyncInvalidRefSource;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.SyncRefSourceCombinationMaximumExceeded;
import sellatix.cms.model.SyncSourceAlreadyDefinedForSlot;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TimingEntityComparator;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Map;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class AbstractSppTimingPane extends NodeProvPane
{

   /**
    * Begins an apply; until stopApplyingChanges runs, SyncRefs.refreshFromModel skips its reload.
    */
   public synchronized void startApplyingChanges()
   {

      _applyingChanges = true;
   }

   /**
    * Reports whether an apply is in progress and, if one is, also records that a refresh was
    * requested and skipped, so this query has a side effect.
    */
   public synchronized boolean applyingChanges()
   {

      if (_applyingChanges)
         _missedUpdate = true;
      return _applyingChanges;
   }

   /**
    * Ends an apply and returns whether any refresh was skipped meanwhile, clearing both flags; a
    * true result tells the caller the boxes may be stale and need reloading.
    */
   public synchronized boolean stopApplyingChanges()
   {

      boolean result = _missedUpdate;
      _applyingChanges = false;
      _missedUpdate = false;
      return result;
   }

   /**
    * Number of reference slots per list; every SyncRefs box array and the grid rows are sized by
    * it.
    */
   protected final int refCount = 3;
   protected static final String[] generationChoices = new String[] { "Generation 1", "Generation 2" };

   /**
    * Index-aligned with g1ResAsQuality: entry k here labels the level at entry k there, so both
    * 8-entry arrays must change together.
    */
   protected static final String[] g1ResAsChoices = new String[] { "PRS < RES", "STU < RES < PRS", "ST2 < RES < STU",
      "ST3 < RES < ST2", "SMC < RES < ST3", "ST4 < RES < SMC", "RES < ST4", "RES = DUS" };

   protected static final eResQualityLevel[] g1ResAsQuality = new eResQualityLevel[] { eResQualityLevel.abovePRS,
      eResQualityLevel.aboveSTU, eResQualityLevel.aboveST2, eResQualityLevel.aboveST3, eResQualityLevel.aboveSMC,
      eResQualityLevel.aboveST4, eResQualityLevel.belowST4, eResQualityLevel.sameAsDUS };

   /**
    * Index-aligned with g2ResAsQuality, 10 entries each; the two added bands are the TNC and ST3E
    * ones.
    */
   protected static final String[] g2ResAsChoices = new String[] { "PRS < RES", "STU < RES < PRS", "ST2 < RES < STU",
      "TNC < RES < ST2", "ST3E < RES < TNC", "ST3 < RES < ST3E", "SMC < RES < ST3", "ST4 < RES < SMC",
      "RES < ST4", "RES = DUS" };

   protected static final eResQualityLevel[] g2ResAsQuality = new eResQualityLevel[] { eResQualityLevel.abovePRS,
      eResQualityLevel.aboveSTU, eResQualityLevel.aboveST2, eResQualityLevel.aboveTNC, eResQualityLevel.aboveST3E,
      eResQualityLevel.aboveST3, eResQualityLevel.aboveSMC, eResQualityLevel.aboveST4, eResQualityLevel.belowST4,
      eResQualityLevel.sameAsDUS };

   public static final int G1 = 1;
   public static final int G2 = 2;

   /**
    * Static, so one value is shared by every instance; init resets it to 0, which is neither G1
    * nor G2.
    */
   public static int generation = 0;
   /**
    * Equals the number of bands G2 inserts before the ST3 band, e.g. G1 index 3 (aboveST3) is G2
    * index 5 (aboveST3).
    */
   protected static final int g1ToG2Shift = 2;
   protected SynchronizationModel syncModel;
   private ElementModelsDelegate elementModels;

   protected JLabel tsLabel;
   protected JButton changeTS;
   protected JComboBox modeCB;
   protected JComboBox generationCB;
   protected JComboBox resAsCB;
   protected RevertiveBehaviorPanel syncRBP;
   protected sSyncConfig oldConfig;
   protected boolean lineTimed;
   /**
    * One column each for the NE list and the BITS-1 and BITS-2 outputs; they stay null unless
    * createRefListBox builds them for the node's output count.
    */
   protected SyncRefs neRef, ext1Ref, ext2Ref;

   protected eTimingMode timingMode;
   protected JPanel standardBox = null;
   /**
    * Guarded by the synchronized methods above; _missedUpdate is set only when a refresh is
    * skipped during an apply.
    */
   private boolean _applyingChanges;
   private boolean _missedUpdate;

   protected Map timingModeAttributeMap;

   protected EntityCellRenderer entityCellRenderer;

   /**
    * One column of refCount combo boxes for a single reference list; it listens to its own boxes
    * and moves selections between them and the SynchronizationModel.
    */
   protected class SyncRefs implements ActionListener
   {

      protected eRef ref;
      protected JComboBox[] refCB;

      public SyncRefs(eRef rf)
      {

         if (db.on())
            db.println("constructor");
         ref = rf;
         refCB = new JComboBox[refCount];
         // Overwrites the outer renderer field on every construction, so that field holds the
         // renderer of the last column built, while each column's boxes keep the one made here.
         entityCellRenderer = new EntityCellRenderer("slot ", true);

         for (int i = 0; i < refCount; i++)
         {
            refCB[i] = new JComboBox();
            refCB[i].setName(String.valueOf(i));
            refCB[i].addActionListener(this);
            refCB[i].setRenderer(entityCellRenderer);
            enableComponent(refCB[i]);
         }
      }

      public JComboBox getRefCB(int i)
      {

         return refCB[i];
      }

      /**
       * The filler entry meaning no reference in a slot: the internal clock for the NE list, the
       * no-clock entry for the BITS lists.
       */
      private Object getDefaultRef(eRef rf)
      {
         Object defaultRef = null;
         if (rf == eRef.NE)
            defaultRef = syncModel.getInternalClockReference();
         else
            defaultRef = syncModel.getNoClockReference();
         return defaultRef;
      }

      /*************************************************************************
       * Update the selections in the CBs
       ************************************************************************/
      public void updateRefCBs()
      {
         // Reloads each box with the sorted candidates for the current timing mode and list,
         // re-selecting earlier non-default choices packed upward so gaps close. Example with the
         // default sorting first: [A, default, B] becomes [A, B, default]; slot 0 keeps A, slot 1
         // falls to the default, then B from slot 2 is selected into slot 1 and slot 2 shows the
         // first entry.
         db.info("enter updateRefCBs");
         try
         {

            Object list[] =
               syncModel.getRefCandidates(timingMode, ref);

            TimingEntityComparator comparator =
               new TimingEntityComparator(syncModel);

            // Sorted once before the loop so all slots share one ordering.
            Arrays.sort(list, comparator);

            Object defaultRef = getDefaultRef(ref);

            int firstAvailablePosition = 0;

            for (int i = 0; i < refCount; i++)
            {
               // When pci.is600() holds, the third slot offers only the default entry, so nothing
               // else can be chosen there.
               Object[] tempList = list;
               if (pci.is600() && i == 2)
               {
                  tempList = new Object[1];
                  tempList[0] = defaultRef;
               }
               // Listeners are detached while models and selections change so these programmatic
               // selections do not run actionPerformed, which would mark the page dirty and
               // rewrite later slots.
               refCB[i].removeActionListener(this);
               if (firstAvailablePosition != i) // if we changing positions then other panels
                   // must be re-selected.
                  refCB[firstAvailablePosition].removeActionListener(this);
               Object selected = refCB[i].getSelectedItem();
               db.fine("Selected is : " + selected);
               // A DefaultComboBoxModel built from a non-empty array selects its first entry,
               // which is why the old choice was read beforehand and is re-applied, possibly to an
               // earlier slot.
               refCB[i].setModel(new DefaultComboBoxModel(tempList));
               // setSelectedItem on a non-editable box leaves the selection alone for an item
               // absent from the new model, so a choice no longer offered is dropped.
               if (selected != null
                  && !selected.equals(defaultRef))
               {
                  db.fine("selecting for :  " + firstAvailablePosition + " " + selected);
                  refCB[firstAvailablePosition].setSelectedItem(selected);
               }
               selected = refCB[firstAvailablePosition].getSelectedItem();
               db.fine("new selection for :  " + firstAvailablePosition + " " + selected);
               if (firstAvailablePosition != i
                  && firstAvailablePosition < refCB.length)
                  refCB[firstAvailablePosition].addActionListener(this);
               refCB[i].addActionListener(this);
               // The packing position advances only when the target slot ended up holding a
               // non-default item, so later choices fill the gap.
               if (selected != null
                  && !selected.equals(defaultRef))
               {

                  firstAvailablePosition++;
               }
               db.info("ref=" + ref.value() + ", refCB[" + i + "]="
                  + refCB[i].getSelectedItem() + ", firstAvailable=" + firstAvailablePosition);

            }
         }
         catch (AbstractCmsIOException ace)
         {
            // A model failure is only logged; the boxes are not reset.
            if (db.on())
               db.printStackTrace(ace);
         }
      }

      /*************************************************************************
       * Reacts to a selection change. if a selection for the clock ref, the
       * selection must be the last one.
       ************************************************************************/
      public void actionPerformed(ActionEvent ae)
      {
         // After any selection event, every slot below the first one showing the default is forced
         // back to the default, e.g. [A, default, B] becomes [A, default, default], so a list
         // never continues past a gap.
         Object src = ae.getSource();

         Object defaultRef = getDefaultRef(ref);

         boolean defaultFound = false;
         for (int i = 0; i < refCB.length; i++)
         {

            if (defaultFound)
            {
               // Detaching first keeps this programmatic change from re-entering actionPerformed.
               refCB[i].removeActionListener(this);
               refCB[i].setSelectedItem(defaultRef);
               refCB[i].addActionListener(this);
            }
            else
            {
               if (defaultRef.equals(refCB[i].getSelectedItem()))
                  defaultFound = true;
            }
         }
         // The page is marked dirty on every event, including ones that changed nothing.
         setDirty();
      }

      /**
       * Sends the leading run of real selections to the model as entity indices, then reloads the
       * boxes from the model.
       */
      public void setRefSources()
      {
         if (db.on())
            db.println("enter setRefSources");

         // Example: selected indices [2, 5, 0] yield a two-entry list; [0, 3, 1] yield an empty
         // list even though later slots hold choices.
         int i = 0;
         for (; i < refCount; ++i)
            if (refCB[i].getSelectedIndex() <= 0)
               break; /* quit at first none or clock entry */

         int[] list = new int[i];
         for (int j = 0; j < i; ++j)
         {
            // The cast relies on every entry above index 0 being an EntityModel.
            list[j] = ((EntityModel)refCB[j].getSelectedItem()).getEntityIndex();
            if (db.on())
               db.println("list[" + j + "]=" + Integer.toHexString(list[j]));
         }
         try
         {

            // Each known rejection maps to its own warning or error message; the catches go from
            // specific causes down to the general AbstractCmsIOException, which is also logged.
            syncModel.setRefSources(ref, list);
         }
         catch (BadReference cr)
         {

            /* The references selected aren't usable for the timing mode */
            if (timingMode == eTimingMode.EXT_TIME)
               ErrorMsg.displayWarning(AbstractSppTimingPane.this,
                  EMC.WID_EXT_TIMING_REF_UNUSABLE);
            else
               ErrorMsg.displayWarning(AbstractSppTimingPane.this,
                  EMC.WID_NONEXT_TIMING_REF_UNUSABLE);
         }
         catch (SyncProvBusy spb)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_CANNOT_CHANGE_TIMING_WITH_FORCE);
         }
         catch (InvalidClockSource ice)
         {

            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_TIMING_INVALID_CLOCK);
         }
         catch (SyncInvalidAisThreshold ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "AIS threshold.");
         }
         catch (SyncInvalidCoding ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "line coding.");
         }
         catch (SyncInvalidFacility ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "facility type.");
         }
         catch (SyncInvalidFormat ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "format or facility type/framing combination.");
         }
         catch (SyncInvalidExternalRefSource ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "timing reference.\nInvalid external timing reference.");
         }
         catch (SyncRefSourceCombinationMaximumExceeded ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "timing reference.\nThe maximum number of references allowed in a combination of timing reference types has been exceeded.\nFor example,"
               + " the sum of BITS and DS1 timing sources might exceed the maximum allowed.");
         }
         catch (SyncSourceAlreadyDefinedForSlot ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_TIMING_REF_ALREADY_USED);
         }
         catch (SyncInvalidRefSource ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "timing reference.");
         }
         catch (SyncInvalidProvisioningForMode ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_PROVISIONING_PARAM_1, "timing mode.");
         }
         catch (SyncProvError ex)
         {
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_GENERIC_PROV_ERROR);
         }
         catch (AbstractCmsIOException ace)
         {
            if (db.on())
               db.printStackTrace(ace);
            ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_GENERIC_PROV_ERROR);
         }
         // Runs after success and after every caught failure, so the boxes return to what the
         // model actually holds.
         refreshFromModel();
         if (db.on())
            db.println("leave setRefSources");
      }

      /**
       * Selects the model's current references into the boxes in order and resets the rest to
       * index 0, unless an apply is in progress.
       */
      public void refreshFromModel()
      {
         // This check also records a missed update, which stopApplyingChanges later reports.
         if (applyingChanges())
         {
            if (db.on())
               db.println("ASTP skipped refresh while applying changes");

         }
         else
         {
            if (db.on())
               db.println("enter ASTP.refreshFromModel");
            EntityModel list[] = null;
            try
            {
               list = syncModel.getRefEntities(ref);
            }
            catch (NoSuchInterface nsi)
            {
               // not expected here; fall back to an empty list
               db.println("Caught unexpected exception in refreshFromModel");
               if (db.on())
                  db.printStackTrace(nsi);

               // An empty list sends every slot to index 0 below.
               list = new EntityModel[0];
            }
            catch (AbstractCmsIOException ace)
            {
               if (db.on())
                  db.printStackTrace(ace);
               // Other model failures leave the selections unchanged.
               return;
            }
            // Entities beyond refCount are ignored; with fewer, the next loop resets the remaining
            // slots, e.g. two entities leave slot 2 at index 0.
            int top = Math.min(refCount, list.length);
            for (int i = 0; i < top; ++i)
            {

               // Listeners stay attached here, and JComboBox notifies them on each programmatic
               // selection, so actionPerformed runs and marks the page dirty.
               refCB[i].setSelectedItem(list[i]);
               if (db.on())
                  db.println("list[" + i + "]=" + list[i]);
            }

            for (int i = list.length; i < refCount; ++i)
               refCB[i].setSelectedIndex(0);

            if (db.on())
               db.println("leave ASTP.refreshFromModel");
         }
      }

      /**
       * Detaches the column from its boxes and empties their models; the cast holds because both
       * the default JComboBox model and those set in updateRefCBs are DefaultComboBoxModel.
       */
      public void destroy()
      {
         entityCellRenderer = null;
         for (int i = 0; i < refCount; i++)
         {

            refCB[i].removeActionListener(this);
            ((DefaultComboBoxModel)refCB[i].getModel()).removeAllElements();
         }
      }
   }

   /**
    * Only stores the models; no components or observers are created until init runs from
    * enteringPage.
    */
   public AbstractSppTimingPane(String title, TabbedView tv, SynchronizationModel sm, ElementModelsDelegate elementDelegate)
   {
      super(title, tv);
      syncModel = sm;
      elementModels = elementDelegate;
      _applyingChanges = false;
      _missedUpdate = false;
   }

   /*************************************************************************
    * Create the Timing GUI box. this is a producer method that subclasses
    * implement to supply this component
    ************************************************************************/
   public abstract JPanel createGeneralTimingBox();

   /*************************************************************************
    * Create the Timing Standard GUI box. this is a producer method that allows
    * subclasses to override this component creation
    ************************************************************************/
   public JPanel createTimingStandardBox()
   {
      // Returning null, as here, makes init leave the standard box out.
      return null;
   }

   public void enteringPage() throws Exception
   {
      // The page is built only while modeCB is null; init does not assign modeCB itself, so
      // building happens once only if the general timing box sets it.
      if (modeCB == null)
         init();

      super.enteringPage();
   }

   protected void init()
   {
      if (db.on())
         db.println("init: start");

      timingModeAttributeMap = pci.getTimingModeAttributeMap();

      // Resets the shared static value for all panes of this class.
      generation = 0;
      setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

      // Boxes stack top to bottom: optional standard box, general timing box, then the reference
      // lists.
      JPanel timingContent = createVerticalPanel(null);
      standardBox = createTimingStandardBox();
      if (standardBox != null)
         timingContent.add(standardBox);
      timingContent.add(createGeneralTimingBox());
      timingContent.add(createRefListBox(parentTV));

      UScrollPane scroller = new UScrollPane(timingContent);
      scroller.setPreferredSize(TabbedView.TABBED_VIEW_DIM);

      add(scroller);

      // Observers are added after the boxes are built, so notifications start only once the
      // columns exist.
      syncModel.addObserver(this);
      addElementModelsObserver();
      if (db.on())
         db.println("init: finish");
   }

   /**
    * A registration failure is logged and otherwise ignored; the page then receives no
    * element-model updates.
    */
   private void addElementModelsObserver()
   {
      try
      {
         elementModels.addObserver(this);
      }
      catch (Exception ex)
      {
         if (db.on())
            db.printStackTrace(ex);
      }
   }

   private void deleteElementModelsObserver()
   {
      if (elementModels != null)
         elementModels.deleteObserver(this);
   }

   /**
    * Element-model changes queue a rebuild of the candidate lists on the Swing event thread;
    * sync-model changes go through requestRefresh; other observables are ignored.
    */
   public void update(Observable obs, Object o)
   {
      // element models changed: rebuild the reference selectors
      if (obs instanceof ElementModelsDelegate)
      {
         SwingUtilities.invokeLater(new UpdateSelectors(this));
      }
      else if (obs instanceof SynchronizationModel)
         requestRefresh(this, null);
   }

   /**
    * Static, so it reaches the pane only through its own field, which run clears afterward; each
    * column that exists is rebuilt.
    */
   private static class UpdateSelectors implements Runnable
   {
      AbstractSppTimingPane _timing;

      UpdateSelectors(AbstractSppTimingPane timing)
      {
         _timing = timing;
      }

      public void run()
      {
         if (_timing.neRef != null)
         {
            _timing.neRef.updateRefCBs();
         }
         if (_timing.ext1Ref != null)
         {
            _timing.ext1Ref.updateRefCBs();
         }
         if (_timing.ext2Ref != null)
         {
            _timing.ext2Ref.updateRefCBs();
         }
         _timing = null;
      }
   }

   /**
    * Lays out a header row and refCount rows: a narrow label column at x=0, then a column three
    * cells wide per list. With three outputs the headers sit at x=1 (NE), x=4 (BITS-1) and x=7
    * (BITS-2).
    */
   protected JPanel createRefListBox(TabbedView tv)
   {
      JPanel ret = new JPanel(null);

      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      ret.setLayout(gb);

      ret.setBorder(BorderFactory.createTitledBorder("Reference Lists"));

      // The NE and BITS-1 columns are built only when more than one timing output is reported, and
      // BITS-2 only when more than two are.
      if (pci.getNumberOfTimingOutRef() > 1)
      {
         neRef = new SyncRefs(eRef.NE);
         ext1Ref = new SyncRefs(eRef.EXT_1);
      }

      if (pci.getNumberOfTimingOutRef() > 2)
         ext2Ref = new SyncRefs(eRef.EXT_2);

      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 0;
      c.gridy = 0;
      c.gridwidth = 1;
      c.gridheight = 1;
      // Weights of .1 for labels and .3 per list split extra width 1:3 between the label and each
      // column.
      c.weightx = .1;
      ret.add(new JLabel(""), c);

      c.gridx += 1;
      c.gridwidth = 3;
      c.weightx = .3;
      ret.add(new JLabel("NE Reference"), c);

      if (pci.getNumberOfTimingOutRef() > 1)
      {
         c.gridx += 3;
         c.gridwidth = 3;
         c.weightx = .3;
         ret.add(new JLabel("BITS-1 Out"), c);
      }

      if (pci.getNumberOfTimingOutRef() > 2)
      {
         c.gridx += 3;
         c.gridwidth = 3;
         c.weightx = .3;
         ret.add(new JLabel("BITS-2 Out"), c);
      }

      for (int i = 0; i < refCount; i++)
      {
         c.gridx = 0;
         // Each row moves down one and restarts at x=0, giving Ref-1 to Ref-3 at y=1 to 3.
         c.gridy += 1;
         c.gridwidth = 1;
         c.weightx = .1;
         ret.add(new JLabel("Ref-" + (i + 1) + ": "), c);

         c.gridx += 1;
         c.gridwidth = 3;
         c.weightx = .3;
         ret.add(neRef.getRefCB(i), c);

         if (pci.getNumberOfTimingOutRef() > 1)
         {
            c.gridx += 3;
            c.gridwidth = 3;
            c.weightx = .3;
            ret.add(ext1Ref.getRefCB(i), c);
         }

         if (pci.getNumberOfTimingOutRef() > 2)
         {
            c.gridx += 3;
            c.gridwidth = 3;
            c.weightx = .3;
            ret.add(ext2Ref.getRefCB(i), c);
         }
      }
      return ret;
   }

   /**
    * Full teardown runs only when the NE column exists; observers are removed first so no
    * notification reaches columns being destroyed, and a second call reaches only super.destroy
    * because neRef is then null.
    */
   public void destroy()
   {
      if (neRef != null)
      {
         syncModel.deleteObserver(this);
         deleteElementModelsObserver();
         neRef.destroy();
         neRef = null;
         if (ext1Ref != null)
         {
            ext1Ref.destroy();
            ext1Ref = null;
         }
         if (ext2Ref != null)
         {
            ext2Ref.destroy();
            ext2Ref = null;
         }
         removeAll();
         syncModel = null;
         elementModels = null;
      }
      super.destroy();
   }

   /**
    * Child debug channel of AbstractShelfProvPane.db; every debug check in this file goes through
    * it.
    */
   protected static final SDebug db =
      new SDebug(AbstractShelfProvPane.db, "AbstractSppTimingPane");

   /**
    * Shows the same message as the SyncProvBusy case in setRefSources.
    */
   public void displayErrorDialog()
   {
      ErrorMsg.displayError(AbstractSppTimingPane.this, EMC.EID_CANNOT_CHANGE_TIMING_WITH_FORCE);
   }

   /**
    * Returns the help entry of the general timing page for any subclass that does not override it.
    */
   public CSHelpID getHelpID()
   {
      return CSHelpConst.SppTimingGeneralPane;
   }

}
