package oracle.dss.dataView;

/**
 * A part of a view (title, header, databody) that can be selected and styled.
 */
public interface ViewComponent
{
}
