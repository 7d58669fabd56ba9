package sellatix.cms.idl.Dwdm;

/**
 * Client-side CORBA stub for the Trunk interface. Every method follows one pattern: while the
 * object reference is remote, marshal the arguments in IDL order, invoke, and unmarshal the reply;
 * once _is_local() reports a colocated servant, call it directly through the operations interface
 * instead.
 */
public class _TrunkStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements Trunk {

    /**
     * This is passed to _servant_preinvoke so the ORB can check that a colocated servant
     * implements TrunkOperations before the cast.
     */
    public static final Class _opsClass = TrunkOperations.class;

    /**
     * Returns the default mapping type for the given equipment type. The server can raise config,
     * unsupported-operation and no-such-equipment errors.
     */
    public sellatix.cms.idl.Dwdm.eMappingType getDefaultMappingType(sellatix.cms.idl.Equipment.eEqType eqRateInBits) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // The loop only ends through a return or a throw while remote. Falling out of it means the
        // reference is colocated, and execution continues with the direct servant call below.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefaultMappingType", true);
                // The request has one argument, written through its helper. The order and types
                // must match the IDL operation signature, because the server reads them
                // positionally.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                inputStream = _invoke(outputStream);
                sellatix.cms.idl.Dwdm.eMappingType _result = sellatix.cms.idl.Dwdm.eMappingTypeHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a location forward. The loop restarts with fresh streams, and _is_local()
                // is checked again, so a retry may end up taking the colocated path.
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                // The repository id picks which declared user exception to unmarshal. Each id
                // string has to match the IDL exactly, including the version suffix, or the
                // exception falls through to the generic RuntimeException.
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xConfigError:1.0")) {
                        // The helper reads the exception body from the reply stream, and the stub
                        // throws that typed exception to the caller. The finally block below still
                        // runs before it propagates.
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    // The reply stream is closed whichever branch was taken, including the
                    // RuntimeException for an unknown id. An IOException here replaces any
                    // exception already in flight, because a throw from finally discards the
                    // pending one.
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                // The output stream may still be null if _request itself threw, so the close is
                // guarded. _releaseReply is called on every exit, with a null input stream when no
                // reply was received, which hands reply resources back to the ORB.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        // This is the colocated path. A null ServantObject means the ORB refuses a direct call,
        // which is reported as CORBA UNKNOWN rather than retrying remotely.
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefaultMappingType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        // The cast relies on the servant implementing TrunkOperations, which is the class passed
        // to _servant_preinvoke as _opsClass.
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefaultMappingType(eqRateInBits);
        } finally {
            // _servant_postinvoke must pair with every successful preinvoke, even when the servant
            // throws, so it sits in finally.
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefaultMappingType

    /**
     * Fetches default section PM thresholds for an equipment type and data rate. Five arguments
     * are marshalled in declaration order, with the boolean written as a raw CORBA boolean between
     * two helper-encoded values.
     */
    public sellatix.cms.idl.SonetMedia.sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqRateInBits, sellatix.cms.idl.Dwdm.eDataRate equal, boolean statsOnly, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefaultSectionPmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(outputStream, equal);
                // statsOnly has no helper; it goes on the wire as a single CORBA boolean at this
                // position.
                outputStream.write_boolean(statsOnly);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                sellatix.cms.idl.SonetMedia.sSectionThresholds _result = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefaultSectionPmThresholdsByPayloadDataType(eqType, eqRateInBits, equal, statsOnly, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefaultSectionPmThresholdsByPayloadDataType

    /**
     * Same shape as the section-threshold call but without the statsOnly flag, so the wire layout
     * has four fields instead of five.
     */
    public s8B10BPmThresholds getDefault8B10BPmThresholds(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqRateInBits, sellatix.cms.idl.Dwdm.eDataRate equal, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getDefault8B10BPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(outputStream, eqRateInBits);
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(outputStream, equal);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                s8B10BPmThresholds _result = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getDefault8B10BPmThresholds", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getDefault8B10BPmThresholds(eqType, eqRateInBits, equal, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getDefault8B10BPmThresholds

    /**
     * The result comes back through the holder argument rather than a return value. On the remote
     * path holder.value is replaced with the unmarshalled list; it is left untouched if an
     * exception is thrown first.
     */
    public void getBulkOTNStats(int index, sBulkOTNPmStatsListHolder sbulkotnpmstatslistholder) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getBulkOTNStats", true);
                // The int index is sent as an IDL unsigned long. A negative Java value travels as
                // its two's-complement bit pattern, so for example -1 arrives as 4294967295.
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                // This assignment is the only output of the call. Callers read the list from the
                // holder after the method returns.
                sbulkotnpmstatslistholder.value = sellatix.cms.idl.Dwdm.sBulkOTNPmStatsListHelper.read(inputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getBulkOTNStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.getBulkOTNStats(index, sbulkotnpmstatslistholder);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getBulkOTNStats

    /**
     * This is the FEC counterpart of getBulkOTNStats. It also delivers its result through the
     * holder's value field, and the index is written as an unsigned long.
     */
    public void getBulkFECStats(int index, sBulkFECPmStatsListHolder bulkfecstats) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getBulkFECStats", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                bulkfecstats.value = sellatix.cms.idl.Dwdm.sBulkFECPmStatsListHelper.read(inputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getBulkFECStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.getBulkFECStats(index, bulkfecstats);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getBulkFECStats

    /**
     * The boolean reply is read directly from the stream with no helper.
     */
    public boolean isOTNConfigurable(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("isOTNConfigurable", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                boolean _result = inputStream.read_boolean();
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("isOTNConfigurable", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.isOTNConfigurable(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // isOTNConfigurable

    /**
     * Sends FEC thresholds for an interface. There is no reply body: returning right after _invoke
     * means success, and any failure arrives as one of the four declared exceptions.
     */
    public void setFECThresholds(int index, sFECPmThresholds sfecpmthresholds, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("setFECThresholds", true);
                outputStream.write_ulong(index);
                sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.write(outputStream, sfecpmthresholds);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                // The input stream is kept only so the finally block can release it; nothing is
                // read from it for a void operation.
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("setFECThresholds", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.setFECThresholds(index, sfecpmthresholds, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // setFECThresholds

    /**
     * The all flag and the interval type follow the index on the wire in that order. Reordering
     * these writes would desynchronise the server's unmarshalling.
     */
    public void clearLineStats(int index, boolean all, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("clearLineStats", true);
                outputStream.write_ulong(index);
                outputStream.write_boolean(all);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("clearLineStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.clearLineStats(index, all, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // clearLineStats

    /**
     * The SD BER level comes back as a CORBA short, read raw from the reply.
     */
    public short getLineDeclareSdBerLevel(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getLineDeclareSdBerLevel", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                short _result = inputStream.read_short();
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getLineDeclareSdBerLevel", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getLineDeclareSdBerLevel(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getLineDeclareSdBerLevel

    /**
     * The line type enum is decoded by its helper from the reply stream.
     */
    public eDwdmLineType getLineType(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("getLineType", true);
                outputStream.write_ulong(index);
                inputStream = _invoke(outputStream);
                eDwdmLineType _result = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read(inputStream);
                return _result;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("getLineType", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            return servant.getLineType(index);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // getLineType

    /**
     * Clears optics statistics for the given interval type. Like clearLineStats it has no reply
     * payload and the same four declared exceptions, but it carries no all flag.
     */
    public void clearOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType storage30s) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream inputStream = null;
            org.omg.CORBA.portable.OutputStream outputStream = null;
            try {
                outputStream = _request("clearOpticsStats", true);
                // index is marshalled as an unsigned long, matching the other per-interface
                // operations in this stub.
                outputStream.write_ulong(index);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(outputStream, storage30s);
                inputStream = _invoke(outputStream);
                return;
            } // try
            catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                continue;
            } // catch
            catch (org.omg.CORBA.portable.ApplicationException applicationException) {
                java.lang.String _exName = applicationException.getId();
                try {
                    if (_exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xInternalCommError:1.0")) {
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(applicationException.getInputStream());
                    } // if
                    else
                    if (_exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(applicationException.getInputStream());
                    } // if
                    else
                        throw new RuntimeException("Unexpected exception " + _exName);
                } finally {
                    try {
                        applicationException.getInputStream().close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // finally
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } // try
                    catch (java.io.IOException ioException) {
                        throw new RuntimeException("Unexpected exception " + ioException.toString());
                    } // catch
                } // if
                _releaseReply(inputStream);
            } // finally
        } // while
        org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("clearOpticsStats", _opsClass);
        if (servantObject == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        } // if
        TrunkOperations servant = (TrunkOperations)servantObject.servant;
        try {
            servant.clearOpticsStats(index, storage30s);
        } finally {
            _servant_postinvoke(servantObject);
        } // finally
    } // clearOpticsStats

}
