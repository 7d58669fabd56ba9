/*
 * Renders protection-group members in Swing lists and tables, adding the role, state and
 * protection details that the base EntityCellRenderer text lacks. An InterfaceModel value is
 * swapped for its port model before the base renderer formats it. overrideText then appends
 * details worked out from the original value. Modules get their role from their protection group,
 * plus equipment state and any non-normal protection state. Interfaces on a 1+1 or Y-cable element
 * get role, optimized side, active/standby, any protection operation and a service-state term.
 * getPortString extends an optics port's text with its reverse port.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IOpticsModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.YCableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;

import org.omg.CORBA.UNKNOWN;

/**
 * The list and table paths share the same swap-then-override sequence, so a change to how a value
 * is pre-processed must be made in both methods.
 */
public class PgMemberCellRenderer extends EntityCellRenderer {   
    private static final SDebug db = new SDebug("PgMemberCellRenderer");
    
    public PgMemberCellRenderer() {
        super("shelf ");
    }
    
    /* (non-Javadoc)
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
        // If getPortModel throws, cellObject stays null and the base renderer formats null for
        // that cell, while overrideText still receives the original InterfaceModel.
        Object cellObject = null;
        try {
            if (value instanceof InterfaceModel) {
                // render interfaces through their port model
                cellObject = ((InterfaceModel)value).getPortModel();
            } else {
                cellObject = value;
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("failed in getListCellRendererComponent");
                db.printStackTrace(e);
            }
        }
        // The cast assumes the base renderer returns a JLabel. overrideText is given value rather
        // than cellObject, because role and state lookups need the InterfaceModel, not its port
        // model.
        JLabel c = (JLabel) super.getListCellRendererComponent(list,
                                                               cellObject,
                                                               index,
                                                               isSelected,
                                                               cellHasFocus);
        overrideText(c, value);
        return c;
    }
        
    /**
     * In table
     */
    @Override
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column){              
        // Same substitution as the list path: a failed port lookup leaves cellObject null but
        // keeps the original value for the text override.
        Object cellObject = null;
        try {
            if (value instanceof InterfaceModel) {
                // render interfaces through their port model
                cellObject = ((InterfaceModel)value).getPortModel();
            } else {
                cellObject = value;
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("failed in getListCellRendererComponent");
                db.printStackTrace(e);
            }
        }
        JLabel c = (JLabel)super.getTableCellRendererComponent(table, 
                                                               cellObject,                          
                                                               isSelected,
                                                               hasFocus,
                                                               row, 
                                                               column);        
        overrideText(c, value);                                                
        // Only the table path forces opacity, so the label's background is painted in table cells.
        c.setOpaque(true);        
        return c;
    }
    
    /**
     * Appends role, state and protection information to the label text.
     */
    public static void overrideText(JLabel label, Object value) { 
        // All appended text is collected in sb and written back only at the end, so any early
        // return leaves the label with the base renderer's text alone.
        if (value instanceof ModuleModel) {
            ModuleModel module = (ModuleModel) value;
            ProtectionGroupModel pgMdl = module.getProtectionGroupModel();
            StringBuffer sb = new StringBuffer(label.getText());
            // The role is decided by object identity with the group's protect module. If it is the
            // same instance, ", Protect/" is appended, otherwise ", Working/". A missing group or
            // missing protect module gives ", <unknown role>/".
            if (pgMdl != null) {
                IModuleModel protectMdl = pgMdl.getProtectModuleModel();
                sb.append(protectMdl == null ? ", <unknown role>/" :
                          (module == protectMdl ? ", Protect/" : 
                           ", Working/"));
            } else {
                if (db.on()) db.println("Module has no PG: " + module);
                sb.append(", <unknown role>/");
            }            
            // state: up, down, admin down...
            eEqState state;
            // A failed state read returns before setText, which drops the role text already built
            // as well.
            try {
                state = module.getState();
            } catch (UNKNOWN e) {
                db.println("failed to getState in overrideText");
                return;
            } catch (AbstractCmsObjectNotExistException e1) {
                db.println("failed to getState in overrideText");
                return;
            }
            sb.append(ElementDefaults.eqStateToString(state));
            eProtectionState protState = module.getProtectionState();
            // The bracketed protection state is added only when it is not NORMAL; its text comes
            // from the module's attribute map, keyed by "protectionState" and the enum's numeric
            // value.
            if (protState != eProtectionState.NORMAL) {
                sb.append(" [");
                sb.append(ElementDefaults.getAttributeMap(module)
                          .getAttributeForVal("protectionState",protState.value()));
                sb.append("]");
            }
            // Example result: base text + ", Working/" + state string + " [" + protection-state
            // text + "]".
            label.setText(sb.toString());                
            
        } else if (value instanceof InterfaceModel) {
            InterfaceModel portMdl = (InterfaceModel)value;
            // The interface's entity index is later compared with the element's protect entity
            // index to pick Protect or Working.
            int entityIndex = portMdl.getIndex();
            ElementModel em = null;
            // If the element lookup throws, em stays null, which matches neither branch below and
            // reaches the final log-only else.
            try {
                em = portMdl.getElementModel();
            } catch (AbstractCmsNoSuchElementException ex) {
                db.printStackTrace(ex);
            }
            if (em instanceof OnePlusOneModel) {                
                StringBuffer sb = new StringBuffer(label.getText());
                OnePlusOneModel onePlusOneMdl = (OnePlusOneModel) em;
                int protectEntityIdx = 0;
                boolean is1plus1Opt;
                // Any exception in this block returns without setText. Because that catch returns,
                // is1plus1Opt is definitely assigned when it is read further down.
                try {
                    protectEntityIdx = onePlusOneMdl.getProtectEntityIndex();                    
                    sb.append(entityIndex == protectEntityIdx ? ", Protect" : ", Working");
                    
                    // append Primary or Secondary for Optimized 1+1
                    is1plus1Opt = onePlusOneMdl.getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_OPTIMIZED;
                    // Only optimized 1+1 puts "(Primary)" or "(Secondary)" between the role and
                    // the slash. For example, a protect entity on the primary side that is active
                    // yields ", Protect(Primary)/Active".
                    if (is1plus1Opt) {
                        eOnePlusOneOptimizedSide side = onePlusOneMdl.getOnePlusOneOptimizedSide(entityIndex);
                        if (side ==  eOnePlusOneOptimizedSide.OPTIMIZED_1P1_PRIMARY_SIDE) {
                            sb.append("(Primary)/");                            
                        } else if (side ==  eOnePlusOneOptimizedSide.OPTIMIZED_1P1_SECONDARY_SIDE) {
                            sb.append("(Secondary)/");                            
                        } else {
                            sb.append("/");
                        }
                    } else {
                        sb.append("/");
                    }
                    
                    boolean isActive = portMdl.isCurrentlyActive();
                    sb.append(isActive ? "Active" : "Standby");
                } catch (Exception e1) {
                    db.println("failed to get active in overrideText");
                    db.printStackTrace(e1);
                    return;
                }
                // A failed read of the protection operation is treated as CLEAR, so no bracketed
                // operation is shown, but the rest of the text is still set.
                eProtectionOp protOp;
                try {
                    protOp = onePlusOneMdl.getProtectionOp();
                } catch (Exception e) {
                    db.println("1+1 has bogus protection op");
                    db.printStackTrace(e);
                    protOp = eProtectionOp.CLEAR;
                }
                if (protOp != eProtectionOp.CLEAR) {
                    sb.append(" [");
                    // see if we need to display optimized terminology
                    if (is1plus1Opt) {
                        sb.append(ElementDefaults.protectionOpStringForOnePlusOneOpt(protOp.value()));
                    } else {
                        sb.append(ElementDefaults.protectionOpToString(protOp.value()));
                    }
                    sb.append("]");
                }
                // The service-state term comes from the element's terminology for this port; if it
                // fails, only this suffix is omitted.
                try {
                    sb.append(", " + onePlusOneMdl.getTDMTerminology(portMdl).getTermForServiceState(portMdl.getServiceSt().getType()));
                } catch (Exception e) {
                    db.println("1+1 invalid Service State");
                    db.printStackTrace(e);
                }
                label.setText(sb.toString());                    
                
            } else if (em instanceof YCableModel) {
                // Y-cable text follows the 1+1 layout without the optimized side or the optimized
                // wording of operations.
                StringBuffer sb = new StringBuffer(label.getText());
                YCableModel ycMdl = (YCableModel) em;
                int protectEntityIdx = 0;
                // As in the 1+1 branch, a failure here returns before setText, so the label keeps
                // only the base text.
                try {
                    protectEntityIdx = ycMdl.getProtectEntityIndex();
                    sb.append(entityIndex == protectEntityIdx ? ", Protect/" : ", Working/");
                    boolean isActive = portMdl.isCurrentlyActive();
                    sb.append(isActive ? "Active" : "Standby");
                } catch (Exception e1) {
                    db.println("failed to get active in overrideText");
                    db.printStackTrace(e1);
                    return;
                }
                eProtectionOp protOp;
                try {
                    protOp = ycMdl.getProtectionOp();
                } catch (Exception e) {
                    db.println("YCable has bogus protection op");
                    db.printStackTrace(e);
                    protOp = eProtectionOp.CLEAR;
                }
                if (protOp != eProtectionOp.CLEAR) {
                    sb.append(" [");
                    sb.append(ElementDefaults.protectionOpToString(protOp.value()));
                    sb.append("]");
                }
                try {
                    sb.append(", " + ycMdl.getTDMTerminology(portMdl).getTermForServiceState(portMdl.getServiceSt().getType()));
                } catch (Exception e) {
                    db.println("YCable/Splitter invalid Service State");
                    db.printStackTrace(e);
                }
                label.setText(sb.toString());                    
            } else {
                // Interfaces on other element types keep the base renderer's text unchanged.
                if (db.on()) db.println("No 1+1 or YCable element found for entity " + entityIndex);
            }
        }
    }    

    // overridden because for optics ports, need RX Port/TX Port or vice versa
    @Override
    public String getPortString(IEntityModel em, boolean isNE) {
        // The base result for em is computed first and returned as is when em is not an optics
        // port or when the reverse lookup fails.
        String portStr = super.getPortString(em, isNE, false);
        
        // see if there's a reverse port - append /RX if this is TX or vice versa
        if (em instanceof OpticsPortModel) {
            try {
                // getReversePort gives an entity index, not a model, so it is resolved through the
                // node's entity table before it can be formatted.
                int rx = ((IOpticsModel)((OpticsPortModel)em).getInterfaceModel()).getReversePort();
                
                // rx is the entity index of the reverse port
                // need to translate to entity model
                IEntityModel rxEm = em.getNodeModel().getEntityTable().getEntityModelByIndex(rx);
                String portStr2 = super.getPortString(rxEm, isNE, false);
                // Result format is "<this port>/<reverse port>", each part produced by the same
                // three-argument base call.
                portStr = portStr + "/" + portStr2;
            } catch (Exception ex) {
                // Any failure in the reverse lookup is logged and the plain port string is kept.
                SDebug.printStackTrace(ex);
            }
        }
        
        return portStr;
    }
    
}
