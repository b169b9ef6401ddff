/*
 * Stand-in for the maker's statistics product (CMEnet): the profile of the regent of curricular units (its instances are unit codes).
 */
package pt.bratevex.siges.cmenet.business.session;

public abstract class CMEUserProfileRegenciasDeUnidadeCurricular extends AbstractSiGESDDMUserProfile {
}
