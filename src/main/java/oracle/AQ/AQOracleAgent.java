package oracle.AQ;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

import oracle.sql.OracleJdbc2SQLInput;
import oracle.sql.OracleSQLOutput;

/** AQOracleAgent is a class to represent Agents when reading and
 *  writing them to the database. A user does not need to use this
 *  class for anything.
 */
public class AQOracleAgent implements SQLData
{
  String sql_name; // the connection specific SQL name
  public  String name;
  public  String address;
  public  int protocol;

  public AQOracleAgent() {}

  public AQOracleAgent(String name, String address, int protocol)
  {
    this.name = name ;
    this.address = address ;
    this.protocol = protocol ;
  }

  public String getSQLTypeName() throws SQLException
  {
    // Always reports SYS.AQ$_AGENT, whatever type name readSQL stored in sql_name.
    return "SYS.AQ$_AGENT" ;
  }

  public void readSQL(SQLInput stream, String typeName) throws SQLException
  {
    this.sql_name = typeName;
    // Only Oracle driver streams are accepted; any other SQLInput fails this cast with
    // ClassCastException.
    OracleJdbc2SQLInput ostream = (OracleJdbc2SQLInput)stream;

    // The read order name, address, protocol must match writeSQL and the attribute order of the
    // database type.
    this.name = ostream.readString();
    this.address = ostream.readString();
    this.protocol = ostream.readInt();
  }

  public void writeSQL(SQLOutput stream) throws SQLException
  {
    OracleSQLOutput ostream = (OracleSQLOutput)stream;

    ostream.writeString(this.name);
    ostream.writeString(this.address);
    ostream.writeInt(this.protocol);    
  }
}
