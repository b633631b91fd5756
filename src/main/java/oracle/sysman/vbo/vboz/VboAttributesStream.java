package oracle.sysman.vbo.vboz;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboStreamInterface;
import oracle.sysman.vbo.vbog.VbogDatafileImpl;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbos.VbosTableAttributesInitHelper;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * The VboAttributesStream is a class that will get streams of VBO attributes objects that represent
 * database objects discovered in an initial query at creation.  The management of the global attribute
 * table and the dependencies table, if loaded, are also managed by this class providing a code-friendly
 * iterator to a set of hashed VBO objects.
 *
 *
 */
public class VboAttributesStream implements VboStreamInterface {
    private Hashtable m_attributesTable = new Hashtable(); //initially the global attribute table is held here
                                                          // and then sequentially dispersed to getNextVbo() call
    private Hashtable m_dependencies = new Hashtable(); //the optional dependencies table
    private Vector m_resultSetVector = new Vector();
    private int m_objType = 0;
    private Enumeration m_attrEnum = null;
    private VdbAutoCommitSession m_autoSess = null;
    private VbzuScopeEnum m_scopeEnum = null;
    private VboDBObjectImpl m_vbo = null;
    private int m_initFlags = 0;
    private boolean m_includeDependencies = false;
    /**
     * True only from construction with type 25 until the first getNextVbo call. This makes the
     * instance parameter stream yield exactly one object.
     */
    private boolean m_instanceParam = false;


    /**
     * The constructor initialized here for streaming of discovered object attributes in a loop approach.
     *
     * VdbAutoCommit session is the wrapping auto commit session for the repository to obtain objects
     * from the current configuration.
     *
     * int objType is used to intiialize the correct query.
     *
     * @throws VboInitFailureException
     * @throws VdbTransactionException 
     * @throws VdbLostConnectionException 
     * @throws VdbSQLException 
     */
    public VboAttributesStream(VbzuScopeSpec scopeSpec,
                               VdbAutoCommitSession autoSess,
                               int initFlags,
                               int objType,
                               boolean includeDependencies) throws VboInitFailureException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        m_autoSess = autoSess;
        m_objType = objType;
        m_initFlags = initFlags;
        // These fields must be set before doAllDependencies runs, because it reads the flag, the
        // type and the session from the fields, not from the parameters.
        m_includeDependencies = includeDependencies;
        // set up dependencies as an in memory table so they can be consumed when the object is loaded

        // Initialize the attributes table from the data source into a local hashtable repository
        // Get the enumeration of the attributes Table and save it locally
        doAllDependencies(scopeSpec); //if there is a query, then load them into the hashtable 
        // Types 4, 12, 13 and 17 load every attributes object up front into m_attributesTable.
        // Type 25 loads nothing here. All other types read from the repository one at a time
        // through a scope enumeration in getNext.
        switch (objType)
        {
            case 4: // index
                VbosIndexImpl.initAttributesTableFromDataSource(m_attributesTable, //holder for all obtained attributes from query
                                                                scopeSpec, //initial scope for this query collection
                                                                autoSess,  //autocommit session that is connected to the repsitory
                                                                initFlags); //initialization flags used to adjust nature of query
                //If all the work succeeded, get the elements into the attributes enumeration for walking through

                m_attrEnum = m_attributesTable.elements();
                break;

            case 12: // synonym
                VbosSynonymImpl.initAttributesTableFromDataSource(m_attributesTable, //holder for all obtained attributes from query
                                                                  scopeSpec, //initial scope for this query collection
                                                                  autoSess, //autocommit session that is connected to the repsitory
                                                                  initFlags); //initialization flags used to adjust nature of query
                m_attrEnum = m_attributesTable.elements();
                break;

            case 13: // table
                VbosTableAttributesInitHelper.initAttributesTableFromDataSource(m_attributesTable, //holder for all obtained attributes from query
                                                                                scopeSpec, //initial scope for this query collection
                                                                                autoSess, //autocommit session that is connected to the repsitory
                                                                                initFlags); //initialization flags used to adjust nature of query
                m_attrEnum = m_attributesTable.elements();
                break;

            case 17: // view
                VbosViewImpl.initAttributesTableFromDataSource(m_attributesTable, //holder for all obtained attributes from query
                                                               scopeSpec,         //initial scope for this query collection
                                                               autoSess,  //autocommit session that is connected to the repsitory
                                                               initFlags); //initialization flags used to adjust nature of query
                m_attrEnum = m_attributesTable.elements();
                break;
            case 25: // instance init parameters
                m_instanceParam = true;
                break;
            default: //default is to load via enumeration of the scope in cases with normal queries only
                // The array is indexed by type code, so objType must be between 0 and 147 or this
                // branch throws ArrayIndexOutOfBoundsException.
                boolean typeArray[] = new boolean[148]; //required size of type array
                //set all false
                for (int counter = 0; counter < typeArray.length; counter++)
                {
                    typeArray[counter] = false;
                }

                //set only the desired type to true
                typeArray[objType] = true;
                // The type filter is set on a new spec built from scopeSpec, not on scopeSpec
                // itself, which doAllDependencies has already used as given.
                VbzuScopeSpec vbzScopeSpec = new VbzuScopeSpec(scopeSpec); //start with clone
                vbzScopeSpec.setTypes(typeArray);  //and now set only the object requested
                // Only this branch creates m_scopeEnum. The default case of getNext reads it, and
                // it relies on the same set of type codes reaching it.
                m_scopeEnum = new VbzuScopeEnum(vbzScopeSpec, autoSess, "", false, false, 0); //load scope stream
        }

    }

    /**
     * Method doAllDependencies.
     * @param scopeSpec
     * @throws VdbLostConnectionException 
     * @throws VdbSQLException 
     */
    private void doAllDependencies(VbzuScopeSpec scopeSpec)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Dependency rows are loaded only for triggers, package bodies, procedures, functions and
        // views. For any other type, or with the flag off, m_dependencies stays an empty table, so
        // every lookup returns null.
        if (m_includeDependencies)
        {
            VboxDependQuery dependQuery = null;
            // These cases must stay in step with the cases in getNextVbo that read m_dependencies.
            switch (m_objType)
            {
                    //dependencies are done by getting all of the dependencies 
                    //in a hashtable that is added a vector of dependencies for each  
                    //object. That way, the dependencies can be multiplexed to the  
                    //objects exemplar if it is loaded from its byte array that  
                    //doesn't have the dependencies as it is just an exemplar of the  
                    //object

                case 15: // trigger
                    dependQuery = new VboxTriggerDepend(m_autoSess);
                    break;
                case 6: // package body
                    dependQuery = new VboxPackageBodyDepend(m_autoSess);
                    break;
                case 7: // procedure
                    dependQuery = new VboxProcedureDepend(m_autoSess);
                    break;
                case 3: // function
                    dependQuery = new VboxFunctionDepend(m_autoSess);
                    break;
                case 17: // view
                    dependQuery = new VboxViewDepend(m_autoSess);
                    break;
            }

            if (dependQuery != null) //if there is a query, then load them into the hashtable 
            {
                //get the data source
                dependQuery.getDbaObjectDependencies(scopeSpec, m_objType);

                //load them all into the hashtable
                m_dependencies = VboxDependRow.getHashedDependVectors(dependQuery);
            }

        }
    }

    /**
     * This key removes a handed-out object from m_attributesTable. For schema objects it is the
     * schema name directly followed by the object name: schema "S" and object "T" give "ST". Other
     * objects use the server object name. A null schema name becomes the text "null".
     */
    private String getKey(VboDBObjectImpl vbo)
    {
        String key;
        if (vbo instanceof VbosSchemaObjectImpl)
        {
            key = (new StringBuffer(String.valueOf(((VbosSchemaObjectImpl)vbo).getSchemaName())).append(((VbosSchemaObjectImpl)vbo).getObjectName())).toString();
        }
        else
            key = ((ServerObjectImpl)vbo).getName();
        return key;
    }
    /**
     * the iterator method to receive objects in sequence one at a time until null signifying finished.
     * @return VboAttributesObject
     * @throws VboInitFailureException
     * @throws VdbSQLException 
     * @throws VdbLostConnectionException 
     */

    public VboAttributesObject getNext() throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
    {
        VboAttributesObject attributes = null;
        // This is cleared on every call so getNextVbo can tell whether this call built a full
        // object or only returned attributes that it must wrap itself.
        m_vbo = null;

        switch (m_objType)
        {
            // Tables and indexes need finishInit after being built from the enumerated attributes.
            // The attributes returned are therefore read back from the finished object and may
            // differ from the enumerated ones.
            case 13: // table
                if (m_attrEnum != null && m_attrEnum.hasMoreElements())
                {
                    attributes = (VboAttributesObject)m_attrEnum.nextElement();

                    m_vbo = getVboFromType(m_objType);
                    m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess);
                    ((VboObjectImpl)m_vbo).initFromAttributes(attributes);
                    ((VbosTableImpl)m_vbo).finishInit(m_initFlags);
                    attributes = ((VboObjectImpl)m_vbo).getCurrAttr();
                }
                break;
            case 4: // index
                if (m_attrEnum != null && m_attrEnum.hasMoreElements())
                {
                    attributes = (VboAttributesObject)m_attrEnum.nextElement();
                    m_vbo = getVboFromType(m_objType);
                    m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess);
                    ((VboObjectImpl)m_vbo).initFromAttributes(attributes);
                    ((VbosIndexImpl)m_vbo).finishInit(m_initFlags);

                    attributes = ((VboObjectImpl)m_vbo).getCurrAttr();
                }
                break;
            // m_vbo stays null here, so getNextVbo builds the object from these attributes.
            case 17: // view
            case 12: // synonym
                //these already load their Vbo *ATTRIBUTES* fully when the VboAttributesStream is constructed
                // and so we can safely just work with those, as no further initialization is needed 
                if (m_attrEnum != null && m_attrEnum.hasMoreElements())
                {
                    //Get the next attribute in the enumeration and return it
                    attributes = (VboAttributesObject)m_attrEnum.nextElement();
                }
                break;

            // This always ends the stream. Instance parameters are produced once, by getNextVbo
            // itself.
            case 25: // instance init parameters
                break;

            // This relies on m_scopeEnum, which the constructor creates only for types other than
            // 4, 12, 13, 17 and 25.
            default:
                if (m_scopeEnum.next())
                {
                    String objId = m_scopeEnum.objId().getQualifiedName();
                    m_vbo = getVboFromType(m_objType);
                    // Subclasses of VbolRMBaseObjectImpl get a full initExisting. All other types
                    // load only their current state. Both pass -1 as flags, not m_initFlags.
                    if (m_vbo instanceof VbolRMBaseObjectImpl)
                    {
                        m_vbo.initExisting(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess, objId, -1); //to get attributes object
                    }
                    else
                    {
                        m_vbo.initExistingCurrentOnly(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess, objId, -1);
                    }
                    attributes = ((VboObjectImpl)m_vbo).getCurrAttr();
                }
                break;
        }

        return attributes;
    }

    /**
     * the iterator method to receive objects in sequence one at a time until null signifying finished.
     * also updates the global attribute table as they are picked off one by one.
     * @return VboDBObjectImpl
     * @throws VboInitFailureException
     * @throws VdbSQLException 
     * @throws VdbLostConnectionException 
     */
    public VboDBObjectImpl getNextVbo() throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
    {
        VboAttributesObject attributes = null;

        VboDBObjectImpl vbo = null;
        // For type 25 the single object is named by message 10464 of the Vtz bundle and is
        // initialized with the stream's own flags. The flag is cleared first, so the next call
        // goes to getNext, which returns null.
        if (!m_instanceParam)
        {
            attributes = getNext(); //get the attributes VBO, if none, just finish
        }
        else
        {
            m_instanceParam = false;
            m_vbo = getVboFromType(m_objType);
            m_vbo.initExisting(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess, MessageBundle.getMessageBundle("Vtz").getMessage("10464", false), m_initFlags);
            attributes = ((VboObjectImpl)m_vbo).getCurrAttr();
        }
        if (attributes == null)
            return null;
        else
        {
            // m_vbo is already set when getNext built the object (tables, indexes and
            // scope-enumerated types). It is null for views and synonyms, whose attributes still
            // need wrapping.
            if (m_vbo == null) //then need to create a vbo and initialize to attributes table
            {
                m_vbo = getVboFromType(m_objType);
                m_vbo.initCreating(((ServerObjectImpl)m_vbo).getLocale(), m_autoSess);
                ((VboObjectImpl)m_vbo).initFromAttributes(attributes);
            }
            vbo = m_vbo;
        }

        if (m_includeDependencies)
        {

            // Dependencies are looked up by object name, a dot, then schema name: object "T" in
            // schema "S" gives "T.S". This order differs from getKey. The cast assumes each of
            // these five types is a schema object.
            switch (m_objType) //now get dependencies only if this is a dependency type, 
            {
                case 3: // function
                case 6: // package body
                case 7: // procedure
                case 15: // trigger
                case 17: // view
                    //multiplex these dependencies into the VBO
                    //the local created attributes will match current object
                    Vector dependencies = (Vector)m_dependencies.get(((VbosSchemaObjectImpl)m_vbo).getObjectName() + "." + ((VbosSchemaObjectImpl)m_vbo).getSchemaName());
                    // A missing entry becomes an empty vector, so setDependencies never receives
                    // null.
                    if (dependencies == null)
                        dependencies = new Vector(0);
                    ((VboObjectImpl)vbo).setDependencies(dependencies);
                    break;
            }
        }

        //Remove item from table to save heap space
        if (m_attributesTable != null)
            m_attributesTable.remove(getKey(vbo));

        return vbo;
    }

    /**
    * The Vbo and ServerObject classes can obtain a type code, but unfortunately,
    * we need to recover the object instance defined properly as to actual class based on the object type.
    *
    */

    public static VboDBObjectImpl getVboFromType(int objType)
    {
        // This maps a type code to a new, uninitialized object of its class. Codes without a case
        // (negatives, 18 to 24, 26 to 30, and above 33) return null. Every caller in these files
        // dereferences the result at once, so such a code fails with a NullPointerException.
        VboDBObjectImpl vbo = null;
        switch (objType)
        {
            case 0:
                vbo = new VbosClusterImpl();
                break;
            case 1:
                vbo = new VbosDBLinkImpl();
                break;
            case 2:
                vbo = new VbogDatafileImpl();
                break;
            case 3:
                vbo = new VbosFunctionImpl();
                break;
            case 4:
                vbo = new VbosIndexImpl();
                break;
            case 5:
                vbo = new VbosPackageImpl();
                break;
            case 6:
                vbo = new VbosPackageBodyImpl();
                break;
            case 7:
                vbo = new VbosProcedureImpl();
                break;
            case 8:
                vbo = new VboyProfileImpl();
                break;
            case 9:
                vbo = new VboyRoleImpl();
                break;
            case 10:
                vbo = new VbogRollbackSegmentImpl();
                break;
            case 11:
                vbo = new VbosSequenceImpl();
                break;
            case 12:
                vbo = new VbosSynonymImpl();
                break;
            case 13:
                vbo = new VbosTableImpl();
                break;
            case 14:
                vbo = new VbogTablespaceImpl();
                break;
            case 15:
                vbo = new VbosTriggerImpl();
                break;
            case 16:
                vbo = new VboyUserImpl();
                break;
            case 17:
                vbo = new VbosViewImpl();
                break;
            case 25:
                vbo = new VboiInitParamCurConfigImpl();
                break;
            case 31:
                vbo = new VbolRefreshGroupImpl();
                break;
            case 32:
                vbo = new VbolOneSnapshotItemImpl();
                break;
            case 33:
                vbo = new VbolSnapshotLogImpl();
                break;
        }
        return vbo;
    }
}
