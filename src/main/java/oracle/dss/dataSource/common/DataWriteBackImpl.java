package oracle.dss.dataSource.common;

import java.util.ArrayList;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

/**
 * Implement write back for cube cursor
 */
public class DataWriteBackImpl {

  /**
   * Constructor
   */
  public DataWriteBackImpl(CubeCursor cubeCursor) {
    m_cubeCursor = cubeCursor;
  }

  /**
   * Set a value in cube cursor manager through data navigator API.
   * @param data The new value been set into cube cursor manager.
   * @param row Row index.
   * @param col Column index.
   * @param measure Not used.
   * @exception RowOutOfRangeException, ColumnOutOfRangeException
   */
  public boolean setValue(Object data, int row, int col, String measure)
   throws RowOutOfRangeException, ColumnOutOfRangeException {
    QDR qdrMeasure = null;
    try {
      qdrMeasure = new QDR(m_cubeCursor.getQuery().getMeasureDim().getUniqueID());
    } catch (MetadataManagerException e) {
		// After the error is reported, qdrMeasure stays null and is still passed to getValueQDREX.
		m_cubeCursor.getQuery().getErrorHandler().error(e, this.getClass().getName(), "setValue");
    }
    QDR qdr = null;
    try {
    	qdr = m_cubeCursor.getValueQDREX(qdrMeasure, row, col);
    } catch (EdgeOutOfRangeException e) {
    	// A cell outside the edges is reported as not set instead of throwing.
    	return false;
    }
    int size = this.m_qdrCollection.size();
    // Auto submit sends this single edit at once and leaves the pending list and undo history
    // untouched.
    if (m_bAutoSubmit) { // Should auto save.
      QDRoverride qdrOverride = new QDRoverride(qdr);
      qdrOverride.setData(data);
      ArrayList array = new ArrayList();
      array.add(qdrOverride);
      // The worker defaults to the cursor's query unless setWritebackWorker was called first.
      if (m_WritebackWorker == null)
        m_WritebackWorker = m_cubeCursor.getQuery();
      try {
        m_WritebackWorker.submit(array);
      } catch (QueryException e) {
        return false;
      }
      return true;
    }
    for (int i = 0; i < size; i++) {
      QDRoverride qdrOverride = (QDRoverride)this.m_qdrCollection.get(i);
      // A repeat edit of a cell already in the list only replaces its data; it adds no entry and
      // no undo step.
      if (qdrOverride.equals(qdr)) {
        qdrOverride.setData(data);
        return true;
      }
    }
    QDRoverride qdrOverride = new QDRoverride(qdr);
    qdrOverride.setData(data);
    this.m_qdrCollection.add(qdrOverride);
    // Outside a group each new edit is its own undo step of one; inside a group they are counted
    // and pushed as one step by endGroupEdit.
    if (!this.m_bSingleMode)
      m_iElements++;
    else {
      m_qdrNumber.add(new Integer(1));
    }
    return true;
  }
  
  /**
   * Get a value from the data source. This will get the current edited
   * value, not the value from data source. if there is no edit, get null
   * @param page Not used.
   * @param row Row index.
   * @param col Column index.
   * @param measure Not used.
   * @return Object The edited value, or null if there is none.
   * @exception ColumnOutOfRangeException, RowOutOfRangeException.
   */
  public Object getValue(int page, int row, int col, String measure)
   throws RowOutOfRangeException, ColumnOutOfRangeException {
    QDR qdrMeasure = null;
    try {
      qdrMeasure = new QDR(m_cubeCursor.getQuery().getMeasureDim().getUniqueID());
    } catch (MetadataManagerException e) {
		m_cubeCursor.getQuery().getErrorHandler().error(e, this.getClass().getName(), "getValue");
    }
    QDR qdr =null;
    try {
    	qdr= m_cubeCursor.getValueQDREX(qdrMeasure, row, col);
    } catch (EdgeOutOfRangeException e) {
    	return null;
    }
    int size = this.m_qdrCollection.size();
    for (int i = 0; i < size; i++) {
      QDRoverride qdrOverride = (QDRoverride)this.m_qdrCollection.get(i);
      if (qdrOverride.equals(qdr))
        return qdrOverride.getData();
    }
    return null;
  }
  /**
   * Indicates the beginning of a group editing session.
   * @see #endGroupEdit
   */
  public void startGroupEdit() { 
    this.m_bSingleMode = false;
    // Counting starts from zero for each group.
    m_iElements = 0;
  }
	
  /**
   * Indicates the end of a group editing session. Modifications made
   * between {@link #startGroupEdit} and {@link #endGroupEdit} must be undone
   * with one undo.
   * @see #startGroupEdit
   */
  public void endGroupEdit() { 
    this.m_bSingleMode = true;
    // A group that added no new edits pushes no step, so undo never sees a count of zero.
    if (m_iElements > 0) {
      m_qdrNumber.add(new Integer(m_iElements));
    }
  }
	
  /**
   * Submit the change to cube cursor manager.
   * @return boolean True if success, otherwise False.
   */
  public boolean submitChanges() { 
    if (this.m_WritebackWorker == null)
      m_WritebackWorker = this.m_cubeCursor.getQuery();
    try {
      m_WritebackWorker.submit(m_qdrCollection);
    } catch (QueryException e) {
      return false;
    }
    // The lists are cleared only after a successful submit; on failure the pending edits and undo
    // history stay as they were.
    m_qdrCollection.clear();
    m_qdrNumber.clear();
    m_qdrUndoCollection.clear();
    m_qdrUndoNumber.clear();
    return true;
  }
	
  /**
   * Undo the last editing session.
   * @return boolean True if success, otherwise False.
   */
  public boolean undoEdit() {
    if (m_qdrNumber.size() == 0)
      return false;
    // Each entry of m_qdrNumber is how many trailing edits in m_qdrCollection make up one undo
    // step.
    Integer iIndex = (Integer)m_qdrNumber.remove(m_qdrNumber.size() - 1);
    int size = m_qdrCollection.size();
    // Moves the last iIndex edits onto the undo list, newest first; with edits [a,b,c] and a step
    // of 2, the undo list gains c then b.
    for (int i = 0; i < iIndex.intValue(); i++) {
      m_qdrUndoCollection.add(m_qdrCollection.remove(size - i - 1));
    }
    m_qdrUndoNumber.add(iIndex);
    return true;
  }
	
  /**
   * Redo the previous editing session.
   * @return boolean True if success, otherwise False.
   */
  public boolean redoEdit() {
    if (m_qdrUndoNumber.size() == 0)
      return false;
    Integer iIndex = (Integer)m_qdrUndoNumber.remove(m_qdrUndoNumber.size() - 1);
    int size = m_qdrUndoCollection.size();
    for (int i = 0; i < iIndex.intValue(); i++) {
      // Takes from the end of the undo list, reversing the order undo used, so c then b become b
      // then c and [a,b,c] is restored.
      m_qdrCollection.add(m_qdrUndoCollection.remove(size - i - 1));
    }
    m_qdrNumber.add(iIndex);
    return true;
  }
	
  /**
   * Drop all changes.
   * @return boolean True if success, otherwise False.
   */
  public boolean dropChanges() {
    m_qdrCollection.clear();
    m_qdrNumber.clear();
    m_qdrUndoCollection.clear();
    m_qdrUndoNumber.clear();
    return true;
  }
  
  /**
   * Return a copy of the list of edits. 
   * 
   * @return ArrayList array of edits
   * @see QDRoverride
   */
  public ArrayList getQDRoverrideCollection() {
      return (ArrayList) m_qdrCollection.clone();
  }
  
  /**
   * Use this method to specify whether the edit should automatically be 
   * submitted or not.
   *
   * @param bool auto submit should be set to true or false
   */
  public void setAutoSubmit(boolean bool) {
      m_bAutoSubmit = bool;
  }
  
  /**
   * Use this method to get whether the edit should automatically be 
   * submitted.
   *
   * @return auto submit is set to true or false
   */
  public boolean isAutoSubmit() {
      return m_bAutoSubmit;
  }
  
  public void setWritebackWorker(WritebackWorker worker) {
	  m_WritebackWorker = worker;
  }
  
  private CubeCursor m_cubeCursor;
  private WritebackWorker m_WritebackWorker;
  private boolean m_bSingleMode = true;
  private int m_iElements = 0;
  private ArrayList m_qdrNumber = new ArrayList();
  private ArrayList m_qdrUndoNumber = new ArrayList();
  private ArrayList m_qdrCollection = new ArrayList();
  private ArrayList m_qdrUndoCollection = new ArrayList();
  private boolean m_bAutoSubmit = false;


}
