package oracle.jbo.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.jbo.server.util.Canonizer;

/*
 * A QueryDumpCSV is a Comma-Separated-Value QueryDumper, used to 
 * print out a QueryResultSet in a variant of the Comma-Separated-Value (CSV)
 * format.
 * The column headers and non-numeric values are surrounded by double quotes, and
 * numeric values written without quotes
 */
class QueryDumpCSV implements QueryDump 
{
  static final int TYP_VARCHAR2 = 12;
  static final int TYP_DATE = 93;
  
  private ResultSet  mRslt = null;
  private StringWriter mSW = null;
  private PrintWriter mOut = null;
  private int[] mDataTypes = null;
  private int[] mPrecisions = null;
  private int[] mScales = null;
 
  public QueryDumpCSV() 
  {
    super();
  } 

  /**
   * @param arg use statement or select stmt
   * @param binDat bind data
   * @return null
   */
  public String initialize(String arg, String binDat[]) 
  {
    // Nothing to initialize for CSV.
    return null;
  }

  /**
   * Must run before processData, which sizes its column loop from mDataTypes. The arrays are
   * 0-based while JDBC columns are 1-based.
   */
  private void processHeader() throws IOException,SQLException
  {
    ResultSetMetaData mdata = mRslt.getMetaData();    
    String s;
    int numCols = mdata.getColumnCount();
    mDataTypes = new int [numCols];
    mPrecisions = new int [numCols];
    mScales = new int [numCols];
    for (int i=1;i<=numCols;i++) 
    {
      s = mdata.getColumnLabel(i);
      // dump each column, and it's headers
      if (i>1) mOut.print(",");
      mOut.print("\"" + s + "\"");
      mDataTypes[i-1] = mdata.getColumnType(i);
      mPrecisions[i-1] = mdata.getPrecision(i);
      mScales[i-1] = mdata.getScale(i);
    }
    // Rows and the header end with CRLF.
    mOut.print("\r\n");
  }
  
  private void processData() throws IOException,SQLException
  {
    Object o;
       
    while (this.mRslt.next())
    {
      // dump each row, column by column;
      for (int i=1;i<=this.mDataTypes.length;i++) 
      {
        if (i>1) mOut.print(",");
        // Only INTEGER and NUMERIC columns are written unquoted, and a null there prints as 0.
        // Every other type is quoted, with null printed as an empty string.
        switch (mDataTypes[i-1])
        {
          case java.sql.Types.INTEGER:
          case java.sql.Types.NUMERIC:
          {
            o = this.mRslt.getObject(i);
            if (o == null) o = new Integer(0);
            mOut.print(Canonizer.canonizeString(o)); 
            break;
          }
          default:
          {
            o = this.mRslt.getObject(i);
            if (o == null) o = "";
            mOut.print("\"" + Canonizer.canonizeString(o) + "\""); 
            break;
          }
        } // endswitch
      }
      mOut.print("\r\n");       
    }    
  }
  
  /**
   * A userData entry "$dateformat$=N" sets the Canonizer date format and needs an integer N. Other
   * non-empty entries are printed as "User data #i: ..." lines before the header, and null or
   * empty entries are skipped.
   */
  public String dumpQueryResult(ResultSet rslt, String userData[])
    throws IOException,SQLException
  {
    this.mRslt = rslt;
    this.mSW = new StringWriter();   
    mOut = new PrintWriter(this.mSW);
    if (userData != null)
    {
      for (int i = 0; i < userData.length; i++)
      {
        if( userData[i] != null )
        {
          if( userData[i].length() > 0 )
          {
            if (userData[i].startsWith("$dateformat$="))
            {
              String dateFormat = userData[i].substring("$dateformat$=".length());
              Canonizer.setDateFormat(new Integer (dateFormat));
            }
            else
              mOut.print( "User data #" + i + ": " + 
                      Canonizer.canonizeString(userData[i]) + "\r\n" );
          }
        }
      }
    }
    this.processHeader();
    this.processData();

    mOut.flush();
    this.mSW.flush();
    mOut.close();
    this.mSW.flush();
    return this.mSW.toString();
  }
}
