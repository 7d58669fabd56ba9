/*
 * Holds an interface's persisted attribute state as eleven cached values, each bound to one
 * per-index setting on the General reference. In every inner class, getValue reads through
 * getSonetRef() at getIndex(), setValue casts the object to the declared type and writes it back,
 * and getObjectClass names that type. The constructor builds all eleven holders against the
 * interface's node model delegate. When an interface is given, it also links this state to that
 * interface's model. The General, factory and path-definition lookups all go through the linked
 * TdmHoModel and yield null when getModel() returns null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;
import sellatix.cms.idl.SonetTopology.SonetFactory;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

public class TdmHoInterfaceAttrs extends AbstractPersistableModelState
{
    /**
     * Boolean attribute: setValue unboxes the Boolean, so a null or non-Boolean value fails with
     * NullPointerException or ClassCastException before any device call.
     */
    class IPPMEnabled extends AccessCountPersistableCachedValue
    {
        public IPPMEnabled(NodeModelDelegate delegate, String name)
        {
            super(delegate, name);
        }

        protected void setValue(Object value) throws UserException
        {
            getSonetRef().setStsTermIPPMEnabled(getIndex(), ((Boolean)value).booleanValue());
        }

        protected Object getValue() throws UserException
        {
            return new Boolean(getSonetRef().getStsTermIPPMEnabled(getIndex()));
        }

        protected Class getObjectClass()
        {
            return Boolean.class;
        }
    }

    /**
     * Short-valued level; callers must pass a Short, since a boxed Integer such as 6 fails the
     * cast in setValue.
     */
    class SfBerLevel extends AccessCountPersistableCachedValue
    {
            public SfBerLevel(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsTermDeclareSfBerLevel(getIndex(), ((Short)value).shortValue());
            }

            protected Object getValue() throws UserException
            {
                return new Short(getSonetRef().getStsTermDeclareSfBerLevel(getIndex()));
            }

            protected Class getObjectClass()
            {
                return Short.class;
            }
    }

    /**
     * Same Short handling as SfBerLevel, but bound to the reference's SD level getter and setter.
     */
    class SdBerLevel extends AccessCountPersistableCachedValue
    {
            public SdBerLevel(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsTermDeclareSdBerLevel(getIndex(), ((Short)value).shortValue());
            }

            protected Object getValue() throws UserException
            {
                return new Short(getSonetRef().getStsTermDeclareSdBerLevel(getIndex()));
            }

            protected Class getObjectClass()
            {
                return Short.class;
            }
    }

    /**
     * Byte-typed attribute; the three-argument constructor forwards a default object to the base
     * class alongside the delegate and name.
     */
    class StsTermExpectedPayloadCode extends AccessCountPersistableCachedValue
    {
            public StsTermExpectedPayloadCode(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            public StsTermExpectedPayloadCode(NodeModelDelegate delegate, String name, Object def)
            {
                super(delegate, name, def);
            }

            protected Object getValue() throws UserException
            {
                return new Byte(getSonetRef().getStsTermExpectedPayloadCode(getIndex()));
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsTermExpectedPayloadCode(getIndex(), ((Byte)value).byteValue());
            }

            protected Class getObjectClass()
            {
                return Byte.class;
            }
    }

    class StsTermSendPathTrace extends AccessCountPersistableCachedValue
    {
            public StsTermSendPathTrace(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected Object getValue() throws UserException
            {
                // The read fills a StringHolder out-parameter and returns its value, while the
                // write passes the String directly, so String is the type on both sides.
                StringHolder result = new StringHolder();
                getSonetRef().getStsSendPathTrace(getIndex(), result);
                return result.value;
            }

            protected void setValue(Object value) throws UserException
            {
                String path = (String)value;
                getSonetRef().setStsTermSendPathTrace(getIndex(), path);
            }

            protected Class getObjectClass()
            {
                return String.class;
            }
    }

    /**
     * getValue returns the holder's array while setValue accepts either that array or a String, so
     * a value read can be passed straight back to setValue.
     */
    class StsExpectedPathTrace extends AccessCountPersistableCachedValue
    {
            public StsExpectedPathTrace(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected Object getValue() throws UserException
            {
                tPathTraceArrayHolder result = new tPathTraceArrayHolder();
                getSonetRef().getStsExpectedPathTrace(getIndex(), result);
                return result.value;
            }

            protected void setValue(Object value) throws UserException
            {
                // A char[] such as {'a','b'} becomes "ab" before the write; any other non-String
                // object throws ClassCastException here.
                String path = (value instanceof char[]) ? new String((char[])value) : (String)value;
                getSonetRef().setStsExpectedPathTrace(getIndex(), path);
            }

            protected Class getObjectClass()
            {
                // Declares char[] as the cached type, matching what getValue returns.
                return char[].class;
            }
    }

    /**
     * The reference's object is returned as is, and setValue casts it back to ePathTraceMode with
     * no conversion.
     */
    class StsPathTraceMode extends AccessCountPersistableCachedValue
    {
            public StsPathTraceMode(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected Object getValue() throws UserException
            {
                return getSonetRef().getStsPathTraceMode(getIndex());
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsPathTraceMode(getIndex(),(ePathTraceMode)value);
            }

            protected Class getObjectClass()
            {
                return ePathTraceMode.class;
            }
    }

    /**
     * Stores the eConsAction object unchanged; an object of another type passed to setValue throws
     * ClassCastException.
     */
    class StsPayloadMode extends AccessCountPersistableCachedValue
    {
            public StsPayloadMode(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected Object getValue() throws UserException
            {
                return getSonetRef().getStsPayloadMode(getIndex());
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsPayloadMode(getIndex(),(eConsAction)value);
            }

            protected Class getObjectClass()
            {
                return eConsAction.class;
            }
    }

    /**
     * Like the mode holders above, the format object passes straight through, with only a cast on
     * write.
     */
    class StsPathTraceFormat extends AccessCountPersistableCachedValue
    {
            public StsPathTraceFormat(NodeModelDelegate delegate, String name)
            {
                super(delegate, name);
            }

            protected Object getValue() throws UserException
            {
                return getSonetRef().getStsPathTraceFormat(getIndex());
            }

            protected void setValue(Object value) throws UserException
            {
                getSonetRef().setStsPathTraceFormat(getIndex(),(ePathTraceFormat)value);
            }

            protected Class getObjectClass()
            {
                return ePathTraceFormat.class;
            }
    }

    /**
     * Besides the name-only form, this constructor pair accepts a typed Boolean default; the outer
     * constructor uses only the two-argument form.
     */
    class HpMonitor extends AccessCountPersistableCachedValue
    {
        public HpMonitor(NodeModelDelegate delegate, String name)
        {
            super(delegate, name);
        }

        public HpMonitor(NodeModelDelegate delegate, String name, Boolean def)
        {
            super(delegate, name, def);
        }

        protected void setValue(Object value) throws UserException
        {
           getSonetRef().setHpMonitor(getIndex(), ((Boolean)value).booleanValue());
        }

        protected Object getValue() throws UserException
        {
            return new Boolean(getSonetRef().getHpMonitor(getIndex()));
        }

        protected Class getObjectClass()
        {
            return Boolean.class;
        }
    }

    /**
     * Boolean attribute with the same default-accepting constructors and unboxing rules as
     * HpMonitor.
     */
    class AisInsertionPlm extends AccessCountPersistableCachedValue
    {
        public AisInsertionPlm(NodeModelDelegate delegate, String name)
        {
            super(delegate, name);
        }

        public AisInsertionPlm(NodeModelDelegate delegate, String name, Boolean def)
        {
            super(delegate, name, def);
        }

        protected void setValue(Object value) throws UserException
        {
           getSonetRef().setAisInsertionPlm(getIndex(), ((Boolean)value).booleanValue());
        }

        protected Object getValue() throws UserException
        {
            return new Boolean(getSonetRef().getAisInsertionPlm(getIndex()));
        }

        protected Class getObjectClass()
        {
            return Boolean.class;
        }
    }

    public static int getCookie()
    {
        return 2;
    }

    /**
     * Each holder is assigned once in the constructor and only handed out by the package-private
     * getters below, so all callers share one cache per attribute.
     */
    private IPPMEnabled ippmEnabled;
    private SfBerLevel sfBerLevel;      //declaredSfBerLevel
    private SdBerLevel sdBerLevel;      //declaredSdBerLevel
    private StsTermExpectedPayloadCode stsTermExpectedPayloadCode;
    private StsTermSendPathTrace stsTermSendPathTrace;
    private StsExpectedPathTrace stsExpectedPathTrace;
    private StsPathTraceMode stsPathTraceMode;
    private StsPayloadMode stsPayloadMode;
    private StsPathTraceFormat stsPathTraceFormat;
    private HpMonitor hpMonitor;
    private AisInsertionPlm aisInsertionPlm;

    public TdmHoInterfaceAttrs()
    {
        // Builds an instance with no interface: every holder gets a null delegate and _linkModel
        // is not called.
        this(null);
    }

    public TdmHoInterfaceAttrs(InterfaceModel im)
    {
        // With no interface the delegate stays null; otherwise the interface's node model is cast
        // to NodeModelDelegate, which throws ClassCastException for any other type.
        NodeModelDelegate nmd = (NodeModelDelegate)((im == null) ? null : im.getNodeModel());
        ippmEnabled = new IPPMEnabled(nmd, "TdmHoModel::ippmEnabled");
        sfBerLevel = new SfBerLevel(nmd, "TdmHoModel::sfBerLevel");
        sdBerLevel = new SdBerLevel(nmd, "TdmHoModel::sdBerLeve");
        stsTermExpectedPayloadCode = new StsTermExpectedPayloadCode(nmd, "TdmHoModel::stsTermExpectedPayloadCode");
        stsTermSendPathTrace = new StsTermSendPathTrace(nmd, "TdmHoModel::stsTermSendPathTrace");
        stsExpectedPathTrace = new StsExpectedPathTrace(nmd, "TdmHoModel::stsExpectedPathTrace");
        stsPathTraceMode = new StsPathTraceMode(nmd, "TdmHoModel::stsPathTraceMode");
        stsPayloadMode = new StsPayloadMode(nmd, "TdmHoModel::stsPayloadMode");
        stsPathTraceFormat = new StsPathTraceFormat(nmd, "TdmHoModel::stsPathTraceFormat");
        hpMonitor = new HpMonitor(nmd, "TdmHoModel.hpMonitor");
        aisInsertionPlm = new AisInsertionPlm(nmd, "TdmHoModel.aisInsertionPlm");

        if (im != null)
        {
            // Linking happens only when an interface is given, using the model type that interface
            // reports for this object, after all holders exist.
            _linkModel(im.getModelType(this), im);
        }
    }

    //
    // local methods
    //

    private TdmHoModel getTdmHoModel()
    {
        // Casts whatever model is linked; a null model yields null, while a model of another type
        // throws ClassCastException.
        return (TdmHoModel)getModel();
    }

    General getSonetRef()
    {
        // Returns null rather than failing when no TdmHoModel is linked; otherwise it delegates to
        // that model.
        TdmHoModel im = getTdmHoModel();
        return ((im == null) ? null : im.getSonetRef());
    }

    SonetFactory getSonetFactoryRef()
    {
        // Same null-tolerant delegation as getSonetRef, returning the linked model's factory
        // reference.
        TdmHoModel im = getTdmHoModel();
        return ((im == null) ? null : im.getSonetFactoryRef());
    }

    HoPathDefModel getHoPathDefModel()
    {
        TdmHoModel im = getTdmHoModel();
        return (im == null) ? null : im.getHoPathDefModel();
    }

    sStsPathDef getStsPathDefFor(HoPathDefModel model)
    {
        TdmHoModel im = getTdmHoModel();
        // The path definition model is passed through unchanged to the linked model; with no link
        // the result is null.
        return (im == null) ? null : im.getStsPathDefFor(model);
    }

    /**
     * These accessors return the holders built in the constructor, not copies, so any cached state
     * changed through one caller is visible to all.
     */
    IPPMEnabled getIPPMEnabled()
    {
        return ippmEnabled;
    }

    SfBerLevel getSfBerLevel()
    {
        return sfBerLevel;
    }

    SdBerLevel getSdBerLevel()
    {
        return sdBerLevel;
    }

    StsTermExpectedPayloadCode getStsTermExpectedPayloadCode()
    {
        return stsTermExpectedPayloadCode;
    }

    StsTermSendPathTrace getStsTermSendPathTrace()
    {
        return stsTermSendPathTrace;
    }

    StsExpectedPathTrace getStsExpectedPathTrace()
    {
        return stsExpectedPathTrace;
    }

    StsPathTraceMode getStsPathTraceMode()
    {
        return stsPathTraceMode;
    }

    StsPayloadMode getStsPayloadMode()
    {
        return stsPayloadMode;
    }

    StsPathTraceFormat getStsPathTraceFormat()
    {
        return stsPathTraceFormat;
    }

    HpMonitor getHpMonitor()
    {
        return hpMonitor;
    }

    AisInsertionPlm getAisInsertionPlm()
    {
        return aisInsertionPlm;
    }

}
