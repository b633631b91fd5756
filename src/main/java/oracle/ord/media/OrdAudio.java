package oracle.ord.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Java counterpart of ORDSYS.ORDAudio. The fields are a local copy: plain getters and setters
 * touch only the copy, refresh reads it from the database and flush writes it back. Several
 * methods that take media bytes also store the database's answer in the matching field.
 */
public class OrdAudio extends OrdMultiMedia{
  /**
   * This corresponds to the attribute 'encoding' of the type
   * ORDSYS.ORDAudio.
   */
 String encoding;
 /**
   * This corresponds to the attribute 'numberOfChannels' of the type
   * ORDSYS.ORDAudio.
   */
 int numberOfChannels;

 /**
   * This corresponds to the attribute 'samplingRate' of the type
   * ORDSYS.ORDAudio.
   */
 int samplingRate;

 /**
   * This corresponds to the attribute 'sampleSize' of the type
   * ORDSYS.ORDAudio.
   */
 int sampleSize;

 /**
   * This corresponds to the attribute 'compressionType' of the type
   * ORDSYS.ORDAudio.
   */
 String compressionType;

 /**
   * This corresponds to the attribute 'audioDuration' of the type
   * ORDSYS.ORDAudio.
   */
 int audioDuration;

 /**
   * This corresponds to the attribute 'description' of the type
   * ORDSYS.ORDAudio.
   */
 String description;

 /**
   * This corresponds to the attribute 'comments' of the type
   * ORDSYS.ORDAudio.
   */
 CLOB comments;
/**
  * Constructs new OrdAudio object. This is the default
  * constructor and should be used when creating transient
  * objects of this class.
  */
public OrdAudio() {
}
/**
 * Constructs a new OrdAudio object - a connection
 * is passed.
 * @param con a Connection
 */
public OrdAudio(Connection con){
 // The source gets the same connection, so its calls run in the same session as this object's.
 this.connection = con;
 this.source.setConnection(con);
}
/**
 * This method appends the value of comments to the comments object
 * in the database.
 *
 * @param offset the offset passed to the append operation
 * @param comments a string containing the comments
 *
 */
public void appendToComments(int offset, String comments)
                                     throws java.sql.SQLException {
  // Acts on the stored comments at once; the comments field of this object is not changed.
  String stmt = getPlSqlStmtBlockTemplate(true,
                                          "obj.appendToComments(?, ?);",
                                           "obj");
  int index = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
  try {
    cStmt.setInt(index, offset);
    cStmt.setString(index+1, comments);

    cStmt.execute();
  } finally {
    cStmt.close(); 
  }
}
/**
 * Binds the audio attributes after the ones bound by the superclass.
 */
int bindInSQLParams(int index,
                    OracleCallableStatement stmt) throws java.sql.SQLException{
  // The audio attributes are bound right after the superclass's, in the order encoding,
  // numberOfChannels, samplingRate, sampleSize, compressionType, audioDuration, description,
  // comments. This order must match the placeholders written by setSQLParams. Moving a line here
  // without moving it there assigns values to the wrong attributes.
  index = super.bindInSQLParams(index, stmt);

  stmt.setString(index++, this.encoding);
  stmt.setInt(index++, this.numberOfChannels);
  stmt.setInt(index++, this.samplingRate);
  stmt.setInt(index++, this.sampleSize);
  stmt.setString(index++, this.compressionType);
  stmt.setInt(index++, this.audioDuration);
  stmt.setString(index++,this.description);
  stmt.setCLOB(index++,this.comments);

  // Returns the next free bind position. For example, if the superclass leaves the index at 5, the
  // audio attributes take positions 5 to 12 and 13 is returned.
  return index;
}
/**
 * This method checks if the metadata properties in the object
 * match the actual properties of the media data.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param media the actual media bytes
 * @return TRUE if all the metadata properties match the content
 *         and FALSE otherwise.
 */
public boolean checkProperties(byte[] media) throws java.sql.SQLException {
  int               resultIndex = 1;
  StringBuffer      sb = new StringBuffer(" DECLARE ");

  sb.append(" obj ");
  sb.append("ORDSYS.OrdAudio");
  sb.append("; ");
  sb.append(" res INTEGER; ");
  sb.append(" BEGIN ");

  sb.append(getSQLConstructor(false,"obj"));

  // The PL/SQL BOOLEAN is turned into 1 or 0 so that it can come back as a NUMERIC.
  sb.append(" res := 0; ");
  sb.append(" if( obj.checkProperties(?) = TRUE) then ");
  sb.append("   res := 1; ");
  sb.append(" end if; ");
  sb.append(" ? := res; ");
  sb.append("END; ");

  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(sb.toString());

  // outParam
  try {
    int index = resultIndex;
    cStmt.registerOutParameter(index+1, Types.NUMERIC);

    // IN Param
    index = resultIndex;
    cStmt.setBytes(index, media);

    // OUT Param
    index = resultIndex;
    cStmt.registerOutParameter(index, Types.VARBINARY);

    cStmt.execute();

    byte[] out_media = cStmt.getBytes(index);

    // getBoolean reads the numeric result, 1 as true and 0 as false.
    boolean out_res = cStmt.getBoolean(index+1);
    return out_res;
  }finally {
          cStmt.close();
  }
}
/**
 * This method closes the media source associated with the media object.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   source the current content in ctx
 * @return   the result of the database call
 */
public int closeSource(byte[] source) throws java.sql.SQLException {
   int               resultIndex = 1;
   String            stmtString;

   stmtString = getPlSqlStmtBlockTemplate(true,
                                          "? := obj.closeSource(?); ",
                                          "obj");

   OracleCallableStatement cStmt =
              (OracleCallableStatement)connection.prepareCall(stmtString);

  // outParam
  try {
   int index = resultIndex;
   cStmt.registerOutParameter(index, Types.NUMERIC);

   // IN Param
   index = resultIndex;
   cStmt.setBytes(index + 1, source);

   // OUT Param
   index = resultIndex;

   cStmt.registerOutParameter(index+1, Types.VARBINARY);

   cStmt.execute();

   int out_res = cStmt.getInt(index);

   byte[] out_source = cStmt.getBytes(index+1);
   return out_res;

  } finally {
    cStmt.close(); 
  }
}
/**
 * This method compares the contents of another <CODE>CLOB</CODE>, set by the
 * calling program, with the specified contents of comments.
 *
 * @param       lob the <CODE>oracle.sql.CLOB</CODE> to be compared with the comments
 * @param       offset    the starting offset in comments to begin the comparison
 * @param       amount   the amount to compare
 * @param       lobOffset    the offset into <CODE>lob</CODE> to begin the comparison

 * @returns     the comparison result returned by the database
 *
 */
public int compareComments(CLOB lob, int offset, int amount,   int lobOffset)
             throws java.sql.SQLException {
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(false,
                                   "? := obj.compareComments(?,?,?,?);",
                                   "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    // Position 1 receives the result, so the arguments start at 2.
    cStmt.setCLOB(index+1, lob);
    cStmt.setInt(index+2, offset);
    cStmt.setInt(index+3, amount);
    cStmt.setInt(index+4, lobOffset);

    cStmt.registerOutParameter(index, Types.NUMERIC);
    cStmt.execute();
    return cStmt.getInt(index);
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method copies comments into a <CODE>CLOB</CODE>.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param       lob the <CODE>oracle.sql.CLOB</CODE> where the contents of comments will be copied.
 * @param       offset    the starting offset in comments to begin the copy
 * @param       amount   the amount to copy
 * @param       lobOffset    the offset in <CODE>lob</CODE> to cause the data to be copied
 * @returns     the <CODE>CLOB</CODE> returned by the database
 *
 */
public CLOB copyCommentsOut(CLOB lob, int offset, int amount, int lobOffset)
                                          throws SQLException
{
  String            stmt;
  int               resultIndex = 1;
  CLOB              out_lob = null;

  stmt = getPlSqlStmtBlockTemplate(true,
                                  "obj.copyCommentsOut(?,?,?,?);",
                                  "obj");

  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    int index = resultIndex;
    // Position 1 is both the CLOB passed in and the CLOB returned, an IN OUT bind.
    cStmt.registerOutParameter(resultIndex, Types.CLOB);
    cStmt.setCLOB(index, lob);
    cStmt.setInt(index+1, offset);
    cStmt.setInt(index+2, amount);
    cStmt.setInt(index+3, lobOffset);
    cStmt.execute();
    return  cStmt.getCLOB(index);
  } finally {
           cStmt.close();
  }
}
/**
 * Registers the out parameters for the audio attributes after the
 * ones registered by the superclass.
 */
int declareSQLResults(int index,
                       OracleCallableStatement stmt) throws SQLException{
  // Registers the eight audio outputs after the superclass's. Their SQL types follow the same
  // order as the assignments from defineSQLResults and the reads in getSQLResults. A type here
  // that does not suit the getter used there fails when the result is read.
  index = super.declareSQLResults(index, stmt);

  stmt.registerOutParameter(index++, Types.VARCHAR);
  stmt.registerOutParameter(index++, Types.NUMERIC);
  stmt.registerOutParameter(index++, Types.NUMERIC);
  stmt.registerOutParameter(index++, Types.NUMERIC);
  stmt.registerOutParameter(index++, Types.VARCHAR);
  stmt.registerOutParameter(index++, Types.NUMERIC);
  stmt.registerOutParameter(index++, Types.VARCHAR);
  stmt.registerOutParameter(index++, Types.CLOB);

  return index;
}
/**
 * Builds the PL/SQL assignments that read the audio attributes of the object.
 */
String defineSQLResults(String objName){

  // Each "? :=" copies one attribute into an output bind, so the placeholder positions follow this
  // append order. It must stay aligned with declareSQLResults and getSQLResults.
  StringBuffer stmt = new StringBuffer(super.defineSQLResults(objName));
  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".encoding; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".numberOfChannels; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".samplingRate; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".sampleSize; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".compressionType; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".audioDuration; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".description; ");

  stmt.append("  ? := ");
  stmt.append(objName);
  stmt.append(".comments; ");
  return stmt.toString();
}
/**
 * This method deletes the contents of comments.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 */
public void deleteComments() throws java.sql.SQLException {
   String stmt = getPlSqlStmtBlockTemplate(true,
                                           " obj.deleteComments;",
                                            "obj");
   int index = 1;
   OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmt);
   try {
     cStmt.execute();
   } finally {
     cStmt.close(); 
   }
}
/**
 * This method erases all or part of comments at the specified offset.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   offset	The offset in comments from which to erase the data
 * @param   length	The amount to be erased
 *
 * @returns the value of the first parameter after the call
 *
 */
public int eraseFromComments(int offset, int length) throws java.sql.SQLException {

   String       stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(true,
                                    "obj.eraseFromComments(?,?);",
                                    "obj");

   // Out arguments
   int index = resultIndex;
   OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setInt(index, offset);
     cStmt.setInt(index+1, length);

     // Position 1 is bound as offset and also registered as output. The value returned is whatever
     // the database leaves in that IN OUT argument.
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.execute();

     return cStmt.getInt(index);
   } finally {
     cStmt.close(); 
  }
}
/**
 * This method writes the attributes of the object to the database and
 * sets the update time.
 *
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 */
public void flush() throws java.sql.SQLException{
  String     stmt;
  // setSQLParams writes every attribute back, comments included. The block then stamps the update
  // time with the database clock (SYSDATE), not the client's.
  stmt = getPlSqlStmtBlockTemplate(true,
                         new StringBuffer(setSQLParams("obj")).append(" obj.setUpdateTime(SYSDATE); ").toString(),
                         "obj");
  int index = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
  // The binds fill the placeholders produced by setSQLParams, so they must follow the same
  // attribute order.
  bindInSQLParams(index, cStmt);
  try {
    cStmt.execute();
  } finally {
    cStmt.close(); 
  }

}
/**
 * This method returns the metadata properties.  The function
 * does not update the object with the current metadata values.  The user must
 * specify the actual media data as input as well.
 *
 * @param media the actual media bytes associated with the object.
 * @return The method returns a temporary CLOB containing the attributes.
 *
 */
public oracle.sql.CLOB getAllAttributes(byte[] media) throws java.sql.SQLException{

  CLOB              tempLob = null;

  // The attributes are written into a temporary CLOB created inside the block with CALL duration
  // and handed back through the second bind.
  String            stmt =
                       new StringBuffer(" DECLARE ")
                               .append(" tempLob Clob; ")
                               .append(" obj ORDSYS.")
                               .append(mediaType)
                               .append("; ")
                               .append(" BEGIN ")
                               .append(getSQLConstructor(false,"obj"))
                               .append("DBMS_LOB.CREATETEMPORARY(tempLob, FALSE, DBMS_LOB.CALL); ")
                               .append("obj.getAllAttributes(?,tempLob); ")
                               .append(" ? := tempLob; ")
                               .append(" END ; ")
                               .toString();
  int resultIndex = 1;
    
  OracleCallableStatement callableStmt=
        (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    int index = resultIndex;
    callableStmt.setBytes(index, media);

    index = resultIndex;
    callableStmt.registerOutParameter(index, Types.VARBINARY);

    callableStmt.registerOutParameter(index+1, Types.CLOB);
    callableStmt.execute();

    // OUT Param
    index = resultIndex;
    byte[] out_media = callableStmt.getBytes(index);

    tempLob = callableStmt.getCLOB(index+1);
    return tempLob;
  } finally {
    callableStmt.close(); 
  }
}
/**
 * This method returns the metadata properties.  The function
 * does not update the object with the current metadata values.  The user must
 * specify the actual media data as input as well.
 *
 * @param media the actual media bytes associated with the object.
 * @return The method returns a String containing the attributes.
 *
 */
public String getAllAttributesAsString(byte[] media) throws java.sql.SQLException
{
  String            stmt;

  // DBMS_LOB.SUBSTR returns the whole temporary CLOB as one VARCHAR2, so the result is bounded by
  // the VARCHAR2 size limit.
  stmt =new StringBuffer(" DECLARE ")
                         .append(" obj ORDSYS.")
                         .append(mediaType)
                         .append("; ")
                         .append(" tempLob   CLOB; ")
                         .append(" BEGIN ")
                         .append(getSQLConstructor(false,"obj"))
                         .append(" DBMS_LOB.CREATETEMPORARY(tempLob, FALSE, DBMS_LOB.CALL); ")
                         .append(" obj.getAllAttributes(?,tempLob); ")
                         .append(" ? := DBMS_LOB.substr(tempLob, DBMS_LOB.getLength(tempLob) , 1); ")
                         .append(" END ; ")
                         .toString();

  int  resultIndex = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    int index = resultIndex;
    cStmt.setBytes(index, media);

    index = resultIndex;
    cStmt.registerOutParameter(index, Types.VARBINARY);

    cStmt.registerOutParameter(index+1, Types.VARCHAR);

    cStmt.execute();

    byte[] out_media = cStmt.getBytes(index);

    return cStmt.getString(index+1);
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method returns the attribute that matches the attribute name given as input.
 * The return value is a String containing the metadata.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param media the actual media bytes associated with the object.
 * @param name a <CODE>String</CODE>that contains the name of the attribute being
 *               requested.
 * @return the attribute value returned by the database.
 */
public String getAttribute(byte[] media, String name) throws java.sql.SQLException{

   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? :=obj.getAttribute(?,?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     // Position 2 is both the media passed in and the media read back after the call.
     cStmt.setBytes(index+1, media);
     cStmt.setString(index+2, name);

     // OUT param
     cStmt.registerOutParameter(index, Types.VARCHAR);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     String  out_attribute = cStmt.getString( index );
     byte[] out_media = cStmt.getBytes(index+1);
     return  out_attribute;
   } finally {
     cStmt.close();
   }
}
/**
 * This method returns the duration of an audio clip.
 * This method does not retrieve the duration from the database, but instead
 * returns the duration from the object's attribute and therefore the
 * value should be retrieved from the database first. 
 *
 * @return the duration as a int
 *
 */
public int getAudioDuration() {
    // Returns the cached value, which stays 0 until it is set, refreshed or fetched with the
    // media.
    return this.audioDuration;
}
/**
 * This method returns the duration of an audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current content in ctx
 * @return   the duration
 */
public int getAudioDuration(byte[] media) throws java.sql.SQLException {
   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? := obj.getAudioDuration(?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setBytes(index+1, media);

     // out param
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     // Also overwrites the cached duration returned by getAudioDuration().
     this.audioDuration  = cStmt.getInt(index);
     byte[] out_media = cStmt.getBytes(index+1);

     return this.audioDuration;
   } finally {
     cStmt.close(); 
   }
}
/**
 * Gets the length of the comments
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @returns The method returns the length of the comments object.
 *
 */
public int getCommentLength() throws java.sql.SQLException{
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(false, "? := obj.getCommentLength; ", "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);

  try {
    cStmt.registerOutParameter(index, Types.NUMERIC);
    cStmt.execute();

    return cStmt.getInt(index);
  } finally {
      cStmt.close(); 
  }
}
/**
 * This method retrieves comments.
 * The length of the comments can be retrieved using the getCommentLength method
 *
 *
 */
public CLOB getComments() throws java.sql.SQLException{
  String stmt = getPlSqlStmtBlockTemplate(false,
                                          "? := obj.comments; ",
                                          "obj");

  int index = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
  try {
    cStmt.registerOutParameter(index, Types.CLOB);
    cStmt.execute();
    // The returned locator is also kept in the comments field.
    this.comments = cStmt.getCLOB(index);
  } finally {
    cStmt.close(); 
  }
  return this.comments;
}
/**
 * Returns the contents of comments
 * The length of the comments can be retrieved using the getCommentLength method.
 *
 * @returns The method returns the comments object as a String or null, if the length of comments is 0 or 
 * if no buffer to hold its contents could be allocated.
 *<BR><B>java.lang.OutOfMemoryError</B> The exception is rethrown by this method in case no buffer to hold
 * its contents could be allocated.
 */
public String getCommentsAsString() throws java.sql.SQLException,
                                           java.lang.OutOfMemoryError
{
  String                 stmt;
  int                    len = 0;
  char[]                 buf = null;
  int                    len_inbuf;
  String                 out_buffer = null;
  int                    start_offset;
  // Largest number of characters requested from readFromComments in one round trip.
  final int              MAX_LOCALRAW_SIZE = 32300;

  //
  // Find the length of comments and allocate the buffer
  //
  len = getCommentLength();

  //
  // If length of comments is > 0, continue
  //
  if( len >= 1 ){

    try
    {
      buf = new char[len];
    }
    catch (java.lang.OutOfMemoryError oome) {
        buf = null;
        // Running out of memory is passed on to the caller, as the throws clause declares.
        throw oome;
    }
    catch (Throwable troe) {
        // Any failure other than running out of memory while allocating the buffer makes the
        // method return null. A comment length of 0 or less also returns null rather than an empty
        // string.
        return out_buffer;
    }
  }
  else
    return out_buffer;

  // The comment length is written into the block as a literal, so this statement is fixed to the
  // length read above. Only start_offset changes between executions. Each run reads the smaller of
  // len - start_offset + 1 and 32300 characters, and the count actually read comes back in the
  // third bind.
  stmt = new StringBuffer("DECLARE ")
                  .append(" len INTEGER; ")
                  .append(" start_offset INTEGER; ")
                  .append(" ctx RAW(4000); ")
                  .append(" length_unread INTEGER; ")
                  .append(" obj ORDSYS.")
                  .append(mediaType)
                  .append(" ; ")
                  .append(" BEGIN ")
                  .append(getSQLConstructor(false,"obj"))
                  .append(" start_offset := ?; ")
                  .append(" length_unread := ")
                  .append(len)
                  .append(" - start_offset + 1; ")
                  .append(" if length_unread <  ")
                  .append(MAX_LOCALRAW_SIZE)
                  .append(" THEN ")
                  .append(" len := length_unread; ")
                  .append(" ELSE  ")
                  .append(" len := ")
                  .append(MAX_LOCALRAW_SIZE)
                  .append(" ; ")
                  .append(" END IF; ")
                  .append(" ? := obj.")
                  .append("readFromComments(start_offset,len);  ")
                  .append(" ? := len;  ")
                  .append(" END; ")
                  .toString();

  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);

  // Database offsets start at 1, so the character at start_offset is stored in buf[start_offset -
  // 1].
  start_offset = 1;

  try
  {
     //
     // Execute the routine in chunks of MAX_LOCALRAW_SIZE characters
     //
     while( true )
     {
         // The same prepared statement is run once per chunk. The input and both output
         // registrations are set again before each execution.
         cStmt.setInt(1, start_offset);

         // OUT param
         cStmt.registerOutParameter(2, Types.VARCHAR);
         cStmt.registerOutParameter(3, Types.NUMERIC);


         cStmt.execute();

         // OUT Param
         len_inbuf  = cStmt.getInt(3);
         String chunk = cStmt.getString(2);
         // Only the first len_inbuf characters of the chunk are copied. A NULL chunk makes
         // toCharArray throw NullPointerException.
         char[] buffer = chunk.toCharArray();

         // For len 70000, the first run copies positions 1 to 32300 and the second 32301 to 64600.
         // The third copies the remaining 5400, positions 64601 to 70000, and then the end test
         // matches.
         for (int i=0; i < len_inbuf; i++)
             buf[start_offset+i-1] = buffer[i];

         //
         // Check to see if we have completed reading the data
         //
         if( (start_offset + len_inbuf - 1) == len)
         {
            break;
         }
         else
         {
            // Increment the start_offset
            start_offset += len_inbuf;
         }
     }// while
  }
  finally {
     //
     // Release the prepared statement
     //
     cStmt.clearParameters();
     cStmt.close();
  }
  //
  // buf is still valid, successfully finished the read.
  //
  out_buffer = new String(buf);
  // Reached only after the loop has filled positions 1 to len.
  return out_buffer;
}
/**
 * This method retrieves the compression type of the audio object.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the compression type as a String
 *
 */
public String getCompressionType() {
  return this.compressionType;
}
/**
 * This method returns the compression type of an audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current content in ctx
 * @return   the compression type as a String
 */
public String getCompressionType(byte[] media) throws java.sql.SQLException {
   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? := obj.getCompressionType(?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setBytes(index+1, media);

     // out param
     cStmt.registerOutParameter(index, Types.VARCHAR);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     // Also overwrites the cached value returned by getCompressionType().
     this.compressionType  = cStmt.getString(index);
     byte[] out_media = cStmt.getBytes(index+1);

     return this.compressionType;
   } finally {
     cStmt.close(); 
   }
}
/**
 * The method returns a BLOB that contains the media
 * data stored in the source object.
 * <P>
 * This method calls the PL/SQL method of the same name.
 *
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   ctx the current content in ctx
 * @param   format_returned receives the format of the returned media, if any.
 *                           It is an output parameter.
 * @param   mime_returned receives the mimetype of the returned media, if any.
 *                          It is an output parameter.
 * @return  the <code>oracle.sql.BLOB</CODE> for the returned media data.
 */

public BLOB getContentInLob(byte[] ctx,
                           StringBuffer format_returned,
                           StringBuffer mime_returned)
                              throws java.sql.SQLException {
  BLOB   out_con = null;

  String            stmt;
  int               resultIndex = 1;

  // The media is returned in a temporary BLOB created inside the block. The first bind is the
  // context, which is passed in and read back.
  stmt = new StringBuffer(" DECLARE ")
                .append(" tempBlob Blob; ")
                .append(" obj ORDSYS.")
                .append(mediaType)
                .append("; ")
                .append(" BEGIN ")
                .append(getSQLConstructor(false,"obj"))
                .append(" DBMS_LOB.CREATETEMPORARY(tempBlob, true, 10); ")
                .append(" obj.getContentInLob(?,tempBlob,?,?); ")
                .append(" ? := tempBlob; ")
                .append(" END ; ")
                .toString();

   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
   try {
     int index = resultIndex;
     cStmt.setBytes(index, ctx);

     index = resultIndex;
     cStmt.registerOutParameter(index, Types.VARBINARY);
     cStmt.registerOutParameter(index+1, Types.VARCHAR);
     cStmt.registerOutParameter(index+2, Types.VARCHAR);
     // Positions: 1 is the context, 2 the format, 3 the mimetype, 4 the BLOB.
     cStmt.registerOutParameter(index+3, Types.BLOB);

     cStmt.execute();

     byte[] out_ctx = cStmt.getBytes(index);

     out_con = cStmt.getBLOB(index+3);

      String out_format = cStmt.getString(index+1);

      String  out_mimetype = cStmt.getString(index+2);

      // The format and mimetype are inserted at the start of the caller's buffers, ahead of any
      // text already there. A NULL result leaves the buffer as it was.
      if (out_format != null)
          format_returned.insert(0, out_format);

      if (out_mimetype != null)
          mime_returned.insert(0, out_mimetype);

   } finally {
     cStmt.close();
   }

  return out_con;
}
/**
 * This method retrieves the length of the media associated with the audio object
 * from the database, using an empty context.
 *
 * @return the media length
 *
 */
public int getContentLength() throws java.sql.SQLException {
  // A newly allocated 4000-byte array is passed as the context.
  byte[] ctx = new byte[4000];
  return getContentLength( ctx);
}
/**
 * Gets the length of the media
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   ctx the current context
 * @returns the length of the media
 *
 */
public int getContentLength(byte[] ctx)
                                              throws java.sql.SQLException{
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(false,
                                   "? := obj.getContentLength(?);",
                                    "obj");
  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    cStmt.setBytes(index+1, ctx);

    // out param
    cStmt.registerOutParameter(index, Types.NUMERIC);
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    cStmt.execute();

    int out_res  = cStmt.getInt(index);
    byte[] out_ctx = cStmt.getBytes(index+1);

    return out_res;
  } finally
  {
    cStmt.close(); 
  }
}
/**
 * Returns the PL/SQL call used to get the content length.
 */
String getContentLengthAPI(){
  // The text names a PL/SQL variable ctx, so any block using it must declare ctx.
  return "getContentLength(ctx) ";
}
/**
 * This method returns the description associated with the object.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the description as a String
 *
 */
public String getDescription() {
  return this.description;
}
/**
 * This method returns the encoding type of an audio clip.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the encoding type as a String
 *
 */
public String getEncoding() {
  return this.encoding;
}
/**
 * This method returns the encoding type of an audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current content in ctx
 * @return   the encoding type as a String
 */
public String getEncoding(byte[] media) throws java.sql.SQLException {
   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? := obj.getEncoding(?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setBytes(index+1, media);

     // out param
     cStmt.registerOutParameter(index, Types.VARCHAR);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     // Also overwrites the cached value returned by getEncoding().
     this.encoding = cStmt.getString(index);
     byte[] out_media = cStmt.getBytes(index+1);

     return this.encoding;
   } finally {
     cStmt.close(); 
   }
}
/**
 * This method retrieves the format of the object from the database
 * and stores it in the object's attribute.
 *
 * @return the format as a String
 *
 */
public String getFormat(byte[] media) throws java.sql.SQLException {
  String stmt = getPlSqlStmtBlockTemplate(false,
                                        "? := obj.getFormat(?);",
                                        "obj");
  int index = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    cStmt.setBytes(index+1, media);

    // out param
    cStmt.registerOutParameter(index, Types.VARCHAR);
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    cStmt.execute();

    // Also overwrites the cached format held by this object.
    this.format = cStmt.getString(index);
    byte[] out_media = cStmt.getBytes(index+1);
    
    return this.format;
  }  finally {
    cStmt.close(); 
  }
}
/**
 * Returns the attribute suffix used for the format.
 */
String getFormatStr(){
  // The leading dot and trailing space let this be concatenated straight after an object name in a
  // statement.
  return ".format ";
}
/**
 * Returns the name of the media type.
 */
String getMediaType(){
  // Used as the name of the ORDSYS type in generated blocks, so it must match that type name.
  return "OrdAudio";
}
/**
 * This method returns the number of channels of an audio clip.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the number of channels as an int
 *
 */
public int getNumberOfChannels() {
  return this.numberOfChannels;
}
/**
 * This method returns the number of channels of an audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current media
 * @return   the number of channels
 */
public int getNumberOfChannels(byte[] media) throws java.sql.SQLException {
   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? := obj.getNumberOfChannels(?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setBytes(index+1, media);

     // out param
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     // Also overwrites the cached value returned by getNumberOfChannels().
     this.numberOfChannels  = cStmt.getInt(index);
     byte[] out_media = cStmt.getBytes(index+1);

     return this.numberOfChannels;
   } finally {
     cStmt.close(); 
   }
}
/**
 * Builds the PL/SQL that constructs the object.
 */
String getSQLConstructor(boolean createObj, String objName){
  return super.getSQLConstructor(createObj, objName);
}
/**
 * Reads the audio attributes after the ones read by the superclass.
 */
int getSQLResults(int index,
                    OracleCallableStatement stmt) throws java.sql.SQLException{

  // Reads in exactly the order registered by declareSQLResults and assigned by defineSQLResults.
  // Numeric attributes that are NULL in the database come back as 0 from getInt.
  index = super.getSQLResults(index,stmt);

  this.encoding = stmt.getString(index++);
  this.numberOfChannels = stmt.getInt(index++);
  this.samplingRate = stmt.getInt(index++);
  this.sampleSize = stmt.getInt(index++);
  this.compressionType = stmt.getString(index++);
  this.audioDuration = stmt.getInt(index++);
  this.description = stmt.getString(index++);
  this.comments = stmt.getCLOB(index++);

  return index;
}
/**
 * This method returns the sample size of an audio clip.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the sampleSize as an int
 *
 */
public int getSampleSize() {
  return this.sampleSize;
}
/**
 * This method returns the sample size of an audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current media
 * @return   the sample size
 */
public int getSampleSize(byte[] media) throws java.sql.SQLException {
  String stmt = getPlSqlStmtBlockTemplate(false,
                                         "? := obj.getSampleSize(?);",
                                          "obj");
  int index = 1;
  OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    cStmt.setBytes(index+1, media);

    // out param
    cStmt.registerOutParameter(index, Types.NUMERIC);
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    cStmt.execute();

    // Also overwrites the cached value returned by getSampleSize().
    this.sampleSize  = cStmt.getInt(index);
    byte[] out_media = cStmt.getBytes(index+1);

    return this.sampleSize;
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method returns the sampling rate of an Audio clip.
 * This method does not retrieve the value from the database, but instead
 * returns the value from the objects attribute and therefore the
 * value should be retrieved from the database first.
 *
 * @return the sampling rate as an int
 *
 */
public int getSamplingRate() {
  return this.samplingRate;
}
/**
 * This method returns the sampling rate of an Audio clip.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   media the current media
 * @return   the sampling rate
 */
public int getSamplingRate(byte[] media) throws java.sql.SQLException {
   String            stmt;
   int               resultIndex = 1;

   stmt = getPlSqlStmtBlockTemplate(false,
                                    "? := obj.getSamplingRate(?);",
                                    "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
   try {
     cStmt.setBytes(index+1, media);

     // out param
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     // Also overwrites the cached value returned by getSamplingRate().
     this.samplingRate  = cStmt.getInt(index);
     byte[] out_media = cStmt.getBytes(index+1);

     return this.samplingRate;
   } finally {
     cStmt.close(); 
   }
}
/**
 * Returns the name of the source attribute.
 */
String getSourceStr(){
  return "source";
}
/**
 * Builds the UPDATE statement that resets the column to an empty object.
 */
String getUpdStr(){
   // Resets the column to a new ORDSYS object with an EMPTY_BLOB in its source, an EMPTY_CLOB, and
   // the other attributes NULL or 0. The constructor arguments are positional, so they must follow
   // the attribute order of the database type. Table, column and condition are pasted in as text
   // from bindParams, not bound.
   return new StringBuffer(" UPDATE ")
                  .append(bindParams.getTableName())
                  .append(" SET ")
                  .append(bindParams.getColumnName())
                  .append("  = ")
                  .append(" ORDSYS.")
                  .append(mediaType)
                  .append("( ")
                  .append(" NULL, ")
                  .append(" ORDSYS.ORDSOURCE(EMPTY_BLOB(), NULL, NULL, NULL, NULL,NULL), ")
                  .append(" NULL, ")
                  .append(" NULL, ")
                  .append(" EMPTY_CLOB(),NULL, 0, 0, 0, NULL, 0 ")
                  .append(" )  ")
                  .append("WHERE ")
                  .append(bindParams.getDataCondition())
                  .append(" ; ")
                  .toString();
}
/**
 * This method loads the contents of a file into the comments.
 * The data in the comments object is overwritten.
 * <BR><B>java.io.IOException</B> exceptions may be thrown in case
 * of input/output errors. For example, if the file does not exist.
 * <BR><B>java.lang.SecurityException</B> may be returned if the
 * security manager does not grant access to the file.
 * The method completes an update on the database table to 
 * reflect the new comments.
 *
 * @param   file_name  The fully qualified name of the file (including the path)
 *
 * @returns true if the file was loaded successfully
 *
 */
public boolean loadComments(String file_name)
                 throws java.sql.SQLException,
                        IOException,
                        java.lang.SecurityException

{
  String            stmt;
  int               lobLength=0;

  // The block first sets the stored comments to an empty CLOB and updates the row. The old
  // comments are therefore gone before the file is even checked: a missing file or an empty file
  // leaves the row with empty comments.
  stmt = new StringBuffer("DECLARE ")
                  .append(" obj ORDSYS.")
                  .append(mediaType)
                  .append("; ")
                  .append(" BEGIN ")
                  .append(getSQLConstructor(true,"obj"))
                  .append("obj.comments := EMPTY_CLOB();")
                  .append(" UPDATE ")
                  .append(bindParams.getTableName())
                  .append(" SET ")
                  .append(bindParams.getColumnName())
                  .append("=obj")
                  .append(" WHERE ")
                  .append(bindParams.getDataCondition())
                  .append(" ; ")
                  .append("END; ")
                  .toString();

     OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmt);

    try{
      cStmt.execute();
    } finally {
      cStmt.close(); 
    }

    // Initialize the file object
    File            file = null;

    // A file of length 0 returns true without writing anything, leaving the comments emptied by
    // the update above. Any other length is loaded chunk by chunk.
    file = new File(file_name);

     //
     // If the file does not exist, return an error
     //
     if( !file.exists() )   // Security exception from this point on.
         throw new FileNotFoundException();
     else
         lobLength = (int)file.length();

     //
     // Check to see the length of the file. If it is 0, there is nothing
     // to be loaded. So, return
     //
     if( lobLength == 0 )
         return true;
     else
         return loadCommentsInChunks(file_name, lobLength);
}
/**
 * Loads the comments from a file in a database directory and updates the row.
 */

public void loadCommentsFromFile(String              directory,
                                 String              filename,
                                 int                 comments_offset,
                                 int                 amount,
                                 int                 file_offset)
                  throws java.sql.SQLException
{
  String            stmt;

  // directory names a database directory object passed to BFILENAME, and filename a file within
  // it. The file is opened read-only only when it is not already open. After the load,
  // getUpdateStr writes obj back to the row.
  stmt = new StringBuffer(" DECLARE ")
                  .append(" file_handle BFILE; ")
                  .append(" isopen BINARY_INTEGER; ")
                  .append(" amount INTEGER; ")
                  .append(" obj ORDSYS.")
                  .append(mediaType)
                  .append("; ")
                  .append(" BEGIN ")
                  .append(getSQLConstructor(true,"obj"))
                  .append(" file_handle := BFILENAME(?, ?); ")
                  .append(" isopen := DBMS_LOB.FILEISOPEN(file_handle); ")
                  .append(" IF isopen = 0 THEN ")
                  .append(" DBMS_LOB.FILEOPEN(file_handle, DBMS_LOB.FILE_READONLY); ")
                  .append(" END IF; ")
                  .append(" isopen := DBMS_LOB.FILEISOPEN(file_handle); ")
                  .append(" IF isopen <> 0 THEN ")
                  .append(" amount := DBMS_LOB.GETLENGTH(file_handle); ")
                  .append(" END IF; ")
                  .append(" obj.loadCommentsFromFile(file_handle,?,?,?);")
                  // Now update the object
                  .append(getUpdateStr("obj"))
                  .append(" END ; ")
                  .toString();

    OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
    try
    {
      // Binds follow the order of the block: directory, filename, then the three arguments of
      // loadCommentsFromFile.
      int index = 1;
      cStmt.setString(index, directory);
      cStmt.setString(index+1, filename);
      cStmt.setInt(index+2, comments_offset);
      cStmt.setInt(index+3, amount);
      cStmt.setInt(index+4, file_offset);
      cStmt.execute();
    } finally {
      cStmt.close(); 
    }
}
/**
 * This is an internal method to load the comments object from a file. This method reads the
 * content in chunks and loads it into the comments object using the <code>writeToComments</code> method.
 *
 */
boolean loadCommentsInChunks(
                           String                         file_name,
                           int                            length)
                                    throws  java.sql.SQLException,
                                            IOException
{
    char[]                                      buf = null;
    // Largest number of characters read from the file and written per writeToComments call.
    final int                                   MAX_LOCALRAW_SIZE = 32300;
    int                                         start_offset = 0;
    int                                         len = 0;
    int                                         len_read = 0;
    FileInputStream                fileInputStream = null;
    File                           file = null;
    String                                      stmt;


    //
    // Create the write statement object
    //
    stmt = getPlSqlStmtBlockTemplate(true,
                                     "obj.writeToComments(?,?,?); ", "obj");

    // One prepared statement is reused for every chunk; only its binds change.
    OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);

    // Initialize the file object
    file = new File(file_name);
    fileInputStream = new FileInputStream(file);
    InputStreamReader reader = new InputStreamReader(fileInputStream);
    start_offset = 1;

     try
     {
        // Read the file in chunks and write them to the comments
        len_read = 0;
        // len bounds the characters still to write, and start_offset is the 1-based comments position
        // of the next chunk. For a 70000-byte file of one-byte characters the chunks are 32300
        // characters at offset 1, 32300 at 32301 and 5400 at 64601.
        len = length;

         do
         {
             // Determine the number of characters to read.
             if (len > MAX_LOCALRAW_SIZE)
                 len_read = MAX_LOCALRAW_SIZE;
             else
                 len_read = len;

             // Allocate a buffer of buffer size read
             if( len_read < MAX_LOCALRAW_SIZE )
                 buf = new char[len_read];
             else
                 buf = new char[MAX_LOCALRAW_SIZE];

             // Read the file into the buffer
             len_read = reader.read(buf, 0, len_read);
             if( len_read == -1 )
                 break;

             //
             // Bind the offset, amount and data of the chunk
             //
             cStmt.setInt(1, start_offset);
             cStmt.setInt(2, len_read);
             // The bytes become text through the platform default charset. The amount bound above
             // is len_read, a character count.
             cStmt.setString(3, new String(buf, 0, len_read));

             // Write the chunk
             cStmt.execute();

            // Move past the chunk just written
            start_offset += len_read;

            // Decrement the amount read
            len -= len_read;
         } while( len > 0 );
     }
     finally {
         //
         // Release the prepared statement
         //
	 cStmt.clearParameters();
         cStmt.close();

         // Close the input stream
         fileInputStream.close();
      }
      // Returns true whenever no exception was thrown; failures surface as exceptions, not as
      // false.
      return  true;   // Operation successful!
}
/**
 * This method finds a string within the comments.
 *
 *<BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *   be thrown by the underlying call to the database.
 *
 * @param   text the character expression to be located within the comments
 * @param   offset the location within the comments object
 *                 where the search is to begin
 * @param   amount the amount to search when attempting to locate the
 *                 text
 * @return  the location returned by the database
 *
 */
public int locateInComment(String text,
                           int offset,
                           int amount ) throws java.sql.SQLException{
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(false,
                                   "? := obj.locateInComments(?, ?, ?); ", "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
              (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    // Position 1 receives the result, so the search arguments start at 2.
    cStmt.setString(index+1, text);
    cStmt.setInt(index+2, offset);
    cStmt.setInt(index+3, amount);

    // out parameter
    cStmt.registerOutParameter(index, Types.NUMERIC);
    cStmt.execute();
    int out_res = cStmt.getInt(index);

    return out_res;
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method opens the media source.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param source the current content in source
 * @param open_mode the open mode of the source
 * @return the result of the database call
 */
public int openSource(byte[] source, byte[] open_mode) throws java.sql.SQLException{
   int               resultIndex = 1;
   String            stmtString;

   stmtString = getPlSqlStmtBlockTemplate(true,
                                          "? := obj.openSource(?,?); ",
                                          "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
               (OracleCallableStatement)connection.prepareCall(stmtString);

   try {
     cStmt.setBytes(index+1, source);

     // OUT Param
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.registerOutParameter(index+2, Types.VARBINARY);

     cStmt.execute();

     int out_res = cStmt.getInt(index);
     byte[] out_source = cStmt.getBytes(index+2);
     return out_res;

  } finally {
      cStmt.close(); 
  }
}
/**
 * This method processes the media data using the specified command.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param  media the current media
 * @param  command the command to process the audio
 * @param  command_para the parameters to use during the command
 * @param  mime_in the mime type argument
 * @return The method returns the processed media.
 *
 */
public byte[] processAudioCommand(byte[] media,
                                  String    command,
                                  String    command_para,
                                  byte[] mime_in)
                                  throws SQLException
{
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(true,
                                   "? := obj.processAudioCommand(?,?,?,?); ", "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    cStmt.setBytes(index+1, media);
    cStmt.setString(index+2, command);
    cStmt.setString(index+3, command_para);

    // OUT param
    cStmt.registerOutParameter(index, Types.VARBINARY);
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    cStmt.registerOutParameter(index+4, Types.VARBINARY);

    cStmt.execute();

    byte[] out_media = cStmt.getBytes(index);

    byte[] out_lob = cStmt.getBytes(index+1);

    byte[] out_mime = cStmt.getBytes(index+4);

    return out_media;
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method processes the media source using the specified command.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param  source the current source
 * @param  command the command to process the audio
 * @param  command_para the parameters to use during the command
 * @param  mime_in the mime type argument
 * @return The method returns the processed audio source.
 *
 */
public byte[] processSourceCommand(byte[] source, String  command,
                                   String  command_para, byte[] mime_in)
                                   throws SQLException{
  String            stmt;
  int               resultIndex = 1;

  stmt = getPlSqlStmtBlockTemplate(true,
                                   "? := obj.processSourceCommand(?, ?, ?, ?); ",
                                   "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
  try {
    cStmt.setBytes(index+1, source);
    cStmt.setString(index+2, command);
    cStmt.setString(index+3, command_para);

    // OUT param
    cStmt.registerOutParameter(index, Types.VARBINARY);
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    cStmt.registerOutParameter(index+4, Types.VARBINARY);

    cStmt.execute();

    byte[] out_source = cStmt.getBytes(index);

    byte[] out_lob = cStmt.getBytes(index+1);

    byte[] out_mime = cStmt.getBytes(index+4);

    return out_source;
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method reads the specified amount of
 * data at the specified offset from the comments.
 * <B>java.sql.SQLException</B> exceptions may be thrown by the
 *                              underlying call to the database.
 *
 * @param   offset The offset within comments from which to read.
 * @param   amount The amount to be read
 *
 * @return  A String containing all of the characters read.
 *
 */
public String readFromComments(int offset, int amount)
               throws java.sql.SQLException {
  String stmtString;
  int    resultIndex = 1;

  stmtString = getPlSqlStmtBlockTemplate(false,
                                         "? := obj.readFromComments(?, ?);",
                                         "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
              (OracleCallableStatement)connection.prepareCall(stmtString); 

  try {
    cStmt.setInt(index + 1, offset);
    cStmt.setInt(index+2, amount);

    // OUT parameter
    cStmt.registerOutParameter(index, Types.VARCHAR);
    cStmt.execute();

    // OUT param
    String out_res  = cStmt.getString(index );
    return out_res;
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method reads from the source.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param source the current content in source
 * @param length the first integer argument of the read
 * @param zero the second integer argument of the read
 * @param buffer the buffer argument
 * @return the value of the third parameter after the call
 */
public int readFromSource(byte[] source, int length,
                          int zero, byte[] buffer)
                                     throws java.sql.SQLException {
   int               resultIndex = 1;
   String            stmtString;

   stmtString = getPlSqlStmtBlockTemplate(true,
                                          "obj.readFromSource(?,?,?,?); ",
                                          "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
              (OracleCallableStatement)connection.prepareCall(stmtString);

   try {
      // Positions 1 and 3 are IN OUT: the source comes back from the call, and the final value of
      // the third argument is returned.
      cStmt.setBytes(index, source);
      cStmt.setInt(index+1, length);
      cStmt.setInt(index+2, zero);

      // OUT param
      cStmt.registerOutParameter(index, Types.VARBINARY);
      cStmt.registerOutParameter(index+2, Types.NUMERIC);

      cStmt.registerOutParameter(index+3, Types.VARBINARY);
      cStmt.execute();

      // OUT Param
      byte[] out_source = cStmt.getBytes(index);

      int out_res  = cStmt.getInt(index+2);

      byte[] out_lob = cStmt.getBytes(index+3);
      return out_res;
    }finally {
      cStmt.close(); 
    }
}
/**
 * Reads all the attributes of the object from the database and sets them
 * into the corresponding attributes of this class.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param lock flag to indicate if the object is to be locked after refresh
 */
public void refresh(boolean lock) throws java.sql.SQLException {

  String     stmt = null;
  int        resultIndex = 1;

  // The assignments built by defineSQLResults become the body of the block. Their output binds are
  // registered before execution and read back afterwards.
  stmt = getPlSqlStmtBlockTemplate(lock,
                                   defineSQLResults("obj"),
                                   "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);
  index = declareSQLResults(index, cStmt);
  try {
    // Execute the statement
    cStmt.execute();

    // Results are read from position 1 again because that is where registration started. The index
    // returned by declareSQLResults only marks the position past the last output.
    index = resultIndex;
    getSQLResults(index, cStmt);
  } finally {
    cStmt.close(); 
  }

  // The recorded lock state follows the flag passed in, so refresh(false) clears it.
  setLock(lock);
}
/**
 * This method sets the duration of an audio clip
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param audioDuration the duration to set as an int
 *
 */
public void setAudioDuration(int audioDuration) {
  this.audioDuration = audioDuration;
}
/**
 * This method sets new contents for comments.
 *
 * The method performs an update in the database table to reflect the
 * new comments.
 * @param lob	the <CODE>oracle.sql.CLOB</CODE> containing the contents
 * <BR><B>java.sql.SQLException</B> exceptions may be thrown by the
 * underlying call to the database.
 *
 */
public void setComments(CLOB lob) throws java.sql.SQLException{
   String stmt = getPlSqlStmtBlockTemplate(true, "obj.comments := ?; ", "obj");
   int index = 1;

   OracleCallableStatement cStmt =
                 (OracleCallableStatement)connection.prepareCall(stmt);
  try{
    cStmt.setCLOB(index, lob); 
    cStmt.execute();
  } finally {
    cStmt.close(); 
  }

   // The field changes only after the database update has succeeded.
   this.comments=lob;
}
/**
 * This method sets the compression type of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param compressionType the compression type to set as a string
 *
 */
public void setCompressionType(String compressionType) {
  this.compressionType = compressionType;
}
/**
 * This method sets the description of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param description to set as a string
 *
 */
public void setDescription(String description) {
  this.description = description;
}
/**
 * This method sets the encoding type of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param encoding the encoding type to set as a string
 *
 */
public void setEncoding(String encoding) {
  this.encoding = encoding;
}
/**
 * This method sets the attributes for the object.
 * This command sets the following attributes: format, encoding, numberOfChannels,
 * sampleSize, samplingRate, compressionType, audioDuration,
 *
 */
public void setKnownAttributes(String format,
                             String encoding,
                             int numberOfChannels,
                             int sampleSize,
                             int samplingRate,
                             String compressionType,
                             int audioDuration) {
  // Only the Java copy changes; description and comments are left as they are. flush is needed to
  // store the new values.
  this.format = format;
  this.encoding = encoding;
  this.numberOfChannels = numberOfChannels;
  this.sampleSize = sampleSize;
  this.samplingRate = samplingRate;
  this.compressionType = compressionType;
  this.audioDuration = audioDuration;

}
/**
 * This method sets number of channels of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param numberOfChannels the number of channels to set as an integer
 *
 */
public void setNumberOfChannels(int numberOfChannels) {
  this.numberOfChannels = numberOfChannels;
}
/**
 * This method initializes metadata properties from the actual media data
 * and then refreshes the object, keeping the lock if it was held.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param media the actual media bytes associated with the object
 */
public void setProperties(byte[] media) throws java.sql.SQLException {
  String        stmt;
  int           resultIndex = 0;
  boolean       lock = false;

  stmt = getPlSqlStmtBlockTemplate(true,
                                   "obj.setProperties(?);",
                                   "obj");

  int index = resultIndex;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);

  try {
    // In parameter
    cStmt.setBytes(index+1, media);

    // OUT parameter
    cStmt.registerOutParameter(index+1, Types.VARBINARY);

    // Execute the statement
    cStmt.execute();

    byte[] out_media = cStmt.getBytes(index+1);
  } finally {
    cStmt.close(); 
  }

  // refresh(false) below clears the recorded lock, so the state is read first and set back
  // afterwards.
  lock = isLocked();

  // Do a refresh
  refresh(false);

  if( lock )
      setLock(true);
}
/**
 * Builds the PL/SQL assignments that set the audio attributes of the object.
 */
String setSQLParams(String objName){

   // Each ":=?" takes the value bound at the same position by bindInSQLParams, so both lists must
   // name the attributes in the same order.
   StringBuffer stmt = new StringBuffer(super.setSQLParams(objName));

   stmt.append(objName);
   stmt.append(".encoding :=? ;");

   stmt.append(objName);
   stmt.append(".numberOfChannels :=? ;");

   stmt.append(objName);
   stmt.append(".samplingRate :=? ;");

   stmt.append(objName);
   stmt.append(".sampleSize :=? ;");

   stmt.append(objName);
   stmt.append(".compressionType :=? ;");

   stmt.append(objName);
   stmt.append(".audioDuration :=? ;");

   stmt.append(objName);
   stmt.append(".description:=? ;");

   stmt.append(objName);
   stmt.append(".comments :=? ;");

   return stmt.toString();
}
/**
 * This method sets sampleSize of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param sampleSize the sampleSize to set as an integer
 *
 */
public void setSampleSize(int sampleSize) {
  this.sampleSize = sampleSize;
}
/**
 * This method sets samplingRate of an Audio clip.
 * This method sets the value in the object but not in the database.
 * It is the users responsibility to call the flush method after calling this method to write the value back to the database
 *
 * @param samplingRate the samplingRate to set as an integer
 *
 */
public void setSamplingRate(int samplingRate) {
  this.samplingRate = samplingRate;
}
/**
 * This method trims the comments.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.

 * @param   length	Specifies the new end of the comments object
 *
 */
public void trimComments(int length) throws java.sql.SQLException {
   String stmt = getPlSqlStmtBlockTemplate(true,
                                           "obj.trimComments(?);",
                                            "obj");

   int index = 1;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt);

   try {
     cStmt.setInt(index, length);
     cStmt.execute();
   } finally {
     cStmt.close(); 
    }
}
/**
 * This method trims the media source.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param source the current content in ctx
 * @param new_offset the new offset of the source
 * @return the result of the database call
 */
public int trimSource(byte[] source, int new_offset) throws java.sql.SQLException {
   int               resultIndex = 1;
   String            stmtString;

   stmtString = getPlSqlStmtBlockTemplate(true,
                                          "? := obj.trimSource(?,?); ",
                                          "obj");
   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmtString);

   try {
     cStmt.setBytes(index+1, source);
     cStmt.setInt(index+2, new_offset);

     // OUT Param
     cStmt.registerOutParameter(index, Types.NUMERIC);
     cStmt.registerOutParameter(index+1, Types.VARBINARY);

     cStmt.execute();

     int out_res = cStmt.getInt(index);
     byte[] out_source = cStmt.getBytes(index+1);
     return out_res;
  } finally {
     cStmt.close(); 
  }

}
/**
 * This method writes data from the specified <code>offset</code> within
 * comments.
 *
 * <B>java.sql.SQLException</B> exceptions may be thrown by the underlying call to the database.
 *
 * @param  offset the offset at which to start the write operation
 * @param  length  the amount to write
 * @param  text the actual data to write
 *
 */
public void writeToComments(int offset,
                            int length,
                            String text) throws java.sql.SQLException {
  String stmt = getPlSqlStmtBlockTemplate(true,
                                          "obj.writeToComments(?, ?, ?); ",
                                          "obj");
  int index = 1;
  OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmt); 
  try {
    cStmt.setInt(index, offset);
    cStmt.setInt(index+1, length);
    cStmt.setString(index+2, text);
    cStmt.execute();
  } finally {
    cStmt.close(); 
  }
}
/**
 * This method writes the given bytes to the source.
 * <BR><B>oracle.jdbc.driver.DatabaseError</B> exceptions may
 *     be thrown by the underlying call to the database.
 *
 * @param   source current context
 * @param   offset the first integer argument of the write
 * @param   length the second integer argument of the write
 * @param   buffer input buffer corresponding to the bytes to be written
 * @return  the value of the third parameter after the call
 */
public int writeToSource( byte[] source,
                          int offset,
                          int length, byte[] buffer) throws java.sql.SQLException {
   int               resultIndex = 1;
   String            stmtString;
   stmtString = getPlSqlStmtBlockTemplate(true,
                                          "obj.writeToSource(?,?,?,?); ",
                                          "obj");

   int index = resultIndex;
   OracleCallableStatement cStmt =
                (OracleCallableStatement)connection.prepareCall(stmtString);

   try {
     // Positions 1 and 3 are IN OUT. The final value of the third argument, bound from length, is
     // returned.
     cStmt.setBytes(index, source);
     cStmt.setInt(index+1, offset);
     cStmt.setInt(index+2, length);
     cStmt.setBytes(index+3, buffer);

     // OUT Param
     cStmt.registerOutParameter(index, Types.VARBINARY);
     cStmt.registerOutParameter(index+2, Types.NUMERIC);
     cStmt.execute();

     // OUT Param
     byte[] out_source = cStmt.getBytes(index);

     int out_res  = cStmt.getInt(index+2);
     return out_res;

    } finally {
     cStmt.close(); 
   }
}
}
