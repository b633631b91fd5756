package oracle.aurora.realm;

/**
 * The UniqueIdUser interface should be implemented by those UserSecurityInfo classes which
 * currently require a uid to perform their access check (for example, so a realm can protect the
 * uniqueness and monotonicity of the id number).
 *
 * @see User
 * @see SessionRealm
 */
public interface UniqueIdUser
	extends User
{
    /**
     * Determine if the User is designated as an owner of a resource, as specified by the
     * designated uid.
     * @param  resourceUid  The uid of the resource claimed to be owned by this resource owner.
     * @return  Returns true if a ownerNumber() call on an (unspecified) subordinate security info will return a value matching the designated value,
     * 		or false if the data item is not an owner.
     */
    public boolean equals(int resourceUid);

    /**
     * Retrieves an int to be used in comparisons with the value a session realm returned by calling 
     * a subordinate security info's ownerNumber method.
     * @return  An int to be used in comparisons.
     */
    public int ownerNumber();
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
