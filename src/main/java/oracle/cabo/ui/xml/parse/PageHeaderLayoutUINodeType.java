/*
 * Builds a PageHeaderLayoutBean from a marlin page-header element, giving image, header, tab-bar
 * and global-button children their own places on the bean instead of generic child handling.
 * sharedInstance hands out one type object, but each getCustomNodeHandler call makes a fresh
 * Handler, whose _layout and _childList belong to one element's parse. The Handler creates the
 * bean in createUINode, so that must run before any child callback touches _layout. A
 * globalButtons element switches the handler into collecting mode: completed UINodes go into
 * _childList until the next endChildElement turns the list into the bean's global buttons.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.PageHeaderLayoutBean;

import org.xml.sax.Attributes;

class PageHeaderLayoutUINodeType extends BaseUINodeType implements UIConstants
{
    /**
     * Slot names given to the base type; the same five names are matched again in
     * startChildElement so that a 'source' attribute can turn them straight into images.
     */
    private static final String[] _NAMED_CHILDREN =
    {
        "largeAdvertisement",
        "mediumAdvertisement",
        "corporateBranding",
        "productBranding",
        "cobranding"
    };

    /**
     * Both arguments are ignored; every element gets its own Handler because the handler keeps
     * per-element state.
     */
    public NodeHandler getCustomNodeHandler(String namespace, String local)
    {
        return (new Handler(this));
    }

    public static UINodeType sharedInstance()
    {
        return (_sInstance);
    }

    public PageHeaderLayoutUINodeType()
    {
        super("http://bali.us.oracle.com/cabo/marlin", _NAMED_CHILDREN, null, null);
    }

    /**
     * Declared after _NAMED_CHILDREN, so the array is already set when this instance's constructor
     * passes it to the base type.
     */
    private static final UINodeType _sInstance =
                                           new PageHeaderLayoutUINodeType();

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
            // Stays null when the element has no unqualified 'source' attribute; otherwise all of
            // the element's attributes, converted with MarlinTypes' default type, are applied to a
            // new ImageBean.
            ImageBean imageBean = null;

            if (atts.getValue("source") != null)
            {
                imageBean = new ImageBean();

                UINodeHandler.setBeanAttributes(context, imageBean,
                                                MarlinTypes._sDEFAULT_TYPE, atts);
            }

            return (imageBean);
        }

        @Override
        public void addCompletedChild(
                              ParseContext context,
                              String       namespace,
                              String       local,
                              Object       child)
        {
            // While a globalButtons list is open, every completed UINode goes into it and anything
            // else is dropped; nothing reaches the slots or the base handler.
            if (_childList != null)
            {
                if ((child instanceof UINode))
                {
                    _childList.addElement(child);
                }
            }
            else if ("http://bali.us.oracle.com/cabo/marlin".equals(namespace) &&
                     ("globalHeader".equals(local)
                         || "tabBar".equals(local)))
            {
                // The completed element's own local name picks the setter, and a result that is
                // not a UINode is ignored.
                if (child instanceof UINode)
                {
                    UINode aChild = (UINode)child;
                    if ("globalHeader".equals(local))
                        _layout.setGlobalHeader(aChild);
                    else if ("tabBar".equals(local))
                        _layout.setTabBar(aChild);
                }
            }
            else
            {
                // Indexed children, named-slot content and data elements take the base path.
                super.addCompletedChild(context, namespace, local, child);
            }
        }

        @Override
        protected MutableUINode createUINode(
                                    String namespace,
                                    String local)
        {
            // Kept in _layout so the other callbacks can call bean setters; the same object
            // becomes the base handler's node, which is why setNamedChild can ignore its node
            // argument.
            _layout = new PageHeaderLayoutBean();

            return (_layout);
        }

        @Override
        public void endChildElement(
                              ParseContext context,
                              String       namespace,
                              String       local)
        {
            // The base bookkeeping for an open slot runs before the button list is flushed.
            super.endChildElement(context, namespace, local);

            if (_childList != null)
            {
                int childCount = _childList.size();

                // With nothing collected no buttons are set, but the list is still cleared so
                // collecting ends; two gathered nodes become a 2-element array passed to
                // setGlobalButtons.
                if (childCount > 0)
                {
                    UINode[] children = new UINode[childCount];
                    _childList.copyInto(children);

                    _layout.setGlobalButtons(children);
                }

                _childList = null;
            }
        }

        @Override
        protected void setNamedChild(
                               MutableUINode node,
                               String       key,
                               UINode       child)
        {
            // Always writes into _layout; several children under one key are combined into a
            // FlowLayoutBean by appendNamedChild.
            UINodeHandler.appendNamedChild(_layout, key, child);
        }

        @Override
        public NodeHandler startChildElement(
                                  ParseContext context,
                                  String       namespace,
                                  String       local,
                                  Attributes   atts)
        {
            // Skipped while buttons are being collected, so nested elements with these names are
            // treated as button content by the base path.
            if ("http://bali.us.oracle.com/cabo/marlin".equals(namespace) && (_childList == null))
            {
                if ("largeAdvertisement".equals(local) ||
                    "mediumAdvertisement".equals(local) ||
                    "corporateBranding".equals(local) ||
                    "productBranding".equals(local) ||
                    "cobranding".equals(local))
                {
                    // Without a 'source' attribute the element falls through to the base handler
                    // like any other child of this type.
                    ImageBean imageBean = _createImageBean(context, atts);

                    if (imageBean != null)
                    {
                      // Appended under the element's own name, so repeated elements with the same
                      // name end up together in a FlowLayoutBean.
                      UINodeHandler.appendNamedChild(_layout, local, imageBean);
                      return (null);
                    }
                }
                else if ("globalHeader".equals(local))
                {
                    // return null?
                }
                else if ("tabBar".equals(local))
                {
                    // return null?
                }
                else if ("globalButtons".equals(local))
                {
                    // Starts collecting; returning null keeps the element's children with this
                    // handler, where addCompletedChild routes them into the list.
                    _childList = new Vector<UINode>();
                    return (null);
                }
            }

            return (super.startChildElement(context, namespace, local, atts));
        }

        /**
         * Non-null only between a globalButtons start and the next endChildElement; it doubles as
         * the collecting-mode flag checked by every callback.
         */
        private Vector _childList;
        private PageHeaderLayoutBean _layout;
    }
}
