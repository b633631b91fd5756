package oracle.mtg.oracleModel.server;

/** Keys of the Oracle model texts. */
public interface ResConsts
{
}
