/*
 * Template renderer: render calls prerender, renderContent and postrender in that order, and
 * subclasses override these hooks. Content rendering walks the indexed children through
 * getNextRenderedChildIndex, which skips any child whose "rendered" attribute is Boolean.FALSE.
 * Each child is wrapped in pushParent/popParent on the context. When "childData" is bound, the
 * same children are rendered once per data object, through a ChildDataRenderingContext whose
 * current data object is switched before each pass.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.share.data.DataObjectList;

/**
 * Base Renderer: prerender, renderContent and postrender in turn.
 * The content is the indexed children, skipping those whose "rendered"
 * attribute is false; with "childData" bound the children are rendered
 * once for each of its data objects.
 */
public class BaseRenderer implements Renderer, UIConstants
{
  public BaseRenderer()
  {
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    prerender(context, node);
    renderContent(context, node);
    postrender(context, node);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    DataObjectList data = (DataObjectList)
      node.getAttributeValue(context, "childData");

    if (data == null)
    {
      renderIndexedChildren(context, node);
    }
    else
    {
      // One wrapper context is reused for every item and only its current data object changes, so
      // with 3 items the children are rendered 3 times.
      ChildDataRenderingContext cdrc =
        new ChildDataRenderingContext(context, null);
      for (int i = 0, count = data.getLength(); i < count; i++)
      {
        cdrc.setCurrentDataObject(data.getItem(i));
        renderIndexedChildren(cdrc, node);
      }
    }
  }

  /**
   * Renders the rendered indexed children, calling renderBetweenIndexedChildren
   * between two of them.
   */
  protected void renderIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
    int count = node.getIndexedChildCount();
    // previous starts at -1 and index at the first rendered child, so each call gets its rendered
    // neighbours. With children 0 to 3 and child 1 skipped, the calls are (0, -1, 2), (2, 0, 3)
    // and (3, 2, -1).
    int previous = -1;
    int index = getNextRenderedChildIndex(context, node, -1);
    while (index != -1)
    {
      // next is found before rendering so that the last rendered child can be told apart and gets
      // no separator after it.
      int next = getNextRenderedChildIndex(context, node, index);
      renderIndexedChild(context, node, index, previous, next, count);

      // renderBetweenIndexedChildren therefore runs one time fewer than there are rendered
      // children.
      if (next != -1)
        renderBetweenIndexedChildren(context, node);
      previous = index;
      index = next;
    }
  }

  /**
   * Renders one indexed child, knowing the rendered children before and
   * after it (-1 for none) and the number of indexed children.
   */
  protected void renderIndexedChild(RenderingContext context,
                                    UINode node,
                                    int index,
                                    int previousIndex,
                                    int nextIndex,
                                    int childCount)
    throws IOException
  {
    renderIndexedChild(context, node, index);
  }

  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode node)
    throws IOException
  {
  }

  protected void renderIndexedChild(RenderingContext context,
                                    UINode node,
                                    int index)
    throws IOException
  {
    UINode child = node.getIndexedChild(index);
    // pushParent records the node and index on the context while the child renders. popParent in
    // finally keeps the parent stack balanced if rendering throws.
    context.pushParent(node, null, index);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popParent();
    }
  }

  protected void renderNamedChild(RenderingContext context,
                                  UINode node,
                                  String name)
    throws IOException
  {
    renderNamedChild(context, node, getNamedChild(context, node, name), name);
  }

  protected void renderNamedChild(RenderingContext context,
                                  UINode node,
                                  UINode child,
                                  String name)
    throws IOException
  {
    if (child == null)
      return;

    // Named children are pushed with their name and index -1, while indexed children are pushed
    // with a null name and their index.
    context.pushParent(node, name, -1);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popParent();
    }
  }

  /**
   * Renders a child that is not part of the node's tree, such as one
   * built by the renderer itself.
   */
  protected void renderAnonymousChild(RenderingContext context,
                                      UINode node,
                                      UINode child)
    throws IOException
  {
    // No pushParent here, so the child renders with the context's parent stack unchanged.
    renderChild(context, child);
  }

  protected void renderChild(RenderingContext context, UINode child)
    throws IOException
  {
    if (child != null)
      child.render(context);
  }

  protected UINode getNamedChild(RenderingContext context,
                                 UINode node,
                                 String name)
  {
    UINode child = node.getNamedChild(name);
    // A skipped named child comes back as null, which renderNamedChild treats as nothing to
    // render.
    return ((child != null) && !skipChild(context, node, child)) ? child : null;
  }

  /**
   * True for a child that is not rendered ("rendered" is false).
   */
  protected boolean skipChild(RenderingContext context,
                              UINode node,
                              UINode child)
  {
    // Only an explicit Boolean.FALSE skips; a missing attribute, Boolean.TRUE or any other value
    // renders the child.
    return Boolean.FALSE.equals(child.getAttributeValue(context, "rendered"));
  }

  /**
   * Returns the index of the next rendered indexed child after
   * afterIndex, or -1 when there is none.
   */
  protected int getNextRenderedChildIndex(RenderingContext context,
                                          UINode node,
                                          int afterIndex)
  {
    int count = node.getIndexedChildCount();
    // The scan starts after afterIndex, so -1 finds the first rendered child.
    for (int i = afterIndex + 1; i < count; i++)
    {
      if (!skipChild(context, node, node.getIndexedChild(i)))
        return i;
    }

    return -1;
  }

  /**
   * Counts the rendered indexed children by chaining getNextRenderedChildIndex; e.g. 4 children
   * with one skipped gives 3.
   */
  protected int getVisibleIndexedChildCount(RenderingContext context,
                                            UINode node)
  {
    int visible = 0;
    int index = getNextRenderedChildIndex(context, node, -1);
    while (index != -1)
    {
      visible++;
      index = getNextRenderedChildIndex(context, node, index);
    }

    return visible;
  }
}
