/*
 * Runs the Registry submenu of an interactive admin shell. The top-level handler maps each typed
 * command to one of four nested handlers: consumers, services, engines and general administration.
 * Each nested handler prompts for input through the shell, calls a DSRegistry (m_sr) or
 * DSConnection operation, and prints progress and results. The nested handlers subclass this
 * class, so each one has its own m_sr, read as super.m_sr, and that field is set only when init()
 * runs on that same instance. In every doCommandImpl, false leaves the current menu and true keeps
 * it open. Registry calls are not caught inside doCommandImpl, so a DSException reaches the
 * caller.
 */
package oracle.ds.utils.admin;

import java.io.IOException;
import java.util.Iterator;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.registry.DSEMetadata;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSUserProperty;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DirDServicePkg;
import oracle.ds.registry.ZipFileDServicePkg;

/**
 * Dispatcher for the Registry menu and shared base for its four submenu handlers, which inherit
 * its fields, init() and the inherited command loop.
 */
public class DSAdminRegHandler 
    extends	DSAdminHandler
    implements CommunicationMessageConstants, DSClassificationConstants
{
    private String m_szSessionID = null;
    /**
     * Registry handle used by every submenu operation. It is null until init() succeeds, and stays
     * null if the connection is not a DSAdministrator or if getServiceRegistry throws.
     */
    private DSRegistry m_sr = null;
    
    public DSAdminRegHandler( DSAdminShell shell, DSConnection conn )
    {
        super( shell, conn );
    }
    
    /**
     * Each command matches its full word or a one-letter shortcut, ignoring case. "S" here opens
     * the Service menu, while inside that menu "S" means Search. A new submenu handler is built
     * for every entry, and the boolean from doOperation becomes this menu's keep-running result.
     */
    protected boolean doCommandImpl( String command )
        throws IOException, DSException
    {
    	if (command.equalsIgnoreCase("Exit")
    		|| command.equalsIgnoreCase("X"))
    	{
    		return false; // exit sub menu
    	}
    	else if (command.equalsIgnoreCase("Consumer")
    		|| command.equalsIgnoreCase("C"))
    	{	
    		return doOperation(new DSAdminRegConsumerHandler(m_shell, m_conn), "Consumer");
    	}
    	else if (	command.equalsIgnoreCase("Service")
    			|| 	command.equalsIgnoreCase("S"))
    	{
	   		return doOperation(new DSAdminRegServiceHandler(m_shell, m_conn), "Service");
    	}    	
    	else if (	command.equalsIgnoreCase("Engine")
    			|| 	command.equalsIgnoreCase("E"))
    	{
	   		return doOperation(new DSAdminRegEngineHandler(m_shell, m_conn), "Engine");
    	}    	
    	else if (	command.equalsIgnoreCase("General")
    			|| 	command.equalsIgnoreCase("G"))
    	{
	   		// "General" opens the handler labelled "Administration", the same word that handler
	   		// uses in its unknown-command message.
	   		return doOperation(new DSAdminRegAdminHandler(m_shell, m_conn), "Administration");
    	}    	
    	else
    	{
            // Unrecognised input is echoed and then help is shown. Whatever doCommand("Help")
            // returns decides whether this menu keeps running.
            m_shell.println("Unknown DSAdminShell.Registry command: \""
			   + command + "\"\n");
            return doCommand("Help");
    	}
    }
    
    /**
     * Forwards to the inherited four-argument overload, adding the fixed strings
     * "DSAdminShell.Registry" and "Registry" that all four submenus share.
     */
    private boolean doOperation( DSAdminHandler operation, String oper_name )
    	throws IOException 
    {
   		return doOperation( operation, oper_name, "DSAdminShell.Registry",
			"Registry" );
    }    
    
    /**
     * Only a DSAdministrator connection can supply a registry; for any other connection type m_sr
     * is left unchanged. A failure from getServiceRegistry is printed rather than rethrown, so the
     * shell carries on with m_sr still null.
     */
    public void init()
    {
    	if (m_conn instanceof DSAdministrator)
   		{
   			DSAdministrator dsa = (DSAdministrator)m_conn;
   			try
   			{
   				m_sr = dsa.getServiceRegistry();
   			}
   			catch (DSException ex)
   			{
   				m_shell.printException(ex);
   			}
   		}
    }
    
    /**
     * Prints one line per command accepted by doCommandImpl, with its shortcut in parentheses.
     */
    protected void showMenuBody()
    {
        m_shell.println("");
		m_shell.println("\tAvailable Commands");
		m_shell.println("\t------------------");
		m_shell.println("\tConsumer (C): Manage Consumer Applications");
		m_shell.println("\tService  (S): Manage Services");
		m_shell.println("\tEngine   (E): Manage Engine Instances");
		m_shell.println("\tGeneral  (G): General Administration");
		m_shell.println("");
		m_shell.println("\tExit     (X): Return to Top Level Shell");
        m_shell.println("\tQuit     (Q): Quit from DSAdminShell");
        m_shell.println("");
    }


    /**
     * Service submenu: registers, deregisters, reregisters, looks up and searches service
     * packages, and adds or removes categories, all through m_sr or m_conn.
     */
    private class	DSAdminRegServiceHandler
    	extends		DSAdminRegHandler
    {       
		public DSAdminRegServiceHandler( DSAdminShell shell, DSConnection conn )
        {
            super( shell, conn );
        }
        
	    /**
	     * prompt and pkg are declared once for all branches. pkg is rebuilt from scratch for every
	     * Register or ReRegister.
	     */
	    protected boolean doCommandImpl( String command )
	        throws IOException, DSException
	    {
	    	String prompt = "";
            DServicePkg pkg = null;
	    	
			if (command.equalsIgnoreCase("Exit")
				|| command.equalsIgnoreCase("X"))
			{
				return false; // exit current shell
			}
			else if (command.equalsIgnoreCase("Register")
				|| command.equalsIgnoreCase("R"))
			{
				m_shell.printlnDetails("");
				m_shell.printlnDetails("\tPlease input the path to the Service package root ");
				m_shell.printDetails  ("\tor the Service package zip file: ");
				String path = m_shell.getNextCommand();
				if (path != null && path.trim().length() != 0)
				{
					m_shell.printDetails("\n\tRegistering a Service with path to package \"" + path + "\"...");
					pkg = null;
                    // The package type depends only on the path suffix, and the check is
                    // case-sensitive. For example, "svc.zip" builds a zip package, while "svc.ZIP"
                    // or a folder path builds a directory package.
                    if (path.endsWith(".zip"))
                    	pkg = new ZipFileDServicePkg();
                    else
                    	pkg = new DirDServicePkg();
                        
                    // The package must be initialised with its path and the connection's debugger
                    // before registration. This cast requires m_conn to be a DSAdministrator.
                    pkg.init(path, ((DSAdministrator)m_conn).getConnectionContext().getDebugger());
                    super.m_sr.register( pkg );
					m_shell.println("Done");
				}
				else
				{
					m_shell.println("\tMissing path. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("Deregister")
				|| command.equalsIgnoreCase("D"))
			{
				// chooseService supplies the service ID; a null or blank answer aborts without
				// calling the registry.
				String serviceid = m_shell.chooseService("to Deregister");
				if (serviceid != null && serviceid.trim().length() != 0)
				{
					m_shell.printDetails("\tDeregistering a Service ID \"" 
									+ serviceid + "\"...");
					super.m_sr.deRegister( serviceid );
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Service ID. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("ReRegister")
				|| command.equalsIgnoreCase("RR"))
			{
				m_shell.printlnDetails("");
				m_shell.printlnDetails("\tPlease input the path to the Service package root ");
				m_shell.printDetails  ("\tor the Service package zip file: ");
				String path = m_shell.getNextCommand();
				if (path != null && path.trim().length() != 0)
				{
					m_shell.printDetails(
					"\n\tReRegistering a Service with path to package \""
									+ path + "\"...");
                    pkg = null;
                    // Uses the same suffix rule and init step as Register, but ends with
                    // reRegister instead of register.
                    if (path.endsWith(".zip"))
                    	pkg = new ZipFileDServicePkg();
                    else
                    	pkg = new DirDServicePkg();
                    pkg.init(path, ((DSAdministrator)m_conn).getConnectionContext().getDebugger());                         
                    super.m_sr.reRegister( pkg );
					m_shell.println("Done");
				}
				else
				{
					m_shell.println("\tMissing path. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("Lookup")
				|| command.equalsIgnoreCase("L"))
			{
				String serviceid = m_shell.chooseService("to Lookup");
				if (serviceid != null && serviceid.trim().length() != 0)
				{
					prompt =    "\tWhat property would you like from the Service"
                           +    " [entire service] : ";
					m_shell.printDetails(prompt);
                    // The property name is read before the lookup. A blank answer means the whole
                    // service parameter is printed instead of one child value.
                    String propName = m_shell.getNextCommand();
                    
					m_shell.printDetails(
									"\tLookup up a Service by ID \"" 
									+ serviceid + "\"...");
					
					// Fetches the service once, through the connection rather than m_sr. Its
					// output is then either its toString or the string value of the named child
					// parameter.
					DSParameter svc = m_conn.lookupService( serviceid );
                    if (propName!=null && propName.trim().length()!=0)
                    {
                        m_shell.println(
                            "\tThe Value of the Property " + propName
                            + " with Service ID \"" + serviceid + "\" is " 
                            + svc.getChildParameterStringValue(propName));
                    }
                    else
                    {
                        m_shell.println(
                            "\tThe Raw Service Dump is \n" + svc);
                    }
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Service ID. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("Search")
				|| command.equalsIgnoreCase("S"))
			{
				m_shell.printlnDetails("");
				m_shell.printlnDetails("\t1) CATEGORY");
				m_shell.printlnDetails("\t2) KEYWORD");
				m_shell.printlnDetails("\t3) INTERFACE");
				m_shell.printlnDetails("\t4) SERVICENAME");
				prompt = "\tPlease input the Classification Scheme: [1] ";
				m_shell.printDetails( prompt );
				String criteria = m_shell.getNextCommand();
                // This starting value of 1 is always replaced by the mapping below, unless the
                // command aborts first.
                int scheme = 1;
				// Menu digits 1 to 4 become scheme names, and blank input becomes CATEGORY. Any
				// other text is kept as typed, so "keyword" works through the case-insensitive
				// checks below. For example, "5" stays "5" and ends at Unknown Scheme.
				if (criteria != null && criteria.trim().length() != 0)
				{
					if (criteria.equals("1"))
                    	criteria = "CATEGORY";
                    else if (criteria.equals("2"))
                    	criteria = "KEYWORD";
                    else if (criteria.equals("3"))
                    	criteria = "INTERFACE";
                    else if (criteria.equals("4"))
                    	criteria = "SERVICENAME";
				}
				else
				{
					criteria = "CATEGORY";
				}
				
				// numeric search scheme: 1=category, 2=keyword, 3=interface, 4=service name
				if (criteria.equalsIgnoreCase("CATEGORY"))
				{
                    scheme = 1;
				}
				else if (criteria.equalsIgnoreCase("KEYWORD"))
				{
                    scheme = 2;
				}
				else if (criteria.equalsIgnoreCase("INTERFACE"))
				{
                    scheme = 3;
				}
				else if (criteria.equalsIgnoreCase("SERVICENAME"))
				{
                    scheme = 4;
				}
				else
				{
					m_shell.println("\tUnknown Scheme. Aborting...\n");
					// Returning true aborts only this search and keeps the Service menu open.
					return true;
				}
				
				// The scheme name is saved here because the criteria variable is reused for the
				// search text that follows.
				String type = criteria;
				m_shell.printDetails(
                   "\tPlease input the Criteria for search: ");
				criteria = m_shell.getNextCommand();
				
				if (criteria != null && criteria.trim().length() != 0)
				{
					m_shell.printDetails("\tSearch for services where " 
							+ type + "=\"" + criteria + "\"...");
					
					// The numeric scheme and the text go to the connection's search. The result
					// gives two iterators, service IDs and subcategories, and every element is
					// cast to String.
					DSRSearchResult sr = m_conn.search( scheme,
							criteria );
                    m_shell.println("\n\tSearch Result: ");
                    m_shell.println("\n\tService IDs:");
                    m_shell.println("\t------------");
                    Iterator it = sr.getServiceIDs();
                    while (it.hasNext())
                    {
						m_shell.println("\t" + (String)it.next());
                    }
                    
                    m_shell.println("\n\tSubCategories:");
                    m_shell.println("\t--------------");
                    it = sr.getCategories();
                    while (it.hasNext())
                    {
						m_shell.println("\t" + (String)it.next());
                    }
					m_shell.println("Done");
				}
				else
				{
					m_shell.println("\tMissing Criteria. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("AddCat")
		        || command.equalsIgnoreCase("RemoveCat")
		        || command.equalsIgnoreCase("AC")
		        || command.equalsIgnoreCase("RC"))
			{
				// The mode comes from the first letter only. Since the command already matched one
				// of four forms, "A" or "a" means AddCat or AC, and anything else means RemoveCat
				// or RC.
				String mode = "Add";
				if (command.startsWith("A") || command.startsWith("a"))
					mode = "Add";
				else
					mode = "Remove";
					
				m_shell.printDetails( 
						"\n\tPlease input the Category name to "
						+ mode + ": ");
				String category = m_shell.getNextCommand();
				
				if (category != null && category.trim().length() != 0)
				{
					
					// "Remov" plus "ing" prints "Removing". The later comparison with "Add" still
					// fails for it, so the else branch calls removeCategory.
					if (mode.equalsIgnoreCase("Remove"))
					{
						mode = "Remov";
					}
					m_shell.printDetails( 
									"\t" + mode + "ing Category <" 
									+ category + ">...");
					if (mode.equalsIgnoreCase("Add"))
					{
						super.m_sr.addCategory( category );
					}
					else
					{
						super.m_sr.removeCategory( category );
					}
						
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Category. Aborting...\n");
				}
			}			
			else
			{
				m_shell.println("Unknown DSAdminShell.Registry.Service command: \""
				   + command + "\"\n");
				return doCommand("Help");
			}
			
			return true;
	    }
        
	    
	    protected void showMenuBody()
	    {
	        m_shell.println("");
			m_shell.println("\tAvailable Commands");
			m_shell.println("\t------------------");
			m_shell.println("\tRegister    (R): Register a Service");
			m_shell.println("\tDeregister  (D): Deregister a Service");
			m_shell.println("\tReregister (RR): Reregister a Service");
			m_shell.println("\tLookup      (L): Lookup by Service ID");
			m_shell.println("\tSearch      (S): Search by Category or Keywords");
			m_shell.println("\tAddCat     (AC): Add a Service Category");
			m_shell.println("\tRemoveCat  (RC): Remove a Service Category");
			m_shell.println("");
			m_shell.println("\tExit        (X): Return to Registry Shell");
	        m_shell.println("\tQuit        (Q): Quit from DSAdminShell");
	        m_shell.println("");
	    }
    }
    
    
    /**
     * Engine submenu: resyncs the cache, registers or deregisters engine instances, and prints
     * engine metadata from m_sr.
     */
    private class	DSAdminRegEngineHandler
    	extends		DSAdminRegHandler
    {       
		public DSAdminRegEngineHandler( DSAdminShell shell, DSConnection conn )
        {
            super( shell, conn );
        }
        
	    protected boolean doCommandImpl( String command )
	        throws IOException, DSException
	    {   	
			if (command.equalsIgnoreCase("Exit")
				|| command.equalsIgnoreCase("X"))
			{
				return false; // exit current shell
			}
			else if (command.equalsIgnoreCase("Resync")
				|| command.equalsIgnoreCase("RS"))
			{
				m_shell.printDetails(
						"\t Resynchronizing the registry cache with the master registry...");
				// Resync takes no input and calls the registry directly.
				super.m_sr.resync();
				m_shell.println("Done");
			}
			else if (command.equalsIgnoreCase("Register")
				|| command.equalsIgnoreCase("R"))
			{
				m_shell.printDetails("\n\tPlease input the ID of the engine to be registered: ");
				String engineid = m_shell.getNextCommand();
				// Both the engine ID and the connection string are required, asked for in that
				// order. A blank answer to either aborts before registerEngine is called.
				if (engineid != null && engineid.trim().length() != 0)
				{
					m_shell.printDetails("\n\tPlease input the connection string of the engine to be registered: ");
					String connString = m_shell.getNextCommand();
					
					if (connString != null && connString.trim().length() != 0)
					{
						m_shell.printDetails( 
								"\t Registering Engine <" + engineid + ">...");
						super.m_sr.registerEngine( engineid, connString );
						m_shell.println("Done");
					}
					else
					{
						m_shell.println("\tMissing connection string. Aborting...\n");
					}
				}
				else
				{
					m_shell.println("\tMissing engine ID. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("DeRegister")
				|| command.equalsIgnoreCase("D"))
			{
				// The current engine's ID is read from the metadata before deRegisterEngine runs,
				// so the message names the engine being removed. The command takes no input and
				// always acts on the current engine.
				m_shell.printDetails(
								"\tDeregistering the current engine <" 
								+ super.m_sr.getEngineMetadata().getDSEID()
                                                + ">...");
				super.m_sr.deRegisterEngine();
				m_shell.println("Done");
			}
			else if (command.equalsIgnoreCase("ListAll")
				|| command.equalsIgnoreCase("LA"))
			{
				m_shell.printlnDetails(
					"\tGet the metadata of all service engine instances...");
				// Every element of the returned collection is cast to DSEMetadata and printed with
				// toString.
				Iterator i = super.m_sr.getAllServiceEngines().iterator();
				while (i.hasNext())
					m_shell.println(((DSEMetadata)i.next()).toString());
				m_shell.println("Done");
			}
			else if (command.equalsIgnoreCase("ListCurrent")
				|| command.equalsIgnoreCase("LC"))
			{
				m_shell.println(
					"\tThe metadata of current service engine instance:");
				m_shell.println(super.m_sr.getEngineMetadata().toString());
			}
			else
			{
				m_shell.println("Unknown DSAdminShell.Registry.Engine command: \""
				   + command + "\"\n");
				return doCommand("Help");
			}
			
			return true;
	    }
        
	    
	    protected void showMenuBody()
	    {
	        m_shell.println("");
			m_shell.println("\tAvailable Commands");
			m_shell.println("\t------------------");
			m_shell.println("\tResync       (RS): Resynchronize cache with master registry");
			m_shell.println("\tRegister      (R): Register an engine instance with ");
			m_shell.println("\t                   master registry");
			m_shell.println("\tDeRegister    (D): DeRegister an engine instance ");
			m_shell.println("\t                   with  master registry");
			m_shell.println("\tListAll      (LA): Get the metadata of all registered ");
			m_shell.println("\t                   engine instances");
			m_shell.println("\tListCurrent  (LC): Get the metadata of the current ");
			m_shell.println("\t                   engine instance");
			m_shell.println("");
			m_shell.println("\tExit   (X): Return to Registry Shell");
	        m_shell.println("\tQuit   (Q): Quit from DSAdminShell");
	        m_shell.println("");
	    }
    }    	  
    
    
    /**
     * Consumer submenu: adds and removes users, grants and revokes privileges, manages per-service
     * user properties, and lists users, services and properties.
     */
    private class	DSAdminRegConsumerHandler
    	extends		DSAdminRegHandler
    {       
		public DSAdminRegConsumerHandler( DSAdminShell shell, DSConnection conn )
        {
            super( shell, conn );
        }
        
	    /**
	     * In this menu "R" means Remove, while Revoke uses "K" and Grant uses "G".
	     */
	    protected boolean doCommandImpl( String command )
	        throws IOException, DSException
	    {
	    	String prompt;
	    	
			if (command.equalsIgnoreCase("Exit")
				|| command.equalsIgnoreCase("X"))
			{
				return false; // exit current shell
			}
			else if (command.equalsIgnoreCase("Add")
				|| command.equalsIgnoreCase("A"))
			{
				prompt = "\n\tPlease input the name of the user to be Added: ";
				m_shell.printDetails(prompt);
				String username = m_shell.getNextCommand();
				
				if (username != null && username.trim().length() != 0)
				{
					m_shell.printDetails("\tAdding User <" 
									+ username + ">...");
					super.m_sr.addUser( username );
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Username. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("Remove")
					|| command.equalsIgnoreCase("R"))
			{
				prompt = "\n\tPlease input the name of the user to be Removed: ";
				m_shell.printDetails(prompt);
				String username = m_shell.getNextCommand();
				
				if (username != null && username.trim().length() != 0)
				{
					m_shell.printDetails("\tRemoving User <" 
									+ username + ">...");
					super.m_sr.removeUser( username );
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Username. Aborting...\n");
				}
			}
			else if (command.equalsIgnoreCase("Grant")
					|| command.equalsIgnoreCase("Revoke")
					|| command.equalsIgnoreCase("G")
					|| command.equalsIgnoreCase("K"))
			{
				// Grant and Revoke, in any of their four forms, are handled by
				// doPrivilegeManagement, whose result is returned unchanged.
				return doPrivilegeManagement( command );
			}
			else if (command.equalsIgnoreCase("AddProp")
					|| command.equalsIgnoreCase("RemoveProp")
					|| command.equalsIgnoreCase("GetProp")
					|| command.equalsIgnoreCase("AP")
					|| command.equalsIgnoreCase("RP")
					|| command.equalsIgnoreCase("GP"))
			{
				String value,op;
				
				// The operation comes from the first letter, as with AddCat. For example, "GP" and
				// "getprop" both lead to Get.
				if (command.startsWith("A") || command.startsWith("a"))
					op = "Add";
				else if (command.startsWith("R") || command.startsWith("r"))
					op = "Remove";
				else
					op = "Get";
				
				String service_id = m_shell.chooseService( 
							"associating with the property" );
							
				if (service_id != null && service_id.trim().length() != 0)
				{
					m_shell.printDetails("\tPlease input the Property " + 
									"name to " + op + ": ");
					String property = m_shell.getNextCommand();
					
					if (property != null 
							&& property.trim().length() != 0)
					{
						m_shell.printDetails("\tPlease input the " + 
										"Modifier of the property " +
										"[<no modifer>]: ");
						value = m_shell.getNextCommand();
						
						// A blank modifier is replaced by the literal "NA", which is then passed
						// to the registry by all three operations.
						if (value == null || value.trim().length() == 0)
						{
							value = "NA";
						}
						
						if (op.equalsIgnoreCase("Get")
								|| op.equalsIgnoreCase("Add"))
						{
							String uid;
							
							if (op.equalsIgnoreCase("Get"))
							{
								m_shell.printDetails("\tPlease input the" + 
										" Consumer [<current consumer>]: ");
								uid = m_shell.getNextCommand();
								String propValue;
								
								// A non-blank consumer uses the four-argument getProperty. A blank
								// one uses the overload without a user ID.
								if (uid != null && uid.trim().length() != 0)
								{
									propValue = super.m_sr.getProperty( service_id, property, value, uid );
								} 
								else
								{
									propValue = super.m_sr.getProperty( service_id, property, value );
								}
								m_shell.println("\tThe Property Value is: " 
											+ propValue + "\n");
							}
							else if (op.equalsIgnoreCase("Add"))
							{
								m_shell.printDetails("\tPlease input the" +
										" Consumer to add the property to " +
										"[<current consumer>]: ");
								// For Add the consumer is asked for before the value. The consumer
								// is optional, but a blank value aborts before addProperty.
								uid = m_shell.getNextCommand();
								m_shell.printDetails("\tPlease input the" +
										" Value of the property: ");
								String propValue = m_shell.getNextCommand();
								
								if (propValue != null 
										&& propValue.trim().length() != 0)
								{
									m_shell.printDetails("\tAdding Property " 
													+ property + "=\""
													+ propValue 
													+ "\" to user profile...");
									
									if (uid != null 
										&& uid.trim().length() != 0)
									{
										super.m_sr.addProperty( service_id, property,
												value, propValue, uid );
									} 
									else
									{
										super.m_sr.addProperty( service_id, property,
												value, propValue );
									}
									
									m_shell.println("Done\n");
								}
								else
								{
									m_shell.println("\tMissing Value. Aborting...\n");
									// Returning true here has the same effect as reaching the end
									// of the method: the Consumer menu stays open.
									return true;
								}
							}
						}
						else
						{
							// Unlike Get and Add, Remove requires an explicit consumer, and a
							// blank one aborts.
							m_shell.printDetails("\tPlease input the" + 
								" Consumer to remove the property from: ");
							String uid = m_shell.getNextCommand();
							
							if (uid != null && uid.trim().length() != 0)
							{
								m_shell.printDetails("\tRemoving Property " 
										+ property + " of " + service_id 
										+ " from user <" + uid + ">...");
										
								super.m_sr.removeProperty( service_id, property,
										value, uid );
								m_shell.println("Done\n");
							}
							else
							{
								m_shell.println("\tMissing Username. Aborting...\n");
								return true;
							}
						}
					}
					else
					{
						m_shell.println("\tMissing Property Name. Aborting...\n");
					}
				}
				else
				{
					m_shell.println("\tMissing Service ID. Aborting...\n");
				}
			}
			else if (    command.equalsIgnoreCase("ListConsumers")
                     ||  command.equalsIgnoreCase("LC"))
			{
                m_shell.printlnDetails("\tGet the names of all consumer application...");
                // Every consumer name in the returned list is cast to String and printed.
                java.util.List users = null;
				
                users = super.m_sr.getAllUserNames();
                Iterator it = users.iterator();
                while (it.hasNext())
                {
					m_shell.println( (String)it.next() );
                }
                m_shell.println("Done\n");
			}
			else if (    command.equalsIgnoreCase("ListServices")
                     ||  command.equalsIgnoreCase("LS"))
			{
				prompt = "\n\tPlease input the name of the user whose services are to be listed: ";
				m_shell.printDetails(prompt);
				String username = m_shell.getNextCommand();
			
				if (username != null && username.trim().length() != 0)
				{
					m_shell.printlnDetails("\tGet the service IDs that user <" + 
									username + "> has service privileges...");
					java.util.List services = null;
					// Returns the service IDs the given user holds privileges on; each one is cast
					// to String.
					services = super.m_sr.getAllServiceIDs( username );
                    Iterator it = services.iterator();
                    while (it.hasNext())
                    {
						m_shell.println( (String)it.next() );
                    }
					m_shell.println("Done\n");
				}
				else
				{
					m_shell.println("\tMissing Username. Aborting...\n");
				}
			}
			else if (    command.equalsIgnoreCase("ListProperties")
                     ||  command.equalsIgnoreCase("LP"))
			{
				prompt = "\n\tPlease input the name of the user whose properties are to be listed: ";
				m_shell.printDetails(prompt);
				String username = m_shell.getNextCommand();
			
				if (username != null && username.trim().length() != 0)
				{
					prompt = "\n\tPlease input the service id of which the properties are to be listed: ";
					m_shell.printDetails(prompt);
					String serviceID = m_shell.getNextCommand();
			
					if (serviceID != null && serviceID.trim().length() != 0)
					{
						m_shell.printlnDetails("\tGet the properties of user <"
											+ username + "> for service <"
											+ serviceID + ">...");
						java.util.List services = null;
						// Every element of the returned list is cast to DSUserProperty and printed
						// with toString.
						services = super.m_sr.getAllProperties( username, serviceID );
						Iterator it = services.iterator();
						while (it.hasNext())
						{
							m_shell.println( 
								((DSUserProperty)it.next()).toString() );
						}
								
						m_shell.println("Done\n");
					}
					else
					{
						m_shell.println("\tMissing service ID. Aborting...\n");
					}
				}
				else
				{
					m_shell.println("\tMissing Username. Aborting...\n");
				}
			}
			else
			{
				m_shell.println("Unknown DSAdminShell.Registry.Consumer command: \""
				   + command + "\"\n");
				return doCommand("Help");
			}
			
			return true;
	    }
        
	    
        /**
         * Collects a user, a privilege type and, for a service privilege, a service ID, then calls
         * the matching grant or revoke. The command arrives as Grant, Revoke, G or K in any case.
         * The shortcuts are rewritten to the full word and finish the prompt: for example, "k"
         * becomes "Revoke" and prints "revoke from: ".
         */
        private boolean doPrivilegeManagement( String command )
        	throws DSException, IOException
        {
        	String prompt;
        	
			m_shell.printlnDetails("");
        	m_shell.printDetails("\tPlease input the name of the user to ");
			if (command.equalsIgnoreCase("G"))
			{
				command = "Grant";
				m_shell.printDetails("grant to: ");
			}
			if (command.equalsIgnoreCase("K"))
			{
				command = "Revoke";
				m_shell.printDetails("revoke from: ");
			}
			
			String username = m_shell.getNextCommand();
			// A blank user aborts early and returns true, so the Consumer menu stays open.
			if (username == null || username.trim().length() == 0)
			{
				m_shell.println("\tMissing Username. Aborting...\n");
				return true;
			}
						
			m_shell.printlnDetails("\n\t1) Service");
			m_shell.printlnDetails("\t2) Administrative");
			prompt = "\tPlease input the type of privilege: [1] ";
			m_shell.printDetails( prompt );
			
			String pvl = m_shell.getNextCommand();
			// "1" becomes SERVICE, "2" becomes ADMIN, and blank input becomes SERVICE. Other text
			// is kept as typed, so "admin" works, and "3" ends at Invalid Choice.
			if (pvl != null && pvl.trim().length() != 0)
			{
				if (pvl.equals("1"))
                	pvl = "SERVICE";
                else if (pvl.equals("2"))
                    pvl = "ADMIN";
			}
			else
			{
				pvl = "SERVICE";
			}
			
			if (pvl.equalsIgnoreCase("SERVICE"))
			{
				String service_id = m_shell.chooseService(
							"to Grant to " + username );
							
				if (service_id == null || service_id.trim().length() == 0)
				{
					m_shell.println("\tMissing Service ID. Aborting...\n");
					return true;
				}
				else
				{
					// "Revok" plus "ing" prints "Revoking". Any command not equal to Grant,
					// ignoring case, takes the revoke call. For example, "K" becomes "Revoke",
					// then "Revok", then revokeServicePrivilege.
					if (command.equalsIgnoreCase("Revoke"))
						command = "Revok";
						
					m_shell.printDetails("\n\t" + command 
							+ "ing Privilege on Service \"" 
							+ service_id + "\" to <" + username + ">...");
					if (command.equalsIgnoreCase("Grant"))
						super.m_sr.grantServicePrivilege( username, service_id );
					else
						super.m_sr.revokeServicePrivilege( username, service_id );
				}
			}
			else if (pvl.equalsIgnoreCase("ADMIN"))
			{
				// Uses the same "Revok" rewrite as the service branch, and the admin privilege
				// calls take only the user name.
				if (command.equalsIgnoreCase("Revoke"))
					command = "Revok";
					
				m_shell.printDetails("\n\t" + command + "ing Administrative "
								+ "Privilege to <" + username + ">...");
				if (command.equalsIgnoreCase("Grant"))
					super.m_sr.grantAdminPrivilege( username );
				else
					super.m_sr.revokeAdminPrivilege( username );
			}
			else
			{
				m_shell.println("\tInvalid Choice. Aborting...\n");
				return true;
			}
			
			// "Done" is printed only after a grant or revoke call has returned without throwing.
			m_shell.println("Done\n");
        	return true;
		}
        
    	
    	protected void showMenuBody()
    	{
	        m_shell.println("");
			m_shell.println("\tAvailable Commands");
			m_shell.println("\t------------------");
			m_shell.println("\tAdd               (A): Add Consumer Application");
			m_shell.println("\tRemove            (R): Remove Consumer Application");
			m_shell.println("\tGrant             (G): Grant Privileges");
			m_shell.println("\tRevoke            (K): Revoke Privileges");
			m_shell.println("\tAddProp          (AP): Add a Property");
			m_shell.println("\tRemoveProp       (RP): Remove a Property");
			m_shell.println("\tGetProp          (GP): Get a Property");			
			m_shell.println("\tListConsumers    (LC): Get all consumer application names");
			m_shell.println("\tListServices     (LS): Get all service IDs that a consumer ");
			m_shell.println("\t                       application has service privilege");
			m_shell.println("\tListProperties   (LP): Get all properties of a service for ");
			m_shell.println("\t                       a consumer application");
			m_shell.println("");
			m_shell.println("\tExit   (X): Return to Registry Shell");
	        m_shell.println("\tQuit   (Q): Quit from DSAdminShell");
	        m_shell.println("");
	    }	    
    }    
    
    /**
     * General administration submenu, which offers a single command that empties the registry.
     */
    private class	DSAdminRegAdminHandler
    	extends		DSAdminRegHandler
    {       
		public DSAdminRegAdminHandler( DSAdminShell shell, DSConnection conn )
        {
            super( shell, conn );
        }
        
	    protected boolean doCommandImpl( String command )
	        throws IOException, DSException
	    {   	
			if (command.equalsIgnoreCase("Exit")
				|| command.equalsIgnoreCase("X"))
			{
				return false; // exit current shell
			}
			else if (command.equalsIgnoreCase("Reset")
				|| command.equalsIgnoreCase("R"))
			{
				m_shell.printDetails(
					"\t Truncating all entries in the registry...");
				// The reset runs as soon as the command is matched, with no confirmation prompt
				// before m_sr.reset().
				super.m_sr.reset();
				m_shell.println("Done");
			}
			else
			{
				m_shell.println("Unknown DSAdminShell.Registry.Administration command: \""
				   + command + "\"\n");
				return doCommand("Help");
			}
			
			return true;
	    }
        
	    
	    /**
	     * The warning line is the only notice the user gets before a reset.
	     */
	    protected void showMenuBody()
	    {
	        m_shell.println("");
			m_shell.println("\tAvailable Commands");
			m_shell.println("\t------------------");
			m_shell.println("\tReset  (R): Deletes all existing entries from ");
			m_shell.println("\t            the registry (CANNOT be UNDONE!)");
			m_shell.println("");
			m_shell.println("\tExit   (X): Return to Registry Shell");
	        m_shell.println("\tQuit   (Q): Quit from DSAdminShell");
	        m_shell.println("");
	    }
    }        
}
