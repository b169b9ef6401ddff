package tasks.sianet.baselogic;

/**
 * An enrolment in a unit, ordered by curricular year/semester, then period, then the unit's name.
 */
public abstract class ComparableInscricaoObject implements Comparable<ComparableInscricaoObject> {

	public abstract String getAnoSemestreCurricular();

	public abstract String getCdDuracao();

	public abstract String getDsDisciplina();

	public int compareTo(ComparableInscricaoObject other) {
		int result = compare(getAnoSemestreCurricular(), other.getAnoSemestreCurricular());
		if (result == 0)
			result = compare(getCdDuracao(), other.getCdDuracao());
		return result != 0 ? result : compare(getDsDisciplina(), other.getDsDisciplina());
	}

	private static int compare(String a, String b) {
		// Nulls sort before any value and two nulls are equal, so a unit with no period comes
		// before every other unit of its year/semester.
		return a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
	}
}
