// Stand-in for the console's administration-object front end (oracle.sysman.vto): a page about an
// object of a database.
package oracle.sysman.vto;

public abstract class VtoDBPropertyPage extends VtoPropertyPage
{
  public VtoDBPropertyPage(String title)
  {
    super(title);
  }
}
