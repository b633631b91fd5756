/*
 * Plain public-field holder naming a check by id and name, with its table and database.
 */
package oracle.mtg.msaccess.server;

final public class Check {
  
  public Check(){} ;
  
  public Check(int id, String name,String table,String database){
    this.id =  id ;
    this.name = name ;
    this.table = table ;  
    this.database = database ;
  } ;

  public int    id ;
  public String name ;
  public String table ;
  public String database ;

}
