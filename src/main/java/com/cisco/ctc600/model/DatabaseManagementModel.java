package com.cisco.ctc600.model;

import sellatix.cms.model.IDatabaseManagementModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This is the main model that does all the work for database management tabs'
 * fun. Build up information right from a file to a list of user preferred db
 * type. The model basically looks after all files.
 * 
 */
public class DatabaseManagementModel extends Model implements
        IDatabaseManagementModel {
    /** the node model this model belongs to */
    private NodeModelDelegate nodeModel = null;

    /**
     * Each node gets one instance, created through the private constructor.
     */
    private static NodeSingletonFactory<DatabaseManagementModel> sfactory = new NodeSingletonFactory<>(
            DatabaseManagementModel.class);

    // list of db types (as Integer) that the user has selected
    private ArrayList userChoice;

    // header size of the db backup file
    private final int HEADER_SIZE = 128;

    public static final int BUF_SIZE = 1024;

    // this is use only for extracting out the simple data type info
    // of the db files from an older version
    private final String DB_SIZE = "DB_SIZE";

    // this would be the db type present in the file
    // would be built in validate function
    private int[] restoreInfoType = null;

    // the db sizes for the dbtypes
    private int[] restoreInfoSize = null;

    // this member holds the offset into the file where actual databases start
    private int firstDbStarts = 0;

    // type of versions the backup database has been made for
    private String dbSwVersion;

    // node from which the backup has been made
    private String dbNodeName;

    // the database version number of CTC
    private String dbDbVersion = "1";

    // ne type read from the header of a file with version number 3 or above
    private String dbNeType = null;

    /**
     * This is set to true when a file has no ';' in its header, and is reset at the start of each
     * validation.
     */
    private boolean isOlderDb = false;

    // ---------------------------------------------------------------------
    // singleton pattern
    // ---------------------------------------------------------------------

    private DatabaseManagementModel(NodeModelDelegate nm) {
        super(nm.getChildDebug(DatabaseManagementModel.class));
        this.nodeModel = nm;
        this.index = 0;
    }

    public static DatabaseManagementModel getInstance(NodeModelDelegate model) {
        return sfactory.getInstance(model);
    }

    public INodeModel getNodeModel() {
        return nodeModel;
    }

    // ---------------------------------------------------------------------
    // Model methods
    // ---------------------------------------------------------------------

    public void init() {
        super.init0();

        if (db.on())
            db.println("Enter DatabaseManagementModel init()");

        if (db.on())
            db.println("Leaving DatabaseManagementModel init()");
    }

    public void dispose() {
        if (db.on())
            db.println("Enter DatabaseManagementModel dispose()");

        if (db.on())
            db.println("Leaving DatabaseManagementModel dispose()");
        super.dispose();
    }

    public void destroy() {
        super.destroy();
        if (userChoice != null)
            userChoice.clear();
        userChoice = null;
        dbDbVersion = null;
        dbNodeName = null;
        dbSwVersion = null;
        restoreInfoSize = null;
        restoreInfoType = null;

    }

    public void update(Observable o, Object arg) {

    }

    /**
     * The previous selection is replaced, not merged. The values are database type numbers that
     * DataTransferJob600 matches against the types in the file.
     */
    public void setUserSelection(int[] array) {
        if (userChoice == null)
            userChoice = new ArrayList();
        else
            userChoice.clear();

        if (db.on()) {
            db.finest("Adding " + array.length + " items as user selected."
                    + "These are");
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < array.length; i++) {
                buf.append(String.valueOf(array[i]) + " ");
            }
            db.println(buf.toString());
        }
        for (int i = 0; i < array.length; i++) {
            userChoice.add(new Integer(array[i]));
        }

        prettyDebugPrint();
    }

    /**
     * This throws NullPointerException if setUserSelection has never been called.
     */
    public int[] getUserSelection() {
        int[] retval = new int[userChoice.size()];

        for (int i = 0; i < userChoice.size(); i++) {
            retval[i] = ((Integer) userChoice.get(i)).intValue();
        }
        prettyDebugPrint();

        return retval;
    }

    /*
     * prints integer values from the userChoice list prettily
     */
    private void prettyDebugPrint() {
        if (db.on()) {
            StringBuffer name = new StringBuffer("DatabaseManagementModel info: ");
            for (int i = 0; i < userChoice.size(); i++) {
                name.append(String.valueOf(((Integer) userChoice.get(i))
                        .intValue())
                        + " ");
            }
            db.println(name.toString());
        }
    }

    public String getDbNeType() {
        return dbNeType;
    }

    /**
     * calling function must process the list of files and then decide on what
     * next to do.<br>
     */
    public int[] validateDbBackupFile(String bkupFile) throws Exception {
        DataInputStream dis = null;
        byte[] headerb = new byte[HEADER_SIZE];

        dbNeType = "";
        isOlderDb = false;
        try {
            dis = new DataInputStream(new FileInputStream(bkupFile));

            /*
             * now that we have the filename handy we open the file and read the
             * header only.
             */
            dis.read(headerb);

            String header = new String(headerb);
            db.fine("DB Header = " + header);

            // from the above header we only need part till the first ";"
            int index = header.indexOf(';');

            if (index == -1) {
                // could be an older format
                isOlderDb = true;
                // directly send it back for processing
                dis.close();
                return processOldDb(bkupFile);
            }
            // Everything after the first ';' in the buffer is database data, and firstDbStarts
            // records where that data begins.
            String file = header.substring(0, index);
            // this member holds the offset into the file where actual
            // databases start
            firstDbStarts = index + 1;

            db.fine("DB Header after stripping of ==" + file + "$$");

            StringTokenizer st = new StringTokenizer(file, "|");

            dbNodeName = st.nextToken();
            dbSwVersion = st.nextToken();
            dbDbVersion = st.nextToken();
            // This local shadows the field. The field is assigned only after the ne type check, so
            // that a mismatch still leaves the file's ne type readable.
            String dbNeType = "";
            /*
             * Get the ne type String only if the version number is equal to 3
             * or above. dbNeType is empty otherwise.
             */
            int intDbVer = Integer.parseInt(dbDbVersion);
            if (intDbVer >= 3) {
                dbNeType = st.nextToken();
                String currentNeType = nodeModel.getNeType();
                if (!dbNeType.equals(currentNeType)) {
                    this.dbNeType = dbNeType;
                    return null;
                }
            }
            // we have these now we continue to the number of files
            st = new StringTokenizer(st.nextToken(), ":,");
            this.dbNeType = dbNeType;
            /*
             * the list is of the format count:type,size:type,size:..:type,size:
             * We'd like to get the number of files first. lets do it
             */
            int numberFiles = Integer.parseInt(st.nextToken());

            restoreInfoType = new int[numberFiles];
            restoreInfoSize = new int[numberFiles];

            for (int i = 0; i < numberFiles; i++) {
                restoreInfoType[i] = Integer.parseInt(st.nextToken());
                restoreInfoSize[i] = Integer.parseInt(st.nextToken());
                db.fine("i = " + i + ", dbtype = " + restoreInfoType[i]
                        + ", fileSize = " + restoreInfoSize[i]);
            }
        } finally {
            if (dis != null) {
                dis.close();
            }
        }
        return restoreInfoType;
    }

    // ----------------------------------------------------------------------
    // Getters : used to retrieve data from the model
    // ----------------------------------------------------------------------
    public int getFirstDbStarts() {
        return firstDbStarts;
    }

    public boolean isFileFromOlderDB() {
        return isOlderDb;
    }

    public int[] getDbTypesFromFile() {
        return restoreInfoType;
    }

    public int[] getDbSizesFromFile() {
        return restoreInfoSize;
    }

    /**
     * Entries of the older format are named by their type number, and their extra field holds
     * KEY=value pairs separated by '|'. The node address and software version come from the first
     * entry. Errors are logged and passed on to the caller.
     */
    private int[] processOldDb(String bkupFile) throws Exception {
        ZipInputStream zis = null;
        ZipEntry entry = null;
        List entries = new ArrayList();
        try {
            zis = new ZipInputStream(new FileInputStream(bkupFile));
            while ((entry = zis.getNextEntry()) != null) {
                entries.add(entry);
                zis.closeEntry();
            }
            restoreInfoType = new int[0];
            restoreInfoSize = new int[0];
            if (!entries.isEmpty()) {
                int numEntries = entries.size();
                restoreInfoType = new int[numEntries];
                restoreInfoSize = new int[numEntries];
                ZipEntry firstEntry = (ZipEntry) entries.get(0);
                // NODE_ADDR is stored as an integer and converted to dotted notation.
                dbNodeName = InetUtil.makeDottedString(Integer
                        .parseInt(getOldExtraInfo("NODE_ADDR", new String(
                                firstEntry.getExtra()))));
                dbSwVersion = getOldExtraInfo("SW_VERSION", new String(firstEntry
                        .getExtra()));

                for (int i = 0; i < numEntries; i++) {
                    ZipEntry neede = (ZipEntry) entries.get(i);

                    restoreInfoType[i] = Integer.parseInt(neede.getName());
                    restoreInfoSize[i] = Integer.parseInt(getOldExtraInfo(
                            "DB_SIZE", new String(neede.getExtra())));

                    db.fine("i = " + i + ", dbtype = " + restoreInfoType[i]
                            + ", fileSize = " + restoreInfoSize[i]);
                }
            }
        } catch (Exception e) {
            db.printStackTrace(e);
            throw e;
        } finally {
            if (zis != null) {
                zis.close();
            }
        }
        return restoreInfoType;
    }

    public String getDbSwVersion() {
        return dbSwVersion;
    }

    public String getDbNodeName() {
        return dbNodeName;
    }

    public String getDbVersion() {
        return dbDbVersion;
    }

    /**
     * Returns the value for the last token whose name matches the key, or null when the key is
     * absent.
     */
    String getOldExtraInfo(String key, String extra) {
        String retval = null;
        StringTokenizer t = new StringTokenizer(extra, "|");
        while (t.hasMoreTokens()) {
            String entry = t.nextToken();
            StringTokenizer pair = new StringTokenizer(entry, "=");
            String name = pair.nextToken();
            if (name.equals(key)) {
                retval = pair.nextToken();
            }
        }
        return retval;
    }

}
