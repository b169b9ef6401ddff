/*
 * Maps one student's line on a grade sheet: the grade, its date and its state. The sheet, course
 * and student codes are held as plain columns beside the Pautas, Alunos and TableStatus relations.
 * Relations names those three codes and the three relations, so queries can filter a sheet by code
 * or go on into Pautas and Alunos.
 */
package pt.bratevex.siges.model.data.lnd;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.TableStatus;

/**
 * A student of a grade sheet, the grade and its state (LND.T_ALUNOS_PAUTAS).
 */
public class AlunosPautas implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long	codePauta;

	private Long	codeCurso;

	private Long	codeAluno;

	private Date	dateNota;

	/**
	 * Grade as BigDecimal, so decimal marks keep their exact value.
	 */
	private BigDecimal	numberNota;

	private Pautas	pautas;

	private Alunos	alunos;

	private TableStatus	tableStatus;

	/**
	 * Starts a path chain at this entity with a null path.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEPAUTA() {
			return buildPath("codePauta");
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEALUNO() {
			return buildPath("codeAluno");
		}

		public Pautas.Relations pautas() {
			return new Pautas.Relations(buildPath("pautas"));
		}

		public Alunos.Relations alunos() {
			return new Alunos.Relations(buildPath("alunos"));
		}

		public TableStatus.Relations tableStatus() {
			return new TableStatus.Relations(buildPath("tableStatus"));
		}
	}
}
