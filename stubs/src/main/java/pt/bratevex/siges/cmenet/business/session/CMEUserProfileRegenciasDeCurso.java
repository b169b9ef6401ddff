/*
 * Stand-in for the maker's statistics product (CMEnet): the profile of the regent of courses (its instances are course codes).
 */
package pt.bratevex.siges.cmenet.business.session;

public abstract class CMEUserProfileRegenciasDeCurso extends AbstractSiGESDDMUserProfile {
}
