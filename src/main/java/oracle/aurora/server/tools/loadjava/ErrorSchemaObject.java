/*
 * Stands in for an entry whose schema object could not be built, and carries the failure text. Its
 * create, drop, dropSynonym, grant, invoke, resolve, synonym and updateMD5 all return false, and
 * status always returns 3. deleteMD5 is the one member that does real work: it still clears the
 * entry's MD5 row when the table exists.
 */
package oracle.aurora.server.tools.loadjava;

// returned when the factory's processing of SchemaObject creation
// has one of our entries fail
class ErrorSchemaObject extends SchemaObject {
  /**
   * Handed back by failure() so the caller can report why this entry failed.
   */
  private String failureMsg;

  ErrorSchemaObject (SchemaObjectFactory factory,
                     LoadJavaOptions opts,
                     String name,
                     String failureMsg)
  {
    super (factory, opts, 1004, null, name); 
    this.failureMsg = failureMsg;
  }

  boolean create () {
    return false;
  }
  boolean deleteMD5 () {
    // A missing MD5 table means there is nothing to delete, so the result stays true.
    boolean ok = true; // if there is no table, report non-failure
    String tableName = getOpts().md5Table(getSchema());
    if (getState().tableExists(tableName)) {
      ok = getJdbc().deleteMD5(this);
    }
    return ok;
  }
  boolean drop () {
    return false;
  }
  boolean dropSynonym () {
    return false;
  }
  String failure () {
    return failureMsg;
  }
  String getName () {
    return getExternalName();
  }
  byte[] getOldMD5 () {
    return null;
  }
  String getShortname () {
    return getExternalName();
  }
  boolean grant (String grantees) {
    return false;
  }
  boolean invoke () {
    return false;
  }
  boolean resolve () {
    return false;
  }
  int status () {
    return 3;
  }
  boolean synonym() {
    return false;
  }
  boolean updateMD5(boolean ok) {
    return false;
  }
}
