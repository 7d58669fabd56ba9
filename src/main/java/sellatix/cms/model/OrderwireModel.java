/*
 * Models an orderwire port whose settings are read from and written to the remote Orderwire
 * reference, through a CachedValue keyed by entityIndex. getDbSettings and setDbSettings convert
 * between sOrderwireConfig and OrderwireDbConfig using a conversion type that init() chooses from
 * the parent's class. Until init() runs, that int field holds its default of 0. toString builds a
 * label once and caches it, and getOhChannelType picks its channel number from that label.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.Orderwire;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sOrderwireConfig;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class OrderwireModel extends OhTermPortModel {
    private SettingsOrderwire settings;
    private String myString;
    
    class SettingsOrderwire extends CachedValue {
        public SettingsOrderwire(NodeModelDelegate nmd, String id) {
           super(nmd, id);
        }
        
        protected void setValue(Object value)
            throws xWrongEquipmentType, xNoSuchEquipment {
            // The value is cast to sOrderwireConfig, so only that type can be set.
            getOrderwireRef().setOrderwireSettings(entityIndex, (sOrderwireConfig)value);
        }
  
        protected Object getValue()
            throws xWrongEquipmentType, xNoSuchEquipment {
            return getOrderwireRef().settings(entityIndex);
        }
    
        protected Object cloneValue() {  
            // Builds a new sOrderwireConfig from the five fields, so the returned object is a
            // separate instance from the held value.
            sOrderwireConfig v = (sOrderwireConfig)value;
            return new sOrderwireConfig(v.level4wRcv, v.level4wXmt, v.level2wRcv,
                                        v.level2wXmt, v.buzzer);
        }
    
        public Object outer(){
            return OrderwireModel.this;
        }
    }
    
    public OrderwireModel(NodeModelDelegate nmd, int entityIndex, eEqType slotType,
                          eClass eqClass, int cardKey) {
        super(nmd, entityIndex, slotType, eqClass, cardKey,
              nmd.getChildDebug(OrderwireModel.class));
        this.settings = new SettingsOrderwire(nmd, "OrderwireModel.settings");
        this.myString = null;
    }

    /**
     * A UserException is printed and null is returned instead of being thrown, so callers must
     * handle null.
     */
    public sOrderwireConfig settings() {
        sOrderwireConfig result = null;
        try {
            result = (sOrderwireConfig) settings.get();
        } catch(UserException e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }
    
    public OrderwireDbConfig getDbSettings() {
        return OrderwireConfigFactory.convert(this.settings(),
                                              this.settingsConvertType);
    }
    
    /**
     * A UserException from the remote write is printed and swallowed, so a failed write returns
     * normally.
     */
    public void settings(sOrderwireConfig value) throws ProvisionError {
        try {
            this.settings.set(value);
        } catch(UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    public void setDbSettings(OrderwireDbConfig config) throws ProvisionError {
        this.settings(OrderwireConfigFactory.convert(config,
                                                     this.settingsConvertType));
    }
    
    /**
     * Gives 5 when the label is "LOW" and 6 otherwise. toString stores the "LOW" literal itself,
     * so the reference comparison matches that string.
     */
    protected int getOhChannelType() {
        return this.toString()=="LOW"
            ? 5
            : 6;
    }
    
    protected void updateLocal() {
        super.updateLocal();
        // The superclass refreshes first, and then the settings cache refreshes.
        this.settings.update();
    }
    
    public void dispose() {
        this.settings.dispose();
        // Clearing the label makes toString rebuild it if it is called again.
        this.myString = null;
        super.dispose();
    }
    
    private int settingsConvertType;

    public void init() {
        super.init();
        // 1 only for an AiciModuleModel parent. Any other parent, an AicModuleModel included,
        // gives 0.
        this.settingsConvertType = 
            (this.parent instanceof AiciModuleModel)
            ? 1
            : 0;
    }
    
    public void destroy() {
        super.destroy();
    }
    
    public String toString() {
        if (this.myString == null) {
            try {
                if ((this.parent instanceof AiciModuleModel) ||
                    (this.parent instanceof AicModuleModel)) {
                    // Under either AIC module type, an odd position is labelled "LOW" and an even
                    // one "EOW"; for example, position 3 gives "LOW" and position 4 gives "EOW".
                    this.myString = getPositionInParent() % 2 == 1 ? "LOW" : "EOW";
                } else {
                    this.myString = "ORDERWIRE";
                }
            } catch (Exception ex) {
                // On an exception the fallback name is returned but not cached, so the next call
                // tries again.
                return "OrderwireModel";
            }
        }
        return this.myString;
    }
    
    private Orderwire getOrderwireRef() {
        return getNodeModelDelegate().getIorRepository().
            getOrderwireRef();
    }
}
