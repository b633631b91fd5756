package oracle.ord.media;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleTypes;
import oracle.sql.BFILE;
import oracle.sql.BLOB;

/**
 * The OrdSource class maps the ORDSource database type.
 *
 * Every operation is run as an anonymous PL/SQL block that selects the
 * container object from the bound table, works on its ORDSource attribute
 * and, for modifying operations, writes the container back.
 *
 * The local attribute indicates whether the media content is held in the
 * localData BLOB (1) or is reached through the external source described by
 * srcType, srcLocation and srcName.
 */
class OrdSource {
   BindToTableParams bindParams = null;

   /**
    * Binds in the order of setSQLParams: localData, srcType, srcLocation, srcName, local. Returns
    * the next free position; starting at 1 it returns 6.
    */
   int bindInSQLParams(int slPosition, OracleCallableStatement sqlStatement)
         throws SQLException {
      int curPosition = slPosition;
      ((OraclePreparedStatement) sqlStatement).setBLOB(curPosition++,
            localData);
      ((OraclePreparedStatement) sqlStatement).setString(curPosition++, srcType);
      ((OraclePreparedStatement) sqlStatement).setString(curPosition++,
            srcLocation);
      ((OraclePreparedStatement) sqlStatement).setString(curPosition++, srcName);
      ((OraclePreparedStatement) sqlStatement).setInt(curPosition++, local);
      return curPosition;
   };

   /*-----------------------------------------------------------------*/
   /* this method changes the state of this source to indicate that it
   /* is not local
   /*-----------------------------------------------------------------*/
   void clearLocal() {
      local = 0;
   };

   int close(byte[] context) throws SQLException {
      int retCode = 0;

      // register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false, " ? := obj1.close(?);",
            "obj", "obj1");
      OracleCallableStatement cstmt = null;
      int slPosition = 1;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
      int nextPosition = slPosition;
      // bindInSQLParam
      ((OraclePreparedStatement) cstmt).setBytes(++nextPosition, context);

      // registerOutParams
      cstmt.registerOutParameter(slPosition, OracleTypes.NUMBER);
      cstmt.registerOutParameter(nextPosition, OracleTypes.VARBINARY);
      ((OraclePreparedStatement) cstmt).execute();
      retCode = cstmt.getInt(slPosition);
      // the returned context is not used
      cstmt.getBytes(nextPosition);
      return retCode;
      } finally {
         cstmt.close();
      }
   };

   int declareSQLResults(int slPosition, OracleCallableStatement sqlStatement)
         throws SQLException {
      int curPosition = slPosition;

      // Six OUT values in the order that defineSQLResults and getSQLResults use; starting at 1
      // this returns 7. The three methods must change together.
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.BLOB);
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.VARCHAR);
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.VARCHAR);
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.VARCHAR);
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.TIMESTAMP);
      sqlStatement.registerOutParameter(curPosition++, OracleTypes.NUMBER);

      return curPosition;
   };

   String defineSQLResults(String slFromItem) {
      return (new StringBuffer(" ? := ").append(slFromItem)
            .append(".localData; ").append(" ? := ").append(slFromItem)
            .append(".srcType; ").append(" ? := ").append(slFromItem)
            .append(".srcLocation; ").append(" ? := ").append(slFromItem)
            .append(".srcName; ").append(" ? := ").append(slFromItem)
            .append(".updateTime;").append("  ? := ").append(slFromItem)
            .append(".local; ")).toString();

   };

   void deleteLocalContent() throws SQLException {
      // Trims the BLOB that localData points to down to zero length; it leaves the local flag and
      // the container row untouched.
      String plsqlQuery = "BEGIN DBMS_LOB.trim(?,0); END;";
      OracleCallableStatement cstmt = (OracleCallableStatement) connection.prepareCall(
            plsqlQuery);
      try {
         //bindInSQLParam
         ((OraclePreparedStatement) cstmt).setBLOB(1, localData);

         //execute the query
         ((OraclePreparedStatement) cstmt).execute();
      } finally {
         cstmt.close();
      }
   };

   void export(byte[] context, final String src_location, final String src_name,
         final String schemes) throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      // register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            " obj1.export(?,?,?,?);", "obj", "obj1");
      OracleCallableStatement cstmt = null;

      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
      curPosition = slPosition;
      //bindInSQLParams
      ((OraclePreparedStatement) cstmt).setBytes(curPosition++, context);
      ((OraclePreparedStatement) cstmt).setString(curPosition++, src_location);
      ((OraclePreparedStatement) cstmt).setString(curPosition++, src_name);
      ((OraclePreparedStatement) cstmt).setString(curPosition++, schemes);

      //registerOutParams
      curPosition = slPosition;
      cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
      ((OraclePreparedStatement) cstmt).execute();
      // the returned context is not used
      cstmt.getBytes(curPosition);
      } finally {
         cstmt.close();
      }
   };

   void flush() throws SQLException {
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true, setSQLParams("obj1")
            + " obj1.setUpdateTime(SYSDATE); ", "obj", "obj1");
      OracleCallableStatement cstmt = null;

      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
         bindInSQLParams(slPosition, cstmt);

         //execute the query
         ((OraclePreparedStatement) cstmt).execute();

      } finally {
         cstmt.close();
      }

   };

   /**
    * Returns the BFILE locator of this source as is.
    */
   BFILE getBFILE() throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      BFILE retBFILE = null;
      // register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            "? := obj1.getBfile();", "obj", "obj1");
      OracleCallableStatement cstmt = (OracleCallableStatement) connection.prepareCall(
            plsqlQuery);
      try {
         curPosition = slPosition;
         // registerOutParams

         cstmt.registerOutParameter(curPosition, OracleTypes.BFILE);
         ((OraclePreparedStatement) cstmt).execute();
         retBFILE = cstmt.getBFILE(curPosition);
         return retBFILE;
      } finally {
         cstmt.close();
      }
   };

   Connection getConnection() {
      return this.connection;
   };

   String getContainerType() {
      return this.containerType;
   };

   BLOB getContentInTempLob(byte[] context, final BLOB tmpLob,
         final StringBuffer mimeType, final StringBuffer comments)
         throws SQLException {
      // Uses 10 for ttLen and caches the temporary LOB.
      return getContentInTempLob(context, tmpLob, mimeType, comments, 10, true);
   };

   /**
    *
    * @param context - source context
    * @param tmpLob - old Temporary LOB to be reused
    * @param mimeType - mime type
    * @param comments - comments
    * @param ttLen - numeric argument passed on to getContentInTempLob
    * @param cache - do we want to cache the tmpLob?
    * @return the temporary LOB holding the content
    */
   BLOB getContentInTempLob(byte[] context, final BLOB tmpLob,
         final StringBuffer mimeType, final StringBuffer comments,
         final int ttLen, final boolean cache) throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      BLOB retTmpLob = null;
      //register the input and output bindings
      String plsqlQuery = null;
      if (cache) {
         // Positions: 1 context (IN OUT), 2 tmpLob (IN OUT), 3 mime type and 4 comments (OUT), 5
         // ttLen. Only the last literal differs between the two branches.
         plsqlQuery = getPlSqlStmtBlockTemplate(true,
               "  obj1.getContentInTempLob(?,?,?,?,?,TRUE); ", "obj", "obj1");
      } else {
         plsqlQuery = getPlSqlStmtBlockTemplate(true,
               "  obj1.getContentInTempLob(?,?,?,?,?,FALSE); ", "obj", "obj1");
      }
      OracleCallableStatement cstmt = (OracleCallableStatement) connection.prepareCall(
            plsqlQuery);
      try {
         curPosition = slPosition;
         //updatQuery
         ((OraclePreparedStatement) cstmt).setBytes(curPosition, context);
         ((OraclePreparedStatement) cstmt).setBLOB(curPosition + 1, tmpLob);
         ((OraclePreparedStatement) cstmt).setInt(curPosition + 4, ttLen);
         //registerOutParams
         cstmt.registerOutParameter(curPosition + 1, OracleTypes.BLOB);
         cstmt.registerOutParameter(curPosition + 2, OracleTypes.VARCHAR);
         cstmt.registerOutParameter(curPosition + 3, OracleTypes.VARCHAR);
         cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
         //execute the query
         ((OraclePreparedStatement) cstmt).execute();
         // the returned context is not used
         cstmt.getBytes(curPosition);
         retTmpLob = cstmt.getBLOB(curPosition + 1);
         String retMimeType = cstmt.getString(curPosition + 2);
         String retComments = cstmt.getString(curPosition + 3);
         // adding retMimeType to mimeType
         if (retMimeType != null) {
            // The text is inserted at index 0, so anything already in the caller's buffer ends up
            // after it; pass an empty buffer to get exactly the returned text.
            mimeType.insert(0, retMimeType);
         }

         // adding retComments to comments
         if (retComments != null) {
            comments.insert(0, retComments);
         }
      } finally {
         cstmt.close();
      }
      return retTmpLob;
   };

   int getContentLength() throws SQLException {
      // this method will return the content Length
      int retContentLength = 0;
      int slPosition = 1;

      // Works on the localData locator directly, with no table select. For a null locator,
      // DBMS_LOB.getLength yields SQL NULL, which getInt reports as 0.
      String plsqlQuery = (new StringBuffer(
            " BEGIN  ? := DBMS_LOB.getLength(?);  END ; ")).toString();

      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
         // bindInSQLParams
         ((OraclePreparedStatement) cstmt).setBLOB(++slPosition, localData);

         // registerOutParams
         cstmt.registerOutParameter(slPosition - 1, OracleTypes.NUMBER);
         // execute the query
         ((OraclePreparedStatement) cstmt).execute();
         // get any OUT values
         retContentLength = cstmt.getInt(slPosition - 1);

      } finally {
         cstmt.close();
      }
      return retContentLength;
   };

   BLOB getLocalContent() throws SQLException {
      int curPosition = 1;
      int slPosition = 1;

      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            "? := obj1.getLocalContent;", "obj", "obj1");

      OracleCallableStatement cstmt = (OracleCallableStatement) connection.prepareCall(
            plsqlQuery);
      try {
         curPosition = slPosition;
         //registerOutParams
         cstmt.registerOutParameter(curPosition, OracleTypes.BLOB);
         //execute the query
         ((OraclePreparedStatement) cstmt).execute();
         // The fetched locator also replaces the cached localData.
         localData = cstmt.getBLOB(curPosition);
      } finally {
         cstmt.close();
      }
      return localData;
   };

   private String getPlSqlStmtBlockTemplate(boolean forUpdate,
         String mainSQlquery, String objName, String tmpObjName) {
      // Builds, for example, " DECLARE obj ORDSYS.<containerType>;obj1 ORDSYS.ORDSource; BEGIN
      // select <column> into obj from <table> where <condition> for update; obj1 :=
      // obj.<accessor>; <main> obj.<accessor> := obj1;UPDATE ... END; ". The select has no bind
      // markers, so the markers of mainSQlquery are numbered from 1. With forUpdate false the
      // block only reads, and whatever the main statement changes in obj1 is not stored in the
      // row.
      String plsqlQuery = " DECLARE " + objName + " ORDSYS." + containerType
            + ";" + tmpObjName + " ORDSYS.ORDSource;" + " BEGIN "
            + getSQLConstructor(forUpdate, objName, tmpObjName) + mainSQlquery
            + (forUpdate ? getUpdateStr(objName, tmpObjName) : "") + " END; ";
      return plsqlQuery;
   };

   String getSQLConstructor(boolean forUpdate, String objName,
         String tmpObjName) {
      String sqlStr = "";
      // construct the select query - if forUpdate is true the row is
      // selected for update
      sqlStr = "select " + bindParams.getColumnName() + " into " + objName
            + " from " + bindParams.getTableName() + " where "
            + bindParams.getDataCondition();
      if (forUpdate) {
         // The lock flag is set as a side effect and is never cleared here; the row lock from FOR
         // UPDATE lasts until the transaction ends.
         this.setLock(true);
         sqlStr = sqlStr + " for update; ";
      } else {
         sqlStr = sqlStr + " ; ";
      }

      sqlStr = sqlStr + tmpObjName + " := " + objName + "."
            + getSourceAccessor() + "; ";
      return sqlStr;
   };

   /**
    * gets the attributes from the OracleCallableStatement
    *
    * @return numeric bind position in the callable statement
    * @exception SQLException
    */
   int getSQLResults(int slPosition, OracleCallableStatement sqlStatement)
         throws SQLException {
      int curPosition = slPosition;

      // updateTime is only read back, never bound by bindInSQLParams.
      localData = sqlStatement.getBLOB(curPosition++);
      srcType = sqlStatement.getString(curPosition++);
      srcLocation = sqlStatement.getString(curPosition++);
      srcName = sqlStatement.getString(curPosition++);
      updateTime = sqlStatement.getTimestamp(curPosition++);
      local = sqlStatement.getInt(curPosition++);
      return curPosition;
   };

   String getSourceAccessor() {
      return this.sourceAccessor;
   };

   /**
    * returns the Source Address, whether local or external
    *
    * @return String of the form srcType://srcLocation/srcName
    */
   String getSourceAddress() {
      return new StringBuffer().append(srcType).append("://").append(
            srcLocation).append("/").append(srcName).toString();
   };

   /**
    * returns the Source Information external source.
    *
    * @return String of the form srcType://srcLocation/srcName
    */
   String getSourceInformation() {
      // Builds the same string as getSourceAddress.
      return new StringBuffer().append(srcType).append("://").append(
            srcLocation).append("/").append(srcName).toString();
   };

   String getSourceLocation() {
      return this.srcLocation;
   };

   String getSourceName() {
      return this.srcName;
   };

   String getSourceType() {
      return this.srcType;
   };

   String getUpdateStr(String objName, String tmpObjName) {
      // Stores the changed ORDSource back into the container and then writes the whole container
      // to the row chosen by the same condition.
      return objName + "." + getSourceAccessor() + " := " + tmpObjName + ";"
            + "UPDATE " + bindParams.getTableName() + " SET "
            + bindParams.getColumnName() + " =" + objName + " where "
            + bindParams.getDataCondition() + " ;";
   };

   Timestamp getUpdateTime() {
      return this.updateTime;
   };

   BLOB importData(byte[] context, final BLOB tmpLob,
         final StringBuffer mimeType, final StringBuffer comments)
         throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      BLOB retTmpLob = null;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true,
            "  obj1.import(?,?,?,?); ", "obj", "obj1");

      OracleCallableStatement cstmt = null;

      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {

      curPosition = slPosition;
      //updatQuery
      ((OraclePreparedStatement) cstmt).setBytes(curPosition, context);
      ((OraclePreparedStatement) cstmt).setBLOB(curPosition + 1, tmpLob);
      //registerOutParams
      cstmt.registerOutParameter(curPosition + 1, OracleTypes.BLOB);
      cstmt.registerOutParameter(curPosition + 2, OracleTypes.VARCHAR);
      cstmt.registerOutParameter(curPosition + 3, OracleTypes.VARCHAR);
      
      cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
      //execute the query
      ((OraclePreparedStatement) cstmt).execute();
      // the returned context is not used
      cstmt.getBytes(curPosition);
      retTmpLob = cstmt.getBLOB(curPosition + 1);
      String retMimeType = cstmt.getString(curPosition + 2);
      String retComments = cstmt.getString(curPosition + 3);
      // adding retMimeType to mimeType
      if (retMimeType != null) {
         // Inserted at index 0, so existing text in the buffer ends up after it.
         mimeType.insert(0, retMimeType);
      }

      // adding retComments to comments
      if (retComments != null) {
         comments.insert(0, retComments);
      }
      return retTmpLob;
      } finally {
         cstmt.close();
      }
   };

   BLOB importFrom(byte[] context, final BLOB tmpLob,
         final StringBuffer dir_dat, final StringBuffer fileName,
         final String src_type, final String src_location,
         final String src_name) throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      BLOB retTmpLob = null;
      // register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true,
            " obj1.importFrom(?,?,?,?,?,?,?);", "obj", "obj1");

      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {

      curPosition = slPosition;
      //updatQuery
      ((OraclePreparedStatement) cstmt).setBytes(curPosition, context);
      ((OraclePreparedStatement) cstmt).setBLOB(curPosition + 1, tmpLob);
      //registerOutParams
      cstmt.registerOutParameter(curPosition + 1, OracleTypes.BLOB);
      cstmt.registerOutParameter(curPosition + 2, OracleTypes.VARCHAR);
      cstmt.registerOutParameter(curPosition + 3, OracleTypes.VARCHAR);
      ((OraclePreparedStatement) cstmt).setString(curPosition + 4, src_type);
      ((OraclePreparedStatement) cstmt).setString(curPosition + 5, src_location);
      ((OraclePreparedStatement) cstmt).setString(curPosition + 6, src_name);
      // Positions: 1 context (IN OUT), 2 tmpLob (IN OUT), 3 and 4 OUT, 5 to 7 the new source type,
      // location and name.
      cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
      //execute the query
      ((OraclePreparedStatement) cstmt).execute();
      // the returned context is not used
      cstmt.getBytes(curPosition);
      retTmpLob = cstmt.getBLOB(curPosition + 1);
      String retMimeType = cstmt.getString(curPosition + 2);
      String retComments = cstmt.getString(curPosition + 3);
      // adding retComments to fileName
      if (retComments != null) {
         // OUT position 4 goes to fileName and position 3 to dir_dat, each inserted at index 0.
         fileName.insert(0, retComments);
      }

      // adding retMimeType to dir_dat
      if (retMimeType != null) {
         dir_dat.insert(0, retMimeType);
      }
      return retTmpLob;
      } finally {
         cstmt.close();
      }
   };

   /**
    * returns true if the source is local <BR>
    * return false if the source is not local
    *
    * @return true if the source is local false if source is not local
    */
   boolean isLocal() {
      // Only a value of exactly 1 counts as local; any other value means external.
      if (this.local == 1) {
         return true;
      } else {
         return false;
      }
   };

   boolean isLocked() {
      return this.lock;
   };

   int open(byte[] context, byte[] mode) throws SQLException {
      int curPosition = 1;
      int retCode = 0;
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            " ? := obj1.open(?,?);", "obj", "obj1");

      OracleCallableStatement cstmt = null;

      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
      curPosition = slPosition;
      //bindInSQLParams
      ((OraclePreparedStatement) cstmt).setBytes(curPosition + 1, context);

      //registerOutParams
      cstmt.registerOutParameter(curPosition, OracleTypes.NUMBER);
      cstmt.registerOutParameter(curPosition + 2, OracleTypes.VARBINARY);
      ((OraclePreparedStatement) cstmt).execute();
      retCode = cstmt.getInt(curPosition);
      // the returned context is not used
      cstmt.getBytes(curPosition + 2);
      return retCode;
      } finally {
         cstmt.close();
      }
   };

   byte[] processCommand(byte[] context, String command, String arguments,
         byte[] process_context) throws SQLException {
      int curPosition = 1;
      byte[] retResult = null;
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            " ? := obj1.processCommand(?,?,?,?);", "obj", "obj1");

      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
      //registerOutParams
      curPosition = slPosition;
      // Position 1 carries the command result; position 2 is the context (IN OUT), 3 the command,
      // 4 the arguments.
      cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
      //bindInSQLParams
      ((OraclePreparedStatement) cstmt).setBytes(curPosition + 1, context);
      ((OraclePreparedStatement) cstmt).setString(curPosition + 2, command);
      ((OraclePreparedStatement) cstmt).setString(curPosition + 3, arguments);

      cstmt.registerOutParameter(curPosition + 1, OracleTypes.VARBINARY);
      cstmt.registerOutParameter(curPosition + 4, OracleTypes.VARBINARY);
      ((OraclePreparedStatement) cstmt).execute();
      retResult = cstmt.getBytes(curPosition);
      // the returned contexts are not used
      cstmt.getBytes(curPosition + 1);
      cstmt.getBytes(curPosition + 4);
      return retResult;
      } finally {
         cstmt.close();
      }
   };

   int read(byte[] context, int offset, int length, byte[] buffer)
         throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(false,
            " obj1.read(?,?,?,?);", "obj", "obj1");
      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      // Callers must keep offset + length within int range; a wrapped negative end ends the loop
      // at once and 0 is returned. Example: offset 0, length 70000 gives chunks of 32300, 32300
      // and 5400.
      int ext = offset + length;
      int pos = offset;
      int retLen = 0;
      int segLength = MAX_CHUNKSIZE;
      try {
         // read the range in chunks of at most MAX_CHUNKSIZE bytes
         for (; pos < ext; pos += segLength) {
            // Only the last chunk is shortened, to what is left of the range, and segLength is
            // reset to MAX_CHUNKSIZE after each pass.
            if (pos + segLength >= ext) {
               segLength = ext - pos;
            }
            curPosition = slPosition;
            /**
             * The context is an IN OUT parameter, so it is re-bound with the
             * value returned by the previous chunk.
             */
            ((OraclePreparedStatement) cstmt).setBytes(curPosition, context);
            ((OraclePreparedStatement) cstmt).setInt(curPosition + 1, pos);
            ((OraclePreparedStatement) cstmt).setInt(curPosition + 2, segLength);
            // Binding position 1 as input and registering it as output makes the context IN OUT;
            // the same holds for the amount at position 3.
            cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
            cstmt.registerOutParameter(curPosition + 2, OracleTypes.NUMBER);
            cstmt.registerOutParameter(curPosition + 3, OracleTypes.VARBINARY);
            //execute the query
            ((OraclePreparedStatement) cstmt).execute();
            // The returned context is carried into the next chunk's call.
            context = cstmt.getBytes(curPosition);
            cstmt.getInt(curPosition + 2);
            byte[] tmpBuf = cstmt.getBytes(curPosition + 3);
            // The copy uses the requested segLength, not the amount returned at position 3, so
            // tmpBuf must hold at least segLength bytes. buffer is filled from index 0 rather than
            // from offset, so it needs at least length bytes.
            for (int i = 0; i < segLength; i++) {
               buffer[i + retLen] = tmpBuf[i];
            }
            retLen += segLength;
            segLength = MAX_CHUNKSIZE;
         }
         return retLen;
      } finally {
         cstmt.close();
      }
   };

   /**
    * Refresh the internal state of this object to reflect any changes made to
    * the database
    */
   void refresh(boolean lock) throws SQLException {
      int slPosition = 1;
      int curPosition = slPosition;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(lock,
            defineSQLResults("obj1"), "obj", "obj1");

      OracleCallableStatement cstmt = (OracleCallableStatement) connection.prepareCall(
            plsqlQuery);
      try {
         //registerOutParams
         declareSQLResults(curPosition, cstmt);

         //execute the query
         ((OraclePreparedStatement) cstmt).execute();
         //get any OUT values
         getSQLResults(curPosition, cstmt);
      } finally {
         cstmt.close();
      }
   };

   void setBindParams(BindToTableParams bindParams) {
      this.bindParams = bindParams;
   };

   void setConnection(Connection configuredConnection) {
      this.connection = configuredConnection;
   };

   void setContainerType(final String containerType) {
      this.containerType = containerType;
   };

   void setLocal() {
      local = 1;
   };

   void setLock(boolean lock) {
      this.lock = lock;
   };

   String setSQLParams(String slFromItem) {
      return slFromItem + ".localData :=? ;" + slFromItem + ".srcType :=? ;"
            + slFromItem + ".srcLocation :=? ;" + slFromItem + ".srcName:=? ;"
            + slFromItem + ".local:=? ;";
   };

   void setSourceAccessor(final String val) {
      this.sourceAccessor = val;
   };

   /**
    * sets the Source Information
    *
    * @param infoType
    *           source type
    * @param infoLocation
    *           source location
    * @param infoName
    *           source name
    */
   void setSourceInformation(final String infoType,
         final String infoLocation, final String infoName) {
      this.srcType = infoType;
      this.srcLocation = infoLocation;
      this.srcName = infoName;
   };

   void setSourceLocation(final String sourceLocation) {
      this.srcLocation = sourceLocation;
   };

   /**
    * sets the Source Name
    *
    * @param sourceName
    *           name of the source
    */
   void setSourceName(final String sourceName) {
      this.srcName = sourceName;
   };

   void setSourceType(final String sourceType) {
      this.srcType = sourceType;
   };

   void setUpdateTime() throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true,
            "  obj1.setUpdateTime(SYSDATE); "
                  + " ? := obj1.updateTime;", "obj", "obj1");

      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
         //registerOutParams
         curPosition = slPosition;
         cstmt.registerOutParameter(curPosition, OracleTypes.TIMESTAMP);
         //execute the query
         ((OraclePreparedStatement) cstmt).execute();
         this.updateTime = cstmt.getTimestamp(curPosition);
      } finally {
         cstmt.close();
      }
   };

   /**
    * Trims content data in given ORDSource, from a preset terminating point of
    * length to the end of the data.
    *
    * @param context
    * @param length
    */
   int trim(byte[] context, int length) throws SQLException {
      // register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true,
            " ? := obj1.trim(?,?);", "obj", "obj1");

      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      try {
      int curPosition = 1;
      int retCode = 0;
      int slPosition = 1;
      curPosition = slPosition;
      // bindInSQLParams
      ((OraclePreparedStatement) cstmt).setBytes(curPosition + 1, context);
      ((OraclePreparedStatement) cstmt).setInt(curPosition + 2, length);
      // registerOutParams
      cstmt.registerOutParameter(curPosition, OracleTypes.NUMBER);
      cstmt.registerOutParameter(curPosition + 1, OracleTypes.VARBINARY);
      // execute the query
      ((OraclePreparedStatement) cstmt).execute();
      retCode = cstmt.getInt(curPosition);
      // get OUT context (not used)
      cstmt.getBytes(curPosition + 1);
      return retCode;
      } finally {
         cstmt.close();
      }
   };

   int write(byte[] context, int offset, int length, byte[] buffer)
         throws SQLException {
      int curPosition = 1;
      int slPosition = 1;
      //register the input and output bindings
      String plsqlQuery = getPlSqlStmtBlockTemplate(true, " obj1.write(?,?,?,?);",
            "obj", "obj1");
      OracleCallableStatement cstmt = null;
      cstmt = (OracleCallableStatement) connection.prepareCall(plsqlQuery);
      // Same chunking as read: offset 0, length 70000 writes 32300, 32300 and 5400 bytes, and
      // offset + length must fit in an int.
      int ext = offset + length;
      int pos = offset;
      int entireLen = 0;
      int segLength = MAX_CHUNKSIZE;
      // create local buffer to hold the buffer segments
      byte[] localSegBuf = new byte[MAX_CHUNKSIZE];
      try {
         // write the range in chunks of at most MAX_CHUNKSIZE bytes
         for (; pos<ext; pos+=segLength) {
            if (pos + segLength >= ext) {
               segLength = ext - pos;
            }
            curPosition=slPosition;
            /**
             * The context is an IN OUT parameter, so it is re-bound with the
             * value returned by the previous chunk.
             */

            // copy buffer segments into localSegBuffer
            for (long i = 0; i < segLength; i++) {
               // buffer is read from index entireLen, so it is indexed from 0, not from offset,
               // and needs at least length bytes.
               localSegBuf[(int) i] = buffer[(int) (i + entireLen)];
            }
            ((OraclePreparedStatement) cstmt).setBytes(curPosition, context);
            ((OraclePreparedStatement) cstmt).setInt(curPosition+1, pos);
            ((OraclePreparedStatement) cstmt).setInt(curPosition+2, segLength);
            ((OraclePreparedStatement) cstmt).setBytes(curPosition+3, localSegBuf);
            cstmt.registerOutParameter(curPosition, OracleTypes.VARBINARY);
            cstmt.registerOutParameter(curPosition+2, OracleTypes.NUMBER);
            //execute the query
            ((OraclePreparedStatement) cstmt).execute();
            // The returned context is carried into the next chunk's call.
            context = cstmt.getBytes(curPosition);
            cstmt.getInt(curPosition + 2);
            entireLen += segLength;

            segLength = MAX_CHUNKSIZE;
         }
         return entireLen;
      } finally {
         cstmt.close();
      }
   };

   BLOB localData = null;
   int local;
   Timestamp updateTime;
   Connection connection;
   // set once the container row has been selected for update
   boolean lock = false;

   String containerType;

   /**
    * Source accessor is the name of the attribute of the container type that
    * holds the ORDSource object.
    */
   String sourceAccessor;

   String srcLocation;

   String srcName;

   String srcType;

   /**
    * Largest number of bytes sent or fetched in one call by read and write.
    */
   final int MAX_CHUNKSIZE = 32300;
}
