/*
 * Enumerates a tree in preorder, root first. It needs no explicit stack: remaining chains one
 * saved walker per ancestor level, and each saved walker keeps that level's unread children.
 * fillNode loads the next node lazily, so hasMoreElements can advance the walk, and nextElement
 * hands the node out by clearing it. A null root yields nothing.
 */
package oracle.aurora.compiler;

import java.util.Enumeration;
import java.util.NoSuchElementException;

class TreeWalker
implements Enumeration
{
public TreeWalker(TreeNode n)
    {
    super();
    node = n;
    if (node != null)
	{
	descendants = node.getChildren();
        }
    }

interface TreeNode
    {
    Enumeration getChildren();
    }

TreeNode node;
Enumeration descendants;
TreeWalker remaining;

TreeWalker()
    {
    }

void copy(TreeWalker rhs)
    {
    node = rhs.node;
    descendants = rhs.descendants;
    remaining = rhs.remaining;
    }

void dump()
    {
    Db.output("node", node);
    Db.output("descendants", descendants==null?"null":"non-null");
    if (remaining != null)
	{
        Db.push();
        Db.output("remaining");
	remaining.dump();
	Db.pop();
        }
    }

/**
 * Descending saves the current state in a new walker. When a level runs out of children, the
 * parent's state is restored and the search repeats. Example: a root with children A and C, where
 * A has a child B, yields root, A, B, C.
 */
void fillNode()
    {
    if (node != null)
	return;
    if (descendants != null && descendants.hasMoreElements())
	{
	TreeNode newNode = (TreeNode)(descendants.nextElement());
	TreeWalker newLevel = new TreeWalker();
	newLevel.copy(this);
	node = newNode;
	descendants = newNode.getChildren();
	remaining = newLevel;
	}
    else if (remaining != null)
	{
        copy(remaining);
        fillNode();
	}
    }
    
public boolean hasMoreElements()
    {
    fillNode();
   return node != null;
   }

public Object nextElement()
    throws NoSuchElementException
    {
    fillNode();
    if (node == null)
	{
	throw new NoSuchElementException();
        }
    TreeNode theNode = node;
    node = null;
    return theNode;
    }
}
