package oracle.mtg.oracleModel.ui;

/** The users of the Oracle model when the destination is the mobile database. */
public class OracleLiteModelUsers extends OracleModelUsers
{
}
