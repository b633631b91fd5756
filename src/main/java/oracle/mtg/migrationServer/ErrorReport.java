/*
 * Writes an HTML report of the error and warning messages logged for one migration project,
 * reading them from the repository database through the server's DatabaseAccess. create opens the
 * output file, writes a header, and for each source name asks _getObjectTypes which object types
 * have messages of type 1 or 2. _printAllObjects turns each known type into a titled table via
 * _buildObjectTable. That method has _getTableData fill the shared m_data list, four strings per
 * message, and _printOutObjectTable then writes it out. m_data, m_objTypes, m_bw and m_projectID
 * are instance state that each step clears or overwrites, so one object should run one report at a
 * time; most failures are printed and swallowed.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;

public class ErrorReport implements oracle.mtg.migrationUI.ResConsts, ResConsts, oracle.mtg.oracleModel.server.ResConsts
{
    //Output Writer
    private BufferedWriter      m_bw;
  
    //List of object types with serious errors and warnings
    private Vector              m_objTypes=new Vector();

    /**
     * Flat row store filled by _addDataToVectors and read by _printOutObjectTable: every message
     * adds exactly four entries in the order image, phase, object name, message text, so the size
     * is always a multiple of four.
     */
    private Vector              m_data=new Vector();

    private static ResourceBundle m_res=ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    //Hashtable used to store the image for each object type
    private Hashtable           _objectTypeImages=new Hashtable(13);
   
    //Migration Server Database connection
    private DatabaseAccess      m_dbAccess;

    /**
     * Set by create before any query runs; _getTableData and _getDatabaseId read it instead of
     * taking it as a parameter.
     */
    private int                 m_projectID;

    private String              m_fileName="";

    private String              m_fileDir="";

    public ErrorReport()
    {
      // Registers header image markup for thirteen type codes; codes not put here, such as "SEQ"
      // or the autonumber and synonym types, get an empty image in _printOutObjectTable.
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_CHECK_CONT, m_res.getString(ResConsts.CONSTRAINT_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_FOREIGN_KEY, m_res.getString(ResConsts.FOREIGN_KEY_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_PRIMARY_KEY, m_res.getString(ResConsts.PRIMARY_KEY_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_PROCEDURE, m_res.getString(ResConsts.PROCEDURE_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_TABLE, m_res.getString(ResConsts.TABLE_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_TABLESPACES, m_res.getString(ResConsts.TABLESPACE_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_TRIGGER, m_res.getString(ResConsts.TRIGGER_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_USERS, m_res.getString(ResConsts.USER_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_VIEW, m_res.getString(ResConsts.VIEW_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_PRIVILEGE, m_res.getString(ResConsts.PRIVILEGE_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_ROLE, m_res.getString(ResConsts.ROLE_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_INDEX, m_res.getString(ResConsts.INDEX_IMAGE));
      this._objectTypeImages.put(Logging.SCHEMA_OBJ_PACKAGE, m_res.getString(ResConsts.PACKAGE_IMAGE));
    }


    /**
     * Entry point. It must assign m_projectID and m_dbAccess before any helper runs, because every
     * query method reads them from the fields. FileWriter creates or overwrites the file, so the
     * directory given by path must already exist.
     */
    public void create(String path, String file, String sFileName, int projectID, 
	Vector sourceNames) throws SQLException
    {
	File reportFile=null;
	try  {
	  m_projectID = projectID;
	  m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
	  reportFile = new File(path,file);
	  FileWriter filewriter = new FileWriter(reportFile);
	  m_bw=new BufferedWriter(filewriter);

	  // The localized header, the caller's file name line and the two report hyperlinks come
	  // first; sections follow in sourceNames order.
	  this._writeLineToPage(m_res.getString(ResConsts.ERROR_REPORT_HEADER_HTML));
	  this._writeLineToPage(sFileName);
	  this._writeLineToPage(m_res.getString(ResConsts.SUMMARY_REPORT_HYPERLINK) +
	      m_res.getString(ResConsts.DETAILED_REPORT_HYPERLINK) +
	      "<br><font size=+1>3. Error and Warnings Report</a></font>");
	  int i=1;
	  for(Enumeration e=sourceNames.elements(); e.hasMoreElements();)
	  {
	    String sourceName=(String)e.nextElement();
	    // Each source gets an anchor named after the source name and a number starting at 1, so a
	    // list of three sources yields sections 1, 2 and 3.
	    this._writeLineToPage("<p><hr size=4><p>" +
		"<a NAME=\"" + sourceName + "\"></a>" +
		"<font face=\"Arial,Helvetica\">" +  "<font size=+3>"+
		i+". " + sourceName + "</font>&nbsp");
	    // The type list is the shared m_objTypes vector; it is fully consumed here before the next
	    // iteration clears and refills it.
	    this._printAllObjects(_getObjectTypes(projectID,sourceName),
		sourceName);
	    i++;
	  }
	  this._writeLineToPage(m_res.getString(ResConsts.HTML_END));
	}
	catch(IOException ioe)
	{
	  System.out.println("EXCEPTION: ErrorReport.create() "+ioe.getMessage());
	}
	finally
	{
	  // Runs on success and on IOException alike, so the file is closed whether or not the loop
	  // finished.
	  try
	  {
	    if(m_bw != null)
	      m_bw.close();
	  }
	  catch(IOException ignored) { }
	}

    }

    /**
     * Maps each type code to its localized section title; a code that matches no branch produces
     * no section. An empty vector produces the single "no errors" line instead.
     */
    private void _printAllObjects(Vector v, String sourceName)
    {
      try
      {
	if(v.size()==0) 
	{
	  this._writeLineToPage("<p><font size=+1>There where no errors or " +
	      "warnings found in this database</font>");
	}
	else
	{
	  for (Enumeration enumeration=v.elements();enumeration.hasMoreElements();)
	  {
	    String objectType = (String)enumeration.nextElement();
	    if(objectType.equals(Logging.SCHEMA_OBJ_TABLE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_TABLE,
		  m_res.getString(ResConsts.TABLES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_USERS))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_USERS, 
		  m_res.getString(ResConsts.USERS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_FOREIGN_KEY, 
		  m_res.getString(ResConsts.FKS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_PRIMARY_KEY,
		  m_res.getString(ResConsts.PKS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_INDEX))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_INDEX,
		  m_res.getString(ResConsts.INDEXES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_PACKAGE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_PACKAGE,
		   m_res.getString(ResConsts.PACKAGES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_PROCEDURE,
		  m_res.getString(ResConsts.PROCEDURES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_TRIGGER))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_TRIGGER, 
		  m_res.getString(ResConsts.TRIGGERS),sourceName);
	    else if(objectType.equals("SEQ"))
	      this._buildObjectTable("SEQ",
		  m_res.getString(ResConsts.SEQUENCES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_VIEW))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_VIEW, 
		  m_res.getString(ResConsts.VIEWS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_CHECK_CONT,
		  m_res.getString(ResConsts.CHECKS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_TABLESPACES, 
		 m_res.getString(ResConsts.TABLESPACES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_PRIVILEGE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_PRIVILEGE,
		  m_res.getString(ResConsts.USER_PRIVILEGES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_AUTONUM_TRIGGER, 
		  m_res.getString(ResConsts.AUTO_NUMBER_TRIGGERS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_AUTONUM_SEQUENCE, 
		  m_res.getString(ResConsts.AUTO_NUMBER_SEQUENCES),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_SYNONYM))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_SYNONYM, 
		  m_res.getString(ResConsts.SYNONYMS),sourceName);
	    else if(objectType.equals(Logging.SCHEMA_OBJ_ROLE))
	      this._buildObjectTable(Logging.SCHEMA_OBJ_ROLE, 
		  m_res.getString(ResConsts.ROLES),sourceName);
	  }
	}
      }
      catch(Exception ex)
      {
	System.out.println("EXCEPTION: MigrationReport._printAllObjects() "+ex.getMessage());
      }
    }

    /**
     * Each line is flushed as soon as it is written, so whatever was written before a failure is
     * already on disk.
     */
    private void _writeLineToPage(String line)
    {
      try
      {
	m_bw.write(line);
	m_bw.newLine();
	m_bw.flush();
      }
      catch(IOException ioe)
      {
	// After a write failure the writer is closed; every later call then fails again on the closed
	// stream and is only printed.
	try
	{
	    if(m_bw != null)
	      m_bw.close();
	}
	catch(IOException ignored) { }
	System.out.println("EXCEPTION: MigrationReport.writeLineToPage() "+ioe.getMessage());
      }
    }

    /**
     * Collects the distinct object types that have error (1) or warning (2) messages. The query
     * filters only by project, so every source name in create receives the same list.
     */
    private Vector _getObjectTypes(int projectID, String sourceName)
    {
        Connection connection=null;
	Statement statement=null;
	ResultSet resultset = null;
	// Clearing the shared vector first stops types from the previous source from carrying over.
	m_objTypes.removeAllElements();
	try
	{
	    connection = m_dbAccess.getRepositoryConnection();
	    statement = connection.createStatement();
	    String query = "select distinct OBJECT_TYPE from MTG_LOG_TABLE where "+
		"(message_type = 1 or message_type = 2)" +
		"and project_id = "+projectID;
	    resultset = statement.executeQuery(query);
	    String objectType = "";
	    while (resultset.next())
	    {
		objectType  = resultset.getString(1);
		// Only the listed type codes are kept; any other OBJECT_TYPE value in the log is dropped
		// and gets no section.
		if (objectType.equals(Logging.SCHEMA_OBJ_TABLE))
		  m_objTypes.addElement(objectType);
	       	else if (objectType.equals(Logging.SCHEMA_OBJ_USERS))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_PRIMARY_KEY))
		  m_objTypes.addElement(objectType);
	       	else if(objectType.equals(Logging.SCHEMA_OBJ_FOREIGN_KEY))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_TRIGGER))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_PACKAGE))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_PROCEDURE))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_INDEX))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_CHECK_CONT))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_VIEW))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals("SEQ"))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_ROLE))
		  m_objTypes.addElement(objectType);
		else if(objectType.equals(Logging.SCHEMA_OBJ_PRIVILEGE))
		  m_objTypes.addElement(objectType);
	    }
	    resultset.close();
	}
	catch(SQLException sqle)
	{
	    System.out.println("EXCEPTION: ErrorReport._getObjectTypes() "+sqle.getMessage());
	}
	finally
	{
	    try
	    {
		if(statement != null)
		    statement.close();
	    }
	    catch(SQLException ignored) { }
	    m_dbAccess.releaseRepositoryConnection(connection);
	    // any other failure is swallowed and the types found so far are returned
	    return m_objTypes;
	}
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String _escapeQuotes(String s)
    {
      // Example: a source named O'Neil becomes O''Neil, so the LIKE and equality clauses that
      // embed it stay valid literals.
      return s == null ? null : s.replace("'", "''");
    }

    /**
     * Fills m_data with messages for one type in three passes: phase 0 labelled Loading, phase 1
     * labelled Creating, and phase 2 labelled Migrating. The object ids are looked up first,
     * before the connection below is opened.
     */
    private void _getTableData(String objectType, String sourceName)
    {
        Connection connection=null;
        Statement statement=null;
	ResultSet resultset = null;
	String message = null;
	String objectId = null;
	int idsFound = 0;
	Vector v = this._getObjectIds(_getDatabaseId(sourceName), 
	      objectType);
	// Emptying m_data here is what keeps one table's rows out of the next, since _addDataToVectors
	// only appends.
	m_data.removeAllElements();
	try
	{
	    String query;

	    connection = m_dbAccess.getRepositoryConnection();
	    statement = connection.createStatement();
	    // The phase 0 query has no source-name filter, so its rows appear in every source's table
	    // for this type.
	    query = "select log_message, message_type from mtg_log_table where "+
		"(message_type = 1 or message_type = 2) and object_type = '"
		+objectType+"'" +" and phase = "+0 +
		" and project_id = "+m_projectID;

	    resultset = statement.executeQuery(query);
	    while (resultset.next()) 
	    {
	      message = resultset.getString(1);
	      _addDataToVectors("Loading",resultset.getInt(2),message);
	    }
	    resultset.close();

	    // Phase 1 rows are tied to the source only by the source name appearing anywhere in the
	    // message text.
	    query = "select log_message, message_type from mtg_log_table where "+
		"(message_type = 1 or message_type = 2) and object_type = '"
		+objectType+"'" +" and phase = "+1 +
		" and project_id = "+m_projectID +
		" and log_message like '%"+_escapeQuotes(sourceName)+"%' ";

	    resultset = statement.executeQuery(query);
	    while (resultset.next()) 
	    {
	      message = resultset.getString(1);
	      _addDataToVectors("Creating",resultset.getInt(2),message);
	    }
	    resultset.close();

	    // Phase 2 rows are matched per object id from om_obj_info, one query per id, all reusing
	    // the same Statement.
	    for(Enumeration e = v.elements(); e.hasMoreElements();) 
	    {
		objectId = (String)e.nextElement();
		query = "select log_message, message_type from mtg_log_table where object_id = "
		    +objectId+" and (message_type = "+ 1 +" or message_type = "+2+")" +" and phase = "+2 +" and object_type = "+"'"+objectType+"'"+" and project_id = "+m_projectID;
	       	resultset = statement.executeQuery(query);
		while(resultset.next()) 
		{
		  message = resultset.getString(1);
		  _addDataToVectors("Migrating",resultset.getInt(2),message);
		}
		resultset.close();
		// Set inside the loop, so it stays 0 only when the id vector is empty.
		idsFound = 1;
  	    }

	    // With no ids known for this source and type, phase 2 falls back to the same message-text
	    // match used for phase 1.
	    if(idsFound == 0) 
	    {
	      query = "select log_message, message_type from mtg_log_table where "+
		  "(message_type = 1 or message_type = 2) and object_type = '"
		  +objectType+"'" +" and phase = "+2 +
		  " and project_id = "+m_projectID +
		  " and log_message like '%"+_escapeQuotes(sourceName)+"%' ";
	      resultset = statement.executeQuery(query);
	      while (resultset.next()) {
		message = resultset.getString(1);
		_addDataToVectors("Migrating",resultset.getInt(2),message);
	      }
	      resultset.close();
	    }
	}
	catch(MigrationSQLException mse)
	{
	    System.out.println("EXCEPTION: ErrorReport._getTableData() "+mse.getMessage());
	}
	catch(SQLException sqle)
	{
	    System.out.println("EXCEPTION: ErrorReport._getTableData() "+sqle.getMessage());
	}
	finally
	{
	    try
	    {
		if(statement != null)
		    statement.close();
	    }
	    catch(SQLException ignored) { }
	    m_dbAccess.releaseRepositoryConnection(connection);
	}
    }

    /**
     * title is the section title and objectType is the key used for the image and the anchor;
     * _buildObjectTable passes them in that order.
     */
    private void _printOutObjectTable(String title, String objectType, String sourceName) throws IOException, SQLException
    {
      String image = null;
      // Types with no registered image get an empty string, so the header cell then shows only the
      // title.
      image = (String)_objectTypeImages.get(objectType);
      if (image == null) 
      {
	image = "";
      }
      // The header anchor is the source name, an underscore and the type code, written without
      // quotes around the NAME value.
      this._writeLineToPage("<br>&nbsp"+
	"<table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\" ><tr BGCOLOR=\"#FFFFCC\"><th " +
	"ALIGN=LEFT COLSPAN=\"4\" WIDTH=\"50%\"><a NAME= "+sourceName+"_"+objectType+"></a>" +
	image+"<b>"+title+"</b></th></tr>" +
	"<tr><td ALIGN=LEFT WIDTH=\"10%\">"+
	"<b>Type</b></td>"+
	"<td ALIGN=LEFT WIDTH=\"10%\"><b>Phase</b></td>"+
	"<td ALIGN=LEFT WIDTH=\"30%\"><b>Object Name</b></td>"+
	"<td><b>Errors and Warnings</b></td></tr>");
      // Each pass consumes four entries: the three ++i calls inside the expression plus the loop's
      // i++. With eight entries, the pass at i=0 reads 0 to 3, and the one at i=4 reads 4 to 7.
      // Java evaluates the concatenation left to right, which keeps the columns in order.
      for(int i = 0; i < m_data.size();i++) 
      {
	this._writeLineToPage("<tr ALIGN=LEFT><td>"+
	    m_data.elementAt(i)+"</td>"+
	    "<td>"+
	    m_data.elementAt(++i)+"</td>"+
	    "<td>"+
	    m_data.elementAt(++i) +"</td>"+
	    "<td>"+
	    m_data.elementAt(++i) +"</td></tr>");
      }
      this._writeLineToPage("</table><br>");
    }

    /**
     * A table is written only when _getTableData found at least one message, so a type whose
     * messages all belong elsewhere leaves no empty table.
     */
    private void _buildObjectTable(String objectType, String title, String sourceName)
    {
        try
        {
	    this._getTableData(objectType,sourceName);
	    if(m_data.size() > 0) 
            {
	      this._printOutObjectTable(title,objectType,sourceName);
	    }
      	}
      	catch(IOException ignored) { }
        catch(SQLException ignored) { }
    }

    /**
     * Returns the ID of the SOURCE_DATABASE project attribute whose value equals the source name.
     * If several rows match, the last one read wins; if none match or the query fails, the result
     * is 0.
     */
    private int _getDatabaseId(String sourceName) 
    {
        Statement statement=null;
	String query = null;
	ResultSet resultset = null;
	int databaseId=0;
        Connection connection=null;
	try
	{
	  connection = m_dbAccess.getRepositoryConnection();
	  statement = connection.createStatement();
	  query = "select ID from mtg_project_attributes where project_id = "+m_projectID +
	      "and value= '"+_escapeQuotes(sourceName)+"'" +
	      " and name = 'SOURCE_DATABASE'";

	  resultset = statement.executeQuery(query);
	  while (resultset.next())
	  {
	    databaseId  = resultset.getInt(1);
	  }
	  resultset.close();
	  statement.close();
	  m_dbAccess.releaseRepositoryConnection(connection);
	  return databaseId;
	}
	catch(java.sql.SQLException sqle)
	{
	  System.out.println("EXCEPTION\t: _getDatabaseIds()."+sqle.toString()); 
	}
	catch(MigrationSQLException mse)
	{
	  System.out.println("EXCEPTION\t: _getDatabaseIds()."+mse.toString());
	}
	finally
	{
	    try
	    {
		if(statement != null)
		  statement.close();
	    }
	    catch(SQLException ignored) { }
	}
	return databaseId;
    }

    /**
     * Returns the repository object ids of one type for one source database as strings, ready to
     * be concatenated into the phase 2 queries.
     */
    private Vector _getObjectIds(int sourceDatabaseId, String objectType)
    {
        Statement statement=null;
	String query = null;
	ResultSet resultset = null;
	Vector vector=new Vector();
	int objectId=0;
        Connection connection=null;
	// Tablespaces skip the lookup and use the single id "0", so their phase 2 query matches
	// object_id = 0.
	if (objectType.equals(Logging.SCHEMA_OBJ_TABLESPACES)) 
        {
	  vector.addElement("0");
	}
	else 
	{
	  try
	  {
	    connection = m_dbAccess.getRepositoryConnection();
	    statement = connection.createStatement();
	    query = "select obj_id from om_obj_info where src_db_id = "+sourceDatabaseId +
	    " and obj_type = "+"'"+
	    objectType+"'";
	    
	    resultset = statement.executeQuery(query);
	    while (resultset.next())
	    {
	      objectId  = resultset.getInt(1);
	      vector.addElement("".concat(String.valueOf(objectId)));
	    }
	    resultset.close();
	    statement.close();
	    m_dbAccess.releaseRepositoryConnection(connection);
	    return vector;
	  }
	  catch(java.sql.SQLException sqle)
	  {
	    System.out.println("EXCEPTION\t: _getObjectIds()."+sqle.toString()); 
	  }
	  catch(MigrationSQLException mse)
	  {
	    System.out.println("EXCEPTION\t: _getObjectIds()."+mse.toString());
	  }
	  finally
	  {
	      try
	      {
		  if(statement != null)
		    statement.close();
	      }
	      catch(SQLException ignored) { }
	      m_dbAccess.releaseRepositoryConnection(connection);
	  }
	}
	return vector;
    }

    /**
     * Splits one log message into the four display fields and appends them to m_data. Each local
     * vector holds exactly one element, so the loop below runs once per call.
     */
    private void _addDataToVectors(String phase, int messageType, String message) 
    {
      Vector images = new Vector(); //images
      Vector phases = new Vector(); //phases
      Vector objectNames = new Vector(); //objectNames
      Vector messages = new Vector(); //messages
      objectNames.removeAllElements();
      phases.removeAllElements();
      messages.removeAllElements();
      images.removeAllElements();
      String prefix = "";
      String detail = "";
      String rowImage = "";
      String rowPhase = "";
      String rowObjectName = "";
      // Type 1 gets the error image; any other value, in practice 2 given the queries, gets the
      // warning image.
      if (messageType == 1) 
      {
	images.addElement(m_res.getString(ResConsts.ERROR_IMAGE));
      }
      else
      {
	images.addElement(m_res.getString(ResConsts.WARNING_IMAGE));
      }
      phases.addElement(phase);
      try
      {
        // The object name is the text between the first colon and the first semicolon. For "Table:
        // EMP; column too long" the indexes are 5 and 10, giving " EMP" with its leading space. A
        // missing semicolon, or one before the colon, makes substring throw, and the whole message
        // becomes the name.
        objectNames.addElement(message.substring(message.indexOf(":")+1,
	    message.indexOf(";")));
      }
      catch(IndexOutOfBoundsException ex)
      {
	objectNames.addElement(message);
      }

      try
      {
	// For the same example, prefix is "Table:" and detail is " column too long", rendered as
	// "Table:<br><i> column too long</i>". With no colon the prefix is empty, and with no
	// semicolon the detail is the whole message; neither case throws.
	prefix = message.substring(0,message.indexOf(":")+1);
	detail = message.substring(message.indexOf(";")+1) ;
	messages.addElement(prefix+"<br><i>"+detail+"</i>");
      }
      catch(IndexOutOfBoundsException ex)
      {
	messages.addElement(message);
      }
      // Appending image, phase, name and message in this order is the column order
      // _printOutObjectTable relies on.
      for(int i = 0; i < objectNames.size(); i++) 
      {
        rowImage = (String)images.elementAt(i);
        rowPhase = (String)phases.elementAt(i) ;
        rowObjectName = (String)objectNames.elementAt(i) ;
        String rowMessage = (String)messages.elementAt(i);
	m_data.addElement(rowImage);
	m_data.addElement(rowPhase);
	m_data.addElement(rowObjectName);
	m_data.addElement(rowMessage);
      }
    }
}
