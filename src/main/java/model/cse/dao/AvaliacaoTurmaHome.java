/*
 * Declares, without implementing, the queries that produce AvaliacaoTurmaData, and binds DaoHome's
 * type parameter so every concrete home works with that class. Every method throws SQLException
 * and returns a list of rows, a list of Strings from the getTurmas methods, or one row for the
 * six-part key that findAvaliacaoById takes. CSEFactory declares methods with the same parameter
 * lists under get names, such as getAvaliacaoTurma for findAvaliacaoById.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import model.dao.DaoHome;

public abstract class AvaliacaoTurmaHome extends DaoHome<AvaliacaoTurmaData> {

	/**
	 * Protected and static, so subclasses and this package share one reference; it names the same
	 * class as the DaoHome type argument.
	 */
	protected static final Class<AvaliacaoTurmaData> DATA_OBJECT_CLASS = AvaliacaoTurmaData.class;

	public abstract ArrayList<AvaliacaoTurmaData> findAllAvaliacaoByCurso(String codCurso, String codPlano, String codRamo,
			boolean onlyLastYear, String codAvalia, String codGruAva) throws SQLException;

	public abstract AvaliacaoTurmaData findAvaliacaoById(String codLectivo, String codDuracao, String codDiscip,
			String codTurma, String codGruAva, String codAvalia) throws SQLException;

	public abstract ArrayList<AvaliacaoTurmaData> findAvaliacoesByDisciplina(String codDisciplina, boolean onlyLastYear)
			throws SQLException;

	/**
	 * Takes course and student as Integer and Long, while the other finders take their course
	 * codes as Strings; the HistAlunoData argument has the type CSEFactory.getHistAluno returns.
	 */
	public abstract ArrayList<AvaliacaoTurmaData> findDisciplinasEpocaInscricao(Integer cdCurso, Long cdAluno,
			String cdLectivo, Integer cdGruAva, Integer cdAvalia, boolean inscricaoMelhoriasCoicidencias,
			HistAlunoData historicoAluno) throws SQLException;

	public abstract ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoAvailable(String cdLectivo, String codeCurso,
			String codeAluno, Map<String, String> periodos) throws SQLException;

	public abstract ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoByCurso(String codCurso, String codPlano,
			String codRamo, boolean onlyLastYear) throws SQLException;

	public abstract ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(String codCurso, String codPlano,
			String codRamo, String codLectivo, String codAvalia, String codGruAva, String codTurma) throws SQLException;

	public abstract ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(Integer codeCurso, String codDisciplina,
			String codTurma, String codeLectivo, boolean onlyLastYear) throws SQLException;

	public abstract ArrayList<String> getTurmasByCurso(String codCurso, String codPlano, String codRamo,
			String codLectivo, String codAvalia, String codGruAva) throws SQLException;

	public abstract ArrayList<String> getTurmasByDiscip(Long codDisciplina, Integer cdCurso, boolean onlyLastYear)
			throws SQLException;

	public abstract ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina, Integer cdCurso, Long cdAluno,
			String codeLectivo, boolean onlyLastYear) throws SQLException;
}
