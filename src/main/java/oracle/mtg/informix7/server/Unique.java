/*
 * Holds a constraint id, name and owner, plus an index name and table id that neither constructor
 * sets, so they start null and zero.
 */
package oracle.mtg.informix7.server;

public final class Unique
{
   public int constrid;
   public String constrname;
   public String owner;
   public String idxname;
   public int tabid;

   public Unique()
   {
   }

   //Constructor
   public Unique (int constrid, String constrname, String owner)
   {
		this.constrid   = constrid;
		this.constrname = constrname;
		this.owner      = owner;
   }

}
