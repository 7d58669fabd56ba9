/*
 * A Swing card view that lays out, on a GridBag grid, an ETHER label with its Ethernet port
 * graphics, a filler, and then a POS or RPR label with its POS port graphics. The whole layout
 * runs either down columns or across rows, depending on pci.positionPortsVertically. The module
 * model is observed only when it supports RPR; on CHANGED updates the label is switched between
 * POS and RPR text. Alarm updates recolour the card and then each port from cardAlarmStore. In
 * mapper mode, paint links each Ethernet port to the POS port at the same index with a
 * double-headed arrow.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.shelf.CardView;
import sellatix.util.SDebug;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ML2CardView extends CardView {

   private static final SDebug db = new SDebug("ML2CardView");

   private ModuleModel model = null;

   private PortModel[] etherPortModels = null;

   private PortModel[] posPortModels = null;

   /**
    * Parallel to etherPortModels: entry i shows etherPortModels[i]. posPorts pairs with
    * posPortModels the same way.
    */
   private MLPortGraphic[] etherPorts = null;

   private MLPosPortGraphic[] posPorts = null;

   /**
    * When true, paint draws the Ethernet-to-POS arrows.
    */
   private boolean isMapper = false;

   /**
    * Kept so that RPR updates can change its text later.
    */
   private JLabel posLbl = null;

   public ML2CardView(ModuleModel eqpmt, PortModel[] etherPorts, PortModel[] posPorts) {
      this(eqpmt, etherPorts, posPorts, false);
   }

   public ML2CardView(ModuleModel eqpmt, PortModel[] etherPorts, PortModel[] posPorts, boolean isMapper) {
      super(eqpmt);
      model = eqpmt;
      this.etherPortModels = etherPorts;
      this.posPortModels = posPorts;
      this.isMapper = isMapper;
      // The observer is added before addPorts runs, so an update can arrive while posLbl is still
      // null. dispose removes the observer under the same condition.
      if (eqpmt.supportsRPR()) {
         eqpmt.addObserver(this);
      }
      addPorts();
   }

   /*
    * @see sellatix.cms.ui.shelf.CardView#getPorts()
    */
   @Override
   protected List getPorts() {
      // Not used by this view
      return new ArrayList();
   }

   @Override
   protected void addPorts(boolean isEast) {
      // Not used by this view
   }

   private JLabel rprPosLabel() {
      // The text is chosen at build time. Later mode changes come through update.
      String text = model.isRPRMode() ? "RPR" : "POS";
      return new JLabel(text);

   }

   /**
    * Moves past the port group along the layout axis, places the filler, and moves on again so the
    * next label starts its own line. Horizontally, the ETHER row is 0, the filler row is 1 and the
    * POS row is 2, each starting at x 0. Vertically, the columns advance the same way and the row
    * resets to 0.
    */
   private void setGbc(GridBagConstraints gbc, JPanel filler) {
      if (pci.positionPortsVertically()) {
         gbc.gridx++;
         gbc.gridy = 0;
         add(filler, gbc);
         gbc.gridx++;
      } else {
         gbc.gridx = 0;
         gbc.gridy++;
         add(filler, gbc);
         gbc.gridy++;
      }
   }

   /**
    * Sets the proper filler size for vertical positioning
    * 
    * @param filler - JPanel set of filler to fill out the modulePanel
    */
   private void setPreferredFillerSize(JPanel filler) {
      if (pci.positionPortsVertically()) {
         // The 20-pixel gap lies along the axis that separates the two groups: width when ports
         // are stacked vertically, height otherwise.
         filler.setPreferredSize(new Dimension(20, 0));
      } else {
         filler.setPreferredSize(new Dimension(0, 20));
      }
   }

   /**
    * Adds the ethernet ports and the pos ports.
    */
   protected void addPorts() {

      // Sized to the models and filled in by addPortsToCard and addPosPortsToCard.
      etherPorts = new MLPortGraphic[etherPortModels.length];
      posPorts = new MLPosPortGraphic[posPortModels.length];

      GridBagConstraints gbc = new GridBagConstraints();
      JPanel filler = new JPanel();
      setPreferredFillerSize(filler);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(2, 3, 2, 2);

      // Add labels and create port graphic objects.
      JLabel ethLbl = new JLabel("ETHER");
      add(ethLbl, gbc);

      // The label takes cell 0 along the axis, and ports take cells 1 to n.
      addPortsToCard(etherPortModels, etherPorts, gbc);

      //Adds the correct filler for either horizontal or vertical positioning
      setGbc(gbc, filler);

      posLbl = rprPosLabel();
      add(posLbl, gbc);

      addPosPortsToCard(posPortModels, posPorts, gbc);
      repaint();
   }

   private void addPortsToCard(PortModel[] portModels, MLPortGraphic[] portGraphics, GridBagConstraints gbc) {
      for (int i = 0; i < portModels.length; i++) {
         PortModel portModel = portModels[i];
         // Each graphic is given the port's own number, not its array index.
         portGraphics[i] = new MLPortGraphic(this, portModel, portModel.getPort());
         //Chooses correct axis to position the port
         if (pci.positionPortsVertically()) {
            gbc.gridy = (i + 1);
         } else {
            gbc.gridx = (i + 1);
         }
         add(portGraphics[i], gbc);
      }
      // Sets the initial colours, since no alarm update may have arrived yet.
      updatePortAlarmColor(portModels, portGraphics);
   }

   private void addPosPortsToCard(PortModel[] portModels, MLPosPortGraphic[] portGraphics, GridBagConstraints gbc) {
      for (int i = 0; i < portModels.length; i++) {
         PortModel portModel = portModels[i];
         portGraphics[i] = new MLPosPortGraphic(this, portModel, portModel.getPort());
         //Chooses correct axis to position the port
         if (pci.positionPortsVertically()) {
            gbc.gridy = (i + 1);
         } else {
            gbc.gridx = (i + 1);
         }
         add(portGraphics[i], gbc);
      }
      // The POS graphics array is passed where an MLPortGraphic array is expected, so the same
      // colour routine serves both groups.
      updatePortAlarmColor(portModels, portGraphics);
   }

   /**
    * This method is responsible for the following: <br>
    * 1. whenever there is any alarm change it notifies the base class to update
    * the alarm color of the card. <br>
    * 2. when there is any RPR change related to edit ingress/egress port.
    * 
    * @param o - the observable object that has changed
    * @param arg - the argument on the change
    */
   @Override
   public void update(Observable o, Object arg) {
      if (arg instanceof AlarmStatus) {
         AlarmStatus alarmStatus = (AlarmStatus) arg;
         int severity = alarmStatus.getHighestSeverity();
         // The card is coloured by the highest severity, then every port in both groups is
         // refreshed.
         setAlarmColor(severity);
         updatePortAlarmColor(etherPortModels, etherPorts);
         updatePortAlarmColor(posPortModels, posPorts);
      } else if (o instanceof ModuleModel) {
         IModuleModel model = (IModuleModel) o;
         if (model.supportsRPR()) {
            // Only Integer CHANGED updates are acted on, and the label is reset only when
            // RprHelper reports that its current text no longer fits.
            if ((arg instanceof Integer) && arg.equals(ModelUpdateType.CHANGED)) {
               if ((posLbl != null) ? RprHelper.needsLabelChange(model, posLbl.getText()) : false) {
                  posLbl.setText(RprHelper.getPosRPRLabel(model));
               }
            }
         }
      }
   }

   private void updatePortAlarmColor(PortModel[] portModels, MLPortGraphic[] portGraphics) {
      if (portModels != null && portGraphics != null) {
         for (int i = 0; i < portModels.length; i++) {
            PortModel pm = portModels[i];
            // A null status is logged at severe level and leaves that port's colour unchanged.
            IAlarmStatus portStatus = cardAlarmStore.getEntityAlarmStatus(pm);

            if (portStatus != null) {
               portGraphics[i].setAlarmState(portStatus.getHighestSeverity());
            } else {
               db.severe("null portAlarmStatus for port " + pm.getPort() + ", eqType " + pm.getEqType());
            }
         }
      }
   }

   @Override
   public void paint(Graphics g) {
      super.paint(g);
      // Arrows are drawn only when both groups have the same length, pairing ports by index.
      if (isMapper && etherPorts != null && posPorts != null && (etherPorts.length == posPorts.length)) {
         for (int i = 0; i < etherPorts.length; i++) {
            drawDoubleHeadedArrow(g, etherPorts[i].getBounds(), posPorts[i].getBounds());
         }
      }
   }

   @Override
   public void dispose() {
      // The loops skip nulls, since dispose can run before the arrays are fully filled.
      if (etherPorts != null) {
         for (int i = 0; i < etherPorts.length; i++) {
            MLPortGraphic ep = etherPorts[i];
            if (ep != null) {
               ep.dispose();
            }
         }
      }
      if (posPorts != null) {
         for (int i = 0; i < posPorts.length; i++) {
            MLPosPortGraphic ep = posPorts[i];
            if (ep != null) {
               ep.dispose();
            }
         }
      }
      if ((model != null) && model.supportsRPR()) {
         model.deleteObserver(this);
      }
      super.dispose();
   }
}
