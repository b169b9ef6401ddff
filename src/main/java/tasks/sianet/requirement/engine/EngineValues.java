package tasks.sianet.requirement.engine;

/**
 * The values of a requirement's availability: M, the enrolment type (context "tpMatricula") of a
 * matriculation; P, added to it by the older form's second ON.
 */
public enum EngineValues {
	/**
	 * The declaration order fixes ordinal(): M is 0 and P is 1.
	 */
	M, P
}
