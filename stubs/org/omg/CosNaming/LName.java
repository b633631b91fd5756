// Stand-in for the OMG Names Library's LName: a name of components, numbered from 1.
package org.omg.CosNaming;

import java.util.ArrayList;

public class LName
{
  private final ArrayList<LNameComponent> components = new ArrayList<LNameComponent>();

  /** Inserts the component at position i (1 = first). */
  public void insert_component(int i, LNameComponent c)
  {
    components.add(i - 1, c);
  }

  public int num_components()
  {
    return components.size();
  }

  public NameComponent[] to_idl_form()
  {
    NameComponent[] n = new NameComponent[components.size()];
    for (int i = 0; i < n.length; i++)
      n[i] = new NameComponent(components.get(i).get_id(), components.get(i).get_kind());
    return n;
  }
}
