package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The lessons given (CSH.T_DETALHE_AULA): a detail of an occupation of a timetable cell on a date
 * (dd-MM-yyyy), its start (HH:mm) from the cell. The finders of the abstract DetalheAulaHome
 * (students', classes' and summaries' lists) are not what the summary form reads; this home has
 * the lesson of an occupation, the lessons of a cell on a date and the number of a lesson.
 */
public class AulaOracleHome extends DaoHome<DetalheAulaData> {

	/**
	 * Minutes since midnight as zero-padded HH:mm: 545 gives TRUNC(9.08) = 9 and MOD = 5, so
	 * "09:05".
	 */
	private static final String HORA_INICIO = "LPAD(TRUNC(C.HORA_INICIO / 60), 2, '0') || ':' || LPAD(MOD(C.HORA_INICIO, 60), 2, '0')";

	private static final String Q_AULAS = "SELECT A.CAMPO_REFERENCIA AS CampoReferencia, TO_CHAR(A.DT_OCUPACAO, 'DD-MM-YYYY') AS DtOcupacao,"
			+ " A.NR_OCUPACAO AS NrOcupacao, A.NR_DETALHE AS NrDetalhe, A.CD_INSTITUICAO AS CdInstituicao, A.CD_LECTIVO AS CdLectivo,"
			+ " A.CD_PERIODO AS CdPeriodo, A.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, A.CD_TURMA AS CdTurma,"
			+ " A.CD_DOCENTE AS CdDocente, A.CD_SALA AS CdSala, A.DURACAO AS DuracaoAula, A.CD_SUMARIO AS CdSumario, "
			+ HORA_INICIO + " AS HoraInicio FROM CSH.T_DETALHE_AULA A"
			+ " JOIN CSH.T_CONFIGURACAO_HORARIO C ON C.CAMPO_REFERENCIA = A.CAMPO_REFERENCIA"
			+ " LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = A.CD_DISCIP"
			+ " WHERE A.CAMPO_REFERENCIA = ? AND A.DT_OCUPACAO = TO_DATE(?, 'DD-MM-YYYY')";

	/**
	 * Narrows the cell's lessons on the date to one occupation detail.
	 */
	private static final String Q_AND_OCUPACAO = " AND A.NR_OCUPACAO = ? AND A.NR_DETALHE = ?";

	private static final String Q_AND_DOCENTE = " AND A.CD_DOCENTE = ?";

	private static final String ORDER = " ORDER BY A.NR_OCUPACAO, A.NR_DETALHE";

	/** The teacher's lessons of the unit's class in the year and period up to the date and start given. */
	private static final String Q_NUMERO_AULA = "SELECT COUNT(*) FROM CSH.T_DETALHE_AULA A"
			+ " JOIN CSH.T_CONFIGURACAO_HORARIO C ON C.CAMPO_REFERENCIA = A.CAMPO_REFERENCIA"
			+ " WHERE A.CD_DOCENTE = ? AND A.CD_LECTIVO = ? AND A.CD_PERIODO = ? AND A.CD_TURMA = ? AND A.CD_DISCIP = ?"
			+ " AND (A.DT_OCUPACAO < TO_DATE(?, 'DD-MM-YYYY') OR A.DT_OCUPACAO = TO_DATE(?, 'DD-MM-YYYY') AND " + HORA_INICIO + " <= ?)";

	private static final AulaOracleHome instance = new AulaOracleHome();

	public static AulaOracleHome getHome() {
		return instance;
	}

	public DetalheAulaData findDetalheAula(Integer campoReferencia, String dtOcupacao, Integer nrOcupacao, Integer nrDetalhe)
			throws SQLException {
		return SigesQuery.row(this, DetalheAulaData.class, Q_AULAS + Q_AND_OCUPACAO, campoReferencia, dtOcupacao, nrOcupacao,
				nrDetalhe);
	}

	/** The lessons of the cell on the date, only the teacher's when apenasDocente. */
	public ArrayList<DetalheAulaData> findDisciplinaTurma(Integer campoReferencia, String dtOcupacao, Integer cdDocente,
			boolean apenasDocente) throws SQLException {
		// When not apenasDocente, a null teacher adds no filter, so every lesson of the cell is
		// listed.
		SigesQuery query = new SigesQuery(Q_AULAS, campoReferencia, dtOcupacao).and(Q_AND_DOCENTE, apenasDocente ? cdDocente : null);
		return SigesQuery.list(this, DetalheAulaData.class, query + ORDER, query.args());
	}

	public int getNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip,
			String dtOcupacao, String hrInicio) throws SQLException {
		// The date is bound twice, for the earlier days and for the same day. Times compare as
		// text, which orders correctly only because both are zero-padded HH:mm ("09:05" <
		// "10:00"). Because of <=, the lesson itself is counted, so the first is 1.
		return (int) SigesQuery.count(Q_NUMERO_AULA, cdDocente, cdLectivo, cdPeriodo, cdTurma, cdDiscip, dtOcupacao, dtOcupacao,
				hrInicio);
	}
}
