package com.cisco.ctc600.model;

import sellatix.cms.idl.Node.eDbType;
import sellatix.cms.model.DataTransferJob;
import sellatix.cms.model.SwUpgradeModel;
import sellatix.util.SDebug;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobStatus;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Same as super, the only difference is that for a database transfer it only
 * sends the databases selected in the DatabaseManagementModel.
 */
public class DataTransferJob600 extends DataTransferJob {

    static final SDebug db = new SDebug("DataTransferJob600");

    protected int[] restoreInfoType = null;

    protected int[] restoreInfoSize = null;

    private ArrayList selList;

    private File tmpFile;

    private DatabaseManagementModel dbModel = null;

    private static final int SUCCESS = 0;

    private static final int CORRUPT = 1;

    /**
     * The constructor casts the node model's database management model to DatabaseManagementModel,
     * so the node model must supply that class or construction throws ClassCastException.
     */
    public DataTransferJob600(PlatformNodeModel nodeModel, String fileName,
            int operation, IJobProgressControl ipc) {
        super(nodeModel, fileName, operation, ipc);
        this.dbModel = (DatabaseManagementModel) nodeModel
                .getDatabaseManagementModel();
    }

    public JobStatus executeJob() {
        JobStatus status;
        // Operation 3 takes the software download path and skips the header parsing and database
        // filtering below.
        if (operation != 3) {
            // make sure the header information of the file has been read
            if (dbModel.getDbTypesFromFile() == null) {
                try {
                    dbModel.validateDbBackupFile(fileName);
                } catch (Exception e) {
                    // CTM or CTS messed up, we are just protecting ourselves
                    db.fine("Either CTM or CTS caused something wrong. "
                            + "CTC would never come here");
                    return new JobStatus(2, new Exception(
                            "Database backup file is corrupt"));
                }
            }

            // now build the restore information using user's selection and DB's
            // info
            int retval = buildRestoreInfo();
            if (retval == SUCCESS) {
            } else if (retval == CORRUPT) {
                status = new JobStatus(2, new Exception(
                        "Database backup file is corrupt"));
                return status;
            }
            db.finest("Using " + fileName + " for " + operationName);
            // buildRestoreInfo may have pointed fileName at the filtered temp file, so the
            // superclass sends that file rather than the one the user picked.
            status = super.executeJob();
        } else {
            SwUpgradeModel model = SwUpgradeModel.getInstance((nodeModel));
            model.init(); // initialize the model
            if (model.isOperationAllowed(3) == true) {
                status = super.executeJob();
            } else {
                // send a failed status
                status = new JobStatus(2, new Exception(
                        "Download not allowed"));
            }
        }
        // The temp file is deleted only after the transfer has returned, because the superclass
        // reads from it.
        cleanup();
        return status;
    }

    /**
     * this function is called just before the super.executeJob(). this
     * function's main job is to write out only the databases that the user
     * selected for restore.
     * 
     * we create the filename for the restore, hence when we will later call
     * super.executeJob it will get this file.
     */
    private int buildRestoreInfo() {
        // using the user's selection -- fill the list with selection
        selList = new ArrayList();
        int[] select = dbModel.getUserSelection();
        for (int i = 0; i < select.length; i++) {
            selList.add(eDbType.from_int(select[i]));
        }
        /*
         * construct the unchanged header plus add the selected types after
         * chopping off unwanted files from the original db file.
         */
        StringBuffer nameBuff = new StringBuffer();
        restoreInfoType = dbModel.getDbTypesFromFile();
        restoreInfoSize = dbModel.getDbSizesFromFile();
        // The header is node|swVersion|dbVersion|[neType|]count:type,size:...|; and it mirrors the
        // layout that validateDbBackupFile parses. For example, two selected databases give
        // "...|2:5,1000:7,200:|;".
        nameBuff.append(dbModel.getDbNodeName() + "|"
                + dbModel.getDbSwVersion() + "|" + dbModel.getDbVersion()
                + "|");
        /*
         * the ne type is part of the header only if the version number is
         * equal to 3 or above.
         */
        if (Integer.parseInt(dbModel.getDbVersion()) >= 3) {
            nameBuff.append(dbModel.getDbNeType() + "|");
        }
        // The count is the size of the selection, so it matches the entries written below only if
        // every selected type is present in the file.
        nameBuff.append(selList.size() + ":");
        // now we have the list of files to restore. lets give details of each
        for (int i = 0; i < restoreInfoType.length; i++) {
            if (selList.contains(eDbType.from_int(restoreInfoType[i]))) {
                nameBuff.append(restoreInfoType[i] + ","); // make it
                // type,size
                nameBuff.append(restoreInfoSize[i] + ":");
            }
        }
        // terminate the header with |;
        nameBuff.append("|" + ";");
        db.fine("StringBuffer = " + nameBuff.toString());
        /*
         * now our file with correct header is ready. next part is to get the
         * actual dbs for our selection.
         */
        DataOutputStream dos = null;
        DataInputStream dis = null;
        try {
            tmpFile = File.createTempFile("dbRestore", ".db");
            db.fine("Temporary filename generated = "
                    + tmpFile.getCanonicalPath());
            dos = new DataOutputStream(new FileOutputStream(tmpFile));
            // writeBytes keeps only the low byte of each char, which matches the single-byte
            // header read back in validateDbBackupFile.
            dos.writeBytes(nameBuff.toString());

            // Older backups are zip archives and have no byte offsets to step through, so they are
            // copied entry by entry instead.
            if (dbModel.isFileFromOlderDB()) {
                // handle them differently
                buildOldDbRestoreInfo(dos);
                return SUCCESS;
            }

            dis = new DataInputStream(new FileInputStream(fileName));
            int actualRead, bytesRead, bytesLeft;

            byte[] buffer = new byte[1024];
            bytesRead = actualRead = 0;
            boolean needsToWrite;
            // advance the buffer upto where we want to write
            actualRead = dis.read(buffer, 0, dbModel.getFirstDbStarts());

            // Every database is read in file order, whether it is selected or not, so that the
            // stream stays aligned with the next one; only selected ones are written.
            for (int i = 0; i < restoreInfoType.length; i++) {
                bytesRead = actualRead = 0;
                bytesLeft = restoreInfoSize[i];
                needsToWrite = selList.contains(eDbType
                        .from_int(restoreInfoType[i]));
                db.fine("Starting to copy db = " + restoreInfoType[i]
                        + ", filesize = " + bytesLeft + ", needsToWrite = "
                        + needsToWrite);

                // A stream that runs dry before the declared size ends this loop, and the size
                // check below then reports the file as corrupt.
                while (bytesRead < restoreInfoSize[i] && dis.available() > 0) {
                    // Reading at most the remaining byte count stops each read at the database
                    // boundary.
                    actualRead = dis.read(buffer, 0, Math.min(1024, bytesLeft));
                    if (actualRead > 0) {
                        bytesRead = bytesRead + actualRead;
                        bytesLeft = bytesLeft - actualRead;

                        // should i write it out?
                        if (needsToWrite) {
                            dos.write(buffer, 0, actualRead);
                            db.fine("bytesRead = " + bytesRead + ", bytesLeft = "
                                    + bytesLeft + ", actualRead = " + actualRead);
                        }
                    }
                }
                /*
                 * so are we done making the temp file? if not something is
                 * wrong with the orig. db file.
                 */
                if (bytesRead != restoreInfoSize[i]) {
                    return CORRUPT;
                }
            }
            fileName = tmpFile.getCanonicalPath(); // set the file name
            db.fine("filename to be send = " + fileName);
        } catch (Exception e) {
            db.info("Caught exception");
            db.printStackTrace(e);
            return CORRUPT;
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException ex) {
                    db.printStackTrace(ex);
                }
            }
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException ex) {
                    db.printStackTrace(ex);
                }
            }

        }
        return SUCCESS;
    }

    /**
     * Backup files of the older format are zip files with one entry per
     * database type, so the selected databases are copied entry by entry.
     */
    private void buildOldDbRestoreInfo(DataOutputStream dos) {
        int actualRead, bytesRead, bytesLeft;
        ZipEntry entry = null;
        ZipInputStream zis = null;
        byte[] buffer = new byte[1024];
        try {
            zis = new ZipInputStream(new FileInputStream(fileName));
            // At least one type must be selected before this loop runs, or the stream is closed
            // below.
            for (int i = 0; i < restoreInfoType.length; i++) {

                if (selList.contains(eDbType.from_int(restoreInfoType[i]))) {
                    // now we have to make sure to find the equivalent dbs
                    while ((entry = zis.getNextEntry()) != null) {
                        // take the right one else ignore
                        if (restoreInfoType[i] != Integer.parseInt(entry
                                .getName())) {
                            continue;
                        }

                        bytesRead = actualRead = 0;
                        bytesLeft = restoreInfoSize[i];
                        db.fine("Starting to copy db = " + restoreInfoType[i]
                                + ", filesize = " + bytesLeft);
                        // This loop stops with an error at end of stream if the entry holds fewer
                        // than its DB_SIZE bytes.
                        while (bytesRead < restoreInfoSize[i]) {
                            actualRead = zis.read(buffer, 0, Math.min(1024,
                                    bytesLeft));
                            if (actualRead < 0) {
                                throw new IOException("Unexpected end of database entry");
                            }
                            if (actualRead > 0) {
                                bytesRead = bytesRead + actualRead;
                                bytesLeft = bytesLeft - actualRead;
                                dos.write(buffer, 0, actualRead);
                            }
                        }
                        break;
                    }
                    // we reached the end of this, looking for more files?!
                    if (entry == null) {
                        zis.close();
                        zis = new ZipInputStream(new FileInputStream(fileName));
                    }
                }
            }
            // The output stream is closed here, and the caller's finally block closes it a second
            // time.
            dos.close();
            fileName = tmpFile.getCanonicalPath(); // set the file name
            db.fine("filename to be send = " + fileName);
        } catch (Exception e) {
            db.info("Caught exception");
            db.printStackTrace(e);
            throw new RuntimeException(e);
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException ex) {
                    db.printStackTrace(ex);
                }
            }
        }
    }

    /**
     * This runs for both the restore path and the download path, and it has no effect when no temp
     * file was made.
     */
    private void cleanup() {
        if (tmpFile != null) {
            tmpFile.delete();
            tmpFile = null;
        }
    }
}
