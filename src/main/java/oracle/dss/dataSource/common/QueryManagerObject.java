/*
 * Declares a query manager that is also a ComponentObject: queries are added to it and then
 * reached by int IDs for state, settings, paging, map and property support, XML persistence and
 * closing. Only signatures are fixed here, so callers rely on whatever class implements it.
 */
package oracle.dss.dataSource.common;

import java.util.List;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.util.QDR;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;
import oracle.jbo.ComponentObject;

/**
 * Interface that must be implemented in order to have a custom ComponentObject
 * that can be treated like a normal module.
 */
public interface QueryManagerObject extends ComponentObject {

  /**
   * The int returned is the kind of key that the ID-based methods below take as their query ID.
   */
  public int addQuery(Query queryRef);

  public void removeQuery(int id);

  public String setMetadataManager(MetadataManagerObject m);

  /**
   * Callers must handle the checked CloneException when fetching a query's state.
   */
  public QueryState getQueryState(int id) throws CloneException;

  /**
   * Declares plain Exception, so each caller must catch or rethrow any checked exception.
   */
  public Object sendQueue(BaseOperationQueue q) throws Exception;

  public void setSuppressionState(int queryID,int[] suppressionState);

  public void closeQuery(int queryID);

  public void close();

  public void setDefaultLayoutCounts(int queryID,int numRows,int numCols);

  public void setDebugModeQuery(int queryID, boolean includeMetadata);
  public void setDebugMode(boolean includeMetadata);

  public void setHierarchicalDrilling(int queryID, boolean hierarchical);

  /**
   * Copies from the query at qid into newQueryID; both are IDs, not Query objects.
   */
  public void copyQueryInto(int qid, int newQueryID, boolean recreate) throws CloneNotSupportedException;
    
  public QueryManagerObject cloneQM() throws CloneNotSupportedException;
    
  public void   setCallbackObject(CallbackObject cbo);

  public Hashtable getCloneList();
    
  public List getQueryIDs();

  // Support Map Interactions and MultiValued Properties
  // ---------------------------------------------------------------------------------------------------                              
  public MapSupport getMapSupport(int queryID);
  public PropertySupport getPropertySupport(int queryID);

  /**
   * Though written without public, this and the next method are still public, as all interface
   * methods are.
   */
  void setPageInformation(int queryID, boolean isForward, int pageCount, QDR qdr);
  void setAlwaysRebuild(int queryID, boolean isAlwaysRebuild);

  public void            closeQueries(int[] queryIDs);
  public void            evaluateDBObjectClient(int queryID,MDObject mdObject);
  public Vector          getPersistableComponents(int queryID);
  /**
   * This XML pair is keyed by ndx rather than by a named query ID.
   */
  public Object          getXML(int ndx,XMLContext context);
  public void            setXML(int ndx,XMLContext context,ObjectNode node,AggregateInfo[] aggInfos);
  public void            setXMLValidated(int ndx, boolean isValidated);
}
