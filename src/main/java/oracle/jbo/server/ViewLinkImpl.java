/*
 * Joins a source and a destination view object at runtime under a ViewLinkDefImpl. Each setter
 * checks that the view object's view def matches the def's owner on that side and that it differs
 * from the other end, then registers the link with it. Clearing the def unregisters the link from
 * both ends.
 */
package oracle.jbo.server;

import oracle.jbo.AttributeDef;
import oracle.jbo.InvalidParamException;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.JboNameUtil;

public class ViewLinkImpl extends ComponentObjectImpl implements ViewLink {
	protected ViewObjectImpl source;
	protected ViewObjectImpl destination;
	protected ViewLinkDefImpl qoAssoc;

	public DefObject getDef() {
		return qoAssoc;
	}

	void setDef(DefObject def) {
		// Setting the same def again does nothing. Passing null removes the link from the
		// destination, then the source, and clears both before the base class sees null.
		if (qoAssoc == def)
			return;

		if (def == null) {
			if (destination != null) {
				destination.removeViewLink(this, true);
				destination = null;
			}
			if (source != null) {
				source.removeViewLink(this, true);
				source = null;
			}
		}
		super.setDef(def);
		qoAssoc = (ViewLinkDefImpl) def;
	}

	public String getDefName() {
		ViewLinkDefImpl d = getViewLinkDef();
		return d == null ? JboNameUtil.getLastPartOfName(ViewLinkDefImpl.class.getName()) : d.getName();
	}

	public String getDefFullName() {
		ViewLinkDefImpl d = getViewLinkDef();
		return d == null ? ViewLinkDefImpl.class.getName() : d.getFullName();
	}
	public ViewLinkDefImpl getViewLinkDef() {
		return qoAssoc;
	}

	public ViewObject getSource() {
		return source;
	}

	public void setSource(ViewObject source) {
		// qoAssoc must be set before this runs, and the argument must be a ViewObjectImpl or the
		// cast fails. The same-as-destination check compares references and applies only once a
		// destination is set.
		if (destination != null && destination == source)
			throw new InvalidParamException(MTH_setSource, "source", source.getName(), "source same as destination");
		if (((ViewObjectImpl) source).getViewDef() != qoAssoc.getSourceOwner())
			throw new InvalidParamException(MTH_setSource, "source", source.getName(), "view def mismatch");

		this.source = (ViewObjectImpl) source;
		this.source.addViewLink(this, false);
	}

	public ViewObject getDestination() {
		return destination;
	}

	public void setDestination(ViewObject destination) {
		// Mirrors setSource, checking against the destination owner instead.
		if (source != null && source == destination)
			throw new InvalidParamException(MTH_setDestination, "destination", destination.getName(),
											"destination same as source");
		if (((ViewObjectImpl) destination).getViewDef() != qoAssoc.getDestinationOwner())
			throw new InvalidParamException(MTH_setDestination, "destination", destination.getName(),
											"view def mismatch");

		this.destination = (ViewObjectImpl) destination;
		this.destination.addViewLink(this, false);
	}

	public AttributeDef getSourceAccessor() {
		// The accessor is returned only while its parent is the current source view object;
		// otherwise the result is null.
		if (mSourceAccessor != null && source != null) {
			if (source == ((AttributeDefImpl) mSourceAccessor).getParent())
				return mSourceAccessor;
		}
		return null;
	}

	void setSourceAccessor(AttributeDef accessor) {
		mSourceAccessor = accessor;
	}

	private AttributeDef mSourceAccessor = null;

	static final String MTH_setSource = "ViewLinkImpl.setSource";
	static final String MTH_setDestination = "ViewLinkImpl.setDestination";
}
