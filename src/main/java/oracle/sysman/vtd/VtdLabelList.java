/*
 * Wraps the label array as passed, without copying it, so later changes by its creator show
 * through.
 */
package oracle.sysman.vtd;

/**
 * The column labels of a collection.
 */
public class VtdLabelList
{
  private String[] m_labels;

  public VtdLabelList(String[] labels)
  {
    m_labels = labels;
  }

  public int getCount()
  {
    return m_labels.length;
  }

  public String getLabel(int i)
  {
    return m_labels[i];
  }
}
