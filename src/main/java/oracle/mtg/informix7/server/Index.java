/*
 * Holds one index's catalog values: id, name, owner, table and uniqueness, plus a constraint id
 * and name when the index backs a constraint. The first constructor sets constrId to 0 and
 * constrName to null for plain indexes.
 */
package oracle.mtg.informix7.server;

/**
 * An object of this class is responsible for holding attributes about a Index
 * present in Informix.
 *
 */
public final class Index
{

    public Index(int indexId, String indexName, String indexOwner, int indexTableId, String indexTableName, boolean indexUnique)
    {
        this.indexId = indexId;
        this.indexName = indexName;
        this.indexOwner = indexOwner;
        this.indexTableId = indexTableId;
        this.indexTableName = indexTableName;
        this.indexUnique = indexUnique;
        this.constrId = 0;
        this.constrName = null;
    }

    /**
     * Constraint form: indexId is not assigned and keeps the default 0, so callers must tell the
     * two forms apart by which id is nonzero.
     */
    public Index(int constrId, String constrName, String indexName, String indexOwner, int indexTableId, String indexTableName, boolean indexUnique)
    {
        this.constrId = constrId;
        this.constrName = constrName;
        this.indexName = indexName;
        this.indexOwner = indexOwner;
        this.indexTableId = indexTableId;
        this.indexTableName = indexTableName;
        this.indexUnique = indexUnique;
    }

    public int indexId;
    public String indexName;
    public String indexOwner;
    public int indexTableId;
    public String indexTableName;
    public boolean indexUnique;
    public int constrId;
    public String constrName;
}
