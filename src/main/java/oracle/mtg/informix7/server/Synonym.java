/*
 * Holds one synonym record: its id, name, owner and type, the id of its base table, a remote
 * server name and database name, and the owner, name and type of the base object. The constructor
 * copies each argument into the field of the same name, and all fields stay public.
 */
package oracle.mtg.informix7.server;

public final class Synonym
{
	public int synonymId;
	public String synonymName;
	public String synonymOwner;
	public String synonymType;
	public int synonymBaseTableId;
	public String remoteServername;
	public String remoteDbname;
	public String baseObjectOwner;
	public String baseObjectName;
	public String baseObjectType;

	public Synonym(int synonymId, String synonymName, String synonymOwner,
		  String synonymType, int synonymBaseTableId,
		  String remoteServername, String remoteDbname,
		  String baseObjectOwner, String baseObjectName,
		  String baseObjectType)
	{
		this.synonymId          = synonymId;
		this.synonymName        = synonymName;
		this.synonymOwner       = synonymOwner;
		this.synonymType        = synonymType;
		this.synonymBaseTableId = synonymBaseTableId;
		this.remoteDbname       = remoteDbname;
		this.remoteServername   = remoteServername;
		this.baseObjectOwner    = baseObjectOwner;
		this.baseObjectName     = baseObjectName;
		this.baseObjectType     = baseObjectType;
	}
}
