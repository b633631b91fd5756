package oracle.cabo.ui.path;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cabo.ui.UINode;

/**
 * A collection of utility methods for use in locating parts of
 * a UINode tree.
 */

public class PathUtils
{
    private PathUtils()
    {}

    //
    //  Finds the first path matching the finder descending in the depth
    //  first order
    //

    private static Path _findPath(UINode startAt,Finder toFind)
    {
        // One PathImpl is grown and trimmed in place during the search. On success it holds
        // exactly the steps to the match.
        PathImpl p = new PathImpl();
        if(_findPath(p,startAt,toFind))
            return p;

        return null;
    }

    //
    // Finds the path using a PathElement object, and recursion.
    //

    private static boolean _findPath(PathImpl p, UINode startAt,
                                     Finder toFind)
    {
        // A match at startAt itself gives an empty path.
        if(toFind.matches(startAt))
            return true;

        // Indexed children are searched before named ones, each depth-first, and the first match
        // in this order wins.
        for(int i=0,max=startAt.getIndexedChildCount();i<max;i++)
        {
            p.add(i);
            if(_findPath(p,startAt.getIndexedChild(i),toFind))
                return true;
            // Removing the step after each failed branch keeps p equal to the path of the node
            // being visited.
            p.removeLastElement();
        }

        Enumeration en = startAt.getChildNames();
        // A null name enumeration means the node has no named children.
        if(en == null)
            return false;

        while(en.hasMoreElements())
        {
            String name = (String) en.nextElement();
            UINode kid = startAt.getNamedChild(name);
            // A listed name whose child is null is skipped.
            if(kid != null)
            {
                p.add(name);
                if(_findPath(p,kid,toFind))
                    return true;
                p.removeLastElement();
            }
        }

        return false;
    }

    //
    //  Finds all paths matching the finder descending in the depth first
    //  order
    //

    private static void _findPaths(Vector v,PathImpl p,UINode n, Finder finder)
    {
        // Simple search, if we've found it, add my current result.

        if(finder.matches(n))
            v.addElement(p.clone());

        // A match is recorded as a clone, because p keeps changing. The search still descends past
        // a match, so nested matches are all reported.
        for(int i=0,max=n.getIndexedChildCount();i<max;i++)
        {
            p.add(i);
            _findPaths(v,p,n.getIndexedChild(i),finder);
            p.removeLastElement();
        }

        Enumeration en = n.getChildNames();
        if(en == null)
            return;

        while(en.hasMoreElements())
        {
            String name = (String) en.nextElement();
            UINode kid = n.getNamedChild(name);
            if(kid != null)
            {
                p.add(name);
                _findPaths(v,p,kid,finder);
                p.removeLastElement();
            }
        }
    }

    private static Path[] _findPaths(UINode startAt,
                                     Finder finder)
    {
        PathImpl me = new PathImpl();

        Vector matches = new Vector();
        _findPaths(matches,me,startAt,finder);
        // No match gives null, not an empty array.
        if(matches.isEmpty())
            return null;

        Path[] path = new Path[matches.size()];
        matches.copyInto(path);
        return path;
    }

    /**
     * Seeks a path in the UINode tree. Returns the first path to the tree
     * that terminates at the passed-in node.
     *
     * @param from    The <code>UINode</code> from which to begin searching.
     * @param to      The <code>UINode</code> to which to seek the path.
     * @return        The path from 'from' to 'to' or null.
     */
    public static Path findPathToNode(UINode from, UINode to)
    {
        // Matches by identity, not equals.
        return _findPath(from, new Node(to));
    }

    /**
     * Seeks a path in the UINode tree. Returns the first path to the tree
     * that terminates at a node with the given ID.
     *
     * @param root  The root node of the <code>UINode</code> tree.
     * @param id    The ID.
     * @return The path to the node with ID or null if no such node exists.
     */
    public static Path findPathWithID(UINode root, String id)
    {
        // id must not be null, or matches throws NullPointerException. Nodes whose ID is null
        // never match.
        return _findPath(root, new ID(id));
    }

    /**
     * Seeks a path in the UINode tree. Returns all paths to the tree that
     * terminate at the passed-in node.
     *
     * @param from    The <code>UINode</code> from which to begin searching.
     * @param to      The <code>UINode</code> to which to seek the path.
     * @return        The paths from 'from' to 'to', or null if there are none.
     */
    public static Path[] findPathsToNode(UINode from, UINode to)
    {
        return _findPaths(from, new Node(to));
    }

    /**
     * Finds all paths from the root of the tree to nodes that have the same
     * namespace and localname as the passed in parameters.
     *
     * @param root The root of the tree.
     * @param namespace The namespace you're looking for.
     * @param localname The name you're looking for.
     * @return The matching paths, or null if there are none.
     */

    public static Path[] findPathsToNodeType(UINode root,
                                             String namespace,
                                             String localname)
    {
        // namespace and localname must not be null, or matches throws NullPointerException.
        return _findPaths(root, new Type(namespace, localname));
    }

    /**
     * Returns an enumeration over the immediate children that exist from a certain path.
     */

    public static Enumeration getPathChildren(Path p,UINode from)
    {
        return new Children(p,from);
    }

    //=====================================================================

    /**
       An Children object enumerates the children immediately accessible
       from a node and a path.
    */
    private static class Children implements Enumeration
    { 
        public Children(Path p,UINode n)
        {
            _path = p;
            _index = 0;
            // The first element is fetched here, so hasMoreElements only tests it.
            _current = _advance(n);
        }

        private UINode _advance(UINode n)
        {
            // Each step follows the path from the node last returned, with stopAt 0, 1, 2 and so
            // on and direction 1. The first null ends the enumeration.
            return _path.followPath(n,_index++,1);
        }

        public boolean hasMoreElements()
        { return _current != null; }

        public Object nextElement()
        {
            UINode n = _current;
            // Follows the Enumeration contract once no element is left.
            if(n == null)
                throw new NoSuchElementException();

            _current = _advance(n);
            return n;
        }

        private Path _path;
        private UINode _current;
        private int _index;
    }

    //=====================================================================

    private interface Finder
    {
        public boolean matches(UINode n);
    }

    private static class Node implements Finder
    {
        public Node(UINode n)
        { _node = n; }

        public boolean matches(UINode n)
        { return _node == n; }

        private UINode _node;
    }

    private static class ID implements Finder
    {
        public ID(String s)
        { _id = s; }

        public boolean matches(UINode n)
        {
            return _id.equals(n.getID());
        }

        private String _id;
    }

    private static class Type implements Finder
    {
        public Type(String ns,String ln)
        {
            _namespace = ns;
            _localname = ln;
        }

        public boolean matches(UINode n)
        {
            return ((_namespace.equals(n.getNamespaceURI())) &&
                    (_localname.equals(n.getLocalName())));
        }

        private String _namespace;
        private String _localname;
    }
}
