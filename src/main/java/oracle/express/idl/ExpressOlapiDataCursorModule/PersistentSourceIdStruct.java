/*
 * Pairs two public strings, a metadata provider id and a persistent id, which
 * PersistentSourceIdStructHelper marshals as IDL wide strings in that order.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

final public class PersistentSourceIdStruct
    implements Serializable {
  public String metadataProviderId;
  public String persistentId;

  public PersistentSourceIdStruct() {
  }

  public PersistentSourceIdStruct(String metadataProviderId,
                                  String persistentId) {
    this.metadataProviderId = metadataProviderId;
    this.persistentId = persistentId;
  }

  /**
   * Renders the pair by inserting it into a fresh Any and returning that Any's text.
   */
  public String toString() {
    Any any = ORB.init().create_any();
    PersistentSourceIdStructHelper.insert(any, this);
    return any.toString();
  }

}
