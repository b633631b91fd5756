/*
 * Records one query operation with copies of the query state before and after it, so a Swing undo
 * stack can step back and forth; undo applies the old state through Query.setQueryState and redo
 * applies the new one. The query is transient, so a deserialized edit needs setQuery before undo
 * or redo.
 */
package oracle.dss.dataSource.common;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import oracle.dss.util.Operation;

/**
 * An operation on a query that can be undone: the query states before and
 * after it.
 */
public class QueryEdit extends AbstractUndoableEdit
{
  private transient Query m_query;
  private Operation m_op;
  private QueryState m_oldState;
  private QueryState m_newState;

  public QueryEdit(Query query, Operation op, QueryState oldState, QueryState newState) {
    m_query = query;
    m_op = op;
    m_oldState = oldState;
    m_newState = newState;
  }

  public void setQuery(Query query) {
    m_query = query;
  }

  public Operation getOperation() {
    return m_op;
  }

  public String getPresentationName() {
    return m_op != null ? m_op.getName() : "";
  }

  /**
   * super.undo runs first because it throws CannotUndoException when the edit cannot be undone and
   * then marks it undone. Any failure while applying the state is reported as CannotUndoException.
   */
  public void undo() throws CannotUndoException {
    super.undo();
    try {
      m_query.setQueryState(m_oldState);
    }
    catch (Exception e) {
      throw new CannotUndoException();
    }
  }

  public void redo() throws CannotRedoException {
    super.redo();
    try {
      m_query.setQueryState(m_newState);
    }
    catch (Exception e) {
      throw new CannotRedoException();
    }
  }
}
