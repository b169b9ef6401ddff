package model.sia.dao;

/**
 * The answer of the processing of an online enrolment: whether a new attempt was created, and the
 * errors found (their messages separated by ';'; null when none).
 */
public class ProcessarInscricaoData {

	private final boolean tentativaCriada;

	/**
	 * This is null rather than empty when there are no errors, so callers test for null.
	 */
	private final String errors;

	public ProcessarInscricaoData(boolean tentativaCriada, String errors) {
		this.tentativaCriada = tentativaCriada;
		this.errors = errors;
	}

	public boolean getTentativaCriada() {
		return tentativaCriada;
	}

	public String getErrors() {
		return errors;
	}
}
