package pt.bratevex.siges.model.data.cse;

/**
 * A course (CSE.T_CURSOS).
 */
public class Cursos {

	private Long	codeCurso;

	private String	nameCurso;

	public Long getCodeCurso() {
		return codeCurso;
	}

	public String getNameCurso() {
		return nameCurso;
	}
}
