package node;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Optics.sRange;
import sellatix.cms.idl.OpticsTopology.eChannelType;
import sellatix.cms.idl.OpticsTopology.eDwdmIO;
import sellatix.cms.idl.OpticsTopology.eOrigin;
import sellatix.cms.idl.OpticsTopology.eParCalcInfo;
import sellatix.cms.idl.OpticsTopology.eParamCategory;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterInfoHolder;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.idl.OpticsTopology.sSideInfo;
import sellatix.cms.idl.OpticsTopology.sSpanLossInfo;
import sellatix.cms.idl.OpticsTopology.xNoSuchParameter;
import sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresent;

/**
 * The stand-in node's ANS parameters (OpticsTopology.DwdmOpticalSetup), written for this project to
 * try the client on loopback; it calculates none. The description's parameters
 * (ansParameters=&lt;port, [shelf/]slot.port&gt;:&lt;parameter type&gt;:&lt;spectrum granularity&gt;:&lt;value&gt;,...,
 * names of eParamType and eSpectrumGranularity, the value in tenths), and a parameter added (each provisioned, with
 * the range -300..500) or imported, are kept by their key, numbered in turn, until removed; a
 * key added twice is refused, a parameter set or removed must be there. The clients are told
 * that the parameter list changed. The span loss of each side (getSpanLoss) is that of its line in, none measured.
 */
public class AnsParameters {
    /** The value and resolution of a span loss not measured, as the client reads them (SpanCheckModel). */
    private static final int NOT_MEASURED = -1000000;

    private final Changes changes;
    private final Supplier<sSideInfo[]> sides;
    private final List<sParameterInfo> parameters = new ArrayList<sParameterInfo>();
    private int last;

    public AnsParameters(Properties props, ToIntFunction<String> index, Supplier<sSideInfo[]> sides, Changes changes) {
        this.changes = changes;
        this.sides = sides;
        for (String p : props.getProperty("ansParameters", "").split(",")) {
            String[] v = p.split(":");
            if (v.length == 4) {
                sParameterKey key = new sParameterKey(index.applyAsInt(v[0].trim()), 0, eParamCategory.CAT_UNKNOWN,
                                                      value(eParamType.class, v[1]), value(eSpectrumGranularity.class, v[2]), 0,
                                                      eDwdmIO.IO_UNKNOWN);
                parameters.add(provisioned(key, Integer.parseInt(v[3].trim())));
            }
        }
    }

    /** The enumeration's value of the name. */
    private static <T> T value(Class<T> type, String name) {
        try {
            return type.cast(type.getField(name.trim()).get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No " + type.getSimpleName() + " " + name, e);
        }
    }

    private sParameterInfo provisioned(sParameterKey key, int value) {
        return new sParameterInfo(++last, key, new sParameterValue(false, value, eOrigin.ORI_PROVISIONED,
                                                                   eParCalcInfo.INFO_OK, new sRange(-300, 500)));
    }

    /** Each side's span loss, at its line in, none measured (neither its value nor its resolution). */
    public sSpanLossInfo[] getSpanLoss() {
        List<sSpanLossInfo> l = new ArrayList<sSpanLossInfo>();
        for (sSideInfo side : sides.get()) {
            l.add(new sSpanLossInfo(side.side, side.portIn, side.side, NOT_MEASURED, NOT_MEASURED, eChannelType.NOT_CHECK));
        }
        return l.toArray(new sSpanLossInfo[l.size()]);
    }

    public synchronized sParameterInfo[] getParamList() {
        return parameters.toArray(new sParameterInfo[parameters.size()]);
    }

    public synchronized void getParam(sParameterKey key, sParameterInfoHolder value) throws xNoSuchParameter {
        value.value = parameters.get(find(key));
    }

    public void addParameter(sParameterKey key, int value) throws xParameterAlreadyPresent {
        synchronized (this) {
            if (index(key) >= 0) {
                throw new xParameterAlreadyPresent("The parameter is there", key);
            }
            parameters.add(provisioned(key, value));
        }
        changes.changed(ObjectType.ObjectDwdmOpticalParamList, 0);
    }

    public void importParameter(sParameterInfo param) {
        synchronized (this) {
            int i = index(param.key);
            param.index = i < 0 ? ++last : parameters.get(i).index;
            if (i < 0) {
                parameters.add(param);
            } else {
                parameters.set(i, param);
            }
        }
        changes.changed(ObjectType.ObjectDwdmOpticalParamList, 0);
    }

    public void setParam(sParameterInfo param) throws xNoSuchParameter {
        synchronized (this) {
            parameters.get(find(param.key)).value = param.value;
        }
        changes.changed(ObjectType.ObjectDwdmOpticalParamList, 0);
    }

    public void setParamList(sParameterInfo[] params) throws xNoSuchParameter {
        for (sParameterInfo param : params) {
            setParam(param);
        }
    }

    public void removeParam(sParameterKey key) throws xNoSuchParameter {
        synchronized (this) {
            parameters.remove(find(key));
        }
        changes.changed(ObjectType.ObjectDwdmOpticalParamList, 0);
    }

    private int find(sParameterKey key) throws xNoSuchParameter {
        int i = index(key);
        if (i < 0) {
            throw new xNoSuchParameter("No such parameter");
        }
        return i;
    }

    private int index(sParameterKey key) {
        for (int i = 0; i < parameters.size(); i++) {
            if (Lists.same(parameters.get(i).key, key)) {
                return i;
            }
        }
        return -1;
    }
}
