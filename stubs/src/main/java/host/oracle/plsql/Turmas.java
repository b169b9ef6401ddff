/*
 * Stand-in for the PL/SQL package CSE.P_TURMAS of the Oracle database (placing students in
 * classes): computes from the tables the classes of a unit that have room for a student.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class Turmas {

	private Turmas() {
	}

	/**
	 * TURMAS_VAGAS_DISCIPLINA: the codes, ";"-separated and in order, of the classes of a unit in
	 * a year and period, of the types tipoTurma1/tipoTurma2 (any when neither is given), where the
	 * student can be placed: with vagasEsclusivas or utilizarCursoTurmas = 'S' only the classes of
	 * the student's course (with vagasEsclusivas the classes of no course are left out too); with
	 * utilizarRegimeTurmas = 'S' only those of the regime cdRegime or of none; with a single class
	 * (turmaUnica) only its classes; with maximoInscritos = 'S' only those with fewer active
	 * enrolments (status 1, 2, 3) than places; with atribPrimeiraDisp = 'S' only the first. The
	 * other options do not narrow the answer here. Null when there is none.
	 */
	public static String turmasVagasDisciplina(Connection conn, String cdLectivo, String cdDuracao, Long cdDiscip,
			String vagasEsclusivas, String activarTipoAlunoDisciplinaAtr, String tipoAluDisciplinaAtrasada,
			Integer cdCurso, Long cdAluno, String maximoInscritos, String utilizarCursoTurmas,
			String utilizarRegimeTurmas, String atribPrimeiraDisp, String atribTurmaDisAdiantadas,
			String atribTurmaDisAnoAluno, String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2,
			String turmaAcesso, String turmaUnica, String cdRegime, Integer anoSemestre, Integer anoSemestreCurDis,
			String baseAtribTurmas) throws SQLException {
		StringBuilder sql = new StringBuilder("SELECT T.CD_TURMA FROM CSE.T_TURMA T WHERE T.CD_LECTIVO = ?"
				+ " AND T.CD_DURACAO = ? AND T.CD_DISCIP = ?");
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(cdLectivo);
		args.add(cdDuracao);
		args.add(cdDiscip);
		if (tipoTurma1 != null || tipoTurma2 != null) {
			sql.append(" AND T.CD_TIPO_TURMA IN (?, ?)");
			args.add(tipoTurma1);
			args.add(tipoTurma2);
		}
		if ("S".equals(vagasEsclusivas)) {
			sql.append(" AND T.CD_CURSO = ?");
			args.add(cdCurso);
		} else if ("S".equals(utilizarCursoTurmas)) {
			sql.append(" AND (T.CD_CURSO IS NULL OR T.CD_CURSO = ?)");
			args.add(cdCurso);
		}
		if ("S".equals(utilizarRegimeTurmas)) {
			sql.append(" AND (T.CD_REGIME IS NULL OR T.CD_REGIME = ?)");
			args.add(cdRegime);
		}
		if (turmaUnica != null) {
			sql.append(" AND T.CD_TURMA_UNICA = ?");
			args.add(turmaUnica);
		}
		if ("S".equals(maximoInscritos)) {
			sql.append(" AND (T.NR_VAGAS IS NULL OR T.NR_VAGAS > (SELECT COUNT(*) FROM CSE.T_INSCRI I"
					+ " WHERE I.CD_LECTIVO = T.CD_LECTIVO AND I.CD_DURACAO = T.CD_DURACAO AND I.CD_DISCIP = T.CD_DISCIP"
					+ " AND I.CD_STATUS IN (1, 2, 3) AND T.CD_TURMA = DECODE(T.CD_TIPO_TURMA, 'T', I.CD_TURMA_T,"
					+ " 'P', I.CD_TURMA_P, 'TP', I.CD_TURMA_TP, 'L', I.CD_TURMA_L)))");
		}
		StringBuilder codes = new StringBuilder();
		try (PreparedStatement stmt = Plsql.prepare(conn, sql.append(" ORDER BY T.CD_TURMA").toString(), args.toArray());
				ResultSet rs = stmt.executeQuery()) {
			while (rs.next() && (codes.length() == 0 || !"S".equals(atribPrimeiraDisp))) {
				codes.append(codes.length() > 0 ? ";" : "").append(rs.getString(1));
			}
		}
		return codes.length() == 0 ? null : codes.toString();
	}
}
