package oracle.jbo.server;

import java.util.Hashtable;

import oracle.jbo.Row;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;

class EntityRowSetImpl extends ViewRowSetImpl {

  EntityRowSetImpl(ViewObjectImpl viewObjectImpl, AssociationDefImpl associationImpl, Object[] params) {
    super(viewObjectImpl, null, null);
    // Field initializers have run by now, so this pushes the default mode into the superclass
    // consistency setting and keeps both in agreement.
    setAssociationConsistent(isAssociationConsistent());
    setParamValues(params);
    setWhereClauseParams(null);
    ensureStorage();
  }


  /**
   * Initialized after the superclass constructor returns, so the environment default applies
   * before the constructor body runs.
   */
  private byte mEntityRowSetMode = getDefaultMode();

  /**
   * Marks the default mode as not yet read from the environment.
   */
  public static final byte ENTITYROWSET_UNINITIALIZED = (byte) -1;

  /**
   * Only returns rows that have been committed and queried.
   */
  public static final byte ENTITYROWSET_INCONSISTENT = (byte) 0;

  /**
   * Returns rows also that have been created/modified, even if not yet committed.  Default value.
   */
  public static final byte ENTITYROWSET_NEW_AND_MODIFIED = (byte) 1;

  /*
   * The default entity row set mode, read once from the environment.
   */
  public static byte mDefaultMode = ENTITYROWSET_UNINITIALIZED;


  /**
   * Deal with allowing user to override entity row set mode through environment variable.
   */
  static byte getDefaultMode() {
    // Read from the environment only once and cached in the static field for every later row set.
    if (mDefaultMode == ENTITYROWSET_UNINITIALIZED) {
      String envEntityRowSetMode = PropertyMetadata.ENV_ENTITYROWSET_MODE.getProperty();
      // Used only for the diagnostic line; mode values it cannot parse are reported with the raw
      // text prepended.
      String consistency = "???";
      if (envEntityRowSetMode == null) {
        // use the default
        mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
        consistency = "true";
      } else if (envEntityRowSetMode.equals(PropertyConstants.ENV_ENTITYROWSET_INCONSISTENT)) {
        mDefaultMode = ENTITYROWSET_INCONSISTENT;
        consistency = "false";
      } else if (envEntityRowSetMode.equals(PropertyConstants.ENV_ENTITYROWSET_NEW_AND_MODIFIED)) {
        mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
        consistency = "true";
      } else {
        Diagnostic.println(PropertyConstants.ENV_ENTITYROWSET_MODE + " env value ["+envEntityRowSetMode+"] not recognized");
        // An unrecognised setting falls back to the default mode rather than failing.
        mDefaultMode = ENTITYROWSET_NEW_AND_MODIFIED;
        consistency = envEntityRowSetMode + consistency;
      }
      Diagnostic.println("EntityRowSetImpl's "+PropertyConstants.ENV_ENTITYROWSET_MODE+" = "+consistency+" ("+mDefaultMode+")");
    }
    return mDefaultMode;
  }

  /**
   * Creates a row set iterator that hands out entity rows.
   */
  ViewRowSetIteratorImpl createNewRowSetIterator(String name, boolean refresh) {
    return new EntityRowSetIteratorImpl(this, name, refresh);
  }
  

  public Row createRow() {
    EntityImpl eo = null;
    // Rows are EntityImpl objects of the view's first entity, not view rows.
    eo = getEntityDef().newInstance(getViewObjectImpl().getDBTransactionImpl());
    eo.create(initForeignKeyValues(eo));
    return eo;
  }


  private EntityDefImpl getEntityDef() {
    return getViewObjectImpl().getViewDef().getEntityDef(0);
  }

  public Hashtable getProperties() {
    return getEntityDef().getProperties();
  }

  /**
   * This setting determines whether the rowset contains only EntityImpl objects for rows
   * that have been committed and queried, OR if it may also contain EntityImpl objects which are new
   * but not committed, or modified but not committed, etc.
   * True selects the latter.
   */
  public void setAssociationConsistent(boolean consistent) {
    // Mode and superclass flag are set together so isAssociationConsistent and the superclass
    // never disagree.
    setEntityRowSetMode(consistent ? ENTITYROWSET_NEW_AND_MODIFIED : ENTITYROWSET_INCONSISTENT);
    super.setAssociationConsistent(consistent);
  }

  /**
   * Changes the mode of an existing entity row set.
   */
  void setEntityRowSetMode(byte newEntityRowSetMode) {
    // Setting the current mode again does nothing; any value other than the two modes throws
    // IllegalArgumentException.
    if (newEntityRowSetMode == mEntityRowSetMode) return;

    switch (newEntityRowSetMode) {
      case ENTITYROWSET_INCONSISTENT:
      case ENTITYROWSET_NEW_AND_MODIFIED:
        mEntityRowSetMode = newEntityRowSetMode;
        break;

      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * True when the rowset also returns new and modified, not yet committed rows.
   */
  public boolean isAssociationConsistent() {
    return getEntityRowSetMode() == ENTITYROWSET_NEW_AND_MODIFIED;
  }

  byte getEntityRowSetMode() {
    return mEntityRowSetMode;
  }

  public void insertRowAt(int index, Row entityToInsert) {
    EntityImpl eo = ((ViewRowImpl) entityToInsert).getEntity(0);
    Row[] rows = getQueryCollection().getRows(eo);
    // An entity already in the query collection is only logged, so it appears in the row set at
    // most once.
    if (rows!= null && rows.length != 0) {
      Diagnostic.println("EntityRowSetImpl: row already in inserted.");
    }
    else {
      super.insertRowAt(index, entityToInsert);
    }
  }
}
