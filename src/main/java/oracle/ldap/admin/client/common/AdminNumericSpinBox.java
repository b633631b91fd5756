/*
 * Makes a numeric spin box pass mouse, focus and key listeners, and its tooltip, to every
 * component nested inside it, not only to the outer box. Each one-argument public method first
 * walks the current child tree through its Container overload and then calls the superclass for
 * the box itself. The remove methods repeat the same walk in reverse. Only children present at
 * call time are reached, so components added later get nothing.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.spinBox.NumericSpinBox;

/**
 * Intefface to OTC numeric spinbox
 *
 *
 */
public class AdminNumericSpinBox extends NumericSpinBox {

    public AdminNumericSpinBox() {
        super();
    }

    public AdminNumericSpinBox(int rows, int cols) {
        super(rows,cols);
    }

    /**
     * Registers on every nested child before the box itself, so events from inner parts reach the
     * listener too; passing the same listener twice registers it twice on each component.
     */
    public void addMouseListener(MouseListener listener) {
        addMouseListener(this, listener);
        super.addMouseListener(listener);
    }

    /**
     * Depth-first walk: a child panel that holds a field gets the listener first, then the
     * recursion gives it to the field.
     */
    public void addMouseListener(Container container, MouseListener listener){

        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {
                all[i].addMouseListener(listener);

                if (all[i] instanceof Container)
                    addMouseListener((Container)all[i], listener);
            }
        }

    }

    /**
     * Mirrors the add walk, so it only detaches listeners from children that are still in the
     * tree; pass the same instance that was added.
     */
    public void removeMouseListener(MouseListener listener) {
        removeMouseListener(this, listener);
        super.removeMouseListener(listener);
    }

    /**
     * Same depth-first order as the add walk, removing from each child and then descending into
     * it.
     */
    public void removeMouseListener(Container container,
                                     MouseListener listener){

        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {
                all[i].removeMouseListener(listener);

                if (all[i] instanceof Container)
                    removeMouseListener((Container)all[i], listener);
            }
        }

    }

    /**
     * Same child-then-self order as the mouse version, so focus changes on inner parts reach the
     * listener.
     */
    public void addFocusListener(FocusListener listener) {
        addFocusListener(this, listener);
        super.addFocusListener(listener);
    }

    public void addFocusListener(Container container,
                                 FocusListener listener) {
        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {
                all[i].addFocusListener(listener);

                if (all[i] instanceof Container)
                    addFocusListener((Container)all[i], listener);
            }
        }

    }

    public void removeFocusListener(FocusListener listener) {
        removeFocusListener(this, listener);
        super.removeFocusListener(listener);
    }

    public void removeFocusListener(Container container, FocusListener listener) {
        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {

                all[i].removeFocusListener(listener);

                if (all[i] instanceof Container)
                    removeFocusListener((Container)all[i], listener);
            }
        }
    }

    /**
     * Key presses typed into an inner part reach the listener because each child gets it before
     * the box does.
     */
    public void addKeyListener(KeyListener listener) {
        addKeyListener(this, listener);
        super.addKeyListener(listener);
    }

    public void addKeyListener(Container container,
                               KeyListener listener) {
        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {
                all[i].addKeyListener(listener);

                if (all[i] instanceof Container)
                    addKeyListener((Container)all[i], listener);
            }
        }
    }

    public void removeKeyListener(KeyListener listener) {
        removeKeyListener(this, listener);
        super.removeKeyListener(listener);
    }

    public void removeKeyListener(Container container,
                                  KeyListener listener) {
        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {
                all[i].removeKeyListener(listener);

                if (all[i] instanceof Container)
                    removeKeyListener((Container)all[i], listener);
            }
        }

    }

    /**
     * Sets the tip on the nested lightweight children, then on the box.
     */
    public void setToolTipValue(String ds) {
        setToolTipValue(this, ds);
        super.setToolTipValue(ds);
    }

    /**
     * The recursive call at each level also sets the box's own tooltip at its end, so the box
     * receives the value once per visited container as well.
     */
    public void setToolTipValue(Container container, String ds) {

        Component all[] = container.getComponents();

        if (all!=null) {

            for(int i=0;i<all.length; i++) {

                // Only LWComponent children get the tip and only they are descended into; a plain
                // AWT container and all below it are skipped.
                if (all[i] instanceof LWComponent) {
                    ((LWComponent)all[i]).setToolTipValue(ds);
                    if (all[i] instanceof Container)
                        setToolTipValue((Container)all[i], ds);
                }
            }
        }
        super.setToolTipValue(ds);
    }

}
