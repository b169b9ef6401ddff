/*
 * Stand-in for the maker's statistics product (CMEnet): the base of its user profiles, whose
 * instances come from the SIGES database.
 */
package pt.bratevex.siges.cmenet.business.session;

import pt.bratevex.dif.dataminer.session.IDDMUserProfile;

public abstract class AbstractSiGESDDMUserProfile implements IDDMUserProfile {
}
