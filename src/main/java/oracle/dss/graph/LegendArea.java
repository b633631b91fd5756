package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Legend area component of a graph.
 */
public class LegendArea extends BaseGraphComponent implements UILegendArea, Rect {

    /**
     * Stays null until getSFX() first needs it; read it through that accessor, not directly.
     */
    protected SFX m_sfx;

    /**
     * Constructor
     */
    public LegendArea(Graph graph) {
        super(graph);

        // Binds this component to the perspective's legend-area object; every getter and setter
        // below addresses the perspective through this ident.
        m_identObj = ((PerspectiveBase) m_pfj).getLegendArea();
    }


    /**
     * Retrieves the legend area's SFX object.
     *
     * @return the legend area's SFX object
     */
    public SFX getSFX() {
        // Built on first use and reused afterwards, so every call returns the same SFX. The check
        // is not synchronized.
        if (m_sfx == null) {
            m_sfx = new SFX(m_graph, m_identObj);
        }
        return m_sfx;
    }

    /**
     * Selects the legend area in this perspective
     *
     * @param x ignored
     * @param y ignored
     */
    public boolean selectObject(int x, int y) {
        ((Perspective) m_pfj).setSelection(m_identObj);
        // The coordinates play no part; success means the perspective now reports this legend area
        // as its selection.
        if (m_identObj.equals(((Perspective) m_pfj).
                              getSelectionID()))
            return true;

        return false;
    }

    // Box Retrieval and update methods //////////////////////////////////

    /**
     * Retrieves the color used to render the border of the legend area.
     *
     * @return the border color of the legend area
     */
    public Color getBorderColor() {
        return ((Perspective) m_pfj).getBorderColor(m_identObj);
    }

    /**
     * Modifies the color of the legend area's border.
     *
     * @param newColor - new border color
     */
    public void setBorderColor(Color newColor) {
        // A null border colour is logged and ignored, leaving the current colour in place, unlike
        // setFillColor(), which treats null as transparent.
        if (newColor == null) {
            m_graph.getErrorHandler().log("invalid Color value",
                                          getClass().toString(), "setBorderColor( Color newColor)");
            return;
        }
        ((Perspective) m_pfj).setBorderColor(m_identObj, newColor);
    }

    /**
     * Retrieves whether or not the border is transparent
     *
     * @return <b>true</b> if transparent, <b>false</b> if not
     */
    public boolean isBorderTransparent() {
        return ((Perspective) m_pfj).getTransparentBorderColor(m_identObj);
    }

    /**
     * Sets the border transparency
     *
     * @param transparent (<b>true</b> if transparent, <b>false</b> if not)
     */
    public void setBorderTransparent(boolean transparent) {
        ((Perspective) m_pfj).setTransparentBorderColor(m_identObj,
                                                        transparent);
    }

    /**
     * Retrieves the color used to fill the interior of the legend area.
     *
     * @return the fill color
     */
    public Color getFillColor() {
        return ((Perspective) m_pfj).getFillColor(m_identObj);
    }

    /**
     * Modifies the color used to fill the legend area.
     * A null color makes the fill transparent.
     *
     * @param fillColor - new fill color
     */
    public void setFillColor(Color fillColor) {
        // Null makes the fill transparent and leaves the stored fill colour unchanged.
        if (fillColor == null) {
            setFillTransparent(true);
            return;
        }

        ((Perspective) m_pfj).setFillColor(m_identObj, fillColor);
    }

    /**
     * Retrieves whether or not the fill color is transparent
     *
     * @return <b>true</b> if transparent, <b>false</b> if not
     */
    public boolean isFillTransparent() {
        return ((Perspective) m_pfj).getTransparentFillColor(m_identObj);
    }

    /**
     * Sets the fill color transparency
     *
     * @param transparent (<b>true</b> if transparent, <b>false</b> if not)
     */
    public void setFillTransparent(boolean transparent) {
        ((Perspective) m_pfj).setTransparentFillColor(m_identObj,
                                                      transparent);
    }

    /**
     * Retrieves whether or not the number of markers in a row is determined
     * automatically.
     *
     * @return <b>true</b> if yes, <b>false</b> if not
     */
    public boolean isMarkersPerRowAutomatic() {
        return ((PerspectiveBase) m_pfj).getLegendAutomatic();
    }

    /**
     * Sets whether the number of markers in a row must be determined
     * automatically.
     *
     * @param automatic - <b>true</b> to determine the markers per row automatically
     */
    public void setMarkersPerRowAutomatic(boolean automatic) {
        ((PerspectiveBase) m_pfj).setLegendAutomatic(automatic);
    }

    /**
     * Retrieves the number of markers in a row.
     *
     * @return the number of markers per row
     */
    public int getLegendMarkersPerRow() {
        return ((PerspectiveBase) m_pfj).getLegendMarkersPerRow();
    }

    /**
     * Sets the number of markers in a row.
     *
     * @param num - the number of markers per row
     */
    public void setLegendMarkersPerRow(int num) {
        // Accepts 0 through 9999 inclusive; anything else is logged and the current value kept.
        if (num < 0 || num > 9999)
            m_graph.getErrorHandler().log("invalid number of legend markers",
                                          getClass().getName(),
                                          "setLegendMarkersPerRow(int count)");
        else
            ((PerspectiveBase) m_pfj).setLegendMarkersPerRow(num);
    }

    /**
     * Retrieves the position of the marker relative to the text
     *
     * @return position flag (one of: LTP_ON_RIGHT, LTP_ON_LEFT, LTP_BELOW,
     *         LTP_ABOVE or LTP_ON_MWRKER)
     */
    public int getLegendTextPosition() {
        return ((PerspectiveBase) m_pfj).getLegendMarkerPosition();
    }

    /**
     * Sets the position of the marker relative to the text
     *
     * @param textPosition value from 0 to 4
     */
    public void setLegendTextPosition(int textPosition) {
        // Accepts 0 through 4; out-of-range values are logged and the current position kept.
        if (textPosition > 4 ||
            textPosition < 0)
            m_graph.getErrorHandler().log("Invalid parameter",
                                          getClass().getName(),
                                          "setLegendTextPosition");
        else
            ((PerspectiveBase) m_pfj).setLegendMarkerPosition(textPosition);
    }

    /**
     * Retrieves the direction (horizontally or vertically) in
     * which the legend symbols are positioned
     *
     * @return the orientation flag (LO_AUTOMATIC, LO_HORIZONTAL, LO_VERTICAL)
     */
    public int getLegendOrientation() {
        return ((PerspectiveBase) m_pfj).getLegendOrient();
    }

    /**
     * Sets the direction (horizontally or vertically) in
     * which the legend symbols are positioned
     *
     * @param legendOrientation 0 = vertical, 1 = horizontal, 2 = automatic
     */
    public void setLegendOrientation(int legendOrientation) {
        // Accepts 0 through 2; out-of-range values are logged and the current orientation kept.
        if (legendOrientation > 2 ||
            legendOrientation < 0)
            m_graph.getErrorHandler().log("Invalid parameter",
                                          getClass().getName(),
                                          "setLegendOrientation");
        else
            ((PerspectiveBase) m_pfj).setLegendOrient(legendOrientation);
    }

    /**
     * Retrieves the position of the legendarea.
     *
     * @return The position can be one of: LAP_TOP (0), LAP_BOTTOM (1), LAP_RIGHT (2) or LAP_LEFT (3)
     */
    public int getPosition() {

        // The position is inferred from geometry, not stored. A legend at least as wide as it is
        // tall counts as top or bottom, and a taller one as right or left. This initial value is
        // always overwritten.
        int ret = 1;

        Rectangle legendBox = ((Perspective) m_pfj).getLegendRect();

        // check orientation of legend area
        if (legendBox.width >= legendBox.height) {

            //check position of legend area
            Rectangle frameBox = ((Perspective) m_pfj).getFrameRect(false);
            int fY2 = frameBox.y + (frameBox.height / 2);
            int lY2 = legendBox.y + (legendBox.height / 2);

            // A centre at or above the frame's centre (larger y) counts as top, so ties go to top.
            // For example, the default top rectangle centres at 10394 + 2063/2 = 11425, and the
            // bottom one at -13966 + 1031 = -12935.
            if (lY2 >= fY2)
                ret = 0;
            else
                ret = 1;
        } else {
            //check position of legend area
            Rectangle frameBox = ((Perspective) m_pfj).getFrameRect(false);
            int fX2 = frameBox.x + (frameBox.width / 2);
            int lX2 = legendBox.x + (legendBox.width / 2);

            // A centre at or to the right of the frame's centre counts as right, so ties go to
            // right.
            if (lX2 >= fX2)
                ret = 2;
            else
                ret = 3;
        }

        return ret;
    }

    /**
     * Sets the position and size for the legend area.
     *
     * @param position (0 = top, 1 = bottom, 2 = right, 3 = left)
     */
    public void setPosition(int position) {
        // Each valid position replaces the legend rectangle with that position's default
        // rectangle.
        switch (position) {
            case 0:
                ((Perspective) m_pfj).setLegendRect(_getDefaultPFJRectForPosition(0));
                break;
            case 1:
                ((Perspective) m_pfj).setLegendRect(_getDefaultPFJRectForPosition(1));
                break;
            case 2:
                ((Perspective) m_pfj).setLegendRect(_getDefaultPFJRectForPosition(2));
                break;
            case 3:
                ((Perspective) m_pfj).setLegendRect(_getDefaultPFJRectForPosition(3));
                break;

            default:
                // An invalid position is logged, and the method returns before the frame or the
                // default flag is touched.
                m_graph.getErrorHandler().log("invalid position",
                                              getClass().getName(),
                                              "setPosition(int position)");
                return;
        }
        // After the legend moves, the frame is made automatic and resized for the current graph
        // type. The rectangle is also marked default, so getXML() omits it unless forced.
        m_graph.setFrameSizeAutomatic(true);
        m_graph.setFrameSize(m_graph.getGraphType());
        setRectDefault(true);
    }

    /**
     * Retrieves the bounds of the legend area.
     *
     * @return bounding rectangle
     */
    public Rectangle getRect() {
        // The copy keeps the flip below from changing the perspective's rectangle. For example, a
        // stored y of -13966 with height 2063 comes back as y = -11903.
        Rectangle r = new Rectangle(((PerspectiveBase) m_pfj).getRect(m_identObj));
        // PFS stores top-left as Y while DVG expects bottom-left ...
        // This means: have to modify r.y.
        r.y += r.height;
        return r;
    }

    /**
     * Sets the bounds of the legend area.
     *
     * @param rect - the new bounding rectangle
     */
    public void setRect(Rectangle rect) {
        // Copying leaves the caller's rectangle untouched; a null rect throws NullPointerException
        // here. This flip must stay the exact inverse of the one in getRect().
        Rectangle r = new Rectangle(rect);
        // PFS stores top-left as Y while DVG expects bottom-left ...
        // This means: have to modify r.y (before going into PFS).
        // (getRect() always flips back for DVG)
        r.y -= r.height;
        ((PerspectiveBase) m_pfj).setRect(m_identObj, r);
        // An explicit rectangle turns off automatic frame sizing and clears the active world's
        // default flag, so getXML() will write the rectangle.
        m_graph.setFrameSizeAutomatic(false);
        setRectDefault(false);
    }

    /**
     * Retrieves whether the legend area is currently visible or not.
     *
     * @return <b>true</b> if yes, <b>false</b> if not
     */
    public boolean isVisible() {
        return ((PerspectiveBase) m_pfj).getDisplay(m_identObj);
    }

    /**
     * Set the visibility of LegendArea
     *
     * @param visible if true the LegendArea will be visible
     */
    public void setVisible(boolean visible) {
        ((PerspectiveBase) m_pfj).setDisplay(m_identObj, visible);
    }

    /**
     * Applies a saved Rect to either the standard slot or the three-D surface slot. It starts from
     * the slot's current bounds, so any of height, width, x or y missing from the node keeps its
     * present value. Values are in the bottom-left y form that getRect() returns.
     */
    private void setRectXML(ObjectNode rectON, boolean isThreeDSurface) {
        Rectangle tempRect = null;
        if (isThreeDSurface) {
            tempRect = _getThreeDSurfaceRect();
        } else {
            tempRect = _getStandardRect();
        }

        PropertyNode pn = rectON.getProperty("height");
        if (pn != null) {
            tempRect.height = pn.getValueAsInteger();
        }
        pn = rectON.getProperty("width");
        if (pn != null) {
            tempRect.width = pn.getValueAsInteger();
        }
        pn = rectON.getProperty("x");
        if (pn != null) {
            tempRect.x = pn.getValueAsInteger();
        }
        pn = rectON.getProperty("y");
        if (pn != null) {
            tempRect.y = pn.getValueAsInteger();
        }

        // The active slot goes through setRect(), which also disables automatic frame sizing. The
        // inactive slot updates its stored rectangle and clears its default flag.
        if (isThreeDSurface) {
            _setThreeDSurfaceRect(tempRect);
        } else {
            _setStandardRect(tempRect);
        }
    }

    /**
     * Returns null when the slot's rectangle is still default and force is false. Otherwise all
     * four bounds are written in bottom-left y form.
     */
    private ObjectNode getRectXML(boolean force, boolean isThreeDSurface) {
        ObjectNode rectON = null;
        boolean doConvert = false;

        rectON = new ObjectNode("Rect");
        Rectangle tempRect = null;
        boolean isDefault = false;

        if (isThreeDSurface) {
            tempRect = _getThreeDSurfaceRect();
            isDefault = _isThreeDSurfaceRectDefault();
        } else {
            tempRect = _getStandardRect();
            isDefault = _isStandardRectDefault();
        }

        if (force || !isDefault) {
            rectON.addProperty("height", tempRect.height);
            rectON.addProperty("width", tempRect.width);
            rectON.addProperty("x", tempRect.x);
            rectON.addProperty("y", tempRect.y);
            doConvert = true;
        }
        if (doConvert) {
            return rectON;
        } else {
            return null;
        }
    }

    /**
     * With force set, getRectXML() never returns null, so the wrapper always gets its Rect child.
     * Without force, null is returned while the three-D surface rectangle is default.
     */
    private ObjectNode getThreeDSurfaceRectXML(boolean force) {
        ObjectNode threeDSurfaceRectON = new ObjectNode(NAME_THREEDSURFACERECT);
        boolean doConvert = false;
        ObjectNode rectON = getRectXML(force, true);
        if (force || (rectON != null)) {
            threeDSurfaceRectON.addProperty(rectON);
            doConvert = true;
        }
        if (doConvert) {
            return threeDSurfaceRectON;
        } else {
            return null;
        }
    }

    /**
     * Any value outside 0 to 3 falls back to "LAP_BOTTOM".
     */
    protected String convertLegendAreaPositionToString(int position) {
        String strValue = "LAP_BOTTOM";

        switch (position) {
            case 0:
                strValue = "LAP_TOP";
                break;
            case 1:
                strValue = "LAP_BOTTOM";
                break;
            case 2:
                strValue = "LAP_RIGHT";
                break;
            case 3:
                strValue = "LAP_LEFT";
                break;
        }
        return strValue;
    }

    /**
     * Unrecognised names give -1, which matches none of the position cases; a null name throws
     * NullPointerException.
     */
    protected int convertLegendAreaPositionToInt(String position) {
        int intValue = -1;

        if (position.equals("LAP_TOP")) {
            intValue = 0;
        } else if (position.equals("LAP_BOTTOM")) {
            intValue = 1;
        } else if (position.equals("LAP_RIGHT")) {
            intValue = 2;
        } else if (position.equals("LAP_LEFT")) {
            intValue = 3;
        }

        return intValue;
    }


    /**
     * Restores state from XML; properties absent from the node leave the current values alone.
     */
    protected void setXML(ObjectNode o) {
        PropertyNode pn;

        ContainerNode tempContainer = o.getContainer("SFX");
        if (tempContainer != null) {
            getSFX().setXML(tempContainer);
        }
        pn = o.getProperty("visible");
        if (pn != null) {
            this.setVisible(pn.getValueAsBoolean());
        }
        // Positions must be applied before the Rect nodes below. Setting a position resets that
        // slot's rectangle to its default, which would otherwise overwrite a restored rectangle.
        pn = o.getProperty("position");
        if (pn != null) {
            _setStandardPosition(convertLegendAreaPositionToInt(pn.
                    getValueAsString()));
        }
        pn = o.getProperty(threeDSurfacePositionName);
        if (pn != null) {
            _setThreeDSurfacePosition(convertLegendAreaPositionToInt(pn.
                    getValueAsString()));
        }
        pn = o.getProperty("borderColor");
        if (pn != null) {
            // new Color(int) ignores the alpha bits, so a restored colour is always opaque.
            this.setBorderColor(new Color(BaseGraphComponent.hexStringToInt
                    (pn.getValueAsString())));
        }
        pn = o.getProperty("fillColor");
        if (pn != null) {
            this.setFillColor(new Color(BaseGraphComponent.hexStringToInt(pn.
                    getValueAsString())));
        }
        pn = o.getProperty("borderTransparent");
        if (pn != null) {
            this.setBorderTransparent(pn.getValueAsBoolean());
        }
        pn = o.getProperty("fillTransparent");
        if (pn != null) {
            this.setFillTransparent(pn.getValueAsBoolean());
        }
        pn = o.getProperty("markersPerRowAutomatic");
        if (pn != null) {
            this.setMarkersPerRowAutomatic(pn.getValueAsBoolean());
        }
        pn = o.getProperty("legendMarkersPerRow");
        if (pn != null) {
            this.setLegendMarkersPerRow(pn.getValueAsInteger());
        }
        // This name-to-number mapping must match getXML(): BELOW is 2 and ABOVE is 3. Unknown
        // names are ignored.
        pn = o.getProperty("legendTextPosition");
        if (pn != null) {
            String sValue = pn.getValueAsString();
            if (sValue.equals("LTP_ON_RIGHT")) {
                this.setLegendTextPosition(0);
            } else if (sValue.equals("LTP_ON_LEFT")) {
                this.setLegendTextPosition(1);
            } else if (sValue.equals("LTP_ABOVE")) {
                this.setLegendTextPosition(3);
            } else if (sValue.equals("LTP_BELOW")) {
                this.setLegendTextPosition(2);
            } else if (sValue.equals("LTP_ON_MWRKER")) {
                this.setLegendTextPosition(4);
            }
        }
        // Unknown orientation names are ignored.
        pn = o.getProperty("legendOrientation");
        if (pn != null) {
            String sValue = pn.getValueAsString();
            if (sValue.equals("LO_AUTOMATIC")) {
                this.setLegendOrientation(2);
            } else if (sValue.equals("LO_HORIZONTAL")) {
                this.setLegendOrientation(1);
            } else if (sValue.equals("LO_VERTICAL")) {
                this.setLegendOrientation(0);
            }
        }

        // The standard rectangle sits directly under LegendArea, while the three-D surface
        // rectangle is nested inside a ThreeDSurfaceRect node.
        ObjectNode rectObject = o.getPropertyValueAsObjectNode("Rect", true);
        if (rectObject != null) {
            setRectXML(rectObject, false);
        }
        // grab sizeinfo for the threeDSurface graphs
        ObjectNode tempObject = o.getPropertyValueAsObjectNode
                (NAME_THREEDSURFACERECT, true);
        if (tempObject != null) {
            rectObject = tempObject.getPropertyValueAsObjectNode("Rect", true);
            if (rectObject != null) {
                setRectXML(rectObject, true);
            }
        }
    }

    /**
     * Unless force is set, only properties that differ from the defaults below are written. When
     * nothing differs the method returns null, so a default legend adds no node.
     */
    protected ObjectNode getXML(boolean force) {
        ObjectNode o = new ObjectNode("LegendArea");
        boolean doConvert = false;

        // Visibility defaults to true, so only a hidden legend is written.
        if (force || (!this.isVisible())) {
            o.addProperty("visible", this.isVisible());
            doConvert = true;
        }
        if (force || (this._getStandardPosition() != defaultPosition)) {
            o.addProperty("position", convertLegendAreaPositionToString(this.
                    _getStandardPosition()));
            doConvert = true;
        }
        if (force || (this._getThreeDSurfacePosition() !=
                      defaultThreeDSurfacePosition)) {
            o.addProperty(threeDSurfacePositionName,
                          convertLegendAreaPositionToString(this.
                    _getThreeDSurfacePosition()));
            doConvert = true;
        }

        if (force || (this.getBorderColor().getRGB() != borderColor)) {
            o.addProperty("borderColor", BaseGraphComponent.toHexString
                          (this.getBorderColor().getRGB()));
            doConvert = true;
        }
        if (force || (this.getFillColor().getRGB() != fillColor)) {
            o.addProperty("fillColor", BaseGraphComponent.toHexString(this.
                    getFillColor()
                    .getRGB()));
            doConvert = true;
        }
        if (force || (this.isBorderTransparent() != borderTransparent)) {
            o.addProperty("borderTransparent", this.isBorderTransparent());
            doConvert = true;
        }
        if (force || (this.isFillTransparent() != fillTransparent)) {
            o.addProperty("fillTransparent", this.isFillTransparent());
            doConvert = true;
        }
        if (force || (this.isMarkersPerRowAutomatic() !=
                      markersPerRowAutomatic)) {
            o.addProperty("markersPerRowAutomatic",
                          this.isMarkersPerRowAutomatic());
            doConvert = true;
        }
        if (force || (this.getLegendMarkersPerRow() !=
                      legendMarkersPerRow)) {
            o.addProperty("legendMarkersPerRow",
                          this.getLegendMarkersPerRow());
            doConvert = true;
        }
        if (force || (this.getLegendTextPosition() !=
                      legendTextPosition)) {
            int ltp = this.getLegendTextPosition();
            if (ltp == 0) {
                o.addProperty("legendTextPosition", "LTP_ON_RIGHT");
            } else if (ltp == 1) {
                o.addProperty("legendTextPosition", "LTP_ON_LEFT");
            } else if (ltp == 2) {
                o.addProperty("legendTextPosition", "LTP_BELOW");
            } else if (ltp == 3) {
                o.addProperty("legendTextPosition", "LTP_ABOVE");
            } else if (ltp == 4) {
                o.addProperty("legendTextPosition", "LTP_ON_MWRKER");
            }
            doConvert = true;
        }
        if (force || (this.getLegendOrientation() !=
                      legendOrientation)) {
            int lo = this.getLegendOrientation();
            if (lo == 2) {
                o.addProperty("legendOrientation", "LO_AUTOMATIC");
            } else if (lo == 1) {
                o.addProperty("legendOrientation", "LO_HORIZONTAL");
            } else if (lo == 0) {
                o.addProperty("legendOrientation", "LO_VERTICAL");
            }
            doConvert = true;
        }

        // Both rectangles are compared against their default flags, not against the constants
        // below.
        ObjectNode rectXML = getRectXML(force, false);
        if (rectXML != null) {
            o.addProperty(rectXML);
            doConvert = true;
        }

        ObjectNode threeDSurfaceRectXML = getThreeDSurfaceRectXML(force);
        if (threeDSurfaceRectXML != null) {
            o.addProperty(threeDSurfaceRectXML);
            doConvert = true;
        }

        SFX sfx = this.getSFX();
        ContainerNode cn = sfx.getXML(force);
        if (cn != null) {
            o.addContainer(cn);
            doConvert = true;
        }
        if (doConvert) {
            return o;
        } else {
            return null;
        }
    }

    /**
     * Puts the active legend at the right-hand default through setPosition(), then resets the
     * three-D surface slot to its bottom default. The world flag is cleared afterwards, so the
     * standard slot is treated as active from here on.
     */
    protected void resetToDefault() {
        // need to set position to default for standard graphs
        this.setPosition(defaultPosition);

        // we're setting LegendArea for ThreeDSurface graphs
        m_alternatePosition = defaultThreeDSurfacePosition;
        m_alternatePFJRect = _getDefaultPFJRectForPosition
                (defaultThreeDSurfacePosition);

        // Both default flags end up true, whichever one setPosition() marked above.
        m_bThreeDSurfaceGraph = false;
        m_bStandardRectDefault = true;
        m_bThreeDSurfaceRectDefault = true;
    }

    /**
     * The legend keeps a separate rectangle and position for three-D surface graphs and for all
     * other graphs. Only a change between those two worlds swaps them; a change within one world
     * leaves the legend as it is.
     */
    protected void graphTypeChanged(int oldGraphType, int newGraphType) {
        // get old/new graphtype's world (2D vs. 3D)
        boolean oldType = _isThreeDSurfaceGraph(oldGraphType);
        boolean newType = _isThreeDSurfaceGraph(newGraphType);

        // if need to switch positions
        if ((oldType && !newType) || (!oldType && newType)) {
            // The live rectangle and the stored one trade places. Both are kept in the
            // perspective's top-left y form, so no flip is needed here.
            m_alternatePosition = this.getPosition();
            Rectangle r = new Rectangle(((PerspectiveBase) m_pfj).
                                        getRect(m_identObj));
            ((PerspectiveBase) m_pfj).setRect(m_identObj, m_alternatePFJRect);

            m_alternatePFJRect = r;
        }

        // This is updated only after the swap, because the slot helpers below choose between live
        // and stored values by this flag.
        m_bThreeDSurfaceGraph = newType;
    }

    /**
     * Affects only the active world's default flag.
     */
    protected void setRectDefault(boolean bDefault) {
        if (m_bThreeDSurfaceGraph) {
            _setThreeDSurfaceRectDefault(bDefault);
        } else {
            _setStandardRectDefault(bDefault);
        }
    }

    // default rectangles in PFJ coordinates: 0 = top, 1 = bottom, 2 = right, 3 = left
    private Rectangle _getDefaultPFJRectForPosition(int position) {
        // Default rectangles are in perspective form (top-left y). Top and bottom are wide (25072
        // x 2063) and right and left are tall (5535 x 25051), so getPosition() recovers the same
        // position from each. Invalid positions are logged and give null.
        switch (position) {
            case 0:
                return new Rectangle(-12432, 10394, 25072, 2063);
            case 1:
                return new Rectangle(-12540, -13966, 25072, 2063);
            case 2:
                return new Rectangle(10141, -13239, 5535, 25051);
            case 3:
                return new Rectangle(-15405, -13255, 5535, 25051);
            default:
                m_graph.getErrorHandler().log("invalid position",
                                              getClass().getName(),
                                              "_getDefaultRectForPosition(int position)");
                return null;
        }
    }

    // graph types 12, 13 and 14 are the three-D surface family
    private boolean _isThreeDSurfaceGraph(int graphType) {
        return (graphType == 12 ||
                graphType == 13 ||
                graphType == 14) ? true : false;
    }

    private Rectangle _getThreeDSurfaceRect() {
        return _getLegendRect(true);
    }

    private void _setThreeDSurfaceRect(Rectangle r) {
        _setLegendRect(r, true);
    }

    private int _getThreeDSurfacePosition() {
        return _getLegendPosition(true);
    }

    private void _setThreeDSurfacePosition(int value) {
        _setLegendPosition(value, true);
    }

    private boolean _isThreeDSurfaceRectDefault() {
        return m_bThreeDSurfaceRectDefault;
    }

    private void _setThreeDSurfaceRectDefault(boolean bDefault) {
        m_bThreeDSurfaceRectDefault = bDefault;
    }

    private Rectangle _getStandardRect() {
        return _getLegendRect(false);
    }

    private void _setStandardRect(Rectangle r) {
        _setLegendRect(r, false);
    }

    private int _getStandardPosition() {
        return _getLegendPosition(false);
    }

    private void _setStandardPosition(int value) {
        _setLegendPosition(value, false);
    }

    private boolean _isStandardRectDefault() {
        return m_bStandardRectDefault;
    }

    private void _setStandardRectDefault(boolean bDefault) {
        m_bStandardRectDefault = bDefault;
    }


    /**
     * The active world's slot reads the perspective and the other reads the stored copy; both
     * return bottom-left y. For example, the initial stored (-12540, -13966, 25072, 2063) comes
     * back with y = -11903.
     */
    private Rectangle _getLegendRect(boolean isThreeDSurfaceRect) {
        if ((isThreeDSurfaceRect && m_bThreeDSurfaceGraph) ||
            (!isThreeDSurfaceRect && !m_bThreeDSurfaceGraph)) {
            return getRect();
        } else {
            Rectangle r = new Rectangle(m_alternatePFJRect);
            // PFS stores top-left as Y while DVG expects bottom-left ...
            // This means: have to modify r.y.
            r.y += r.height;
            return r;
        }
    }

    private void _setLegendRect(Rectangle r, boolean isThreeDSurfaceRect) {
        if ((isThreeDSurfaceRect && m_bThreeDSurfaceGraph) ||
            (!isThreeDSurfaceRect && !m_bThreeDSurfaceGraph)) {
            setRect(r);
        } else {
            // Kept in perspective form so graphTypeChanged() can hand it to the perspective
            // unchanged.
            m_alternatePFJRect = new Rectangle(r);
            // PFS stores top-left as Y while DVG expects bottom-left ...
            // This means: have to modify r.y.
            m_alternatePFJRect.y -= m_alternatePFJRect.height;
            if (isThreeDSurfaceRect) {
                _setThreeDSurfaceRectDefault(false);
            } else {
                _setStandardRectDefault(false);
            }
        }
    }

    /**
     * For the active world the position is derived from the live rectangle; for the other world it
     * is the stored value.
     */
    private int _getLegendPosition(boolean isThreeDSurfaceRect) {
        if ((isThreeDSurfaceRect && m_bThreeDSurfaceGraph) ||
            (!isThreeDSurfaceRect && !m_bThreeDSurfaceGraph)) {
            return this.getPosition();
        } else {
            return m_alternatePosition;
        }
    }

    private void _setLegendPosition(int position, boolean isThreeDSurfacePosition) {
        if ((isThreeDSurfacePosition && m_bThreeDSurfaceGraph) ||
            (!isThreeDSurfacePosition && !m_bThreeDSurfaceGraph)) {
            setPosition(position);
        } else {
            // Setting the inactive world's position also replaces its stored rectangle with that
            // position's default, discarding any custom bounds.
            m_alternatePosition = position;
            m_alternatePFJRect = _getDefaultPFJRectForPosition
                    (m_alternatePosition);
        }
    }

    /**
     * The inactive world starts at bottom (1) with the rectangle that
     * _getDefaultPFJRectForPosition(1) gives.
     */
    private int m_alternatePosition = 1;
    private Rectangle m_alternatePFJRect = new Rectangle(-12540, -13966,
            25072, 2063);
    private boolean m_bThreeDSurfaceGraph = false;

    private boolean m_bStandardRectDefault = true;
    private boolean m_bThreeDSurfaceRectDefault = true;

    // default property values
    private static final boolean visible = true;
    /**
     * Position 2 is right, the default for standard graphs; position 1 is bottom, the default for
     * three-D surface graphs.
     */
    private static final int defaultPosition = 2;
    private static final int defaultThreeDSurfacePosition = 1;
    private static final int borderColor = 0xff000000;
    private static final int fillColor = 0xffffffff;
    private static final boolean borderTransparent = true;
    private static final boolean fillTransparent = true;
    private static final boolean markersPerRowAutomatic = false;
    private static final int legendMarkersPerRow = 0;
    private static final int legendTextPosition = 0;
    private static final int legendOrientation = 2;

    private static final String threeDSurfacePositionName =
            "threeDSurfacePosition";
    private static final String NAME_THREEDSURFACERECT = "ThreeDSurfaceRect";

    protected static final int rect_Height = 2063;
    protected static final int rect_Width = 25072;
    protected static final int rect_X = -14180;
    protected static final int rect_Y = -11537;
}
