/*
 * Works on one image-typed media object in a database column by building anonymous PL/SQL blocks
 * and running them through an OracleCallableStatement on the held connection. The five image
 * attributes extend the parent's attribute lists through four overrides that must keep one order.
 * setSQLParams writes assignment placeholders and bindInSQLParams fills them. defineSQLResults
 * writes result placeholders, declareSQLResults registers them and getSQLResults reads them back.
 * Each public operation prepares a block, binds or registers parameters, executes it and closes
 * the statement.
 */
package oracle.ord.media;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

public class OrdImage
    extends OrdMultiMedia
{
    /**
     * Cached image attributes. Only getSQLResults sets them, after refresh or setProperties.
     * bindInSQLParams reads them when flush sends them.
     */
    int height;
    int width;
    int contentLength;
    String contentFormat;
    String compressionFormat;

    public OrdImage()
    {}

    /**
     * Gives this object and its source the same connection, which every statement below is
     * prepared on.
     */
    public OrdImage(Connection con)
    {
        this.connection = con;
        source.setConnection(con);
    }

    /**
     * Binds the image attributes after the parent's, starting at the index the parent returns. If
     * the parent ends at n, height goes to n, width to n+1, contentLength to n+2, contentFormat to
     * n+3 and compressionFormat to n+4. It then returns n+5. This order must match setSQLParams.
     */
    int bindInSQLParams(int index, OracleCallableStatement objStmt) throws
            SQLException
    {
        index = super.bindInSQLParams(index, objStmt);
        ( (OraclePreparedStatement) objStmt).setInt(index++, height);
        ( (OraclePreparedStatement) objStmt).setInt(index++, width);
        ( (OraclePreparedStatement) objStmt).setInt(index++, contentLength);
        ( (OraclePreparedStatement) objStmt).setString(index++, contentFormat);
        ( (OraclePreparedStatement) objStmt).setString(index++,
                compressionFormat);

        return index;
    }

    public boolean checkProperties() throws SQLException
    {
        // The block's only placeholder is the final ? := result, so the out parameter is index 1.
        // The result is 1 or 0, and getBoolean turns 1 into true.
        String checkPropertyMethodCallStr = "if obj.checkProperties() = TRUE " +
                                            "  then result := 1; " +
                                            "else result := 0; " + "end if; ";

        String plSqlStmtBlockStr = " DECLARE    obj ORDSYS." + mediaType + "; " +
                                   "   result number; " + " BEGIN " +
                                   getSQLConstructor(false, "obj") +
                                   checkPropertyMethodCallStr +
                                   " ? := result; " + " END ; ";
        int outParameterIndex = 1;
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            objStmt.registerOutParameter(outParameterIndex, java.sql.Types.INTEGER);
            objStmt.execute();

            return objStmt.getBoolean(outParameterIndex);
        }

        finally
        {
            objStmt.close();
        }
    }

    /**
     * Declares this object as obj and the destination as destObj, each built by its own
     * getSQLConstructor. The destination's getUpdateStr text runs after the copy call in the same
     * block. This method leaves the destination's cached Java fields untouched.
     */
    public void copy(OrdImage dstImageObj) throws SQLException
    {
        String copyMethodCallStr = "obj.copy(destObj); ";
        String plSqlStmtBlockStr = " DECLARE  obj ORDSYS." + mediaType + "; " +
                                   " destObj ORDSYS." + mediaType + "; " +
                                   " BEGIN " +
                                   getSQLConstructor(false, "obj") +
                                   dstImageObj.getSQLConstructor(true,
                "destObj") + copyMethodCallStr +
                                   dstImageObj.getUpdateStr("destObj") +
                                   " END ; ";
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            objStmt.execute();
        }

        finally
        {
            objStmt.close();
        }
    }


    /**
     * Registers five out parameters in the order defineSQLResults writes them. The three NUMERIC
     * ones are for height, width and content length, and the two VARCHAR ones are for the formats.
     */
    int declareSQLResults(int index, OracleCallableStatement objStmt) throws
            SQLException
    {
        index = super.declareSQLResults(index, objStmt);
        objStmt.registerOutParameter(index++, java.sql.Types.NUMERIC);
        objStmt.registerOutParameter(index++, java.sql.Types.NUMERIC);
        objStmt.registerOutParameter(index++, java.sql.Types.NUMERIC);
        objStmt.registerOutParameter(index++, java.sql.Types.VARCHAR);
        objStmt.registerOutParameter(index++, java.sql.Types.VARCHAR);

        return index;
    }

    /**
     * Appends one ? := getter line per image attribute after the parent's lines. Each ? becomes an
     * out parameter, so a new line here needs a matching registration and read.
     */
    String defineSQLResults(String objectName)
    {
        String retVal = super.defineSQLResults(objectName);
        retVal += "  ? := " + objectName + ".getHeight; ";
        retVal += "  ? := " + objectName + ".getWidth; ";
        retVal += "  ? := " + objectName + ".getContentLength; ";
        retVal += "  ? := " + objectName + ".getContentFormat; ";
        retVal += "  ? := " + objectName + ".getCompressionFormat; ";

        return retVal;
    }

    public void flush() throws SQLException
    {
        // Assigns every cached attribute into obj from bound values, then stamps the update time.
        // Binding begins at index 1, which assumes the setSQLParams placeholders are the first ?
        // marks in the block.
        String flushMethodCallStr = " obj.setUpdateTime(SYSDATE); ";
        String plSqlStmtBlockStr =
                getPlSqlStmtBlockTemplate(true,
                                          setSQLParams("obj") + flushMethodCallStr,
                                          "obj");
        int outParameterIndex = 1;
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            outParameterIndex = bindInSQLParams(outParameterIndex, objStmt);
            objStmt.execute();
        }

        finally
        {
            objStmt.close();
        }
    }

    /**
     * Starts with the source's description, then adds mime type, file format and the five image
     * fields. The image values are the cached fields as last read.
     */
    public String getAllAttributesAsString() throws Exception
    {
        String ret_val = source.getSourceInformation();
        ret_val += " mimeType = " + mimeType;
        ret_val += ", fileFormat = " + format;
        ret_val += ", height = " + height;
        ret_val += ", width = " + width;
        ret_val += ", contentLength = " + contentLength;
        ret_val += ", contentFormat = " + contentFormat;
        ret_val += ", compressionFormat = " + compressionFormat;
        return ret_val;
    }

    public String getCompressionFormat() throws SQLException
    {
        return compressionFormat;
    }

    public String getContentFormat() throws SQLException
    {
        return contentFormat;
    }

    public int getContentLength() throws SQLException
    {
        return contentLength;
    }

    /**
     * These return fixed text fragments naming the image type's content-length method, file-format
     * attribute and source attribute.
     */
    String getContentLengthAPI()
    {
        return "getContentLength ";
    }

    String getFormatStr()
    {
        return ".fileFormat ";
    }

    public int getHeight() throws SQLException
    {
        return height;
    }

    String getMediaType()
    {
        return "OrdImage";
    }

    /**
     * Reads the five out values in the order they were registered. Through JDBC, a NULL number
     * comes back as 0 from getInt and a NULL string as null.
     */
    int getSQLResults(int index, OracleCallableStatement objStmt) throws
            SQLException
    {
        index = super.getSQLResults(index, objStmt);
        height = objStmt.getInt(index++);
        width = objStmt.getInt(index++);
        contentLength = objStmt.getInt(index++);
        contentFormat = objStmt.getString(index++);
        compressionFormat = objStmt.getString(index++);

        return index;
    }

    String getSourceStr()
    {
        return "source";
    }

    String getUpdStr()
    {
        // Builds an UPDATE that sets the column, on rows matching the data condition, to a new
        // object holding an empty BLOB source, three zero numbers and four NULLs. With a blank
        // condition stored as 1 = 1, every row of the table is reset.
        return " UPDATE " + bindParams.getTableName() + " SET " +
                bindParams.getColumnName() + "  = " + " ORDSYS." + mediaType +
                "( " +
                " ORDSYS.ORDSOURCE(EMPTY_BLOB(), NULL, NULL, NULL, NULL,NULL), " +
                " 0,0, 0," + " NULL, " + " NULL, " + " NULL, " + " NULL " +
                " )  " + "WHERE " + bindParams.getDataCondition() + " ; ";
    }

    public int getWidth() throws SQLException
    {
        return width;
    }

    public void process(String commands) throws SQLException
    {
        // double single quotes so the commands stay inside the PL/SQL literal
        String escapedCommands = commands == null ? null : commands.replace("'", "''");
        String processMethodCallStr = "obj.process(" + "'" + escapedCommands + "'); ";
        String plSqlStmtBlockStr =
                getPlSqlStmtBlockTemplate(true,
                                          processMethodCallStr,
                                          "obj");
        int outParameterIndex = 1;
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            objStmt.execute();
        }

        finally
        {
            objStmt.close();
        }
    }


    public void processCopy(String commands, OrdImage dstImageObj) throws
            SQLException
    {
        // double single quotes so the commands stay inside the PL/SQL literal
        String escapedCommands = commands == null ? null : commands.replace("'", "''");
        // Has the same block shape as copy, but calls processCopy with the escaped commands. For
        // example, command text a'b is sent as the literal 'a''b'.
        String processCopyMethodCallStr = "obj.processCopy(" + "'" + escapedCommands +
                                          "'" + ", destObj); ";
        String plSqlStmtBlockStr = " DECLARE  obj ORDSYS." + mediaType + "; " +
                                   " destObj ORDSYS." + mediaType + "; " +
                                   " BEGIN " +
                                   getSQLConstructor(false, "obj") +
                                   dstImageObj.getSQLConstructor(true,
                "destObj") + processCopyMethodCallStr +
                                   dstImageObj.getUpdateStr("destObj") +
                                   " END ; ";
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            objStmt.execute();
        }

        finally
        {
            objStmt.close();
        }
    }

    public void refresh(boolean mode) throws SQLException
    {
        // mode goes both into the block template and to setLock after the read. Out parameters are
        // registered before execute and read after it, with both steps starting at 1.
        String plSqlStmtBlockStr = getPlSqlStmtBlockTemplate(mode,
                defineSQLResults("obj"),
                "obj");
        int outParameterIndex = 1;
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);
        outParameterIndex = declareSQLResults(outParameterIndex, objStmt);
        objStmt.execute();
        outParameterIndex = getSQLResults(outParameterIndex, objStmt);
        setLock(mode);
        objStmt.close();
    }

    public void setProperties() throws SQLException
    {
        // An empty string selects the no-argument setProperties call.
        setProperties("");
    }

    public void setProperties(String commands) throws SQLException
    {
        // Chooses the call by length, so commands must not be null. Otherwise single quotes are
        // doubled, turning a'b into the literal 'a''b'.
        String setPropertiesMethodCallStr = (commands.length() == 0 ?
                                             ("obj.setProperties(); ") :
                                             ("obj.setProperties('" +
                                              commands.replace("'", "''") +
                                              "'); "));
        // The setProperties call runs before the result lines in the same block, so the fields
        // read back reflect the object after that call.
        String plSqlStmtBlockStr =
                getPlSqlStmtBlockTemplate(true,
                                          setPropertiesMethodCallStr +
                                          defineSQLResults("obj"),
                                          "obj");
        int outParameterIndex = 1;
        OracleCallableStatement objStmt = (OracleCallableStatement) connection.
                                          prepareCall(
                plSqlStmtBlockStr);

        try
        {
            outParameterIndex = declareSQLResults(outParameterIndex, objStmt);
            objStmt.execute();
            outParameterIndex = getSQLResults(outParameterIndex, objStmt);
        }

        finally
        {
            objStmt.close();
        }
    }

    /**
     * Each ? here is filled by bindInSQLParams in the same order, so a new attribute must be added
     * to both methods.
     */
    String setSQLParams(String objectName)
    {
        String retVal = super.setSQLParams(objectName);
        retVal += objectName + ".height :=? ;";
        retVal += objectName + ".width :=? ;";
        retVal += objectName + ".contentLength :=? ;";
        retVal += objectName + ".contentFormat :=? ;";
        retVal += objectName + ".compressionFormat :=? ;";

        return retVal;
    }

}
