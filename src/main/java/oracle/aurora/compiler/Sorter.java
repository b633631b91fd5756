/*
 * Sorts the elements of any Enumeration using a caller-supplied lessThan, by copying them into a
 * singly linked list and merge-sorting that list recursively. The sorted list is itself the
 * returned Enumeration, and reading it removes nodes from the front. split cuts a list in half
 * with a slow and fast pointer walk, each half is sorted in place, and merge relinks the existing
 * nodes into a new list, taking the left element on ties so equal elements keep their order.
 */
package oracle.aurora.compiler;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class Sorter
{
public Sorter(Comparer comparer)
    {
    super();
    this.comparer = comparer;
    }

/**
 * The input Enumeration is drained completely, and the result can be read only once.
 */
public Enumeration sort(Enumeration elements)
    {
    List tmp = new List();
    while (elements.hasMoreElements())
	{
	tmp.addElement(elements.nextElement());
	}
    tmp.sort();
    return tmp;
    }

Comparer comparer;

public interface Comparer
    {
    public boolean lessThan(Object a, Object b);
    }

class List
    implements Enumeration
    {
    List()
	{
	super();
	}

    List(Object o)
	{
	first = new ListNode(o, null);
	last = first;
	}

    void addElement(Object element)
	{
	addNode(new ListNode(element, null));
	}

    void addNode(ListNode n)
	{
	n.next = null;
	if (last == null)
	    {
	    first = n;
	    last = n;
	    }
	else
	    {
	    last.next = n;
	    last = n;
	    }
        }

    /**
     * Moves all of rhs's nodes onto this list in constant time and empties rhs, so no node ends up
     * in two lists.
     */
    void append(List rhs)
	{
	if (rhs != null && rhs.first != null)
	    {
	    if (first == null)
		{
		first = rhs.first;
	        last = rhs.last;
		}
	    else
		{
		last.next = rhs.first;	
	        last = rhs.last;
		}
	    }
	if (rhs != null)
	    {
	    rhs.first = null;
	    rhs.last = null;
	    }
	}

    void dbPrint(String msg)
	{
	Db.output(msg);
	Db.push();
	for (ListNode p = first; p!=null; p=p.next)
	    Db.output(p.element.toString());
	Db.pop();
	}

    public boolean hasMoreElements()
	{
        return first != null;
	}

    public Object nextElement()
	{
	if (first != null)
	    {
	    Object result = first.element;
	    first = first.next;
	    if (first == null)
		{
		last = null;
		}
	    return result;
	    }
	else
	    {
	    throw new NoSuchElementException();
	    }
	}

    /**
     * Detaches and returns the front node, or null when empty; its next link is reset later by
     * addNode.
     */
    ListNode head()
	{
	ListNode result;
	result = first;
	if (result != null)
	    {
	    first = result.next;
	    }
	if (first == null)
	    {
	    last = null;
	    }
	return result;
	}

    /**
     * If either list is empty, the other list object is returned unchanged. Example: [1,3] merged
     * with [2] takes 1, then 2, then the leftover 3 and the rest of this list, giving [1,2,3].
     */
    List merge(List rhs)
	{
	if (rhs.first == null)
	    {
	    return this;
	    }
	else if (first == null)
	    {
	    return rhs;
	    }
	ListNode a = head();
	ListNode b = rhs.head();
	List result = new List();
	while (a != null && b != null)
	    {
	    if (comparer.lessThan(b.element, a.element))
		{
		result.addNode(b);
		b = rhs.head();
		}
	    else
		{
		result.addNode(a);
		a = head();
		}
	    }
	if (a == null)
	    {
	    // The node still held from the loop goes first, followed by whatever remains unread in its
	    // own list.
	    result.addNode(b);
	    result.append(rhs);
	    }
	else
	    {
	    result.addNode(a);
	    result.append(this);
	    }
	return result;
	}

    void sort()
	{
	if (first != null && first.next != null)
	    {
	    List b = split();
	    sort(); 
	    b.sort();
	    List sorted = merge(b);
	    first = sorted.first;
	    last = sorted.last;
	    }
	}

    /**
     * a moves one node for every two moves of b. For 5 nodes a stops on the third node, and the
     * returned list holds nodes 4 and 5. For 2 nodes the returned list holds node 2.
     */
    List split()
	{
	if (first != null && first.next != null)
	    {
	    ListNode a = first;
	    ListNode b = a.next;
	    while (b != null)
		{
		b = b.next;
		if (b != null)
		    {
		    b = b.next;
		    a = a.next;
	            }
	        }
	    List result = new List();
	    result.first = a.next;
	    result.last = last;
	    last = a;
	    a.next = null;
	    return result;
	    }
	else
	    {
	    return new List();
	    }
        }

    ListNode first;
    ListNode last;

    class ListNode
	{
	ListNode(Object o, ListNode n)
	    {
	    next = n;
	    element = o;
	    }
	ListNode next;
	Object element;
	};	
    };
}
