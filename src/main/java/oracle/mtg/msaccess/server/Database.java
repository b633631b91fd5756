/*
 * Plain public-field holder pairing a database id with its name and pathname.
 */
package oracle.mtg.msaccess.server;

final public class Database {

  public Database(){} ;

  public Database(int id, String name,String pathname){
    this.id =  id ;
    this.name = name ;
    this.pathname = pathname ;
  } ;

  public int                     id ;
  public String name ;
  public String pathname ;

}
