package oracle.mtg.sqlserver6.server;

/** Keys of the SQL Server 6 plug-in's server texts (SQLServer6ServerRes). */
public interface ResConsts
{
    public static final String NOT_65_DATABASE = "NOT_65_DATABASE";
}
