// Stand-in for oracle.bali.dbUI.constraint.ConstrainableDataSource of the query-builder widgets:
// shows the rows of a TwoDDataSource that meet a DataConstraint. Column i of the source is the
// value of descriptor i of the provider. Comparisons of a variable with a constant, AND, OR, NOT
// and IS [NOT] NULL are evaluated; a free-form or unknown constraint keeps every row.
package oracle.bali.dbUI.constraint;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;

public class ConstrainableDataSource implements TwoDDataSource, Constrainable
{
  public ConstrainableDataSource(TwoDDataSource source, DataDescriptorProvider provider)
  {
    _source = source;
    _provider = provider;
    _filter();
  }

  public DataConstraint getDataConstraint() { return _constraint; }

  public void setDataConstraint(DataConstraint constraint)
  {
    _constraint = constraint;
    _filter();
  }

  public int getColumnCount() { return _source.getColumnCount(); }
  public int getRowCount() { return _rows.size(); }
  public Object getData(int column, int row) { return _source.getData(column, ((Integer)_rows.get(row)).intValue()); }
  public void setData(int column, int row, Object value) { _source.setData(column, ((Integer)_rows.get(row)).intValue(), value); }
  public void addDataSourceListener(TwoDDataSourceListener l) { _source.addDataSourceListener(l); }
  public void removeDataSourceListener(TwoDDataSourceListener l) { _source.removeDataSourceListener(l); }

  /** Whether the source row meets the constraint. */
  public boolean accepts(int sourceRow)
  {
    return _constraint == null || !Boolean.FALSE.equals(_eval(_constraint, sourceRow));
  }

  private void _filter()
  {
    List rows = new ArrayList();
    for (int r = 0; r < _source.getRowCount(); r++)
      if (accepts(r)) rows.add(Integer.valueOf(r));
    _rows = rows;
  }

  /** TRUE, FALSE, a value, or null when it cannot be decided. */
  private Object _eval(DataConstraint c, int row)
  {
    if (c instanceof DCConstant) return ((DCConstant)c).getValue();
    if (c instanceof DCVariable) return _value(((DCVariable)c).getVariable(), row);
    if (c instanceof DCBooleanExpression)
    {
      DCExpression e = (DCExpression)c;
      boolean and = e.getOperand() == DCBooleanExpression.AND;
      for (int i = 0; i < e.getConstraintCount(); i++)
      {
        Object v = _eval(e.getConstraint(i), row);
        if (and && Boolean.FALSE.equals(v)) return Boolean.FALSE;
        if (!and && Boolean.TRUE.equals(v)) return Boolean.TRUE;
      }
      return Boolean.valueOf(and);
    }
    if (c instanceof DCUnaryExpression)
    {
      DCExpression e = (DCExpression)c;
      Object v = _eval(e.getConstraint(0), row);
      if (e.getOperand() == DCUnaryExpression.NOT) return (v instanceof Boolean) ? Boolean.valueOf(!((Boolean)v).booleanValue()) : null;
      return Boolean.valueOf((v == null) == (e.getOperand() == DCUnaryExpression.IS_NULL));
    }
    if (c instanceof DCComparisonExpression)
    {
      DCExpression e = (DCExpression)c;
      Object a = _eval(e.getConstraint(0), row), b = _eval(e.getConstraint(1), row);
      if (a == null || b == null) return Boolean.FALSE;
      if (e.getOperand() == DCComparisonExpression.LIKE)
        return Boolean.valueOf(a.toString().matches(b.toString().replace(".", "\\.").replace("%", ".*").replace("_", ".")));
      int cmp = _compare(a, b);
      switch (e.getOperand())
      {
        case DCComparisonExpression.EQUAL: return Boolean.valueOf(cmp == 0);
        case DCComparisonExpression.NOT_EQUAL: return Boolean.valueOf(cmp != 0);
        case DCComparisonExpression.LESS: return Boolean.valueOf(cmp < 0);
        case DCComparisonExpression.LESS_EQUAL: return Boolean.valueOf(cmp <= 0);
        case DCComparisonExpression.GREATER: return Boolean.valueOf(cmp > 0);
        default: return Boolean.valueOf(cmp >= 0);
      }
    }
    return null;
  }

  private Object _value(Object variable, int row)
  {
    String name = (variable instanceof DataDescriptor) ? ((DataDescriptor)variable).getName() : String.valueOf(variable);
    for (int i = 0; _provider != null && i < _provider.getDescriptorCount() && i < _source.getColumnCount(); i++)
      if (_provider.getDescriptor(i).getName().equals(name)) return _source.getData(i, row);
    return null;
  }

  private static int _compare(Object a, Object b)
  {
    if (a instanceof Number && b instanceof Number)
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    try
    {
      if (a instanceof Number) return Double.compare(((Number)a).doubleValue(), Double.parseDouble(b.toString()));
    }
    catch (NumberFormatException e)
    {
      // compare as text
    }
    return a.toString().compareTo(b.toString());
  }

  private final TwoDDataSource _source;
  private final DataDescriptorProvider _provider;
  private DataConstraint _constraint;
  private List _rows = new ArrayList();
}
