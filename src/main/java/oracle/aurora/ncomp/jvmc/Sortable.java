package oracle.aurora.ncomp.jvmc;

/**
 * Sortable objects should implement this interface.
 * `compareTo' method compares this object with the passed object.
 * If this object is less than, equal to, or greater than the specified
 * object then compareTo method returns value less than, equal to and
 * greater than zero respectively.
*/
interface Sortable {
    /**
     * Only the sign of the result carries meaning; zero means equal.
     */
    public int compareTo(Sortable vertex);
}
