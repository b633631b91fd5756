package oracle.repapi.jrepdk;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.repapi.client.ClientConsts;
import oracle.repapi.client.FDSAccess;
import oracle.repapi.client.FDSObject;
import oracle.repapi.client.ResultSetFactory;
import oracle.repapi.client.TableMetadata;
import oracle.repapi.client.UDException;
import oracle.repapi.joint.ColumnDescriptor;
import oracle.repapi.joint.RepAPIException;

/**
 * The JRepAccess class contains the implementation 
 * for the classes defined inside Replication API.
 */
public class JRepAccess implements FDSAccess, ClientConsts
{
  public final static String VIEW_PREFIX = "RS_";
  public final static short POS_COLMETADATA_TNAME = 1;
  
  // COLUMN_METADATA definitions.
  public final static String CMDT_TABLE = "COLUMN_METADATA";
  public final static String CMDT_TNAME = "TNAME";
  public final static String CMDT_CNAME = "CNAME";
  public final static String CMDT_CPOS  = "CPOS";
  public final static String CMDT_CDTYTYPE    = "CDTYTYPE";
  public final static String CMDT_CNATIVETYPE = "CNATIVETYPE";
  public final static String CMDT_CSCALE      = "CSCALE";
  public final static String CMDT_CPRECISION  = "CPRECISION";
  public final static String CMDT_CSIZE       = "CSIZE";
  public final static String CMDT_CLPREFIX    = "CLPREFIX";
  public final static String CMDT_CLSUFFIX    = "CLSUFFIX";
  public final static String CMDT_CHIDDEN     = "CHIDDEN";
  public final static String CMDT_CPK         = "CPK";

  public final static ColumnDescriptor CMETADATA_CD[] = 
  {
    new ColumnDescriptor(CMDT_TNAME.getBytes(), (byte)1, 
      /* Take only db independent size */ 30, (short)1, (byte)0, 
      (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CNAME.getBytes(), (byte)1, 
      /* Take only db independent size */ 30, (short)1, (byte)0, 
      (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CPOS.getBytes(), (byte)3, 
      4, (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CDTYTYPE.getBytes(), (byte)3, 
      4, (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CNATIVETYPE.getBytes(), 
      (byte)1, 30, 
      (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CSCALE.getBytes(), (byte)3, 4, 
      (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CPRECISION.getBytes(), (byte)3, 
      4, (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CSIZE.getBytes(),  (byte)3, 4, 
      (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CLPREFIX.getBytes(), (byte)1, 
      /* Take only db independent size */ 30, 
      (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CLSUFFIX.getBytes(), (byte)1, 
      /* Take only db independent size */ 30, 
      (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CHIDDEN.getBytes(), (byte)3, 
      4, (short)0, (byte)0, (byte)0, (byte)0),
    new ColumnDescriptor(CMDT_CPK.getBytes(), (byte)3, 4, 
      (short)0, (byte)0, (byte)0, (byte)0),
  };

  // Metadata describing the COLUMN_METADATA table
  public final static TableMetadata CMD_METADATA =
    new TableMetadata(CMDT_TABLE, "", (short)CMETADATA_CD.length, 
                      CMETADATA_CD, (short)0, null);

  public static String RSITE_TABLE      = "RSITE$";
  public static String REPAPI_TABLE     = "REPAPI$";
  public static String RSESSION_TABLE   = "RSESSION$";
  public static String REFGROUP_TABLE   = "REFGROUP$";
  public static String SNAPSHOT_TABLE   = "SNAPSHOT$";
  public static String LOB_TABLE        = "LOB$_";
  public static String REPAPI_Q_TABLE   = "REPAPI_QUEUE$_";

  protected Connection conn;
  protected JRepUtil jRepUtil;
  protected SQLTypeMap sqlTypeMap;

  // FDSObject for COLUMN_METADATA table
  protected FDSObject metaDataTable;
  protected boolean m_debug = false;
  protected boolean supportsUpdatable = false;
  protected boolean isQTable = false;
  protected boolean chdiff;
  protected boolean isDollarCharSupported = false;
  /**
   * Defaults: 4096 for the result-set buffer and 65536 bytes for LOBs, until setThresholds changes
   * them.
   */
  protected int rsThresh = 4096;
  protected int lobThresh = 64 * 1024;
  protected String username = "";

  /**
   * Constructs a JRepAccess instance.
   * @param jRepUtil JRepUtil object
   */
  public JRepAccess(JRepUtil jRepUtil)
  {
    this.jRepUtil = jRepUtil;
  }

  /**
   * Constructor
   * @param util Db access implementation
   * @param supportsUpdatable whether the access supports updatable functionality
   */
  public JRepAccess(JRepUtil util, boolean supportsUpdatable)
  {
    this.jRepUtil = util;
    this.supportsUpdatable = supportsUpdatable;
  }

  /**
   * Opens a connection to the specified replication site.
   * @param username username needed to connect to the replication site
   * @param password password needed to connect to the replication site
   * @param uri URI of the replication site
   * @throws IOException if the connection cannot be set up
   */
  public void open(String username, String password, String uri) 
    throws IOException
  {
    this.username = jRepUtil.canonicalizeUsername(username);
    jRepUtil.registerDriver();
    try 
    {
      // The driver gets the username as passed in. The canonical form in this.username is used to
      // qualify statements.
      conn = DriverManager.getConnection(uri, username, password);
      // Auto-commit is off, so createTable's DDL and metadata inserts end with one commit, or with
      // a rollback on failure.
      conn.setAutoCommit(false);
      DatabaseMetaData dmd = conn.getMetaData();
      if (supportsUpdatable)
      {
	try
        {
          jRepUtil.setupCreateQueue(this.username, this.conn);
	  // Failures in queue setup are only printed, and open carries on. close re-enables the queue
	  // this disables.
	  jRepUtil.disableQueue("dummy_parm"+"LOOK", this.conn);
	}
	catch (SQLException sqlex) 
        {
          System.out.println("Exception in setupCreateQ/disableQ");
	}
      }
      // The type map must exist before locate, because getColumnMetadata maps every column through
      // it.
      sqlTypeMap = new SQLTypeMap(dmd, jRepUtil);

      // Making sure that all database specific COLUMN_METADATA can be mapped
      metaDataTable = locate(CMDT_TABLE, username, CMD_METADATA);
      isDollarCharSupported = jRepUtil.isDollarSupported(dmd);
      // These names are static, so rewriting them changes them for every JRepAccess in the
      // process. It also changes what isMetadataTable matches from then on. Only the '$' changes:
      // RSITE$ becomes RSITE_, and REPAPI_QUEUE$_ becomes REPAPI_QUEUE__.
      if (!isDollarCharSupported)
      {
        RSITE_TABLE     = "RSITE_";
        REPAPI_TABLE    = "REPAPI_";
        RSESSION_TABLE  = "RSESSION_";
        REFGROUP_TABLE  = "REFGROUP_";
        SNAPSHOT_TABLE  = "SNAPSHOT_";
        LOB_TABLE       = "LOB__";
        REPAPI_Q_TABLE  = "REPAPI_QUEUE__";
      }
      else
      {
        RSITE_TABLE     = "RSITE$";
        REPAPI_TABLE    = "REPAPI$";
        RSESSION_TABLE  = "RSESSION$";
        REFGROUP_TABLE  = "REFGROUP$";
        SNAPSHOT_TABLE  = "SNAPSHOT$";
        LOB_TABLE       = "LOB$_";
        REPAPI_Q_TABLE  = "REPAPI_QUEUE$_";
      }
    }
    catch(SQLException se)
    {
      if (m_debug) se.printStackTrace();
      throw new IOException(se.toString());
    }
  }

  /**
   * Returns an FDSObject corresponding to the table whose name is provided.
   * If the table does not exist and the table metadata is supplied this
   * routine must first create the table.
   * @param tableName The name of the object
   * @param username The username for the object
   * @param tmd  The table metadata
   * @return FDSObject The target database object
   * @throws IOException if an error occurs while proessing
   */
  public FDSObject locate(String tableName, String username, TableMetadata tmd)
     throws IOException
  {
    boolean metadataTable = false;
    boolean tableExists   = false;
    ColumnMetadata tabCMD[] = null;
    String tname = tableName;

    try 
    {
      if (isMetadataTable(tableName) == true)
      {
        metadataTable = true;
        // Set the size of the REPAPI$ URL column to 254.
        changeURLColDefinition(tableName, tmd);

        // Only the physical name drops the '$': LOB$_7 becomes LOB__7. The isMetadataTable and
        // REPAPI checks above use the name as given.
        if (!this.isDollarCharSupported)
          tname = (tableName).replace('$', '_');
        if (tmd != null)
          checkForReservedColumnName(tmd);

        // Mark if locating REPAPI_QUEUE$_ table
        if (tableName.startsWith(REPAPI_Q_TABLE)==true)
          isQTable = true;
        else
          isQTable = false;
      }
      else
      {
        // Flag bit 2 marks an updatable table; createTable makes its view writable. Such a table
        // is refused with 703 when this access was built without updatable support.
        if ((tmd!=null)&&(!this.supportsUpdatable)&&
            ((tmd.flag & 2)!=0))
        {
          throw new IOException(RepAPIException.msg(703,
                                                    new String[] { tableName },
                                                    null));
        }
      }

      // Determine if the table exists in the server.
      tableExists = jRepUtil.doesTableExist(this.username, tname, new String[]
                                            { "TABLE", "VIEW" }, this.conn);
    }
    catch (SQLException sqlex) { throw new IOException(sqlex.toString()); }

    if (tableExists==false)
    {
      // Throw an exception if there is no table metadata specified .
      if (tmd == null)
        throw new IOException(RepAPIException.msg(706, 
                                                  new String[] { tname }, null));
      // Create a queue with the table name set to tname when the table
      // is of type Q and supports updatable
      if ((isQTable==true)&&(this.supportsUpdatable==true))
      {
        try {
          // A failure here is rethrown as an IOException.
          jRepUtil.createQueue(tname, this.conn);
          tabCMD = getColumnMetadata(tmd, metadataTable);
        } catch (SQLException sqlex) { throw new IOException(sqlex.toString()); }
      }
      else // working with a regular table
      {
        // Create a table and a view.
        tabCMD = createTable(tname, tmd, metadataTable);
        // Here isMetadataTable is checked on tname after the '$' rename.
        if ((this.supportsUpdatable==true)&&(isMetadataTable(tname)==false))
        {
          try {
            jRepUtil.wrapupCreateQueue(this.username, 
                                   VIEW_PREFIX.concat(tname), this.conn);
	  } catch (SQLException sqlex) {}
	}
      }
    }
    else
    {
      // Table exists, fetch metadata from the server and initialize cmd.
      try {
        // For a non-metadata table, createTable stored the column rows under the RS_ table name,
        // so they are read back under that name. Metadata tables are stored under their own name.
        if (tmd==null)
          if (metadataTable==true)
            tmd = fillMetaData(tname);
          else
            // pass in the viewname based on table name
            tmd = fillMetaData(VIEW_PREFIX.concat(tname));
        tabCMD = getColumnMetadata(tmd, metadataTable);
      } catch (Exception e) 
        {
          if (m_debug) e.printStackTrace();
          throw (new IOException(e.toString()));
        }
    }
    // The object carries the physical name, which may have '$' replaced.
    return new JRepObject(tname, tabCMD, tmd, this, metadataTable);
  }

  /**
   * Rolls back a previous transaction.
   *
   * @throws IOException if an error occurs while processing
   */
  public void rollback() throws IOException
  {
    try 
    {
      conn.rollback();
    }
    catch(SQLException se)
    {
      if (m_debug) 
      {
        System.out.println("JRepAccess : Exception in rollback "+se);
        se.printStackTrace();
      }
      throw new IOException(se.toString());
    }
  }

  /**
   * Commits the current transaction
   * @throws IOException if an error occurs while processing
   */
  public void commit() throws IOException
  {
    try 
    {
      conn.commit();
    }
    catch(SQLException se)
    {
      throw new IOException(se.toString());
    }
  }

  /**
   * Drops the object corresponding to the given name
   * @param tname The name of the object
   */
  public void drop(String tname)
  {
    PreparedStatement pstmt = null;
    String sqlStmt  = null;
    boolean dummy   = false;
    try 
    {
      // Use the stored name in the WHERE clause below: the VIEWNAME, or the
      // plain name for metadata tables
      String mdName;
      if (!isMetadataTable(tname))
      {
        sqlStmt = jRepUtil.getDropViewStmt(username, tname);
        pstmt = jRepUtil.getPreparedStmt(conn, sqlStmt);
        dummy = pstmt.execute();
        pstmt.close();
        sqlStmt = jRepUtil.constructDropTableStmt(username, 
                                             VIEW_PREFIX.concat(tname));
        mdName = VIEW_PREFIX + tname;
      }
      else // now tname is metadata table
      {
        // A queue is dropped through jRepUtil, and the generic drop statement below is skipped
        // when no drop statement was built.
        if ((this.isQTable==true)&&(this.supportsUpdatable==true))
          jRepUtil.dropQueue(this.username, tname, this.conn);
        else
          sqlStmt = jRepUtil.constructDropTableStmt(username, tname);
        mdName = tname;
      }
      if (sqlStmt != null)
      {
        pstmt = jRepUtil.getPreparedStmt(conn, sqlStmt);
        dummy = pstmt.execute();
        pstmt.close();
      }

      // Now delete from COLUMN_METADATA based on the stored name
      sqlStmt = jRepUtil.constructDeleteStmt(username, CMDT_TABLE);

      // Retrieve the column metadata for column metadata,TABLE's 
      // constructWhereClause needs this
      ColumnMetadata[] cmdCmdata = this.getColumnMetadata(CMD_METADATA, true);

      Vector dropBinds = new Vector();
      sqlStmt = sqlStmt + " " + jRepUtil.constructWhereClause(cmdCmdata, 
                  new String[] {JRepUtil.EQ}, new Object[] {mdName}, 
                     new int[1], new int[] {POS_COLMETADATA_TNAME}, dropBinds);
      pstmt = jRepUtil.getPreparedStmt(conn, sqlStmt);
      jRepUtil.bindColumns(pstmt, cmdCmdata, new Object[] {mdName}, dropBinds);
      dummy = pstmt.execute();
      pstmt.close();
      // The view, table and metadata deletes are committed together here. Any exception is
      // swallowed, and the caller sees no failure.
      conn.commit();
    }
    catch(Exception e) 
    {
      if (m_debug) e.printStackTrace();
    }
    finally
    {
      try
      {
        pstmt.close();
      }
      catch(SQLException se){}
    }
  }

  /**
   * Close the current connection and do cleanup
   * @exception IOException if an error occurs while closing
   */
  public void close() throws IOException
  {
    if (conn!=null)
    {
      // if supportsUpdatable==true, enableQueue with a dummy name
      if (this.supportsUpdatable==true)
      {
        try {
          // Pairs with the disableQueue in open, and runs only when open took the updatable path.
          jRepUtil.enableQueue("dummy"+"_parm", this.conn); }
        catch (SQLException sqlex) {
          System.out.println("Exception in wrapupCreateQueue"); }
      }
      try 
      {
        // A failed close is rethrown as an IOException, but a failed enableQueue above is only
        // printed.
        conn.close();
      } catch(SQLException se) { throw new IOException(se.toString()); }
    }
  }

  /**
   * Retrieve site id of current session
   * @return Site id
   */
  public String getSiteID()
  {
    return jRepUtil.getUniqueSiteId(this.conn);
  }

  /**
   * Set the indicator of whether there is character set difference
   * @param chdiff - whether there is characterset difference
   * @param pdiff - whether it is production to desktop/vc
   */
  public void setChsetDiff(boolean chdiff, boolean pdiff)
  {
    // pdiff is accepted but not stored.
    this.chdiff = chdiff;
  }

  /**
   * @return char set id of the table
   * always  returns 0.
   */
  public short getChset(Boolean[] db)
  {
    // Always 0, whatever db holds.
    return 0;
  }

  /** 
   * Sets the threshold for the cursor as well as lobs
   * rst - the buffersize for the result set
   * lobt - threshold for lob
   */
  public void setThresholds(int rst, int lobt)
  {
    // Values are stored as given, with no range check.
    rsThresh = rst;
    lobThresh = lobt;
  }

  // Private functions 
  private ColumnMetadata[] createTable(String tname, TableMetadata tmd, boolean mdTable)
    throws IOException
  {
    PreparedStatement pstmt = null;
    ColumnMetadata   tabCMD[] = null;
    String tabName  = null;

    // Metadata tables are created under their own name; other tables are
    // created with the RS_ prefix and get a view under the plain name.
    if (mdTable==false)
      tabName = new String(VIEW_PREFIX.concat(tname));
    else
      tabName = tname;
    try 
    {
      // Name and column-count checks run before any DDL, so a rejected table leaves nothing
      // behind.
      if (jRepUtil.isValidTableName(tname, conn) == false)
        throw new IOException(RepAPIException.msg(701, 
                                                  new String[] { tname }, null));
      int maxCols = jRepUtil.getMaxColumnsInTable(conn.getMetaData());  // 0: no limit
      if (maxCols != 0 && maxCols < tmd.numcols)
      {
        throw new IOException(RepAPIException.msg(704, 
                                                  new String[] { tname }, null));
      }

      tabCMD = getColumnMetadata(tmd, mdTable);

      String cstmt = jRepUtil.constructCreateTableStmt(username, 
                                                       tabName, 
                                                       tabCMD);
      pstmt = jRepUtil.getPreparedStmt(conn, cstmt);
      pstmt.execute();
      pstmt.close();

      // Now create the view
      if (mdTable==false)
      {
        boolean readOnly = true;
        // Bit 2 of the flag makes the view writable. Otherwise it is created read-only.
        if ((tmd.flag & 2) != 0)
          readOnly = false;
        String vstmt = jRepUtil.constructCreateViewStmt(username, tname, 
                                                        tabName, tabCMD,
                                                        readOnly);
        pstmt = jRepUtil.getPreparedStmt(conn, vstmt);
        pstmt.execute();
        pstmt.close();
      }

      // Persist the column metadata. Datastructures identical to those
      // used by locate 
      persistMetadata(tabName, tabCMD, tmd);
      conn.commit();
    }  
    catch(Exception e) 
    {
      // Any failure, including the IOExceptions thrown above, rolls back and is rethrown as an
      // IOException.
      try { conn.rollback(); } catch(SQLException se1) { }
      throw new IOException(e.toString());
    }
    return tabCMD;
  }

  private void persistMetadata(String tname, ColumnMetadata cmdt[], 
                               TableMetadata tmd) 
    throws UDException, IOException
  {
    String istmt = null;
    int i = 0; 
    boolean dummy = false;
    PreparedStatement pstmt = null;
    // numcols_in_colmetadata value is extracted from the CMETADATA_CD[] array.
    int numcols_in_colmetadata = CMETADATA_CD.length;
    Object values[]            = new Object[numcols_in_colmetadata];
    byte[] bvalues[]           = new byte[numcols_in_colmetadata][];
    int colPos[]               = new int[numcols_in_colmetadata];
    Vector bindPosV            = new Vector();
    int JDBCType[]             = new int[numcols_in_colmetadata];
    short DTYType[]            = new short[numcols_in_colmetadata];
    ColumnMetadata cmdForColMetaData[] = 
                         new ColumnMetadata[numcols_in_colmetadata];

    // update JDBCType[]
    for (i=0; i<numcols_in_colmetadata; i++)
    {
      cmdForColMetaData[i] = 
        sqlTypeMap.getTypeMapping(new String(CMETADATA_CD[i].cnm), CMETADATA_CD[i]);
      // Positions are 1-based, so POS_COLMETADATA_TNAME = 1 names the TNAME column.
      colPos[i] = i+1;
      JDBCType[i] = cmdForColMetaData[i].getJavaType();
      DTYType[i]  = (short)CMETADATA_CD[i].dty;
    }

    try 
    {
      for (i=0; i<cmdt.length; i++)
      {
        // Slots 0 to 11 must follow the order of CMETADATA_CD. The size-4 descriptors are exactly
        // the slots filled with 4-byte integer buffers here.
        bvalues[0]  = tname.getBytes();
        bvalues[1]  = cmdt[i].getColumnName().getBytes();
        bvalues[2]  = new byte[4];
        ResultSetFactory.setIntegerColumn(bvalues[2], 0, i+1);
        bvalues[3]  = new byte[4];
        // This reads tmd.cols and cmdt with the same index, so both must have the same length and
        // column order. For queue tables, getColumnMetadata appended the two extra columns to
        // tmd.cols to keep them aligned.
        ResultSetFactory.setIntegerColumn(bvalues[3], 0, tmd.cols[i].dty);
        bvalues[4]  = cmdt[i].getTypeName().getBytes();
        bvalues[5]  = new byte[4];
        ResultSetFactory.setIntegerColumn(bvalues[5], 0, cmdt[i].getScale());
        bvalues[6]  = new byte[4];
        if (JDBCType[i] == Types.FLOAT)
        {
          ResultSetFactory.setIntegerColumn(bvalues[6], 0, 
                                            cmdt[i].getBinaryPrecision());
	}
        else
        {
          ResultSetFactory.setIntegerColumn(bvalues[6], 0, 
                                            cmdt[i].getDecimalPrecision());
        }
        bvalues[7]  = new byte[4];
        ResultSetFactory.setIntegerColumn(bvalues[7], 0, cmdt[i].getSize());
        bvalues[8]  = cmdt[i].getLiteralPrefix().getBytes();
        bvalues[9]  = cmdt[i].getLiteralSuffix().getBytes();
        bvalues[10]  = new byte[4];
        // Stored as 1 or 0. fillMetaData turns CHIDDEN = 1 into flag bit 2 and CPK = 1 into flag
        // bit 1.
        ResultSetFactory.setIntegerColumn(bvalues[10], 0, 
                                          cmdt[i].isHiddenColumn()?1:0);
        bvalues[11]  = new byte[4];
        ResultSetFactory.setIntegerColumn(bvalues[11], 0, 
                                          cmdt[i].isPrimaryKey()?1:0);
        JRepObject.getObjectArray(bvalues, JDBCType, DTYType, values, false);
        bindPosV.removeAllElements();  // the binds of this row only
        istmt = jRepUtil.constructInsertStmt(username, CMDT_TABLE,
                                             cmdForColMetaData, values, 
                                             colPos, bindPosV);
        pstmt = jRepUtil.getPreparedStmt(conn, istmt);
        if (bindPosV.size() > 0)
          jRepUtil.bindColumns(pstmt, cmdForColMetaData, values, bindPosV);
        dummy = pstmt.execute();
        pstmt.close();
      }
    } catch(SQLException se) 
      {
        if (m_debug) se.printStackTrace();
        throw new IOException(se.toString());
      }
    finally
    {
      try
      {
        pstmt.close();
      } catch(SQLException se) {}
    }
  }

  /**
   * Fills TableMetadata for the given name, which is the prefixed table
   * name for non-metadata tables. The snapshot id is read from the
   * snapshot table and the column descriptors from COLUMN_METADATA.
   **/
  private TableMetadata fillMetaData(String tname) 
    throws SQLException, IOException
  {
    String colname             = null;
    int sid                    = 0;
    int pos                    = 0;
    int i                      = 0;
    TableMetadata tmd          = new TableMetadata();
    PreparedStatement pstmt    = null;
    ResultSet rset             = null;
    String selStmt             = null;
    String where               = null;
    String dummyStr            = null;
    ResultSetMetaData rsetMeta = null;
    Vector CDVector            = new Vector(); 
    Vector bindColPosV         = new Vector();
    Vector ColPosV             = new Vector();

    // get sid@snapshot    {SELECT sid FROM snapshot where name = tname}  
    String smTname = SNAPSHOT_TABLE;
    ColumnMetadata smCmd[] = 
      getColumnMetadata(ClientConsts.SNAPSHOT_METADATA, true);
    String[] opers            = { JRepUtil.EQ };
    Object[] values           = { new String(tname) };
    short[] colpos            = new short[1];
    try
    {
      colpos[0] = ClientConsts.POS_SNAPSHOT_SID;
      selStmt = (jRepUtil.constructSelectStmt(username, smTname, smCmd, 
                                               colpos));
      where = jRepUtil.constructWhereClause(smCmd, opers, values, new int[1], 
                                            new int[]{ClientConsts.POS_SNAPSHOT_NAME}, 
                                            bindColPosV);
      selStmt = selStmt + " " + where;
      pstmt = jRepUtil.getPreparedStmt(conn, selStmt);
      if (bindColPosV.size() > 0)
        jRepUtil.bindColumns(pstmt, smCmd, values, bindColPosV);
      rset          = pstmt.executeQuery();
      if (rset.next())
        sid = Integer.parseInt(rset.getString("SID"));
      rset.close();
      pstmt.close();
    }
    catch(SQLException se) 
    {
      if (m_debug) se.printStackTrace();
      throw new SQLException(se.toString());
    }
    finally
    {
      try
      {
        rset.close(); pstmt.close();
      } catch(SQLException se) { }
    }

    tmd.snapid    = (short)sid;
    tmd.name      = tname;
    tmd.flag      = 1;

    try 
    {
      try 
      {
        // Retrieve the column metadata for column metadata,TABLE's 
        // constructWhereClause needs this
        ColumnMetadata[] cmdCmdata = this.getColumnMetadata(CMD_METADATA, true);
        // The same name value keys both the snapshot lookup and the COLUMN_METADATA rows.
        selStmt = jRepUtil.constructSelectStmt(username, CMDT_TABLE, 
                                                cmdCmdata, null);
        bindColPosV.removeAllElements();  // the binds of this query only
        where = jRepUtil.constructWhereClause(cmdCmdata, opers, values, 
                                          new int[1], 
                                          new int[]{POS_COLMETADATA_TNAME},
                                          bindColPosV);
        selStmt = selStmt + " " + where;
        pstmt = jRepUtil.getPreparedStmt(conn, selStmt);
        if (bindColPosV.size() > 0)
          jRepUtil.bindColumns(pstmt, cmdCmdata, values, bindColPosV);
        rset          = pstmt.executeQuery();
        rsetMeta      = rset.getMetaData();
        i = 0;
        while (rset.next()) 
        {
          ColumnDescriptor cols = new ColumnDescriptor();
          dummyStr = rset.getString(CMDT_TNAME);
          colname = rset.getString(CMDT_CNAME);
          cols.cnm = new byte[colname.length()*2];
          // With chdiff set, names travel as UTF byte arrays. Otherwise the platform default
          // encoding is used.
          if (chdiff == false)
             cols.cnm = colname.getBytes();
          else
          {
             cols.cnm = FDSObject.string2utfBarray(colname);
          }
          ColPosV.addElement(new Integer(rset.getInt(CMDT_CPOS)));
          cols.dty = (new Integer(rset.getInt(CMDT_CDTYTYPE))).byteValue();
          dummyStr = rset.getString(CMDT_CNATIVETYPE);
          cols.sca = (new Integer(rset.getInt(CMDT_CSCALE))).byteValue();
          cols.pre = (new Integer(rset.getInt(CMDT_CPRECISION))).byteValue();
          cols.siz = rset.getInt(CMDT_CSIZE);
          dummyStr = rset.getString(CMDT_CLPREFIX);
          dummyStr = rset.getString(CMDT_CLSUFFIX);
          cols.bpr   = 0;
          cols.flg   = 0; 
          if (rset.getInt(CMDT_CHIDDEN)==1)
            cols.flg = (byte)(cols.flg | 2);
          if (rset.getInt(CMDT_CPK)==1)
            cols.flg = (byte)(cols.flg | 1);
          CDVector.addElement(cols);
          i++;
        }
        rset.close();
        pstmt.close();
        tmd.numcols = (short)CDVector.size();
        tmd.cols = new ColumnDescriptor[tmd.numcols];
        for (i=0; i<CDVector.size(); i++)
	{
          // CPOS was written 1-based, so subtracting one places each column back in its original
          // slot whatever order the rows arrive in. A row with CPOS 3 goes to tmd.cols[2].
          pos = ((Integer)(ColPosV.elementAt(i))).intValue() -1;
          tmd.cols[pos] = (ColumnDescriptor)(CDVector.elementAt(i));
        }
      } 
      catch (SQLException se)  
      {
        if (m_debug) se.printStackTrace();
        throw new SQLException(se.toString());
      }
    } catch(Throwable e) {}
    finally 
    {
      try   
      {
        rset.close(); pstmt.close();
      } catch(SQLException se) {}
    }
    return tmd;
  }

  protected static boolean isMetadataTable(String tname)
  {
    // Fixed tables match by exact name, while LOB and queue tables match by prefix, such as
    // LOB$_12. The comparison uses the current, possibly rewritten static names.
    if (tname.equals(RSITE_TABLE)||
        tname.equals(REPAPI_TABLE)||
        tname.equals(RSESSION_TABLE)||
        tname.equals(REFGROUP_TABLE)||
        tname.equals(SNAPSHOT_TABLE)||
        tname.equals(CMDT_TABLE)||
        tname.startsWith(LOB_TABLE)||
        tname.startsWith(REPAPI_Q_TABLE))
      return true;
    else
      return false;
  }

  protected void checkForReservedColumnName(TableMetadata tmd) 
    throws SQLException, IOException
  {
    String cname = null;

    for (int i = 0; i < tmd.numcols; i++) 
    {
      // Get the column name for this object & check its validity 
      if (chdiff == false)
        cname = new String(tmd.cols[i].cnm);
      else
        cname = FDSObject.utfBarray2String(tmd.cols[i].cnm);

      if (jRepUtil.isKeyword(cname, conn)==true) 
      {
        // A keyword gets an underscore appended: a column ORDER that isKeyword reports becomes
        // ORDER_. The rename is written back into tmd.
        cname = cname + '_';
        if (chdiff == false)
          tmd.cols[i].cnm = cname.getBytes();
        else
          tmd.cols[i].cnm = FDSObject.string2utfBarray(cname);
      }
    }
  }

  protected ColumnMetadata[] getColumnMetadata(TableMetadata tmd, boolean ismdTable) 
    throws SQLException, IOException
  {
    if (tmd == null)
      throw new IOException("JRepAccess.getColumnMetadata:Null TableMetadata");

    // If TableMetadata type is Q, add 2 extra columns called 
    // COLDEFBUF, LOBFLG.
    if ((this.isQTable==true)&&(this.supportsUpdatable==true)&&
        (tmd!=CMD_METADATA)&&(tmd!=ClientConsts.SNAPSHOT_METADATA))
    {
      // The 2 extra columns are appended after the existing columns.
      ColumnDescriptor[] newcols =
                 new ColumnDescriptor[tmd.cols.length+2];
      System.arraycopy(tmd.cols, 0, newcols, 0, tmd.cols.length);
      newcols[tmd.cols.length] = new ColumnDescriptor(
           new String("COLDEFBUF").getBytes(),
           (byte)113, Integer.MAX_VALUE, (short)0, (byte)0, 
           (byte)0, (byte)0);
      newcols[tmd.cols.length+1] = new ColumnDescriptor(
           new String("LOBFLG").getBytes(),
           (byte)23, 1000, (short)0, (byte)0, (byte)0, 
           (byte)0);
      tmd.cols = newcols;
      tmd.numcols = (short) (tmd.numcols + 2);
    }

    // One ColumnMetadata per column. A name isValidColumnName rejects fails the whole call with
    // 702.
    ColumnMetadata[] tabCMD = new ColumnMetadata[tmd.numcols];
    String cname = null;
    for (int i = 0; i < tmd.numcols; i++) 
    {
      // Get the column name for this object & check its validity 
      if ((this.chdiff == true) && (ismdTable==false))
        cname = FDSObject.utfBarray2String(tmd.cols[i].cnm);
      else
        cname = new String(tmd.cols[i].cnm);
       
      if (jRepUtil.isValidColumnName(cname, this.conn) == false) 
      {
        throw new IOException(RepAPIException.msg(702, 
                                                  new String[] { cname }, null));
      }

      // Column names are good, fill in the rest.
      tabCMD[i] = sqlTypeMap.getTypeMapping(cname, tmd.cols[i]);
    }
    return tabCMD;
  }

  private void changeURLColDefinition(String tname, TableMetadata tmd)
    throws IOException
  {
    String cname = null;

    // For the REPAPI$ table, set the size of the URL column to 254.
    if (tname.equals(REPAPI_TABLE)&&(tmd!=null))
    {
      for (int i = 0; i < tmd.numcols; i++) 
      {
        // Get the column name 
        if (chdiff == false)
          cname = new String(tmd.cols[i].cnm);
        else
          cname = FDSObject.utfBarray2String(tmd.cols[i].cnm);

        if (cname.equals("URL")==true)
          tmd.cols[i].siz = 254;
      }
    }
  }

  /**
   * Returns the current status of the debug mode of this connection
   * @return boolean The current debug status
   */
  public boolean getDebug()
  {
    return m_debug;
  }

  /**
   * Sets the debug mode for this connection
   * @param flag true for enabling debug mode; false otherwise
   */
  public void setDebug(boolean flag)
  {
    m_debug = flag;
  }

  /**
   * Cleans up the state for this connection
   * @throws IOException if an error occurs while processing
   */
  public void cleanup() throws IOException
  {
    try 
    {
      // Drops the COLUMN_METADATA table
      drop(CMDT_TABLE);
    } catch (Exception e) { throw new IOException(e.toString()); }
  }
}
