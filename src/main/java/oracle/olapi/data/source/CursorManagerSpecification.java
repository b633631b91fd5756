package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObject;

/**
 * A specification for a cursor manager.
 *
 * 
 * The children of the root cursor specification of this cursor manager
 * specification are the outputs of the {@link SourceDefinition source
 * definition} passed to the constructor. Recursively, children of these children
 * are the outputs of the {@link SourceDefinition source definitions} of these
 * children, and so on. A leaf cursor specification is represented by a
 * {@link ValueCursorSpecification ValueCursorSpecification}, an internal cursor
 * specification is represented by a
 * {@link CompoundCursorSpecification CompoundCursorSpecification}. The source
 * definition of a cursor specification is the source definition used to create
 * the cursor specification.
 * <p>
 * Implementation: Cursor specifications are used to tune various aspects of how
 * a cursor is managed. Currently we use them to tune various fetch sizes.
 */
public final class CursorManagerSpecification
  implements TransactionalObject
{
  private oracle.olapi.data.source.CursorSpecification _rootCursorSpecification;
  private Transaction _transaction;

  /**
   * A definition with no outputs becomes a leaf. Otherwise each output is turned into a child by
   * recursion, so the tree mirrors the nesting of outputs.
   */
  private CursorSpecification _createCursorSpecification(
    SourceDefinition sd, TransactionHolder th)
  {
    List outs = ((oracle.olapi.data.source.SourceDefinition) sd)._getOutputs(th);
    if (outs.isEmpty())
      return new ValueCursorSpecification(sd);
    // Children are added in output order, which _isExpired relies on when it compares children to
    // outputs pairwise.
    ArrayList newOutputs = new ArrayList(outs.size());
    Iterator iter = outs.iterator();
    while (iter.hasNext())
      newOutputs.add(
        _createCursorSpecification(
          (oracle.olapi.data.source.SourceDefinition)
          iter.next(), th));
    return new CompoundCursorSpecification(sd, newOutputs);
  }

  CursorManagerSpecification(SourceDefinition sd, TransactionHolder th)
  {
    // The transaction is captured before the tree is built. isExpired later rereads the outputs in
    // this same transaction.
    _transaction = th.getTransactionForDataRead();
    _rootCursorSpecification = _createCursorSpecification(sd, th);
    // Only the root gets a size. Every other specification stays -1, and setDefaultFetchSize on it
    // throws until specifyDefaultFetchSizeOnChildren pushes a size down.
    _rootCursorSpecification._setDefaultFetchSize(100);
  }

  /**
   * Returns the root cursor specification
   *
   * @return root cursor specification
   */
  public final oracle.olapi.data.source.CursorSpecification getRootCursorSpecification()
  { return _rootCursorSpecification; }

  /**
   * Returns the transaction used to read the contents of the source
   * definitions used to create this instance.
   */
  public final oracle.olapi.transaction.Transaction getTransaction()
  { return _transaction; }

  /**
   * Returns true if the cursor specification tree no longer matches the
   * source definitions and their outputs in the transaction of this
   * specification, and false otherwise
   * @return boolean
   */
  public final boolean isExpired()
  { 
    // The new holder wraps the stored transaction, not the current one.
    return _rootCursorSpecification._isExpired(
      _rootCursorSpecification._getSourceDefinition(), 
      new TransactionHolder(_transaction)); 
  }
}
