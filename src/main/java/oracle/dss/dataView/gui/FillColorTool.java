/*
 * Drives a color-picker button that shows and edits the fill color of whatever dataview component
 * is selected. selectedAction inspects each selection, decides which kind of target it is (grid
 * view style, Background, stock marker, series color or fill color), stores that target and the
 * series and group indexes in shared fields, and sets the picker's color, transparency option and
 * enabled state. propertyChange later receives the picker's selectedColor changes and writes them
 * back to the same stored target, using the same kind test. m_enable is cleared while
 * selectedAction updates the picker and set again once a target is ready, so changes fired during
 * that sync are not written back.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolBar;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.dataView.UIStockMarker;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.SeriesOutOfRangeException;

public class FillColorTool extends JToolBar implements DataviewTool, PropertyChangeListener {
    Object m_selectedObject;
    /**
     * Series and group indexes saved by selectedAction so propertyChange can address the same
     * series or stock marker.
     */
    int m_selectedSeries;
    int m_selectedGroup;
    ComponentHandle m_selectedComponentHandle;
    Dataview m_currentDataview;
    /**
     * The only child of this tool bar; every read and write of the color goes through it.
     */
    protected NewColorChoice1 m_fillColor;
    private Image m_fillColorImage;
    private ResourceBundle rBundle;
    /**
     * False while selectedAction is setting the picker, and left false by paths that find no
     * target, so propertyChange ignores changes then.
     */
    protected boolean m_enable = true;
    
    /**
     * The picker starts at mid gray (153, 153, 153) and disabled until a selection enables it.
     */
    public FillColorTool(){
        m_fillColor = new NewColorChoice1();
        Icon icon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
        ImageIcon rHoverImage = makeImage("images/l_fillcolorwitharrow.gif");
        ((ColorChoice)m_fillColor).setIcon(icon);
        ((AbstractButton)m_fillColor).setRolloverIcon(rHoverImage);
        ((AbstractButton)m_fillColor).setRolloverSelectedIcon(rHoverImage);
        ((AbstractButton)m_fillColor).setSelectedIcon(rHoverImage);
    
        ((ColorChoice)m_fillColor).setSelectedColor(new Color(153,153,153));
    
        // The disabled icon is built after the gray color is set, from the same image as the
        // normal icon.
        Icon disIcon = m_fillColor.getColorIcon("images/fillcolorwitharrow.gif");
        ((ColorChoice)m_fillColor).setDisabledIcon(disIcon);
    
        ((JComponent)m_fillColor).addPropertyChangeListener(this);
        ((AbstractButton)m_fillColor).setEnabled(false);
    
        this.add(m_fillColor);
        this.setBorder(null);
     }
    
     public void selectedAction(ControllerEvent e, Dataview currentDataview, ToolBar toolbar) {
        int currentSeries =0;
        Object componentSelected = null;
        // A null event returns before the dataview is stored, unlike a null dataview.
        if (e == null) return;
        if (currentDataview == null) return;
        this.m_currentDataview = currentDataview;
        ComponentHandle componentHandle = e.getComponentHandle();
        if (componentHandle == null) {
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            setEnabled(false);
            return;
        }
    
        // Cleared before any setSelectedColor below so that propertyChange drops the resulting
        // events.
        m_enable = false;
    
        updateResourceBundle(currentDataview.getLocale());
        ((JComponent)m_fillColor).setToolTipText(rBundle.getString("FillColor"));
    
    
        // A grid dataview is handled entirely here and never falls through to the graph branches;
        // a handle without a ViewStyle leaves the picker and selection unchanged.
        if (m_currentDataview instanceof GridViewAttribute) {
            ViewStyle vs = ((GridViewAttribute) m_currentDataview).getComponentViewStyle(e.getComponentHandle());
            if (vs != null) {
                componentSelected = (Object)e.getComponentHandle().getComponent();
                m_selectedObject = componentSelected;
                m_selectedComponentHandle = e.getComponentHandle();
    
                // A missing background maps to a null selection, which the picker shows as no
                // fill.
                if (vs.getBackground() != null) {
                    ((ColorChoice)m_fillColor).setSelectedColor(((ColorChoice)m_fillColor).getClosestColor(vs.getBackground()));
                } else {
                    ((ColorChoice)m_fillColor).setSelectedColor(null);
                }
    
                ((AbstractButton)m_fillColor).setEnabled(true);
                m_fillColor.updateIconColor();
                // Only data, row and column handles, single or range, may pick transparent; other
                // grid parts may not.
                if (e.getComponentHandle() instanceof DataComponentHandle ||
                        e.getComponentHandle() instanceof DataRangeComponentHandle ||
                        e.getComponentHandle() instanceof RowComponentHandle ||
                        e.getComponentHandle() instanceof RowRangeComponentHandle ||
                        e.getComponentHandle() instanceof ColumnComponentHandle ||
                        e.getComponentHandle() instanceof ColumnRangeComponentHandle) {
                    ((ColorChoice)m_fillColor).setTransparentAllowed(true);
                } else {
                    ((ColorChoice)m_fillColor).setTransparentAllowed(false);
                }
    
                m_enable = true;
            }
            return;
        } 
        // to handle grid ends here.
        
	// handle the component
	if (componentHandle instanceof DataComponentHandle && ((DataComponentHandle)componentHandle).isSeriesComponent()) {
            currentSeries = ((DataComponentHandle)componentHandle).getSeries();
            componentSelected = (Object)((GraphAttribute)m_currentDataview).getUISeriesColor();
            // The index wraps onto the available series colors: series 7 with 5 series objects
            // gives 7 % 5 = 2, so the count must be nonzero.
            currentSeries= currentSeries%((GraphAttribute)m_currentDataview).getSeriesObjectCount();
	}else if (componentHandle instanceof SeriesComponentHandle) {
        currentSeries = ((SeriesComponentHandle)componentHandle).getSeries();
        componentSelected = (Object)((GraphAttribute)m_currentDataview).getUISeriesColor();
        currentSeries= currentSeries%((GraphAttribute)m_currentDataview).getSeriesObjectCount();
        } else{
    	componentSelected = (Object)e.getComponentHandle().getComponent();
        }
        
        // Background is tested before the graph-specific types, so a component that is also a
        // UIFillColor is edited as a Background here.
        if (componentSelected == null) {
            ((AbstractButton)m_fillColor).setEnabled(false);
            return;
        } else if (componentSelected instanceof Background) {
            m_selectedObject = componentSelected;
            ((ColorChoice)m_fillColor).setSelectedColor(((ColorChoice)m_fillColor).getClosestColor(((Background)m_selectedObject).getBackground()));
            ((AbstractButton)m_fillColor).setEnabled(true);
            m_fillColor.updateIconColor();
            ((ColorChoice)m_fillColor).setTransparentAllowed(false);
            m_enable = true;
            return;
        }

        // Stock markers are checked on the handle's own component, even when componentSelected was
        // taken from UISeriesColor above.
        Object component = (Object)e.getComponentHandle().getComponent();
        if (component instanceof UIStockMarker) {
            Color color = null;
            m_selectedGroup = ((DataComponentHandle)componentHandle).getGroup();
            // The group comes from the handle cast to DataComponentHandle, so a stock-marker
            // component is expected to arrive through one.
            if (((UIStockMarker)component).getStockMarkerType(m_selectedSeries,m_selectedGroup) != 3)
            {
                m_selectedObject = component;
                m_selectedSeries = currentSeries;
    
                // Marker type 1 edits the rising color and type 0 the falling color; any other
                // type disables the picker.
                if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries,m_selectedGroup) == 1) {
                    color = ((UIStockMarker)m_selectedObject).getRisingColor();
                } else if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries,m_selectedGroup) == 0) {
                    color = ((UIStockMarker)m_selectedObject).getFallingColor();
                } else {
                    // don't allow anything else
                    ((AbstractButton)m_fillColor).setEnabled(false);
                    return;
                }
                // If getClosestColor rejects the color, the picker keeps its previous color but is
                // still enabled.
                try {
                    ((ColorChoice)m_fillColor).setSelectedColor(((ColorChoice)m_fillColor).getClosestColor(color));
                } catch (java.lang.IllegalArgumentException c) {}
                
                ((AbstractButton)m_fillColor).setEnabled(true);
                m_enable = true;
                m_fillColor.updateIconColor();
                
                return;
    
            }
        }
    
    
        // Only a non-null series color updates the picker, and an out-of-range series is logged;
        // the picker is enabled either way.
        if (componentSelected instanceof UISeriesColor) {
            m_selectedObject = componentSelected;
            m_selectedSeries = currentSeries;
            try {
                if (((UISeriesColor)m_selectedObject).getColor(m_selectedSeries) != null) {
                    ((ColorChoice)m_fillColor).setSelectedColor(((ColorChoice)m_fillColor).getClosestColor(((UISeriesColor)m_selectedObject).getColor(m_selectedSeries)));
                    m_fillColor.updateIconColor();
    
                }
    
            } catch(oracle.dss.util.SeriesOutOfRangeException exc) {
                System.out.println("SeriesOutOfRangeException. Bug in BI beans. Report to bibeans");
                }
    
                ((AbstractButton)m_fillColor).setEnabled(true);
                ((ColorChoice)m_fillColor).setTransparentAllowed(false);
                m_enable = true;
    
        } else if (componentSelected instanceof oracle.dss.dataView.UIFillColor) {
            m_selectedObject = componentSelected;
            // A null selection stands for a transparent fill, matching how the grid branch shows a
            // missing background.
            if (m_selectedObject instanceof oracle.dss.dataView.UITransparentFillColor &&
                    ((UITransparentFillColor)m_selectedObject).isFillTransparent()) {
                ((ColorChoice)m_fillColor).setSelectedColor(null);
            } else {
                Color colorNeeded = ((oracle.dss.dataView.UIFillColor)m_selectedObject).getFillColor();
                try {
                    ((ColorChoice)m_fillColor).setSelectedColor(((ColorChoice)m_fillColor).getClosestColor(colorNeeded));
                } catch(java.lang.IllegalArgumentException exc) {
                }
            }
    
            ((AbstractButton)m_fillColor).setEnabled(true);
                m_fillColor.updateIconColor();
            // Transparency can be chosen only when the target can record it, that is, when it
            // implements UITransparentFillColor.
            if (componentSelected instanceof oracle.dss.dataView.UITransparentFillColor) {
                ((ColorChoice)m_fillColor).setTransparentAllowed(true);
            } else {
                ((ColorChoice)m_fillColor).setTransparentAllowed(false);
            }
            m_enable = true;
        } else {
            ((AbstractButton)m_fillColor).setEnabled(false);
            // No supported target was found, so the selection is dropped and propertyChange will
            // return at its null check.
            m_selectedObject = null;
            m_selectedComponentHandle = null;
            m_selectedSeries = 0;
        }
    }
    
    
    /**
     * Reacts only to selectedColor changes from the picker, and only after selectedAction has
     * stored a target and set m_enable.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (e == null || m_enable == false) {
            return;
        }
        if ((e.getSource().equals(m_fillColor) == true && e.getPropertyName().equals("selectedColor") == true)) {
            if (m_selectedObject == null) {
                return;
            }
    
            // In a grid the new color is applied as a ViewStyle background to the stored handle,
            // covering a null color picked as transparent.
            if (m_currentDataview instanceof GridViewAttribute) {
                ViewStyle vs = new ViewStyle();
                vs.setBackground(((ColorChoice)m_fillColor).getSelectedColor());
                ((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);
                m_fillColor.updateIconColor();
                return;
            }
    
            // The marker type is read again with the stored series and group, so the rising or
            // falling color is chosen as in selectedAction.
            if (m_selectedObject instanceof UIStockMarker) {
                // see if its a falling or rising color
                if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries,m_selectedGroup) == 0) {
                    ((UIStockMarker)m_selectedObject).setFallingColor(((ColorChoice)m_fillColor).getSelectedColor());
                } else if (((UIStockMarker)m_selectedObject).getStockMarkerType(m_selectedSeries,m_selectedGroup) == 1) {
                    ((UIStockMarker)m_selectedObject).setRisingColor(((ColorChoice)m_fillColor).getSelectedColor());
                }
                m_fillColor.updateIconColor();
                return;
            } else if (m_selectedObject instanceof UISeriesColor) {
                // On success this returns; on an out-of-range series it logs and continues to the
                // Background and UIFillColor checks below.
                java.awt.Color colorSel = ((ColorChoice)m_fillColor).getSelectedColor();
                try {
                    ((UISeriesColor)m_selectedObject).setColor((colorSel),m_selectedSeries);
                    m_fillColor.updateIconColor();
                    return;
                } catch(oracle.dss.util.SeriesOutOfRangeException exc) {
                    System.out.println("SeriesOutOfRangeException. Bug in BI beans. Report to bibeans");
                }
            }
            // The order matches selectedAction, so a target that is both a Background and a
            // UIFillColor only has its background set.
            if (m_selectedObject instanceof Background) {
                ((Background)m_selectedObject).setBackground(((ColorChoice)m_fillColor).getSelectedColor());
                    m_fillColor.updateIconColor();
            } else if (m_selectedObject instanceof oracle.dss.dataView.UIFillColor) {
                ((oracle.dss.dataView.UIFillColor)m_selectedObject).setFillColor(((ColorChoice)m_fillColor).getSelectedColor());
                    m_fillColor.updateIconColor();
            }
        }
    }
    
    /**
     * Does nothing; the picker is refreshed only through selectedAction.
     */
    public void update() {
    
    }
    
    private void updateResourceBundle(java.util.Locale loc) {
        if (loc != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", loc);
        } else {
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
    }
    
     /**
      * Removes the picker and drops its listener and references; selectedAction dereferences
      * m_fillColor, so the tool cannot be reused afterwards.
      */
     public void cleanUp(){
         ((JComponent)m_fillColor).removePropertyChangeListener(this);
         remove(m_fillColor);
         m_fillColor._filter  = null;
         m_fillColor = null;
         rBundle = null;

      }
    
    // loads an icon relative to the ToolBar class
    private ImageIcon makeImage(String imageName) {
        return new ImageIcon(ImageUtils.getImageResource((toolBarClass != null) ? toolBarClass
                    : (toolBarClass = loadClass("oracle.dss.dataView.gui.ToolBar")), imageName));
    }
    static Class toolBarClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
}
