package oracle.ord.media;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
   An <code>OrdVideo</code> object is the client side stub of an
   ORDSYS.OrdVideo object type.
 **/
public class OrdVideo extends OrdMultiMedia 
{
	/**
	 * These fields cache the attribute values. The plain getters and setters touch only these
	 * fields, flush sends them to the database and refresh reloads them.
	 */
	int width;
	int height;
	int frameResolution;
	int frameRate;
	int videoDuration;
	int numberOfFrames;
	String compressionType;
	int numberOfColors;
	int bitRate;
	String description;
	CLOB comments;
	
	/**
	 * Leaves the connection unset. Every method that runs SQL needs it, so it must be in place
	 * before such calls.
	 */
	public OrdVideo(){
	}
	public OrdVideo(Connection con){
		// The source stub gets the same connection as this object.
		connection = con;
		source.setConnection(con);
	}
	
	/**
	 * This method modifies the comments CLOB.
	 */
	public void appendToComments(int length, String text)throws SQLException
	{
		 String stmt;
		 OracleCallableStatement oraStmt = null;
		 int i=1;

		 stmt = getPlSqlStmtBlockTemplate(true,"obj.appendToComments(?, ?);","obj");
		 
		 oraStmt = (OracleCallableStatement)connection.prepareCall(stmt);
		 try{
			  // Placeholder 1 takes the length and 2 takes the text, in the order of the PL/SQL
			  // call.
			  oraStmt.setInt(i, length);
			  oraStmt.setString(i+1, text);
			
			  oraStmt.execute();
			}
		 finally{
		 	 oraStmt.close();
		 }
	 }
	 
		/**
		 * Binds OrdVideo object stub attributes for calls to methods 
		 * which returns an updated OrdVideo object.
		 */	 
		int bindInSQLParams(int index,OracleCallableStatement oraStmt)
		  		  						throws SQLException
		{
			int paramIndex=0;
			// The superclass binds its attributes first and returns the next free index. The
			// eleven bindings below continue from it in the order of setSQLParams, and the
			// returned index is one past the last placeholder bound.
			index = super.bindInSQLParams(index,oraStmt);
		    oraStmt.setInt(index++,width);
		    oraStmt.setInt(index++,height);
		    oraStmt.setInt(index++,frameResolution);
		    oraStmt.setInt(index++,frameRate);
		    oraStmt.setInt(index++,videoDuration);
			oraStmt.setInt(index++,numberOfFrames);
			oraStmt.setString(index++,compressionType);
			oraStmt.setInt(index++,numberOfColors);
			oraStmt.setInt(index++,bitRate);
			oraStmt.setString(index++,description);
			oraStmt.setCLOB(index++,comments);
			return index;
		}
		
		/**
		 * This method checks whether the properties of the object
		 * match the media data.
		*/	
		public boolean checkProperties(byte[] ctx)throws SQLException
		{ 
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i=1;	
			 // The PL/SQL BOOLEAN is turned into 1 or 0 so that it can come back through a NUMERIC
			 // placeholder.
			 stmt =  " DECLARE " +
				 		" obj ORDSYS.OrdVideo; " +
						" res INTEGER; "+" BEGIN "
						+ getSQLConstructor(false,"obj")  +						
						" res := 0; " +
						" if( obj.checkProperties(?) = TRUE) then " +
						"   res := 1; " +
						" end if; " +
						" ? := res; " +
						"END; ";
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	 
				 oraStmt.setBytes(i,ctx);
				 // ctx is bound both ways at the same position. The bytes read back after the call
				 // are discarded, so the caller's array keeps its contents; the other ctx methods
				 // in this class do the same.
				 oraStmt.registerOutParameter(i,java.sql.Types.VARBINARY);
				 oraStmt.registerOutParameter(i+1,java.sql.Types.NUMERIC);
			
				 oraStmt.execute(); 
				 oraStmt.getBytes(i);
				 // res is 1 when the check held and 0 otherwise, which getBoolean maps to true and
				 // false.
				 return oraStmt.getBoolean(i+1);
			}
		 	finally{
		 		oraStmt.close();
		 	}
		 }
		 
		 /**
		  * This method closes an opened <code>Source</code> object.
		  * @return the value returned by the closeSource call. 
		  */
		 public int closeSource(byte[] ctx)throws SQLException
		 {
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i = 1;
			 int retVal;
			
			 stmt = getPlSqlStmtBlockTemplate(true,"? := obj.closeSource(?); ","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{ 
				 // Position 1 receives the function result and position 2 carries ctx in and out.
				 oraStmt.setBytes(i+1,ctx);
				 oraStmt.registerOutParameter(i,java.sql.Types.NUMERIC);
				 oraStmt.registerOutParameter(i+1,java.sql.Types.VARBINARY);
				
				 oraStmt.execute();  
				 retVal = oraStmt.getInt(i);
				 oraStmt.getBytes(i+1);
			}
			finally{
				oraStmt.close();
			}
			return retVal;
		 }	 
		 
		 /**
		  * This method compares one portion of the data contained in the comments 
		  * property with a portion of the data in another CLOB.
		  * @param newContent - the object containing the data to compare with
		  * @param numBytes - no. of bytes to compare
		  * @param startOffset - compare start byte offset
		  * @param startOffsetNew - new content's start offset **/
		  		 
		 public int compareComments(CLOB newContent,int numBytes, int startOffset,
		  							int startOffsetNew)throws SQLException
		 {
			 int retVal=0;
			 String stmt;
			 OracleCallableStatement s = null; 
			 int i=1;
			
			 stmt = getPlSqlStmtBlockTemplate(false,"? := obj.compareComments(?,?,?,?);","obj");
			 
			 s = (OracleCallableStatement) connection.prepareCall(stmt);
			 try{ 
				 // Position 1 is the result, and the four arguments follow at positions 2 to 5.
				 s.setCLOB(i+1, newContent);
				 s.setInt(i+2, numBytes);
				 s.setInt(i+3, startOffset);
				 s.setInt(i+4, startOffsetNew);
				 s.registerOutParameter(i,java.sql.Types.NUMERIC);
				
				 s.execute();
				 return s.getInt(i);
			}
			finally{
				s.close();
			}
		 }

		 public CLOB copyCommentsOut(CLOB lob,int numBytes, int startOffsetLob,
			 								int offsetComments)throws SQLException
		 {
			 String stmt;
			 CLOB lobTemp=null;  
			 OracleCallableStatement s = null;
			 int i=1;
			
			 stmt = getPlSqlStmtBlockTemplate(true,"obj.copyCommentsOut(?,?,?,?);","obj");  
			s = (OracleCallableStatement) connection.prepareCall(stmt);
			try{
				 s.registerOutParameter(i,java.sql.Types.CLOB);
				 // lob is bound in and out at position 1. The CLOB read back after the copy is
				 // returned, not the argument itself.
				 s.setCLOB(i,lob);
				 s.setInt(i+1, numBytes);
				 s.setInt(i+2, startOffsetLob);
				 s.setInt(i+3, offsetComments);
				 
				 s.execute();
				 lobTemp = s.getCLOB(i);
			}
			finally{
				s.close();
			}
			return  lobTemp;		
		 }		
		
		/**
		 * Declares OrdVideo object stub attributes for calls to methods 
		 * which returns an updated OrdVideo object.Executes the method
		 * defined in defineSQLResults to set the OrdVideo stub.
		 */	 
 		int declareSQLResults(int index,OracleCallableStatement oraStmt)
  		  						throws SQLException
		{
			int i=0;
			// Registers the output placeholders that defineSQLResults creates, continuing after
			// the superclass ones. The SQL types must suit the getters used in getSQLResults, such
			// as NUMERIC for getInt and CLOB for getCLOB.
			index = super.declareSQLResults(index,oraStmt);
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //width
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //height
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //frameResolution
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //frameRate
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //videoDuration
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //numberOfFrames
			oraStmt.registerOutParameter(index++,java.sql.Types.VARCHAR); //compressionType
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //numberOfColors
			oraStmt.registerOutParameter(index++,java.sql.Types.NUMERIC); //bitRate
			oraStmt.registerOutParameter(index++,java.sql.Types.VARCHAR); //description
			oraStmt.registerOutParameter(index++,java.sql.Types.CLOB); //comments
			return index;
	}
	/** 
	 * Defines the result attributes for OrdVideo methods which returns the
	 * updated OrdVideo object.
	 */
	String defineSQLResults(String objectName) 
	{
		// Each line copies one attribute into an output placeholder after those of the superclass.
		// The order here, in declareSQLResults and in getSQLResults must be the same, or values
		// land in the wrong fields or fail type conversion.
		return super.defineSQLResults(objectName) +
				"  ? := " + objectName + ".width; " +
			     "  ? := " + objectName	+ ".height; " + 
		         "  ? := " + objectName + ".frameResolution; " + 
		         "  ? := " + objectName + ".frameRate; " + 
		         "  ? := " + objectName + ".videoDuration; " + 
		         "  ? := " + objectName + ".numberOfFrames; " + 
		         "  ? := " + objectName + ".compressionType; " + 
		         "  ? := " + objectName + ".numberOfColors; " + 
		         "  ? := " + objectName + ".bitRate; " + 
		         "  ? := " + objectName + ".description; " + 
		         "  ? := " + objectName + ".comments; "; 
	 }
	 public void deleteComments()throws SQLException
	 {
		 String stmt;
		 OracleCallableStatement oraStmt = null;
		 int i=1;
		
		 stmt = getPlSqlStmtBlockTemplate(true," obj.deleteComments;","obj") ;
	
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		try{ 
			 oraStmt.execute();
		}
		finally{
			oraStmt.close();
		}
	 }
	 
	 
	 /**
	  * This method frees size bytes in comments starting from
	  * offset
	  */
	 public int eraseFromComments(int size,int offset) throws SQLException
	 {
		 String stmt;
		 OracleCallableStatement s = null;
		 int retVal=0;
		 int i=1;
		 
		  stmt = getPlSqlStmtBlockTemplate(true,"obj.eraseFromComments(?,?);","obj");
		 s = (OracleCallableStatement) connection.prepareCall(stmt);
		 try{ 
			 s.setInt(i,size);
			 s.setInt(i+1,offset);
			 // Position 1 is both the size passed in and the value read back. The value after the
			 // call is what the method returns.
			 s.registerOutParameter(i,java.sql.Types.NUMERIC);
			
			 s.execute();
			 return s.getInt(i);
		}
		finally{
			 s.close();
		}
	 }
	 
	 /**
	  * Flushes updated attributes for a remote instance of an <code>OrdVideo</code>
	  * object to the database.
	  */
	 public void flush() throws SQLException
	 { 
		 String stmt;
		 OracleCallableStatement oraStmt = null;
		 int i=1;
				
		 stmt =  getPlSqlStmtBlockTemplate(true,
			 								setSQLParams("obj") + 
			 								" obj.setUpdateTime(SYSDATE); ",
			 								"obj"); 
	
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		// Binding starts at 1, so the placeholders from setSQLParams must be the first ones in the
		// block. The SYSDATE update after them adds no placeholder.
		bindInSQLParams(i,oraStmt);
	
		try{ 
			oraStmt.execute();  
		 } 
		finally{
				oraStmt.close();
		}
	}
		
	 /**
	  * This method returns all <code>OrdVideo</code> 
	  * attributes found in the media header.
	 */
	 public CLOB getAllAttributes(byte[] ctx)throws SQLException
	 {
		 String stmt;
		 CLOB clob=null; 
		 OracleCallableStatement oraStmt = null;
		 int i=1;
				
		 stmt = " DECLARE " +
		 			" tempLob Clob; " +
		 			" obj ORDSYS." + mediaType + "; " + 
		 			" BEGIN " + 
		 			getSQLConstructor(false,"obj") + 
		 			"DBMS_LOB.CREATETEMPORARY(tempLob, FALSE, DBMS_LOB.CALL); "+
					"obj.getAllAttributes(?,tempLob); " +
					" ? := tempLob; "+
					" END ; ";
		
		// The temporary CLOB is created inside the block and handed back through placeholder 2,
		// after ctx at placeholder 1.
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		try{ 
			oraStmt.setBytes(i,ctx);
			oraStmt.registerOutParameter(i+1, java.sql.Types.CLOB );
			oraStmt.registerOutParameter(i,java.sql.Types.VARBINARY);
			
			oraStmt.execute();
			oraStmt.getBytes(i);
			clob = oraStmt.getCLOB(i+1);
		
		}
		finally{
		 	 oraStmt.close();
		 }
	
		return clob;
	}
	 
	 
	/**
	  * Returns all <code>OrdVideo</code> attributes found in the 
	  * media header as a String.
	 */
	 public String getAllAttributesAsString(byte[] ctx) throws SQLException
	 {
		 String  stmt;
		 String str=null;
		 OracleCallableStatement oraStmt = null;
		 int i=1;
				
		 stmt = " DECLARE " +
		 			" obj ORDSYS." + mediaType + "; " + 
		 			" tempLob   CLOB; " +
		 			" BEGIN " + 
		 			getSQLConstructor(false,"obj") + 
		 			" DBMS_LOB.CREATETEMPORARY(tempLob, FALSE, DBMS_LOB.CALL); " +
					" obj.getAllAttributes(?,tempLob); " +
					" ? := DBMS_LOB.substr(tempLob, DBMS_LOB.getLength(tempLob) , 1); " +
					" END ; ";
		
	oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
	try{
			oraStmt.setBytes(i,ctx);
			oraStmt.registerOutParameter(i,java.sql.Types.VARBINARY);
			// The whole temporary CLOB comes back as one VARCHAR through placeholder 2. Any
			// failure during the call is caught, and the method then returns null.
			oraStmt.registerOutParameter(i+1,java.sql.Types.VARCHAR);
			oraStmt.execute();
	
			oraStmt.getBytes(i);
		 	str = oraStmt.getString(i+1);
		}
	catch(Throwable e){ }
	finally{
		oraStmt.close();
	}			
	return str;
	}
	 
	 /**
	  *  Returns the value of the given attribute.
	  */
	 public String getAttribute(byte[] ctx, String attrName)
	 						throws SQLException
	{
		String retStr=null;
		OracleCallableStatement oraStmt = null;
		int i = 1;
		 	
		String stmt = getPlSqlStmtBlockTemplate(false,"? :=obj.getAttribute(?,?);","obj");
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
	
		try{
			oraStmt.setBytes(i+1,ctx);
			oraStmt.setString(i+2,attrName);
			oraStmt.registerOutParameter(i, java.sql.Types.VARCHAR);  
			oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			oraStmt.execute();
	
			retStr = oraStmt.getString(i);
	
			oraStmt.getBytes(i+1); 
		}
		finally{
			oraStmt.close();
		}
		return retStr;
	}	
	 
	 /**
	  * Returns the value of the bitRate attribute.
	  */
	 public int getBitRate()
	 {
		 return bitRate;
	 }
	 public int getBitRate(byte[] ctx)throws SQLException{
			
			int i = 1;
			OracleCallableStatement oraStmt = null;
			String stmt = getPlSqlStmtBlockTemplate(false, "? := obj.getBitRate(?);","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	 
				oraStmt.setBytes(i+1,ctx);
			
				oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
				
				oraStmt.execute();
	
				// The value from the database also replaces the cached field, which the
				// no-argument getter returns without any call.
				bitRate = oraStmt.getInt(i);
	
				oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();
			}
			return bitRate;
		}
		 
		 /**
		  * Returns the length of the comments attribute.
		 */
		 public int getCommentLength()throws SQLException
		 {
			 int length=0; 
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i = 1;	
						
			 stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getCommentLength; ","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	
				oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
				
				oraStmt.execute();
	
				return oraStmt.getInt(i);
			}
			finally{
					oraStmt.close();
			}
		 }
		 
		 /**
		  * This method returns the comments attribute.
		  */
		 public CLOB getComments()throws SQLException
		 { 
			 String stmt;
			 OracleCallableStatement oraStmt = null;	
			 int i = 1;
			 
			 stmt = getPlSqlStmtBlockTemplate(false,"? := obj.comments; ","obj");

			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{ 
				oraStmt.registerOutParameter(i,java.sql.Types.CLOB);
				oraStmt.execute();

				// The fetched CLOB also replaces the cached comments.
				comments =oraStmt.getCLOB(i); 
			}
			finally{
				oraStmt.close();
			}
			return comments;
		}
			
		 /**
		  * This method returns the comments attribute as a String
		  */  
			 
		 public String getCommentsAsString() throws SQLException,OutOfMemoryError
		 {
			  char    buffer[] = null;
			  int     offset = 0;
			  
			  String  stmt = null;
			  OracleCallableStatement  oraStmt = null; 

			  String strBuffer = null;
		       
			  int totalLength  = 0;
			  
			  int retLen = 0;
		  
			  totalLength = this.getCommentLength();
		          
			  // A length below 1 gives null rather than an empty string.
			  if (totalLength < 1)
			  {
				  return null;
			  }
	     
			  try
			  {
				  // The array holds one char per unit of the reported length, and each chunk is
				  // copied into it at its own offset.
				  buffer = new char[totalLength];
			  } 
			  catch(OutOfMemoryError err)
			  {
				        // Running out of memory is passed on to the caller. Any other failure to
				        // allocate makes the method return null.
				        throw err;
		      } 
			  catch(Throwable err)
			  {   
				  return null;
			  }
			  
			  /*
			   * Reads the comments in chunks of at most 32300 characters
			   */
			  stmt = new StringBuffer().append("DECLARE ").
					append(" len INTEGER; ").
					append(" start_offset INTEGER; ").
					append(" ctx RAW(4000); ").
					append(" length_unread INTEGER; ").
					append(" obj ORDSYS.").
					append(mediaType).
					append(" ; ").
					append(" BEGIN ").
					append(getSQLConstructor(false,"obj")).
					append(" start_offset := ?; ").
					append(" length_unread := ").
					append(totalLength).
					append(" - start_offset + 1; ").
					append(" if length_unread <  ").
					append(32300).
					append(" THEN ").
					append(" len := length_unread; ").
					append(" ELSE  ").
					append(" len := ").
					append(32300).
					append(" ; ").
					append(" END IF; ").
					append(" ? := obj.").
					append("readFromComments").
					append("(start_offset,len);  ").  
					append(" ? := len;  ").
					append(" END; ").toString();
		
			  // totalLength is written into the block as a literal, so the statement is rebuilt on
			  // every call. Worked example: with 70000 characters the calls read 32300 from offset
			  // 1, then 32300 from offset 32301, then 5400 from offset 64601, where length_unread
			  // is 70000 - 64601 + 1.
			  oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			 
			  /*
			   * For first chunk set == 1
			   */
			  int i = 1;   
		 
			try{
		           	do
		           	{    		           		           		
		           		// Placeholder 1 is the 1-based start offset, 2 receives the text and 3 the
		           		// number of characters read. All three are set again on every pass.
		           		oraStmt.setInt(1, i);
		           		oraStmt.registerOutParameter(2, java.sql.Types.VARCHAR);
		           		oraStmt.registerOutParameter(3, java.sql.Types.NUMERIC);
		           		
		           		oraStmt.execute();
		           		
		           		/*
		           		 * Length of the chunk that was read
		           		 */
		           		retLen = oraStmt.getInt(3);
		           		
		           		strBuffer = oraStmt.getString(2);
		           		
		           		/*
		           		 * Add the temporary buffer to the the final buffer
		           		 * "i" offset
		           		 */
		           		char[] tmp = strBuffer.toCharArray();
		           		for(int j=0;j<retLen;j++)
						{
		           			/* "-1" for converting 'i' to 0-based */
		           			buffer[i+j-1] = tmp[j];		           			
						}
		           		// i is the next 1-based offset. The loop ends only when i - 1 equals
		           		// totalLength, so the chunk lengths must add up to exactly that value.
		           		i = i + retLen;		           		
		           		
						} while(i-1 != totalLength);				
			}
			finally{
					 
					/**
					 * Clean up the statement
					 */
					oraStmt.clearParameters();
					oraStmt.close();						
				  	
			}
	
			   return  new String(buffer);
	    }
			   
		 /**
		  * This method returns the value of the compressionType attribute.
		  */	
		 public String getCompressionType()
		 {
			 return compressionType;
		 }
		 public String getCompressionType(byte[] ctx)throws SQLException{
				
				OracleCallableStatement oraStmt = null;
				int i =1;
			
				String stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getCompressionType(?);","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	
				oraStmt.setBytes(i+1,ctx);
				
				oraStmt.registerOutParameter(i, java.sql.Types.VARCHAR); 
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			
				oraStmt.execute();
	
				compressionType = oraStmt.getString(i);
	
				oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();
			}
			return compressionType;
		}
		 
		 /**
		  * Returns the data of the <code>Source</code> object in a temporary
		  * <code>BLOB</code>. The two returned strings are inserted at the
		  * start of the given buffers.
	   */
		 public BLOB getContentInLob(byte[] ctx,
		 						 StringBuffer mimeType,
		 						 StringBuffer contentLanguage)
		 							throws SQLException
		 {
			 BLOB lob = null;
			 OracleCallableStatement oraStmt = null;
			 int i = 1;
			
			 String stmt = " DECLARE " + 	
			 		" tempBlob Blob; " +
			 		" obj ORDSYS." + mediaType + "; " + 
			 		" BEGIN " + 
			 		getSQLConstructor(false,"obj") +
			 		" DBMS_LOB.CREATETEMPORARY(tempBlob, true, 10); "+
			 		" obj.getContentInLob(?,tempBlob,?,?); " +
					" ? := tempBlob; " +
					" END ; ";
	
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{ 
				// Placeholder 1 carries ctx in and out, 2 and 3 receive the MIME type and the
				// content language, and 4 receives the temporary BLOB created in the block.
				oraStmt.setBytes(i,ctx);
				oraStmt.registerOutParameter(i, java.sql.Types.VARBINARY);
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARCHAR); 
				oraStmt.registerOutParameter(i+2, java.sql.Types.VARCHAR);
				oraStmt.registerOutParameter(i+3, java.sql.Types.BLOB);
				
				oraStmt.execute();
				
				oraStmt.getBytes(i); 
				lob = oraStmt.getBLOB(i+3);
				
				String returnedMimeType = oraStmt.getString(i+1);
				String returnedLanguage = oraStmt.getString(i+2);
				
				// The returned strings are put in front of whatever the buffers already hold. A
				// null result leaves its buffer unchanged.
				if(returnedMimeType != null)
					mimeType.insert(0, returnedMimeType);
	
				if(returnedLanguage != null)
					contentLanguage.insert(0, returnedLanguage);
				
		    }
			
			finally{
					oraStmt.close();
			}
			
			return lob;
		}
		  
		 /**
		  * This method returns the actual length of the data element of a 
		  * media source object.
		 */	 	   	 
		 public int getContentLength()throws SQLException
		 {
			 // A new 4000-byte array serves as ctx, so callers need no context of their own.
			 return getContentLength(new byte[4000]);
		 } 
		
		 public int getContentLength(byte[] ctx)throws SQLException{
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i=1;
			 int contentLength = 0;
			
			 stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getContentLength(?);","obj");
		 
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	
				 oraStmt.setBytes(i+1,ctx);
			 
				 oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
				 oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
				
				 oraStmt.execute();

				 contentLength = oraStmt.getInt(i);

				 oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();
			}
			return contentLength;
		 }
		 
		 String getContentLengthAPI()
		 {
			 return "getContentLength(ctx) " ;
		 }
		 
		 public String getDescription() throws SQLException{
			 return description;
		 }
		
		 /**
		  * This method returns the value of the format attribute.
		  */	
		public String getFormat(byte[] ctx) throws SQLException
			 {
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i =1;
			
			 stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getFormat(?);","obj"); 
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{
				 oraStmt.setBytes(i+1,ctx);
			 
				 oraStmt.registerOutParameter(i,java.sql.Types.VARCHAR);
				 oraStmt.registerOutParameter(i+1,java.sql.Types.VARBINARY); 
			
				 oraStmt.execute();
				
				 // The fetched format replaces the cached one.
				 format = oraStmt.getString(i); 
				
				 oraStmt.getBytes(i+1); 
			}
			finally{
				
				oraStmt.close();
			}
			return format;
		}
		 String getFormatStr()
		 {
			 return ".format " ;
		 }
	
		 /**
		  * This method returns the value of the frameRate attribute.
		 */	 
		 public int getFrameRate(){
		 	return frameRate;
		 }
		 public int getFrameRate(byte[] ctx)throws SQLException
		 {
			
			String stmt;
			OracleCallableStatement oraStmt = null;
			int i = 1;
			 	
			stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getFrameRate(?);","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{
				oraStmt.setBytes(i+1,ctx);
				
				oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
				oraStmt.execute();

				frameRate = oraStmt.getInt(i);

				oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();
			}
			return frameRate;
		}	
	
		 /**
		  * This method returns the value of the frameResolution attribute.
		  */	
		 public int getFrameResolution(){
			 return frameResolution;
		 }
		 public int getFrameResolution(byte[] ctx)throws SQLException{
				
			String stmt;
			OracleCallableStatement oraStmt = null;
			int i = 1;
		 	
			stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getFrameResolution(?);","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{
				oraStmt.setBytes(i+1,ctx);
		
				oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC);
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			
				oraStmt.execute();

				frameResolution = oraStmt.getInt(i);

				oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();	
			}
			
			return frameResolution;
		}
			
		/**
		  * This method returns the size of the video frame.
		  * 
		  * @param     ctx   The MIME data object.
		  * @return    The width and height of video frame.
		  */
		 public FrameDimension getFrameSize(byte[] ctx)throws SQLException
		 {
			 String stmt;
			 OracleCallableStatement oraStmt = null;
			 int i = 1;
			
			 stmt = getPlSqlStmtBlockTemplate(false," obj.getFrameSize(?,?,?);","obj");
			 FrameDimension size = new FrameDimension();
			 
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{ 
				 // Position 1 carries ctx in and out, while 2 and 3 receive the width and the
				 // height.
				 oraStmt.setBytes(i ,ctx);
				 oraStmt.registerOutParameter(i,java.sql.Types.VARBINARY);
				 oraStmt.registerOutParameter(i+1,java.sql.Types.NUMERIC);
				 oraStmt.registerOutParameter(i+2,java.sql.Types.NUMERIC);

				 oraStmt.execute();

				 oraStmt.getBytes(i);
				 size.setWidth(oraStmt.getInt(i+1));
				 size.setHeight(oraStmt.getInt(i+2));
			}
			finally{
				oraStmt.close();
			}
			return size;
		}
		 
			 
		 /**
		  * This Method  gets height of video frame
		  */	
		 public int getHeight()
		 {
			 return height;
		 }
		 
		 /**
		  * Get type of media.
		  */
		 String getMediaType()
		 {
			 return "OrdVideo";
		 }
		 
		 /**
		  * This method gets the value of numberOfColors attribute.
		  */	
		 public int getNumberOfColors()
		 {
			 return numberOfColors;
		 }	

		public int getNumberOfColors(byte[] ctx)throws SQLException{
				
				String stmt;
				OracleCallableStatement oraStmt = null;
				int i = 1;
				 	
				stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getNumberOfColors(?);","obj");
			oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
			try{	
				oraStmt.setBytes(i+1,ctx);

				oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
				oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
				oraStmt.execute();

				numberOfColors = oraStmt.getInt(i);

				oraStmt.getBytes(i+1); 
			}
			finally{
				oraStmt.close();
			}
			return numberOfColors;
		}
		 
	 /**
	  * This method gets the value of numberOfFrames attribute.
	  */	
	 public int getNumberOfFrames()
	 {
		 return numberOfFrames;
	 }
	
	 public int getNumberOfFrames(byte[] ctx)throws SQLException{
		
		String stmt;
		OracleCallableStatement oraStmt = null;
		int i = 1;
	 	
		stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getNumberOfFrames(?);","obj");
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			oraStmt.setBytes(i+1,ctx);
			
			oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
			oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			oraStmt.execute();
	
			numberOfFrames = oraStmt.getInt(i);
	
			oraStmt.getBytes(i+1);
		}
		finally{
			oraStmt.close();
		}
		return numberOfFrames;
	}
		
	String getSQLConstructor(boolean newFlag, String target)
	{
		 return super.getSQLConstructor(newFlag,target);
	}
	
	int getSQLResults(int index,OracleCallableStatement oraStmt) 
													throws SQLException
	{
		int i=0;
		// Reads the results back in registration order, starting where the superclass stops. A
		// NUMERIC read with getInt gives 0 for a SQL NULL.
		index = super.getSQLResults(index,oraStmt);
		width = oraStmt.getInt(index++);
		height = oraStmt.getInt(index++);
		frameResolution = oraStmt.getInt(index++);
		frameRate = oraStmt.getInt(index++);
		videoDuration = oraStmt.getInt(index++);
		numberOfFrames = oraStmt.getInt(index++);
		compressionType = oraStmt.getString(index++);
		numberOfColors = oraStmt.getInt(index++);
		bitRate = oraStmt.getInt(index++);
		description = oraStmt.getString(index++);
		comments = oraStmt.getCLOB(index++);
		return index;
	}
	
	String getSourceStr()
	{
	  return "source";
	}
	String getUpdStr(){
		
		// The constructor arguments are positional and must follow the attribute order of the
		// database type. The new value has an empty BLOB as its source data, an empty CLOB as its
		// comments, and zero or NULL everywhere else.
		return " UPDATE " + bindParams.getTableName() + " SET " +
		bindParams.getColumnName() + "  = " +
		" ORDSYS."+ mediaType+"( " +
		" NULL, " +
		" ORDSYS.ORDSOURCE(EMPTY_BLOB(), NULL, NULL, "+
		"NULL, NULL,NULL), " +
		" NULL, " +
		" NULL, " +
		" EMPTY_CLOB(),NULL, " +
		"0, 0, " +
		"0, " +
		"NULL, " +
		"0, " +
		"NULL, " +
		"0, " +
		"0 " +
		" )  " +
		"WHERE " + 
		bindParams.getDataCondition() + " ; ";
	}
	
	/**
	 * This method returns the value of the videoDuration attribute.
	 */
	public int getVideoDuration()
	{
		return videoDuration;
	}

	public int getVideoDuration(byte[] ctx)throws SQLException
	{
		String stmt;
		OracleCallableStatement oraStmt = null;
		int i = 1;
	
		stmt = getPlSqlStmtBlockTemplate(false,"? := obj.getVideoDuration(?);","obj");
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		try{								 	
			oraStmt.setBytes(i+1,ctx);
		
			oraStmt.registerOutParameter(i, java.sql.Types.NUMERIC); 
			oraStmt.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			oraStmt.execute();

			videoDuration = oraStmt.getInt(i);

			oraStmt.getBytes(i+1); 
		}
		finally{
			oraStmt.close();
		}
		return videoDuration;
	}
	
	/**
	 * Returns the value of the width attribute. 
	 */
	public int getWidth()
	{
		return width;
	}
	
	/***
	 * Clears the comments and loads them from the given file.
	 * This method returns a boolean, indicating if the method was successful or not.
	 */
	public boolean loadComments(String comFileName)
	  throws SQLException, IOException, SecurityException
	  {
		  String sqlStmt = null;
		  OracleCallableStatement s = null;
		  int i=0;
		  int rowsExported;

		  /*
		   * Clear the comments field by assigning an 
		   * empty clob to it
		   */
		  sqlStmt = new StringBuffer("DECLARE ").
		  		append(" obj ORDSYS.").append(mediaType).
		  		append("; ").
		  		append(" BEGIN ").
		  		append(getSQLConstructor(true, "obj")).
		  		append("obj.comments := EMPTY_CLOB();").
		  		append(" UPDATE ").
		  		append(bindParams.getTableName()).
		  		append(" SET ").
		  		append(bindParams.getColumnName()).
		  		append("=obj WHERE ").
		  		append(bindParams.getDataCondition()).
		  		append(" ; ").
		  		append("END; ").
		  		toString();
		  // The comments are emptied in the database before the file is looked at. A missing or
		  // empty file therefore still leaves them empty.
		  s = (OracleCallableStatement) connection.prepareCall(sqlStmt);
		  try{
			  s.execute();
		  }
		  finally{
			  s.close();
		  }
		  File f = new File(comFileName);
		  if (!f.exists())
		  {
			  throw new FileNotFoundException();
		  }
		  else
		  {
			  int fileSize = (int) f.length();
			  if (fileSize == 0)
			  {
				  // An empty file needs no write. The comments stay empty and the call counts as
				  // successful.
				  return true;
			  }
			  rowsExported = fileSize;
		  }

	      // The file length in bytes becomes the amount to write.
	      return (loadCommentsInChunks(comFileName, rowsExported));
	  }
	  
	
	/**
	 * This method is used to import the contents from the source file into
	 * the comments attribute of the instance. 
	 */
	 
	public void loadCommentsFromFile(String directory, String fileName,
													int numBytes, int offsetBytes,
	  												int sourceOffset) throws SQLException
	{
		String stmt;
		OracleCallableStatement s = null;
		int i=1;
		
		stmt = " DECLARE " +
		" file_handle BFILE; " +
		" isopen BINARY_INTEGER; " +
		" amount INTEGER; " +
		" obj ORDSYS."+ mediaType + "; " +
		" BEGIN " + getSQLConstructor(true, "obj") +
		" file_handle := BFILENAME(?, ?); " +
		" isopen := DBMS_LOB.FILEISOPEN(file_handle); " +
		" IF isopen = 0 THEN " +
		" DBMS_LOB.FILEOPEN(file_handle, DBMS_LOB.FILE_READONLY); " +
		" END IF; " +
		" isopen := DBMS_LOB.FILEISOPEN(file_handle); " +
		" IF isopen <> 0 THEN " +
		" amount := DBMS_LOB.GETLENGTH(file_handle); " +
		" END IF; " +
		" obj.loadCommentsFromFile(file_handle,?,?,?);"+
		getUpdateStr("obj") +
		" END ; ";
	
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{ 
			s.setString(i,directory);
			s.setString(i+1,fileName);
			s.setInt(i+2,numBytes);
			s.setInt(i+3,offsetBytes);
			s.setInt(i+4,sourceOffset);
			
			s.execute();
		}
		finally{
			s.close();
		}
	}
	
	/**
	  * @param     comFileName   the name of the comments file
	  * @param     fileSize      the number of bytes to read from the file
	  * @return    true once all chunks have been written
	  */
	 boolean loadCommentsInChunks(String comFileName, int fileSize)
	   							throws SQLException,IOException
	 {
		 int     i = 0;

		 int     len = 0;
		
		 int     length_unread = 0;
         
		 byte[]  tmp = null;
		 String  stmt = null;
		 OracleCallableStatement  s = null;
		 FileInputStream fis = null;
	
		 stmt = getPlSqlStmtBlockTemplate(true,"obj.writeToComments(?,?,?); ","obj");

		 s = (OracleCallableStatement) connection.prepareCall(stmt);
	
		 File f = new File(comFileName);
		 fis = new FileInputStream(f);
	
		 // Worked example: a 70000-byte file of one-byte characters is sent in three calls of
		 // 32300, 32300 and 5400 characters.
		 int k = 1;
		 String text = null;
		
		try{
			 tmp = new byte[fileSize];
			 new DataInputStream(fis).readFully(tmp);
			 // The file is decoded as a whole with the platform default charset, so that chunks
			 // are counted in characters and no chunk ends inside a character.
			 text = new String(tmp);
			 length_unread = text.length();
			 do
			 {
			 
				 /*
				  * Write at most 32300 characters in one PL/SQL call
				  */
				 if(length_unread > 32300) 
				 {
					len = 32300;
				 }
				 else
				 {
				 	len = length_unread;
				 }
				 
				if (len < length_unread && Character.isHighSurrogate(text.charAt(k + len - 2)))
				{
					len = len - 1;
				}
				
				s.setInt(1, k);
				s.setInt(2, len);

				// The chunk is taken from the decoded text at the current offset.
				s.setString(3, text.substring(k - 1, k - 1 + len));	
				
				s.execute();
				
				length_unread = length_unread - len;
				k = k + len;
				 
			}  while (length_unread > 0);
		}
		finally{
					/**
					 * Clean up the statement and the file stream
					 */
					s.clearParameters();
					s.close();
					fis.close();
				 
		}
	
       return true;
	}

	public int locateInComment(String searchText, int searchState, int LocateSize) throws SQLException
	{
		String stmt;
		OracleCallableStatement s = null;
		int i=1;

		stmt = getPlSqlStmtBlockTemplate(false,"? := obj.locateInComments(?, ?, ?); ","obj");
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{ 
			s.setString(i+1,searchText);
			s.setInt(i+2,searchState);
			s.setInt(i+3,LocateSize);
			s.registerOutParameter(i,java.sql.Types.NUMERIC);
					
			s.execute();
					
			return s.getInt(i);
		}
		finally{
			s.close();
		}
	}

	
	 /**
	  * This method is used to open the source attribute.
	  */
		
	public int openSource(byte[] srcType, byte[] ctx) throws SQLException
	{
		String stmt;
		OracleCallableStatement s = null;
		int retVal = 1;
		int i = 1;
		
		stmt = getPlSqlStmtBlockTemplate(true,"? := obj.openSource(?,?); ", "obj");     
		
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{ 
			s.setBytes(i+1,srcType);
			s.registerOutParameter(i,java.sql.Types.NUMERIC);
			s.registerOutParameter(i+2,java.sql.Types.VARBINARY);
			
			s.execute(); 
	
			retVal = s.getInt(i);
			s.getBytes(i+2);
		}
		finally{
			s.close();
		}
		return retVal; 
	}
	
	public byte[] processSourceCommand(byte[] ctx, String dcsName, 
	  									String dcsCmdLine,
	    								byte[] resCtx) throws SQLException
	{
		byte[] retCtx=null;
	  
		OracleCallableStatement s = null;
		String stmt;
		int i=1;
		
		stmt = getPlSqlStmtBlockTemplate(true,"? := obj.processSourceCommand(?, ?, ?, ?); ","obj");
	
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			s.setBytes(i+1,ctx );
			s.setString(i+2, dcsName);
			s.setString(i+3, dcsCmdLine);
			
			// Position 1 is the function result and is what the method returns. Position 2 carries
			// ctx in and out.
			s.registerOutParameter(i, java.sql.Types.VARBINARY);
			s.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			s.registerOutParameter(i+4,java.sql.Types.VARBINARY);
			
			s.execute();

			retCtx = s.getBytes(i);

			s.getBytes(i+1);
			s.getBytes(i+4);
		}
		finally{
				s.close();
		}
		
		return retCtx;
	}
	
	/**
	  * This method runs a processing command on the video object.
	  *
	  * @param    ctx    The MIME data object used for the operation.
	  * @param    dcsName    The name of the video processing object.
	  * @param    dcsCmdLine    The command line of the operation to perform
	  * @return   The result of the operation.
	  */
	public byte[] processVideoCommand(byte[] ctx, String dcsName, 
	 									String dcsCmdLine,
	  									byte[] resCtx) throws SQLException
	{
		byte[] retCtx=null;
		OracleCallableStatement s = null;
		String stmt;
		int i=1;
		stmt = getPlSqlStmtBlockTemplate(true,"? := obj.processVideoCommand(?,?,?,?); ","obj"); 
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			s.setBytes(i+1, ctx);
			s.setString(i+2, dcsName);
			s.setString(i+3, dcsCmdLine);
					
			s.registerOutParameter(i,java.sql.Types.VARBINARY);
			s.registerOutParameter(i+1,java.sql.Types.VARBINARY);
			s.registerOutParameter(i+4,java.sql.Types.VARBINARY);
			s.execute();

			retCtx = s.getBytes(i); 
			s.getBytes(i+1);
			s.getBytes(i+4);
		}
		finally{
			s.close();
		}
		return retCtx;
	}	
	
	/**
	  * This method read maximum of numBytes from comments starting from
	  * offset startOffsetBytes
	  */
	
public String  readFromComments(int startOffSetBytes, int numBytes)throws SQLException
{
	String returnStr=null;	
	
	String stmt;
	OracleCallableStatement  s = null; 
	int i = 1; 
	
	stmt = getPlSqlStmtBlockTemplate(false,"? := obj.readFromComments(?, ?);", "obj");
	s = (OracleCallableStatement) connection.prepareCall(stmt); 
try{
	s.setInt(i+1, startOffSetBytes);
	s.setInt(i+2, numBytes);
	s.registerOutParameter(i,java.sql.Types.VARCHAR); 
	
	s.execute();
	returnStr = s.getString(i);
}
finally{
	s.close();
}
	return returnStr;
}	

	/**
	 * This method is used to read the data in the Source object. 
	 * @return the number of bytes which were returned in the read-packet.
	 */
	
	public int readFromSource(byte[] srcType, int sourceOffset, int numBytes, byte[] ctx)throws SQLException{
		
		String stmt;
		OracleCallableStatement  s = null;
		int i = 1; 
		int retVal=1;
		
		stmt = getPlSqlStmtBlockTemplate(true,"obj.readFromSource(?,?,?,?); ","obj");

	s = (OracleCallableStatement) connection.prepareCall(stmt);
	try{
		s.setBytes(i, srcType);
		s.setInt(i+1, sourceOffset);
		s.setInt(i+2, numBytes);
		
		s.registerOutParameter(i,java.sql.Types.VARBINARY);
		// numBytes at position 3 is bound in and out, and its value after the call is the returned
		// count.
		s.registerOutParameter(i+2,java.sql.Types.NUMERIC);
		s.registerOutParameter(i+3,java.sql.Types.VARBINARY);
		
		s.execute();
		
		s.getBytes(i);
		
		retVal = s.getInt(i+2);
		s.getBytes(i+3);
		
	}
	finally{
	s.close();
	}
	
	
	return retVal;
	}
	
	/**
	* This method reloads the attribute values of the OrdVideo object
	* from the database.
	 */
	public void refresh(boolean lock) throws SQLException
	{

		String stmt;
		OracleCallableStatement oraStmt = null;
		int i=1;
		int noSQLParam=1;

		// The block body is only the list of output assignments, so the result placeholders start
		// at 1 and nothing else may be bound before them.
		stmt = getPlSqlStmtBlockTemplate(lock,defineSQLResults("obj"),"obj") ;
	
		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		declareSQLResults(i,oraStmt);
	
	try{
		oraStmt.execute();  
	
		getSQLResults(i,oraStmt); 
	}
	finally{
		 oraStmt.close();
	}
	
		// Reached only when the call succeeded, so a failed refresh leaves the recorded lock state
		// as it was.
		setLock(lock);
	}
	
	/**
	 * This method sets the value of the bitRate attribute.
	 */
	public void setBitRate(int bitRate)
	{
		// Like the other plain setters, this changes only the local field. flush writes it to the
		// database.
		this.bitRate = bitRate;
	}
	
	/**
	 * This method assigns a comments parameter to the comments attribute.
	 */
	public void setComments(CLOB comments) throws SQLException
	{

		String stmt;
		OracleCallableStatement s = null;
		int i=1;
		
		stmt = getPlSqlStmtBlockTemplate(true,"obj.comments := ?; ","obj");
		 
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			s.setCLOB(i, comments);
		
				 
			s.execute();  
		}
		finally{
			s.close();
		}
		// The cached field changes only after the database assignment has succeeded.
		this.comments = comments;
	 }
	
	 /**
	  * This method sets the value of the compressionType attribute.
	  */
	 public void setCompressionType(String compressionType)
	 {
		 this.compressionType = compressionType;
	 }
	 
	public void setDescription(String descrip) throws SQLException{
		// Changes only the local field until flush is called.
		description = descrip;
	}
	/** 
	 * This method sets the value of the frameRate attribute.
	 */
	 public void setFrameRate(int frameRate)
	 {
		 this.frameRate = frameRate;
	 }
	
  	 /**
 	  * This method sets the value of the frameResolution attribute.
	  */
 	 public void setFrameResolution(int frameResolution){
 	 	this.frameResolution = frameResolution;
 	 }	 
	
	/**
	 * This method sets the value of the height attribute.
	 */
	public void setHeight(int height)
	{
		this.height = height;
	}

	/**
	 * This method sets the known attributes of the object.
	 */	
	public void setKnownAttributes(
							String format,
							int width,
							int height,
							int frameResolution,
							int frameRate,
							int videoDuration,
							int numberOfFrames,
							String compressionType,
							int numberOfColors,
							int bitRate) 
	{
	         // Only local fields change here, and description and comments are left as they are.
	         // flush sends the new values to the database.
	         this.format = format;
	         this.width = width;
	         this.height = height;
	         this.frameResolution = frameResolution;
	         this.frameRate = frameRate;
	         this.videoDuration = videoDuration;
	         this.numberOfFrames = numberOfFrames;
	         this.compressionType = compressionType;
	         this.numberOfColors = numberOfColors;
	         this.bitRate = bitRate;
	}
	
	/** 
	 * This method sets the value of the numberOfColors attribute.
	 */
	 public void setNumberOfColors(int numberOfColors)
	 {
	 	this.numberOfColors = numberOfColors;
	 }
	 

	 /** 
		 * This method sets the value of the numberOfFrames attribute.
		 */
		 public void setNumberOfFrames(int numberOfFrames)
		 {
		 	this.numberOfFrames = numberOfFrames;
		 }
		
		 /**
		  * This method reads the media header of the media source object.  
		  * It extracts the metadata and sets the object attribute values.  
		  */	
	public  void setProperties(byte[] ctx)throws SQLException{

		String stmt ;
		OracleCallableStatement oraStmt = null;
		int i=1;

		stmt = getPlSqlStmtBlockTemplate(true,"obj.setProperties(?);","obj");

		oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			oraStmt.setBytes(i,ctx);
			oraStmt.registerOutParameter(i,java.sql.Types.VARBINARY);
	 	
			oraStmt.execute();
	 	
			oraStmt.getBytes(i);
		 }
		finally{
			oraStmt.close();
		}
	}
	/**
	 * Sets the SQL parameter(s) for OrdVideo method calls which
	 * return the updated OrdVideo object.
	 */
	String setSQLParams(String objectName)
	{
		// The assignments follow the superclass ones and must keep the same order as the bind
		// calls in bindInSQLParams, because the placeholders are numbered by position. A new
		// attribute has to be added here and there at the same place.
		return super.setSQLParams(objectName) + 
		objectName + ".width:=? ;"+
		objectName +".height:=? ;"+
		objectName +".frameResolution:=? ;"+
		objectName +".frameRate:=? ;"+
		objectName +".videoDuration:=? ;"+
		objectName +".numberOfFrames:=? ;"+
		objectName +".compressionType:=? ;"+
		objectName +".numberOfColors:=? ;"+
		objectName +".bitRate:=? ;"+
		objectName +".description:=? ;"+
		objectName +".comments :=? ;";
	}
	/**
	 * This method sets the value of the videoDuration attribute. 
	 */
	public void setVideoDuration(int videoDuration)
	{
		this.videoDuration = videoDuration;
	}
	
	/**
	 * This method sets the value of the width attribute. 
	 */
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	 /**
	  * This method trims the comments attribute of the video instance. 
	  * The length of data to which to trim the comments is provided.
	  */

public void trimComments(int length) throws SQLException{


	String stmt;
	OracleCallableStatement oraStmt = null;
	int i=1;

	stmt = getPlSqlStmtBlockTemplate(true,"obj.trimComments(?);","obj");
	
	oraStmt = (OracleCallableStatement) connection.prepareCall(stmt);
	try{
		oraStmt.setInt(i, length);
		
		oraStmt.execute();
	}
	finally{
		oraStmt.close();
	}
}
	
	/**
	 * This method trims the source.
	 */
	
	public int trimSource(byte[]  ctx, int ctxSize) throws SQLException
	{
		int retVal = 1;
		
		String stmt;
		OracleCallableStatement s = null;
		int i=1;
		stmt = getPlSqlStmtBlockTemplate(true,"? := obj.trimSource(?,?); ","obj"); 
		
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			// Position 1 receives the result, 2 carries ctx in and out, and 3 takes ctxSize.
			s.setBytes(i+1,  ctx);
			s.setInt(i+2,ctxSize);
			s.registerOutParameter(i,java.sql.Types.NUMERIC);  
			s.registerOutParameter(i+1, java.sql.Types.VARBINARY);
			
			s.execute();  
			retVal= s.getInt(i);	
			s.getBytes(i+1);
		}
		finally{
			s.close();
		}
		return retVal;
	}
	
	
/**
 * This method writes the given text into the comments attribute.
 */
	
	public void writeToComments(int comBufLen, int start, String comBuf)
	   							throws SQLException
	{
		String stmt;
		OracleCallableStatement s = null;
		int i=1;
	
		stmt = getPlSqlStmtBlockTemplate(true,"obj.writeToComments(?, ?, ?); ","obj");
	
		s = (OracleCallableStatement) connection.prepareCall(stmt);
		try{
			s.setInt(i, comBufLen);
			s.setInt(i+1, start);
			s.setString(i+2, comBuf);
						
			s.execute(); 
		}
		finally{
			s.close();
		}
	}
		
		public int writeToSource(byte[] writePacketCtx, 
		  							int length,
		  							int ctxSize, byte[] ctx)throws SQLException
		{
			int retVal = 1;
			String stmt;
			OracleCallableStatement s=null;
			int i=1;
			stmt = getPlSqlStmtBlockTemplate(true,"obj.writeToSource(?,?,?,?); ","obj");
			
			s = (OracleCallableStatement) connection.prepareCall(stmt);
			try{ 
				s.setBytes(i, writePacketCtx);
				s.setInt(i+1, length);
				s.setInt(i+2,ctxSize);
				s.setBytes(i+3, ctx);
				s.registerOutParameter(i,java.sql.Types.VARBINARY);
				// ctxSize at position 3 is bound in and out, and its value after the call is
				// returned.
				s.registerOutParameter(i+2,java.sql.Types.NUMERIC);
				s.execute();
				
				s.getBytes(i);
				retVal = s.getInt(i+2);
			}					
			finally{
				s.close();
			}
			return retVal;
		}	
	 
}
