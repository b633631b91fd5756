/*
 * Implements a command-line tool that maintains a shared configuration device holding database
 * configurations. It can zero and re-format the device, report its version, dump every stored
 * configuration to a text file, load such a file back, or build one configuration either from a
 * per-database .conf file plus oratab or from Windows registry values. The constructor resolves
 * the device location and creates the version checker and native-system writer that the operations
 * share, and main picks one operation from the first argument. Every operation except help and
 * version first calls getActiveDaemonNodes and throws while any node still runs the daemon. Import
 * and convert hand ParallelServerConfig objects to RawDeviceConfig.addConfiguration, and export
 * reads them back through enumerateOPS and getConfiguration, so the text written by export is the
 * format imp parses.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterNodeMap;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class RawDeviceUtil 
{

    /**
     * Command keywords are compared with equalsIgnoreCase in main, so "-HELP" also matches; the
     * alternative "-?" is compared exactly with compareTo.
     */
    public static final String HELP = "-help";
    
    /**
     * With one argument init refuses to overwrite a device that already validates; a second
     * argument "-f" (any case) forces re-initialization.
     */
    public static final String INIT = "-init";

    /**
     * Takes exactly one further argument, the file to read; any other count prints a usage message
     * and the help text.
     */
    public static final String IMPORT = "-imp";

    /**
     * Takes exactly one further argument, the file to write; fewer prints a usage message and the
     * help text.
     */
    public static final String EXPORT = "-exp";
        
    /**
     * On Windows the second argument is a database name looked up in the registry; elsewhere it
     * must be a file name ending in ".conf".
     */
    public static final String CONVERT = "-conv";

    /**
     * Accepts no further arguments; extra ones are echoed back in a message followed by the help
     * text.
     */
    public static final String VERSION = "-version";
    
    /**
     * Root of the registry entries read by convert(String), which appends FILE_SEPARATOR and the
     * database name to form the key of one database.
     */
    public static final String PM_KEY = 
        "HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE\\OSD\\PM"; 

    /**
     * Joins a database name to a property suffix, as in "db1.node_list", and per-instance keys as
     * "db1.inst1.environ"; convert(File) also uses it to cut the database name from the file name.
     */
    public static final String SEPARATOR = ".";
    
    /**
     * Joins environment entries when exporting; import splits them again on a literal ";", so the
     * two must stay the same character.
     */
    public static final String ENV_SEPARATOR = ";";
    
    /**
     * Taken from the running JVM, so the registry key built from it uses whatever separator that
     * platform reports.
     */
    public static final String FILE_SEPARATOR =  System.getProperty("file.separator");
      
    /**
     * Quotes and parentheses are replaced by this character and the token is then trimmed, so
     * delimiters at either end disappear while the text in between is kept.
     */
    public static final char WHITE_SPACE = ' ';
                                       

    // Simple message facility
    static MessageBundle s_msgBundle = 
            MessageBundle.getMessageBundle("Prkr");



    /**
     * Supplies the device name, the offset and the size of the configuration area; the constructor
     * sets it before anything else reads it.
     */
    private DirectoryEntry m_dirEntry;

    /**
     * Answers whether the device already holds a valid configuration and what its version is; init
     * also uses it to write the new format header.
     */
    private RawDeviceVersion m_rawDeviceVersion ;

    /**
     * Performs the raw write in init; the call returns a result string that RawDeviceResult
     * decodes.
     */
    private NativeSystem m_nativeSystem;

    private RawDevice m_rawDevice;
    
    /**
     * Creates a new RawDeviceUtil object 
     * @throws RawDeviceException
     */
    public RawDeviceUtil() throws RawDeviceException
    {
        // The location must be resolved first, because the version object below needs the device
        // name taken from the directory entry; a failure here propagates out of the constructor,
        // so main reaches its catch before parsing any argument.
        DirectoryLocation dirLocation = DirectoryLocation.create();
        
        m_dirEntry = dirLocation.toDirectoryEntry();
        
        // create the version object for the configuration device
        m_rawDeviceVersion = new RawDeviceVersion(m_dirEntry.getDeviceName());
        
        // Create the nativesystem object
        m_nativeSystem = new SystemFactory().CreateSystem();
        
        // create a raw device object
        m_rawDevice = new RawDevice();
    }

    /**
     * displays help messages
     */
    public void help()
    {
        // Prints nine usage lines in fixed order, each fetched from the message bundle by key with
        // no arguments.
        System.out.println(s_msgBundle.getMessage("1029", 
            false));

        System.out.println(s_msgBundle.getMessage("1030", 
            false));

        System.out.println(s_msgBundle.getMessage("1031", 
            false));

        System.out.println(s_msgBundle.getMessage("1032", 
            false));

        System.out.println(s_msgBundle.getMessage("1033", 
            false));

        System.out.println(s_msgBundle.getMessage("1034", 
            false));

        System.out.println(s_msgBundle.getMessage("1035", 
            false));

        System.out.println(s_msgBundle.getMessage("1036", 
            false));

        System.out.println(s_msgBundle.getMessage("1037", 
            false));
    }

    /**
     * gets the version of the configuration device/file
     * @return the version of configuration device/file
     * @throws RawDeviceException
     */
    public String getVersion() throws RawDeviceException
    {

        // Only reports a version when the device validates; otherwise it prints a message naming
        // the device instead of returning.
        if ( isValid() )
        {
            return m_rawDeviceVersion.getVersion();
        }
        else
        {
            Object args[] = { m_dirEntry.getDeviceName() };            

                System.out.println(s_msgBundle.getMessage("1028", 
                    false, args));

            // The process ends with status 0 here, so a caller never gets a value back for an
            // invalid device, and main's success path is skipped.
            System.exit(0);
        }


        // Reached only in the language's view; the compiler cannot tell that System.exit does not
        // return and requires a return statement.
        return null;
    }
    
    /**
     * initializes the configuration device/file
     * @param bForce flag indicating if this is a forced mode
     * @throws RawDeviceException
     */
    public void init(boolean bForce) throws RawDeviceException
    { 
        // Without force, a device that already validates is left untouched and the process exits
        // with status 0; the message goes to the trace output, not to the console.
        if ( !bForce && isValid() )
        {
            Object args[] = { m_dirEntry.getDeviceName() };         
            
            Trace.out(s_msgBundle.getMessage("1046", 
                false, args));            
            
            System.exit(0);
        }
        
        // The daemon check runs even in forced mode, so a forced init still fails while any node
        // reports a running daemon.
        String nodeNames[] = getActiveDaemonNodes();
                
        // check to see if daemons are still running
        if ( nodeNames.length > 0 )
        {
            // Builds a comma list of the busy nodes for the error text, for example {"n1","n2"}
            // gives "n1,n2", with no comma after the last name.
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < nodeNames.length; i++ )
            {
                sb.append(nodeNames[i]);
                                                 
                if ( i < nodeNames.length-1 )
                {
                    sb.append(","); 
                }
            }
                        
            Object args[] = { m_dirEntry.getDeviceName(), sb.toString() };            
            
            String msg = s_msgBundle.getMessage("1047",
                true, args);
                              
            // Thrown before the device is touched, so nothing has been written when daemons are
            // running.
            throw new RawDeviceException(msg);    
        }

        // write the new format to the config device
        m_rawDeviceVersion.createConfigDevice();

        // The header is written first by createConfigDevice; the area of getConfigSize bytes at
        // getDeviceOffset is then overwritten with zeros.
        int size = m_dirEntry.getConfigSize();
        
        byte bBuf[] = new byte[size];
        for ( int i = 0; i < size; i++)
        {
            bBuf[i] = 0;
        }
        

        // The native writer takes a String, so the zero bytes are decoded with the platform
        // charset into a string that is passed along with the explicit size.
        String sBuffer = new String(bBuf); 
        
        // The native call reports failure through its returned string rather than an exception;
        // RawDeviceResult splits that string into a status, an error message and an OS error.
        String result = 
            m_nativeSystem.writeRawObject( m_dirEntry.getDeviceName(), 
            sBuffer, m_dirEntry.getDeviceOffset(), m_dirEntry.getConfigSize()); 
             
        // create a raw device result object
        RawDeviceResult rawdeviceResult = new RawDeviceResult(result);
        
        // check the result's return code to see if we have an error
        if ( rawdeviceResult.getStatus() )
        {
            // A true status means the write succeeded; success is only traced, not printed to the
            // console.
            Object args[] = { m_dirEntry.getDeviceName() };
                        
            Trace.out(s_msgBundle.getMessage("1041", 
                false, args));
            
            Trace.out( "Successfully initialized raw device [" + m_dirEntry.getDeviceName() + "]" );
                   
        }
        else
        {
            // throw an exception
            Object args[] = { rawdeviceResult.getErrorMessage(),
                                rawdeviceResult.getOSError() };

            // Both the error text and the OS error from the native write are passed into the
            // message so they appear in the thrown exception.
            String msg = s_msgBundle.getMessage("1019", 
                           true, args);
                               

            throw new RawDeviceException(msg);
        }
        
    }
    /**
     * gets all the RAC configurations on this cluster and writes them 
     * to a file. This method will throw an exception if the 
     * operation cannot be performed
     * 
     * @param fileName the file containing the RAC configurations
     * @throws RawDeviceException
     */
    public void export( String fileName ) 
            throws RawDeviceException
    {
        // Export reads from the device, yet it still refuses while any node runs the daemon, the
        // same as the commands that write.
        String nodeNames[] = getActiveDaemonNodes();
                
        // check to see if daemons are still running
        if ( nodeNames.length > 0 )
        {
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < nodeNames.length; i++ )
            {
                sb.append(nodeNames[i]);
                                                 
                if ( i < nodeNames.length-1 )
                {
                    sb.append(","); 
                }
            }
                        
            Object args[] = { m_dirEntry.getDeviceName(), sb.toString() };            
            
            String msg = s_msgBundle.getMessage("1047",
                true, args);
                              
            throw new RawDeviceException(msg);    
        }        
        
        // An existing file must be writable; a new file needs a writable parent directory, and a
        // bare name with no parent skips that check and is left to the open below.
        File configFile = new File(fileName);   
        
                    
        if ( configFile.exists() )
        {
            if ( !configFile.canWrite() )
            {
                // Not permitted to write to the config file
                Object args[] = { fileName,  "write" };            
                
                String msg = s_msgBundle.getMessage("1024",
                    true, args);
                                  
                throw new RawDeviceException(msg);               
            }
        }
        else
        {
            // For a name such as "out.txt" getParent returns null, so no directory test is made.
            String parent = configFile.getParent();
            if ( parent != null )
            {
                File pDir = new File(parent);

                if ( !pDir.canWrite() )
                {
                    // Not permitted to access directory
                    Object args[] = { fileName, parent };            
                    
                    String msg = s_msgBundle.getMessage("1050",
                        true, args);
                                      
                    throw new RawDeviceException(msg);                   
                }                
            }
        }

        try
        { 
            // Opening the stream truncates an existing file, so its old contents are lost even if
            // reading the configurations fails later.
            FileOutputStream outputStream = 
                new FileOutputStream(configFile);
            
            // The writer buffers output; it is flushed after each database and closed after the
            // last one, so a failure partway leaves whatever was flushed for the earlier
            // databases.
            PrintWriter writer = new PrintWriter(outputStream);

            // create a raw device configuration object
            RawDeviceConfig rawdev = RawDeviceConfig.init();

            // get a list of OPS names
            String opsList[] = rawdev.enumerateOPS();
            
           Trace.out("OPS count = " + opsList.length);
 
            // write the version of the configuration file
            writer.println(s_msgBundle.getMessage("1048", 
                false));                        
            
            // get the configuration for each database and write it to the file
            for ( int j = 0; j < opsList.length; j++ )
            {
                // get the OPS configuration
                ParallelServerConfig psConfig = rawdev.getConfiguration(opsList[j]);
                
                // get the OPS name
                String opsName = psConfig.getName();
                
                // The database name is passed into the message that is written just before that
                // database's lines.
                Object args[] = { opsName };   
                                                                
                // write the OPS name to the file
                writer.println(s_msgBundle.getMessage("1049", 
                    false, args));
                
                // write the OPS name to the file
                writer.print(opsName + ":");
                
                // get and write the ORACLE_HOME to the file
                Trace.out(psConfig.getOracleHome() + ":N");
                // Completes the header line "name:home:N" that imp looks for, for example
                // "db1:/u01/home:N"; the trailing N is the marker imp requires as the third field.
                writer.println(psConfig.getOracleHome() + ":N");
                
                // get and write the spfile
                String spfile = psConfig.getSPFile();
                // spfile is written only when set, and imp then picks the constructor that takes
                // it, so an absent spfile round-trips as absent.
                if ( spfile != null ) 
                {
                    Trace.out(opsName+ SEPARATOR + "spfile = " + spfile );
                    writer.println(opsName+ SEPARATOR + "spfile = " + spfile );
                }                    
                
                // get node list 
                String nodeList[] = psConfig.enumerateNodes();
		// a string to hold all of the node names
                StringBuffer sb = new StringBuffer();
                // Joins node names with commas, for example {"a","b"} gives "a,b"; the quotes
                // added next are stripped again by imp.
                for (int i = 0; i < nodeList.length; i++) {
                    sb.append(nodeList[i]);
		    if (i < nodeList.length-1){
			sb.append(",");
		    }		
   		}
                String node_list = sb.toString();
		 // The node list is written as "a,b" inside double quotes; imp splits on commas first and
		 // then removes the quotes from the end tokens.
		 node_list = "\"" + node_list + "\"";
                Trace.out(opsName+ SEPARATOR + "node_list = " + node_list );
                writer.println(opsName+ SEPARATOR + "node_list = " + node_list );                
                
                // get instance names by enumerating over the instances of a configuration 
                // file 
                // inst_oracle_sid = 
                // (inst1opsname1,inst2opsname2,inst3opsname3)
                
                String instanceList[] = psConfig.enumerateInstances();
               
                // sb is reused for each list, so it is replaced with a fresh buffer before every
                // join.
                sb = new StringBuffer(""); //reset the value of sb 
                for ( int i = 0; i < instanceList.length; i++ )
                {
                    sb.append(instanceList[i]);
                     
                    if ( i < instanceList.length-1 )
                    {
                        sb.append(","); 
                    }
                }
                
                String inst_oracle_sid = sb.toString();
                // Instances are wrapped in parentheses, for example "(db11,db12)"; imp replaces
                // every "(" and ")" in each token with a space and then trims.
                inst_oracle_sid = "(" + inst_oracle_sid + ")";
                Trace.out(opsName+ SEPARATOR + "inst_oracle_sid = " + inst_oracle_sid );
                writer.println(opsName+ SEPARATOR + "inst_oracle_sid = " + inst_oracle_sid );
     
                // get environment variables
                // environ = ora_sids;...;....
                
                String envList[] = psConfig.getEnvironment();    
                
                // A database-level environ line is written only for a non-null, non-empty list;
                // imp treats a missing key as no environment.
                if (envList != null )
                {
                    if ( envList.length > 0 )
                    {
                        sb = new StringBuffer("");
                        for ( int i = 0; i < envList.length; i++ )
                        {
                            sb.append(envList[i]);
    
                            if ( i < envList.length-1 )
                            {
                                sb.append(ENV_SEPARATOR); 
                            }
                        }
                        
                        String environment = sb.toString();
			// Entries are joined with ";" and quoted, for example {"A=1","B=2"} becomes
			// "\"A=1;B=2\"".
			environment = "\"" + environment + "\"";
                        Trace.out(opsName+ SEPARATOR + "environ = " + environment );
                        writer.println(opsName+ SEPARATOR + "environ = " + environment );
                    }
                }

                // get the instances
                Enumeration instanceEnum = psConfig.getInstanceEnumerator();
                // Instance-level environment lines are keyed by database and instance name, the
                // key imp builds from each entry of inst_oracle_sid.
                while ( instanceEnum.hasMoreElements() )
                {
                    // for each occurence of an instance,
                    // get the instance name, enumerate over all the 
                    // environment variables, and write these to the file
                    Instance inst = (Instance) instanceEnum.nextElement();
                    
                    // get the environment variables
                    String envList2[] = inst.getEnv();    
                    
                    if (envList2 != null )
                    {
                        if ( envList2.length > 0 )
                        {
			    // instance-based environment variables
                            sb = new StringBuffer("");
                            for ( int i = 0; i < envList2.length; i++ )
                            {
                                sb.append(envList2[i]);
        
                                if ( i < envList2.length-1 )
                                {
                                    sb.append(ENV_SEPARATOR); 
                                }
                            }
                            
                            String environment = sb.toString();
			    environment = "\"" + environment + "\"";

			    // The key has three parts, for example db1.db11.environ = "X=1", and is written
			    // only when that instance has a non-empty environment.
			    Trace.out(opsName + SEPARATOR + inst.getName() + SEPARATOR  + "environ = " + environment );
			    writer.println(opsName + SEPARATOR + inst.getName() + SEPARATOR + "environ = " + environment );
                        }
                    }                    
                }
                
                // Flushing per database keeps a complete block on disk for each database finished
                // before a failure.
                writer.flush();           
            }
            
            // The completion message is traced only after close succeeds.
            writer.close();
            
            Object args[] = { fileName };                        
            Trace.out(s_msgBundle.getMessage("1043", 
                false, args));
            
        }
        catch(Exception e)
        { 
            // Any failure, including the permission exceptions thrown inside the try and IO or
            // configuration errors, is printed and rewrapped, keeping only its message.
            e.printStackTrace();
            
            throw new RawDeviceException(e.getMessage());
        }          
    }
    
    /**
     * reads the specified file for RAC configurations and writes these 
     * configurations to the raw device.  This operation will merge any 
     * configurations with existing configurations on the cluster. This 
     * method will throw an exception if there is a problem with the 
     * import operation
     * 
     * @param fileName the file containing the RAC configurations
     * @throws RawDeviceException
     */
    public void imp( String fileName ) 
            throws RawDeviceException
    {
        // Import writes to the device, so it refuses while any node still runs the daemon, before
        // the file is even checked.
        String nodeNames[] = getActiveDaemonNodes();
                
        // check to see if daemons are still running
        if ( nodeNames.length > 0 )
        {
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < nodeNames.length; i++ )
            {
                sb.append(nodeNames[i]);
                                                 
                if ( i < nodeNames.length-1 )
                {
                    sb.append(","); 
                }
            }
                        
            Object args[] = { m_dirEntry.getDeviceName(), sb.toString() };            
            
            String msg = s_msgBundle.getMessage("1047",
                true, args);
                              
            throw new RawDeviceException(msg);    
        }
        
        // The existence and readability checks sit inside the try, so their exceptions are also
        // printed and rewrapped by the catch at the end.
        File configFile = new File(fileName);           

        try
        {
            if ( !configFile.exists())
            {
                // config file doesn't exist
                Object args[] = { fileName };            
                
                String msg = s_msgBundle.getMessage("1023",
                    true, args);
                              
                throw new RawDeviceException(msg);                              
            }
            
            if ( !configFile.canRead() )
            {
                // Not permitted to read the config file
                Object args[] = { fileName, "read" };            
                
                String msg = s_msgBundle.getMessage("1024",
                    true, args);
                              
                throw new RawDeviceException(msg);               
            }
            
            // open the config file
            BufferedReader reader = new BufferedReader(new FileReader(configFile));             
                        
            // Holds each line as read, then trimmed; only header lines drive the work below.
            String configEntry;
            
            // Collects the names of the databases that were added, each followed by a comma, for
            // the summary message at the end.
            StringBuffer sbOPSList = new StringBuffer();
            
            // Lines are trimmed, and blank lines and lines starting with '#' are skipped. Every
            // remaining line that contains ':' with no '=' before it is parsed as a database header
            // "name:ORACLE_HOME:N". Other lines are reached only through the Properties load
            // below.
            while ((configEntry = reader.readLine()) != null) 
            {
                configEntry = configEntry.trim();
                
                if ( configEntry.length() == 0 || configEntry.startsWith("#") ) 
                {
                    continue;
                }
                Trace.out("configEntry = " + configEntry);
                // Get the OPS name.
                // configEntry = opsname:orahome:N
                if ( configEntry.indexOf(":") >= 0 && ( configEntry.indexOf("=") < 0
                        || configEntry.indexOf("=") > configEntry.indexOf(":") ) )
                {
                    // The header is split on ":", so on Windows the drive colon inside the home
                    // splits that path into two tokens, handled below.
                    StringTokenizer st = new StringTokenizer( configEntry, ":");
                    
                    // get the database name
                    String dbName = st.nextToken();
                    Trace.out("opsName = " + dbName);
            
                    // get the ORACLE_HOME
                    // need to take into account PC directory delimeters ":"
                    String oracleHome = st.nextToken(); // oracle home
                    // check the platform to see if this is an NT directory
                    if ( DeterminePlatform.getOSGroup().equalsIgnoreCase( "WINDOWS"))
                    {
	                        // On Windows, for "db1:C:\ora:N" the tokens are "db1", "C", "\ora" and
	                        // "N", so the home is rebuilt as "C:\ora" before the N check.
	                        oracleHome = oracleHome + ":";            
	                        oracleHome = oracleHome + st.nextToken(); // oracle home
                    }
                    Trace.out("ORACLE_HOME = " + oracleHome);

                    // the next token must be a literal N, which marks
                    // a new-style ORACLE_HOME entry
                    if (st.hasMoreTokens() && st.nextToken().equals("N")) 
                    {
     
                        // process the environment variables
                        // define the properties object and read the configuration file into
                        // the defined locaton.
                        Properties properties = new Properties();
                        
                        // The whole file is loaded again as Properties for every header line, so
                        // keys of all databases are visible and each database finds its own
                        // through its name prefix.
                        FileInputStream fis = new FileInputStream(configFile); 
                        
                        // Properties treats ":" as a key separator, so a header such as
                        // "db1:/u01/home:N" loads as key "db1"; it is never looked up, since every
                        // lookup here uses a dotted suffix.
                        properties.load(fis);
                        
                        // create the vector used to store instances in this 
                        // database
                        Vector instVector = new Vector();
                        
                                 
                        // get the spfile
                        String spfile = properties.getProperty(dbName 
                                + SEPARATOR + "spfile");      
                        Trace.out("spfile property = " + spfile);
                        
                        // set the node list
                        // node_list =nodename1,nodename2,nodename3
                        String node_list = properties.getProperty(dbName 
                                + SEPARATOR + "node_list");
                        Trace.out("node_list property = " + node_list);
                    
                        // A database without a node_list key stops the import with an exception;
                        // databases added before it stay on the device.
                        if ( node_list == null )
                        {
                            // node_list = <list> was not defined
                            Object args[] = { fileName, dbName + SEPARATOR + 
                                                "node_list" };            
                            
                            String msg = s_msgBundle.getMessage("1025",
                                true, args);
                                    
                            throw new RawDeviceException(msg);               
                        } 
                        
                        // After trimming, an empty value such as db1.node_list = "" in the file is
                        // reported separately from a missing key.
                        node_list = node_list.trim();
                        
                        // check for a null entry on the node_list
                        if ( node_list.length() == 0 )
                        {
                            // node_list was empty
                            Object args[] = { dbName + SEPARATOR + "node_list = <list>",
                                                fileName };            
                            
                            String msg = s_msgBundle.getMessage("1026",
                                true, args);
                                                
                            throw new RawDeviceException(msg);               
                        }
                        
                        // The array is sized from countTokens before reading, so each
                        // comma-separated node fills exactly one slot.
                        StringTokenizer nodeTokenizer = new StringTokenizer( node_list, ",");
                        
                        String nodeList2[] = new String[nodeTokenizer.countTokens()];
                        
                        int m = 0;
                        while ( nodeTokenizer.hasMoreTokens() )
                        {
                            String node = nodeTokenizer.nextToken();
                            
                            // A token that starts or ends with a quote has every quote in it
                            // replaced by a space and is then trimmed, so "\"a" becomes "a" and
                            // "b\"" becomes "b".
                            if ( node.startsWith("\"") )
                            {
                                node = node.replace('"', WHITE_SPACE );
                            }
                            
                            if ( node.endsWith("\"") )
                            {
                                node = node.replace('"', WHITE_SPACE);
                            }                                                
                            
                            // Nodes keep their order from the file; instance q is paired with node
                            // q further down.
                            nodeList2[m] = node.trim();
                            m++;
                        }
                        
                        // set the instances on this node
                        // dburn.inst_oracle_sid=dburn1,dburb2                        
                        String inst_oracle_sid = properties.getProperty(dbName 
                                + SEPARATOR + "inst_oracle_sid");
                        Trace.out("inst_oracle_sid property = " + inst_oracle_sid);
                        
                      
                        // Like node_list, inst_oracle_sid is required here; convert(File) instead
                        // derives names when it is absent.
                        if ( inst_oracle_sid == null )
                        {
                            // inst_oracle_sid = <list> was not defined
                            Object args[] = { fileName, dbName + SEPARATOR + 
                                                "inst_oracle_sid" };            
                            
                            String msg = s_msgBundle.getMessage("1025",
                                true, args);
                                         
                            throw new RawDeviceException(msg);               
                        }                       
                        
                        inst_oracle_sid = inst_oracle_sid.trim();
                        
                        // check for a null entry 
                        if ( inst_oracle_sid.length() == 0 )
                        {
                            // inst_oracle_sid was empty
                            Object args[] = { dbName + SEPARATOR + "inst_oracle_sid = <list>",
                                                fileName };            
                            
                            String msg = s_msgBundle.getMessage("1026",
                                true, args);
                                         
                            throw new RawDeviceException(msg);               
                        }
                        
                        // Tokens are split on commas before the parentheses are removed, so
                        // "(db11,db12)" gives "(db11" and "db12)", which are cleaned below.
                        StringTokenizer instTokenizer = 
                                        new StringTokenizer(inst_oracle_sid, ",");
                        
                        String instList[] = new String[instTokenizer.countTokens()];
                        
                        int multiplier = 0;
                        while ( instTokenizer.hasMoreTokens() )
                        {
                            String inst = instTokenizer.nextToken();
                            
                            // Every "(" or ")" in a token is replaced by a space and the result
                            // trimmed, giving "db11" and "db12" in the example.
                            if ( inst.indexOf('(') >= 0 )
                            {
                                inst = inst.replace('(', WHITE_SPACE );
                            }
                            
                            if ( inst.indexOf(')') >= 0 )
                            {
                                inst = inst.replace(')', WHITE_SPACE);
                            }                                                
                            
                            instList[multiplier] = inst.trim();
                            multiplier++;
                        }                       
        
                        // set the environment variables for the database                        
                        // environ = var1;var2;...
                        
                        // the environment token
                        String envList[] = null;
                        
                        // environ is optional; envList stays null when the key is absent or blank,
                        // and that null is passed to the configuration.
                        String environ = properties.getProperty(dbName + SEPARATOR + "environ");
                        if ( environ != null )
                        {
                            environ = environ.trim();
                        
                            if ( environ.length() > 0 )
                            {                        
                                // Entries are split on ";" and cleaned of end quotes the same way
                                // as nodes, for example "\"A=1;B=2\"" gives "A=1" and "B=2".
                                StringTokenizer st2 = new StringTokenizer( environ, ";");                                
                                envList = new String[st2.countTokens()];
                                int p = 0;
                                while ( st2.hasMoreTokens() )
                                {
                                    String env = st2.nextToken();
                                    
                                    if ( env.startsWith("\"") )
                                    {
                                        env = env.replace('"', WHITE_SPACE );
                                    }
                                    
                                    if ( env.endsWith("\"") )
                                    {
                                        env = env.replace('"', WHITE_SPACE);
                                    }                                                
                                                                    
                                    envList[p] = env.trim();
                                    p++;
                                }                             
                            }
                        }
                                                
                        // read the instances and set the environment variables
                        // and create the database
                        
                        int maxInstCount = (instList.length < nodeList2.length ? instList.length : nodeList2.length); 
                        Trace.out("size=" + maxInstCount );
                        // Only as many instances are created as there are both instance names and
                        // nodes; with three names and two nodes the third name is dropped without
                        // any message.
                        for ( int q=0; q < maxInstCount ; q++)
                        {
                            String instEnvList[] = null;
                            
                            // The per-instance key uses the cleaned instance name, for example
                            // "db1.db11.environ", matching what export writes.
                            String instEnviron = properties.getProperty(dbName + SEPARATOR + instList[q] + SEPARATOR + "environ"  );
			    Trace.out(q + ": instEnviron=" + instEnviron);
  	                 
                            if ( instEnviron != null )
                            {
                                instEnviron = instEnviron.trim();
                                if ( instEnviron.length() > 0 )
                                {                        
                                    StringTokenizer st3 = new StringTokenizer( instEnviron, ";");                                    
                                    instEnvList = new String[st3.countTokens()];
                                    int r = 0;
                                    while ( st3.hasMoreTokens() )
                                    {
                                        String instEnv = st3.nextToken();
                                        
                                        if ( instEnv.startsWith("\"") )
                                        {
                                            instEnv = instEnv.replace('"', WHITE_SPACE );
                                        }
                                        
                                        if ( instEnv.endsWith("\"") )
                                        {
                                            instEnv = instEnv.replace('"', WHITE_SPACE);
                                        }                                                
                                                                        
                                        instEnvList[r] = instEnv.trim();
                                        r++;
                                    }                             
                                }
                            }      
                            // Each instance gets its own environment list, or null when the key is
                            // missing or blank.
                            Instance instance = new Instance( instList[q], nodeList2[q], instEnvList );
                            
                            instVector.addElement(instance);
                        }
                
                        ParallelServerConfig psConfig;
                        
                        // The spfile decides which constructor is used, so a configuration without
                        // one is built with the four-argument form.
                        if ( spfile != null )
                        {
                            // create RAC configuration object
                            psConfig = new ParallelServerConfig(dbName, instVector, 
                                    envList, oracleHome, spfile);
                        }
                        else
                        {
                            // create RAC configuration object
                            psConfig = new ParallelServerConfig(dbName, instVector, 
                                    envList, oracleHome);
                        }
                        
                        // A failure to add this one database is printed and skipped, so the
                        // remaining header lines are still processed and the database is left out
                        // of the summary list.
                        try
                        {
                            // create a RawDeviceConfig object
                            RawDeviceConfig rawdev = RawDeviceConfig.init();
                                                        
                            // add this configuration to the configurations in the 
                            // raw device
                            rawdev.addConfiguration(psConfig);
                 
                            // store this OPS name
                            sbOPSList.append(psConfig.getName());
                            // Each added name is followed by a comma; the trailing one is removed
                            // after the loop.
                            sbOPSList.append(",");
                        }
                        catch(RawDeviceException e)
                        {
                            // log the error and proceed
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        // the format of this ORACLE_HOME entry 
                        // was incorrect
                        Object args[] = { fileName, dbName };            
                                                                                
                        // Reached when the header lacks the N marker; the exception leaves the try
                        // and is rewrapped by the outer catch.
                        String msg = s_msgBundle.getMessage("1051",
                            true, args);                                                
                        
                        throw new RawDeviceException(msg);                                           
                    }                            
                }
            }
            
            // For two added databases the buffer holds "db1,db2," and becomes "db1,db2"; if
            // nothing was added no summary is traced.
            String opsList = sbOPSList.toString();
            // remove the last comma
            if ( opsList.endsWith(",") )
            {
                int index = opsList.lastIndexOf(",");
                opsList = opsList.substring(0, index);
               
                Object args[] = { fileName, "(" + opsList + ")" };            
                
                Trace.out(s_msgBundle.getMessage("1042", 
                    false, args));         
                
            }                    
        }
        catch(Exception e)
        {
            // Exceptions from this method, including the ones it throws itself, end here and are
            // rethrown with only their message.
            e.printStackTrace();
            
            throw new RawDeviceException(e.getMessage());   
        }          
    }

    /**
     * Reads a database configuration file together with the matching oratab entry 
     * and writes the configuration to the raw device. This operation will merge it 
     * with the existing configurations on the cluster. The database name is the part 
     * of the file name before the first '.'.
     * 
     * @param configFile the file containing the RAC configuration to be converted 
     * @throws RawDeviceException
     */
    public void convert(File configFile) throws RawDeviceException
    {
        // The database name comes from the file name, the home directory from oratab, and nodes,
        // instances and environment from properties in the file whose keys have no database
        // prefix.
        String nodeNames[] = getActiveDaemonNodes();
                
        // check to see if daemons are still running
        if ( nodeNames.length > 0 )
        {
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < nodeNames.length; i++ )
            {
                sb.append(nodeNames[i]);
                                                 
                if ( i < nodeNames.length-1 )
                {
                    sb.append(","); 
                }
            }
                        
            Object args[] = { m_dirEntry.getDeviceName(), sb.toString() };            
            
            String msg = s_msgBundle.getMessage("1047",
                true, args);
                              
            throw new RawDeviceException(msg);    
        }
       
        
        // assumes both the config file and the oratab file can be read 
        // and same node numbering space
        
        try
        { 
            // The absolute path is used in every message, so the user sees where the file was
            // looked for.
            String fileName = configFile.getAbsolutePath();
            
            String name = configFile.getName();
                        
            // get the db name which is the part of the file name before the first '.'
            int lastIndex = name.indexOf(SEPARATOR);
            
            // For "db1.conf" the name is "db1", and for "db1.prod.conf" it is still "db1"; a name
            // without a "." gives index -1, makes substring throw, and that is rewrapped by the
            // catch.
            String opsName = name.substring(0, lastIndex);
            
            Trace.out("ops name =" + opsName);
            
            // check for the existence of file
            if ( !configFile.exists())
            {
                // config file doesn't exist
                Object args[] = { fileName };            
                
                String msg = s_msgBundle.getMessage("1023",
                    true, args);
                              
                throw new RawDeviceException(msg);                              
            }
      
            if ( !configFile.canRead() )
            {
                // Not permitted to read the config file
                Object args[] = { fileName, "read" };            
                
                String msg = s_msgBundle.getMessage("1024",
                    true, args);
                              
                throw new RawDeviceException(msg);               
            }
      
            // create and open the oratab file
            File file = new File(System.getProperty("oracle.oratab",
                "Linux".equals(System.getProperty("os.name")) ? "/etc/oratab" : "/var/opt/oracle/oratab"));
              
            // oratab is read from this path (the setting oracle.oratab names another). Each non-blank, non-'#' line is taken as
            // name:ORACLE_HOME:..., with both fields trimmed, and the name is compared to opsName
            // case-insensitively.
            BufferedReader reader2 = new BufferedReader(new FileReader(file));
            
            // read until end of oratab file looking for database name
            String oratabEntry;
            
            // Reset on each non-matching entry and set on a match that is then followed by break,
            // so after the loop it is true only if a matching entry was processed.
            boolean bFound = false;
            while ((oratabEntry = reader2.readLine()) != null) 
            {
                oratabEntry = oratabEntry.trim();
                
                if ( oratabEntry.length() == 0 || oratabEntry.startsWith("#") ) 
                {
                    continue;
                }
                Trace.out("oratabEntry = " + oratabEntry);
                
               
                // An entry with fewer than two fields makes the second nextToken throw
                // NoSuchElementException, which the outer catch turns into a RawDeviceException.
                StringTokenizer st = new StringTokenizer( oratabEntry, ":");
                
                // get the database name
                String dbName = st.nextToken().trim();
                Trace.out("opsName = " + dbName);
        
                // get the ORACLE_HOME
                String oracleHome = st.nextToken().trim(); // oracle home              
                Trace.out("ORACLE_HOME = " + oracleHome);
                
                // Matching ignores case, so a file named "DB1.conf" matches an oratab entry "db1".
                if ( !opsName.equalsIgnoreCase(dbName) )
                {
                    bFound = false;
                    
                    continue;
                }
                else
                {
                    bFound = true;
                                                                                        
                    // process the configFile          
                                        
                    Properties properties = new Properties();
                    
                    // The config file is read as Properties only once a matching oratab entry is
                    // found, so a missing database reports the oratab error rather than file
                    // problems.
                    FileInputStream fis = new FileInputStream(configFile); 
                    
                    properties.load(fis);
                    
                    // create the vector used to store instances in this 
                    // database
                    Vector instVector = new Vector();
            
                    // set the node list
                    // node_list =nodename1,nodename2,nodename3
                    String node_list = properties.getProperty("node_list");
                
                    // node_list is required; the message names it with the oratab database name as
                    // prefix even though the file key has none.
                    if ( node_list == null )
                    {
                        // node_list = <list> was not defined
                        Object args2[] = { fileName, dbName + SEPARATOR + 
                                            "node_list" };            
                        
                        String msg2 = s_msgBundle.getMessage("1025",
                            true, args2);
                                     
                        throw new RawDeviceException(msg2);               
                    } 
                    
                    node_list = node_list.trim();
                    
                    // check for a null entry on the node_list
                    if ( node_list.length() == 0 )
                    {
                        // node_list was empty
                        Object args2[] = { dbName + SEPARATOR + "node_list = <list>",
                                            fileName };            
                        
                        String msg3 = s_msgBundle.getMessage("1026",
                            true, args2);
                                            
                        throw new RawDeviceException(msg3);               
                    }
                    
                    // Range expansion runs only when a "-" appears after the first character, for
                    // example "1-3,5" becomes "1,2,3,5"; a list starting with "-" is left as
                    // written.
                    if ( node_list.indexOf("-") > 0 )
                    {
                        // perform symbolic range expansion
                        node_list = expandRangeSpec(node_list);
                    }
                                    
                    // map that stores the node names
                    ClusterNodeMap cnMap = new ClusterNodeMap();
                    
                    // Maps each node token from the file to a node name; a token with no entry
                    // stops the conversion.
                    Hashtable nodemap = cnMap.getMap();
                      
                    StringTokenizer nodeTokenizer = new StringTokenizer( node_list, ",");
                    
                    // Both arrays are sized from the same token count: nodeList keeps the tokens
                    // as written and nodeNameList the mapped names at the same index.
                    String nodeList[] = new String[nodeTokenizer.countTokens()];
                    
                    String nodeNameList[] = new String[nodeTokenizer.countTokens()];
                    
                    int m = 0;
                    while ( nodeTokenizer.hasMoreTokens() )
                    {
                        String node = nodeTokenizer.nextToken();
                        
                        if ( node.startsWith("\"") )
                        {
                            node = node.replace('"', WHITE_SPACE );
                        }
                       Trace.out("a.node=" + node);  
                       
                        if ( node.endsWith("\"") )
                        {
                            node = node.replace('"', WHITE_SPACE);
                        }                                                
                        
                        nodeList[m] = node.trim();

			// get the corresponding value from the node map
			nodeNameList[m] = (String) nodemap.get(nodeList[m]);

			// The message arguments are the token as read, before its quotes are removed, and the
			// property name "node_list".
			if (nodeNameList[m] == null){
			    Object args3[] = { node, "node_list" };   
		     	    MessageBundle.getMessageBundle("Prkc");
		        
		            String msg4 = s_msgBundle.getMessage("1022", 
			                    true, args3);                                                 		      
                            throw new RawDeviceException(msg4);                
			} 
                        Trace.out("Node name for seqNum="+ nodeList[m] + " ==> " + 
				  nodeNameList[m]);                 

                        m++;
                    }
                    // set the instances on this node
                    // dburn.inst_oracle_sid=dburn1,dburb2                        
                    String inst_oracle_sid = properties.getProperty("inst_oracle_sid");
                  
                    String instList[] = null;
                    // Without inst_oracle_sid each instance is named from the file's database name
                    // plus the node token, for example "db1" with nodes "1,2" gives "db11" and
                    // "db12".
                    if ( inst_oracle_sid == null )
                    {
			// no instance list given: name each instance
			// after the database and its node
			instList = new String[nodeList.length];
			for (int index=0; index < instList.length; index ++){
			    instList[index] = opsName + nodeList[index];
			}
		    }
		    else{
			inst_oracle_sid = inst_oracle_sid.trim();
                        
                        // check for a null entry 
                        if ( inst_oracle_sid.length() == 0 )
                        {
                            // inst_oracle_sid was empty
                            Object args2[] = { dbName + SEPARATOR + "inst_oracle_sid = <list>",
                                                fileName };            
                            
                            String msg2 = s_msgBundle.getMessage("1026",
                                true, args2);
                                             
                            throw new RawDeviceException(msg2);               
                        }
                        // A value containing "%" is expanded first, so "%p%n" with database "db1"
                        // and nodes 1 and 2 becomes "db11,db12" before the comma split.
                        String instances = inst_oracle_sid;
			// expand instance specs that contain symbolic
			// substitutions
			if (instances.indexOf("%") >= 0){			
			    instances = expandInstanceSpec(instances, opsName, nodeList);
			}
                        StringTokenizer instTokenizer = 
                                        new StringTokenizer(instances, ",");
			Trace.out("Convert:instances = " + instances);		
			// The array is sized after expansion, so it holds one slot per expanded name.
			instList = new String[instTokenizer.countTokens()];
                        
                        int multiplier = 0;
			while ( instTokenizer.hasMoreTokens() )
                        {
                            String inst = instTokenizer.nextToken();
                            
                            Trace.out("instance name=" + inst);
                            if ( inst.indexOf('(') >= 0 )
                            {
                                inst = inst.replace('(', WHITE_SPACE );
                            }                            
                             
                            if ( inst.indexOf(')') >= 0 )
                            {
                                inst = inst.replace(')', WHITE_SPACE);
                            }                                                
			    instList[multiplier] = inst.trim();
                            Trace.out("Final instance name=" + instList[multiplier]);
                            multiplier++;
                        }
  
		    }
                    // set the environment variables for the database                        
                    // environ = var1;var2;...
                    
                    // the environment token
                    String envList[] = null;
                    
                    // Same parsing as in imp: split on ";", strip end quotes, trim; an absent or
                    // blank value leaves envList null.
                    String environ = properties.getProperty("environ");
                    if ( environ != null )
                    {
                        environ = environ.trim();
                    
                        if ( environ.length() > 0 )
                        {                        
                            Trace.out("Convert:environment = " + environ);     
			    StringTokenizer st2 = new StringTokenizer( environ, ";");                                
			    Trace.out("environ token count = " + st2.countTokens());

			    envList = new String[st2.countTokens()];
                            int p = 0;
                            while ( st2.hasMoreTokens() )
                            {
                                String env = st2.nextToken();
			     
				if (env.startsWith("\"") ){
				    env = env.replace('"', WHITE_SPACE );
				}
				    
                                if (env.endsWith("\"") ){
                                    env = env.replace('"', WHITE_SPACE);
				}                                                

                                envList[p] = env.trim();
                                p++;
                            }                             
                        }
                    }
                                            
                    // Instances are paired with mapped node names by position, and extra names or
                    // nodes beyond the shorter list are dropped.
                    int maxInstCount = (instList.length < nodeList.length? instList.length: nodeList.length); 
                    
                    for ( int q=0; q < maxInstCount; q++){
                        String instEnvList[] = null;
                        // Instances built here have no environment of their own; only the
                        // database-level list is set.
                        Instance instance = new Instance( instList[q], nodeNameList[q], instEnvList );
                        instVector.addElement(instance);
                    }
                    
                    // The database name passed here is the oratab spelling, which may differ in
                    // case from the file name; no spfile is set on this path.
                    ParallelServerConfig psConfig =  new ParallelServerConfig(dbName, instVector, envList, oracleHome);
                    // create a RawDeviceConfig object
                    RawDeviceConfig rawdev = RawDeviceConfig.init();
                    
                    // add this configuration to the configurations in the 
                    // file
                    rawdev.addConfiguration(psConfig);
        	    // Only the first matching oratab entry is used; later entries with the same name
        	    // are never read.
        	    break;
		}
            }
           	    // This completion trace runs before the bFound test below, so it is also emitted
           	    // when no oratab entry matched.
           	    Object args4[] = { opsName };                        
                    Trace.out(s_msgBundle.getMessage("1044", 
                        false, args4));     
            // check if found db name in oratab
            if ( !bFound ) {
                // couldn't find db in oratab
                Object args2[] = { "/var/opt/oracle/oratab", opsName };            
                
                String msg = s_msgBundle.getMessage("1051",
                    true, args2);  
                                              
                throw new RawDeviceException(msg);
            }            
        }
        catch(Exception e)
        {
            // All failures, including the missing-database exception just above, pass through here
            // and are rethrown with only their message.
            e.printStackTrace();
            
            throw new RawDeviceException(e.getMessage());   
        }          
    }
    
    /**
     * Reads the configuration of a database from the Windows registry and writes 
     * it to the raw device. This operation will merge it with the existing 
     * configurations on the cluster.
     * 
     * @param opsName the database name to convert
     * @throws RawDeviceException
     */
    public void convert(String opsName) 
                                throws RawDeviceException
    {
        // Builds one configuration from numbered registry values under PM_KEY and the database
        // name, with no environment and no spfile.
        String nodeNames[] = getActiveDaemonNodes();
                
        // check to see if daemons are still running
        if ( nodeNames.length > 0 )
        {
            StringBuffer sb = new StringBuffer();
            for ( int i = 0; i < nodeNames.length; i++ )
            {
                sb.append(nodeNames[i]);
                                                 
                if ( i < nodeNames.length-1 )
                {
                    sb.append(","); 
                }
            }
                        
            Object args[] = { m_dirEntry.getDeviceName(), sb.toString() };            
            
            String msg = s_msgBundle.getMessage("1047",
                true, args);
                              
            throw new RawDeviceException(msg);    
        }
       
            try
            {
                // opsKey = OPS name in Windows Registry
                String opsKey = PM_KEY + FILE_SEPARATOR + opsName;
                // The key is PM_KEY, the platform file separator and the database name, for
                // example PM_KEY followed by a separator and "db1".
                Trace.out("opsName="+ opsName + " opsKey=" + opsKey);
                
                ClusterWindows clusterWindows = new ClusterWindows();
    
                // Each pass reads the value named by the current number, starting at "0", and
                // increments it after every well-formed value.
                int seqNum = 0;
                
                // the instace list
                Hashtable instances = new Hashtable();
                
                // the node list
                Hashtable nodes = new Hashtable();
                
                // the oracle home 
                String oracleHome = null;
    
                // The loop ends only through break or an exception, so the registry must
                // eventually report a missing value or a malformed one.
                while (true) 
                {
                    String regValue[] = null;
                    
                    try 
                    {
                        // Check the base element of the OPS registry entry for
                        // SIDs, machine names, etc.
    
                       regValue =  clusterWindows.getRegDataOnNode(opsKey, String.valueOf(seqNum));
    
                       for ( int i = 0; i < regValue.length ; i++) 
                       {
                            Trace.out("regValue["+i+"] = " + regValue[i] );
                       }
    
                    } 
                    catch(ClusterException clEx) 
                    {
                        // A failure at number 0 means the database has no entries and is an error;
                        // at any later number it marks the end of the list.
                        if (seqNum > 0) 
                        {
                            break;
                        }
                        
                        Trace.out("Received ClusterException: " + clEx.getMessage());
                        throw new RawDeviceException(clEx.getMessage());
                    }
        
                    // A usable value has four fields: the instance is field 0, the node is field 2
                    // and the home directory is field 3; field 1 is not used.
                    if ( regValue.length == 4 ) {
    
                        // assumes no subkeys need to be processed
                        
                        // instance name
                        String inst = regValue[0];
                        
                        Trace.out("instance_name = " + inst);
                        
                        // put the instance name in the instance list
                        instances.put(new Integer(seqNum), inst);
        
        
                        // get the node list
                        String node = regValue[2];
                        
                        Trace.out("node_name = " + node);
                        
                        // put the node name in the node list
                        nodes.put(new Integer(seqNum),node);
        
                        // get the ORACLE_HOME
                        oracleHome = regValue[3];
                        
                        Trace.out("oracle_home = " + oracleHome);
                        
                        // Instances and nodes are stored under the same key before this increment,
                        // so both tables always hold the keys 0 to seqNum-1 without gaps.
                        seqNum++;
                    }
                    else
                    {
                        //  Windows registry is not in the expected format 
                        if ( seqNum > 0)
                        {
                            // A malformed value after at least one good one simply ends the list,
                            // just like a missing value.
                            break;
                        }
                        
                        StringBuffer sb = new StringBuffer();
                        
                        for ( int j=0; j < regValue.length; j++)
                        {
                            sb.append(regValue[j]);
                            
                            if ( j < regValue.length-1 )
                            {
                                sb.append(" ");
                            }
                        }
                        
                        // The fields are joined with spaces so the message shows what was found
                        // next to the expected four-field layout.
                        Object args2[] = { sb.toString(), "SID MACHINE_NAME HOST_NAME ORACLE_HOME"  };  
                        
                        String msg = s_msgBundle.getMessage("1056",
                            true, args2);  
                                                      
                        throw new RawDeviceException(msg);
                            
                    } 
                }
         
                // create the instance array
                String instList[] = new String[instances.size()];
                
                // Reading by Integer key restores registry order, which a Hashtable does not keep
                // on its own.
                for ( int k = 0; k < instances.size(); k++ )
                {
                    instList[k] = (String)instances.get(new Integer(k));                
                }
                
                // create the node list
                String nodeList[] = new String[nodes.size()];
                
                for ( int k = 0; k < nodes.size(); k++ )
                {
                    nodeList[k] = (String)nodes.get(new Integer(k));
                }             
                
                               // create the vector used to store instances in this 
                            // database
                            Vector instVector = new Vector();
                            
                            // Both tables are filled together, so this minimum equals their common
                            // size and every instance gets a node.
                            int maxInstCount = (instList.length < nodeList.length? instList.length: nodeList.length); 
                            
                            for ( int k=0; k < maxInstCount ; k++)
                            {
                                String instEnvList[] = null;
                                
                                Instance instance = new Instance( instList[k], nodeList[k], instEnvList );
                                
                                instVector.addElement(instance);
                            }
                    // the environment token
                    String envList[] = null;
                    
                    // The configuration is built under the name given on the command line and the
                    // home directory from the last registry value.
                    ParallelServerConfig psConfig =  new ParallelServerConfig(opsName, instVector, envList, oracleHome);
        
                    // create a RawDeviceConfig object
                    RawDeviceConfig rawdev = RawDeviceConfig.init();
                    
                    // add this configuration to the raw device
                    rawdev.addConfiguration(psConfig);
                         
                Object args3[] = { opsName };                        
                Trace.out(s_msgBundle.getMessage("1044", 
                    false, args3));   
                }
        
            catch(Exception e)
                {
                    e.printStackTrace();
                    
                    throw new RawDeviceException(e.getMessage());   
                }                  
    }

    /**
     * Determines whether the configuration device is valid.
     * @return true if the configuration device is valid, otherwise false
     */
    public boolean isValid() throws RawDeviceException 
    { 
        // Used by getVersion and by init to decide whether the device already holds a valid
        // configuration.
        return m_rawDeviceVersion.isValidConfigDevice();
    }

 
    /**
     * Turns a comma list whose items may be "low-high" ranges into a plain comma list, for example
     * "1-3, 5" becomes "1,2,3,5"; a descending range such as "5-3" throws, and a non-numeric end
     * throws NumberFormatException, which convert's catch turns into a RawDeviceException.
     */
    private String expandRangeSpec( String list) throws RawDeviceException
    {
        // comma separated list of numbers or symbolic range specs
        StringTokenizer st1 = new StringTokenizer(list, ",");

        int tokenCount = st1.countTokens();
           
        Trace.out("token count =" + tokenCount);

        StringBuffer sb = new StringBuffer();

        int seqNum = 0;
        // iterate the tokens
        while (st1.hasMoreTokens()) {
            // Items are not trimmed before the "-" test; a plain item is trimmed when appended,
            // and range ends are trimmed before parsing.
            String item = st1.nextToken();
            Trace.out(seqNum + "=" + item);
            // Does the item contain a range spec
            if (item.indexOf("-") >= 0){

                // Only the first two parts are read, so "1-3-7" expands like "1-3"; an item such
                // as "3-" has no second part and nextToken throws.
                StringTokenizer st2 = new StringTokenizer(item, "-"); 	
                String lowString = st2.nextToken();
                int lowNode = Integer.parseInt(lowString.trim());
                String highString = st2.nextToken();
                int highNode = Integer.parseInt(highString.trim());

                // An equal pair such as "4-4" passes the test and expands to the single value "4".
                if (highNode < lowNode){
                    // Not a valid range spec
                    Object args[] = { item, list };
                    String msg = s_msgBundle.getMessage("1053", true, args); 	     
                    throw new RawDeviceException(msg);
                }
                else{
                    // Values are appended with commas between them and none after highNode; the
                    // comma that separates items is added below.
                    for (int i=lowNode ; i<= highNode ; i++){
                        sb.append(String.valueOf(i));
                        if (i < highNode){
                            sb.append(",");
                        }
                    }
                }
            }
            else{
                sb.append(item.trim());
            }
            // Append delimeters for progression to next item	
            if (seqNum < tokenCount - 1){
                // The separator is added from the original token count, so after the last item no
                // trailing comma is left.
                sb.append(",");
            }			
            
            seqNum ++;
                
        }

        return sb.toString();

    }

    /**
     * Expands "%p" to the database name and "%n" to one copy of the text built so far for each
     * node, for example "%pinst%n" with database "db" and nodes {"1","2"} gives "dbinst1,dbinst2".
     */
    private String expandInstanceSpec( String list, String opsname, String[] nodes) 
        throws RawDeviceException
    {
        // StringTokenizer drops empty tokens, so "%%" behaves like a single "%", and text before
        // the first "%" is a literal start.
        StringTokenizer st = new StringTokenizer(list, "%");

        // every part following a `%' must start with `p' or `n',
        // otherwise an exception is thrown
        StringBuffer sb = new StringBuffer(list.startsWith("%") ? "" : st.nextToken());
         
        // Each token begins with the letter after a "%" and continues up to the next "%".
        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            // p - substitute the name of the ops
            if (token.startsWith("p")){
                // "p" appends the database name followed by the rest of the token, for example
                // token "pX" with "db" appends "dbX".
                sb.append(opsname);
                sb.append(token.substring(1));
            }
            else if (token.startsWith("n")){
		// Everything built so far becomes the prefix of every node; a later token then appends to
		// the whole joined text, so "%n%p" with nodes 1 and 2 gives "1,2db".
		String prefix = sb.toString();

                sb = new StringBuffer();
                // n - node name.		
                for (int i=0; i < nodes.length; i++) {
                    sb.append(prefix + nodes[i] );
                    sb.append(token.substring(1));
                    if (i < nodes.length - 1) {
                        sb.append(",");
                    }
                }
            }
            else{
                // the character following `%' is neither `p' nor `n'
                Object args[] = { "%%" + token.substring(0,1), list };
                // Any other letter aborts with message 1054, whose arguments are that letter after
                // "%%" and the full list.
                String msg = s_msgBundle.getMessage("1054", true, args); 	     
	     
                throw new RawDeviceException(msg); 
	        
            }
        }

        return sb.toString();
    }

    /**
     * Returns the active nodes on which the daemon is running, in the order getNodeList gave them;
     * callers treat a non-empty result as a reason to refuse.
     */
    private String[] getActiveDaemonNodes()
    {
        try{
            GetActiveNodes getActiveNodes = 
                GetActiveNodes.create();
            
            String nodes[] = getActiveNodes.getNodeList();        
            
            Vector nodeVector = new Vector();

            // get all active nodes with the daemon running
            for (int i = 0; i < nodes.length; i++ )
            {
                Trace.out("active node = " + nodes[i]);
                // Each active node is asked separately, and only those reporting a running daemon
                // are kept.
                if ( getActiveNodes.isDaemonRunning(nodes[i]) )
                {
                    nodeVector.addElement(nodes[i]);
                }
            }
            
            // add them to an array
            String nodeNames[] = new String[nodeVector.size()];
            
            Enumeration nodesEnum = nodeVector.elements();
            
            for ( int i = 0; nodesEnum.hasMoreElements(); i++ )
            {
                nodeNames[i] = (String)nodesEnum.nextElement();
                Trace.out("nodes = " + nodeNames[i]);
            }
            
            return nodeNames;
        }
        catch(ClusterException e)
        {
            // A ClusterException while listing or querying nodes yields an empty array, so the
            // calling command goes on as if no daemon were running.
            return new String[0];
        }
    }
    
    /**
     * Exit status is 1 when a RawDeviceException reaches the catch, 0 from getVersion or init when
     * they exit on their own, and the normal JVM status otherwise.
     */
    public static void main(String[] args) 
    {
        try
        {
            // The utility is created before the arguments are checked, so even help needs the
            // device location to resolve.
            RawDeviceUtil util = new RawDeviceUtil();
             
            // No arguments, or more than two, prints usage; with more than two the surplus
            // arguments are echoed first.
            if ( args.length == 0 || args.length > 2 )
            {            
                if ( args.length > 2 )
                {
                    StringBuffer sb = new StringBuffer();
                    
                    // Surplus starts at the third argument, or at the second for version and help,
                    // which take none: "-exp a b" reports "b", "-version x y" reports "x y".
                    int index = 2;
                    
                    if ( args[0].equalsIgnoreCase(VERSION) || args[0].equalsIgnoreCase(HELP) 
                            || args[0].compareTo("-?") == 0 )
                    {
                        index = 1;
                    }
                                                
                    for (int i = index; i < args.length; i++)
                    {
                        sb.append(args[i]);
                         
                        if ( i < args.length-1 )
                        {
                            sb.append(" "); 
                        }
                    }
                    
                    Object argList[] = { sb.toString(), args[0] };                     
                    System.out.println(s_msgBundle.getMessage("1055", false, argList));
                }
                
                util.help();
            }
            else if ( args[0].equalsIgnoreCase(INIT) )
            {
                // init accepts only "-f" (any case) as a second argument; anything else is echoed
                // in message 1038 before the help text.
                if ( args.length == 1 )
                {
                    // init the config file
                    util.init(false);
                }
                else if ( args.length == 2 && args[1].equalsIgnoreCase("-f") )
                {
                    util.init(true);
                }
                else
                {
                    // parameter specification is incorrect
                    Object argList[] = { args[1] };                     
                    System.out.println(s_msgBundle.getMessage("1038", false, argList));
                    
                    util.help();
                }
            }
            else if ( args[0].equalsIgnoreCase(EXPORT) )
            {
                // With the outer check above, args has one or two entries here, so one means the
                // file name is missing.
                if ( args.length < 2 )
                {
                    // specification is incorrect
                    Object argList[] = { EXPORT };                     
                    System.out.println(s_msgBundle.getMessage("1040", false, argList));
                    
                    util.help();
                }
                else if ( args.length == 2 )
                {
                    // The file name is passed exactly as given, relative names included.
                    util.export(args[1]);
                }
                else
                {
                    // parameter specification is incorrect
                    Object argList[] = { EXPORT };                     
                    System.out.println(s_msgBundle.getMessage("1039", false, argList));
                    
                    util.help();
                }
            }
            else if ( args[0].equalsIgnoreCase(IMPORT) )
            {
                // Exactly one file name is required; a missing one prints message 1040 with the
                // option name.
                if ( args.length != 2 )
                {
                    // specification is incorrect
                    Object argList[] = { IMPORT };                     
                    System.out.println(s_msgBundle.getMessage("1040", false, argList));
                    
                    util.help();
                }
                else if ( args.length == 2 )
                {
                    util.imp(args[1]);
                }
                else
                {
                    // parameter specification is incorrect
                    Object argList[] = { IMPORT };                     
                    System.out.println(s_msgBundle.getMessage("1039", false, argList));
                    
                    util.help();
                }
            }
            else if ( args[0].equalsIgnoreCase(CONVERT) )
            {
                // A lone "-conv" prints message 1040; with two arguments the platform decides how
                // the second is read.
                if ( args.length == 1 )
                {
                    // specification is incorrect
                    Object argList[] = { CONVERT };                     
                    System.out.println(s_msgBundle.getMessage("1040", false, argList));
                    
                    util.help();
                }
                else if ( args.length == 2 )
                {
                           // check platform
                    String osGroup = DeterminePlatform.getOSGroup();            
            
                    // The platform group string is compared without case; only "WINDOWS" selects
                    // the registry path.
                    if ( osGroup.equalsIgnoreCase( "WINDOWS") )
                    {
                          util.convert( args[1] );
                    }
                    else
                    {
                        // check that file ends with .conf
                        if ( args[1].endsWith(".conf") )
                        {
                            // The ".conf" suffix test is case-sensitive, so "db1.CONF" is rejected
                            // with message 1052.
                            util.convert( new File(args[1]) );
                        }
                        else
                        {
                            // specification is incorrect
                            Object argList[] = { args[1] };                     
                            System.out.println(s_msgBundle.getMessage("1052", false, argList));
                            
                            util.help();
                        }
                    }
                }
            }
            else if ( args[0].equalsIgnoreCase(VERSION) )
            {
                // Extra arguments are reported and help shown, and the return skips the version
                // lookup.
                if ( args.length != 1 )
                {
                    StringBuffer sb = new StringBuffer();
                    
                    for (int i = 1; i < args.length; i++)
                    {
                        sb.append(args[i]);
                         
                        if ( i < args.length-1 )
                        {
                            sb.append(" "); 
                        }
                    }
                    
                    // specification is incorrect
                    Object argList[] = { sb.toString(), args[0] };                     
                    System.out.println(s_msgBundle.getMessage("1055", false, argList));
                    
                    util.help();
                    
                    return;
                }

                // get the version of the configuration file
                Object argList[] = { util.getVersion() };                     
                // getVersion exits the process itself when the device is not valid, so this line
                // runs only for a valid device.
                System.out.println(s_msgBundle.getMessage("1045", false, argList));                        
                }
            else if ( args[0].equalsIgnoreCase(HELP) || 
                        args[0].compareTo("-?") == 0 )
            {
                
                // Help ignores extra arguments apart from reporting them before printing the usage
                // text.
                if ( args.length > 1 )
                {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 1; i < args.length; i++)
                    {
                        sb.append(args[i]);
                         
                        if ( i < args.length-1 )
                        {
                            sb.append(" "); 
                        }
                    }
                    
                    Object argList[] = { sb.toString(), args[0] };                     
                    System.out.println(s_msgBundle.getMessage("1055", false, argList));
                }
                
                util.help();
            }
            else
            {
                // An unrecognised first argument is echoed in message 1039 before the help text.
                Object argList[] = { args[0] };                     
                System.out.println(s_msgBundle.getMessage("1039", false, argList));
                
                util.help();
            }        }
        catch(RawDeviceException e)
        {
            // Every failure ends here with a stack trace, and the process then exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }
    }
}
