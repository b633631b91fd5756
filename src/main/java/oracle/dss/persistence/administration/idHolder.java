/*
 * Hands out ids ID1, ID2 and so on; incrementId raises the counter before formatting it.
 */
package oracle.dss.persistence.administration;

class idHolder
{
  long id = 0;

  public idHolder(){};

  public String incrementId()
  { return "ID" + ++id; }

  public String getId()
  { return "ID" + id; }
}
