package pt.bratevex.siges.entities.csenet.situacaoaluno;

import java.sql.SQLException;
import java.util.Map;

import model.dao.SigesQuery;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.utils.common.CollectionUtils;

/**
 * Grid columns of a student's record of a school year (a Histalun): "tiposAluno", the student's
 * types (CSE.T_TIPALU_ALUNO), and "situacoesAluno", the situations (CSE.T_SITALU), each a list of
 * names.
 */
public class SituacaoAlunoHistoricosCalc extends AbstractCalcField {

	/**
	 * DISTINCT with ORDER BY 1 gives each name once, in sorted order, so repeated rows for one
	 * student do not repeat a name.
	 */
	private static final String	Q_TIPOS			= "SELECT DISTINCT T.DS_TIP_ALU FROM CSE.T_TIPALU_ALUNO A JOIN CSE.T_TBTIPALU T"
													+ " ON T.CD_TIP_ALU = A.CD_TIP_ALU WHERE A.CD_LECTIVO = ? AND A.CD_CURSO = ? AND A.CD_ALUNO = ?"
													+ " ORDER BY 1";

	/**
	 * Takes the same three parameters as Q_TIPOS, in the same order, so getValue binds both alike.
	 */
	private static final String	Q_SITUACOES		= "SELECT DISTINCT T.DS_SIT_ALU FROM CSE.T_SITALU A JOIN CSE.T_TBSITALU T"
													+ " ON T.CD_SIT_ALU = A.CD_SIT_ALU WHERE A.CD_LECTIVO = ? AND A.CD_CURSO = ? AND A.CD_ALUNO = ?"
													+ " ORDER BY 1";

	/** The stage's messages (the names come from the tables). */
	public SituacaoAlunoHistoricosCalc(Map<String, String> messages) {
	}

	/** The lists are always read per row. */
	public void setLazyLoadRelations(boolean lazyLoadRelations) {
	}

	@Override
	public String getOrderByField() {
		return null;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		try {
			// Any id other than "tiposAluno" reads the situations. The attributes go in the order
			// year, course, student, to match the placeholders.
			return CollectionUtils.listToCommaSeparatedString(SigesQuery.values("tiposAluno".equals(calcFieldID) ? Q_TIPOS
					: Q_SITUACOES, getAttribute(record, "id.codeLectivo"), getAttribute(record, "id.codeCurso"),
					getAttribute(record, "id.codeAluno")));
		} catch (SQLException e) {
			// getValue declares no checked exception, so the SQLException is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
