package node;

import java.util.ArrayList;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Optics.sRange;
import sellatix.cms.idl.OpticsTopology.eOrigin;
import sellatix.cms.idl.OpticsTopology.eParCalcInfo;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterInfoHolder;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.idl.OpticsTopology.sParameterValue;
import sellatix.cms.idl.OpticsTopology.xNoSuchParameter;
import sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresent;

/**
 * The stand-in node's ANS parameters (OpticsTopology.DwdmOpticalSetup), written for this project to
 * try the client on loopback; it calculates none. A parameter added (provisioned, with the range
 * -300..500) or imported is kept by its key, numbered in turn, until it is removed; a
 * key added twice is refused, a parameter set or removed must be there. The clients are told
 * that the parameter list changed.
 */
public class AnsParameters {
    private final Changes changes;
    private final List<sParameterInfo> parameters = new ArrayList<sParameterInfo>();
    private int last;

    public AnsParameters(Changes changes) {
        this.changes = changes;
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
            parameters.add(new sParameterInfo(++last, key, new sParameterValue(false, value, eOrigin.ORI_PROVISIONED,
                                                                               eParCalcInfo.INFO_OK, new sRange(-300, 500))));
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
