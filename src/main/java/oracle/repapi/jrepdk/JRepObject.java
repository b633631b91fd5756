package oracle.repapi.jrepdk;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;
import java.util.Vector;

import oracle.repapi.client.ClientConsts;
import oracle.repapi.client.FDSObject;
import oracle.repapi.client.LOBTracker;
import oracle.repapi.client.PKException;
import oracle.repapi.client.RSTracker;
import oracle.repapi.client.ResultSetFactory;
import oracle.repapi.client.TableMetadata;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.ResultSet;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

import org.omg.CORBA.Any;

public class JRepObject extends FDSObject {

  private static final Any[] NOXTEN = new Any[0];
  private static final int NO_ROWS_FOUND_TO_UPDATE = -1;
  private static final int POS_LOBCOL = 6;
  private static final int PRIMARYKEY_POS = 6;
  private static final int OLDNEWBUF_POS = 7;
  private static final int PRIMARYKEYNEW_POS = 8;
  
  /**
   * Negative markers stored ahead of each row's columns in a queue fetch, so they cannot collide
   * with 1-based positions.
   */
  private static final int KKZJSNAPIDPOS = -3;
  private static final int KKZJDMLPOS = -2;
  private static final int KKZJCCVPOS = -1 ;

  private JRepAccess m_riacc = null; // repository access object
  private Connection m_conn  = null; // jdbc connection
  private JRepUtil m_jRepUtil = null;
  private String[] cnames = null;
  boolean requestIsUpsert = false;      // set in upsert; false if insert/update

  private ColumnMetadata[] m_cmdt = null;
  private Vector insLobChunkBindPosV = new Vector();
  /**
   * Key values and binds saved by the last insert or update with LOB columns, for insertLobChunk.
   */
  private Object[] insLobChunkValues = null;

  private boolean isMetaDataTable = false;
  private String lobWhere = "";

  // rows cached between successive fetch calls
  private Vector fetchCursor = new Vector();
  private Vector coldefbufCursor = new Vector();
  private short[] colpos = null;
  private Vector lobflgCursor = new Vector();
  /**
   * Index in fetchCursor of the next row to return.
   */
  private int rowMark = 0;
  /**
   * Reset to 3 or 0 by each adjustResultSetForQueueFetch call.
   */
  private int SPLCOLS = 3;

  /**
   * Constructor.
   * If RObject is to be constructed for table corresponding to the JDBC rowsets, then table names are formed
   * by prepending RS_ to the corresponding name as in JDBC rowsets.
   *
   * @param  tn - name of the table for which RObject is constructed.
   * @param  tabCMD - TABLE_CMD that specifies column metadata.
   * @param  tm - TABLE_METADATA for this table.
   * @param  riacc - the calling stub instance.
   * @param isMdTable - boolean indicating whether the table for which RObject is constructed is meta data table.
   */
  public JRepObject(String tn, ColumnMetadata[] tabCMD, TableMetadata tm, JRepAccess riacc, boolean isMdTable) {
    isMetaDataTable = isMdTable;
    if (isMetaDataTable)
      m_name = tn;
    else 
      m_name = "RS_"+tn;
    m_tmd = tm;
    m_conn = riacc.conn;
    m_riacc = riacc;
    m_schema = "";
    m_cmdt = tabCMD;  
    m_jRepUtil = riacc.jRepUtil;
    cnames = new String[m_tmd.numcols];
    try {
      for (int i = 0; i < m_tmd.numcols; i++) { 
        // Names are decoded as UTF only for rowset tables whose character sets differ.
        if (isMetaDataTable || !m_riacc.chdiff) 
          cnames[i] = new String(m_tmd.cols[i].cnm);
        else {
          cnames[i] = FDSObject.utfBarray2String(m_tmd.cols[i].cnm);
        }
      }
    }
    catch (Exception e) {
      // A failure leaves the remaining names null, and it is printed only in debug mode.
      if(m_riacc.m_debug)
      e.printStackTrace();
    }

  }

  /*
   * Repositions the data returned from JDBC to pick out the split columns.
   */
  private void adjustResultSetForQueueFetch(ResultSet rs, Vector coldefbufV, int cdbufOffset, boolean fetchingSplCols) {
    short colindex = 0;
    byte lenval = 0;
    int i = 0; 
    int row = 0; 
    byte[] coldefbuf = null;

    // the split columns are only present when they were added to the column list
    SPLCOLS = fetchingSplCols ? 3 : 0;
    int numrows = coldefbufV.size();
    // Every column takes three coldefbuf bytes, one for its position and two for its length. The
    // first row's buffer fixes the column count for all rows.
    int numcols = ((byte[])coldefbufV.elementAt(0)).length/3;
    // Each row gets SPLCOLS marker slots followed by its data columns. Two rows of 4 columns with
    // split columns need (3+4)*2 = 14 entries.
    short[] newpos = new short[(SPLCOLS+numcols)*numrows];
    // The array holds one leading byte plus two length bytes for every entry of every row. With 2
    // rows, 4 data columns and 3 split columns this is 1+7*2*2 = 29 bytes.
    byte[] newlen = new byte[1+(SPLCOLS+numcols)*2*numrows];
    int trio_len = SPLCOLS*2;

    // The leading length byte is carried over unchanged, ahead of the per-row lengths.
    newlen[0] = rs.cold.len[0];

    for(row=0;row<numrows;row++) {
      coldefbuf = (byte[]) coldefbufV.elementAt(row);

      if (fetchingSplCols) {
      // The negative markers fill the three leading slots of each row, ahead of the real 1-based
      // positions.
      newpos[row*(SPLCOLS+numcols)] = KKZJSNAPIDPOS;
      newpos[1+(row*(SPLCOLS+numcols))] = KKZJDMLPOS;
      newpos[2+row*(SPLCOLS+numcols)] = KKZJCCVPOS;
      }

      // the first numcols bytes of coldefbuf hold the column positions, offset by 30
      for(i=0;i<numcols;i++) {
        // The byte is printed in hex and the digits are read back as decimal, so 0x31 becomes 31
        // and then 1 once the offset is removed. A byte that reads below 30 this way is kept as it
        // is.
        colindex = ( short ) Integer.parseInt( Integer.toString(coldefbuf[i],16) ) ;
        if(colindex >= 30) colindex-= 30;  
        newpos[i+SPLCOLS+(row*(SPLCOLS+numcols))] = colindex;
      } // for(i=0;i<numcols;i++) 

      //copy the lengths of the split columns; these do not need adjusting
      if (fetchingSplCols) {
        // Source rows are 2*cdbufOffset bytes apart. Only the first six bytes, two for each split
        // column, are copied to the start of the new row.
        System.arraycopy(rs.cold.len, 1+row*cdbufOffset*2, 
          newlen, 1+(SPLCOLS+numcols)*(2*row), trio_len);
      }
      // the remaining bytes of coldefbuf hold the column lengths, also offset by 30
      for(i=0;i<(numcols*2);i++) {
        // Unlike the positions, the lengths round-trip through decimal, so the byte value itself
        // is used. 35 becomes 5, and 29 or less is kept unchanged.
        lenval = ( byte ) Integer.parseInt( Integer.toString(coldefbuf[i+numcols],10) ) ;
        if(lenval >= 30) lenval-= 30;
        // The target index skips the leading byte, the earlier rows and this row's six
        // split-column bytes.
        newlen[1+(SPLCOLS+numcols)*(2*row) + SPLCOLS*2 + i] = lenval;
      } // for(i=0;i<(numcols*2);i++) 

    } // for(row=0;row<numrows;row++) 

    //poke the modified arrays back into rs
    rs.cold.pos = newpos;
    // The rebuilt arrays replace the originals, and rs.buf is left as built.
    rs.cold.len = newlen;
  }

  /**
   * To delete given rows from Table.
   * Note that table in server corresponds to the JDBC rowset.
   *
   * @param rs - Rset having the rows to be deleted.
   */

  public void delete(ResultSet rs) throws IOException{
    PreparedStatement pstmt = null;
    String delStmt = "", dels = "";
    int[] lenarray = null;
    int rowoffset = 0;
    Vector bindPosV = new Vector();
    Object[] values = null;

    // An empty result set issues no statement.
    if (rs.numrows == 0)
      return;

    lenarray = ResultSetFactory.decodeLengths(rs, rs.cold.pos.length*rs.numrows);
    // Sized for one row and refilled for each row by getWhereClause.
    values = new Object[rs.cold.pos.length];

    try {
      dels = m_jRepUtil.constructDeleteStmt(m_riacc.username, m_name);
      for (int i=0; i< rs.numrows; i++) {
        // getWhereClause appends bind positions, so the vector is emptied before each row.
        if (bindPosV.size() > 0)
          bindPosV.removeAllElements();
        // Each row gets its own DELETE, matched on every column the result set carries.
        delStmt = dels+" "+getWhereClause(rs, rowoffset, i, lenarray, values, bindPosV);
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, delStmt);
        if (bindPosV.size() > 0) 
          m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);
        pstmt.execute();
        pstmt.close();
        // Steps rowoffset to the next row's bytes in rs.buf.
        rowoffset += rs.rowlen[i];
      }
    }
    catch (SQLException se) {
      if(m_riacc.m_debug)
      se.printStackTrace();
      throw new IOException(se.toString());
    }
  }

  private void dumprs(ResultSet rs,String where) {
    
    if (rs == null)
      return;
    
    System.out.println("JRepObject : --- Dumping ResultSet begin:"+where);
    
    System.out.println("JRepObject : rs.flags :"+rs.flags);
    System.out.println("JRepObject : rs.numrows :"+rs.numrows);
    if(rs.rowlen != null && rs.numrows != 0 ) {
      for(int i=0;i<rs.rowlen.length;i++) 
        System.out.println("JRepObject : rs.rowlen["+i+"] : "+rs.rowlen[i]);
    } else {
      System.out.println("rs.rowlen is null or numrows is 0");
    }
    System.out.println("");

    System.out.println("JRepObject : rs.siz :"+rs.siz);

    System.out.println("JRepObject : rs.buf :");
    for(int i=0;i<rs.buf.length;i++) {
      System.out.print(rs.buf[i]);
    }
    System.out.println("");

    if(rs.cold.len != null) {
        for (int i=0;i<rs.cold.len.length;i++) 
            System.out.println("JRepObject : cold.len["+i+"] : "+rs.cold.len[i]);
    } else {
      System.out.println("cold.len is null");
    }
    System.out.println("");

    if(rs.cold.pos != null) {
        for (int i=0;i<rs.cold.pos.length;i++) 
            System.out.println("JRepObject : cold.pos["+i+"] : "+rs.cold.pos[i]);
    } else {
      System.out.println("cold.pos is null");
    }
    System.out.println("JRepObject : --- Dumping ResultSet end");

  }

  /**
   * To fetch the rows from Table.
   * Note that table in server corresponds to the JDBC rowset.
   *
   * @param fetch_columns - Columns to be fetched.
   * @param domain - ResultSet whose rows are domain values for scan operation.
   * @param orderby_columns - columns in order by clause for the fetched rows.
   * @param rst - Refers to state information.
   * @return ResultSet - ResultSet object.
   */


  public ResultSet fetch(short[] fetch_columns, ResultSet domain, short[] orderby_columns, RSTracker rst) throws IOException {
    ResultSet fetchrs = null;
    PreparedStatement pstmt = null;
    ResultSetMetaData rsetMeta = null;
    java.sql.ResultSet rset = null;
    boolean hasResult = false, stillMoreRows = true, specialQFetch = false;
    String qry = null, cname = new String("");
    Object[] values = null, colval = null;
    Vector bindPosV = new Vector();
    short[] lobCols = null;
    int numLobs = 0, numcols = 0;
    Vector coldefbufV = new Vector(), colValV = new Vector();
    byte[] lobflg = null, ccv = null;
    int rowIndex = 0;
    boolean hasLob = false;
    int i=0,l=0;
    int cdbufOffset = 0;
    boolean fetchingSplCols = false;

    if((m_name.startsWith(JRepAccess.REPAPI_Q_TABLE)) && m_riacc.supportsUpdatable) {
      // scan the requested columns to see if we want to fetch the special netChange ones.
      // if yes, we will need to pluck them out of the ResultSet
      for(i=0;i<fetch_columns.length;i++) {
        // Positions 6, 7 and 8 trigger the queue layout. When 6 is the first requested column the
        // split markers are left out, but the extra columns are still appended.
        if((fetch_columns[i] == 7) || (fetch_columns[i] == 6) || (fetch_columns[i] == 8) ) {
          if(fetch_columns[0] == 6)
            fetchingSplCols = false;
          else
            fetchingSplCols = true;
          specialQFetch = true;
          break;
        }
      }
      // for the special queue fetch, append the 2 extra queue column positions
      // to the end of the fetch_columns array
      if(specialQFetch) {
        // cdbufOffset keeps the caller's column count, which adjustResultSetForQueueFetch uses as
        // the source row stride.
        short[] newfc = new short[fetch_columns.length+2];
        cdbufOffset = fetch_columns.length;
        System.arraycopy(fetch_columns, 0, newfc, 0, fetch_columns.length);
        newfc[fetch_columns.length  ] = 9; 
        newfc[fetch_columns.length+1] = 10; 
        fetch_columns = newfc;
      } 
    }

    try {
      // ****** begin code to materialize the result set
      if (fetchCursor.isEmpty()) {
        qry = m_jRepUtil.constructSelectStmt(m_riacc.username, m_name, m_cmdt, fetch_columns);
        if (domain != null) {
          int[] lenarray = null;
          values  = new Object[domain.cold.pos.length];
          lenarray = ResultSetFactory.decodeLengths(domain, domain.cold.pos.length);
          String wc = getWhereClause(domain, 0,0,lenarray,values,bindPosV);
          qry = qry+" "+wc;
        }
        if (orderby_columns != null)
          qry = qry+" "+m_jRepUtil.constructOrderByClause(m_cmdt, orderby_columns); 
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, qry);
        if (bindPosV.size() > 0)
          m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);
        rset  = pstmt.executeQuery();
        rsetMeta = rset.getMetaData();
        numcols = rsetMeta.getColumnCount();

        // The non-queue columns must be the first numcols-2 of the select list, because colpos and
        // colval are indexed by the JDBC column number.
        if(specialQFetch) // numcols minus the 2 extra queue columns
          colpos = new short[numcols-2];
        else
          colpos = new short[numcols];

        while(rset.next()) {
          if(specialQFetch) // numcols minus the 2 extra queue columns
            colval = new Object[numcols-2];
          else
            colval = new Object[numcols];

          for (i=1; i<=numcols;i++) {
            cname = rsetMeta.getColumnName(i);

            // if doing a special queue fetch
            // we have a cache of these rows in 3 separate vectors for later use
            if(specialQFetch && cname.equals("COLDEFBUF")) {
              coldefbufCursor.addElement(m_jRepUtil.getBLOBValueFromRSet(rset, i));
            } else if(specialQFetch && cname.equals("LOBFLG")) {
              //lobflg
              byte[] lf = rset.getBytes(i);
              lobflgCursor.addElement(lf);
            } else {
              colpos[i-1] = (short) i;
              colval[i-1] = m_jRepUtil.getObjValFromResultSet(m_cmdt, rset, rsetMeta, (short) i);
              colval[i-1] = getNativeValFromObject(colval[i-1]);
            }
          } // for all cols
          fetchCursor.addElement(colval); 
        } // while(rset.next()) 
      } //if (fetchCursor.isEmpty())

      if(fetchCursor.size() > 0) {
        // materialize colval with appropriate number of data from fetchCursor
        rowIndex = rowMark;
        // For a queue fetch, a chunk ends right after the first row that has LOB flags, so a LOB
        // row is always the last row of its chunk. Otherwise hasLob stays false and every
        // remaining row goes into one chunk. rowMark is left on the next row to serve, or on the
        // last row when the cache runs out.
        while(hasLob == false) {
          colValV.addElement(fetchCursor.elementAt(rowMark));
          if (specialQFetch) {
            coldefbufV.addElement(coldefbufCursor.elementAt(rowMark));
            hasLob = (lobflgCursor.elementAt(rowMark) == null) ? false : true;
          }
          if (rowMark == fetchCursor.size() -1) {
            stillMoreRows = false;
            break;
          }
          rowMark++;
        }

        fetchrs = ResultSetFactory.createMultipleRows(colpos, colValV, m_riacc.chdiff);

        rst.m_RSchunksize = fetchrs.siz;
        // More data is reported when the chunk exceeds rsThresh, even if the cache is exhausted,
        // or when cached rows remain.
        if((fetchrs.siz <= m_riacc.rsThresh) && stillMoreRows == false) 
          rst.m_RSmore = false;
        else
          rst.m_RSmore = true;
        // if it is a special fetch, we must pick out the special columns from the 
        // result set fetched
        if(specialQFetch) {
          adjustResultSetForQueueFetch(fetchrs, coldefbufV, cdbufOffset, fetchingSplCols);

          // now grab the lobflgs from the original result sets
          if ((lobflgCursor != null) && (lobflgCursor.size() >0)) {
            int bl = 0;
            int k = 0;
            // rowIndex is the cache index of this chunk's first row, so the flags read match the
            // rows just returned.
            for (i = 0; i<fetchrs.numrows; i++) {
              if (lobflgCursor.elementAt(i+rowIndex) != null) 
                bl += ((byte[])lobflgCursor.elementAt(i+rowIndex)).length;
            }
            if (bl > 0) {
              rst.m_lob_columns = true;
            // Bit 1 of flags marks the result set as carrying LOB columns.
            fetchrs.flags |= 1;
          }
            // The arrays are allocated even when bl is 0, giving empty flag and offset arrays.
            fetchrs.cold.lobflg = new short[bl];
            fetchrs.cold.lob_offset = new long[bl];

            for (i = 0; i<fetchrs.numrows; i++) {
              lobflg = (byte[])lobflgCursor.elementAt(i+rowIndex);
              if(lobflg != null) {
                // there is a LOB column in this row
                for(int j=0;j<lobflg.length;j++) {
                  // Flag bytes are sign-extended into shorts, in row order across the chunk.
                  fetchrs.cold.lobflg[k] = ((new Byte(lobflg[j])).shortValue());
                  // lob offsets are left at 0
                  k++;
                }
              }
            } // for (i = 0; i<fetchrs.numrows; i++)
          } // if ((lobflgCursor != null) && (lobflgCursor.size() >0))
        } // if(specialQFetch) {

        // The caches and rowMark are reset only after the last cached row has gone out.
        if (stillMoreRows == false){ //something was fetched; reset for next round !!

          fetchCursor.removeAllElements();
          if (specialQFetch) {
            coldefbufCursor.removeAllElements();
            lobflgCursor.removeAllElements();
          }
          rowMark = 0;
          colpos  = null;
        }
      }
      else { //no rows in resultset
        // This is reached only when the query returned no rows, since the cache was empty before
        // it ran.
        return null;
      }
    }

    catch (Exception x) {
      if(m_riacc.m_debug)
      x.printStackTrace();
      // Every failure, SQL or otherwise, reaches the caller as an IOException.
      throw new IOException(x.toString());
    }
    finally {
      try {
        if(rset != null)
          rset.close();
        if(pstmt != null)
          pstmt.close();
      }
      catch(SQLException se) {}
    }

    return fetchrs;

  }


  /**
   * To get the LOB chunk for a LOB column at given tran id & seqno.
   * @param tranid -Transaction id for the LOB.
   * @param seqno - Sequence no for the LOB chunk within the Transaction
   * @param colno - column no in the row for which LOB chunk is to fetched
   * @param oldnew - selects the old or the new value of the LOB.
   * @param lt - Refers to state information.
   * @return byte array holding the LOB value within that transaction.
   */

  public byte[] fetchLobChunk(int tranid, int seqno, int colno, byte oldnew, LOBTracker lt) throws IOException {
    byte[] bval = null;

    try {
      bval = m_jRepUtil.fetchLob(tranid, seqno,colno, oldnew, m_conn);
     // A null value sets a zero chunk size and leaves m_LOBsize and the offset as they were.
     if(bval == null) {
        lt.m_LOBchunksize = 0;
        return null;
      }

      lt.m_LOBsize   = bval.length;
      if (lt.m_LOBsize == 0) {
        lt.m_LOBchunksize = 0;
        bval = new byte[0];
      } else {
        lt.m_LOBchunksize = (int) lt.m_LOBsize;
        // Only the tracker's chunk size is capped at lobThresh. The returned array always holds
        // the whole value, and m_end_of_LOB reports whether the cap applied.
        if (lt.m_LOBchunksize > m_riacc.lobThresh) {
          lt.m_LOBchunksize = m_riacc.lobThresh;
          lt.m_end_of_LOB = false;
        } else {
          lt.m_end_of_LOB = true;
        }
        // The offset accumulates over calls made with the same tracker.
        lt.m_LOB_current_offset += lt.m_LOBchunksize;
      }
    } catch (SQLException sqlex) {
      throw new IOException(sqlex.toString());
    }
    return bval;
  }

  /**
   * To get the LOB chunk.
   * @param pos 
   * @param lt
   * @return byte array
   */ 
  public byte[] fetchLobChunk(short pos, LOBTracker lt) throws IOException {
    // Returns two zero bytes whatever the position or tracker.
    byte[] r = new byte[2];
    return r;
  }


  /**
   * Converts a fetched JDBC value into the form kept in the fetch cache and later passed to
   * ResultSetFactory.createMultipleRows.
   */
  private static Object getNativeValFromObject(Object colval) throws SQLException{

    // A BigDecimal, Double, Long or Float becomes its NUMBER bytes.
    if(colval instanceof BigDecimal) {
      byte[] ba = NUMBER.toBytes((BigDecimal) colval);
      colval = (java.lang.Object) ba;
    }
    else if(colval instanceof Double) {
      byte[] ba = NUMBER.toBytes(((Double) colval).doubleValue());
      colval = (java.lang.Object) ba;
    }
    else if(colval instanceof Long) {
      byte[] ba = NUMBER.toBytes(((Long) colval).longValue());
      colval = (java.lang.Object) ba;
    }
    else if(colval instanceof Float) {
      byte[] ba = NUMBER.toBytes(((Float) colval).floatValue());
      colval = (java.lang.Object) ba;
    }
    else if(colval instanceof Byte) {
      byte[] ba = new byte[1];
      ba[0] = ((Byte) colval).byteValue();
      colval = (java.lang.Object) ba;
    }
    else if(colval instanceof Short) {
      short[] ba = new short[1];
      ba[0] = ((Short) colval).shortValue();
      colval = ba;
    }
    else if(colval instanceof Integer) {
      int[] iba = new int[1];
      iba[0] = ((Integer) colval).intValue();
      colval = (java.lang.Object) iba;
    }
    else if(colval instanceof String)
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof byte[])
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof Date)
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof Time)
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof Clob) 
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof Blob) 
      System.out.println("JRepObject.fetch java.sql.Blob");
    else if(colval instanceof Array) 
    {colval = (java.lang.Object) colval;}
    else if(colval instanceof Ref) 
    {colval = (java.lang.Object) colval;}
    // LOB's will be of type null and must be null pad !!
    else if(colval == null) 
      colval = new byte[0]; 
    // A null, which covers LOB columns, leaves as an empty byte array, the form getObjectArray
    // reads as NULL. A Blob is returned unchanged after being printed.
    return colval;
  }

  /**
   * Decodes one row of column buffers. The three input arrays run in parallel, and values needs at
   * least JDBCType.length slots.
   */
  protected static void getObjectArray(byte[][] colvalbuf, int[] JDBCType,
      short[] DTYType, Object[] values, boolean csetdiff) throws IOException, SQLException {

    int i = 0;
    ByteArrayInputStream tbis = null;
    DataInputStream tdis = null;
    for (i=0; i<JDBCType.length; i++) {

      // A zero-length buffer stands for SQL NULL.
      if(colvalbuf[i] != null && colvalbuf[i].length == 0) {
        values[i] = null;  //this is a NULL column, not just an empty column
      } else {

        switch(JDBCType[i]) {
          case Types.CHAR:
          case Types.VARCHAR:
          case Types.LONGVARCHAR:

            if (csetdiff == false) {
              values[i] = new String(colvalbuf[i]);
            } else {
              values[i] =  FDSObject.utfBarray2String(colvalbuf[i]);
            }
            break;

          case Types.BINARY:
          case Types.VARBINARY:
            values[i] = colvalbuf[i];
            break;

          case Types.BIT:
            // Boolean(String) gives true only for the text "true" in any case; any other text
            // gives false.
            values[i] = new Boolean(new String(colvalbuf[i]));
            break;

          case Types.SMALLINT:
            tbis = new ByteArrayInputStream(colvalbuf[i]);
            tdis = new DataInputStream(tbis);
            // Reads two bytes big-endian from the start of the buffer. A shorter buffer throws
            // EOFException.
            values[i] = new Short(tdis.readShort());
            break;

          case Types.TINYINT:	
          case Types.INTEGER:	
            // A column with DTY 28 is read as a two-byte short even when its JDBC type is INTEGER
            // or TINYINT.
            if(DTYType[i] == 28) {
              tbis = new ByteArrayInputStream(colvalbuf[i]);
              tdis = new DataInputStream(tbis);
              values[i] = new Short(tdis.readShort());
            } else {
            tbis = new ByteArrayInputStream(colvalbuf[i]);
            tdis = new DataInputStream(tbis);
            // Reads four bytes big-endian. Fewer bytes throw EOFException.
            values[i] = new Integer(tdis.readInt());
            }
            break;

          case Types.REAL:
            values[i] = new Float(NUMBER.toFloat(colvalbuf[i]));
            break;

          case Types.DECIMAL:
          case Types.NUMERIC:
            values[i] = NUMBER.toBigDecimal(colvalbuf[i]);
            break;

          case Types.FLOAT:
          case Types.DOUBLE:
            values[i] = new Double(NUMBER.toDouble(colvalbuf[i]));
            break;

          case Types.DATE:
            // DATE columns become Timestamps, the same as TIMESTAMP columns.
            values[i] = DATE.toTimestamp(colvalbuf[i]);
            break;

          case Types.TIME:
            values[i] = DATE.toTime(colvalbuf[i]);
            break;

          case Types.TIMESTAMP:
            values[i] = DATE.toTimestamp(colvalbuf[i]);
            break;

          case Types.BIGINT: 
            values[i] = new Long(NUMBER.toLong(colvalbuf[i]));
            break;

          case Types.CLOB:
            values[i] = new String(colvalbuf[i]);
            break;

          case Types.NULL:
          case Types.OTHER:
          case Types.JAVA_OBJECT:
          case Types.DISTINCT:
          case Types.STRUCT:
          case Types.ARRAY:
          case Types.REF:
            values[i] = colvalbuf[i];
            break;
          // Unlisted types leave values[i] as it was, so a reused values array keeps the previous
          // row's entry.
          default:
            break;

        }  // switch
      } //not NULL column

    } // for

  }

  // will construct whereClause including constructing the values as per
  // VST and values.
  private String getWhereClause(ResultSet domain, int rowoffset, int rowcount, int[] lenarray, Object[] values, Vector bindPosV) throws IOException {

    ByteArrayInputStream tbis = new ByteArrayInputStream(domain.buf);
    DataInputStream tdis = new DataInputStream(tbis);
    boolean rangeCondition = false;
    String oper = JRepUtil.EQ;
    String[] operators = null;
    int  icolval = 0, offset = 0, collen = 0, i = 0;
    String cname = "", cval = "",  where = " " ;

    operators = new String[domain.cold.pos.length];
    byte[][] colvalbuf = new byte[domain.cold.pos.length][];
    int[] JDBCType = new  int[domain.cold.pos.length];
    short[] DTYType = new  short[domain.cold.pos.length];

    try {
      for (int p=0; p<domain.cold.pos.length; p++) {

        oper = JRepUtil.EQ;
        collen  = lenarray[p + rowcount*domain.cold.pos.length];
        // Column positions are 1-based, so position p reads cnames, m_cmdt and m_tmd.cols at p-1.
        cname   = cnames[domain.cold.pos[p]-1];

        // The entry after a range's low end takes LE. For positions {2,2,5} the operators are GE,
        // LE, EQ.
        if (rangeCondition == true) {
          oper = JRepUtil.LE;
          rangeCondition = false;
        }
        //a repeated column position starts a range; this one is its low end
        if (p != domain.cold.pos.length-1 && domain.cold.pos[p] == domain.cold.pos[p+1]) {
          oper = JRepUtil.GE;
          rangeCondition = true;
        }

        operators[p] = oper;
        colvalbuf[p] = new byte[collen];
        // offset walks the columns of one row and rowoffset selects the row. lenarray is indexed
        // by rowcount.
        System.arraycopy(domain.buf, offset+rowoffset, colvalbuf[p], 0, collen);

        JDBCType[p] = m_cmdt[domain.cold.pos[p]-1].getJavaType();
        DTYType[p]  = (short) m_tmd.cols[domain.cold.pos[p]-1].dty;

        offset += collen;
      } // for

      getObjectArray(colvalbuf, JDBCType, DTYType, values, m_riacc.chdiff);
      int[] colpos = new int[domain.cold.pos.length];
      for (i=0; i<domain.cold.pos.length; i++)
        colpos[i] = domain.cold.pos[i];

      // Value i is bound against column colpos[i], keeping values and positions in domain order.
      int[] valPos = new int[values.length];
      for (i=0; i<values.length; i++)
        valPos[i] = i;

      where = m_jRepUtil.constructWhereClause(m_cmdt, operators, values, valPos, colpos, bindPosV);

      return where;

    }
    catch (Exception e) {
      if(m_riacc.m_debug)
      e.printStackTrace();
      throw new IOException(e.toString());
    }

  }

  /**
   * To insert the rows into the Table.
   * Note that table in server corresponds to the JDBC rowset.
   *  Any LOB columns in the row should fit in the LOB Threshold. For LOB value without LOB 
   * threshold, <code>insertLobChunk</code> is to be called separately.
   *
   * @param rs - Rset having the rows to be inserted.
   * @see #insertLobChunk		      
   */
  public void insert(ResultSet rs) throws IOException {  
    insertOrUpdate(rs, "I");
  }

  /**
   * To insert a LOB chunk into a LOB column. 
   *
   * @param pos - column position for the LOB column.
   * @param lob_buf - Buffer containing LOB chunk value.
   * @param lt - Refers to state information.
   */

  public void insertLobChunk(short pos, byte[] lob_buf, LOBTracker lt) throws IOException {  
    PreparedStatement pstmt = null;
    String sqlStmt = "";
    int ipos = 1, i = 0;
    Object[] values = new Object[1];
    // only one lob column is updated per call
    int[] colPos = new int[1]; 
    // pos is 1-based, as the m_tmd.cols[pos-1] lookup shows.
    colPos[0] = pos;

    // BLOB columns take the raw bytes, character LOBs are converted to a String
    if (m_tmd.cols[pos-1].dty == 113) { 
      values = new Object[1];
      values[0] = lob_buf;
    } else { 
      if (m_riacc.chdiff) {
        values[0] = (java.lang.Object) FDSObject.utfBarray2String(lob_buf);
      } else {
        values[0] = (java.lang.Object) new String(lob_buf);
      }
    }

    Vector bindPosV = new Vector();
    sqlStmt = m_jRepUtil.constructUpdateStmt(m_riacc.username, m_name, m_cmdt,
        values, colPos,bindPosV);
    // lobWhere comes from the last insert or update that had LOB columns. It is empty before one,
    // which leaves the UPDATE with no condition.
    sqlStmt = sqlStmt+" "+lobWhere;
    try {
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, sqlStmt);
        m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);
        if (insLobChunkBindPosV.size() > 0) 
          m_jRepUtil.bindColumns(pstmt, m_cmdt, insLobChunkValues, insLobChunkBindPosV, 2);
        pstmt.execute();
        pstmt.close();
    }
    catch (Exception e) {
      if(m_riacc.m_debug)
      e.printStackTrace();
      throw new IOException(e.toString());
    }
    finally {
      try {
        pstmt.close();
      }
      catch(Exception e) {}
    }

  }

  /**
   * Returns the number of rows changed by UPDATE, NO_ROWS_FOUND_TO_UPDATE when a plain update
   * fails, and 0 for inserts.
   */
  private int insertOrUpdate(ResultSet rs, String dmltype) throws IOException{
    int numNonLobCols = 0, numPKs = 0, woff = 0, colsize = 0;     
    int colpos = 0, colind = 0, attr_pos = 0, offset=0, rowcount = 0, retVal = 0, updateCount = 0, i = 0, j=0;
    boolean dummy = false, isPkCol = true;
    String scolval = "" ,cname = "";
    String istmt = "", ustmt = "", updWhereClause = "";
    Vector bindPosV = new Vector();
    String[] operators = null;
    ByteArrayInputStream tbis = null;
    DataInputStream tdis = null;
    PreparedStatement pstmt = null;

    int[] lenarray = ResultSetFactory.decodeLengths(rs, rs.cold.pos.length*rs.numrows);

      // 113 and 112 are the BLOB and CLOB column types
      for (i=0; i<rs.cold.pos.length; i++) {
        if (m_tmd.cols[rs.cold.pos[i]-1].dty != 113 && m_tmd.cols[rs.cold.pos[i]-1].dty != 112)
          numNonLobCols++;
        // Bit 1 of a column's flg marks it as a primary-key column.
        if ((m_tmd.cols[rs.cold.pos[i]-1].flg & 1) == 1)
          numPKs++;          
      }

      operators = new String[numNonLobCols];
      for (i=0;i<numNonLobCols; i++)   
        operators[i] = JRepUtil.EQ;

      int[] colPos = new int[numNonLobCols];
      int[] pkColPos = new int[numPKs];
      int[] pkValPos = new int[numPKs];
      Object[] pkVals = new Object[numPKs];

      int[] insLobChunkValPos = new int[numPKs];
      int pkInd = 0;

      Object[] values = new Object[numNonLobCols];
      byte[][] colvalbuf = new byte[numNonLobCols][];
      int[] JDBCType = new  int[numNonLobCols];
      short[] DTYType = new  short[numNonLobCols];

    try {
      for (rowcount = 0; rowcount< rs.numrows; rowcount++) {

        if (bindPosV.size() != 0)
          bindPosV.removeAllElements();

        colind = 0; pkInd = 0;
        for (i=0; i<rs.cold.pos.length; i++) {

          attr_pos = rs.cold.pos[i]-1;
          // lenarray holds every column of every row in row order, so column i of row r is at i +
          // r*numcols. With 3 columns, column 1 of row 2 is at index 7.
          colpos = i + (rowcount*rs.cold.pos.length);
          colsize = lenarray[colpos];
          if (m_tmd.cols[attr_pos].dty == 112 || m_tmd.cols[attr_pos].dty == 113) {
            offset += colsize;
            continue;          
          }

          colPos[colind] = rs.cold.pos[i];

          if ((m_tmd.cols[attr_pos].flg & 1) == 1) {
            pkColPos[pkInd] = rs.cold.pos[i];
            pkValPos[pkInd] = colind;
            pkInd++;
          }

          colvalbuf[colind] = new byte[colsize];

          // offset is never reset between rows, and skipped LOB columns advance it past their
          // bytes in rs.buf.
          System.arraycopy(rs.buf, offset, colvalbuf[colind], 0, colsize);	    
          JDBCType[colind] = m_cmdt[attr_pos].getJavaType();
          DTYType[colind]  = (short) m_tmd.cols[attr_pos].dty;
          offset += colsize;
          colind++;
        } // for

        getObjectArray(colvalbuf, JDBCType, DTYType, values, m_riacc.chdiff);

        for (i=0; i<numPKs; i++) {
          // insLobChunkValues refers to this same array, so it holds the keys of the last row
          // processed.
          pkVals[i] = values[pkValPos[i]];
          insLobChunkValPos[i] = i;
        }

        if(dmltype.equals("U")) {
        ustmt = m_jRepUtil.constructUpdateStmt(m_riacc.username, m_name, m_cmdt,
            values, colPos,bindPosV);
        // SET covers every non-LOB column, key columns included. WHERE matches on key columns
        // only, and its binds are added after the SET binds.
        updWhereClause = 	m_jRepUtil.constructWhereClause(m_cmdt, operators, values, pkValPos, pkColPos, bindPosV);

        //if rs has lob columns, keep the primary-key where clause for the lob chunk updates
        if (rs.cold.pos.length != numNonLobCols) {

          // insertLobChunk later binds these key values against lobWhere.
          insLobChunkValues = pkVals;
          insLobChunkBindPosV.removeAllElements();
          lobWhere = m_jRepUtil.constructWhereClause(m_cmdt, operators, insLobChunkValues, insLobChunkValPos, pkColPos, insLobChunkBindPosV);
        }
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, ustmt+" "+updWhereClause);
          if (bindPosV.size() != 0)
            m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);
          try {
        dummy = pstmt.execute();
        updateCount = pstmt.getUpdateCount();
            // if no rows affected, the update failed
            if(updateCount <= 0) {
              // Throwing sends a zero-row update to the same handler as an SQL error.
              throw new SQLException("No matching rows to update");
            }
        pstmt.close();
        retVal += updateCount;
          } catch (SQLException se) {
            // Any SQLException from the update lands here, not only a zero-row update. Outside an
            // upsert the loop stops, and the rows already updated keep their changes.
            if (requestIsUpsert == false) {
              retVal = NO_ROWS_FOUND_TO_UPDATE;
              break;
            }
            // the update failed, so for an upsert we insert the row instead
            if (bindPosV.size() > 0)
              bindPosV.removeAllElements();
            // For an upsert the row is inserted instead, and its count is not added to retVal.
            istmt = m_jRepUtil.constructInsertStmt(m_riacc.username, m_name, m_cmdt, values, colPos,bindPosV);
            pstmt.close();
            pstmt = m_jRepUtil.getPreparedStmt(m_conn, istmt);
            if (bindPosV.size() != 0)
              m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);
            dummy = pstmt.execute(); 
            pstmt.close();
          }
        }
        else { //insert
          istmt = m_jRepUtil.constructInsertStmt(m_riacc.username, m_name, m_cmdt,
              values, colPos,bindPosV);

          // Captures the same keys as the update path, so insertLobChunk can target the inserted
          // row.
          if (rs.cold.pos.length != numNonLobCols) {
            insLobChunkValues = pkVals;
            if (insLobChunkBindPosV.size() > 0)
              insLobChunkBindPosV.removeAllElements();
            lobWhere = m_jRepUtil.constructWhereClause(m_cmdt, operators, insLobChunkValues, insLobChunkValPos,pkColPos, insLobChunkBindPosV);
          }
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, istmt);

          if (bindPosV.size() != 0)
            m_jRepUtil.bindColumns(pstmt, m_cmdt, values, bindPosV);

        pstmt.executeUpdate();
        pstmt.close();
        }
      } //for rowcount

    } 
    catch (SQLException se) {
      // A primary-key violation on a multi-row request is swallowed. Later rows are not attempted,
      // and retVal is returned.
      if (m_jRepUtil.isPrimaryKeyException(se)) {
        // for numrows > 1 the rows applied so far are reported
        if (rs.numrows == 1)
          throw new PKException(se.toString());
      } else
        throw new IOException(se.toString());
    }

    catch (Exception e) {
      if(m_riacc.m_debug)
      e.printStackTrace();
      throw new IOException(e.toString());
    }

    finally {
      try {
        pstmt.close();
      }
      catch(Exception e) {}
    }

    return retVal;

  }

  // always reports that LOBs may have been altered
  public boolean lobsAlteredInXaction(int xid) {
    return true;
  }

  /**
   * To get the exclusive lock on the Table
   */

  public void lock(){
    String lockStmt = null;
    PreparedStatement pstmt = null;

    try {

      lockStmt = m_jRepUtil.constructLockTableStmt(m_riacc.username, m_name, m_conn);
      // A null statement means no lock is taken.
      if (lockStmt != null) {
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, lockStmt);
        pstmt.execute();
        pstmt.close();
      }
    }

    catch (Exception e) {
      // Failures are printed in debug mode only and never reach the caller.
      if(m_riacc.m_debug)
      e.printStackTrace();
    }

    finally {
      try {
        pstmt.close();
      }
      catch(Exception e) {}
    }

  }

  /**
   * Deletes all rows of the table.
   */
  public void purge() throws IOException{

    PreparedStatement pstmt = null;
    String purgeStmt = "";
    try {
      // The DELETE has no condition, so every row is removed.
      purgeStmt = m_jRepUtil.constructDeleteStmt(m_riacc.username, m_name);
      pstmt = m_jRepUtil.getPreparedStmt(m_conn, purgeStmt);
      pstmt.execute();
      pstmt.close();
    }
    catch (SQLException se) {
      if(m_riacc.m_debug)
      se.printStackTrace();
      throw new IOException(se.toString());
    }

    finally {
      try {
        if (pstmt != null)
          pstmt.close();
      }
      catch(SQLException se) {      }
    }

  }

  /**
   * Deletes the rows of the given transaction id from this queue table.
   */
  public void purgeUptoXaction(int txid) throws IOException{

    PreparedStatement pstmt = null;
    String purgeStmt = "";
    Vector bindColV = new Vector();
    try {
      purgeStmt = m_jRepUtil.constructDeleteStmt(m_riacc.username, m_name);

      // Metadata for the LOB queue layout, used to resolve the transaction-id column.
      TableMetadata lobQTMD = new TableMetadata(m_name, "", (short) ClientConsts.LOB_CD.length, ClientConsts.LOB_CD, (short) 0, null);
      ColumnMetadata[] lobQCMD = m_riacc.getColumnMetadata(lobQTMD, true);
      short POS_TRANID = 1;

      // Only rows whose first column equals txid are deleted; new int[1] selects value index 0.
      purgeStmt = purgeStmt+" "+m_jRepUtil.constructWhereClause(lobQCMD, new String[] {JRepUtil.EQ}, new Object[] {new Integer(txid)},
          new int[1], new int[] {POS_TRANID }, bindColV);

      pstmt = m_jRepUtil.getPreparedStmt(m_conn, purgeStmt);
      pstmt.execute();
      pstmt.close();
    }
    catch (SQLException se) {
      if(m_riacc.m_debug)
      se.printStackTrace();
      throw new IOException(se.toString());
    }

    finally {
      try {
        if (pstmt != null)
          pstmt.close();
      }
      catch(SQLException se) {      }
    }

  }

  /**
   * To release the exclusive lock on the Table
   */

  public void unlock() {
    String unlockStmt = null;
    PreparedStatement pstmt = null;

    try {

      unlockStmt = m_jRepUtil.constructUnLockTableStmt(m_riacc.username, m_name, m_conn);
      // A null statement means nothing is unlocked.
      if (unlockStmt != null) {
        pstmt = m_jRepUtil.getPreparedStmt(m_conn, unlockStmt);
        pstmt.execute();
        pstmt.close();
      }
    }

    catch (Exception e) {
      if(m_riacc.m_debug)
      e.printStackTrace();
    }
    finally {
      try {
        pstmt.close();
      }
      catch(Exception e) {}
    }
    
  }

  /**
   * To update the rows in the Table.
   * Note that table in server corresponds to the JDBC rowset.
   * Any LOB columns in the row should fit in the LOB Threshold. For LOB value without LOB 
   * threshold, <code>insertLobChunk</code> is to be called separately.
   *
   * @param rs - Rset having the rows to be updated.
   * @return int - Number of updated rows.
   * @see #insertLobChunk
 */
  public int update(ResultSet rs) throws IOException {  
    int retVal = insertOrUpdate(rs, "U");
    // -1 is NO_ROWS_FOUND_TO_UPDATE and is raised as a PKException.
    if(retVal == -1) 
      throw new PKException(RepAPIException.msg(705, null, null));
    else
      return retVal;
  }

  /**
   * To update a LOB chunk into a LOB column. 
   *
   * @param pos - column position for the LOB column.
   * @param lob_buf - Buffer containing LOB chunk
   * @param lt - Refers to state information.
*/

  public void updateLobChunk(short pos, byte[] lob_buf, LOBTracker lt) throws IOException{  
    insertLobChunk(pos, lob_buf, lt); 
  }

  /**
   * To upsert the rows in the Table. 
   *
   * @param rs - ResultSet having  the rows to be inserted or updated.
   * @return int - Number of updated rows.
   */

  public int upsert(ResultSet rs) throws IOException{  
    int rc = 0;

    // The flag lives on the instance, so concurrent calls on one object share it.
    requestIsUpsert = true;

    try {
      rc = update(rs);
    } catch (Throwable ute) {
      
    }
    // Any failure, even an Error, is swallowed and reported as 0.
    requestIsUpsert = false;
    return rc;
  }

}
