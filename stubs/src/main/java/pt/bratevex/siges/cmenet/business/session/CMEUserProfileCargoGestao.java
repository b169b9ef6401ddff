/*
 * Stand-in for the maker's statistics product (CMEnet): the profile of the holder of management
 * posts; no post is read here, so no user has it.
 */
package pt.bratevex.siges.cmenet.business.session;

public abstract class CMEUserProfileCargoGestao extends AbstractSiGESDDMUserProfile {
}
