/*
 * Plain public-field holder for a foreign key's id, name, owner, key table and referenced table.
 */
package oracle.mtg.msaccess.server;

final public class ForeignKey {

  /**
   * fkName is stored in the field name.
   */
  public ForeignKey(int id, String fkName,String owner,String fkTable,
                      String refTable){
    this.id = id ;
    this.name = fkName ;
    this.owner = owner ;
    this.fkTable = fkTable ;
    this.refTable = refTable ;
  } ;

  public int    id ;
  public String name ;
  public String owner ;
  public String fkTable ;
  public String refTable ;
  
}
