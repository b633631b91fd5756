/*
 * Plain public-field holder for one column's id, name, type, length, validation rule and default
 * value.
 */
package oracle.mtg.msaccess.server;

final public class Column {

  public Column(){}

  /**
   * Takes name before id, unlike the field order.
   */
  public Column(String name, int id, String type, int length,
                String validationRule, String defaultValue){
    this.id = id ;
    this.length = length ;
    this.name = name ;
    this.type = type ;
    this.validationRule = validationRule ;
    this.defaultValue = defaultValue ;
  } ;

  public int    id;
  public int    length ;
  public String name ;
  public String type ;
  public String validationRule;
  public String defaultValue;
    
}
