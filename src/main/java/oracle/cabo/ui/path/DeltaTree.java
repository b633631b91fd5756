package oracle.cabo.ui.path;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * <p>
 * A DeltaTree is a tree of UINodes which layers update state on top of
 * an original UINode tree, leaving the original tree itself unchanged.
 * </p>
 * <p>
 * To modify a node, obtain a <code>MutableUINode</code> for it through
 * <code>DeltaTree.getMutableUINode()</code> and then use a method in the
 * MutableUINode interface (ie. <code>MutableUINode.setAttributeValue()</code>).
 * A <code>MutableUINode</code> obtained this way is attached to its parent,
 * so descending from <code>DeltaTree.getRoot()</code> afterwards reaches
 * the same node again:
 * </p>
 * <code><pre>
 *   MutableUINode node = deltaTree.getMutableUINode(somePath);
 *   node.setAttributeValue("has been changed", Boolean.TRUE);
 * </pre></code>
 * <p>
 * However, if <code>deltaTree.replaceNode()</code> is later called
 * on the parent of the node specified by <code>somePath</code> or an
 * ancestor of that parent, then the <code>MutableUINode</code> that was
 * returned before is no longer part of the tree, and subsequent calls to
 * <code>deltaTree.getMutableUINode()</code> will not return it.
 * </p>
 */
public class DeltaTree
{
    /**
     * Creates a DeltaTree rooted at the given node.   The root of
     * the delta tree is a <code>MutableUINodeProxy</code> to the passed in node.
     */
    public DeltaTree(UINode origTree)
    {
        // No proxy is owned by this tree yet, so the root is always a new proxy, even when
        // origTree is a proxy from another DeltaTree.
        this._root = _createProxy(origTree);
    }

    //
    //  Checks that the mut node is a member of the tree
    //

    private void _checkIsMemberOfTree(MutableUINode node)
    {
        // Ownership is per DeltaTree instance, so a proxy made by a different DeltaTree is
        // rejected.
        if(_isAlreadyAProxy(node) == null)
            throw new IllegalArgumentException("Node was not created by "+
                    "this DeltaTree.");
    }

    //
    //  Creates a MutableUINode of the given child of the given node.
    //  Attaches new Mutable node as the child.  Returns null if the
    //  child doesn't exist.
    //
    private MutableUINode _createMutableUINode(MutableUINode mut,
                                              int idx)
    {
        // An index at or past the end yields null instead of throwing.
        if(idx >= mut.getIndexedChildCount())
            return null;

        UINode orig = mut.getIndexedChild(idx);
        MutableUINode mutableKid = _createProxy(orig);
        // If the child is already this tree's proxy, it is already attached. Otherwise the new
        // proxy is stored in the parent, so later lookups return the same instance.
        if(mutableKid != orig)
            mut.replaceIndexedChild(idx,mutableKid);

        return mutableKid;
    }

    //
    //  Creates a MutableUINode of the given child of the given node.
    //  Attaches new Mutable node as the child.  Returns null if the
    //  child doesn't exist.
    //

    private MutableUINode _createMutableUINode(MutableUINode mut,
                                              String childName)
    {
        UINode orig = mut.getNamedChild(childName);
        // A missing named child yields null, and nothing is stored in the parent.
        if(orig == null)
            return null;

        MutableUINode mutableKid = _createProxy(orig);
        if(mutableKid != orig)
            mut.setNamedChild(childName,mutableKid);

        return mutableKid;
    }

    //
    //  Creates (if not already created) and returns a MutNode to the
    //  given UINode
    //

    private MutableUINode _createProxy(UINode mut)
    {
        MutableUINodeProxy proxy = _isAlreadyAProxy(mut);
        if(proxy == null)
        {
            proxy = new MutableUINodeProxy(mut);
            // This owner mark is the only thing _isAlreadyAProxy checks to accept a node as this
            // tree's own.
            proxy.__owner = this;
        }

        return proxy;
    }

    //
    //  Returns the mut node at the "stop" level
    //

    private MutableUINode _getMutableUINode(Path p,
                                           MutableUINode cur,
                                           int stopAt)
    {
        _checkIsMemberOfTree(cur);
        // Walks the first stopAt path elements and attaches a proxy at each step. With stopAt 0,
        // cur itself is returned.
        for(int i=0; i < stopAt;i++)
        {
            if(p.isElementNamed(i))
                cur = _createMutableUINode(cur,p.getElementName(i));
            else
                cur = _createMutableUINode(cur,p.getElementIndex(i));

            // Stops at the first missing step, so the caller gets null rather than a partial
            // result.
            if(cur == null)
                break;
        }

        return cur;
    }

    //
    //  Checks to see if the given node was created by me.  If so,
    //  the node is cast to a MutableUINodeProxy and returned
    //

    private MutableUINodeProxy _isAlreadyAProxy(UINode n)
    {
        if(n instanceof MutableUINodeProxy)
        {
            MutableUINodeProxy m = (MutableUINodeProxy) n;
            if(m.__owner == this)
                return m;
        }
        return null;
    }

    //
    //  PUBLIC METHODS
    //

    /**
     * Returns a MutNode to the indexed child of the given node.
     * The MutNode which is returned will always be returned if you call
     * this method again with the same parent and index.  Note however that
     * calling <code>getNamedChild()</code> will not necessarily return
     * a MutNode.
     */

    public MutableUINode getMutableUINode(MutableUINode parent,
                                         int index)
    {
        _checkIsMemberOfTree(parent);
        return _createMutableUINode(parent,index);
    }

    /**
     * Returns a MutNode to the named child of the given node.
     */

    public MutableUINode getMutableUINode(MutableUINode parent,
                                         String name)
    {
        _checkIsMemberOfTree(parent);
        return _createMutableUINode(parent,name);
    }

    /**
     * Returns a MutNode to the end of the specified path.
     */
    public MutableUINode getMutableUINode(Path p)
    {
        // The root always belongs to this tree, so the membership check passes.
        return getMutableUINode(p,_root);
    }

    /**
     * Returns a MutNode to the end of the specified path assuming
     * the given start node.
     */
    public MutableUINode getMutableUINode(Path p,MutableUINode start)
    {
        // With an empty path, this returns start itself.
        int stopAt = p.getElementCount();
        return _getMutableUINode(p,start,stopAt);
    }

    /**
     * Returns the root of the mutable tree.
     */

    public MutableUINode getRoot()
    { return _root; }

    /**
     * Replaces a node anywhere in the tree
     */

    public boolean replaceNode(Path p,UINode childToInsert)
    {
        return replaceNode(p,childToInsert,_root);
    }

    /**
     * Replaces a node anywhere in the tree, assuming a start node
     * other than the root.
     */

    public boolean replaceNode(Path p,
                               UINode childToInsert,
                               MutableUINode start)
    {
        int count = p.getElementCount();
        // A path of zero elements would address start itself, which has no parent to replace it
        // in.
        if(count < 1)
            throw new IllegalArgumentException("Can't replace root of tree");

        // Walks only to the parent, e.g. 2 steps for a 3-element path. Proxies attached along the
        // way stay attached even if this call then returns false.
        MutableUINode parent = _getMutableUINode(p,start,count-1);
        if(parent == null)
            return false;

        // A named slot is always set, even if no such child existed before; a null childToInsert
        // hides the delegate's child.
        if(p.isElementNamed(count-1))
            parent.setNamedChild(p.getElementName(count-1),
                    childToInsert);
        else
        {
            int idx = p.getElementIndex(count-1);
            if(idx >= parent.getIndexedChildCount())
                return false;

            // childToInsert is stored as given, not wrapped; a later getMutableUINode on this
            // position wraps it.
            parent.replaceIndexedChild(idx,childToInsert);
        }

        return true;
    }

    /**
     * The root of the tree.
     */
    private MutableUINode _root;
}
