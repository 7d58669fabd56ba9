/*
 * Factory that turns an equipment type and class, as reported for a node, into the matching
 * EntityModel subclass, bound to the node this factory was built with. makeEntityModel first
 * switches on the raw eqType value, where several values share one model class. Values not listed
 * there are tried against the optics-port and passive-module checks, in that order. Only then is
 * the eqClass value used to pick a generic chassis, manufacturing, module, port or plain entity
 * model. The factory keeps the node delegate and hands it to every model it creates.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.Observable;

public abstract class AbstractEntityModelFactory extends Model {

    /**
     * Builds the registry key by putting "EntityModelFactory-" before the platform key that
     * NodeSingletonFactory derives from clazz. The key therefore differs from the bare platform
     * key of the same class.
     */
    protected static String getPlatformKey(Class<?> clazz) {
        return "EntityModelFactory-"+ NodeSingletonFactory.getPlatformKey(clazz);
    }

    // ----------------------------------------------------------------------------
    public  AbstractEntityModelFactory(NodeModelDelegate node, SDebug db0) {
        // Model keeps db0 as the inherited db, which the debug checks below use.
        super(db0);
        // Stored before any model is built, because makeEntityModel passes this node to every new
        // model.
        this.node = node;
    }
    
    /**
     * Instantiates the right EntityModel for the given equipment type,
     * falling back on the equipment class for unknown types.
     */
    public EntityModel makeEntityModel(int slot, eEqType eqType, eClass eqClass, int equipmentIndex) {
        // The message is built only when debugging is on, so the string work is skipped otherwise.
        // eqType must not be null, because eqType.value() is called again by the switch below.
        if (db.on()) db.println("makeEntityModel called with eqType " + eqType.value());
        EntityModel result = null;
        // Each listed value maps to exactly one class. For example, 150 gives a PpmModel, 25 a
        // plain EntityModel, and both 14 and 15 an EtherModuleModel. For listed values, eqClass is
        // only passed on to the constructor and never consulted.
        switch (eqType.value()) {
            case 2:
            case 3:
            case 19:
                result = new ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 4:
            case 5:
            case 64:
            case 65:
            case 66:
            case 67:
            case 83:
            case 108:
            case 109:
            case 218:
                result = new Ds1ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 6:
            case 7:
            case 57:
            case 58:
                result = new Ds123ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 8:
            case 145:
                result = new Ds3xmModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 60:
            case 85:
            case 86:
            case 87:
            case 106:
            case 113:
            case 251:
                result = new TdmModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 14:
            case 15:
                result = new EtherModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 16:
            case 27:
            case 101:
                result = new MfgEntityModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                result = new SlotModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 25:
                result = new EntityModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 28:
            case 29:
            case 30:
            case 31:
            case 61:
            case 114:
                result = new TdmPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 32:
            case 33:
            case 34:
            case 68:
            case 69:
            case 70:
                result = new Ds123PortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 35:
            case 36:
                result = new EtherPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 37:
                result = new AicModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 38:
                result = new EnvAlarmModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 39:
                result = new EnvControlModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 44:
                result = new OrderwireModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 62:
                result = new HdGeModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 63:
                result = new HdGePortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 97:
                result = new AiciModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 98:
                result = new UDCModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 99:
                result = new DCCModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 102:
            case 103:
            case 221:
            case 238:
                result = new L2scModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 104:
                result = new L2scEtherPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 105:
                result = new L2scPosPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 118:
            case 119:
            case 120:
            case 121:
            case 181:
            case 182:
            case 183:
            case 184:
            case 243:
            case 273:
            case 274:
            case 275:
            case 276:
            case 282:
            case 300:
            case 301:
                result = new DwdmModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 122:
            case 123:
                result = new DwdmPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 192:
            case 196:
            case 239:
            case 240:
            case 241:
            case 249:
            case 264:
            case 265:
            case 266:
            case 268:
            case 269:
            case 270:
            case 277:
            case 278:
            case 281:
            case 294:
            case 295:
            case 296:
            case 297:
                result = new OpticsModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 133:
                result = new Optics4MdModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 143:
                result = new FcmrModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 144:
                result = new FcmrPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 149:
                result = new PluggableSlotModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 150:
                result = new PpmModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 169:
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 194:
            case 246:
            case 247:
                result = new DwdmPayloadPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 185:
                result = new Ds3Ec1ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 186:
                result = new GfpPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 191:
            case 242:
            case 263:
            case 267:
                result = new WssModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 193:
                result = new MrSlot(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 219:
            case 220:
            case 253:
            case 254:
                result = new MrcModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 248:
                result = new RanSvcModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 271:
            case 272:
                result = new XPL2ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 279:
                result = new DwdmOTUPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 280:
                result = new InterlinkPortModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 286:
                result = new PSMModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 287:
            case 321:
                result = new RamanModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 293:
                result = new OTU2XpModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;
            case 298:
            case 299:
                result = new TdcuModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                break;

            // Reached only for values that none of the cases above list, so a listed value never
            // goes through these support checks.
            default:
                // The optics-port check comes first: a type that both OpticsPortModel and
                // PassiveModuleModel accept becomes an OpticsPortModel.
                if (OpticsPortModel.isPortSupported(eqType)) {
                    result = new OpticsPortModel(node, slot, eqType, eqClass, equipmentIndex);
                } else if (PassiveModuleModel.isEqTypeSupported(eqType)) {
                    result = new PassiveModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                } else {
                    // Last fallback, keyed on the equipment class. For example, an unlisted eqType
                    // that neither check accepts, with eqClass value 7, gives a generic PortModel.
                    switch (eqClass.value()) {
                        case 0:
                            result = new ChassisModel(node, slot, eqType, eqClass, equipmentIndex);
                            break;
                        case 1:
                            result = new MfgEntityModel(node, slot, eqType, eqClass, equipmentIndex);
                            break;
                        case 6:
                            result = new ModuleModel(node, slot, eqType, eqClass, equipmentIndex);
                            break;
                        case 7:
                            result = new PortModel(node, slot, eqType, eqClass, equipmentIndex);
                            break;
                        // Any other class value still gets a plain EntityModel, so every path
                        // assigns result.
                        default:
                            result = new EntityModel(node, slot, eqType, eqClass, equipmentIndex);
                    }
                }
        }

        // Never null: every case and every fallback branch creates a model, so callers need no
        // null check.
        return result;
    }

    /**
     * Observer callback with an empty body, so notifications reaching the factory change nothing.
     */
    @Override
    public void update(Observable obs, Object qualif) {
    }

    /**
     * Only logs and then defers to Model.destroy. Any observer notification happens in the
     * superclass, not here.
     */
    public void destroy() {
        if (db.on) db.println("destroy(): will notifyObservers(DELETED)");
        super.destroy();
    }

    /**
     * Returns the same delegate as getNodeModelDelegate, typed as INodeModel, which
     * NodeModelDelegate must implement for this to compile.
     */
    public INodeModel getNodeModel() {
        return node;
    }
    public NodeModelDelegate getNodeModelDelegate() {
        return node;
    }
    
    /**
     * Set once by the constructor and protected so subclasses can reach it. Every model this
     * factory builds shares this node.
     */
    protected NodeModelDelegate node = null;
    
}
