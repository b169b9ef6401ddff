package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.cxa.ContaCorrenteData;
import model.dao.SigesQuery;

/**
 * The current accounts (CXA.T_CONTASCORRENTES) and the balance of their items (CXA.T_ITEMSCC).
 */
public class ContaCorrenteOracleHome extends ContaCorrenteHome {

	private static final String Q_SELECT = "SELECT NR_CONTA AS CodConta, CD_TIPO_CONTA AS TipoConta, CD_CANDIDATO AS CodCandidato,"
			+ " CD_CURSO AS CodCurso, CD_ALUNO AS CodAluno, CD_ENTIDADE AS CodEntidade, CD_FUNCIONARIO AS CodFuncionario,"
			+ " CD_ESTADO AS Estado, CD_LECT_CAND AS AnoLectivoCandidato, TO_CHAR(DT_ABERTURA, 'DD-MM-YYYY') AS DataAbertura,"
			+ " TO_CHAR(DT_FECHO, 'DD-MM-YYYY') AS DataFecho FROM CXA.T_CONTASCORRENTES";

	private static final String Q_BY_CONTA = Q_SELECT + " WHERE NR_CONTA = ?";

	/** The holder's open account before closed ones, the latest first. */
	private static final String Q_BY_ALUNO = Q_SELECT + " WHERE CD_TIPO_CONTA = ? AND CD_ALUNO = ?"
			+ " ORDER BY DT_FECHO DESC NULLS FIRST, NR_CONTA DESC";

	/**
	 * Paid is charged minus owed for each item, then summed. Items of 100 owing 30 and of 50 owing
	 * 50 give 150 charged, 70 paid and 80 owed.
	 */
	private static final String Q_SALDO = "SELECT SUM(VL_MONTANTE), SUM(VL_MONTANTE - VL_DIVIDA), SUM(VL_DIVIDA)"
			+ " FROM CXA.T_ITEMSCC WHERE NR_CONTA = ?";

	/**
	 * One past the highest number in use: an empty table gives 1, and a highest number of 41 gives
	 * 42.
	 */
	private static final String Q_NEXT_CONTA = "SELECT NVL(MAX(NR_CONTA), 0) + 1 FROM CXA.T_CONTASCORRENTES";

	/**
	 * GROUP BY gives one row per student however many CSE.T_ALUNOS rows they have, taking the
	 * highest course code. With no such student no row is inserted. TRUNC drops the time from the
	 * opening date.
	 */
	private static final String Q_INSERT_ALUNO = "INSERT INTO CXA.T_CONTASCORRENTES (NR_CONTA, CD_TIPO_CONTA, CD_CURSO, CD_ALUNO,"
			+ " CD_ESTADO, DT_ABERTURA) SELECT ?, ?, MAX(CD_CURSO), CD_ALUNO, ?, TRUNC(SYSDATE) FROM CSE.T_ALUNOS WHERE CD_ALUNO = ?"
			+ " GROUP BY CD_ALUNO";

	private static final ContaCorrenteOracleHome instance = new ContaCorrenteOracleHome();

	public static ContaCorrenteOracleHome getHome() {
		return instance;
	}

	/** The account's amounts: charged, paid and still owed (BigDecimal, null with no items). */
	@Override
	public Object[] getSaldoConta(Long codConta) throws SQLException {
		// Closed in the finally together with the statement, whether the query succeeds or fails.
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement stmt = null;
		try {
			stmt = SigesQuery.prepare(conn, Q_SALDO, codConta);
			ResultSet rs = stmt.executeQuery();
			// An aggregate with no GROUP BY always yields exactly one row, so the result of next()
			// needs no test.
			rs.next();
			return new Object[] { rs.getBigDecimal(1), rs.getBigDecimal(2), rs.getBigDecimal(3) };
		} finally {
			SigesQuery.close(stmt, conn);
		}
	}

	/**
	 * Opens a student's account, in the state of the ruling (parecer) given, on the student's
	 * course; its number, or null when there is no such student. One opening at a time, so that
	 * no two take the same number.
	 */
	@Override
	public synchronized Long createContaCorrenteforAluno(Integer parecer, Long codAluno) throws SQLException {
		// The lock is this shared instance, so it orders the openings made through it, and the
		// number is both read and used while it is held.
		Long codConta = Long.valueOf(SigesQuery.values(Q_NEXT_CONTA).get(0));
		// Zero rows inserted means no such student; the number drawn is then left unused.
		return SigesQuery.update(null, Q_INSERT_ALUNO, codConta, CXAFactory.TIPO_CONTA_ALUNO, parecer, codAluno) == 0 ? null : codConta;
	}

	@Override
	public ContaCorrenteData findContaCorrente(Integer tipoConta, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ALUNO, tipoConta, codAluno);
	}

	@Override
	public ContaCorrenteData findContaCorrente(Long codConta) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_CONTA, codConta);
	}
}
