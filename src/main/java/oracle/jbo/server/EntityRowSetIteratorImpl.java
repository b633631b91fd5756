/*
 * Walks an entity row set but hands callers entity rows instead of the view rows stored
 * underneath. Each method that returns rows calls the superclass and passes its result through
 * getTheRow, which yields the view row's first entity and lets null or an entity through
 * unchanged. Methods that take a row go the other way: getViewRow turns an entity into the view
 * row the superclass works with before delegating.
 */
package oracle.jbo.server;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.Key;
import oracle.jbo.Row;

class EntityRowSetIteratorImpl extends ViewRowSetIteratorImpl {

  EntityRowSetIteratorImpl(EntityRowSetImpl rowSetImpl, String name, boolean readOnly) {
    super(rowSetImpl, name, readOnly);
  }


  public Row getRowAtRangeIndex(int rowIndex) {
    return getTheRow(super.getRowAtRangeIndex(rowIndex));
  }

  public Row getRow(Key id) {
    return getTheRow(super.getRow(id));
  }

  public Row getRowFromHandle(Object handle) {
    return getTheRow(super.getRowFromHandle(handle));
  }

  public Row[] findByKey(Key id, int max) {
    Row[] foundIt = super.findByKey(id, max);
    for (int i =0; i <foundIt.length; i++) {
      foundIt[i] = getTheRow(foundIt[i]);
    }
    return ( foundIt);
  }

  public Row[] findByEntity(int index, int max) {
    Row[] foundIt = super.findByEntity(index, max);
    for (int i =0; i <foundIt.length; i++) {
      foundIt[i] = getTheRow(foundIt[i]);
    }
    return ( foundIt);
  }

  public Row getCurrentRow() {
    return getTheRow(super.getCurrentRow());
  }

  /**
   * The given row may be an entity, so it is mapped to a view row first; true is returned whatever
   * the superclass call did.
   */
  public synchronized boolean setCurrentRow(Row row) {
    super.setCurrentRow(getViewRow(row));
    return true;
  }

  public int getRangeIndexOf(Row viewRow) {
    return super.getRangeIndexOf(getViewRow(viewRow));
  }

  public int scrollRangeTo(Row viewRow,int oldStart) {
    return super.scrollRangeTo(getViewRow(viewRow),oldStart);
  }

  public Row first() {
    return getTheRow(super.first());
  }

  public Row last() {
    return getTheRow(super.last());
  }

  public Row next() {
    return getTheRow(super.next());
  }

  public Row previous() {
    return getTheRow(super.previous());
  }

  public Row[] getAllRowsInRange() {
    Row[] a = super.getAllRowsInRange();
    for (int i =0; i <a.length; i++) {
      a[i] = getTheRow(a[i]);
    }
    return ( a);
  }

  /**
   * Yields the superclass's enumeration of view rows, which enumerateRowsInRange wraps.
   */
  Enumeration enumRowsInVRSI() {
    return super.enumerateRowsInRange();
  }
  /*
   * Need to filter out the view row in favor of the entity row.
   */
  public synchronized Enumeration enumerateRowsInRange() {
      final Enumeration enumer = enumRowsInVRSI();

      // Each view row is converted only when nextElement is called, not all at once.
      return(new Enumeration() {
        public boolean hasMoreElements() {
          return (enumer.hasMoreElements());
        }
        public Object nextElement() {
          return (getTheRow((Row)enumer.nextElement()));
        }
      });
  }
  public void insertRow(Row rowToBeInserted) {
    super.insertRow(getViewRow(rowToBeInserted));
  }
  public void insertRowAtRangeIndex(int index, Row rowToBeInserted) {
    super.insertRowAtRangeIndex(index, getViewRow(rowToBeInserted));
  }

  private Row getViewRow(Row rowToBeInserted) {
    if (rowToBeInserted instanceof EntityImpl) {
      Row[] rows = getRowSetImpl().getQueryCollection().getRows((EntityImpl)rowToBeInserted);
      ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
      // An entity the query collection already holds reuses its first view row, so no second
      // wrapper is created; otherwise a new view row is built around this entity alone.
      if (rows != null && rows.length > 0) {
        return rows[0];
      } else {
        return vo.getViewDef().newInstance(null,
                                        new EntityImpl[]{(EntityImpl)rowToBeInserted}, vo, getRowSetImpl());
      }
    } else {
      return rowToBeInserted;
    }

  }

  Row getTheRow(Row vrorEO) {
    if (vrorEO == null) return null;
    if (vrorEO instanceof EntityImpl) {
      return vrorEO;
    } else {
      return(((ViewRowImpl)vrorEO).getEntity(0));
    }

  }


  public Hashtable getProperties() {
    return getRowSetImpl().getProperties();
  }

}
