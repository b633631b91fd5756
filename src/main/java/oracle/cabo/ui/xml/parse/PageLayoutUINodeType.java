/*
 * Builds a PageLayoutBean from a marlin pageLayout element, sorting its children into the bean's
 * locators, header parts, named slots and button rows. Each element gets its own Handler;
 * createUINode stores the new bean in _layout and every other callback writes to that bean. Image
 * slots with a 'source' attribute become ImageBeans at once, while train, breadCrumbs,
 * globalHeader, tabBar and sideNav results are set through bean setters in addCompletedChild.
 * contentFooter and globalButtons open a shared list, filled by addCompletedChild and emptied into
 * the bean by endChildElement. setNamedChild splits named content between the bean's 'bottom' and
 * 'top' children or its end column.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.PageLayoutBean;

import org.xml.sax.Attributes;

class PageLayoutUINodeType extends BaseUINodeType implements UIConstants
{
    private static final String[] _NAMED_CHILDREN =
    {
        "copyright",
        "privacy",
        "largeAdvertisement",
        "mediumAdvertisement",
        "corporateBranding",
        "productBranding",
        "cobranding",
        "endColumn",
    };

    /**
     * A new Handler per element because _layout and _childList hold per-element parse state.
     */
    public NodeHandler getCustomNodeHandler(String namespace, String local)
    {
        return (new Handler(this));
    }

    public static UINodeType sharedInstance()
    {
        return (_sInstance);
    }

    public PageLayoutUINodeType()
    {
        super("http://bali.us.oracle.com/cabo/marlin", _NAMED_CHILDREN, null, null);
    }

    /**
     * Declared after _NAMED_CHILDREN, so the array exists when this instance's constructor runs.
     */
    private static final UINodeType _sInstance =
                                           new PageLayoutUINodeType();

    private static class Handler extends UINodeHandler implements UIConstants
    {
        public Handler(UINodeType type)
        {
            super(type);
        }

        private ImageBean _createImageBean(
                             ParseContext context,
                             Attributes   atts)
        {
            // XXX HACKY CODE
            if ((atts.getValue("source") == null) &&
                (atts.getValue("http://bali.us.oracle.com/cabo/marlin", "source") == null))
            {
                // Reached only when 'source' is missing both unqualified and in the marlin
                // namespace; the namespaced form counts too because setBeanAttributes turns
                // marlin-namespace attributes into bound values.
                return (null);
            }

            ImageBean imageBean = new ImageBean();
            // Plain and bound attributes alike are applied using MarlinTypes' default type.
            UINodeHandler.setBeanAttributes(context, imageBean,
                                            MarlinTypes._sDEFAULT_TYPE, atts);
            return (imageBean);
        }

        @Override
        public void addCompletedChild(
                              ParseContext context,
                              String       namespace,
                              String       local,
                              Object       child)
        {
            // Collecting mode for contentFooter or globalButtons: UINode results are gathered and
            // anything else is dropped.
            if (_childList != null)
            {
                if ((child instanceof UINode))
                {
                    _childList.addElement(child);
                }
            }
            else if ("http://bali.us.oracle.com/cabo/marlin".equals(namespace) &&
                                                 ("train".equals(local) ||
                                                  "breadCrumbs".equals(local) ||
                                                  "globalHeader".equals(local) ||
                                                  "tabBar".equals(local) ||
                                                  "sideNav".equals(local) ||
                                                  "contentFooter".equals(local)))
            {
                // A result from these elements that is not a UINode is discarded.
                if (child instanceof UINode)
                {
                    UINode aChild = (UINode)child;
                    // The element's local name picks the setter; the final branch covers every
                    // remaining name from the list above.
                    if ("train".equals(local))
                        _layout.setTrainLocator(aChild);
                    else if ("breadCrumbs".equals(local))
                        _layout.setBreadCrumbsLocator(aChild);
                    else if ("globalHeader".equals(local))
                        _layout.setGlobalHeader(aChild);
                    else if ("tabBar".equals(local))
                        _layout.setTabBar(aChild);
                    else
                        _layout.setSideNav(aChild);
                }
            }
            else
            {
                super.addCompletedChild(context, namespace, local, child);
            }
        }

        @Override
        protected MutableUINode createUINode(
                                    String namespace,
                                    String local)
        {
            // Stored so the setters and setNamedChild can reach the bean directly; it is also the
            // base handler's node.
            _layout = new PageLayoutBean();
            return (_layout);
        }

        @Override
        public void endChildElement(
                              ParseContext context,
                              String       namespace,
                              String       local)
        {
            // Base bookkeeping runs first, then any gathered list is flushed.
            super.endChildElement(context, namespace, local);

            if (_childList != null)
            {
                int childCount = _childList.size();

                if (childCount > 0)
                {
                    UINode[] children = new UINode[childCount];
                    _childList.copyInto(children);

                    // 'local' names the element that is ending, so one list can feed different
                    // setters: a contentFooter with one node gives setContentFooterChild(node),
                    // with three gives setPageButtons of a 3-element array, and a globalButtons
                    // end with two gives setGlobalButtons.
                    if ("contentFooter".equals(local))
                    {
                        if (childCount == 1)
                            _layout.setContentFooterChild(children[0]);
                        else
                            _layout.setPageButtons(children);
                    }
                    else
                        _layout.setGlobalButtons(children);
                }

                // Cleared even when empty, which ends collecting mode.
                _childList = null;
            }
        }

        @Override
        protected void setNamedChild(
                           MutableUINode node,
                           String       key,
                           UINode       child)
        {
            if (key.equals("copyright") || key.equals("privacy"))
            {
                // Assumes the bean already holds a mutable node under 'bottom'; a null or
                // non-mutable node would make the cast or the append throw.
                MutableUINode bottom = (MutableUINode)_layout.getNamedChild(
                                                                  "bottom");

                UINodeHandler.appendNamedChild(bottom, key, child);
            }
            else if (key.equals("endColumn"))
            {
                // Unlike the other keys this goes through a bean setter, not appendNamedChild, so
                // no FlowLayoutBean wrapping happens here.
                _layout.setEndColumn(child);
            }
            else
            {
                // XXX Default handler would probably take care of this?
                MutableUINode top = (MutableUINode)_layout.getNamedChild("top");
                // Same assumption for 'top'; several children under one key are wrapped in a
                // FlowLayoutBean by appendNamedChild.
                UINodeHandler.appendNamedChild(top, key, child);
            }
        }

        @Override
        public NodeHandler startChildElement(
                                  ParseContext context,
                                  String       namespace,
                                  String       local,
                                  Attributes   atts)
        {
            // Skipped while collecting, so nested elements are taken as button content.
            if ("http://bali.us.oracle.com/cabo/marlin".equals(namespace) && (_childList == null))
            {
                if ("copyright".equals(local) ||
                    "privacy".equals(local) ||
                    "endColumn".equals(local))
                {
                    // Left to the default handling.
                }
                else if ("largeAdvertisement".equals(local) ||
                    "mediumAdvertisement".equals(local) ||
                    "corporateBranding".equals(local) ||
                    "productBranding".equals(local) ||
                    "cobranding".equals(local))
                {
                    // Without a 'source' the element falls through to base handling like the other
                    // named slots.
                    ImageBean imageBean = _createImageBean(context, atts);

                    if (imageBean != null)
                    {
                        // Goes through setNamedChild, so the image lands under the bean's 'top'
                        // child.
                        setNamedChild(_layout, local, imageBean);
                        return (null);
                    }
                }
                else if ("train".equals(local) ||
                         "breadCrumbs".equals(local) ||
                         "globalHeader".equals(local) ||
                         "tabBar".equals(local) ||
                         "sideNav".equals(local))
                {
                    // return null?
                }
                else if ("contentFooter".equals(local) ||
                    "globalButtons".equals(local))
                {
                    // Both names share one list; which setter receives it is decided by the ending
                    // element's name in endChildElement.
                    _childList = new Vector<UINode>();
                    return (null);
                }
                else if ("branding".equals(local) ||
                         "footer".equals(local) ||
                         "navigation".equals(local))
                {
                    // Returning null without any state change means these elements add nothing
                    // themselves; their children are offered to this handler as if they were
                    // direct children.
                    return (null);
                }
            }

            // Named slots, indexed children and data elements are left to UINodeHandler.
            return (super.startChildElement(context, namespace, local, atts));
        }

        /**
         * Non-null only while collecting; it doubles as the mode flag checked in every callback.
         */
        private Vector _childList;
        private PageLayoutBean _layout;
    }
}
