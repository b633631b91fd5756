/*
 * Records one index for a schema, handing the schema id and a state or status code to the
 * ObjectInfo superclass. Each constructor fills a different subset: full details, name and table
 * only, or id and table only. Fields a constructor skips keep their defaults, so the id reads 0,
 * the status 0 and the index name null.
 */
package oracle.mtg.informix7.server;

public class IndexInfo extends ObjectInfo
{
    private int m_sourceIndId = 0;
    private int m_status;
    private String m_sourceIndName;
    private String m_sourceTableName;

    public IndexInfo(int sourceSchemaId,int sourceIndId,String sourceIndName,int caseIndexState,int status,String sourceTableName)
    {
        super(sourceSchemaId,caseIndexState);
         m_sourceIndId = sourceIndId;
        m_status = status;
        m_sourceIndName = sourceIndName;
        m_sourceTableName = sourceTableName;
    }
    /**
     * m_status is not assigned here, so getStatus returns 0 and the index id stays 0.
     */
    public IndexInfo(int sourceSchemaId,int objectStatus,String sourceIndName,String sourceTableName)
    {
        super(sourceSchemaId,objectStatus);
        m_sourceIndName = sourceIndName;
        m_sourceTableName = sourceTableName;
    }
    public IndexInfo(int sourceSchemaId,int objectStatus,int sourceIndId,String sourceTableName)
    {
        super(sourceSchemaId,objectStatus);
        m_sourceIndId = sourceIndId;
        m_sourceTableName = sourceTableName;

    }
    public int getSourceObjectIndId(){
        return m_sourceIndId;
    }

    public String getSourceIndexName()
    {
        return (m_sourceIndName);
    }
    public int getStatus()
    {
        return (m_status);
    }
    public String getSourceTableName()
    {
        return (m_sourceTableName);
    }
}
