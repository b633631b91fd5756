package oracle.olapi.data.source;

/**
 * A cursor specification. This class defines the storage behavior of a
 * cursor.
 *
 * <p>
 * Implementation: A cursor specification stores the
 * {@link SourceDefinition source definition} it was created for, together
 * with properties used to tune how the cursor is fetched, such as the default
 * fetch size.
 */
public abstract class CursorSpecification 
{
  /**
   * @link aggregationByValue
   * @associates <{oracle.olapi.data.source.SourceDefinition}>
   */
  private oracle.olapi.data.source.SourceDefinition _sourceDefinition;
  /**
   * These flags only record what was requested; nothing in this class acts on them.
   */
  private boolean _extentCalculationSpecified;
  private boolean _parentStartCalculationSpecified;
  private boolean _parentEndCalculationSpecified;
  private int _defaultFetchSize;

  CursorSpecification(oracle.olapi.data.source.SourceDefinition sd)
  {
    _sourceDefinition = sd;
    // By default, extent calculation is on and both parent position calculations are off.
    _extentCalculationSpecified = true;
    _parentStartCalculationSpecified = false;
    _parentEndCalculationSpecified = false;
    // A value of -1 means unspecified, and it blocks setDefaultFetchSize until a parent passes
    // down a size.
    _defaultFetchSize = -1;
  }
  
  final oracle.olapi.data.source.SourceDefinition _getSourceDefinition()
  { return _sourceDefinition; }
  
  abstract boolean _isExpired(
    oracle.olapi.data.source.SourceDefinition sourceDefinition,
    TransactionHolder th);
    
  /**
   * This setter does no checks. It is the only way the -1 marker is set or cleared.
   */
  final void _setDefaultFetchSize(int fetchSize)
  { _defaultFetchSize = fetchSize; }

  /**
   * Polymorphic access method to call a more refined
   * {@link CursorSpecificationVisitor visitor} method.
   *
   * @param visitor visitor to call
   * @param context context data passed to the visitor
   * @return result of the call to the visitor
   */
  public abstract Object acceptVisitor(
    CursorSpecificationVisitor visitor, Object context);

  /**
   * Returns the value of the default fetch size property for this cursor
   * specification. If the property is not specified this property returns
   * -1.
   *
   * @return the value of this property.
   * @see #setDefaultFetchSize(int) 
   */
  public final int getDefaultFetchSize()
  { return _defaultFetchSize; }

  /**
   * Returns the source associated with this cursor specification.
   *
   * @return a source
   */
  public final oracle.olapi.data.source.Source getSource()
  { return _sourceDefinition.getSource(); }

  /**
   * Returns whether extent calculation is specified for this cursor
   * specification.
   *
   * @return boolean
   */
  public final boolean isExtentCalculationSpecified()
  { return _extentCalculationSpecified; }

  /**
   * Returns true if the this cursor specification is associated with an 
   * end position in an extent.
   *
   * @return boolean
   */
  public final boolean isParentEndCalculationSpecified()
  { return _parentEndCalculationSpecified; }

  /**
   * Returns true if the this cursor specification is associated with
   * start position in an extent.
   *
   * @return boolean
   */
  public final boolean isParentStartCalculationSpecified()
  { return _parentStartCalculationSpecified; }

  /**
   * Sets the value of the default fetch size property for this cursor
   * specification.
   *
   * @exception IllegalArgumentException if the fetchSize value is less than or
   * equals zero
   * @exception IllegalStateException if the default fetch size of this
   * cursor specification is not specified (-1)
   * @param fetchSize must be greater than zero
   * @see #getDefaultFetchSize()
   */
  public final void setDefaultFetchSize(int fetchSize) 
    throws IllegalArgumentException
  {
    // The checks and the update happen under this object's lock, the same one
    // specifyDefaultFetchSizeOnChildren takes for its own check and clear.
    synchronized (this)
    {
      // The argument is checked before the state. Passing 0 to an unspecified specification raises
      // IllegalArgumentException, not IllegalStateException.
      if (fetchSize <= 0)
        throw new IllegalArgumentException();
      // Only a specification that already holds a size may change it. In a new tree, that is only
      // the root.
      if (getDefaultFetchSize() == -1)
        throw new IllegalStateException();
      _setDefaultFetchSize(fetchSize);
    }
  }

  /**
   * Specifies whether extent calculation is specified for this cursor
   * specification.
   *
   * @param flag boolean
   * @see #isExtentCalculationSpecified()
   */
  public final void setExtentCalculationSpecified(boolean flag)
  { _extentCalculationSpecified = flag; }

  /**
   * Specifies whether this cursor specification is associated with an 
   * end position in an extent.
   *
   * @param flag boolean
   * @see #isParentEndCalculationSpecified()
   */
  public final void setParentEndCalculationSpecified(boolean flag)
  { _parentEndCalculationSpecified = flag; }

  /**
   * Specifies whether this cursor specification is associated with an 
   * start position in an extent.
   *
   * @param flag boolean
   * @see #isParentStartCalculationSpecified()
   */
  public final void setParentStartCalculationSpecified(boolean flag)
  { _parentStartCalculationSpecified = flag; }
}
