package oracle.mtg.informix7.server;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.LoadFormatObject;
import oracle.mtg.oracleModel.server.OracleModelLoadScript;
import oracle.mtg.plugin.server.DataMoverScriptInterface;

/**
 * Generate a table's unload information to a script file. 
 */
 
public class Informix7Script implements DataMoverScriptInterface {

  private UIIntegration   _ui = null;
  private String  _scriptFileDir = null;
  private PrintWriter	_out = null;
  private String  _unloadSQLCmdFileDir = null;
  private File	_pluginDir = null;	
  private File	_timeStampDir= null;			
  private String  _unloadSQLCmdFile = null;
  private String  _unloadSQLCmdString = null;
  private String  _tableName = null;
  private String  _srcTableName = null;
  private Vector  _tableColumns = null;
  private Vector  _srcTableColumns = null;
  private String  _date = null;
  
  private OracleModelLoadScript  _omLoadScript =null;

  
 /*
 * Constructor - create the load script helper and the column vectors
 */
  public Informix7Script() 
  { 	
	_omLoadScript = new OracleModelLoadScript();
	_tableColumns = new Vector();
	_srcTableColumns = new Vector();
  }

  
/**
 * Insert the unloading script information for the specified table.
 *
 * @param tableId        Oracle Object Table ID of the table
 * @param ui         	 UI Integration Interface
 * @param oi             Object Info for this table from the Oracle Table Object
 * @param append	 Whether to append to an existing script file
 * @param timeStamp	 Directory of the script files
 *
 * @see DataMoverScriptInterface#insertDataMoveScript		
 */		

  public boolean insertDataMoveScript(
  								int tableId, 
  								UIIntegration ui, 
  								oracle.mtg.oracleModel.server.ObjectInfo oi,
  								boolean append,
								String timeStamp)  
  {		
    _date = timeStamp;
  	if (_ui == null) _ui = ui;
  	boolean fileExists = _fileExists();  		

	// With append an existing unload.sql is extended. Otherwise it is recreated, discarding
	// earlier entries.
	if (append)
	{
		if (!fileExists)
		{
			if (!createScriptFile(ui)) return false;
		}
		else 		
			try
			{ 
				_out = new PrintWriter(new BufferedWriter(new FileWriter(_unloadSQLCmdFile, true)),true);
			}
			catch (IOException e) 
			{
				System.out.println("EXCEPTION Informix7Script.insertDataMoveScript " + e.toString());
				return false;
			}	
	} 
	else {
		if (!createScriptFile(ui)) return false;
	}
	 
	// Everything up to and including the first dot is removed. A name without a dot is kept whole.
	_srcTableName = oi.srcObjName.toString().substring(oi.srcObjName.toString().indexOf(".")+1,oi.srcObjName.toString().length()); 		
    _tableName = oi.name.toString();
	// This must run first, because the load script below is built from the _tableColumns it fills.
	if (!_tableColumnDetails(tableId, oi)) {
		_out.close();
		return false;
	}
	// build sql unload command to unload data for the table
	_unloadSQLCmdString = "UNLOAD TO '" +_tableName + ".dat' DELIMITER '"+ (char)7 +"' SELECT * FROM "+ _srcTableName +" ; ";
		
	_out.println(_unloadSQLCmdString );

	// write out the matching load script entries for the table
	_omLoadScript.insertLoadScript(tableId, ui, oi, append, _tableColumns, timeStamp);
				
	// Each call closes both script files. A later call with append reopens unload.sql at its end.
	closeScriptFile();
    return true;
  }

/**
 * Initialise script file
 *
 * @param ui         			 UI Integration Interface
 */ 
  public boolean createScriptFile(UIIntegration ui) 
  {
    if (_ui == null) _ui = ui;  
	
  	try
		{ 
  		// Without the append flag FileWriter truncates an existing file.
  		_out = new PrintWriter(new BufferedWriter(new FileWriter(_unloadSQLCmdFile)),true);
    	return true;        	
		}	
		catch (IOException e) 
		{
  		System.out.println("Exception Informix7Script._initialiseScriptFile :" + e.toString());    		  	        		        		
  		return false;
		}
	}
	
	/**
	 * Close script file
	 *
	 */ 
  public void closeScriptFile() 
  {
  	_out.close();
  	_omLoadScript.closeScriptFile();
  }
  
  /**
	 * Check if sql script file exists
	 *
	 */
  private boolean _fileExists()
  {
  	boolean bExists = true;
  	// The file path is joined with a backslash.
  	_unloadSQLCmdFile = _date + "\\" + "unload.sql";
  	File sql = new File(_unloadSQLCmdFile);
  	if (!sql.exists())
  		bExists = false; 	
  	return bExists;			        	
	}
  
 /** 
  * Create a a table column details vector for this table
  */
  private boolean _tableColumnDetails( int tableId, oracle.mtg.oracleModel.server.ObjectInfo oi) {
  	Statement  s            = null;
  	// original column name, read but not used
  	Object  spare                                   = null;
  	Connection repConnection = null;
  	DatabaseAccess dbAccess = ((ServiceAccess)_ui).getDatabaseAccess();
  	
  	try {
	  	// Use migration utility connection to read from migration repository
    	repConnection =  dbAccess.getRepositoryConnection();
    	s = repConnection.createStatement();
    	
    	// _tableColumns is rebuilt for each table. _srcTableColumns is never cleared and grows
    	// across calls.
    	_tableColumns.removeAllElements();
		
			// fetch the details of all columns for this table from migration repository
			ResultSet cols_rs = s.executeQuery("SELECT changed_col_name, src_datatype, col_name, src_length, user_datatype FROM om_tbl_col_info " +
				"WHERE table_id = " + tableId + " " +
				"ORDER BY ora_order");
    
      String columnName = "";
      String columnType = "";
      String srcType = "";
      int colLength;
      String userType ="";

			while ( cols_rs.next()  ) {		
          columnType = "";
 		  columnName = cols_rs.getString(1);
	        srcType = cols_rs.getString(2);
	        spare =  cols_rs.getString(3);
	        colLength = cols_rs.getInt(4);
	        userType = cols_rs.getString(5);
	        Column currentColumn = new Column(columnName, srcType, colLength);
	        _srcTableColumns.addElement(currentColumn);

      		// take into account any Oracle data types which require special handling 
	        if( srcType.equalsIgnoreCase("CHAR")  || srcType.equalsIgnoreCase("NCHAR")) {
                    if (userType.equalsIgnoreCase("CHAR")) {
                        columnType = "CHAR("+ colLength +")";
                    } else if(userType.equalsIgnoreCase("VARCHAR2")) {
                        columnType = "CHAR("+ colLength +")";
                    } else {
                        columnType = "CHAR("+ colLength +")";
                    }
	        }            
	        else if( srcType.equalsIgnoreCase("VARCHAR") || srcType.equalsIgnoreCase("NVARCHAR")  ) {
	        	// VARCHAR and NVARCHAR are also loaded as fixed CHAR(length).
	        	columnType = "CHAR("+colLength+ ")" ;
	        }		
            else if (srcType.equalsIgnoreCase("TEXT") ) {
                columnType = "CHAR(1024000)";
   			}
          	else if (srcType.equalsIgnoreCase("BYTE") ) {
        		// BYTE data is read as hex text of up to 2048000 characters and converted by
        		// HEXTORAW while loading.
        		columnType = " CHAR(2048000) \"HEXTORAW (:" +columnName+ ")\" ";}
	        else if( srcType.equalsIgnoreCase("DATETIME") ) {
	        	columnType = "DATE " + currentColumn.dateTimeDATEMask();
	        	}			
	        else if( srcType.equalsIgnoreCase("DATE") ) {
            // Source types not listed here keep an empty columnType.
            columnType = " DATE 'MM/DD/YYYY' ";
	        }
	        // create object for vector _tableColumns
          LoadFormatObject lfo = new LoadFormatObject(columnName, columnType);
          _tableColumns.addElement(lfo);			      				               								   
		}
			
  	s.close();
	dbAccess.releaseRepositoryConnection(repConnection);
	return true;
       
	}	
	catch (SQLException sqle) {
                         
		// On failure the error is printed and the table is reported as not processed.
		if (repConnection != null) dbAccess.releaseRepositoryConnection(repConnection);                              
		try { if (s != null)  s.close(); } catch (SQLException sq) {}
		System.out.println("Exception Informix7Script._tableColumnDetails " + sqle.toString() );
	}
	catch (MigrationSQLException me1) {
                             
		if (repConnection != null) dbAccess.releaseRepositoryConnection(repConnection);                              
		try { if (s != null)  s.close(); } catch (SQLException sq) {}
		System.out.println("Exception Informix7Script._tableColumnDetails " + ((MigrationException)me1).toString() );
	}
	return false;
	
	}		
}
