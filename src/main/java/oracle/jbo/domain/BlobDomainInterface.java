/*
 * Contract for a large-object domain. prepareForDML takes an arbitrary context object, and two
 * saveToDatabase forms write through a transaction, the second with an extra object. Both forms
 * can fail with I/O or SQL errors.
 */
package oracle.jbo.domain;

import java.io.IOException;
import java.sql.SQLException;

import oracle.jbo.Transaction;

/** A large-object domain that writes its content to the database when its row is posted. */
public interface BlobDomainInterface {
    public void prepareForDML(Object paramObject);
    public void saveToDatabase(Transaction t) throws IOException, SQLException;
    public void saveToDatabase(Transaction t, Object obj) throws IOException, SQLException;
}
