/*
 * Persistable state for two provisioning attributes of a line optical interface, reach and
 * wavelength. Each is an access-counted persistable cached value, and its getter and setter
 * forward to the General reference of the linked OpticsProvExtModel, keyed by this state's index.
 * The one-argument constructor links the state to a model, while the no-argument constructor
 * leaves it unlinked with a null delegate. An unlinked state has a null getIfRef, so remote reads
 * and writes need a linked model first.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

public class OpticsProvExtAttrs extends AbstractPersistableModelState
{
    /*
      LineReach/LineWavelength are provisioning the attributes of the Line OP.
     */

    private LineReach lineReach;
    private LineWavelength lineWavelength;

    //From PersistableModelState
    public static int getCookie()
    { return 10; }

    /**
     * Reach cache: setValue casts its argument to eReach and pushes it remotely, and getValue
     * reads the current value back.
     */
    private class LineReach extends AccessCountPersistableCachedValue
    {
        public LineReach(NodeModelDelegate delegate, String name)
        { super(delegate, name); }
        /** @see AccessCountPersistableCachedValue#setValue */
        protected void setValue(Object obj) throws xNoSuchInterface, xConfigError, xWrongInterfaceType, xUnsupportedOperation
        {
            eReach value = (eReach)obj;
            SDebug db = OpticsProvExtAttrs.this.getDb();
            if(db.on()) db.println("lineReach.setValue(" + value.toString() + ")");
            // When debugging is on, the value's toString runs before the remote call.
            OpticsProvExtAttrs.this.getIfRef().setLineReach(OpticsProvExtAttrs.this.getIndex(), value);
        }
        /** @see AccessCountPersistableCachedValue#getValue */
        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation
        {
            eReach value = OpticsProvExtAttrs.this.getIfRef().getLineReach(OpticsProvExtAttrs.this.getIndex());
            SDebug db = OpticsProvExtAttrs.this.getDb();
            if(db.on()) db.println("lineReach.getValue(" + value.toString() + ")");
            return value;
        }
        /** @see AccessCountPersistableCachedValue#getObjectClass */
        protected Class getObjectClass()
        { return eReach.class; }
        public Object outer()
        { return this; }
    }

    /**
     * Wavelength cache; unlike reach, setting it may also raise a provisioning error from the
     * remote side.
     */
    private class LineWavelength extends AccessCountPersistableCachedValue
    {
        public LineWavelength(NodeModelDelegate delegate, String name)
        { super(delegate, name); }
        /** @see AccessCountPersistableCachedValue#setValue */
        protected void setValue(Object obj) throws xNoSuchInterface, xConfigError, xWrongInterfaceType, xUnsupportedOperation, xProvisionError
        {
            eWavelength value = (eWavelength)obj;
            SDebug db = OpticsProvExtAttrs.this.getDb();
            if(db.on()) db.println("lineWavelength.setValue(" + value.toString() + ")");
            OpticsProvExtAttrs.this.getIfRef().setLineWavelength(OpticsProvExtAttrs.this.getIndex(), value);
        }
        /** @see AccessCountPersistableCachedValue#getValue */
        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation
        {
            eWavelength value = OpticsProvExtAttrs.this.getIfRef().getLineWavelength(OpticsProvExtAttrs.this.getIndex());
            SDebug db = OpticsProvExtAttrs.this.getDb();
            if(db.on()) db.println("lineWavelength.getValue(" + value.toString() + ")");
            return value;
        }
        /** @see AccessCountPersistableCachedValue#getObjectClass */
        protected Class getObjectClass()
        { return eWavelength.class; }
        public Object outer()
        { return this; }
    }

    //Constructors.
    public OpticsProvExtAttrs(OpticsProvExtModel model)
    {
        // A null model gives both cached values a null delegate.
        NodeModelDelegate delegate = (NodeModelDelegate)(model == null ? null : model.getNodeModel());
        lineReach = new LineReach(delegate, "OpticsProvExtModel.lineReach");
        lineWavelength = new LineWavelength(delegate, "OpticsProvExtModel.lineWavelength");
        // The state is linked only when a model exists, under the type that model reports for this
        // state.
        if(model != null) _linkModel(model.getModelType(this), model);
    }

    public OpticsProvExtAttrs()
    { this(null); }

    //Implementation
    private OpticsProvExtModel getOpticsProvExtModel()
    { return (OpticsProvExtModel)getModel(); }

    InterfaceModel getIFModel()
    { return (InterfaceModel)getModel(); }

    General getIfRef()
    {
        OpticsProvExtModel model = (OpticsProvExtModel)getModel();
        // Returns null while no model is linked.
        return (model == null) ? null : model.getIfRef();
    }

    //Interface for model attributes
    LineReach getLineReach()
    { return lineReach; }
    LineWavelength getLineWavelength()
    { return lineWavelength; }
}
