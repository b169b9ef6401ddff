/*
 * Maps a course with its code, full and short names, official code, degree descriptions, home
 * page, department and institution, plus the set of regencies that point at it. Relations gives
 * paths for the code, name, regencies, department and institution, so a query can reach, for
 * example, a course's teachers through regDocentesForCdCurso().
 */
package pt.bratevex.siges.model.data.cse;

import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.siges.TableDepart;
import pt.bratevex.siges.model.data.siges.TableInstituic;

/**
 * A course (CSE.T_CURSOS).
 */
public class Cursos {

	private Long			codeCurso;

	private String			nameCurso;

	/**
	 * Flags held as strings with no getters; their values are not interpreted in this class.
	 */
	private String			codeActivo, codePublico, valido;

	/**
	 * Holds RegDocente rows; its path name mirrors RegDocente.cursosByCdCurso, the course side of
	 * a regency.
	 */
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

		/**
		 * A path into a collection: FK().regDocentesForCdCurso().funcionarios() reaches the
		 * teachers of the course's regencies.
		 */
		public RegDocente.Relations regDocentesForCdCurso() {
			return new RegDocente.Relations(buildPath("regDocentesForCdCurso"));
		}

		public TableDepart.Relations tableDepart() {
			return new TableDepart.Relations(buildPath("tableDepart"));
		}

		public TableInstituic.Relations tableInstituic() {
			return new TableInstituic.Relations(buildPath("tableInstituic"));
		}
	}

	/**
	 * These five strings have getters but no Relations path, so queries cannot name them through
	 * FK().
	 */
	private String			nameCurAbr, codeOficial, descGrau1, descGrau2, homePage;

	private TableDepart		tableDepart;

	private TableInstituic	tableInstituic;

	public String getNameCurAbr() {
		return nameCurAbr;
	}

	public String getCodeOficial() {
		return codeOficial;
	}

	public String getDescGrau1() {
		return descGrau1;
	}

	public String getDescGrau2() {
		return descGrau2;
	}

	public String getHomePage() {
		return homePage;
	}

	public TableDepart getTableDepart() {
		return tableDepart;
	}

	public TableInstituic getTableInstituic() {
		return tableInstituic;
	}
}
