/*
 * Lets the statement tree call back while it is checked. Each validate method returns true when
 * the object is accepted. The counters tally the outcomes; QsmaSqlTableRef bumps exactly one of
 * them per plain table. The default owner is applied to tables written without one, and a null
 * default leaves them as they are.
 */
package oracle.qsma;

import java.util.Vector;

/**
 * Checks the tables, columns and functions of a parsed statement and collects the objects found;
 * QsmaSqlValidationBase accepts everything, QsmaSqlValidationTarget asks the database.
 */
public interface QsmaSqlValidation
{
    public boolean validateTable(QsmaSqlEntity table) throws Exception;
    public boolean validateColumn(QsmaSqlEntity table, QsmaSqlEntity column) throws Exception;
    public boolean validateFunction(QsmaSqlEntity function) throws Exception;
    public void incrementValid();
    public void incrementInvalid();
    public int getValidCount();
    public void setValidCount(int count);
    public int getInvalidCount();
    public void setInvalidCount(int count);
    public Vector getObjects();
    public Vector getFilters();
    public void setFilters(Vector filters);
    public String getDefaultOwnerName();
    public void setDefaultOwnerName(String owner);
    public boolean getNoSignal();
    public void setNoSignal(boolean flag);
    public boolean getPartialValidation();
    public void setPartialValidation(boolean flag);
    public boolean getCheckNullTable();
    public QsmaSqlEntity getDefaultTableReference();
}
