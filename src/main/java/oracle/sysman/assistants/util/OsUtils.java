package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Provides OS related utility methods.
 */
public interface OsUtils 
{

    /**
     * System dependent file separator. 
     */  
    public static final String FILE_SEPARATOR
        = System.getProperty( "file.separator" );

    /***************************************************************************
     * Copies a file.
     *
     * @param sourcePath The path of the file to be copied.
     *
     * @param targetPath The path where the file should be copied to.
     *
     * @return true if the file has been copied successfully, false otherwise.
     */
    public boolean copyFile( String sourcePath, String targetPath );

    /***************************************************************************
     * Copies a file.
     *
     * @param sourcePath The path of the file to be copied.
     *
     * @param targetPath The path where the file should be copied to.
     *
     * @param exitOnFailure If this flag is true, the program will call
     *                      System.exit() if a failure during the copying
     *                      is encountered.
     *
     * @return true if the file has been copied successfully, false otherwise.
     */
    public boolean copyFile( String sourcePath, String targetPath, boolean exitOnFailure );

    /***************************************************************************
     * Creates a symbolic link for the given file.
     *
     * @param targetPath The target path for the symbolic link.
     *
     * @param linkName The name (including the path) of the symbolic link
     *                 to be created.
     */
    public void createSymLink( String targetPath, String linkName );

    /***************************************************************************
     * Deletes a file.
     *
     * @param filePath The path of the file to be deleted.
     *
     * @return true if the file has been deleted successfully, false otherwise.
     */
    public boolean deleteFile( String filePath );

    /***************************************************************************
     * Returns an array of strings for the SIDs on the current
     * node present in the Oratab file.
     *
     * @return An array of strings containing all SIDs on the local machine.
     */
    public String[] enumerateSIDs();

    /***************************************************************************
     * Returns an array of strings for all the SIDs in the oratab
     * file that match the input OraHome.
     *
     * @param oraHome The Oracle home directory to be used as qualifier.
     *
     * @return An array of strings of SIDs matching the Oracle home.
     */
    public String[] enumerateSIDs(String oraHome);

    /***************************************************************************
     * Executes an OS command and waits for it to complete.
     *
     * @param command The command to be executed.
     *
     * @throws IOException If the command could not be started, an IOException
     *                     is thrown.
     */
    public void execProg( String command ) throws IOException;

    /***************************************************************************
     * Executes an OS command and waits for it to complete.<br>
     * The command is specified as an array of strings.
     *
     * @param commandArray The command to be executed as an array of strings.
     *
     * @throws IOException If the command could not be started, an IOException
     *                     is thrown.
     */
    public void execProg( String []commandArray ) throws IOException;

    /***************************************************************************
     * Executes an OS command with an array of environment strings and waits
     * for it to complete.<br>
     * The command is specified as an array of strings.
     *
     * @param commandArray The command to be executed as an array of strings.
     *
     * @param environmentArray An array of environment variables
     *
     * @throws IOException If the command could not be started, an IOException
     *                     is thrown.
     */
    public void execProg( String []commandArray, String []environmentArray ) throws IOException;

    /***************************************************************************
     * Returns the available size of physical memory in KB.<br>
     * Available refers to the memory which is currently not being used.
     *
     * @return The available size of physical memory in KB, or -1
     *         if the information could not be retrieved.
     */
    public long getAvailablePhysicalMemory();

    /***************************************************************************
     * Provides a default value for the directory where the INIT file is
     * located.
     *
     * @return The default directory name, or null if not defined.
     */
    public String getDefaultInitDirName();

    /***************************************************************************
     * Retrieves the value of a given environment variable.
     *
     * @param varName The variable name.
     *
     * @return The value of the given environment variable,
     *         null if the variable is undefined.
     */
    public String getEnvironmentValue(String varName);

    /***************************************************************************
     * Returns the free disk space in bytes for a given path.
     *
     * @param path The path to determine the disk space for. The volume ID
     *             will typically be specified here.
     *
     * @return The free disk space in bytes, or -1 if the information
     *         could not be retrieved.
     */
    public long getFreeDiskSpace(String path);

    /***************************************************************************
     * Returns the free disk space in kilobytes for a given path.
     *
     * @param path The path to determine the disk space for. The volume ID
     *             will typically be specified here. If this is specified as
     *             null, the current partition the VM is running in will be
     *             queried.
     *
     * @return The free disk space in kilobytes, or -1 if the information
     *         could not be retrieved.
     */
    public long getFreeDiskSpaceInKB(String path);

    /***************************************************************************
     * Returns the root of the directory in which INIT files are located
     * (default is "ORACLE_HOME/dbs").
     *
     * @param oracleHome The Oracle home for which the directory is needed.
     *
     * @return The root of the INIT file directory.
     */
    public String getIFileFolder(String oracleHome);

    /***************************************************************************
     * Returns the value of the ORACLE_BASE environment variable.
     *
     * @param oracleHome The Oracle home for which ORACLE_BASE is needed.
     *
     * @return The value for ORACLE_BASE.
     */
    public String getOracleBase(String oracleHome);

    /***************************************************************************
     * Returns the name of a temporary file that can be created/modified
     * in the running directory.
     *
     * @return The name of the temporary file.
     */
    public String getTempFileName();

    /***************************************************************************
     * Returns the total physical size of physical memory in KB.
     *
     * @return The total physical size of physical memory in KB, or -1
     *         if the information could not be retrieved.
     */
    public long getTotalPhysicalMemory();

    /***************************************************************************
     * Returns a unique file name based on the input path.
     *
     * @param uFile The proposed file.
     *
     * @return A unique, non-existing file.
     */
    public File getUniqueFile(File uFile);

    /***************************************************************************
     * Returns a unique file name based on the given path name.
     *
     * @param uFileName The proposed file name.
     *
     * @return A unique, non-existing file name.
     */
    public String getUniqueFileName(String uFileName);

    /***************************************************************************
     * Returns a list of all volume IDs.
     *
     * @return List of volume IDs.
     */
    public String[] getVolumeList();

    /***************************************************************************
     * Determines whether there is enough disk space to move a file from one
     * drive (or partition) to another.
     *
     * @param fromFile The file to be moved.
     *
     * @param toFile The location where the file must be moved to.
     *
     * @return true if the disk move can occur, false if changing the disk
     *         partitions is not allowed because of a lack of storage space.
     */
    public boolean hasSpaceToMoveAFile(File fromFile, File toFile);

    /***************************************************************************
     * Checks whether the given username/password combination
     * can be used for OS authentication.<br>
     * The password is specified in the format "userName/password".
     * The member fields of the class are used to determine whether the
     * password is case sensitive or not.
     *
     * @param userNamePassword The username/password combination string
     *                         in the format "userName/password".
     *
     * @return true if the password is successfully validated, false otherwise.
     */
    public boolean isOSAuthentication(String userNamePassword);

    /***************************************************************************
     * Determines whether an Oracle product of the given version is installed
     * in the Oracle home directory or not.
     *
     * @param oracleHome The Oracle home to be checked.
     *
     * @param productVersion The version string for the Oracle product.
     *
     * @return true if the Oracle product is installed, false otherwise.
     */
    public boolean isOracleServerInstalled(String oracleHome, String productVersion);

    /***************************************************************************
     * Determines whether the DB service for a given SID has been started or not.
     *
     * @param sid Target SID on the database.
     *
     * @return true if the service has been started, false otherwise.
     */
    public boolean isSidServiceStarted(String sid);

    /***************************************************************************
     * Move a file from one partition (or drive) to another.<br>
     * The target file might have previously existed
     * and therefore might be overwritten.
     *
     * @param fromFile The file to be moved.
     *
     * @param toFile The location where the file must be moved to.
     *
     * @return true if the file can be moved, false if disk partitions
     *         cannot be changed because of a lack of storage space.
     */
    public boolean moveAFile(File fromFile, File toFile);

    /***************************************************************************
     * Moves a file from one partition (or drive) to another.<br>
     * The target file might have previously existed
     * and therefore might be overwritten.
     *
     * @param fromPath The path of the file to be moved.
     *
     * @param toPath The location where the file must be moved to.
     *
     * @return true if the file can be moved, false if disk partitions
     *         cannot be changed because of a lack of storage space.
     */
    public boolean moveAFile(String fromPath, String toPath);

    /***************************************************************************
     * Deletes a directory and its content.
     *
     * @param file The directory to be deleted.
     */
    public void recDelete(File file);

    /***************************************************************************
     * Delete a directory and its contents, 
     * except those that are in the excluded list.
     *
     * @param file The directory to be deleted.
     *
     * @param excludedFiles A list of files that are not to be deleted
     *                      from the directory.
     */
    public void recDelete(File file, Vector excludedFiles);

    /***************************************************************************
     * Starts a DB service for a given SID.
     *
     * @param sid SID for which to start a service.
     *
     * @return true if the service has been started successfully, false otherwise.
     */
    public boolean startSidService(String sid);

    /***************************************************************************
     * Stops a DB service for a given SID.
     *
     * @param sid SID for which to stop a service.
     *
     * @return true if the service has been stopped successfully, false otherwise.
     */
    public boolean stopSidService(String sid);

    /***************************************************************************
     * Creates a file with the given name and writes a given string into it.
     *
     * @param fileName Name of the file to be created.
     *
     * @param command String to be written to the file.
     *
     * @throws IOException If there is an error saving the file.
     */
    public void writeCommandIntoFile( String fileName, String command ) throws IOException;
}
