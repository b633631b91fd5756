package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboStreamInterface;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VbozBaselineStream is a class that will get streams of VBO objects stored in a baseline
 * of the repository, restored one at a time from their saved byte arrays.
 *
 */
public class VbozBaselineStream implements VboStreamInterface {

    private VdbResultSet m_resultSet = null;
    private VdbStatement m_stmt = null;
    private VdbAutoCommitSession m_repSess = null;
    static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtz");
    private VboDBObjectImpl m_vbo = null;

    /**
     * The constructor initialized here for streaming of baseline object versions in a loop approach.
     *
     * VdbAutoCommit session is the wrapping autocommit session for the repository to obtain objects
     * from the baseline.
     *
     * @param scopeSpec
     * @param vdbSession
     * @param baselineName
     * @param baselineId
     * @param objType
     * @param schemaName
     * @throws VboInitFailureException
     */
    public VbozBaselineStream(VbzuScopeSpec scopeSpec,
                              VdbAutoCommitSession vdbSession,
                              String baselineName,
                              int baselineId,
                              int objType,
                              String schemaName) throws VboInitFailureException
    {
        // This must be set before initFromBaseline, which creates the statement on this session.
        m_repSess = vdbSession;
        initFromBaseline(scopeSpec, baselineName, baselineId, objType, schemaName);
    }

    /**
     * the iterator method to receive objects in sequence one at a time until null signifying finished.
     * @return VboDBObjectImpl
     * @throws VboInitFailureException
     */
    public VboDBObjectImpl getNextVbo() throws VboInitFailureException
    {
        VboDBObjectImpl obj = null;

        try
        {
            // Null marks the end of the stream. The statement is closed at that point, so the
            // stream is read only once.
            if (m_resultSet.next())
            {
                m_resultSet.getString(3);
                m_resultSet.getString(4);
                // The class comes from each row's own type code, not from the objType given to the
                // constructor.
                int currType = m_resultSet.getInt(5);
                obj = VboAttributesStream.getVboFromType(currType);
                obj.initCreating(((ServerObjectImpl)obj).getLocale(), null); //no session needed as the object is inited from a byte array
                byte[] theArray = m_resultSet.getBytes(6);
                // A row with no stored bytes yields an object that has been created but has had no
                // definition restored.
                if (theArray != null)
                {
                    //now deserialize the vbo object at the element
                    try
                    {
                        ((VboObjectImpl)obj).initFromByteArray(theArray, false);
                    }
                    catch (Exception ex)
                    {
                        // Because this throw is inside the outer try, the catch (Exception)
                        // handler below catches it. That handler rethrows it with message 7316, a
                        // separator, and this message.
                        String msg = msgBundle.getMessage("7311", false);
                        VxxtTRACE.out(msg);
                        VxxtTRACE.stackTrace(ex);                 
                        throw new VboInitFailureException(0, msg, new String[] {});
                    }
                }

            }
            else
            { //close the statement resources
                m_stmt.close();
            }

            return obj;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(msgBundle.getMessage("7314", false));        
            VxxtTRACE.stackTrace(ex);

            throw new VboInitFailureException(0, msgBundle.getMessage("7314", false), new String[] {});
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(msgBundle.getMessage("7315", false));        
            VxxtTRACE.stackTrace(ex);
            throw new VboInitFailureException(0, msgBundle.getMessage("7315", false), new String[] {});
        }
        catch(Exception ex)
        {
            // An exception with no message adds empty text after the separator, not "null".
            String exMsg = "";
            if (ex.getMessage() != null)
                exMsg = ex.getMessage();
            throw new VboInitFailureException(0, msgBundle.getMessage("7316", false) + "; "+ exMsg, 
                                                           new String[] {});  
        }

    }

    /**
     * Helper method to initialize this class by querying the baseline for the scoped objects.
     * Upon success, the query statement and result set are both loaded.
     *
     * @param scopeSpec
     * @param baselineName
     * @param baselineId
     * @param objType
     * @param schemaName
     * @throws VboInitFailureException
     */
    private void initFromBaseline(VbzuScopeSpec scopeSpec,
                                  String baselineName,
                                  int baselineId,
                                  int objType,
                                  String schemaName)
        throws VboInitFailureException
    {

        try
        {
            VdbParamList vdbParamList = new VdbParamList();
            VdbSQLList vbolSQL = (VdbSQLList)VbozExemplarSQLList.sqlList;

            // Schema types filter on both the name and schema columns. Other types filter only on
            // the name column.
            if (VxxTypeConstants.isSchemaType(objType)) //for schema types the name and schema are available
            {
                vdbParamList.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scopeSpec, false, "n.db_obj_name",
                                                                                    "n.db_obj_schema", "AND", false));
            }
            else
            {
                vdbParamList.addItem(VbzuScopeEnum.getNamesPredicateWhere(scopeSpec, "n.db_obj_name", "AND"));
            }

            // The scope predicate is substituted into the SQL text before the statement is
            // created. Only the four values below are bound.
            m_stmt = ((VdbSession)m_repSess).createStatement(vbolSQL.getSQLItem("ScopedGetExemplarVersionDefinitionFromBaseline").doSubs(vdbParamList));
            // The bind order must match the placeholders of the
            // ScopedGetExemplarVersionDefinitionFromBaseline item: baseline name, schema name,
            // type, then baseline id.
            m_stmt.bindParameter(baselineName);
            m_stmt.bindParameter(schemaName);
            m_stmt.bindParameter(objType);
            m_stmt.bindParameter(baselineId);

            m_resultSet = m_repSess.executeQuery(m_stmt);
        }
        catch (VdbSQLException ex)
        {
            // The database reason goes to the trace and into the exception's arguments, while the
            // exception's message comes from the bundle.
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);
            throw new VboInitFailureException(0, msgBundle.getMessage("7314", false), new String[] { ex.reason });
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);           
            
            throw new VboInitFailureException(0, msgBundle.getMessage("7315", false), new String[] { ex.reason });
        }
    }
}
