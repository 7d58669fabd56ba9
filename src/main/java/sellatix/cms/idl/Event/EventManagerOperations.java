/*
 * Declares the remote operations of the event manager: client registration, audit trail retrieval,
 * archiving and transfer, and the audit operation list. Methods with a Holder parameter return
 * data through that holder's value field, not through the return type.
 */
package sellatix.cms.idl.Event;

import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Node.sFtamResponderInfo;
import sellatix.cms.idl.Node.sFttdConnInfo;
import sellatix.cms.idl.Node.xSoftwareError;
import org.omg.CORBA.BooleanHolder;

/**
 * Operations of IDL:Event/EventManager:1.0, shared by the stub and the servant.
 */
public interface EventManagerOperations {
    void UnRegisterClient(clientId id);

    boolean checkAuditTrailSeqNumWrap();

    boolean IsClientRegistered(clientId id);

    int getAudLogLastArchivedNumber();

    /**
     * Fills toArchiveTrails.value and returns a session object starting from the given sequence
     * number. May fail with xInvalidData or xOperationInProgress.
     */
    AuditTrailArchiveSession getAuditTrailArchiveSessionBySeqNumber(int arcvAudLogBeginSeqNum,tAuditTrailListHolder toArchiveTrails) throws sellatix.cms.idl.Alarm.xInvalidData, xOperationInProgress;

    void ftpAuditTrail(String remoteHost,String remoteUser,String remotePswd,String remoteDir,String localDir,short numFiles,boolean emptyTheArchive,sFttdConnInfo connInfo) throws xSoftwareError;

    AuditTrailArchiveSession getAuditTrailArchiveSession(tAuditTrailListHolder toArchiveTrails) throws sellatix.cms.idl.Alarm.xInvalidData, xOperationInProgress;

    void ftamAuditTrail(sFtamResponderInfo responderInfo,String user,String password,String path,short numFiles,String fileName,String version,String description,boolean emptyTheArchive) throws xSoftwareError;

    void GetAuditTrail(int arcvAudLogBeginSeqNum,tAuditTrailListHolder toArchiveTrails) throws sellatix.cms.idl.Alarm.xInvalidData;

    /**
     * History and objects are out parameters. The caller reads their value fields after the call.
     */
    void registerCachingClient(clientId id,int polltime,BooleanHolder History,sObjectChangesListHolder objects);

    sNames[] auditOpList();

    int RegisterClient(clientId id);
}
