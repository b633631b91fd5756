/*
 * Wraps a media object stored in a database table column and drives it through PL/SQL blocks that
 * it builds as text and runs on a JDBC connection. Most operations declare a local ORDSYS object
 * of the subclass media type and select the column into it, using the table, column and row
 * condition held in bindParams. They then run a member call and, in update mode, write the object
 * back with an UPDATE. Bulk data moves in chunks of at most MAX_CHUNKSIZE bytes: reads loop over
 * offset and length calls, and writes loop over a file. Subclasses supply type and attribute names
 * through abstract methods, and the connection and bind parameters must be set before any database
 * call. The bind, declare, get, define and set SQL helpers all handle the shared OrdSource first,
 * then mime type, then format, so their positional placeholders line up.
 */
package oracle.ord.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleTypes;
import oracle.sql.BFILE;
import oracle.sql.BLOB;

/** 
 * This is the super class for all media classes.<br><br>
 *     Use OrdMultiMedia objects to store multimedia data<br>
 *     in persistent mode and then manipulate the data.<br><br>
 *     This class is an abstract class and should not be used directly. 
 *     Use the sub classes for individual media types. 
 */

public abstract class OrdMultiMedia
{ 
  /**
   * Name of the ORDSYS object type, used to declare the local obj variable in every generated
   * block; captured once at construction from getMediaType.
   */
  String   mediaType;     // Holds Media type 
  /**
   * Used by every prepareCall; it stays null until setConnection runs, and setConnection also
   * hands it to the source object.
   */
  Connection    connection; // Connection object used for the connection
  /**
   * Table, column and row condition spliced into the generated select and update text; the same
   * instance is later passed to the source by setBindParams.
   */
  BindToTableParams   bindParams; // Holds the table and column where the Media  
                                  //is stored
  public final int MAX_CHUNKSIZE = 32300; // max bytes per chunk when reading and writing.  

  /**
   * Starts as an empty string; getSQLResults overwrites it from a statement, and bindInSQLParams
   * sends it back.
   */
  String   mimeType;      // holds mime type of the Media 
  String   format;        // holds the format   of the Media  
  /**
   * Most public getters return null or false when this is null, though the constructor always
   * creates it.
   */
  OrdSource    source;  // holds the information about the source of the Media 

  /**
   * Suffix appended to an object identifier to reach the format attribute, as in mediaId plus this
   * text in defineSQLResults and setSQLParams.
   */
  abstract String getFormatStr();
  /**
   * Name of the source attribute, spliced in as obj.<name>.read, .write and .setLocal in generated
   * blocks.
   */
  abstract String getSourceStr();
  /**
   * PL/SQL text that loadData places right after BEGIN, before its select.
   */
  abstract String getUpdStr();
  /**
   * ORDSYS type name placed after 'obj ORDSYS.' in every generated declaration.
   */
  abstract String getMediaType();

  /**
   * Calls the abstract getMediaType and getSourceStr, so subclass implementations run before any
   * subclass field initializers and must not rely on subclass instance fields.
   */
  protected OrdMultiMedia( )  // constructor for multimedia class
  { 
    mimeType  = "";    // initialize the data members
    format    = "";    //
    // Created here so the generated statements can always call its getters; the table, column and
    // condition are filled in later by setBindParams.
    bindParams = new  BindToTableParams();    // Bind params... so that it is not null
    mediaType = getMediaType(); //get the media type
    
    // create a Source object
    source = new OrdSource() ; 
    source.setContainerType(getMediaType()); 
    // tell the source which attribute of the media object it is accessed through
    source.setSourceAccessor(getSourceStr());          
  }

  /**
   * Binds the source's inputs first from offset, then mime type and format at the next two
   * positions, and returns the next free position; e.g. if the source returns 5, mimeType goes to
   * 5, format to 6, and 7 is returned. This order must match setSQLParams.
   */
  int bindInSQLParams(int offset,OracleCallableStatement stmt) 
     throws SQLException
  {
    int bindOffset = 0;
    bindOffset=source.bindInSQLParams(offset,stmt);

    // bind in the mime-type
    ((OraclePreparedStatement)stmt).setString(bindOffset++,mimeType);
    // bind in the format
    ((OraclePreparedStatement)stmt).setString(bindOffset++,format); 
    return bindOffset;
   }

  /**
   ** Clears the local state of the source object.
   **/
  public void clearLocal()
  {
     if (source  != null){    
        source.clearLocal();  // call the method for the source object 
     }
  }

  /**
   * Registers out parameters in the order getSQLResults reads them: the source's first, then two
   * VARCHAR slots for mime type and format; the value returned is the next free index.
   */
  int declareSQLResults(int offset,OracleCallableStatement stmt)  
     throws SQLException
  {
    int mOffset= 0; 
    mOffset=source.declareSQLResults(offset,stmt);

    // declare the mime-type
    stmt.registerOutParameter(mOffset++,java.sql.Types.VARCHAR); 
    // declare the format
    stmt.registerOutParameter(mOffset++,java.sql.Types.VARCHAR); 
    return mOffset; 
  }

  //for this object , the Identifier needs a 'defineSQLResults' clause
  String defineSQLResults(String mediaId)
 {
    // generate the 'defineSQLResults' clause for this data: 
    String skFormat = "  ? := "+mediaId+getFormatStr()+";"; 
    String  sameSkReturn = "" ; 
   
    // Source assignments come first, then mime type, then format, so the '?' placeholders match
    // the order declareSQLResults registers; for mediaId 'obj' the tail reads '? := obj.mimeType;'
    // followed by the format assignment.
    sameSkReturn=source.defineSQLResults(mediaId+".source");

    return  sameSkReturn+"  ? := "+mediaId+".mimeType; "+skFormat;
 }

  /**
   ** Deletes the content of the object.
   **/
  public void deleteContent() throws SQLException
  {
    // Update mode locks the row with select for update and writes the changed object back after
    // the member call, so the deletion is stored in the table and not only in the local PL/SQL
    // variable.
    String[] s = {"obj"};  // the identifier
    // get the  template plsql statements with 'deleteContent' in it (update mode)
    String bodyStmt = "obj.deleteContent;";
    String plsqlStmt = getPlSqlStmtBlockTemplate(true,bodyStmt,s[0]);
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);

    try 
     { ((OraclePreparedStatement)stmt).execute(); }
    finally {
      stmt.close();
    }
  }

  /**
   ** Exports data from the object.<br><br>
   **
   ** @param data the data passed to the export call.
   **/
  public void export(byte[] data, String attrName, String attrText,
      String attrName2) throws SQLException
  {
    // Non-update mode: the row is selected without a lock and the object is not written back
    // afterwards.
    String[] s = {"obj"};  // the identifier(s)
    // get the plsql statements in  'exportOut' 
    String bodyStmt ="obj.export(?, ?, ?, ?); "; // the body of the plsql statement
    // get the plsql statement block , with the body included in it
    String plsqlStmt = getPlSqlStmtBlockTemplate(false,bodyStmt,s[0]);
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);
    // The data and three strings fill positions 1 to 4; position 1 is also registered as a
    // VARBINARY out parameter sized by data.length, so data must be non-null.
    int bindCount=1;
    int retOffset=1;

    try
    {
      // bind in the content
      ((OraclePreparedStatement)stmt).setBytes(bindCount++,data);
      // bind in the paramers which are a part of export(val)
      ((OraclePreparedStatement)stmt).setString( bindCount++, attrName);
      ((OraclePreparedStatement)stmt).setString( bindCount++, attrText);
      ((OraclePreparedStatement)stmt).setString( bindCount, attrName2);

      // declare out parameters
      stmt.registerOutParameter(retOffset, Types.VARBINARY, 0,data.length);
      ((OraclePreparedStatement)stmt).execute();
      // The returned bytes are read but not kept; the caller's array is left as it was.
      stmt.getBytes(retOffset);
    } finally {
      stmt.close();
    }
  }

 /**
   * Flush  the source data into the storage  when locator is 
   * a LOB type. 
   * Subclass   to call this method after editing a local object.
   * @exception java.sql.SQLException
   */
  public abstract void flush() throws SQLException;

    /**
   ** Gets the BFILE object from the Media object.
   **
   ** @return The BFILE object associated with the Media object.
   **
   **/
  public BFILE getBFILE() throws SQLException
  {
    String[] s = {"obj"};  // the identifier
    // The only placeholder is the function result; the object is selected without a lock and not
    // written back.
    String bodyStmt = "? := obj.getBFILE; "; // the body of the plsql stmt clause
    // get the plsql statement block...
    // the 2nd parameter in getPlSqlStmtBlockTemplate is the function
    // call getBFILE;
    String plsqlStmt = getPlSqlStmtBlockTemplate(false,bodyStmt,s[0]);
    BFILE ret = null;
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);
    int bindCount=1;

    try
    {
      // declare return parameters
      stmt.registerOutParameter(bindCount, OracleTypes.BFILE);

      ((OraclePreparedStatement)stmt).execute(); // execute the plsql block....

      // get the data from jdbc in ret...
      ret = (BFILE)stmt.getBFILE(bindCount);

      return ret;
    } finally {
      stmt.close();
    }
  }

  /**
   * Subclasses reach the connection through this; it is null until setConnection.
   */
  protected Connection getConnection() {
    return connection;
  }

  /**
   * getContent  Returns BLOB object given the object 
   * associated with this Multimedia Object.
   * @return		the BLOB object.
   * @exception  java.sql.SQLException.
   */
  public BLOB getContent() throws SQLException
  {
    // Same non-update block as getBFILE but returning the BLOB locator, which is also stored in
    // source.localData before it is returned.
    String[] s = {"obj"};  // the identifier
    // get the  template plsql statements with 'getContent' in it 
    String bodyStmt = "? := obj.getContent; "; // the body of the plsql stmt
    // get the plsql statement block
    String plsqlStmt = getPlSqlStmtBlockTemplate(false,bodyStmt,s[0]);
    BLOB ret = null;
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);
    int bindCount=1;

    try
    {
      // declare return parameters
      stmt.registerOutParameter(bindCount, OracleTypes.BLOB);

      ((OraclePreparedStatement)stmt).execute(); // execute the plsql block....

        // get the data from jdbc in ret...
      ret = (BLOB)stmt.getBLOB(bindCount);
      // keep the data in localData..
      source.localData = ret;
      return ret;
    } finally {
      stmt.close();
    } 
  }
  /**
   * Retrieves the length of the Media Data.
   * @return	Content Length as an integer
   * @exception  java.sql.SQLException.
   */
  public abstract int getContentLength () throws SQLException;

  // Returns the member call on obj that yields the content length
  // in the generated PL/SQL.
  abstract String getContentLengthAPI ();

  /**
   ** Gets the Media Data.
   ** The size of the Media Data may be too big for the 
   ** magnitude requested by the user. That can be verified 
   ** by using the getContentLength API.
   ** @return Byte array of the Media Data, or null if there is no content
   **/  
  public byte[] getData() throws SQLException , OutOfMemoryError{   // returns &byte array
    // an identifier is not needed
    byte [] data = null;           
    // amount is the byte count the database reports for each chunk; length is the total returned
    // by the first block.
    int amount = 0;            // amount read
    int length =0;             // the length of the content
    // This first buffer is replaced by the array returned for each chunk.
    byte[] bufCh = new byte[MAX_CHUNKSIZE];  
    // One-based offset of the next chunk, as the PL/SQL read call takes it.
    int starOff=1;
    OracleCallableStatement stmt; 

    String getLengthAPI=getContentLengthAPI();

    // The first block selects the object without a lock and returns the content length through its
    // only placeholder.
    String plsqlStmt = "DECLARE  len INTEGER;  ctx RAW(4000);  obj ORDSYS."
       + mediaType + " ; "
       + "BEGIN "
       + getSQLConstructor(false,"obj")
       + " len := obj." + getLengthAPI + "; "
       + " ? := len;  "    // assign to the  var
       + " END; ";
    OracleCallableStatement gStmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);   // first retrieve the length
    try
    {
       // execute the plsql block
       gStmt.registerOutParameter(1,Types.NUMERIC);
       ((OraclePreparedStatement)gStmt).execute();
       length=gStmt.getInt(1);  
       // don't forget to close
     }finally {
        gStmt.clearParameters();
        gStmt.close();
     }

    // A zero or negative length means no content, and null is returned without running the read
    // block.
    if(length <1 ) 
    {
       data = null;   
       return data;
    }
    else
    {
     try
     { 
       // The whole content is held in memory, so a large length can raise OutOfMemoryError, which
       // is rethrown unchanged.
       data = new byte[length];       // Set length..
     }
     catch (OutOfMemoryError ex)
      {
       throw ex;
      }

     // set up plsql which reads the content chunk by chunk
     String srcstr = getSourceStr(); 
     // The second block reads one chunk per call: it works out the bytes left from the offset and
     // the length fixed into the text, caps them at MAX_CHUNKSIZE, reads into the second
     // placeholder and reports the count in the third. E.g. with length 70000 the offsets are 1,
     // 32301 and 64601, reading 32300, 32300 and 5400 bytes.
     String plsqlStmt1 = "DECLARE  len INTEGER;  start_offset INTEGER;  ctx RAW(4000);  length_unread INTEGER;  obj ORDSYS."
     + mediaType 
     + " ; "
     + " BEGIN "
     + getSQLConstructor(false,"obj")
     + " start_offset := ?; "
     + " length_unread := "
     + length+ " - start_offset + 1; "
     + " if length_unread <  " + MAX_CHUNKSIZE + " THEN "  //eg
     + " len := length_unread; "
     + " ELSE  "
     + " len := " + MAX_CHUNKSIZE + " ; "
     + " END IF; "
     + " obj."+srcstr+".read(ctx,start_offset,len,?);  " 
     + " ? := len;  "    // assign to the  var
     + " END; ";  

     stmt =(OracleCallableStatement) connection.prepareCall(plsqlStmt1);
    
     try
     { 
        do
        {
           ((OraclePreparedStatement)stmt).setInt(1,starOff); 

           // Out parameters are registered again on each pass together with the new offset.
           stmt.registerOutParameter(2,Types.VARBINARY); 

           stmt.registerOutParameter(3,Types.NUMERIC); 

           ((OraclePreparedStatement)stmt).execute();

           amount=stmt.getInt(3);// number of bytes read.
           bufCh=stmt.getBytes(2);

           for (int i = 0; i < amount; i++)
           {
             // Offsets are one-based, so byte i of the chunk lands at index starOff+i-1; the chunk
             // at offset 32301 fills indices 32300 onward.
             data[starOff+i-1] = bufCh[i];      // Buffer copy...         
           }
           // Reading ends when the last byte read lands exactly on length; in the example above
           // 64601+5400-1 equals 70000.
           if (starOff+amount-1 != length)    // Not done reading yet
           {
              starOff=starOff+amount;
           } 
           else
           {
             return data; 
           }
     
         }while(true); 
        
    } finally {
      // Runs on both return and exception, releasing the read statement.
      stmt.clearParameters();
      stmt.close();
    }
   }
  }
    
  /**
   ** Gets the Media Data of the Media object.
   **
   ** @param tableName The name of the table where the Media object 
   **      is located.
   ** @param colName   The name of the column where the Media object 
   **      is stored.
   ** @param rowSel    The row selection string used to identify the 
   **      Media object to be operated on.
   ** @return the byte array of the binary data of the Media object or 
   **     a null if there is no content.
   **/
  public byte[] getData(String tableName, 
      String colName, String rowSel) throws SQLException, OutOfMemoryError
  {
    // Rewrites the shared bindParams first, so this and later calls on the object target the given
    // row.
    setBindParams(tableName,colName,rowSel);
    return getData();
  }
  
  
  
  /**
   ** Gets the Media Data in a File.
   **
   ** @param pathNameStr	  the path and the name of the file in 
   **       which the Media is to be copied
   **/
   public void getDataInFile(String pathNameStr) throws SQLException,                
	  java.io.IOException    
  {   
    // Uses the same length query and chunked read block as getData, but writes each chunk straight
    // to the file instead of holding the content in memory.
    int amount = 0;            // amount read
    int length =0;             // the length of the content
    byte[] bufCh2 = null;  
    OracleCallableStatement stmt; 
    int pstarOff =1;

    String getLengthAPI=getContentLengthAPI();
    String srcstr = getSourceStr(); 


    String plsqlStmt = 
         "DECLARE  len INTEGER;  ctx RAW(4000);  obj ORDSYS."
       + mediaType + " ; "
       + "BEGIN "
       + getSQLConstructor(false,"obj")
       +  " len := obj." + getLengthAPI + "; "
       + " ? := len;  "    // assign to the  var
       + " END; ";    

    OracleCallableStatement gStmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);

    try
    {
     gStmt.registerOutParameter(1,Types.NUMERIC);
     ((OraclePreparedStatement)gStmt).execute();
     length=gStmt.getInt(1); 
    }finally {
     gStmt.clearParameters(); 
     gStmt.close();
    }
    
    
   // With no content the file is still created, or truncated if it exists, and left empty.
   if(length <1 ) 
   {  
      // no content: create an empty file
      try
         {
   	    File  aFile = new File(pathNameStr);   // path name
	    FileOutputStream fs = new FileOutputStream(aFile);
	    fs.close();
	    return;
         }catch (IOException e)
         { 
	      throw e;
	   } 
   }
   else
    {

      String plsqlStmt1 = "DECLARE  len INTEGER;  start_offset INTEGER;  length_unread INTEGER;  ctx RAW(4000);  obj ORDSYS."
       + mediaType
       + " ; "
       + " BEGIN "
       + getSQLConstructor(false,"obj")  
       + " start_offset := ?; "       
       + " length_unread := "
       + length+ " - start_offset + 1; "       
       + " if length_unread <  " + MAX_CHUNKSIZE + "  THEN "
       + " len := length_unread; "
       + " ELSE  "
       + " len := " + MAX_CHUNKSIZE + " ; "
       + " END IF; "
       + " obj."+srcstr+".read(ctx,start_offset,len,?);  " 
       + " ? := len;  "    // assign to the  var
       + " END; ";  

     stmt =(OracleCallableStatement) connection.prepareCall(plsqlStmt1);
     try
     {

       File aFile = new File(pathNameStr);   // path name
       // Opening the stream creates or truncates the file before the first chunk is read.
       FileOutputStream fs = new FileOutputStream(aFile);   // get a file out put stream object
       try
       {

         do
         {
           ((OraclePreparedStatement)stmt).setInt(1,pstarOff);   //offset
           stmt.registerOutParameter(2,Types.VARBINARY);        // data
           stmt.registerOutParameter(3,Types.NUMERIC);          //amt read
           ((OraclePreparedStatement)stmt).execute(); 
           amount=stmt.getInt(3);
           bufCh2=stmt.getBytes(2);  
           // Only the first amount bytes of the returned array are written.
           fs.write(bufCh2,0, amount);   // copy data into the file
           // Same end test as getData: stop once the last written byte is at position length.
           if (pstarOff+amount-1 != length)  // Not done reading yet
           {
              pstarOff=pstarOff+amount;
           } 
           else
           {
           return; 
           }           
         }while(true); 
       }
       finally { 
         // Closes the statement and the file stream on both return and error.
         stmt.clearParameters();
         stmt.close(); 
         fs.close(); 
       } 
      } catch (IOException e)
        { 
           throw e;
        }  
     }
   
  }  

  /**
   ** Gets the Media Data of the Media object as an input stream.
   ** The size of the Media Data may be too big for the 
   ** magnitude requested by the user. That can be verified 
   ** by using the getContentLength API.
   ** 
   ** @return the input stream to the binary data of the Media object 
   **      or a null if there is no content.
   **/
  public InputStream getDataInStream() throws SQLException   
  { 
    // Unlike getData, no length query is made: the content BLOB is fetched and its binary stream
    // returned, or null when the BLOB out value is null.
    InputStream ret = null;
    // get the  template plsql statements with 'getContent' in it 
    String bodyStmt = "? := obj.getContent; "; // the body of the plsql stmt
    // get the plsql statement block
    String plsqlStmt = getPlSqlStmtBlockTemplate(false,bodyStmt,"obj");
    BLOB bRet = null;
    OracleCallableStatement stmt = (OracleCallableStatement)
      connection.prepareCall(plsqlStmt);

    int bindCount=1;

    try
    {   
      // declare return parameters
      stmt.registerOutParameter(bindCount, OracleTypes.BLOB);

      ((OraclePreparedStatement)stmt).execute(); // execute the plsql block....

      // get the data from jdbc in ret...
      bRet = (BLOB)stmt.getBLOB(bindCount);
    }  finally
    {
      // The statement is closed before the stream is opened; the stream is taken from the BLOB
      // locator, not from the statement.
      stmt.close();
    }
    if (bRet != null)
      ret = bRet.getBinaryStream();
    return ret;
  }  


  /**
   ** Gets the Format of the Media object.
   ** 
   ** @return The format of the Media object.
   **/
  public String getFormat()      
  {
    return format;
  }
    
  
 /**
   * return a plsql statement block, in the text format clause
   */
 String getPlSqlStmtBlockTemplate(boolean read,String bodyStmt,String barType)
 {
   // When read is true the row is selected for update and the block ends with getUpdateStr,
   // writing obj back after bodyStmt; when false it only selects. barType names the PL/SQL
   // variable and has to match the declared 'obj', which every caller passes.
   String sameText2="" ; 
   if (read)
   {
     sameText2= getUpdateStr(barType);
   }
   String plsqlStmt;       
   // prepare the plsql text
   plsqlStmt =  " DECLARE  ctx RAW(4000);  obj ORDSYS."
       + mediaType + "; "+
       " BEGIN "+ 
              getSQLConstructor(read,barType)+ 
        bodyStmt
        + sameText2+
      " END ; ";  

   return plsqlStmt;
 } 

 String getSQLConstructor(boolean read, String barType) 
 {
   // With read true this also marks the source as locked and appends 'for update', so the row
   // stays locked until the transaction ends; e.g. table T, column C and condition 'id=1' give
   // 'select C into obj from T where id=1 for update; '.
   String sameText = "" ; 
   String lock =" ; ";
   if (read){
     setLock(true);
     lock = " for update; ";
   }
  // get the sql/plsql text for the constructor...
   sameText = "select "+
      bindParams.getColumnName() +" into "+ barType +
                     " from "+
      bindParams.getTableName() +
                     " where "+
      bindParams.getDataCondition()+ 
                     lock;                                                                        
  return  sameText;
 }


  /**
   * Reads results from the positions declareSQLResults registered, source values first, then
   * overwrites mimeType and format; returns the next index.
   */
  int getSQLResults(int offset,OracleCallableStatement stmt) 
      throws SQLException
  {
    int rOffset = 0;
    rOffset=source.getSQLResults(offset,stmt);

    // get the mime-type
    mimeType= stmt.getString(rOffset++); 
    // get the format
    format= stmt.getString(rOffset++);
    return rOffset; 
  }


     /**
   ** Gets the external URL indicating the location of the Multimedia
   ** object.
   ** @return 	String indicating the URL of the source
   */
  public String    getSource()       // get the data source
  {

    if (source != null)
      return source.getSourceType()+"://"+
             source.getSourceLocation()+"/"+source.getSourceName();
    else
      return null;
  } 

  /**
   ** Gets the external source part of the URL indicating the location of the Multimedia
   ** object.
   ** @return 	String of source URL
   */
  public String    getSourceLocation()       // get the data source
  {

    if (source != null)
      return source.getSourceLocation();
    else
      return null;
  } 

  /**
   ** Gets the external source name part of the URL indicating the location of the Multimedia
   ** object.
   ** @return 	String of source name
   */
  public String    getSourceName()       // get the data source
  {

    if (source != null)
      return source.getSourceName();
    else
      return null;
  } 


 /** 
  **Returns the hidden Source object in this OrdMultiMedia object
  */
  OrdSource getSourceObject()
  {
    // Hands out the shared source itself, so changes made through it show in this object.
    return source;
  }


  /**
   ** Gets the external source type part of the URL indicating the 
   ** location of the Multimedia object.
   ** @return 	String of URL source type
   */
  public String    getSourceType()       // get the data source
  {

    if (source != null)
      return source.getSourceType();
    else
      return null;
  } 

  String  getUpdateStr(String mediaId) 
  {
    // Writes the PL/SQL variable named by mediaId back into the bound column of the selected row;
    // used as the tail of update-mode blocks.
    String sqlStmt="UPDATE "+  bindParams.getTableName()
      + " SET " 
      +bindParams.getColumnName()
      + " ="+mediaId 
      + " where " 
      +bindParams.getDataCondition()   
      + " ;"; 

    return sqlStmt; 
  }  

  /**
   ** Gets the last updated time of the Multimedia data. 
   ** @return		Timestamp of the last time the data was updated.
   */             
   
  public Timestamp getUpdateTime()   // get the  date time stamp
  {
    if (source != null)
      return source.getUpdateTime();
    else
      return null;
  } 

  /**
   * import  the data into the object.
   * @param data  the data being imported.
   * @exception java.sql.SQLException
   */
  public void importData(byte[] data) throws SQLException{
    // Update mode, so the imported content is written back to the row. Position 1 is bound with
    // data and also registered as a VARBINARY out parameter of at most data.length bytes, so data
    // must be non-null; the returned bytes are read and discarded.
    String[] s = {"obj"};  // the identifier(s)
    // get the  template plsql statements with 'import' in it 
    String bodyStmt ="obj.import(?); "; // the body of the plsql statement
    // get the plsql statement
    String plsqlStmt = getPlSqlStmtBlockTemplate(true,bodyStmt,s[0]);
    
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);
    int bindCount=1;

    try
    {
      // bind in the data as raw first
      ((OraclePreparedStatement)stmt).setBytes(bindCount,data);
      // declare out parameters
      stmt.registerOutParameter(bindCount, Types.VARBINARY, 0,data.length);
      // execute the plsql block..
      ((OraclePreparedStatement)stmt).execute();
      // retrieve the imported data
      stmt.getBytes(bindCount);
    }finally {

      // don't forget to close the statement!!!
      stmt.close();
    }
  }

/**
   * Copies data from  source into the object's data.
   * Overwrites the  original data.
   * @param data byte array passed to the importFrom call
   * @exception java.sql.SQLException
   */
  public void importFrom(byte[] data,String attrName,String attrText,
      String attrName2) throws SQLException
  {
    // Same binding pattern as export but in update mode: data and the three strings fill positions
    // 1 to 4, position 1 doubles as the out parameter, and the changed object is written back to
    // the row.
    String[] s = {"obj"};  // the identifier(s)
    // get the  template plsql statements with 'importFrom' in it 
    String bodyStmt ="obj.importFrom(?, ?, ?, ?); "; // the body of the plsql statement
    // get the plsql statement
    String plsqlStmt = getPlSqlStmtBlockTemplate(true,bodyStmt,s[0]);
    
    OracleCallableStatement stmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);
    int bindCount=1;
    int retOffset=1;

    try
    {
      // bind in the data as raw first
      ((OraclePreparedStatement)stmt).setBytes(bindCount++,data);
      // bind in the import parameters 
      ((OraclePreparedStatement)stmt).setString( bindCount++, attrName);
      ((OraclePreparedStatement)stmt).setString( bindCount++, attrText);
      ((OraclePreparedStatement)stmt).setString( bindCount, attrName2);
      // declare out parameters
      stmt.registerOutParameter(retOffset, Types.VARBINARY, 0,data.length);
      // execute the plsql block..
      ((OraclePreparedStatement)stmt).execute();
      // retrieve the imported data
      stmt.getBytes(retOffset);
    }finally {

      // don't forget to close the statement!!!
      stmt.close();
    }
 
  }


 /**
  ** Returns a boolean value indicating whether the Media data is local
  **
  ** @return a boolean value indicating local storage
  */
  public boolean isLocal()
  {
    if (source != null)
      return source.isLocal();
    else
      return false;
  }

  boolean isLocked()
  {
    if (source != null)
      return source.isLocked();
    else
      return false;
  }

  
  
   /**
   * Loads the data from a file into the OrdMultiMedia 
   * object. Overwrites the 
   * original data.
   * @param scrName  the name of the file.
   * @exception java.sql.SQLException
   */

  public boolean loadData(String scrName )     // load data into a media
         throws  SQLException,   java.io.IOException,SecurityException       
  {
    File aFile;                     //  File Object.
    byte [] bufCh;  // holds  byte char 

    bufCh = new byte[MAX_CHUNKSIZE];  // create a temp buffer to store data
    // Get media type and source accessor 
    String srcstr = getSourceStr();
    // The first block runs the subclass text from getUpdStr, locks the row, calls setLocal on the
    // source attribute and writes obj back, all before the file is examined, so the row is changed
    // even when the file is then found missing.
    String gLength = getUpdStr();     

    // construct  a plsql body template 
    String plsqlStmt = "DECLARE  obj ORDSYS."
       + mediaType + "; "+
       " BEGIN "+
       gLength  
       + getSQLConstructor(true,"obj")
       + "obj."
       + srcstr+
       ".setLocal ; "
       + " UPDATE "+
       bindParams.getTableName()+
       " SET " +
       bindParams.getColumnName()+
       "=obj WHERE " +
       bindParams.getDataCondition()+
       " ; "+
       "END; " ;
       
     OracleCallableStatement gStmt = (OracleCallableStatement)
        connection.prepareCall(plsqlStmt);

    try
    {
     ((OraclePreparedStatement)gStmt).execute(); 
    } finally {
      gStmt.close(); 
      }
  try
  {      
    aFile = new File(scrName);   // Open the file
    // A missing file raises FileNotFoundException with no message.
    if (!aFile.exists()) 
       throw new java.io.FileNotFoundException(); 
    else
    { 
     int fSize; 
     // A file longer than Integer.MAX_VALUE bytes does not fit this int cast.
     fSize = (int)aFile.length();
     // An empty file returns true after the local marking, with no write block run.
     if (fSize == 0) return true ; 
   
       return loadDataInChunks(scrName,fSize);
    }
   }
   
   catch (SecurityException se)
     {
           throw se;                  // Security exception 
      }
   catch (IOException io)  
   {
     throw io;
   }
  }


  /**
   * Loads the data from a file into the OrdMultiMedia 
   * object, after setting the table, column and row selection. Overwrites the 
   * original data.
   * @param scrName  the name of the file.
   * @param tablename the table where the Media object is located
   * @param colName the column where the Media object is stored
   * @param rowSel the row selection string
   * @exception java.sql.SQLException
   */

  public boolean loadData(String scrName, String tablename,
       String colName, String rowSel)     // load data into a media
         throws  SQLException,   java.io.FileNotFoundException,java.io.IOException
  {
     // Sets the row target first so both the marking block and the chunk writes use it.
     setBindParams(tablename,colName,rowSel);
     return loadData(scrName);
  }

   /**
   * load the data into the OrdMultimedia class
   * always follow a loadData( ) from the 'loadDataInChunks  prepares
   * the plsql statement to write the data in chunks.
   * For e.g.  if a 2MB  object is loaded, the plsql stmt writes MAX_CHUNKSIZE bytes at a time.
   *  @param scrName name of the file loaded
   *  @param fSize  size of the file loaded.
   */
   boolean loadDataInChunks(String scrName, int fSize)
           throws SQLException ,  java.io.IOException 
   {             
      // Meant to run after loadData's marking block; it writes the file into the source attribute
      // through obj.<source>.write(ctx, offset, count, data) in update mode, so each call selects
      // the row for update and writes obj back.
      FileInputStream fis;    //  File IO classes
      File aFile;
      int  startOff=1, bytes_to_read;// bytes in this round
      byte [] bufCh=null;  
      int  totalBytesRead=0;

      // create a temp buffer to store data
      bufCh = new byte[MAX_CHUNKSIZE];  
      String srcstr = getSourceStr();// 
      
      try 
      { 
       // sets up the plsql statement
       String  plsqlStmtBodyTemplate = "obj."+srcstr+".write(ctx,?,?,?); ";
       String  plsqlStmt = getPlSqlStmtBlockTemplate(true,
                  plsqlStmtBodyTemplate,"obj");

       OracleCallableStatement stmt 
             = (OracleCallableStatement)connection.prepareCall(plsqlStmt);

       aFile = new File(scrName);   // Open the file
       fis   = new FileInputStream(aFile);     // and a File Input Stream 
       totalBytesRead= fSize;
       startOff=1;
       // Each chunk is capped at MAX_CHUNKSIZE; e.g. fSize 70000 gives chunks of 32300, 32300 and
       // 5400 at offsets 1, 32301 and 64601.
       bytes_to_read=(totalBytesRead > MAX_CHUNKSIZE)?MAX_CHUNKSIZE:totalBytesRead;

       fis.read(bufCh,0,bytes_to_read);

       try
        { 
          do
          {
              ((OraclePreparedStatement)stmt).setInt(1,startOff); // set start_off
              ((OraclePreparedStatement)stmt).setInt(2,bytes_to_read);     // set bytes to write
              ((OraclePreparedStatement)stmt).setBytes(3,bufCh);// then  do the data

              ((OraclePreparedStatement)stmt).execute(); 

             // totalBytesRead counts the bytes still to send; once it reaches zero after the last
             // chunk the method returns true.
             totalBytesRead=totalBytesRead-bytes_to_read;
             startOff=startOff+bytes_to_read;

             bytes_to_read=(totalBytesRead > MAX_CHUNKSIZE)?MAX_CHUNKSIZE:totalBytesRead; 
             if(totalBytesRead==0)
                  return true;              
             // The next chunk goes into the start of the same buffer; the whole buffer is bound
             // each pass, with bytes_to_read passed separately in position 2.
             fis.read(bufCh,0,bytes_to_read);
          }while(true); 
         }  
         finally {
           // Releases the statement and the file stream on both return and error.
           stmt.clearParameters();
           stmt.close(); 
           fis.close();
         }
      } 
     catch (IOException io)
      {
          throw io;
      }
   }
  
  
  /**
   * Refresh the contents of the object into the local java object.
   *  @param  includeData includes data in the operation.
   * @exception java.sql.SQLException
   */
  public abstract void refresh(boolean includeData) throws SQLException;
 
  /**
   ** Sets the bindParams object in the source object with the
   ** parameters passed.
   */
  public void setBindParams(String tableName, 
        String rowName, String rowSel)    // 
  {
    // rowName is stored as the column name. The same bindParams instance is then given to the
    // source, so both build statements for one table, column and condition.
    if (bindParams != null)
    {
      bindParams.setTableName(tableName);    
      bindParams.setColumnName(rowName);
      bindParams.setDataCondition(rowSel); 
    } 
    if (source != null)
      source.setBindParams(bindParams);
  }  

  /**
   * Also sets the source's connection field so source-side statements use the same connection.
   */
  protected void setConnection(Connection conn) {
      connection = conn;
      if (source != null)
        source.connection = conn;
   }

 
  /**
   ** Sets format of the Media object.
   **
   **/
  public void setFormat(String format) {
    this.format = format;
  }

  
  public void setLocal()
  {
    if (source != null)
      source.setLocal();  // call the method for the source object 
  }

  /**
   * Only changes the flag held by the source; getSQLConstructor calls this with true whenever it
   * builds update-mode text.
   */
  void setLock(boolean lock)
  {
    if (source != null) 
      source.setLock(lock);  // call the method for the source object
    
  }

  /**
   ** Gets mimeType of the Media object.
   **/
  public String getMimeType() {
    return mimeType;
  }

  /**
   ** Sets mimeType of the Media object.
   *
   **/
  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  /**
   * Builds assignment text that mirrors bindInSQLParams: the source's assignments, then
   * '<id>.mimeType:=? ;' and the format assignment, so the placeholders take values in the bound
   * order.
   */
  String setSQLParams(String skid)
 {
   String skFormat = skid+getFormatStr()+":=? ;"; 
   String  sameSkReturn = "" ; 
   
   sameSkReturn=source.setSQLParams(skid+".source");

   return  sameSkReturn+skid+".mimeType:=? ;"+skFormat;
 }

/**
   ** Set the source type , source location, and source name of the 
   ** MultiMedia object.
   ** @param strSrcType	String indicating the Source Type
   ** @param strSrcLocation String indicating the Source Location
   ** @param strSrcName     String indicating the Source Name
   */
  
  public void setSource(String strSrcType, String strSrcLocation,
                          String strSrcName) 
  {
    // Sets the three parts one by one; does nothing when there is no source.
    if (source != null)  
    {
      source.setSourceType(strSrcType);
      source.setSourceLocation(strSrcLocation);
      source.setSourceName(strSrcName);
    }
  }

 /**
  * Hands all three values to the source in a single call.
  */
 public void setSourceInformation(String srcType, String srcLocation, String srcName) 
  {
    if (source != null)  
       source.setSourceInformation(srcType,srcLocation,srcName);
  }

  /**
   ** Sets the update time of the MultiMedia object. 
   ** @see #getUpdateTime
   */
  public void setUpdateTime() throws SQLException  // set Update time  
  {
    // Delegates to the source, from which any SQLException comes.
    if (source != null)
      source.setUpdateTime(); // update time.
  } 

}
