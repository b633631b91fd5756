// Stand-in for oracle.bali.dbUI.constraintBuilder.ConstraintBuilder of the query-builder widgets:
// a list of conditions, each with a check box for selecting it. Selected conditions can be joined
// by AND/OR or negated into one grouped condition, or deleted. The whole is the AND of the list.
// Fires "dataConstraint" on every change.
package oracle.bali.dbUI.constraintBuilder;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.dbUI.constraint.DCBooleanExpression;
import oracle.bali.dbUI.constraint.DCUnaryExpression;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.DataDescriptorProvider;

public class ConstraintBuilder extends JPanel
{
  public ConstraintBuilder()
  {
    super(new BorderLayout());
    add(_list, BorderLayout.NORTH);
  }

  public void setDataDescriptorProvider(DataDescriptorProvider provider) { _provider = provider; }
  public DataDescriptorProvider getDataDescriptorProvider() { return _provider; }
  public void setConstraintCompFactory(ConstraintCompFactory factory) { _factory = factory; }
  public ConstraintCompFactory getConstraintCompFactory() { return _factory; }
  public void setAutoSimplifyEnabled(boolean enabled) { _simplify = enabled; }
  public boolean isAutoSimplifyEnabled() { return _simplify; }

  public void addConstraintComponent(ConstraintComponent comp)
  {
    _add(new Row(comp, null));
  }

  /** The AND of all rows, or null when there are none. */
  public DataConstraint getDataConstraint()
  {
    List parts = new ArrayList();
    for (int i = 0; i < _rows.size(); i++)
    {
      DataConstraint c = ((Row)_rows.get(i)).constraint();
      if (c != null) parts.add(c);
    }
    if (parts.isEmpty()) return null;
    if (parts.size() == 1 && _simplify) return (DataConstraint)parts.get(0);
    return new DCBooleanExpression((DataConstraint[])parts.toArray(new DataConstraint[parts.size()]), DCBooleanExpression.AND);
  }

  /** Replaces the rows: one per part of a top-level AND, else one. */
  public void setDataConstraint(DataConstraint constraint)
  {
    _rows.clear();
    _list.removeAll();
    if (constraint instanceof DCBooleanExpression && ((DCBooleanExpression)constraint).getOperand() == DCBooleanExpression.AND)
    {
      DCBooleanExpression e = (DCBooleanExpression)constraint;
      for (int i = 0; i < e.getConstraintCount(); i++) _addConstraint(e.getConstraint(i));
    }
    else if (constraint != null)
      _addConstraint(constraint);
    _changed();
  }

  public int getSelectionCount()
  {
    int n = 0;
    for (int i = 0; i < _rows.size(); i++) if (((Row)_rows.get(i)).box.isSelected()) n++;
    return n;
  }

  /** Joins the selected rows (two or more) into one AND (and) or OR row. */
  public void createAndOrOnSelection(boolean and)
  {
    List sel = _selected();
    if (sel.size() < 2) return;
    DataConstraint[] parts = new DataConstraint[sel.size()];
    for (int i = 0; i < parts.length; i++) parts[i] = ((Row)sel.get(i)).constraint();
    _replace(sel, new DCBooleanExpression(parts, and ? DCBooleanExpression.AND : DCBooleanExpression.OR));
  }

  /** Negates each selected row. */
  public void createNotOnSelection()
  {
    List sel = _selected();
    for (int i = 0; i < sel.size(); i++)
    {
      Row r = (Row)sel.get(i);
      DataConstraint c = r.constraint();
      if (c == null) continue;
      DataConstraint not = (_simplify && c instanceof DCUnaryExpression && ((DCUnaryExpression)c).getOperand() == DCUnaryExpression.NOT) ?
        ((DCUnaryExpression)c).getConstraint(0) : new DCUnaryExpression(c, DCUnaryExpression.NOT);
      List one = new ArrayList();
      one.add(r);
      _replace(one, not);
    }
  }

  public void deleteSelectedComponents()
  {
    List sel = _selected();
    for (int i = 0; i < sel.size(); i++) _remove((Row)sel.get(i));
    _changed();
  }

  private void _addConstraint(DataConstraint c)
  {
    if (c instanceof DCBooleanExpression || c instanceof DCUnaryExpression)
      _add(new Row(null, c));
    else
      _add(new Row(_factory.createConstraintComponent(_provider, null, c), null));
  }

  private void _replace(List rows, DataConstraint group)
  {
    int at = _rows.indexOf(rows.get(0));
    for (int i = 0; i < rows.size(); i++) _remove((Row)rows.get(i));
    Row r = new Row(null, group);
    _rows.add(Math.min(at, _rows.size()), r);
    _rebuild();
    _changed();
  }

  private void _add(Row r)
  {
    _rows.add(r);
    if (r.comp != null) r.comp.addPropertyChangeListener(e -> _changed());
    _rebuild();
    _changed();
  }

  private void _remove(Row r) { _rows.remove(r); _rebuild(); }

  private void _rebuild()
  {
    _list.removeAll();
    for (int i = 0; i < _rows.size(); i++)
    {
      Row r = (Row)_rows.get(i);
      JPanel p = new JPanel(new BorderLayout());
      p.add(r.box, BorderLayout.WEST);
      p.add((r.comp != null) ? r.comp.getComponent() : new JLabel(r.group.toSQL()), BorderLayout.CENTER);
      _list.add(p);
    }
    revalidate();
    repaint();
  }

  private List _selected()
  {
    List sel = new ArrayList();
    for (int i = 0; i < _rows.size(); i++) if (((Row)_rows.get(i)).box.isSelected()) sel.add(_rows.get(i));
    return sel;
  }

  private void _changed() { firePropertyChange("dataConstraint", null, getDataConstraint()); }

  /** A row: an editing component, or a grouped condition shown as text. */
  private static class Row
  {
    Row(ConstraintComponent comp, DataConstraint group) { this.comp = comp; this.group = group; }

    DataConstraint constraint() { return (comp != null) ? comp.getDataConstraint() : group; }

    final ConstraintComponent comp;
    final DataConstraint group;
    final JCheckBox box = new JCheckBox();
  }

  private final JPanel _list = new JPanel(new GridLayout(0, 1, 0, 2));
  private final List _rows = new ArrayList();
  private DataDescriptorProvider _provider;
  private ConstraintCompFactory _factory = ConstraintCompFactory.getConstraintCompFactory();
  private boolean _simplify;
}
