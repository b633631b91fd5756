/*
 * Plain holder for a constraint id, constraint name, owner and table, which the only constructor
 * copies in.
 */
package oracle.mtg.informix7.server;

public final class PrimaryKey
{
   public int constrid;
   public String constrname;
   public String owner;
   public String table;

   public PrimaryKey (int constrid, String constrname, String owner, String table)
   {
		this.constrid   = constrid;
		this.constrname = constrname;
		this.owner      = owner;
		this.table      = table;
   }
}
