package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.common.AttributeDefHelper;

//This is a subclass of AttributeDefHelper that implements methods to
//make a remote call to the corresponding AttributeDefImpl on the server.
public class AttributeDefImpl extends AttributeDefHelper {
  /**
   * This is the module that serves remote calls such as property lookups for this attribute.
   */
  ApplicationModuleImpl am;
  /**
   * Together with getIndex(), this identifies the attribute on the server.
   */
  int viewId; // needed to get properties

  /**
   * This form sets no attribute metadata and only records where to fetch properties from.
   */
  AttributeDefImpl (ApplicationModuleImpl am,
                    int viewId) {
    this.am=am;
    this.viewId=viewId;
  }
  AttributeDefImpl (ApplicationModuleImpl am, int viewId, String name, String type, String presentationType,
                    int len, String vcName, int scale, byte kind, boolean primaryKey, boolean mandatory,byte updateFlag,
                    boolean isReference, boolean isSelected, int persistentType, int index) 
                    throws ClassNotFoundException {
    super (name, type, presentationType, len, vcName, scale,
           kind, primaryKey, mandatory, updateFlag,isReference,
           isSelected, persistentType, index);
    this.am=am;
    this.viewId=viewId;
  }

  boolean isFromReference() {
    return isReference();
  }

  /**
   * Each call asks the server again and overwrites the inherited mProperties, so a result from an
   * earlier call is replaced.
   */
  public Hashtable getProperties() {
    mProperties = am.getPropertiesForVOAttr ( viewId, getIndex());
    return mProperties;
  }
}
