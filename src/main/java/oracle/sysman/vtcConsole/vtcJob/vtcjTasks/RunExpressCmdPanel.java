/*
 * Builds the panel for an OLAP command task: a server instance choice, a Java program name field
 * and a script area, with two grouped checkboxes to pick between program and script. When the
 * panel gets its peer, addNotify first has getDetails read the database user, password and connect
 * string from the enclosing job's first target. populateInstanceList then has doAuthenticate open
 * a JDBC connection and check for SELECT_CATALOG_ROLE before it fills the choice from
 * all_olap_os_child_instances. Selecting an instance makes getONSStringFromDB read that host's
 * attribute and store the session IIOP service and context. getState and setState carry the
 * script, instance, program name, service and context as five serialized strings in one fixed
 * order.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles item events from its own checkboxes and instance choice, and action events from the
 * Connect button. Both handlers find the source by comparing object identity, not by event type.
 */
class RunExpressCmdPanel extends VtxGBPanel implements ItemListener, ActionListener
{

    private GridBagLayout m_gridBagLayout;
    private LWLabel  m_scriptLB;
    private LWTextArea m_scriptTA;
    private  ScrollBox m_scriptBox;
    /**
     * Both session fields start empty. They are filled only by setState, or by getONSStringFromDB
     * when a matching instance row has at least two attribute tokens.
     */
    String m_SessionIIOPService = "";
    String m_SessionIIOPContext = "";
	private RunExpressCmdDisplay myTaskDisplay;

    private LWLabel  m_OlapServerLB;
    private LWChoice m_OlapServerInstanceList;

    private LWLabel  m_infilenameLB;
    private LWTextField m_javaProgramName;
    private LWButton m_browseButton;
    private FileDialog m_filedialog;
    private LWCheckbox m_JavaProgramCB;
    private LWCheckbox m_SPLCB;
    private LWCheckboxGroup cbg;

    private static final int extMargin = 5;
    private static final int intMargin = 5;
    private GridBagLayout gb = new GridBagLayout();
    /**
     * This one constraints object is reused for every component. Any field not reset before a
     * setConstraints call keeps the value it had for the previous component.
     */
    private GridBagConstraints gbc = new GridBagConstraints();
 	
	/**
	 * doAuthenticate and getONSStringFromDB both reassign this field. populateInstanceList keeps
	 * its own copy of the connection doAuthenticate opened, so it can close it.
	 */
	private  Connection _jdbcconn;
	/**
	 * The user, password and connect string are set by getDetails. _dbConnection is the JDBC URL
	 * built from _connectString.
	 */
	private  String _dbuser;
	private  String _dbpasswd;
	private  String _dbConnection;
	private  String _connectString;

	public LWTextField m_userID;
	public LWPasswordField m_password;
	public LWTextField m_service;
	private LWButton _OKButton;

	/**
	 * Starts at 0, which is _AUTHENTICATING. doAuthenticate sets it to _AUTHENTICATED or
	 * _AUTHENTICATION_FAILED, but a SQLException leaves the earlier value in place.
	 */
	private int _authenticated;
    private static final int _AUTHENTICATING = 0;
    private static final int _AUTHENTICATED = 1;
    private static final int _AUTHENTICATION_FAILED = -1;


   // Constructor
    public RunExpressCmdPanel(RunExpressCmdDisplay display)
    {
        super();
        cbg    = new LWCheckboxGroup();
        gb     = new GridBagLayout();
        gbc    = new GridBagConstraints();
        // The WEST anchor is never reset, so every component laid out below is left-aligned in its
        // cell.
        gbc.anchor = GridBagConstraints.WEST;
        setLayout(gb);        
        myTaskDisplay = display;
        
        m_OlapServerInstanceList = new LWChoice();
        m_OlapServerInstanceList.addItemListener( this );
        m_OlapServerLB = new LWLabel( RunExpressCmdDisplay.msgFile.getMessage("00015", false) );

        m_JavaProgramCB = new LWCheckbox( RunExpressCmdDisplay.msgFile.getMessage("00009", false), cbg, false );
        m_SPLCB = new LWCheckbox( RunExpressCmdDisplay.msgFile.getMessage("00007", false), cbg, false );
        m_JavaProgramCB.addItemListener(this);
        m_SPLCB.addItemListener(this);

        // Rows 4 to 6 hold the instance choice, the Java program row and the script row.
        gbc.gridx     = 0;
        gbc.gridy     = 4;
        gb.setConstraints(m_OlapServerLB, gbc);
        add (m_OlapServerLB);

        gbc.gridx     = 1;
        gbc.gridy     = 4;
        // REMAINDER makes the choice end row 4; gridwidth goes back to 1 before the next component
        // is placed.
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gb.setConstraints(m_OlapServerInstanceList, gbc);
        add (m_OlapServerInstanceList);
        
		gbc.gridx     = 0;
        gbc.gridy     = 5;
		gbc.weightx   = 0.0;
		gbc.gridwidth = 1;
        gb.setConstraints(m_JavaProgramCB, gbc);
        add (m_JavaProgramCB);

		m_javaProgramName = new LWTextField( "" );
		gbc.gridx     = 1;
		gbc.gridy     = 5;
		gbc.weightx   = 1.0;
		gbc.gridwidth = 1;
		// fill NONE carries over to m_SPLCB below. The script box then switches to HORIZONTAL so
		// it stretches across its row.
		gbc.fill      = GridBagConstraints.NONE;
		gb.setConstraints ( m_javaProgramName, gbc );
		add( m_javaProgramName );

		gbc.gridx     = 0;
        gbc.gridy     = 6;
		gbc.gridwidth = 1;
		gbc.weightx   = 1.0;
        gb.setConstraints(m_SPLCB, gbc);
        add (m_SPLCB);
        
		m_scriptTA = new LWTextArea();
		m_scriptBox = new ScrollBox( m_scriptTA,
			0,
			0);
		gbc.gridx     = 1;
        gbc.gridy     = 6;
		gbc.weightx   = 0.0;
		gbc.fill      = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints (m_scriptBox,gbc);
		add( m_scriptBox );  

		setVisible(true);
		// enableTaskParameters(true) also enables the two checkboxes, so they are turned off again
		// right after. populateInstanceList enables them once authentication succeeds.
		enableTaskParameters(true);
        m_JavaProgramCB.enable(false);
        m_SPLCB.enable(false);        
    }

    public void setEnabled (boolean isEnabled)
    {
        // Only logs. The enabled state of the panel and its children is not changed by this
        // override.
        Debug.println("Into RunExpressCmdPanel.setEnabled");
    } 
 
    public Object getState()
    {
         ByteArrayOutputStream byteArrayOS= null;
         ObjectOutputStream objectOS=null;
         byte state[]=null;

        Debug.println("Into RunExpressCmdPanel.getState()");

         try
         {
             // The five strings are written in the same order setState reads them. Changing one
             // side without the other misreads saved state.
             byteArrayOS = new ByteArrayOutputStream();
             objectOS = new ObjectOutputStream(byteArrayOS);
             objectOS.writeObject(getScriptEntry());
             objectOS.writeObject(getInstanceName());
             objectOS.writeObject(getJavaProgramName());
             objectOS.writeObject(getSessionIIOPService());
             objectOS.writeObject(getSessionIIOPContext());             

			Debug.println("------------>>>>>>>>>>>> getSessionIIOPService() = " + getSessionIIOPService() );
			Debug.println("------------>>>>>>>>>>>> getSessionIIOPContext() = " + getSessionIIOPContext() );

             state = byteArrayOS.toByteArray();
            
         }
        catch (Exception e)
          {
        	Debug.println("EXCEPTION In RunExpressCmdPanel.getState()");  
	    	VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
          }
          // Returns null if any write failed, because state is only assigned after all five
          // objects are written.
          return state;
    }

    public boolean setState(Object inState)
    {
        ByteArrayInputStream byteArrayIS = null;
        ObjectInputStream objectIS=null;
        
        Debug.println("Into RunExpressCmdPanel.setState()");

        try
        {  
            // Input that is not a byte array throws ClassCastException. It is caught below, and
            // the method returns false.
            byte state[] = (byte[]) inState;
            byteArrayIS = new ByteArrayInputStream(state);

            VxxtTRACE.out("byteArrayIS = " + byteArrayIS);

            objectIS = new ObjectInputStream (byteArrayIS);
            
            VxxtTRACE.out("objectIS = " + objectIS);

            String script = (String)objectIS.readObject();

            VxxtTRACE.out("script = " + script);
            
            // Each value is applied as soon as it is read. If a later read fails, the earlier
            // fields stay restored and the later ones keep their old values.
            setScriptEntry(script);
            String instanceName = (String)objectIS.readObject();
            VxxtTRACE.out("Instance Name = " + instanceName);

            setInstanceName(instanceName);   
            String javaProgramName = (String)objectIS.readObject();
            VxxtTRACE.out("Java Program Name = " + javaProgramName);
            setJavaProgramName(javaProgramName);  
			String sessionIIOPService = (String)objectIS.readObject();
			VxxtTRACE.out("SessionIIOPService Name = " + sessionIIOPService);
            setSessionIIOPService(sessionIIOPService);  
			String sessionIIOPContext = (String)objectIS.readObject();
			VxxtTRACE.out("SessionIIOPContext Name = " + sessionIIOPContext);
            setSessionIIOPContext(sessionIIOPContext);            
        }
        catch (Exception e)
        {
        	Debug.println("EXCEPTION In RunExpressCmdPanel.setState()"); 
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
          return false;
        }
		return true;
    } 

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
    {

        // either a script or a Java program name must be entered
        oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject validationResult = null;
        Debug.println("RunExpressCmdPanel.java : ValidationObject doValidation()");
        validationResult  = new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();   

        // The problem is raised only when both inputs are empty. It points at m_scriptTA, which
        // handleValidationProblem then focuses.
        if ( (m_scriptTA.getText().equals("")) && (m_javaProgramName.getText().equals("")) )
        {
		    Debug.println("RunExpressCmdPanel.java : Into If 4");
	        validationResult.addOneValidationProblem(new oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem(myTaskDisplay, RunExpressCmdDisplay.msgFile.getMessage("00014", false), m_scriptTA));
        }

        return validationResult;
    }

    public void handleValidationProblem(Component invalidComponent)
    {
        invalidComponent.requestFocus();
    }


	public String getInfileEntry()
	{
		// Reads the same field as getJavaProgramName.
		return m_javaProgramName.getText();
	}

	public void setInfileEntry( String text )
	{
		m_javaProgramName.setText(text);
	} 

	public String getScriptEntry()
	{
		return m_scriptTA.getText();
	}

	public void setScriptEntry( String text )
	{
		m_scriptTA.setText( text );
	} 

	public String getInstanceName()
	{
		return m_OlapServerInstanceList.getSelectedItem();
	}

	public void setInstanceName( String text )
	{
		m_OlapServerInstanceList.select( text );
	}	

	public String getJavaProgramName()
	{
		return m_javaProgramName.getText();
	}

	public void setJavaProgramName( String text )
	{
		m_javaProgramName.setText(text);
	}

	public String getSessionIIOPService()
	{
		return m_SessionIIOPService;
	}

	public void setSessionIIOPService( String text )
	{
		m_SessionIIOPService = text;
	}

	public String getSessionIIOPContext()
	{
		return m_SessionIIOPContext;
	}

	public void setSessionIIOPContext( String text )
	{
		m_SessionIIOPContext = text;
	}

	public void setEnabledCred(boolean  credCBEnabled)
	{		
		return;
	}

    public void itemStateChanged(ItemEvent e)
    {
        Debug.println("RunExpressCmdPanel.java : Into itemStateChanges()");

        // Both checkboxes are in cbg. Choosing one enables its own input and disables the other's.
        if (e.getSource() == m_JavaProgramCB)
        {
	        m_javaProgramName.enable(true);
			m_scriptTA.enable(false);
        }

        if (e.getSource() == m_SPLCB)
        {
    	    m_javaProgramName.enable(false);
			m_scriptTA.enable(true);    
        }

		if (e.getSource() == m_OlapServerInstanceList)
		{
			// Only a selection refetches the IIOP service and context for the chosen instance.
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
		        getONSStringFromDB();               
		    }       
		}

    }

    public void actionPerformed(ActionEvent e)
    {
		Debug.println("RunExpressCmdPanel.java : Into actionPerformed(ActionEvent e)");
		Object obj = null;
		obj = e.getSource();

		// _OKButton is only assigned in createDBCredentialsUI. Before that it is null, and no
		// event source matches it.
		if (obj == _OKButton)
		{
			populateInstanceList();
		}
    }

	private void populateInstanceList()
	{
		Debug.println("populateInstanceList");

	    // The choice is filled only when the login works and the user also has
	    // SELECT_CATALOG_ROLE.
	    doAuthenticate();
		Debug.println("populateInstanceList - after doAuthenticate()");
  	    if ( _authenticated == _AUTHENTICATED )
	    {
			Connection conn = _jdbcconn;
			try
			{
		    	// Enables every input, including the two checkboxes the constructor turned off.
		    	enableTaskParameters(true);
				String sqlquery = "select host_name, service_name, agent_port from all_olap_os_child_instances order by host_name, service_name";
				DatabaseQuery dq = new DatabaseQuery( conn );
				String [][] result = dq.executeQuery( sqlquery );
	            // A null result adds no entries.
	            for ( int row = 0; result != null && row < result.length; row++ )
				{
					// A row (h1, svc, 1521) gives "h1.svc:1521". A null column is skipped along
					// with its separator, so (h1, null, 1521) gives "h1:1521".
					String instance = "";
					// entry is built as host.service:port
					if ((result[row].length > 0) && (result[row][0] != null))
						instance = result[row][0];
					if ((result[row].length > 1) && (result[row][1] != null))
						instance = instance + "." + result[row][1];
					if ((result[row].length > 2) && (result[row][2] != null))
						instance = instance + ":" + result[row][2];
					m_OlapServerInstanceList.add(instance);
					// Index 0 stays selected after each add. getONSStringFromDB opens its own
					// connection and does not use conn.
					m_OlapServerInstanceList.select(0);
					Debug.println("populateInstanceList - before ONS Call");	     
					getONSStringFromDB();  
				}
			}
	        catch(java.sql.SQLException exp)
	        {
		        Debug.println("setEnabled(): SQLException");
		        Debug.println(exp);
	        } 	
	        finally
	        {
	        	try
	        	{
		    	    // conn was captured before the loop. This closes the connection doAuthenticate
		    	    // opened, even though getONSStringFromDB reassigns _jdbcconn.
		    	    conn.close();	
	        	}
	        	catch(java.sql.SQLException exp)
	        	{
		        	Debug.println(exp);
	        	}
	        }
		}				
	}

	private void doAuthenticate()
	{
	    try 
  	    {
			DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
	        String sConn = _connectString;
	        // A null connect string means getDetails could not build one. Authentication fails
	        // before any connection is tried.
	        if (sConn == null)
	        {
				_authenticated = _AUTHENTICATION_FAILED;	
				Debug.println("Authenticate FAILED");
				return;
	        }
	        _dbConnection = sConn;
	        // A string without the jdbc: prefix is wrapped. If it contains ':' it gets the thin
	        // prefix, so "dbhost:1521:orcl" gives "jdbc:oracle:thin:@dbhost:1521:orcl". Otherwise
	        // it gets the oci8 prefix.
	        if (!sConn.startsWith("jdbc:")) 
	       	{
	            if (sConn.indexOf(":") >=0) 
		       	{
		            _dbConnection = "jdbc:oracle:thin:@" + sConn;
		        }
				else 
		       	{
		            _dbConnection = "jdbc:oracle:oci8:@" + sConn;
		        }
	        }
		    Debug.println("doAuthenticate(): Here");
			_jdbcconn = DriverManager.getConnection( _dbConnection, _dbuser, _dbpasswd);
	        Debug.println("doAuthenticate(): Authenticated.");
	        Debug.println("User : " + _dbuser);
		    DatabaseQuery dq = new DatabaseQuery(_jdbcconn);
			boolean bhasSelectCatalogRole = false;
			// Role names are compared without regard to case. Without SELECT_CATALOG_ROLE,
			// authentication fails even though the login succeeded.
			String [] result = dq.getRolesForUser();
			for ( int j = 0; j < result.length; j++ )
			{
			    if (result[j].equalsIgnoreCase("SELECT_CATALOG_ROLE"))	    
					bhasSelectCatalogRole = true;
		    }
			if (!bhasSelectCatalogRole)
			{
				_authenticated = _AUTHENTICATION_FAILED;	
				Debug.println("Authenticate FAILED");
				return;
			}
				
		    _authenticated = _AUTHENTICATED;
			Debug.println("Authenticate");
		    return;
	    } 
		catch(java.sql.SQLException e) 
		{          
		    Debug.println( "doAuthenticate(): " + e.toString());
		    Debug.println( "doAuthenticate(): " + e.toString());
	    }
	}


	private void createDBCredentialsUI()
	{
		_jdbcconn = null;
		LWLabel labelUserID = new LWLabel(RunExpressCmdDisplay.msgFile.getMessage("00016", false));
		m_userID = new LWTextField("");
		LWLabel labelPassword = new LWLabel(RunExpressCmdDisplay.msgFile.getMessage("00017", false));
		m_password = new LWPasswordField("");
		LWLabel labelService = new LWLabel(RunExpressCmdDisplay.msgFile.getMessage("00018", false));
		m_service = new LWTextField("");
		_OKButton = new LWButton("Connect");
		_OKButton.addActionListener(this);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(2, 2, 2, 2);
		gb.setConstraints(labelUserID, gbc);
		add(labelUserID);
		gbc.gridx     = 1;
		gbc.gridy     = 0;
		gb.setConstraints(m_userID, gbc);
		add (m_userID);

		gbc.gridx     = 0;
		gbc.gridy     = 1;
		gbc.gridwidth = 1;
		gb.setConstraints(labelPassword, gbc);
		add(labelPassword);
		gbc.gridx     = 1;
		gbc.gridy     = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(m_password, gbc);
		add (m_password);

		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.gridwidth = 1;
		gb.setConstraints(labelService, gbc);
		add(labelService);
		gbc.gridx     = 1;
		gbc.gridy     = 2;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(m_service, gbc);
		add (m_service);

		gbc.gridx     = 2;
		gbc.gridy     = 2;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(_OKButton, gbc);
		add (_OKButton);
	}
	
	private void enableTaskParameters(boolean flag)
	{		
    	m_scriptTA.enable(flag);
    	m_javaProgramName.enable(flag);
    	m_OlapServerInstanceList.enable(flag);
	    m_JavaProgramCB.enable(flag);
    	m_SPLCB.enable(flag);
	}

	private void getONSStringFromDB()
	{
		Connection conn = null;
        try 
  	    {
			DriverManager.registerDriver(new oracle.jdbc.driver.OracleDriver());
	        // Needs _connectString to have been set by getDetails first. The URL is built the same
	        // way as in doAuthenticate.
	        String sConn = _connectString;
	        _dbConnection = sConn;
	        if (!sConn.startsWith("jdbc:")) 
	       	{
	            if (sConn.indexOf(":") >=0) 
		       	{
		            _dbConnection = "jdbc:oracle:thin:@" + sConn;
		        }
				else 
		       	{
		            _dbConnection = "jdbc:oracle:oci8:@" + sConn;
		        }
	        }
			_jdbcconn = DriverManager.getConnection( _dbConnection, _dbuser, _dbpasswd);
			conn = _jdbcconn;
			String HostStr = m_OlapServerInstanceList.getSelectedItem();			
			// Reads every instance row and keeps only those whose host_name equals the host part
			// of the selected entry.
			String sqlquery2 = "select host_name, attribute from all_olap_os_child_instances";
			DatabaseQuery dq1 = new DatabaseQuery( conn );
			String [][] result2 = dq1.executeQuery( sqlquery2 );

            for ( int row = 0; row < result2.length; row++ )
			{
				// The host is the text before the first '.', so "h1.svc:1521" gives "h1". Without
				// a '.', it is the text before the first ':', or the whole entry.
				int hostEnd = HostStr.indexOf('.');
				if (hostEnd < 0)
					hostEnd = HostStr.indexOf(':');
				if (hostEnd < 0)
					hostEnd = HostStr.length();
				String HostName = HostStr.substring(0, hostEnd);
				Debug.println("HostName = " + HostName);
				Debug.println("result2[row][0] = " + result2[row][0]);
				if ( result2[row][0].equals(HostName) )
				{		
					Debug.println("result2[" + row + "]= " + result2[row][1]);
					String onsString = result2[row][1]; 
					// attribute holds "...=service;...=context"
					StringTokenizer st = new StringTokenizer(onsString, ";");					
					// With fewer than two tokens, the stored service and context are left
					// unchanged. If several rows match, the last one wins.
					if (st.countTokens() > 1)
					{						
						String _SessionIIOPService = st.nextToken(); 
						String _SessionIIOPContext = st.nextToken();
						
						Debug.println("SessionIIOPService = " + 
							_SessionIIOPService.substring(_SessionIIOPService.lastIndexOf('=')+1, 
							_SessionIIOPService.length()) );
						Debug.println("SessionIIOPContext = " + 
							_SessionIIOPContext.substring(_SessionIIOPContext.lastIndexOf('=')+1, 
							_SessionIIOPContext.length()) );
						
 						// Only the text after the last '=' is kept, so "x=svc" gives "svc". A
 						// token with no '=' is kept whole, because lastIndexOf returns -1 and the
 						// substring starts at 0.
 						m_SessionIIOPService = 
 							_SessionIIOPService.substring(_SessionIIOPService.lastIndexOf('=')+1, 
 							_SessionIIOPService.length()); 						
 						m_SessionIIOPContext =
 							_SessionIIOPContext.substring(_SessionIIOPContext.lastIndexOf('=')+1,
							_SessionIIOPContext.length());
					}
				}								
			}	     
        }
        catch(java.sql.SQLException exp)
        {
	        Debug.println("getONSStringFromDB(): SQLException");
	        Debug.println(exp);
        } 	
        finally
        {
        	try
        	{
        		// conn is still null if getConnection threw, so only a connection that was
        		// actually opened is closed.
        		if (conn != null)
		    	    conn.close();	
        	}
        	catch(java.sql.SQLException exp)
        	{
	        	Debug.println(exp);
        	}
        }
		return;
	}

  /**
   * Walks from the task display up through its parents to the first PropertySheet. It returns that
   * sheet's object if it is a VtcjJob, and null otherwise or when no PropertySheet is found.
   */
  private VtcjJob getJob( Component taskDisplay )
  {
    Component p = null;

    Debug.println("----- Into getJob()");

    for ( p = taskDisplay;
          p != null;
          p = p.getParent() )
    {
      Class clazz = p.getClass();
      Debug.println("---- Class Name = " + clazz.getName());

      if (((Object) p) instanceof PropertySheet)
      {
        Object obj = ( (PropertySheet) (Object) p ).getObj();
        if ( obj instanceof oracle.sysman.vtcj.VtcjJob )
          return ( oracle.sysman.vtcj.VtcjJob ) obj;
        else
          break;
      }
    }
    return null;
  }
       
  
	public void getDetails()
	{
		Debug.println("RunExpressCmdPanel.java : Into RunExpressCmdPanel()");
	
		// A null at any step here only logs and returns. The credentials and connect string stay
		// unset, so doAuthenticate later fails.
		if (myTaskDisplay == null)
		{
			Debug.println("IS NULL - myTaskDisplay");	    
		}
		else
		{
			if( ((VtkBaseTaskDisplay)myTaskDisplay).getDisplay() == null )
			{
				Debug.println("IS NULL - DISPLAY");	    
			}
			else
			{    
				VtcjJob jobClientObj = getJob( ((VtkBaseTaskDisplay)myTaskDisplay).getDisplay() ); 	
				if (jobClientObj == null)
				{
					Debug.println("jobClientObj IS NULL");	    
				}
				else
				{
					VdnTarget targetList[] =null;

					if (jobClientObj.getServerObj() == null)
					{
						Debug.println("jobServerObj.getServerObj() IS NULL");	    
					}
					else
					{
						// Only the job's first target is used, and its name is looked up as a
						// database target.
						targetList = jobClientObj.getServerObj().getTargetList();
		
						Debug.println("RunExpressCmdPanel.java : Here2");

						Client client = Client.getInstance(ClientRuntime.getDefault());
						UserManager um = UserManager.getInstance(ClientRuntime.getDefault());
						oracle.sysman.emSDK.client.omsClient.User u = um.getCurrentUser(); 
					
						Debug.println("RunExpressCmdPanel.java : Target Name = " + targetList[0].name );
						Debug.println("RunExpressCmdPanel.java : Target Type = " + targetList[0].type);
					
						try
						{


							TargetManager tm = client.getTargetManager(); 
							oracle.sysman.emSDK.common.target.Target tg = new oracle.sysman.emSDK.common.target.Target(targetList[0].name, "oracle_sysman_database");

							Debug.println("RunExpressCmdPanel.java : User Name = " + u.getPreferredCredential(tg).getUsername());
							Debug.println("RunExpressCmdPanel.java : TNS Addres = " + tm.getTNSAddress(tg));
							// The user name and password come from the current user's preferred
							// credential for that target. getConnectString reduces the target's
							// TNS address to host:port:sid.
							_dbuser = u.getPreferredCredential(tg).getUsername();
							_dbpasswd = u.getPreferredCredential(tg).getPassword();
                                                        
                     _connectString = getConnectString(tm.getTNSAddress(tg));
							Debug.println("Connect String = " + _connectString);
						}
						catch (Exception e)
						{
							// Any failure here is only logged. Fields assigned before it keep
							// their new values.
							Debug.println("RunExpressCmdPanel.java : Exception = " + e);
						}
					} // Else of IS NULL - jobClientObj.getServerObj()
				} // Else of IS NULL - jobClientObj
			} // Else of IS NULL - DISPLAY
		} // Else of IS NULL - myTaskDisplay		
		return;
	}

 /**
  * For each of HOST, PORT and SID, takes the trimmed text between the next '=' and the next ')'
  * after the keyword. For example,
  * "(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SID=orcl))" gives
  * "dbhost:1521:orcl". Only the first occurrence of each keyword is read. The result always
  * contains ':', so doAuthenticate builds a thin URL from it.
  */
 public String getConnectString(String inputStr)
 {
 	StringBuffer outputStr = new StringBuffer("");

 	//HOST
 	int index = inputStr.indexOf("HOST");
 	String temp1 = inputStr.substring(index + 4);
 	String temp2 = temp1.substring(temp1.indexOf('=')+1,temp1.indexOf(')'));
 	outputStr.append(temp2.trim());

 	//Port
 	index = inputStr.indexOf("PORT");
 	temp1 = inputStr.substring(index + 4);
 	temp2 = temp1.substring(temp1.indexOf('=')+1,temp1.indexOf(')'));
 	outputStr.append(":");
 	outputStr.append(temp2.trim());
 	
 	//SID

 	outputStr.append(":");
  index = inputStr.indexOf("SID");
 	temp1 = inputStr.substring(index + 3);
 	temp2 = temp1.substring(temp1.indexOf('=')+1,temp1.indexOf(')'));
 	outputStr.append(temp2.trim());

 	return outputStr.toString();
 }

	public void addNotify() 
	{
	super.addNotify();
	// getDetails must run first, because populateInstanceList needs the credentials and connect
	// string it sets.
	getDetails();
	populateInstanceList();
	}
}
