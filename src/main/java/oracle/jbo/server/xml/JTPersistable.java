/*
 * Implemented by objects that write themselves to a JTStorageOutput; each write method may fail
 * with JTPersistenceException.
 */
package oracle.jbo.server.xml;

public interface JTPersistable {
    public String getFullName();
    public Object getPersistStmt(int id);
    public void writeChildren(JTStorageOutput output) throws JTPersistenceException;
    public void writeContents(JTStorageOutput output) throws JTPersistenceException;
    public void writeObject(JTStorageOutput output) throws JTPersistenceException;
}
