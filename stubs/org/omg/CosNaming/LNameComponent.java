// Stand-in for the OMG Names Library's LNameComponent: an id and a kind.
package org.omg.CosNaming;

public class LNameComponent
{
  private String id = "";
  private String kind = "";

  public void set_id(String i) { id = i; }
  /**
   * An unset id reads as "" here, where the Names Library's get_id raises NotSet.
   */
  public String get_id() { return id; }
  public void set_kind(String k) { kind = k; }
  public String get_kind() { return kind; }
}
