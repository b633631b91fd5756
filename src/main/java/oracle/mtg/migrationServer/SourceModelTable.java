/*
 * Pairs a source dictionary table with the repository table its rows go into; populateSourceModel
 * selects from the first and inserts into the second.
 */
package oracle.mtg.migrationServer;

/** A data dictionary table of the source to load into the repository, and its repository table. */
public class SourceModelTable
{
  private String m_sourceTable;
  private String m_oracleTable;

  public SourceModelTable(String sourceTable, String oracleTable)
  {
    m_sourceTable = sourceTable;
    m_oracleTable = oracleTable;
  }

  public String getSourceTable()
  {
    return m_sourceTable;
  }

  public String getOracleTable()
  {
    return m_oracleTable;
  }
}
