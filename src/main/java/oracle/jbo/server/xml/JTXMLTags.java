/*
 * Holds the string constants used as XML element names and as fixed attribute values when
 * component definitions are persisted. Every member is a static final String, so callers refer to
 * them as JTXMLTags.NAME without creating an instance.
 */
package oracle.jbo.server.xml;

public class JTXMLTags 
{
    // Element tags
    public static final String ENTITY = "Entity";
    public static final String CMPENTITY = "CmpEntity";
    public static final String DATABASE_ATTR = "DatabaseAttribute";
    public static final String ENTITY_ATTR = "Attribute";
    public static final String ENTITY_DISCR_COLUMN = "DiscriminantColumn";
    public static final String VIEW_ATTR ="ViewAttribute";
    public static final String CMP_ATTR = "CMPAttribute";
    /**
     * Same string as ENTITY_ATTR, so the tag text alone does not tell an entity attribute from a
     * domain attribute.
     */
    public static final String DOMAIN_ATTR = "Attribute";
    public static final String CONNECTION = "DBConnection";
    public static final String VIEW_OBJECT = "ViewObject";
    public static final String VIEWOBJ_ATTR = "ViewObjectAttr";
    public static final String ENTITY_USAGE ="EntityUsage";
    public static final String ASSOCIATION = "Association";
    public static final String QUERY_ASSOCIATION = "QueryAssociation";
    public static final String ASSOCIATION_END = "AssociationEnd";
    public static final String ASSOCIATION_ACCESSOR = "AssociationAccessor";
    public static final String ACCESSOR_ATTRIBUTE = "AccessorAttribute";
    public static final String VIEW_LINK_DEF_END = "ViewLinkDefEnd";
    public static final String OBJECT = "JboObject";
    public static final String COMPONENT_OBJECT = "ComponentObject";      
    public static final String COMPONENT_OBJECT_USAGE = "ComponentUsage";
    public static final String VIEW_USAGE = "ViewUsage";
    public static final String VIEW_LINK_USAGE = "ViewLinkUsage";
    public static final String VIEW_LINK = "ViewLink";
    public static final String VIEW_LINK_ACCESSOR = "ViewLinkAccessor";    
    public static final String DOMAIN = "Domain";
    public static final String KEY = "Key";
    public static final String APPMODULE = "AppModule";
    public static final String APPMODULE_USAGE = "AppModuleUsage";
    public static final String APPMODULE_REMOTE = "Remote";
    public static final String CONTAINEE = "Containee";
    public static final String PACKAGE = "JboPackage";
    public static final String PROJECT = "JboProject";
    public static final String UNIQUEPK_VALIDATOR = "UniquePKValidationBean";
    public static final String RANGE_VALIDATOR = "RangeValidationBean";
    public static final String COMPARE_VALIDATOR = "CompareValidationBean";
    public static final String LIST_VALIDATOR = "ListValidationBean";
    public static final String METHOD_VALIDATOR = "MethodValidationBean";
    public static final String VALIDATION_BEAN ="ValidationBean";
    public static final String REGISTERED_RULE = "RegisteredRule";
    /**
     * Element name for a JboNamedData entry; JboNamedData.getPersistStmt returns it for statement
     * id 0 and null for any other id.
     */
    public static final String NAMED_DATA = "NamedData";
    public static final String EVENT_PUBLISHER = "Publisher";
    public static final String SUBSCRIBE_METHOD = "SubscribeMethod";
    public static final String SUBSCRIBE_EVENT = "SubscribeEvent";
    // Attribute updateable
    public static final String UPDATEABLE_TRUE = "true";
    /**
     * Together with UPDATEABLE_TRUE, these are the three text values defined for an attribute's
     * updateable setting.
     */
    public static final String UPDATEABLE_FALSE = "false";
    public static final String UPDATEABLE_WHILE_INSERT = "while_insert";
   
    // VOAttrLoad
   public static final String ATTR_LOAD_EACH = "Each";
   /**
    * Values for how view-object attributes are loaded: each one individually, in bulk, or skipped.
    */
   public static final String ATTR_LOAD_BULK = "Bulk";
   public static final String ATTR_LOAD_SKIP = "Skip";

   // Destination BindingStyle
   public static final String BINDING_STYLE_JDBC = "JDBC";
   /**
    * Binding style values. The constants after them are element names for lists of old-to-new name
    * substitutions.
    */
   public static final String BINDING_STYLE_ORACLE = "Oracle";
   public static final String SUBSTITUTES = "Substitutes";
   public static final String SUBSTITUTE = "Substitute";
   public static final String OLD_NAME = "OldName";
   public static final String NEW_NAME = "NewName";

   /**
    * Element names for entity-bean finders, the bean class and grouped attributes.
    */
   public static final String ENTITYBEAN_FINDER = "Finder";
   public static final String ENTITYBEANCLASS = "EntityBeanClass";
   public static final String ATTRIBUTES = "Attributes";
   
   /**
    * Element name for the attributes that form a key, kept separate from the general ATTRIBUTES
    * grouping.
    */
   public static final String KEY_ATTRIBUTES = "KeyAttributes";
}
