package oracle.dss.dataSource.common;

import java.util.List;

import java.util.Enumeration;

import oracle.dss.util.ErrorHandler;

import org.omg.CORBA.ORB;

/**
 * Interface for objects that manage queries.
 */
public interface QueryManagerCommon 
{
    public int addQuery(Query query);
    public void removeQuery(Query query);
    public Query getQuery(int queryID);

    public Enumeration getQueries();

    public Query createQuery();

    /**
     * The List here is java.util.List, not java.util.List, so a java.util
     * collection must be converted before it is passed in.
     */
    public void closeQueries(List queries);

    public ErrorHandler getErrorHandler();

    public String getName();

    public boolean cancel();

    public ORB getORB();

    public String getDatabaseString();

    /**
     * Inform Queries that there is a new Metadata Manager.
     * @param bRefreshName If <code>true</code>, factory metadata for this
     * new Metadata Manager has been created, and the Query's name should be
     * refreshed from the DBObject (if possible).
     * @return The New Metadata Manager Name.
     */
    public String informQueriesOfMetadataManager(boolean bRefreshName);

    public String getResourceString(String key);
}
