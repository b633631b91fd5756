package oracle.olapi.data.source;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A cursor specification that has child cursor specifications, one for each
 * output of its {@link SourceDefinition source definition}, and a
 * {@link ValueCursorSpecification ValueCursorSpecification} for its own
 * values.
 */

public final class CompoundCursorSpecification
    extends oracle.olapi.data.source.CursorSpecification
{
  private oracle.olapi.data.source.ValueCursorSpecification
      _valueCursorSpecification;
  private List _outputs;

  CompoundCursorSpecification
      (oracle.olapi.data.source.SourceDefinition sd, List inputs)
  {
    super(sd);
    // Callers of getOutputs cannot add or remove children through the returned list.
    _outputs = Collections.unmodifiableList(inputs);
    // The value specification is built for the same definition, and it starts with the default
    // fetch size unspecified (-1).
    _valueCursorSpecification =
      new oracle.olapi.data.source.ValueCursorSpecification(sd);
  }

  /**
   * This reports expired when the definition is a different object, when the output count differs,
   * or when any child is expired against the output at the same position.
   */
  final boolean _isExpired(oracle.olapi.data.source.SourceDefinition
      sourceDefinition, TransactionHolder th)
  {
    // This is an identity comparison. An equal but distinct definition still counts as expired.
    if (_getSourceDefinition() != sourceDefinition)
      return true;
    List sds = ((oracle.olapi.data.source.SourceDefinition)
      sourceDefinition)._getOutputs(th);
    // Sizes are compared first, so iter never runs out inside the loop while citer still has
    // elements.
    if (sds.size() != getOutputs().size())
      return true;
    Iterator iter = sds.iterator();
    Iterator citer = getOutputs().iterator();
    while (citer.hasNext())
    {
      if (((oracle.olapi.data.source.CursorSpecification)
          citer.next())._isExpired(
          (oracle.olapi.data.source.SourceDefinition) iter.next(), th))
        return true;
    }
    return false;
  }

  public final Object acceptVisitor(CursorSpecificationVisitor visitor,
      Object context)
  {
    return visitor.visitCompoundCursorSpecification(this, context);
  }

  public final List getOutputs()
  {
    return _outputs;
  }

  /**
   * Returns the value cursor specification created for the source definition
   * of this cursor specification.
   *
   * @return the value cursor specification
   */
  public final
      oracle.olapi.data.source.ValueCursorSpecification
      getValueCursorSpecification()
  {
    return _valueCursorSpecification;
  }

  /**
   * Calls {@link #specifyDefaultFetchSizeOnChildren(int)} with the value
   * returned by {@link #getDefaultFetchSize()}.
   *
   */
  public final void specifyDefaultFetchSizeOnChildren()
  {
    // This throws IllegalStateException when this specification's own size is -1.
    specifyDefaultFetchSizeOnChildren(getDefaultFetchSize());
  }

  /**
   * Specifies the default fetch size used when the owning query is executed to
   * fetch data from this cursor specification's children. The default fetch
   * size of this cursor is set to -1 (not specified).
   *
   * @exception IllegalStateException
   *              if the default fetch size of this cursor is -1
   *              (not specified)
   * @param fetchSize value for the default fetch size
   */
  public final void specifyDefaultFetchSizeOnChildren(int fetchSize)
  {
    synchronized (this)
    {
      // The check and the clear share one lock, so two concurrent calls cannot both pass.
      // Afterwards this specification is unspecified, and setDefaultFetchSize on it throws.
      if (getDefaultFetchSize() == -1)
        throw new IllegalStateException();
      _setDefaultFetchSize(-1);
    }
    // Children are updated outside the lock, and only direct children receive the size. For
    // example, a root at 100 becomes -1 and each child becomes 100.
    Iterator iter = _outputs.iterator();
    while (iter.hasNext())
    {
      ((oracle.olapi.data.source.CursorSpecification)
          iter.next())._setDefaultFetchSize(fetchSize);
    }
  }

}
