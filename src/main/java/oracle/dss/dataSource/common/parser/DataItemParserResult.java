package oracle.dss.dataSource.common.parser;

import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * Represents all of the 3GL pieces of a data item string.
 */
public class  DataItemParserResult
{
  /**
   * A compile-time constant, so classes that read it copy its value in; changing it needs those
   * classes recompiled too.
   */
  static public final boolean DEBUG = false;        ///<The debug constant

  /**
   * The type codes are plain ints 0 to 9. setDataItemType stores any int without checking, so a
   * value outside this list can still come back from getDataItemType.
   */
  public final static int DATAITEM_CUBE        = 0; ///<The data item is a data cube
  public final static int DATAITEM_CUBE_REPORT = 1; ///<The data item is a report against a cube
  public final static int DATAITEM_EDGE        = 2; ///<The data item represents one dimension of a data cube
  public final static int DATAITEM_EDGE_PAGE   = 3; ///<The data item is a Page edge of a data cube
  public final static int DATAITEM_EDGE_ROW    = 4; ///<The data item is a Row edge of a data cube
  public final static int DATAITEM_EDGE_COLUMN = 5; ///<The data item is a Column edge of a data cube
  public final static int DATAITEM_EDGE_DATA   = 6; ///<The data item is a Data edge of a data cube
  public final static int DATAITEM_DIMENSION_LIST = 7; ///<The data item is a dimension list
  public final static int DATAITEM_QDR         = 8; ///<The data item represents a QDR
  public final static int DATAITEM_QDR_REPORT  = 9; ///<The data item represents a REPORT against a QDR

  /**
   * The fields are package-private so the parser in this package can fill them directly without
   * the setters. Each one stays null, or 0 for the ints, until something sets it.
   */
  String           m_strDataItem;     ///<The data item string
  String           m_strInfoBusName;  ///<The InfoBus instance name
  String           m_strProducerClass;///<The producer class name
  String           m_strDatabase;   ///<The database name indicated in the data item string
  String           m_strDataSource; ///<The DataSource name indicated in the data item string
  /**
   * A result that never gets setDataItemType reports DATAITEM_CUBE. m_nEdge has no initializer and
   * reads 0 when no edge was given, the same as an explicit edge 0, so getEdge alone cannot tell
   * the two apart.
   */
  int              m_nDataItemType = DATAITEM_CUBE;
                                    ///<The data item type
  int              m_nEdge;         ///<The Edge, if the data item specified an edge
  String           m_strDimension;  ///<The Dimension name, if the data item specified a dimension
  QDR              m_QDR;           ///<A pointer to a query definition object
  MetadataMap      m_metadataMap;   ///<Query metadata key/value pairs from the
                                    ///< dataitem string

  DataItemParserResult() {
    // Package-private: only classes in this package can create a result. Other code gets filled-in
    // instances and can change them only through the public setters.
    super();
  }

  /**
   * Returns the metadata map.
   * @return the metadata map for this result
   */
  public MetadataMap getMetadataMap() {
    return m_metadataMap;
  }

  /**
   * Stores the caller's map by reference, not a copy, so later changes to that map show through
   * getMetadataMap.
   */
  public void setMetadataMap(MetadataMap map) {
    m_metadataMap = map;
  }

  /**
   * Get the data item type.  The data item type is the type of data described
   * by the data item string.
   * @return The data item type for this result
   */
  public int getDataItemType() {
    return m_nDataItemType;
  }

  /**
   * No range check; the value is kept even if it matches none of the DATAITEM_ constants.
   */
  public void setDataItemType(int nType) {
    m_nDataItemType = nType;
  }

  /**
   * Return the edge value.
   * @return The edge for this result
   */
  public int getEdge() {
    return m_nEdge;
  }

  public void setEdge(int nEdge) {
    m_nEdge = nEdge;
  }

  /**
   * The dimension name, if any specified in the data item string.
   * @return The dimension for this result
   */
  public String getDimension() {
    return m_strDimension;
  }

  public void setDimension(String strDimension) {
    m_strDimension = strDimension;
  }


  /**
   * Return a pointer to the decoded data item string's query definition.
   * @return A pointer to the QueryDefinition object associated with the data item string
   */
  public QDR getQDR() {
    return m_QDR;
  }

  public void setQDR(QDR qdr) {
    m_QDR = qdr;
  }

  /**
   *  The InfoBus name is a datacube connection name.
   * @return The InfoBus name for this result
   */
  public String getInfoBusName() {
    return m_strInfoBusName;
  }

  public void setInfoBusName(String strInfoBusName) {
    m_strInfoBusName = strInfoBusName;
  }

  /**
   * The producer class name string from the data item string.
   * @return The producer class name for this result
   */
  public String getProducerClass() {
    return m_strProducerClass;
  }

  public void setProducerClass(String strProducerClass) {
    m_strProducerClass = strProducerClass;
  }

  /**
   * The producer instance name, such as a database or OLAP connection name.
   * @return The database name for this result
   */
  public String getDatabase() {
    return m_strDatabase;
  }

  public void setDatabase(String strDatabase) {
    m_strDatabase = strDatabase;
  }

  /**
   * The object path for the DataSource.
   * @return The data source name for this result
   */
  public String getDataSource() {
    return m_strDataSource;
  }

  public void setDataSource(String strDataSource) {
    m_strDataSource = strDataSource;
  }

  /**
   * The data item name is the unique data item string value,
   * such as the dataItemID attribute or the input data item string.
   * @return The data item name for this result
   */
  public String getDataItem() {
    return m_strDataItem;
  }

  public void setDataItem(String strDataItem) {
    m_strDataItem = strDataItem;
  }

  /**
   * Dump the contents of this data item parser result to stdout
   */
  public void dump() {
    // The lines are built by string concatenation, so unset fields print as "null", and the QDR
    // and metadata map print through their toString.
    System.out.println("Dumping DataItemParserResult: " + getDataItem());
    System.out.println("  InfoBus Name: " + getInfoBusName());
    System.out.println("  Producer class: " + getProducerClass());
    System.out.println("  Database: " + getDatabase());
    System.out.println("  DataSource: " + getDataSource());
    System.out.println("  DataItem type: " + getDataItemType());
    System.out.println("  Edge: " + getEdge());
    System.out.println("  Dimension: " + getDimension());
    System.out.println("  Qdr: " + getQDR());
    System.out.println("  Metadata: " + getMetadataMap());
    System.out.println("  Data Item: " + getDataItem());
  }

}
