package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.idl.Common.sClassBSubnetAddrHelper;
import sellatix.cms.idl.Common.sClassBSubnetAddrHolder;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.sIpFtpHostHelper;
import sellatix.cms.idl.Common.sIpFtpHostListHelper;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Common.sIpTunnelHelper;
import sellatix.cms.idl.Common.sIpTunnelListHelper;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.tNamesListHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.Node.GeneralPackage.sCoordMaintListHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Generated from IDL interface "General"
 */
public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl
        implements General {
    private String[] ids = {"IDL:Node/General:1.0"};

    public String[] _ids() {
        return ids;
    }

    public final static Class _opsClass = GeneralOperations.class;

    public long getUniqueNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getUniqueNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                long $result = $in.read_ulonglong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getUniqueNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getUniqueNodeSRLG(nodeid);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String getAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getAdditionalNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getAdditionalNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getAdditionalNodeSRLG(nodeid);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setAdditionalNodeSRLG(int nodeid, String additionalSRLGString) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setAdditionalNodeSRLG", true);
                $out.write_ulong(nodeid);
                $out.write_string(additionalSRLGString);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setAdditionalNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setAdditionalNodeSRLG(nodeid, additionalSRLGString);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setUniqueNodeSRLG(int nodeid, long uniqueSRLG) throws xInvalidNodeId, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setUniqueNodeSRLG", true);
                $out.write_ulong(nodeid);
                $out.write_ulonglong(uniqueSRLG);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setUniqueNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setUniqueNodeSRLG(nodeid, uniqueSRLG);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public long getDefaultUniqueNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDefaultUniqueNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                long $result = $in.read_ulonglong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDefaultUniqueNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDefaultUniqueNodeSRLG(nodeid);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String getDefaultAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDefaultAdditionalNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDefaultAdditionalNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDefaultAdditionalNodeSRLG(nodeid);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void resetToDefaultAdditionalNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("resetToDefaultAdditionalNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("resetToDefaultAdditionalNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.resetToDefaultAdditionalNodeSRLG(nodeid);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void resetToDefaultUniqueNodeSRLG(int nodeid) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("resetToDefaultUniqueNodeSRLG", true);
                $out.write_ulong(nodeid);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("resetToDefaultUniqueNodeSRLG", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.resetToDefaultUniqueNodeSRLG(nodeid);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int[] getCoordMaintList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getCoordMaintList", true);
                $in = _invoke($out);
                int[] $result = sCoordMaintListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getCoordMaintList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getCoordMaintList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String apiVersion() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_apiVersion", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_apiVersion", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.apiVersion();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3Engine snmpV3Engine() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3Engine", true);
                $in = _invoke($out);
                sSnmpV3Engine $result = sSnmpV3EngineHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3Engine", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3Engine();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String getDefaultsDescription() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDefaultsDescription", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDefaultsDescription", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDefaultsDescription();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setDefaultsDescription(String defaultsDescription) throws xInvalidUpperBound {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setDefaultsDescription", true);
                $out.write_string(defaultsDescription);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidUpperBoundHelper.id()))
                        throw xInvalidUpperBoundHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setDefaultsDescription", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setDefaultsDescription(defaultsDescription);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sMACAddr nodeMACAddress() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_nodeMACAddress", true);
                $in = _invoke($out);
                sMACAddr $result = sMACAddrHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_nodeMACAddress", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.nodeMACAddress();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sMACAddr secureMACAddress() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_secureMACAddress", true);
                $in = _invoke($out);
                sMACAddr $result = sMACAddrHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_secureMACAddress", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.secureMACAddress();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String systemDescription() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_systemDescription", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_systemDescription", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.systemDescription();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public eProductId productId() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_productId", true);
                $in = _invoke($out);
                eProductId $result = eProductIdHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_productId", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.productId();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean isSDH() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_isSDH", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_isSDH", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.isSDH();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public eSystemMode systemMode() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_systemMode", true);
                $in = _invoke($out);
                eSystemMode $result = eSystemModeHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_systemMode", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.systemMode();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String contact() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_contact", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_contact", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.contact();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void contact(String contactInfo) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_contact", true);
                $out.write_string(contactInfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_contact", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.contact(contactInfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String name() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_name", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_name", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.name();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void name(String nodeName) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_name", true);
                $out.write_string(nodeName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_name", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.name(nodeName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String operatorId() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_operatorId", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_operatorId", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.operatorId();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void operatorId(String operatorId) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_operatorId", true);
                $out.write_string(operatorId);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_operatorId", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.operatorId(operatorId);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String operatorSpecInfo() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_operatorSpecInfo", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_operatorSpecInfo", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.operatorSpecInfo();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void operatorSpecInfo(String operatorSpecInfo) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_operatorSpecInfo", true);
                $out.write_string(operatorSpecInfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_operatorSpecInfo", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.operatorSpecInfo(operatorSpecInfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public long ticksSinceBoot() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_ticksSinceBoot", true);
                $in = _invoke($out);
                long $result = $in.read_longlong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_ticksSinceBoot", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.ticksSinceBoot();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short tickRate() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_tickRate", true);
                $in = _invoke($out);
                short $result = $in.read_ushort();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_tickRate", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.tickRate();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sPosition position() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_position", true);
                $in = _invoke($out);
                sPosition $result = sPositionHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_position", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.position();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void position(sPosition posInfo) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_position", true);
                sPositionHelper.write($out, posInfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_position", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.position(posInfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String positionDescription() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_positionDescription", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_positionDescription", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.positionDescription();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void positionDescription(String posDescription) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_positionDescription", true);
                $out.write_string(posDescription);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_positionDescription", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.positionDescription(posDescription);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sellatix.cms.idl.Common.sTimeZone timeZone() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_timeZone", true);
                $in = _invoke($out);
                sellatix.cms.idl.Common.sTimeZone $result = sellatix.cms.idl.Common.sTimeZoneHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_timeZone", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.timeZone();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void timeZone(sellatix.cms.idl.Common.sTimeZone tz) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_timeZone", true);
                sellatix.cms.idl.Common.sTimeZoneHelper.write($out, tz);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_timeZone", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.timeZone(tz);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sellatix.cms.idl.Common.sTime time() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_time", true);
                $in = _invoke($out);
                sellatix.cms.idl.Common.sTime $result = sellatix.cms.idl.Common.sTimeHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_time", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.time();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setTime(sellatix.cms.idl.Common.sTime time) throws xSntpHostInUse, xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setTime", true);
                sellatix.cms.idl.Common.sTimeHelper.write($out, time);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xSntpHostInUseHelper.id()))
                        throw xSntpHostInUseHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setTime", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setTime(time);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpAddr sntpHost() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_sntpHost", true);
                $in = _invoke($out);
                sIpAddr $result = sIpAddrHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_sntpHost", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.sntpHost();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSntpHost(sIpAddr[] sntpHost) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSntpHost", true);
                sSntpServerListHelper.write($out, sntpHost);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSntpHost", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSntpHost(sntpHost);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpAddr[] getSntpHostList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSntpHostList", true);
                $in = _invoke($out);
                sIpAddr[] $result = sSntpServerListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSntpHostList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSntpHostList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int nodeId() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_nodeId", true);
                $in = _invoke($out);
                int $result = $in.read_ulong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_nodeId", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.nodeId();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpConfig ipConfig() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_ipConfig", true);
                $in = _invoke($out);
                sIpConfig $result = sIpConfigHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_ipConfig", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.ipConfig();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSecureIpConfig secureIpConfig() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_secureIpConfig", true);
                $in = _invoke($out);
                sSecureIpConfig $result = sSecureIpConfigHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_secureIpConfig", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.secureIpConfig();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setLanSecurityConfigAndReboot(sIpConfig config, sSecureIpConfig secureConfig) throws xSecurityIsPermanent, xActiveOrStandbyTccPortMismatch, xStandbyTccNotReady, xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setLanSecurityConfigAndReboot", true);
                sIpConfigHelper.write($out, config);
                sSecureIpConfigHelper.write($out, secureConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xSecurityIsPermanentHelper.id()))
                        throw xSecurityIsPermanentHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveOrStandbyTccPortMismatchHelper.id()))
                        throw xActiveOrStandbyTccPortMismatchHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setLanSecurityConfigAndReboot", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setLanSecurityConfigAndReboot(config, secureConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void makeSecurityPermanent() throws xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("makeSecurityPermanent", true);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("makeSecurityPermanent", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.makeSecurityPermanent();
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setIpConfigAndReboot(sIpConfig config) throws xStandbyTccNotReady, xProvisionError, xConfigError, xDefaultGreTunnelExists, xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setIpConfigAndReboot", true);
                sIpConfigHelper.write($out, config);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xDefaultGreTunnelExistsHelper.id()))
                        throw xDefaultGreTunnelExistsHelper.read($ex.getInputStream());
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setIpConfigAndReboot", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setIpConfigAndReboot(config);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setLcdIpLockout(boolean enabled, boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setLcdIpLockout", true);
                $out.write_boolean(enabled);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setLcdIpLockout", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setLcdIpLockout(enabled, permanent);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getLcdIpLockout(boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getLcdIpLockout", true);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getLcdIpLockout", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getLcdIpLockout(permanent);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setLcdIpDisplaySuppression(boolean enabled, boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setLcdIpDisplaySuppression", true);
                $out.write_boolean(enabled);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setLcdIpDisplaySuppression", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setLcdIpDisplaySuppression(enabled, permanent);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getLcdIpDisplaySuppression(boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getLcdIpDisplaySuppression", true);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getLcdIpDisplaySuppression", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getLcdIpDisplaySuppression(permanent);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setCtcIpDisplaySuppression(boolean enabled, boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setCtcIpDisplaySuppression", true);
                $out.write_boolean(enabled);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setCtcIpDisplaySuppression", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setCtcIpDisplaySuppression(enabled, permanent);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getCtcIpDisplaySuppression(boolean permanent) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getCtcIpDisplaySuppression", true);
                $out.write_boolean(permanent);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getCtcIpDisplaySuppression", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getCtcIpDisplaySuppression(permanent);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sRevertiveBehavior upsrReversion() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_upsrReversion", true);
                $in = _invoke($out);
                sRevertiveBehavior $result = sRevertiveBehaviorHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_upsrReversion", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.upsrReversion();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void upsrReversion(sRevertiveBehavior config) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_upsrReversion", true);
                sRevertiveBehaviorHelper.write($out, config);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_upsrReversion", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.upsrReversion(config);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean upsrSwitchOnPdip() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_upsrSwitchOnPdip", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_upsrSwitchOnPdip", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.upsrSwitchOnPdip();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void upsrSwitchOnPdip(boolean switchOnPdip) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_upsrSwitchOnPdip", true);
                $out.write_boolean(switchOnPdip);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_upsrSwitchOnPdip", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.upsrSwitchOnPdip(switchOnPdip);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short getUpsrSfBerLevel(eCircuitOrder order) throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getUpsrSfBerLevel", true);
                eCircuitOrderHelper.write($out, order);
                $in = _invoke($out);
                short $result = $in.read_short();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getUpsrSfBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getUpsrSfBerLevel(order);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setUpsrSfBerLevel(eCircuitOrder order, short sf) throws xConfigError, xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setUpsrSfBerLevel", true);
                eCircuitOrderHelper.write($out, order);
                $out.write_short(sf);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setUpsrSfBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setUpsrSfBerLevel(order, sf);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short getUpsrSdBerLevel(eCircuitOrder order) throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getUpsrSdBerLevel", true);
                eCircuitOrderHelper.write($out, order);
                $in = _invoke($out);
                short $result = $in.read_short();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getUpsrSdBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getUpsrSdBerLevel(order);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setUpsrSdBerLevel(eCircuitOrder order, short sd) throws xConfigError, xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setUpsrSdBerLevel", true);
                eCircuitOrderHelper.write($out, order);
                $out.write_short(sd);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setUpsrSdBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setUpsrSdBerLevel(order, sd);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getAisvOnSdp() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getAisvOnSdp", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getAisvOnSdp", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getAisvOnSdp();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setAisvOnSdp(boolean enable) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setAisvOnSdp", true);
                $out.write_boolean(enable);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setAisvOnSdp", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setAisvOnSdp(enable);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getDefaultAisvOnSdp() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDefaultAisvOnSdp", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDefaultAisvOnSdp", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDefaultAisvOnSdp();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setDefaultAisvOnSdp(boolean enable) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setDefaultAisvOnSdp", true);
                $out.write_boolean(enable);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setDefaultAisvOnSdp", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setDefaultAisvOnSdp(enable);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short getAisvOnSdpBerLevel() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getAisvOnSdpBerLevel", true);
                $in = _invoke($out);
                short $result = $in.read_short();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getAisvOnSdpBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getAisvOnSdpBerLevel();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setAisvOnSdpBerLevel(short berLevel) throws xProvisionError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setAisvOnSdpBerLevel", true);
                $out.write_short(berLevel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setAisvOnSdpBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setAisvOnSdpBerLevel(berLevel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short getDefaultAisvOnSdpBerLevel() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDefaultAisvOnSdpBerLevel", true);
                $in = _invoke($out);
                short $result = $in.read_short();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDefaultAisvOnSdpBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDefaultAisvOnSdpBerLevel();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setDefaultAisvOnSdpBerLevel(short berLevel) throws xProvisionError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setDefaultAisvOnSdpBerLevel", true);
                $out.write_short(berLevel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setDefaultAisvOnSdpBerLevel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setDefaultAisvOnSdpBerLevel(berLevel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSendPDIP(boolean bool) throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSendPDIP", true);
                $out.write_boolean(bool);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSendPDIP", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSendPDIP(bool);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getSendPDIP() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSendPDIP", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSendPDIP", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSendPDIP();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setUseGenericMib(boolean bool) throws xOperationNotSupported {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setUseGenericMib", true);
                $out.write_boolean(bool);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xOperationNotSupportedHelper.id()))
                        throw xOperationNotSupportedHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setUseGenericMib", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setUseGenericMib(bool);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getUseGenericMib() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getUseGenericMib", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getUseGenericMib", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getUseGenericMib();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean allowSnmpSet() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_allowSnmpSet", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_allowSnmpSet", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.allowSnmpSet();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void allowSnmpSet(boolean allow) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_allowSnmpSet", true);
                $out.write_boolean(allow);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_allowSnmpSet", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.allowSnmpSet(allow);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean allowSnmpProxy() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_allowSnmpProxy", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_allowSnmpProxy", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.allowSnmpProxy();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void allowSnmpProxy(boolean allow) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_allowSnmpProxy", true);
                $out.write_boolean(allow);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_allowSnmpProxy", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.allowSnmpProxy(allow);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean proxyEnable() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_proxyEnable", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_proxyEnable", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.proxyEnable();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void proxyEnable(boolean enable) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_proxyEnable", true);
                $out.write_boolean(enable);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_proxyEnable", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.proxyEnable(enable);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int proxyPort() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_proxyPort", true);
                $in = _invoke($out);
                int $result = $in.read_ulong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_proxyPort", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.proxyPort();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void proxyPort(int port) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_proxyPort", true);
                $out.write_ulong(port);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_proxyPort", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.proxyPort(port);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean craftAccessOnly() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_craftAccessOnly", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_craftAccessOnly", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.craftAccessOnly();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void craftAccessOnly(boolean craftOnly) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_craftAccessOnly", true);
                $out.write_boolean(craftOnly);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_craftAccessOnly", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.craftAccessOnly(craftOnly);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean firewallEnable() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_firewallEnable", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_firewallEnable", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.firewallEnable();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void firewallEnable(boolean enable) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_firewallEnable", true);
                $out.write_boolean(enable);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_firewallEnable", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.firewallEnable(enable);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpTrapDestination[] snmpTrapDestinations() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpTrapDestinations", true);
                $in = _invoke($out);
                sSnmpTrapDestination[] $result = sSnmpTrapDestinationListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpTrapDestinations", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpTrapDestinations();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3TargetAddress[] snmpV3TargetAddressList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3TargetAddressList", true);
                $in = _invoke($out);
                sSnmpV3TargetAddress[] $result = sSnmpV3TargetAddressListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3TargetAddressList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3TargetAddressList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3TargetParams[] snmpV3TargetParamsList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3TargetParamsList", true);
                $in = _invoke($out);
                sSnmpV3TargetParams[] $result = sSnmpV3TargetParamsListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3TargetParamsList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3TargetParamsList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3NotifyFilterProfile[] snmpV3NotifyFilterProfileList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3NotifyFilterProfileList", true);
                $in = _invoke($out);
                sSnmpV3NotifyFilterProfile[] $result = sSnmpV3NotifyFilterProfileListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3NotifyFilterProfileList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3NotifyFilterProfileList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3NotifyFilter[] snmpV3NotifyFilterList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3NotifyFilterList", true);
                $in = _invoke($out);
                sSnmpV3NotifyFilter[] $result = sSnmpV3NotifyFilterListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3NotifyFilterList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3NotifyFilterList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3Notify[] snmpV3NotifyList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3NotifyList", true);
                $in = _invoke($out);
                sSnmpV3Notify[] $result = sSnmpV3NotifyListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3NotifyList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3NotifyList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3User[] snmpV3UserList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3UserList", true);
                $in = _invoke($out);
                sSnmpV3User[] $result = sSnmpV3UserListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3UserList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3UserList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3Access[] snmpV3AccessList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3AccessList", true);
                $in = _invoke($out);
                sSnmpV3Access[] $result = sSnmpV3AccessListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3AccessList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3AccessList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3ViewTreeFamily[] snmpV3ViewTreeFamilyList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3ViewTreeFamilyList", true);
                $in = _invoke($out);
                sSnmpV3ViewTreeFamily[] $result = sSnmpV3ViewTreeFamilyListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3ViewTreeFamilyList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3ViewTreeFamilyList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpV3Proxy[] snmpV3ProxyList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_snmpV3ProxyList", true);
                $in = _invoke($out);
                sSnmpV3Proxy[] $result = sSnmpV3ProxyListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_snmpV3ProxyList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.snmpV3ProxyList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpTrapDestination(sSnmpTrapDestination trapDest) throws xMaxSnmpDestinations, xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpTrapDestination", true);
                sSnmpTrapDestinationHelper.write($out, trapDest);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xMaxSnmpDestinationsHelper.id()))
                        throw xMaxSnmpDestinationsHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpTrapDestination", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpTrapDestination(trapDest);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3TargetAddress(sSnmpV3TargetAddress config) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3TargetAddress", true);
                sSnmpV3TargetAddressHelper.write($out, config);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3TargetAddress", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3TargetAddress(config);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3TargetParams(sSnmpV3TargetParams targetParamsConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3TargetParams", true);
                sSnmpV3TargetParamsHelper.write($out, targetParamsConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3TargetParams", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3TargetParams(targetParamsConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3NotifyFilterProfile(sSnmpV3NotifyFilterProfile profileConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3NotifyFilterProfile", true);
                sSnmpV3NotifyFilterProfileHelper.write($out, profileConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3NotifyFilterProfile", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3NotifyFilterProfile(profileConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3NotifyFilter(sSnmpV3NotifyFilter filterConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3NotifyFilter", true);
                sSnmpV3NotifyFilterHelper.write($out, filterConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3NotifyFilter", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3NotifyFilter(filterConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3Notify(sSnmpV3Notify notifyConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3Notify", true);
                sSnmpV3NotifyHelper.write($out, notifyConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3Notify", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3Notify(notifyConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3User(sSnmpV3User userConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3User", true);
                sSnmpV3UserHelper.write($out, userConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3User", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3User(userConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3Access(sSnmpV3Access accessConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3Access", true);
                sSnmpV3AccessHelper.write($out, accessConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3Access", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3Access(accessConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3ViewTreeFamily(sSnmpV3ViewTreeFamily viewTreeFamilyConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3ViewTreeFamily", true);
                sSnmpV3ViewTreeFamilyHelper.write($out, viewTreeFamilyConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3ViewTreeFamily", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3ViewTreeFamily(viewTreeFamilyConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setSnmpV3Proxy(sSnmpV3Proxy proxyConfig) throws xProvisionError, xConfigError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setSnmpV3Proxy", true);
                sSnmpV3ProxyHelper.write($out, proxyConfig);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setSnmpV3Proxy", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setSnmpV3Proxy(proxyConfig);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3TargetAddress(String targetAddressName) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3TargetAddress", true);
                $out.write_string(targetAddressName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3TargetAddress", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3TargetAddress(targetAddressName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3TargetParams(String targetParamsName) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3TargetParams", true);
                $out.write_string(targetParamsName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3TargetParams", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3TargetParams(targetParamsName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3NotifyFilterProfile(String profileName) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3NotifyFilterProfile", true);
                $out.write_string(profileName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3NotifyFilterProfile", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3NotifyFilterProfile(profileName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3NotifyFilter(String profileName, sSnmpOID snmpOID) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3NotifyFilter", true);
                $out.write_string(profileName);
                sSnmpOIDHelper.write($out, snmpOID);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3NotifyFilter", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3NotifyFilter(profileName, snmpOID);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3Notify(String notifyName) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3Notify", true);
                $out.write_string(notifyName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3Notify", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3Notify(notifyName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3User(String userName, sSnmpV3Engine engine) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3User", true);
                $out.write_string(userName);
                sSnmpV3EngineHelper.write($out, engine);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3User", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3User(userName, engine);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3Access(SnmpV3SecurityLevel securityLevel, String userPrincipal) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3Access", true);
                SnmpV3SecurityLevelHelper.write($out, securityLevel);
                $out.write_string(userPrincipal);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3Access", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3Access(securityLevel, userPrincipal);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3ViewTreeFamily(String profileName, sSnmpOID snmpOID) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3ViewTreeFamily", true);
                $out.write_string(profileName);
                sSnmpOIDHelper.write($out, snmpOID);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3ViewTreeFamily", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3ViewTreeFamily(profileName, snmpOID);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpV3Proxy(String trgtName) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpV3Proxy", true);
                $out.write_string(trgtName);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpV3Proxy", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpV3Proxy(trgtName);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteSnmpTrapDestination(sIpAddr dest) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteSnmpTrapDestination", true);
                sIpAddrHelper.write($out, dest);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteSnmpTrapDestination", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteSnmpTrapDestination(dest);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSnmpTrapDestination getSnmpTrapDestination(sIpAddr dest) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSnmpTrapDestination", true);
                sIpAddrHelper.write($out, dest);
                $in = _invoke($out);
                sSnmpTrapDestination $result = sSnmpTrapDestinationHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSnmpTrapDestination", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSnmpTrapDestination(dest);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteAllSnmpTrapDestination() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteAllSnmpTrapDestination", true);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteAllSnmpTrapDestination", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteAllSnmpTrapDestination();
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpTunnel[] getProxyTunnels() throws xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getProxyTunnels", true);
                $in = _invoke($out);
                sIpTunnel[] $result = sIpTunnelListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getProxyTunnels", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getProxyTunnels();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void addProxyTunnel(sIpTunnel tunnel) throws xMaxTunnels, xTunnelExists, xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("addProxyTunnel", true);
                sIpTunnelHelper.write($out, tunnel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xMaxTunnelsHelper.id()))
                        throw xMaxTunnelsHelper.read($ex.getInputStream());
                    if ($id.equals(xTunnelExistsHelper.id()))
                        throw xTunnelExistsHelper.read($ex.getInputStream());
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("addProxyTunnel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.addProxyTunnel(tunnel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteProxyTunnel(sIpTunnel tunnel) throws xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteProxyTunnel", true);
                sIpTunnelHelper.write($out, tunnel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteProxyTunnel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteProxyTunnel(tunnel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpTunnel[] getFirewallTunnels() throws xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getFirewallTunnels", true);
                $in = _invoke($out);
                sIpTunnel[] $result = sIpTunnelListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getFirewallTunnels", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getFirewallTunnels();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void addFirewallTunnel(sIpTunnel tunnel) throws xMaxTunnels, xTunnelExists, xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("addFirewallTunnel", true);
                sIpTunnelHelper.write($out, tunnel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xMaxTunnelsHelper.id()))
                        throw xMaxTunnelsHelper.read($ex.getInputStream());
                    if ($id.equals(xTunnelExistsHelper.id()))
                        throw xTunnelExistsHelper.read($ex.getInputStream());
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("addFirewallTunnel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.addFirewallTunnel(tunnel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteFirewallTunnel(sIpTunnel tunnel) throws xNotSupportedInSecureMode {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteFirewallTunnel", true);
                sIpTunnelHelper.write($out, tunnel);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xNotSupportedInSecureModeHelper.id()))
                        throw xNotSupportedInSecureModeHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteFirewallTunnel", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteFirewallTunnel(tunnel);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sIpFtpHost[] getFtpHosts() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getFtpHosts", true);
                $in = _invoke($out);
                sIpFtpHost[] $result = sIpFtpHostListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getFtpHosts", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getFtpHosts();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void addFtpHost(sIpFtpHost host) throws xMaxFtpHosts, xFtpHostAlreadyExists {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("addFtpHost", true);
                sIpFtpHostHelper.write($out, host);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xMaxFtpHostsHelper.id()))
                        throw xMaxFtpHostsHelper.read($ex.getInputStream());
                    if ($id.equals(xFtpHostAlreadyExistsHelper.id()))
                        throw xFtpHostAlreadyExistsHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("addFtpHost", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.addFtpHost(host);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteFtpHost(sIpFtpHost host) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteFtpHost", true);
                sIpFtpHostHelper.write($out, host);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteFtpHost", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteFtpHost(host);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void updateFtpHost(sIpFtpHost host) throws xDoesNotExist {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("updateFtpHost", true);
                sIpFtpHostHelper.write($out, host);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDoesNotExistHelper.id()))
                        throw xDoesNotExistHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("updateFtpHost", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.updateFtpHost(host);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public short queryCodeVol(StringHolder activeVersion, StringHolder standbyVersion) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("queryCodeVol", true);
                $in = _invoke($out);
                short $result = $in.read_short();
                activeVersion.value = $in.read_string();
                standbyVersion.value = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("queryCodeVol", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.queryCodeVol(activeVersion, standbyVersion);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int downloadSoftware() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("downloadSoftware", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("downloadSoftware", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.downloadSoftware();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int activate() throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("activate", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("activate", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.activate();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int activateWithStatus(boolean forceAct2Stby, String swVersion, int size) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("activateWithStatus", true);
                $out.write_boolean(forceAct2Stby);
                $out.write_string(swVersion);
                $out.write_long(size);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("activateWithStatus", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.activateWithStatus(forceAct2Stby, swVersion, size);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int acceptSwUpgrade() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("acceptSwUpgrade", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("acceptSwUpgrade", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.acceptSwUpgrade();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sSwUpgradeUpdate getSwUpgradeUpdate() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSwUpgradeUpdate", true);
                $in = _invoke($out);
                sSwUpgradeUpdate $result = sSwUpgradeUpdateHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSwUpgradeUpdate", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSwUpgradeUpdate();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sDbInfo getDbInfo() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getDbInfo", true);
                $in = _invoke($out);
                sDbInfo $result = sDbInfoHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getDbInfo", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getDbInfo();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int cancelSwUpgrade() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("cancelSwUpgrade", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("cancelSwUpgrade", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.cancelSwUpgrade();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int revert() throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("revert", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("revert", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.revert();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteTransferTask() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteTransferTask", true);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteTransferTask", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteTransferTask();
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int restoreDB(int dbId) throws xOperationNotSupported {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("restoreDB", true);
                $out.write_long(dbId);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xOperationNotSupportedHelper.id()))
                        throw xOperationNotSupportedHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("restoreDB", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.restoreDB(dbId);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void buildBackupDB(IntHolder backupId, IntHolder backupSize) throws xOperationNotSupported {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("buildBackupDB", true);
                $in = _invoke($out);
                backupId.value = $in.read_long();
                backupSize.value = $in.read_long();
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xOperationNotSupportedHelper.id()))
                        throw xOperationNotSupportedHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("buildBackupDB", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.buildBackupDB(backupId, backupSize);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int getBackupDB() throws xOperationNotSupported {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getBackupDB", true);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xOperationNotSupportedHelper.id()))
                        throw xOperationNotSupportedHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getBackupDB", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getBackupDB();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int getBackupDBFiles(sBackupInfo[] files) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady, xReleaseDbMissing, xProvDbMissing {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getBackupDBFiles", true);
                sBackupInfoListHelper.write($out, files);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xFtpPortInUseHelper.id()))
                        throw xFtpPortInUseHelper.read($ex.getInputStream());
                    if ($id.equals(xGeneralExceptionHelper.id()))
                        throw xGeneralExceptionHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xReleaseDbMissingHelper.id()))
                        throw xReleaseDbMissingHelper.read($ex.getInputStream());
                    if ($id.equals(xProvDbMissingHelper.id()))
                        throw xProvDbMissingHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getBackupDBFiles", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getBackupDBFiles(files);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int restoreDBFiles(sRestoreInfo[] files) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady, xReleaseDbMissing, xProvDbMissing {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("restoreDBFiles", true);
                sRestoreInfoListHelper.write($out, files);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xFtpPortInUseHelper.id()))
                        throw xFtpPortInUseHelper.read($ex.getInputStream());
                    if ($id.equals(xGeneralExceptionHelper.id()))
                        throw xGeneralExceptionHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xReleaseDbMissingHelper.id()))
                        throw xReleaseDbMissingHelper.read($ex.getInputStream());
                    if ($id.equals(xProvDbMissingHelper.id()))
                        throw xProvDbMissingHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("restoreDBFiles", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.restoreDBFiles(files);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int configureNodeAndReboot(sIpAddr ipAddr, int nodeid) throws xDatabaseBusy, xFtpPortInUse, xGeneralException, xStandbyTccNotReady {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("configureNodeAndReboot", true);
                sIpAddrHelper.write($out, ipAddr);
                $out.write_long(nodeid);
                $in = _invoke($out);
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xFtpPortInUseHelper.id()))
                        throw xFtpPortInUseHelper.read($ex.getInputStream());
                    if ($id.equals(xGeneralExceptionHelper.id()))
                        throw xGeneralExceptionHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("configureNodeAndReboot", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.configureNodeAndReboot(ipAddr, nodeid);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean isCodeVolumeOkay() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("isCodeVolumeOkay", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("isCodeVolumeOkay", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.isCodeVolumeOkay();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftpDownloadSoftware(String host, String username, String password, String transUser, String filepath, short fromObjType, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftpDownloadSoftware", true);
                $out.write_string(host);
                $out.write_string(username);
                $out.write_string(password);
                $out.write_string(transUser);
                $out.write_string(filepath);
                $out.write_ushort(fromObjType);
                sFttdConnInfoHelper.write($out, conninfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftpDownloadSoftware", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftpDownloadSoftware(host, username, password, transUser, filepath, fromObjType, conninfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftpDbBackup(String host, String username, String password, String transUser, String filepath, short toObjType, boolean savePmHistory, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftpDbBackup", true);
                $out.write_string(host);
                $out.write_string(username);
                $out.write_string(password);
                $out.write_string(transUser);
                $out.write_string(filepath);
                $out.write_ushort(toObjType);
                $out.write_boolean(savePmHistory);
                sFttdConnInfoHelper.write($out, conninfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftpDbBackup", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftpDbBackup(host, username, password, transUser, filepath, toObjType, savePmHistory, conninfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftpDbRestore(String host, String username, String password, String transUser, String filepath, short dbType, sFttdConnInfo conninfo) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftpDbRestore", true);
                $out.write_string(host);
                $out.write_string(username);
                $out.write_string(password);
                $out.write_string(transUser);
                $out.write_string(filepath);
                $out.write_ushort(dbType);
                sFttdConnInfoHelper.write($out, conninfo);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftpDbRestore", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftpDbRestore(host, username, password, transUser, filepath, dbType, conninfo);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftamSwUpgrade(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short swType, String swDesc, String user, String release) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftamSwUpgrade", true);
                sFtamResponderInfoHelper.write($out, responderInfo);
                $out.write_string(serviceApName);
                $out.write_string(localName);
                $out.write_string(remoteName);
                $out.write_ushort(swType);
                $out.write_string(swDesc);
                $out.write_string(user);
                $out.write_string(release);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftamSwUpgrade", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftamSwUpgrade(responderInfo, serviceApName, localName, remoteName, swType, swDesc, user, release);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftamDbBackup(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short dbType, String gnName, String user, String password, boolean switchAoR) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftamDbBackup", true);
                sFtamResponderInfoHelper.write($out, responderInfo);
                $out.write_string(serviceApName);
                $out.write_string(localName);
                $out.write_string(remoteName);
                $out.write_ushort(dbType);
                $out.write_string(gnName);
                $out.write_string(user);
                $out.write_string(password);
                $out.write_boolean(switchAoR);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftamDbBackup", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftamDbBackup(responderInfo, serviceApName, localName, remoteName, dbType, gnName, user, password, switchAoR);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void ftamDbRestore(sFtamResponderInfo responderInfo, String serviceApName, String localName, String remoteName, short dbType, String gnName, String user, String password) throws xDatabaseBusy, xActiveFlashNotReady, xStbyFlashNotReady, xFlashBusy, xProvisionError, xSoftwareError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("ftamDbRestore", true);
                sFtamResponderInfoHelper.write($out, responderInfo);
                $out.write_string(serviceApName);
                $out.write_string(localName);
                $out.write_string(remoteName);
                $out.write_ushort(dbType);
                $out.write_string(gnName);
                $out.write_string(user);
                $out.write_string(password);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xDatabaseBusyHelper.id()))
                        throw xDatabaseBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xActiveFlashNotReadyHelper.id()))
                        throw xActiveFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xStbyFlashNotReadyHelper.id()))
                        throw xStbyFlashNotReadyHelper.read($ex.getInputStream());
                    if ($id.equals(xFlashBusyHelper.id()))
                        throw xFlashBusyHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xSoftwareErrorHelper.id()))
                        throw xSoftwareErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("ftamDbRestore", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.ftamDbRestore(responderInfo, serviceApName, localName, remoteName, dbType, gnName, user, password);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public eSwUpgradeState swUpgInProgressState() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("swUpgInProgressState", true);
                $in = _invoke($out);
                eSwUpgradeState $result = eSwUpgradeStateHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("swUpgInProgressState", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.swUpgInProgressState();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean versionUpSoftwareUpgradeInProgress() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("versionUpSoftwareUpgradeInProgress", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("versionUpSoftwareUpgradeInProgress", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.versionUpSoftwareUpgradeInProgress();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setEnableDelayedUpgrade(boolean enableDelayedUpgrade) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setEnableDelayedUpgrade", true);
                $out.write_boolean(enableDelayedUpgrade);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setEnableDelayedUpgrade", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setEnableDelayedUpgrade(enableDelayedUpgrade);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setOspfStaticRoute(sStaticRoute host) throws xMaxStaticRoutes, xInvalidStaticRouteToClassC, xInvalidStaticDefaultRouteMask, xInvalidStaticRouteToClassB, xInvalidNextHop, xInvalidStaticRouteToClassA, xInvalidStaticRouteToBroadcast, xInvalidMask, xInvalidStaticRouteToLocalNet, xConfigError, xDefaultGreTunnelExists, xDefaultRouterConflict, xInvalidStaticRouteToAllOnes, xInvalidStaticRouteToClassDE, xInvalidStaticRouteToInternalNet, xInvalidStaticRouteToSelfSubnet, xInvalidStaticRouteToSelf {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setOspfStaticRoute", true);
                sStaticRouteHelper.write($out, host);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xMaxStaticRoutesHelper.id()))
                        throw xMaxStaticRoutesHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToClassCHelper.id()))
                        throw xInvalidStaticRouteToClassCHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticDefaultRouteMaskHelper.id()))
                        throw xInvalidStaticDefaultRouteMaskHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToClassBHelper.id()))
                        throw xInvalidStaticRouteToClassBHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidNextHopHelper.id()))
                        throw xInvalidNextHopHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToClassAHelper.id()))
                        throw xInvalidStaticRouteToClassAHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToBroadcastHelper.id()))
                        throw xInvalidStaticRouteToBroadcastHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidMaskHelper.id()))
                        throw xInvalidMaskHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToLocalNetHelper.id()))
                        throw xInvalidStaticRouteToLocalNetHelper.read($ex.getInputStream());
                    if ($id.equals(xConfigErrorHelper.id()))
                        throw xConfigErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xDefaultGreTunnelExistsHelper.id()))
                        throw xDefaultGreTunnelExistsHelper.read($ex.getInputStream());
                    if ($id.equals(xDefaultRouterConflictHelper.id()))
                        throw xDefaultRouterConflictHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToAllOnesHelper.id()))
                        throw xInvalidStaticRouteToAllOnesHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToClassDEHelper.id()))
                        throw xInvalidStaticRouteToClassDEHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToInternalNetHelper.id()))
                        throw xInvalidStaticRouteToInternalNetHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToSelfSubnetHelper.id()))
                        throw xInvalidStaticRouteToSelfSubnetHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidStaticRouteToSelfHelper.id()))
                        throw xInvalidStaticRouteToSelfHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setOspfStaticRoute", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setOspfStaticRoute(host);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void deleteOspfStaticRoute(sIpAddr ipAddr) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("deleteOspfStaticRoute", true);
                sIpAddrHelper.write($out, ipAddr);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("deleteOspfStaticRoute", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.deleteOspfStaticRoute(ipAddr);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sStaticRoute[] getOspfStaticRoutes() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getOspfStaticRoutes", true);
                $in = _invoke($out);
                sStaticRoute[] $result = sStaticRouteListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getOspfStaticRoutes", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getOspfStaticRoutes();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void getInternalNetworkSubnet(sClassBSubnetAddrHolder subnetAddr, sClassBSubnetAddrHolder subnetMask) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getInternalNetworkSubnet", true);
                $in = _invoke($out);
                subnetAddr.value = sClassBSubnetAddrHelper.read($in);
                subnetMask.value = sClassBSubnetAddrHelper.read($in);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getInternalNetworkSubnet", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.getInternalNetworkSubnet(subnetAddr, subnetMask);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setInternalNetworkSubnetAndReboot(sClassBSubnetAddr subnetAddr, sClassBSubnetAddr subnetMask) throws xSubnetAddrAlreadyExists, xInvalidSubnetAddr, xStandbyTccNotReady {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setInternalNetworkSubnetAndReboot", true);
                sClassBSubnetAddrHelper.write($out, subnetAddr);
                sClassBSubnetAddrHelper.write($out, subnetMask);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xSubnetAddrAlreadyExistsHelper.id()))
                        throw xSubnetAddrAlreadyExistsHelper.read($ex.getInputStream());
                    if ($id.equals(xInvalidSubnetAddrHelper.id()))
                        throw xInvalidSubnetAddrHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setInternalNetworkSubnetAndReboot", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setInternalNetworkSubnetAndReboot(subnetAddr, subnetMask);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sNames[] featureList() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_featureList", true);
                $in = _invoke($out);
                sNames[] $result = tNamesListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_featureList", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.featureList();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sNames[] properties() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_properties", true);
                $in = _invoke($out);
                sNames[] $result = tNamesListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_properties", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.properties();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean fullDbRstr() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_get_fullDbRstr", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_get_fullDbRstr", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.fullDbRstr();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void fullDbRstr(boolean fullRestore) {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("_set_fullDbRstr", true);
                $out.write_boolean(fullRestore);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("_set_fullDbRstr", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.fullDbRstr(fullRestore);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void setProperty(String nvpair, String value) throws xInvalidUpperBound, xProvisionError {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("setProperty", true);
                $out.write_string(nvpair);
                $out.write_string(value);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidUpperBoundHelper.id()))
                        throw xInvalidUpperBoundHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("setProperty", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.setProperty(nvpair, value);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public String getProperty(String nvpair) throws xInvalidUpperBound, xProvisionError, xNoSuchProperty {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getProperty", true);
                $out.write_string(nvpair);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidUpperBoundHelper.id()))
                        throw xInvalidUpperBoundHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xNoSuchPropertyHelper.id()))
                        throw xNoSuchPropertyHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getProperty", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getProperty(nvpair);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void removeProperty(String nvpair) throws xInvalidUpperBound, xProvisionError, xNoSuchProperty {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("removeProperty", true);
                $out.write_string(nvpair);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidUpperBoundHelper.id()))
                        throw xInvalidUpperBoundHelper.read($ex.getInputStream());
                    if ($id.equals(xProvisionErrorHelper.id()))
                        throw xProvisionErrorHelper.read($ex.getInputStream());
                    if ($id.equals(xNoSuchPropertyHelper.id()))
                        throw xNoSuchPropertyHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("removeProperty", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.removeProperty(nvpair);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sCopyInfo getCopyInfo() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getCopyInfo", true);
                $in = _invoke($out);
                sCopyInfo $result = sCopyInfoHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getCopyInfo", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getCopyInfo();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void systemReset(boolean confFactoryReset) throws xBlsrProvisioned, xStandbyTccNotReady {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("systemReset", true);
                $out.write_boolean(confFactoryReset);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xBlsrProvisionedHelper.id()))
                        throw xBlsrProvisionedHelper.read($ex.getInputStream());
                    if ($id.equals(xStandbyTccNotReadyHelper.id()))
                        throw xStandbyTccNotReadyHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("systemReset", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.systemReset(confFactoryReset);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public void updateCircuitIds(int fromNode, int toNode) throws xInvalidNodeId {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("updateCircuitIds", true);
                $out.write_ulong(fromNode);
                $out.write_ulong(toNode);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidNodeIdHelper.id()))
                        throw xInvalidNodeIdHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("updateCircuitIds", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                $self.updateCircuitIds(fromNode, toNode);
                return;
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public int getSystemTemp() throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSystemTemp", true);
                $in = _invoke($out);
                int $result = $in.read_ulong();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSystemTemp", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSystemTemp();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public sVoltageInfo[] getSystemPowerVoltage() throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getSystemPowerVoltage", true);
                $in = _invoke($out);
                sVoltageInfo[] $result = sVoltageInfoListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getSystemPowerVoltage", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getSystemPowerVoltage();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public eNeType[] getNeType() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getNeType", true);
                $in = _invoke($out);
                eNeType[] $result = eNeTypeListHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getNeType", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getNeType();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean isMultishelfEnabled() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("isMultishelfEnabled", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("isMultishelfEnabled", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.isMultishelfEnabled();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean getShellDebugCommand(eShellCommand shellCommandType, StringHolder exitCodeStr) throws xInvalidOperation {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("getShellDebugCommand", true);
                eShellCommandHelper.write($out, shellCommandType);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                exitCodeStr.value = $in.read_string();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    if ($id.equals(xInvalidOperationHelper.id()))
                        throw xInvalidOperationHelper.read($ex.getInputStream());
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("getShellDebugCommand", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.getShellDebugCommand(shellCommandType, exitCodeStr);
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }

    public boolean isNodeInIpv6() {
        while (!this._is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            org.omg.CORBA.portable.OutputStream $out = null;
            try {
                $out = _request("isNodeInIpv6", true);
                $in = _invoke($out);
                boolean $result = $in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                //try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + $id);
                } finally {
                    try {
                        $ex.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if ($out != null) {
                    try { $out.close(); } catch (java.io.IOException ex) { throw new RuntimeException("Unexpected exception " + ex.toString()); }
                }
                this._releaseReply($in);
            }
        }
        while (true) {
            org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke("isNodeInIpv6", _opsClass);
            if ($so == null)
                throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            GeneralOperations $self = (GeneralOperations)$so.servant;
            try {
                return $self.isNodeInIpv6();
            } finally {
                this._servant_postinvoke($so);
            }
        }
    }
}
