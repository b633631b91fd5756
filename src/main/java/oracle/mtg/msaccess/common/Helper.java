package oracle.mtg.msaccess.common;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;

/**
 *
 * Helper  -   Utility class.
 *
 */
public final class Helper implements ResConsts {
    /**
     * Constructor is private to prevent instantiation.
     */
    private Helper() {
    }

    /**
     * Initialize class with a <code>ServiceAccess</code> instance.
     *
     * @param service <code>ServiceAccess</code> object.
     */
    public static void init(ServiceAccess service) {
        // Must be called before any method that reaches the repository or the log. Until then
        // _dbAccess and _logService are null, and those calls throw NullPointerException. The
        // fields are static, so calling this again replaces both for every caller.
        _service = service;
        _dbAccess = _service.getDatabaseAccess();
        _logService = _service.getLoggingService();
    }


    /**
     * Detect if there is a DAO 3.5 Registry entry.
     *
     * @return <b>true</b> if DAO 3.5 is installed.
     */
    public static boolean isDao35installed() throws Exception {
        // Only the presence of this key under HKEY_CLASSES_ROOT is tested. No value beneath it is
        // read.
        String _daoPath =
            "CLSID\\{00000010-0000-0010-8000-00AA006D2EA4}";
        return _isDaoVersionInstalled(_daoPath);
    }

    /**
     * Detect if there is a DAO 3.6 Registry entry.
     *
     * @return <b>true</b> if DAO 3.6 is installed.
     */
    public static boolean isDao36installed() throws Exception {
        // Same test as isDao35installed; only the class ID key differs.
        String _daoPath =
            "CLSID\\{00000100-0000-0010-8000-00AA006D2EA4}";
        return _isDaoVersionInstalled(_daoPath);
    }

    /**
     * Detect if there is a Registry entry pointed to by <code>_daoPath</code>.
     *
     * @return <b>true</b> if the registry entry exists.
     */
    private static boolean _isDaoVersionInstalled(String daoPath)
    throws Exception {
        // The open result alone decides the answer. The key is opened with execute rights only, so
        // the test needs no write access.
        boolean returnValue = false;
        Registry regSys = new Registry();
        PHKey _registryKey = new PHKey();
        if (regSys.regOpenKeyEx(Registry.HKEY_CLASSES_ROOT,
                                     daoPath,
                                     0,
                                     Registry.KEY_EXECUTE,
                                     _registryKey) == Registry.ERROR_SUCCESS) {
            returnValue = true;
        }
        // The key is closed on both paths, including when the open did not succeed.
        regSys.regCloseKey(_registryKey);
        return returnValue;
    }


    /**
     *  Create a user Data Source using the Microsoft Access ODBC Driver.
     *  If one already exists there is nothing to do.
     *  Function looks for a Registry Key:
     *  SOFTWARE\\ODBC\\ODBC.INI\\omwb_msaccess
     */
    public static void createMSAccessOdbcDsn()
        throws Exception {

        // One PHKey is reused for every key opened or created below. Each key must therefore be
        // closed before the next open or create writes a new handle into it.
        PHKey _dsnKey = new PHKey();
        Registry _registration = new Registry();
        NumericAttrib _disposition = new NumericAttrib();

        // Dont create the DSN if the ODBC Driver isn't installed.
        if (!isMSAccessOdbcDriverInstalled(_registration)) {
            // This is thrown before any registry write, so a machine without the driver gets no
            // partial data source.
            throw new Exception(_sRes.getString(MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED));
        }

        // Does the Data Source already exist ?
        String key_path = "SOFTWARE\\ODBC\\ODBC.INI\\omwb_msaccess";
        // An existing omwb_msaccess key under HKEY_CURRENT_USER counts as done. Its values are
        // neither checked nor rewritten, so changes to the values below reach only users who do
        // not have the key yet.
        if (_registration.regOpenKeyEx(Registry.HKEY_CURRENT_USER,
                                       key_path,
                                       0,
                                       Registry.KEY_EXECUTE,
                                       _dsnKey )  == Registry.ERROR_SUCCESS) {
            _registration.regCloseKey(_dsnKey);
            return; // nothing to do
        }
        _registration.regCloseKey(_dsnKey);


        // Create registry key entries for our Data Source Name.
        _registration.regCreateKeyEx(Registry.HKEY_CURRENT_USER,
                                                key_path ,
                                                0,
                                                null,
                                                Registry.REG_OPTION_NON_VOLATILE,
                                                Registry.KEY_ALL_ACCESS,
                                                null,
                                                _dsnKey,
                                                _disposition);

        // Set values for the entries.
        String _driver = _registration.getWindowsSystemDirectory() +
                        File.separator +
                        "odbcjt32.dll";

        // The data source points at small.mdb under ORACLE_HOME\Omwb\bin. ORACLE_HOME is read as a
        // Java system property; if it is unset, concatenation puts the text null at the start of
        // the path.
        String _dsnFullDatabaseName =
            System.getProperty("ORACLE_HOME") + File.separator +
                "Omwb" + File.separator +
                "bin" + File.separator +
                "small.mdb";
        String _fil = "MS Access;";
        String _uid = new String("");
        // Exclusive and ReadOnly are written as binary values, and DriverId and SafeTransactions
        // as numeric ones.
        int    _driverID = 25;
        byte   _exclusive = 1;
        byte   _readOnly  = 1;
        int    _safeTransactions = 0;

        // Write the values.
        _registration.regSetTextValueEx(_dsnKey,
                                                "Driver",
                                                0,
                                                _driver,
                                                50);
        _registration.regSetTextValueEx(_dsnKey,
                                                "DBQ",
                                                0,
                                                _dsnFullDatabaseName,
                                                50);
        _registration.regSetNumericValueEx(_dsnKey,
                                                "DriverId",
                                                0,
                                                _driverID);
        _registration.regSetBinaryValueEx(_dsnKey,
                                                "Exclusive",
                                                0,
                                                _exclusive);
        _registration.regSetTextValueEx(_dsnKey,
                                                "FIL",
                                                0,
                                                _fil,
                                                50);
        _registration.regSetBinaryValueEx(_dsnKey,
                                                "ReadOnly",
                                                0,
                                                _readOnly);
        _registration.regSetNumericValueEx(_dsnKey,
                                                "SafeTransactions",
                                                0,
                                                _safeTransactions);
        _registration.regSetTextValueEx(_dsnKey,
                                                "UID",
                                                0,
                                                _uid,
                                                50);
        // Closed before the next create, because the create writes its handle into the same
        // _dsnKey.
        _registration.regCloseKey(_dsnKey);

        // Add the Engines registry key.
        _registration.regCreateKeyEx(Registry.HKEY_CURRENT_USER,
                                                key_path + "\\Engines",
                                                0,
                                                null,
                                                Registry.REG_OPTION_NON_VOLATILE,
                                                Registry.KEY_ALL_ACCESS,
                                                null,
                                                _dsnKey,
                                                _disposition);
        // Engines is created and closed first, so that Engines\Jet is created beneath an existing
        // key.
        _registration.regCloseKey(_dsnKey);

        // Add the Jet registry key.
        _registration.regCreateKeyEx(Registry.HKEY_CURRENT_USER,
                                                key_path + "\\Engines\\Jet",
                                                0,
                                                null,
                                                Registry.REG_OPTION_NON_VOLATILE,
                                                Registry.KEY_ALL_ACCESS,
                                                null,
                                                _dsnKey,
                                                _disposition);
        _registration.regSetTextValueEx(_dsnKey,
                                                "ImplicitCommitSync",
                                                0,
                                                "",
                                                5);
        _registration.regSetNumericValueEx(_dsnKey,
                                                "MaxBufferSize",
                                                0,
                                                2048);
        _registration.regSetNumericValueEx(_dsnKey,
                                                "PageTimeout",
                                                0,
                                                5);
        _registration.regSetNumericValueEx(_dsnKey,
                                                "Threads",
                                                0,
                                                3);
        _registration.regSetTextValueEx(_dsnKey,
                                                "UserCommitSync",
                                                0,
                                                "Yes",
                                                5);
        _registration.regCloseKey(_dsnKey);

        // Add the data source to the "ODBC Data Sources" list.
        _registration.regOpenKeyEx(Registry.HKEY_CURRENT_USER,
                                             "SOFTWARE\\ODBC\\ODBC.INI\\ODBC Data Sources",
                                             0,
                                             Registry.KEY_ALL_ACCESS,
                                             _dsnKey);
        // The name must also appear under ODBC Data Sources, with the driver description as its
        // value, for the data source to be listed.
        _registration.regSetTextValueEx(_dsnKey,
                                                  "omwb_msaccess",
                                                  0,
                                                  "Microsoft Access Driver (*.mdb)",
                                                  50);
        _registration.regCloseKey(_dsnKey);
    }


    /**
     *  Detect if the Microsoft Access Driver is installed.
     *  Check for "*.mdb" registry entry in:
     *  SOFTWARE\\ODBC\\ODBCINST.INI
     *
     * @return <b>true</b> if Microsoft Access ODBC driver is installed.
     */
    private static boolean isMSAccessOdbcDriverInstalled(Registry r) {
        // Walks every subkey name under HKEY_LOCAL_MACHINE ODBCINST.INI. Returns true if any name
        // contains *.mdb, for example Microsoft Access Driver (*.mdb).
        boolean result = false;
        PHKey _registryKey = new PHKey();

        // Initialise our bogus arguments.
        TextAttrib _valueName = new TextAttrib();
        TextAttrib _valueData = new TextAttrib();
        NumericAttrib _valueType = new NumericAttrib();
        NumericAttrib _nameSize = new NumericAttrib();
        NumericAttrib _sizeOfData = new NumericAttrib();
        NumericAttrib _returnedSize = new NumericAttrib();

        // Open the "ODBCINST.INI" key.
        r.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                     "SOFTWARE\\ODBC\\ODBCINST.INI",
                     0,
                     Registry.KEY_EXECUTE,
                     _registryKey );

        // Names are collected first and matched afterwards. The TextAttrib is refilled by each
        // call, so its current text is added on every pass.
        java.util.Vector _list = new java.util.Vector();
        int _nextIndex = 0;
        long _result = r.regEnumKeyEx(_registryKey,
                                    _nextIndex,
                                    _valueName,
                                    _valueType,
                                    _nameSize,
                                    _valueData,
                                    _sizeOfData,
                                    _returnedSize);
        // Any non-zero result ends the walk, whether it means the end of the subkeys or a failure.
        // Either way, no further names are added.
        while (_result == 0) {
            _list.addElement (_valueName.get());
            _nextIndex++;
            _result = r.regEnumKeyEx(_registryKey,
                                   _nextIndex,
                                   _valueName,
                                   _valueType,
                                   _nameSize,
                                   _valueData,
                                   _sizeOfData,
                                   _returnedSize);
        }
        Enumeration _values = _list.elements();
        while (_values.hasMoreElements()){
           String _actualListItem = (String)_values.nextElement();
           // This is a case-sensitive substring match.
           if (_actualListItem.indexOf("*.mdb") != -1 ) {
                result = true;
                break;
           }
        }
        // Closed after the walk, whether or not a match was found.
        r.regCloseKey(_registryKey);
        return result;
    }

    /**
     * testRegistryFunctons - just a quick little test for proving
     * the Registry functions work.
     */
    public static void testRegistryFunctons() {

        // Declare and initialise variables.
        PHKey _registryKey = new PHKey();
        // This is not read-only. Besides printing, it sets the Location value, deletes the Version
        // value and deletes the Plugins subkey under HKEY_LOCAL_MACHINE SOFTWARE\Oracle\Omwb.
        Registry regSys = null;

        // Initialise our bogus arguments.
        TextAttrib _valueName = new TextAttrib();
        TextAttrib _valueData = new TextAttrib();

        // Initialize some objects using the NumericAttrib class.
        NumericAttrib _valueType = new NumericAttrib();
        NumericAttrib _nameSize = new NumericAttrib();
        NumericAttrib _sizeOfData = new NumericAttrib();
        NumericAttrib _reserved = new NumericAttrib();

        try {
            regSys = new Registry ();
        }
        catch (Exception e) {
            System.out.println ("" + e.toString());
        }

        // If the Registry constructor threw, regSys is still null here and this call throws
        // NullPointerException.
        regSys.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                                     "SOFTWARE\\Oracle\\Omwb",
                                     0,
                                     Registry.KEY_ALL_ACCESS,
                                     _registryKey );
        //
        // Call [regEnumValue] for the first two values of the key.
        //
        regSys.regEnumValue(_registryKey,
                                     0,
                                     _valueName,
                                     _valueType,
                                     _nameSize,
                                     _sizeOfData,
                                     _valueData,
                                     _reserved);

        // The same TextAttrib objects are refilled by the next call, so each pair of prints must
        // directly follow its own call.
        System.out.println("Value Name: " + _valueName.toString());
        System.out.println("Value Data: " + _valueData.toString());

        regSys.regEnumValue(_registryKey,
                                     1,
                                     _valueName,
                                     _valueType,
                                     _nameSize,
                                     _sizeOfData,
                                     _valueData,
                                     _reserved);

        System.out.println("Value Name: " + _valueName.toString());
        System.out.println("Value Data: " + _valueData.toString());

        regSys.regCloseKey(_registryKey);

        regSys.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                                     "SOFTWARE\\Oracle\\Omwb",
                                     0,
                                     Registry.KEY_ALL_ACCESS,
                                     _registryKey );

        // Fresh arguments for the subkey enumeration.
        TextAttrib _keyName = new TextAttrib();
        TextAttrib _className = new TextAttrib();
        NumericAttrib _keyType = new NumericAttrib();
        NumericAttrib _classSize = new NumericAttrib();
        NumericAttrib _keyReserved = new NumericAttrib();

        //
        // Call [regEnumKeyEx] for the first four subkeys of the key.
        //
        regSys.regEnumKeyEx(_registryKey,
                                 0,
                                 _keyName,
                                 _keyType,
                                 _nameSize,
                                 _className,
                                 _classSize,
                                 _keyReserved);

            System.out.println("Key Name: " + _keyName.toString());

        regSys.regEnumKeyEx(_registryKey,
                                 1,
                                 _keyName,
                                 _keyType,
                                 _nameSize,
                                 _className,
                                 _classSize,
                                 _keyReserved);

            System.out.println("Key Name: " + _keyName.toString());

        regSys.regEnumKeyEx(_registryKey,
                                 2,
                                 _keyName,
                                 _keyType,
                                 _nameSize,
                                 _className,
                                 _classSize,
                                 _keyReserved);

            System.out.println("Key Name: " + _keyName.toString());


        regSys.regEnumKeyEx(_registryKey,
                                 3,
                                 _keyName,
                                 _keyType,
                                 _nameSize,
                                 _className,
                                 _classSize,
                                 _keyReserved);



        regSys.regCloseKey(_registryKey);

        //
        // Open up a Registry key for Omwb
        //
         regSys.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                                     "SOFTWARE\\Oracle\\Omwb",
                                     0,
                                     Registry.KEY_ALL_ACCESS,
                                     _registryKey );

        //
        // Call regSetValueEx to create/set the Registry entry dynamically.
        //
        String _path = "ctemp";
        regSys.regSetValueEx(_registryKey,
                                     "Location" ,
                                     0,
                                     Registry.REG_SZ,
                                     _path,
                                     5);
        //
        // Close _registryKey
        //
         regSys.regCloseKey(_registryKey);

        //
        // Call regDeleteValue to delete a value off of a specific key
        //
         regSys.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                                     "SOFTWARE\\Oracle\\Omwb",
                                     0,
                                     Registry.KEY_ALL_ACCESS,
                                     _registryKey );

         regSys.regDeleteValue(_registryKey, "Version");


         regSys.regCloseKey(_registryKey);

        //
        // Call regDeleteKey to delete a subkey on a specific key
        //
         regSys.regOpenKeyEx(Registry.HKEY_LOCAL_MACHINE,
                                     "SOFTWARE\\Oracle\\Omwb",
                                     0,
                                     Registry.KEY_ALL_ACCESS,
                                     _registryKey );

         regSys.regDeleteKey(_registryKey, "Plugins");

         regSys.regCloseKey(_registryKey);
    }


    /**
     * Returns the database name given a path to the database.
     *
     * @param String <code>dbPathname</code> the full path the database.
     * @return String  unqualified database name or <code>null</code> if
     * failure.
     */
    public static String getDbUnqualifiedName(String dbPathname) {
        // Drops the last four characters of the file name, assuming a dot and a three-letter
        // extension: C:\data\sample.mdb gives sample. A null path or a name shorter than four
        // characters throws inside the try. The method then logs, which needs init, and returns
        // null.
        String dbUqName = null;

        try {
            String filename = (new File(dbPathname)).getName() ;
            dbUqName = filename.substring(0, filename.length() - 4);
        }
        catch(Exception e){
            _writeErrorLog("EXCEPTION: Helper.getDbUnqualifiedName: "
                               + e.getMessage());
        }
        return dbUqName;
    }

    /**
     * Returns the database size in mega bytes given a path to the database.
     *
     * @param String <code>dbPathname</code> the full path the database.
     * @return int <code>database size in mega bytes</code>
     */
    public static int getDbSizeInMb(String dbPathname) {
        // -1 marks failure. The clamp below turns it into 1, as it does any result under one.
        long dbSzInMb = -1;
        try {
            File dbFile = new File(dbPathname);
            dbSzInMb = Math.round(Math.ceil(dbFile.length() / 1048576.0));
        }
        catch(Exception e){
            _writeErrorLog("EXCEPTION: Helper.getDbSizeInMb: "
                         + e.getMessage());
        }
        // Callers always get at least 1. A missing file also reports 1, since File.length returns
        // 0 for it.
        if (dbSzInMb < 1) dbSzInMb = 1;
        return (int)dbSzInMb;
    }


    /**
     * Determines if <code>connectSpec</code> is a single Access Database
     * connection specification. Such a connection specification is identified
     * by the ";DATABASE=" option at the start of the connection
     * specification e.g.
     * ;DATABASE=sample.mdb
     *
     * @param String <code>connectSpec</code> an MsAccess connection
     * specification.
     * @return  boolean <code>isAccessDatabase</code> true if this connection
     * is connecting to a single database specified as ";DATABASE=".
     */
    public static boolean isAccessDatabase(String connectSpec) {
        // True only when the option starts at index 0. The option later in the string, or after a
        // leading space, gives false. A null spec throws NullPointerException.
        if (connectSpec.indexOf(";DATABASE=") == 0 )
            return (true);
        else
            return (false);
    }


    /**
     * Extracts the name of the attached database from a MSAccess Database
     * connection specification.
     * Such a connection specification starts with the ";DATABASE=" option,
     * everything after it is returned e.g.
     * ;DATABASE=sample.mdb
     *
     * @param String <code>connectSpec</code> an MsAccess connection
     * specification.
     * @return  String <code>dbName</code> name of the attached database.
     */
    public static String getAttachedDatabaseName(String connectSpec) {
        // Ten characters are dropped without checking the prefix, so test isAccessDatabase first.
        // For example, ;DATABASE=sample.mdb gives sample.mdb. A spec shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        int startIndex = ";DATABASE=".length();
        return(connectSpec.substring(startIndex));
    }


    /**
     * Return all databases selected in by the Database Selection wizard page,
     * both application and attached.
     * If unable to establish connection or do work,
     * return the databases read so far.
     *
     * @return Vector of SelectedDatabase
     */
    public static Vector getSelectedDatabases() {

        Statement sqlStatement = null;
        ResultSet dbEntries = null;
        Vector selDbList = new Vector();
        String database = null;
        Connection conn = null;

        try {
            conn = _dbAccess.getRepositoryConnection();
            sqlStatement = conn.createStatement();
            // DISTINCT applies to the whole selected row, not only to dbid. Rows sharing a dbid
            // but differing elsewhere therefore all appear, ordered by dbid.
            String aQuery = " select distinct(dbid), dbpathname, version,"
                        + " isattacheddb "
                        + " from acc_db_info "
                        + " order by dbid ";
            dbEntries = sqlStatement.executeQuery(aQuery);
            int id;
            while (dbEntries.next()) {
                id = dbEntries.getInt(1);
                database = dbEntries.getString(2);
                String version = dbEntries.getString(3);
                // Only the value 1 means attached. Any other value, including SQL NULL read as 0,
                // gives false.
                boolean isAttached = dbEntries.getInt(4) == 1 ?
                    true : false;
                SelectedDatabase selObj = new SelectedDatabase(
                    id, database, version, isAttached);
                selDbList.addElement(selObj);
            }
            sqlStatement.close();
            // The connection is handed back to _dbAccess on every caught path as well, never
            // closed here.
            _dbAccess.releaseRepositoryConnection(conn);
            return selDbList;
        }
        catch (SQLException ex) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }
        catch (MigrationSQLException se) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }

        // error occured
        return (selDbList);
    }


    /**
     * Return all application model databases. If unable to establish
     * connection or do work,
     * return the databases read so far.
     *
     * @return Vector of SelectedDatabase
     */
    public static Vector getSelectedSMDatabases() {

        Statement sqlStatement = null;
        ResultSet dbEntries = null;
        Vector selDbList = new Vector();
        String database = null;
        Connection conn = null;

        try {
            conn = _dbAccess.getRepositoryConnection();
            sqlStatement = conn.createStatement();
            // Same as getSelectedDatabases, but it reads acc_database instead of acc_db_info.
            String aQuery = " select distinct(dbid), dbpathname, version,"
                        + " isattacheddb "
                        + " from acc_database "
                        + " order by dbid ";
            dbEntries = sqlStatement.executeQuery(aQuery);
            int id;
            while (dbEntries.next()) {
                id = dbEntries.getInt(1);
                database = dbEntries.getString(2);
                String version = dbEntries.getString(3);
                boolean isAttached = dbEntries.getInt(4) == 1 ?
                    true : false;
                SelectedDatabase selObj = new SelectedDatabase(
                    id, database, version, isAttached);
                selDbList.addElement(selObj);
            }
            sqlStatement.close();
            _dbAccess.releaseRepositoryConnection(conn);
            return (selDbList);
        }
        catch (SQLException ex) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }
        catch (MigrationSQLException se) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }

        // error occured
        return (selDbList);
    }

   /**
     * Determines if the database with dbName is attached to another database.
     *
     * @param String <code>db(Path)Name</code> the path name of database
     * @return boolean <code>true</code> attached to some other database
     * <code>false</code> otherwise.
     */
    public static boolean isAttachedDatabase(String dbPathName) {
        boolean result = false;

        PreparedStatement sqlStatement = null;
        ResultSet dbEntries = null;
        Connection conn = null;

        try {
            conn = _dbAccess.getRepositoryConnection();
            String aQuery = " select isattacheddb "
                        + " from acc_db_info "
                        + " where dbpathname = ?";
            sqlStatement = conn.prepareStatement(aQuery);
            sqlStatement.setString(1, dbPathName);
            dbEntries = sqlStatement.executeQuery();
            int id;
            // Only the first matching row is used. No row, or any caught failure, gives false.
            if (dbEntries.next()) {
                int value = dbEntries.getInt(1);
                result = value == 1 ?
                    true : false;
            }
            sqlStatement.close();
            _dbAccess.releaseRepositoryConnection(conn);
        }
        catch (SQLException ex) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }
        catch (MigrationSQLException se) {
            try {
                if (sqlStatement != null)
                    sqlStatement.close();
            }
            catch (SQLException ex1) { }
            _dbAccess.releaseRepositoryConnection(conn);
        }

        // error occured
        return (result);
    }


   /**
     * truncate source model table
     */
    public static void truncateSourceModelTable()
    {
        Connection conn = null;
        Statement sqlStatement = null;
        String aQuery;

        try
        {
            // Deletes every row of ACC_DB_INFO. Failures are logged and swallowed, so callers
            // cannot tell whether rows were removed.
            conn = _dbAccess.getRepositoryConnection();
            sqlStatement = conn.createStatement();
            aQuery = " delete from ACC_DB_INFO ";

            sqlStatement.executeUpdate( aQuery);
            sqlStatement.close();
            // The commit must come before the release. The private helpers below that take a
            // connection do not commit; they leave that to their caller.
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        }
        catch (SQLException ex)
        {
            try {
                if (sqlStatement != null) sqlStatement.close();
            } catch (SQLException ex1) {}
            _dbAccess.releaseRepositoryConnection(conn);
            System.out.println("" + ex.getMessage());
            _writeErrorLog("" + ex.getMessage());
            return;
        }
        catch (MigrationSQLException se)
        {
            try {
                if (sqlStatement != null) sqlStatement.close();
            } catch (SQLException ex1) {}
            _dbAccess.releaseRepositoryConnection(conn);
            _writeErrorLog(((MigrationException)se).getMessage());
        }

    }

    /**
     * _writeErrorLog logs a message to the error log.
     *
     */
    private static void _writeErrorLog(String message) {
        // Requires init. With _logService null this throws NullPointerException, including from
        // the catch blocks that call it.
        _logService.writeErrorLog(message, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }

    /**
     * _writeDebugLog logs a message to the debug log.
     *
     */
    private static void _writeDebugLog(String message) {
        _logService.writeDebugLog(message, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }

    /**
     * Add database to Access_Database table.
     *
     * @param Connection <code>conn</code>
     * @param String <code>dbPathName</code>
     * @param boolean <code>isAttached</code>
     * @param boolean <code>isReplica</code>
     * @param boolean <code>isSecure</code>
     *
     * @exception SQLException
     */
    private static void _addDatabaseEntryToSourceModel
        (Connection conn, String dbPathName,
         boolean isAttached, boolean isReplica, boolean isSecure)
        throws SQLException {

        PreparedStatement sqlStatement = null;
        PreparedStatement psDbInfoTable = null;
        ResultSet dbEntries = null;

        // Adds a row only when none has the same dbpathname, so repeated calls for one path change
        // nothing. Does not commit.
        try {
             // Check for existing database entry.
            String aQuery = " select dbpathname from acc_db_info"
                            + " where dbpathname = ?";
            sqlStatement = conn.prepareStatement(aQuery);
            sqlStatement.setString(1, dbPathName);
            dbEntries =
                    sqlStatement.executeQuery();
            // The match is on the stored path string, so the same file spelled differently gets a
            // second row.
            if (dbEntries.next()) {
                sqlStatement.close();
                return;
            }
                 // Insert new row to acc_db_info.
            psDbInfoTable =  conn.prepareStatement
                ("INSERT INTO acc_db_info "
                 + "VALUES(?,?,?,?,?,?,?,?,?)");
            // The insert uses nine positional markers. The set calls below assume acc_db_info has
            // exactly these nine columns in this order: id, name, size, path, version, owner,
            // attached, replica, secure.
            String dbUqName = getDbUnqualifiedName(dbPathName);
            int dbSzInMb = getDbSizeInMb(dbPathName);

            // The next id is one above the current maximum: a maximum of 41 gives 42.
            int dbId = getUniqueId(conn,
                                        "select max(DBID) from ACC_DB_INFO");
            // The version column receives the unqualified name, not a version read from the file.
            String version = dbUqName;
            String dbOwner = "oracle";
            psDbInfoTable.setInt(1, dbId);
            psDbInfoTable.setString(2, dbUqName);
            psDbInfoTable.setInt(3, dbSzInMb);
            psDbInfoTable.setString(4, dbPathName);
            psDbInfoTable.setString(5, version);
            psDbInfoTable.setString(6, dbOwner);
            // Flags are stored as 1 or 0, matching the == 1 tests in the readers above.
            psDbInfoTable.setInt(7, isAttached ? 1 : 0);
            psDbInfoTable.setInt(8, isReplica ? 1 : 0);
            psDbInfoTable.setInt(9, isSecure ? 1 : 0);
            psDbInfoTable.executeUpdate();
            psDbInfoTable.close();
            return;
        }
        catch (SQLException e) {
            try {
                if (sqlStatement != null) sqlStatement.close();
            } catch (SQLException ex) {}
            try {
                if (psDbInfoTable != null) psDbInfoTable.close();
            } catch (SQLException ex1) {}
            _writeErrorLog(e.getMessage());
            // Rethrown as a new SQLException that carries only the message. The SQLState, vendor
            // code and cause of the original are not passed on.
            throw (new SQLException(e.getMessage()));
        }


    }

      /**
     * Delete all attached databases from Access_Database table.
     *
     * @param Connection <code>conn</code>
     * @exception SQLException
     */
    private static void _removeAllAttachedDatabaseEntries
        (Connection conn) throws SQLException {


        // Removes every row flagged isattacheddb = 1; application rows stay. No commit here.
        Statement sqlStatement = null;
        try {
            sqlStatement = conn.createStatement();
            sqlStatement.executeUpdate(" delete from acc_db_info"
                +  " where isattacheddb = "
                + Integer.toString(1));
            sqlStatement.close();
        }
        catch (SQLException e) {
            try {
                if (sqlStatement != null) sqlStatement.close();
            } catch (SQLException ex) {}
            _writeErrorLog("" + e.getMessage());
            throw (new SQLException(e.getMessage()));
        }


    }

    /**
     * Remove application database with pathName from  Access_Database table.
     *
     * @param Connection <code>conn</code>
     * @exception SQLException
     */
    private static void _removeApplicationDatabaseFromSourceModel
        (Connection conn, String dbName)  throws SQLException {

        // Deletes by path, so every row with that path goes, attached or not. No commit here.
        PreparedStatement sqlStatement = null;
        try {
            sqlStatement = conn.prepareStatement("delete from acc_db_info"
                                + " where dbpathname = ?");
            sqlStatement.setString(1, dbName);
            sqlStatement.executeUpdate();

            sqlStatement.close();
        }
        catch (SQLException e) {
            try {
                if (sqlStatement != null) sqlStatement.close();
            } catch (SQLException ex) {}
            _writeErrorLog(e.getMessage());
            throw (new SQLException(e.getMessage()));
        }

    }


    //
    // Private statics
    //
    private static boolean _sDAOEngineInitialized = false;
    /**
     * Set only by init and shared by all callers, since the class is never instantiated.
     */
    private static ServiceAccess _service = null;
    private static DatabaseAccess _dbAccess = null;
    private static LoggingImpl _logService = null;

    //
    // Constants
    //
    private static final int REPLICATION_ID = 15;

    //
    // Resource bundle for localized messages
    //
    private static ResourceBundle _sRes =
            ResourceBundle.getBundle("oracle.mtg.msaccess.common.MSAccessCommonRes");


    /**
     * Determines the default Character Encoding of the Java environment.
     * Algorithm:
     * Create a byte array object with some arbitrary data,
     * place the object into a InputStreamReader,
     * which uses the platform default Character Encoding,
     * and call ...getEncoding().
     * The resulting encoding is the Java environments default.
     *
     * @return String <code>character Encoding</code>
     */
    public static String getDefaultCharacterEncoding() {

        // The single byte is never read. An InputStreamReader built without a charset uses the
        // platform default. getEncoding reports that charset's historical name, such as Cp1252
        // rather than windows-1252.
        String characterEncoding;

        // Create an array of bytes with an arbitrary value.
        byte[] bytes = new byte[1];
        bytes[0] = 'a';

        // Create a ByteArrayInputStream for the InputStreamReader,
        // based on our physically based bytes array.
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);

        // Create an InputStreamReader based on the ByteArrayInputStream.
        // invokes an encoding conversion that by default uses the default
        // encoding for the locale!
        InputStreamReader reader = new InputStreamReader(in);

        // Here we go, call getEncoding for our reader, and return.
        characterEncoding = reader.getEncoding();
        return (characterEncoding);
    }

    /**
     * Returns the next id, one above the value read by the given query,
     * or 1 if the query returns no row.
     *
     *@param conn <code>Connection</code> object
     *@param uniqueKeyIdSQL <code>String</code> object. Sql statement must be provided
     *that will retrive the maximum value of the unique key column that will be used
     *as the unique id
     *
     *@return <code>int</code> the unique next id
     */
    public static int getUniqueId(Connection conn, String uniqueKeyIdSQL) {
        Statement stmt = null;
        ResultSet uniqueKeyIdRS = null;
        // -999 is returned only when the query fails, and callers receive it as an id.
        int uniqueKeyId = -999;

        try {
            stmt = conn.createStatement();
            uniqueKeyIdRS = stmt.executeQuery(uniqueKeyIdSQL);
        // MAX over an empty table returns one row holding SQL NULL, which getInt reads as 0, so an
        // empty table also yields 1. The else branch covers a query that returns no row at all.
        if (uniqueKeyIdRS.next())
            uniqueKeyId = uniqueKeyIdRS.getInt(1) + 1;
        else
            uniqueKeyId = 1;

        // Closing the statement also closes its result set.
        stmt.close();

        } catch (SQLException se) {
            try {if (stmt != null) stmt.close();} catch (SQLException ex) {}
            // Failure goes to standard output rather than the error log, so this path works before
            // init.
            System.out.println("Helper.getUniqueId(): " + se.getMessage());
        }
        return uniqueKeyId;
    }

}



/*  Registry entry in regedt32 for above code...
HKEY_CURRENT_USER
    \SOFTWARE
        \ODBC
            \ODBC.INI
                    \omwb_msaccess
                        Driver       =
                        DBQ          =
                        DriverId     =
                        Exclusive    =
                        FIL          =
                        ReadOnly     =
                        SafeTransactions =
                        UID

                         \Engines
                            \Jet
                                \ImplicitCommitSync =
                                \MaxBufferSize =
                                \PageTimeout   =
                                \Threads       =
                                \UserCommitSync =

                \ODBC Data Sources
                    \omwb_msaccess = Microsoft Access Driver (*.mdb)
*/
