/*
 * Holds one environment variable as a mutable public name/value pair.
 */
package oracle.sysman.vif;

public class FormsEnvVariable
{
  public String name;
  public String value;
  
  public FormsEnvVariable(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
}
