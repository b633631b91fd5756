/*
 * Walks a fixed copy of a tree's elements, taken when the walk began, and removes from the tree
 * itself.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * Walks the elements a tree had when the walk began; nextElement gives null after the last.
 * removeCurrentElement takes the element last given out of the tree.
 */
public class VbzuBtreeEnum
{
  private VbzuBtree m_tree;
  private Vector m_elements;
  private int m_pos = -1;

  public VbzuBtreeEnum(VbzuBtree tree, Vector elements)
  {
    m_tree = tree;
    m_elements = elements;
  }

  public VbzuBtreeElement nextElement()
  {
    // m_pos starts at -1, so the first call gives index 0; past the end it stays beyond the size
    // and keeps giving null.
    return ++m_pos < m_elements.size() ? (VbzuBtreeElement)m_elements.elementAt(m_pos) : null;
  }

  public boolean hasMoreElements()
  {
    return m_pos + 1 < m_elements.size();
  }

  public void removeCurrentElement()
  {
    // Does nothing before the first nextElement or after the end. The copy is not shortened, so
    // the walk goes on unaffected.
    if (m_pos >= 0 && m_pos < m_elements.size())
      m_tree.removeElement((VbzuBtreeElement)m_elements.elementAt(m_pos));
  }
}
