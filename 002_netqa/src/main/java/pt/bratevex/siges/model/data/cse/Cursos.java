package pt.bratevex.siges.model.data.cse;

import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csd.RegDocente;

/**
 * A course (CSE.T_CURSOS).
 */
public class Cursos {

	private Long			codeCurso;

	private String			nameCurso;

	private String			codeActivo, codePublico, valido;

	private Set<RegDocente>	regDocentesForCdCurso;

	public Long getCodeCurso() {
		return codeCurso;
	}

	public String getNameCurso() {
		return nameCurso;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String NAMECURSO() {
			return buildPath("nameCurso");
		}

		public RegDocente.Relations regDocentesForCdCurso() {
			return new RegDocente.Relations(buildPath("regDocentesForCdCurso"));
		}
	}
}
