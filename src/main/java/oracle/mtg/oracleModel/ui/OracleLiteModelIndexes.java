package oracle.mtg.oracleModel.ui;

/** The indexes of a user when the destination is the mobile database. */
public class OracleLiteModelIndexes extends OracleModelIndexes
{
}
