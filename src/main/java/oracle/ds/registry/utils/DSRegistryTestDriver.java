/*
 * Drives a DSRegistryOperations instance as a test harness, from the command line or from a script
 * of commands. test opens an Oracle JDBC connection from its arguments and builds a
 * DefaultRegistryContext holding that connection, the fetched DSProperties and the consumer name.
 * It hands that context to the instance's init inside a Hashtable. It then runs either the single
 * command in the remaining arguments, or every line of a command file through execCommands, which
 * tokenizes each line and passes the words to execOneCommand. execOneCommand dispatches on the
 * first word to one registry operation and commits through the provider afterwards when it
 * supports transactions.
 */
package oracle.ds.registry.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.net.URL;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.ds.DSException;
import oracle.ds.context.DefaultRegistryContext;
import oracle.ds.context.RegistryContext;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSRegistryOperations;
import oracle.ds.registry.DSRegistryProvider;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DirDServicePkg;
import oracle.ds.registry.ZipFileDServicePkg;
import oracle.ds.utils.DSProperties;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

public class DSRegistryTestDriver 
{
	/**
	 * Progress and label messages go to standard error, so standard output, written through
	 * ms_pwResult, carries only results and can be redirected on its own. Both writers auto-flush,
	 * but only on println.
	 */
	protected static PrintWriter ms_pwStats = new PrintWriter(System.err,true);
	protected static PrintWriter ms_pwResult = new PrintWriter(System.out,true);

    /**
     * Reads commands from the stream, one command per line, and runs each through execOneCommand
     * in order. The first failing command throws out of this method, so later lines are not run.
     */
    public static void execCommands (RegistryContext ctx, DSRegistryOperations inst,
                                    InputStream is) throws Exception 
    {
        // Closed in the finally below even when a command throws, and closing it also closes the
        // underlying stream.
        InputStreamReader isr = new InputStreamReader(is);
        try
        {
            StreamTokenizer st = new StreamTokenizer(isr);
            // '#' starts a comment that runs to the end of the line, so whole-line and trailing
            // comments are dropped before the newline token.
            st.commentChar('#');
            // Double-quoted text becomes one token whose contents are in sval, so an argument may
            // contain spaces.
            st.quoteChar('\"');
            // Clearing '-' through '9' first removes the default number parsing and the default
            // '/' comment flag on those characters. After the next call marks them as word
            // characters, paths such as a/b.zip and values such as -1.5 arrive as whole words in
            // sval instead of numbers.
            st.ordinaryChars('-', '9');
            st.wordChars('$', '~');
            // Makes the newline come back as its own token; without it all lines would merge into
            // one long command.
            st.eolIsSignificant(true);
            st.slashSlashComments(false);
            st.slashStarComments(false);
            // Collects the words of the current line and is emptied after each command runs;
            // capacity 20 is only the starting size.
            Vector v = new Vector(20);

            // Primes the first token; each later one is read at the bottom of the loop.
            int tok = st.nextToken();

            // each line is one command; tokens are collected until end of line
            while (st.ttype != StreamTokenizer.TT_EOF || v.size() > 0)
            {
                // Word tokens and quoted tokens both carry their text in sval. A newline ends the
                // command, and so does end of input when the last line has no trailing newline.
                // Because of the loop condition, that last line still runs and the loop then stops
                // on the repeated EOF. An empty line or a comment-only line reaches here with no
                // words and is skipped.
                if (tok != '\n' && tok != StreamTokenizer.TT_EOF) 
                    v.add(st.sval);
                else if (v.size() > 0)
                {
                    // Copies into a String[] because execOneCommand takes an array; arraycopy
                    // checks each element fits the String array.
                    String[] param = new String[v.size()];
                    System.arraycopy (v.toArray(),0,param,0,v.size());                
                    execOneCommand (ctx, inst, param);
                    v.removeAllElements();
                }

                tok = st.nextToken();     
            }

        }
        finally
        {
            isr.close();
        }
    	
    	
    }
    
    
    /**
     * Chooses the command source by name and delegates to the stream overload.
     */
    public static void execCommands (RegistryContext ctx, DSRegistryOperations inst,
            String filename) throws Exception 
    {
    	InputStream is = null;
        
        // The name stdin, in any case, selects standard input instead of a file of that name.
        if (filename.equalsIgnoreCase("stdin"))
        	is = System.in; 
        else
        	is = new FileInputStream (filename);
    	
        execCommands(ctx, inst, is);
    }
    
    /**
     * Runs one command. input[0] is the command word, matched case-insensitively, and the
     * following elements are its arguments. Only some branches check the argument count before
     * indexing input. A short or unknown command ends the process through printUsageAndExit.
     */
    public static void execOneCommand (RegistryContext ctx, DSRegistryOperations inst,
                                       String[] input) throws Exception 
    {
        // Echoes the whole command to the progress stream before running it, so a failure in a
        // script can be matched to its line.
        ms_pwStats.print("[ Executing: ");
        for (int i = 0; i < input.length; i++)
            ms_pwStats.print(input[i] + " ");
        ms_pwStats.println("]");
        
           
        try
        {
      	
	        if (input[0].equalsIgnoreCase("REGISTER"))
	        {
	            ms_pwStats.println("Registering service ... ");
	            
	            DServicePkg pkg = null;
	            // The suffix test is case-sensitive: pkg.zip is read as a zip package, while
	            // pkg.ZIP or any other name is read as a package root directory.
	            if (input[1].endsWith(".zip"))
	                pkg = new ZipFileDServicePkg();
	            else
	                pkg = new DirDServicePkg();
	            // The package must be initialized with its location and the context's debugger
	            // before it is passed to register.
	            pkg.init(input[1],ctx.getDebugger());
	            inst.register(pkg);
	        }
	        else if (input[0].equalsIgnoreCase("DEREGISTER"))
	        {
	            ms_pwStats.println("Deregistering service by id ...");
	            inst.deRegister(input[1]);
	        }
	        else if (input[0].equalsIgnoreCase("REREGISTER"))
	        {
	            ms_pwStats.println("Re-Registering service ... ");
	            // Same package selection and initialization as REGISTER, but the package goes to
	            // reRegister.
	            DServicePkg pkg = null;
	            if (input[1].endsWith(".zip"))
	                pkg = new ZipFileDServicePkg();
	            else
	                pkg = new DirDServicePkg();
	            pkg.init(input[1],ctx.getDebugger());
	            inst.reRegister(pkg);
	        }       
	        else if (input[0].equalsIgnoreCase("LOOKUPBYSERVICEID"))
	        {
	            ms_pwStats.println("Lookup a service  by id ...");
	            DSParameter srv = inst.lookupByServiceID(input[1]);
	            // With a third word, only that named child property of the service is printed;
	            // otherwise the whole service is printed through toString.
	            if (input.length > 2)
	            {
	                ms_pwStats.println("The value of property "+input[2]+" of the service "+input[1]+" is : ");
	                ms_pwResult.println(srv.getChildParameterStringValue(input[2]));
	            
	            }
	            else
	            {
	                ms_pwStats.println("The service "+input[1]+" is : ");
	                ms_pwResult.println(srv.toString());
	            
	            }
	        }
	       
	        else if (input[0].equalsIgnoreCase("GETDOCUMENTASREADER"))
	        {
	            ms_pwStats.println("Get a document by id ...");
	            Reader dr  = inst.getDocumentAsReader(input[1]);
	            
	            ms_pwStats.println("The document "+input[1]+" is : ");
	            // Copies the document through a 64K character buffer until read returns -1. write
	            // is used rather than println, so the explicit flush below is needed because
	            // auto-flush does not cover write.
	            char [] buffer = new char[65536];
	            int charRead = dr.read(buffer);
	            while (charRead >= 0)
	            {
		            ms_pwResult.write(buffer,0,charRead);
	            	charRead = dr.read(buffer);
	            }
	            ms_pwResult.flush();
	            dr.close();
	        }
	        else if (input[0].equalsIgnoreCase("SEARCH"))
	        {
	            // SEARCH needs a scheme word and a search value, so fewer than three words prints
	            // usage and exits.
	            if (input.length < 3)
	                printUsageAndExit(inst);
	            
	            ms_pwStats.println("Lookup services by classificaton "+input[1]+" ...");
	            
	            // classification scheme: 1 = category, 2 = keyword, 3 = interface
	            int catType = -1;
	            if (input[1].equalsIgnoreCase("CATEGORY"))
	            	catType = 1;
	            else if (input[1].equalsIgnoreCase("KEYWORD"))
	            	catType = 2;
	            else if (input[1].equalsIgnoreCase("INTERFACE"))
	            	catType = 3;
	            else
	            {
	            	ms_pwStats.println("Invalid classificaton scheme");
	            	printUsageAndExit(inst);
	            }
	            DSRSearchResult result = inst.search(catType,input[2]);
	            
	            ms_pwStats.println("Search result: ");
	            ms_pwStats.println("Service IDs: ");
	            // Prints the matching service IDs first and then the sub-categories, each value on
	            // its own line of the result stream, with the headings on the progress stream.
	            Iterator it = result.getServiceIDs();
	            while (it.hasNext())
	            {
	                String val = (String)it.next();
	            	
	                ms_pwResult.println(val);
	            }
	            ms_pwStats.println("SubCategories: ");
	            it = result.getCategories();
	            while (it.hasNext())
	            {
	                String val = (String)it.next();
	                
	                ms_pwResult.println(val);
	            }
	        }
	        else if (input[0].equalsIgnoreCase("GETPROPERTY"))
	        {
	        	if (input.length < 4)
	        		printUsageAndExit(inst);
	        	
	            ms_pwStats.println("Get property from user profile");
	            
	            String ret = null;
	            // Exactly four words use the three-argument getProperty. Five or more use the
	            // four-argument form with input[4], and any further words are ignored.
	            if (input.length == 4)
      	            ret = inst.getProperty(input[1], input[2], input[3]);
	            else
	            	ret = inst.getProperty(input[1], input[2], input[3], input[4]);
	        	
	            ms_pwStats.println("The property value is: ");
	            ms_pwResult.println(ret);
	        }
	        else if (input[0].equalsIgnoreCase("ADDPROPERTY"))
	        {
            	if (input.length < 5)
            		printUsageAndExit(inst);

            	ms_pwStats.println("Add property to user profile");
	            
	            // Five words add the property without the optional user; with six or more,
	            // input[5] is passed as the fifth argument and extra words are ignored.
	            if (input.length == 5)
	                inst.addProperty(input[1],input[2],input[3],input[4]);
	            else
	            	inst.addProperty(input[1],input[2],input[3],input[4],input[5]);
	        	
	            ms_pwStats.println("The property has been added.");
	        }
	        else if (input[0].equalsIgnoreCase("REMOVEPROPERTY"))
	        {
            	if (input.length < 5)
            		printUsageAndExit(inst);

	            ms_pwStats.println("Remove property from user profile");
	            
	            // Unlike ADDPROPERTY, the user argument here is required, so exactly the first
	            // four arguments are passed.
	            inst.removeProperty(input[1],input[2],input[3],input[4]);
	        	
	            ms_pwStats.println("The property has been removed.");
	        }
	        else if (input[0].equalsIgnoreCase("ADDCATEGORY"))
	        {
	            ms_pwStats.println("Add a category.");
	            inst.addCategory(input[1]);
	            ms_pwStats.println("The category has been added.");
	        }
	        else if (input[0].equalsIgnoreCase("REMOVECATEGORY"))
	        {
	            ms_pwStats.println("Remove a category.");
	            inst.removeCategory(input[1]);
	            ms_pwStats.println("The category has been removed.");
	        }
	        else if (input[0].equalsIgnoreCase("ADDUSER"))
	        {
	            ms_pwStats.println("Add a user.");
	            inst.addUser(input[1]);
	            ms_pwStats.println("The user has been added.");
	        }
	        else if (input[0].equalsIgnoreCase("REMOVEUSER"))
	        {
	            ms_pwStats.println("Remove a user.");
	            inst.removeUser(input[1]);
	            ms_pwStats.println("The user has been removed.");
	        }
	        else if (input[0].equalsIgnoreCase("GRANTADMINPRIVILEGE"))
	        {
	            ms_pwStats.println("Grant the adminprivilege to a user.");
	            inst.grantAdminPrivilege(input[1]);
	            ms_pwStats.println("The adminprivilege has been granted.");
	        }
	        else if (input[0].equalsIgnoreCase("REVOKEADMINPRIVILEGE"))
	        {
	            ms_pwStats.println("Revoke the adminprivilege from a user.");
	            inst.revokeAdminPrivilege(input[1]);
	            ms_pwStats.println("The adminprivilege has been revoked.");
	        }
	        else if (input[0].equalsIgnoreCase("GRANTSERVICEPRIVILEGE"))
	        {
            	// Two arguments are needed: the user first, then the service id.
            	if (input.length < 3)
            		printUsageAndExit(inst);

	            ms_pwStats.println("Grant a serviceprivilege to a user.");
	            inst.grantServicePrivilege(input[1],input[2]);
	            ms_pwStats.println("The serviceprivilege has been granted.");
	        }
	        else if (input[0].equalsIgnoreCase("REVOKESERVICEPRIVILEGE"))
	        {
            	if (input.length < 3)
            		printUsageAndExit(inst);

            	ms_pwStats.println("Revoke a serviceprivilege from a user.");
	            inst.revokeServicePrivilege(input[1],input[2]);
	            ms_pwStats.println("The serviceprivilege has been revoked.");
	        }
	        else if (input[0].equalsIgnoreCase("GETALLSERVICEENGINES"))
	        {
	            ms_pwStats.println("Get metadata about all service engines.");
	            List services = inst.getAllServiceEngines();    
	            ms_pwStats.println("The metadata of all servie engines:");
	            for (Iterator it = services.iterator(); it.hasNext(); )
	            	ms_pwResult.println(it.next());
	            ms_pwStats.println("Get all service engine metadata is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("RESYNC"))
	        {
	            ms_pwStats.println("Re-synchronzing between providers.");
	            
                // resync exists only on DSRegistry, so any other instance is rejected with a
                // readable message. Any ClassCastException raised inside resync itself is reported
                // with the same message.
                try
                {
                    ((DSRegistry)inst).resync();
                }
                catch (ClassCastException e)
                {
                	throw new Exception ("RESYNC requries an instance of DSRegistry");
                }
                
	            ms_pwStats.println("Re-synchronization is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("REGISTERENGINE"))
	        {
            	// Needs the engine id and the engine connection string, in that order.
            	if (input.length < 3)
            		printUsageAndExit(inst);

	            ms_pwStats.println("Registering an engine.");
	            inst.registerEngine(input[1], input[2]);
	            ms_pwStats.println("Engine registration is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("DEREGISTERENGINE"))
	        {
	            ms_pwStats.println("Deregistering an engine.");
                // Like RESYNC, this operation exists only on DSRegistry, and the cast failure is
                // turned into a message naming the command.
                try
                {
                    ((DSRegistry)inst).deRegisterEngine();
                }
                catch (ClassCastException e)
                {
                	throw new Exception ("DEREGISTERENGINE requires an instance of DSRegistry.");
                }	            
	            ms_pwStats.println("Engine deregistration is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("GETENGINEMETADATA"))
	        {
	            ms_pwStats.println("Get metadata of current engine.");
	            ms_pwStats.println("The metadata: ");
	            // Unlike the other listing commands, the metadata is printed to the progress
	            // stream rather than the result stream.
	            ms_pwStats.println(inst.getEngineMetadata());
	            ms_pwStats.println("GETENGINEMETADATA is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("GETALLUSERNAMES"))
	        {
	            ms_pwStats.println("Get all user names in user profile registry.");
	            List users = null;
	            users = inst.getAllUserNames();
	            ms_pwStats.println("The list of user names:");
	            for (Iterator it = users.iterator(); it.hasNext(); )
	                ms_pwResult.println(it.next());
	            ms_pwStats.println("Get all user names is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("GETALLSERVICEIDS"))
	        {
            	// Needs a user name, whose directly granted service ids are listed one per line.
            	if (input.length < 2)
            		printUsageAndExit(inst);

	            ms_pwStats.println("Get all service ids that an user has direct privilege to access.");
	            List services = null;
	            services = inst.getAllServiceIDs(input[1]);
	            ms_pwStats.println("The list of service ids:");
	            for (Iterator it = services.iterator(); it.hasNext(); )
	                ms_pwResult.println(it.next());
	            ms_pwStats.println("Get all service ids is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("GETALLPROPERTIES"))
	        {
            	// Takes the user first and the service id second, and lists that user's properties
            	// for the service.
            	if (input.length < 3)
            		printUsageAndExit(inst);

            	ms_pwStats.println("Get all properties of the named user for the named service.");
	            List properties = null;
	            properties = inst.getAllProperties(input[1],input[2]);
	            ms_pwStats.println("The list of properties:");
	            for (Iterator it = properties.iterator(); it.hasNext(); )
	                ms_pwResult.println(it.next());
	            ms_pwStats.println("Get all properties is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("RESET"))
	        {
	            ms_pwStats.println("Cleanup the registry and restart from scratch.");
	            inst.reset();
	            ms_pwStats.println("Reset is completed.");
	        }
	        else if (input[0].equalsIgnoreCase("GETADAPTORLOADER"))
	        {
				if (input.length < 2)
					printUsageAndExit(inst);
			
				ms_pwStats.println("get Adaptor classloader");
				try
				{
					// The adaptor class loader is obtained from DSRegistry for the looked-up
					// service.
					DService srv = inst.lookupByServiceID(input[1]);
					ClassLoader loader  = ((DSRegistry)inst).getAdaptorLoader(srv);
			
					ms_pwResult.println("ClassLoader of class "+loader.getClass().getName()+", id = "+loader+" is loaded");

					if (input.length > 2)
					{
						// The optional class is loaded through the adaptor loader, and the loader
						// that actually defined it is printed. Under parent delegation this can be
						// a different loader from the adaptor loader, which is what the two
						// printed ids show.
						Class c = loader.loadClass(input[2]);
						ClassLoader l1 = c.getClassLoader();
						ms_pwResult.println("ClassLoader "+l1+" loads class "+c.getName()+", class id = "+c);						
					}					
				}
				catch (ClassCastException e)
				{
					throw new Exception ("GETADAPTORLOADER requires an instance of DSRegistry.");
				}
	        }
	         
	        else if (input[0].equalsIgnoreCase("GETRSRCFROMADAPTORLOADER"))
	        {
				if (input.length < 3)
					printUsageAndExit(inst);
			
				ms_pwStats.println("get Adaptor classloader");
				try
				{
					DService srv = inst.lookupByServiceID(input[1]);
					ClassLoader loader  = ((DSRegistry)inst).getAdaptorLoader(srv);
			
					ms_pwResult.println("ClassLoader of class "+loader.getClass().getName()+", id = "+loader+" is loaded");
					
					// Resolves the resource through the adaptor loader, then opens and immediately
					// closes its stream to show the URL can actually be read.
					URL url = loader.getResource(input[2]);
					ms_pwResult.println("ClassLoader "+loader+" gets resource "+url);
					
					InputStream is = url.openStream();
					is.close();
					ms_pwResult.println("The InputStream of the resource "+url+" is opened and closed without error");
				}
				catch (ClassCastException e)
				{
					throw new Exception ("GETADAPTORLOADER requires an instance of DSRegistry.");
				}
			
	        }
	        else
	        {
	        	printUsageAndExit(inst);
	        }
        }
        finally
        {
            // Runs even when the command threw, so work done before the failure is committed for
            // transactional providers. It does not run after printUsageAndExit, because
            // System.exit does not return.
            if ( (inst instanceof DSRegistryProvider) && ((DSRegistryProvider)inst).supportTransaction())
            {
                ((DSRegistryProvider)inst).commit();
            }
        }
    }
    
    
    /**
     * Prints one usage line, indented four spaces. The padding inside the action names lines up
     * some of the parameter notes.
     */
    private static void printAction(String act, String paramnote)
    {
        ms_pwResult.println("    "+act+" "+paramnote);
    	
    }
    /**
     * Prints the usage text, naming the class of the instance under test, and ends the process
     * with status 1. Callers rely on it not returning: no code after a failed argument check runs.
     */
    private static void printUsageAndExit (DSRegistryOperations inst) 
    {
    	String instClsname = inst.getClass().getName();
    	
        ms_pwResult.println("Invalid parameters. Usage: ");
        ms_pwResult.println("java "+instClsname+" [terse|verbose|trace] " +
        				    "[conn_url] [conn_user] [conn_password] " +
    			            "[ds_username] [<action>|<action_file>");
        ms_pwResult.println("where <action> means one of the following operations:");

        printAction("REGISTER   ","[service_pkg_root_dir | service_pkg_zip] ");
        printAction("DEREGISTER ","[service_id]                            ");
        printAction("REREGISTER   ","[service_pkg_root_dir | service_pkg_zip] ");
        printAction("LOOKUPBYSERVICEID ","[service_id] [<optional> property to retrieve]          ");
        printAction("GETDOCUMENTASREADER ","[doc_id]           ");
        printAction("SEARCH     ","[CATEGORY|KEYWORD|INTERFACE] [service_id]   ");
        printAction("GETPROPERTY","[service_id] [property name] [modifier] ");
        printAction("ADDPROPERTY","[service_id] [property name] [modifier] [property value] [<optional>user]");
        printAction("REMOVEPROPERTY","[service_id] [property name] [modifier] [user]");
        printAction("ADDCATEGORY","[category]");
        printAction("REMOVECATEGORY","[category]");
        printAction("ADDUSER","[user_to_be_added]");
        printAction("REMOVEUSER","[user_to_be_remove]");
        printAction("GRANTADMINPRIVILEGE","[user_to_be_granted]");
        printAction("REVOKEADMINPRIVILEGE","[user_to_be_revoked]");
        printAction("GRANTSERVICEPRIVILEGE","[user_to_be_granted] [service_id]");
        printAction("REVOKESERVICEPRIVILEGE","[user_to_be_revoked] [service_id]");
        printAction("GETALLSERVICEENGINES","");
        printAction("RESYNC","");
        printAction("REGISTERENGINE","[engine id] [engine connection string]");
        printAction("DEREGISTERENGINE","");
        printAction("GETALLUSERNAMES","");
        printAction("GETALLSERVICEIDS","[user]");
        printAction("GETALLPROPERTIES","[user] [service id]");
        printAction("RESET","");
		printAction("GETADAPTORLOADER","[service_id] [<optional>class to be loaded");
		printAction("GETRSRCFROMADAPTORLOADER","[service_id] [resource to be opened]");
        ms_pwResult.println("");
        ms_pwResult.println(";<action_file> means a file with lines of <action>s. The syntax is:");
        ms_pwResult.println("    -FILE [filename]. If [filename] is stdin, it means  standard input.");

        System.exit(1);
    }
    
    /**
     * Expects arguments in this order: a leading mode slot, then the JDBC URL, database user,
     * database password and registry user at indices 1 to 4, and then the action at index 5. The
     * action is either a command with its arguments or -file followed by a file name.
     */
    public static void test (DSRegistryOperations inst, String args[])
    {

        // Six arguments is the minimum: five fixed slots plus at least the command word.
        if (args.length < 6)
            printUsageAndExit(inst);
        
        DefaultRegistryContext ctx = new DefaultRegistryContext();

        // Create the DB connection
        OracleConnection conn = null;
        try
        {
            DriverManager.registerDriver( new OracleDriver() );
            // The connection is cast to OracleConnection, so the URL must resolve to the Oracle
            // driver registered on the line above.
            conn = (OracleConnection)DriverManager.getConnection(args[1],args[2],args[3]);
            // With auto-commit off, statements on this connection are not committed one by one;
            // execOneCommand's finally commits through the provider when it supports transactions.
            conn.setAutoCommit(false);
            
            DSProperties props = new DSProperties(conn);
            // Properties are loaded from the database through the connection before the context is
            // handed to the instance.
            props.fetchProperties(null);
            ctx.setProperties(props);
        }
        catch (SQLException sqe)
        {
            // A database failure is printed and the method returns without initializing the
            // instance or running any command.
            sqe.printStackTrace();
            return;
        }        
        
        // args[4] becomes the context's consumer, the registry user on whose behalf the commands
        // run.
        ctx.setConsumer(args[4]);
        ctx.setDBConnection(conn);
        
        Hashtable h = new Hashtable(5);
        // The instance's init finds the context under the RegistryContext class name as its key.
        h.put(RegistryContext.class.getName(),ctx);
        
        try
        {        	        
            // DSRegistry is tested first, so an instance that is both kinds is initialized through
            // DSRegistry.init. Any other type is rejected before a command runs.
            if (inst instanceof DSRegistry)
                ((DSRegistry)inst).init(h);
            else if (inst instanceof DSRegistryProvider)
                ((DSRegistryProvider)inst).init(h);
            else
            	throw new Exception("DSRegistryTestDriver: unknown type of testing instances: "+inst.getClass().getName());
        	
            // -file, in any case, switches to script mode and reads the file name, or stdin, from
            // args[6].
            if (args[5].equalsIgnoreCase("-file"))
            {
            	execCommands(ctx,inst,args[6]);
            }
            else
            {
                // Passes everything from the action word onward as the command. For example, the
                // nine arguments trace url u p alice GETPROPERTY svc1 color plain give a
                // four-element input starting at GETPROPERTY.
                String[] input = new String[args.length-5];
                System.arraycopy (args,5,input,0,args.length-5);
                execOneCommand(ctx,inst,input);
            	
            }
            
            // Only reached when initialization and every command succeeded; any exception skips it
            // and goes to the handlers below.
            inst.close();
            
        }
        catch (DSException e)
        {
            // DSException is caught first so its error code and nested exception chain are
            // printed; everything else falls to the plain stack trace below.
            ms_pwResult.println ("Exception caught: "+e.getClass().getName()+
            		"("+e.getErrorCode()+")");
            ms_pwResult.println ("=============== Stack Trace ==================");
            e.printStackTraceWithNestedException(ms_pwResult);
            ms_pwResult.println ("=============== End of Stack Trace ===========");
        }
        catch (Exception e)
        {
            ms_pwResult.println ("Exception caught: "+e.getClass().getName());
            ms_pwResult.println ("=============== Stack Trace ==================");
            e.printStackTrace(ms_pwResult);
            ms_pwResult.println ("=============== End of Stack Trace ===========");
        }
       
    }   
}
