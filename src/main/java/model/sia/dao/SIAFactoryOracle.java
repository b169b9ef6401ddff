/*
 * Reads and processes a student's online enrolment through SQL on the SIA_OPTICO tables and
 * through functions of SIA_OPTICO.P_MANU_SIA, each selected from DUAL so that it answers one
 * value. Queries give the enrolment record, its units, and its per-period student types and single
 * classes; the per-period rows come back as "period:value" text that porPeriodo splits into maps.
 * processarInscricao and validarInscricao hand the student's choices and flags to the package and
 * turn its text answer into a result. The printable documents and the prerequisites are read and
 * written directly in their tables, keyed by school year, enrolment number and id.
 */
package model.sia.dao;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.cse.dao.PeriodoData;
import model.dao.DaoHome;
import model.dao.SigesQuery;
import tasks.sianet.data.SessionInscricao;
import tasks.sianet.data.SessionMatricula;

/**
 * Oracle-backed SIAFactory on the online enrolment's tables (SIA_OPTICO) and its package
 * SIA_OPTICO.P_MANU_SIA.
 */
public class SIAFactoryOracle extends DaoHome<SessionMatricula> implements SIAFactory {

	/**
	 * The newest school year comes first, so the first row is the student's latest enrolment in
	 * the course.
	 */
	private static final String Q_MATRICULA = "SELECT M.CD_LECTIVO AS CdLectivo, M.NR_MATRICULA AS CdMatricula, H.CD_ALUNO AS CdAluno,"
			+ " H.CD_CURSO AS CdCurso, H.CD_PLANO AS CdPlano, H.CD_RAMO AS CdRamo, H.CD_PESPECIAL AS CdPlanoEspecial, H.CD_A_S_CUR AS AnoSemestre,"
			+ " M.NR_TENTATIVA AS Tentativa, M.TIPO AS Tipo, M.CD_CREDITOS AS Creditos, H.CD_CICLO AS Ciclo, H.CD_TURMA_ACESSO AS CdTurmaAcesso,"
			+ " H.CD_REGIME AS CdRegimeFrequencia, H.CD_REG_ESTUDO AS CdRegimeEstudo, H.CD_RECOLHA_BOLSA AS RecolhaBolsa"
			+ " FROM SIA_OPTICO.T_MATRICULAS M JOIN SIA_OPTICO.T_PRE_HISTALUN H ON H.CD_LECTIVO = M.CD_LECTIVO AND H.NR_MATRICULA = M.NR_MATRICULA"
			+ " WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ? ORDER BY M.CD_LECTIVO DESC";

	/**
	 * The left join keeps units that the plan lacks, with a null Duracao; rows go by period, then
	 * unit.
	 */
	private static final String Q_INSCRICOES = "SELECT I.CD_DISCIP AS CdDisciplina, I.CD_DURACAO AS CdDuracao, P.CD_DURACAO AS Duracao,"
			+ " I.CD_A_S_CUR AS AnoCurricular, I.CD_PLA_DIS AS CdPlano, I.CD_RAM_DIS AS CdRamo, I.CD_PENDENTE AS CdPendente, I.NR_CRE_EUR AS Ects,"
			+ " I.TIPO AS Tipo FROM SIA_OPTICO.T_PRE_INSCRI I LEFT JOIN CSE.T_PLANDISC P ON P.CD_CURSO = I.CD_CUR_DIS AND P.CD_PLANO = I.CD_PLA_DIS"
			+ " AND P.CD_RAMO = I.CD_RAM_DIS AND P.CD_DISCIP = I.CD_DISCIP WHERE I.CD_LECTIVO = ? AND I.NR_MATRICULA = ? ORDER BY I.CD_DURACAO, I.CD_DISCIP";

	/**
	 * Each row is built as "period:value" so that porPeriodo can split it.
	 */
	private static final String Q_TIPOS_ALUNO = "SELECT CD_DURACAO || ':' || CD_TIP_ALU FROM SIA_OPTICO.T_PRE_TIPALU WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?";

	/**
	 * With priorities 3 and 1 the rows come as 3 then 1, and porPeriodo keeps the last one, 1; a
	 * null priority counts as 0 and comes after any positive one.
	 */
	private static final String Q_TURMAS_UNICAS = "SELECT CD_DURACAO || ':' || CD_TURMA_UNICA FROM SIA_OPTICO.T_PRE_TURMA_UNICA WHERE CD_LECTIVO = ?"
			+ " AND NR_MATRICULA = ? ORDER BY NVL(NR_PRIORIDADE, 0) DESC";

	/**
	 * A period is listed when the plan has at least one unit in it under branch 0 or the given
	 * branch; with no description, the code itself is the name.
	 */
	private static final String Q_PERIODOS_PLANO = "SELECT P.CD_LECTIVO AS CdLectivo, P.CD_DURACAO AS CdDuracao, NVL(D.DS_DURACAO, P.CD_DURACAO) AS CdDuracaoCalc"
			+ " FROM CSE.T_PERIODOLECTIVO P LEFT JOIN CSE.T_TBDURACAO D ON D.CD_DURACAO = P.CD_DURACAO WHERE P.CD_LECTIVO = ? AND EXISTS (SELECT 1"
			+ " FROM CSE.T_PLANDISC PD WHERE PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO IN (0, ?) AND PD.CD_DURACAO = P.CD_DURACAO)"
			+ " ORDER BY P.CD_DURACAO";

	/**
	 * The text ends at the class column, so the condition is finished by the list of classes added
	 * in getDisciplinasTurmaUnica.
	 */
	private static final String Q_DISCIPLINAS_TURMA_UNICA = "SELECT DISTINCT CD_DISCIP || '_' || CD_DURACAO FROM CSE.T_TURMA WHERE CD_LECTIVO = ?"
			+ " AND CD_CURSO = ? AND CD_TURMA_UNICA";

	/**
	 * The thirteen placeholders take, in order, the school year, the enrolment, the create flag,
	 * the four joined unit lists, the five type and class strings, and the record.
	 */
	private static final String Q_PROCESSAR_INSCRICAO = "SELECT SIA_OPTICO.P_MANU_SIA.PROCESSAR_INSCRICAO(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) FROM DUAL";

	/**
	 * The last placeholder is set to "N" for the plan's precedences and to "S" for those of option
	 * units.
	 */
	private static final String Q_PRECEDENCIAS = "SELECT SIA_OPTICO.P_MANU_SIA.PRECEDENCIAS_INVALIDAS(?, ?, ?, ?, ?, ?, ?) FROM DUAL";

	private static final String Q_VALIDAR_INSCRICAO = "SELECT SIA_OPTICO.P_MANU_SIA.VALIDAR_INSCRICAO(?, ?, ?, ?, ?, ?, ?, ?) FROM DUAL";

	@Override
	public SessionMatricula getMatricula(Integer cdCurso, Long cdAluno) throws SQLException {
		// Null comes back when the student has no enrolment in the course.
		return SigesQuery.row(this, SessionMatricula.class, Q_MATRICULA, cdCurso, cdAluno);
	}

	@Override
	public ArrayList<SessionInscricao> getInscricoes(String cdLectivo, Long cdMatricula) throws SQLException {
		return SigesQuery.list(this, SessionInscricao.class, Q_INSCRICOES, cdLectivo, cdMatricula);
	}

	@Override
	public HashMap<String, String> getTiposAluno(String cdLectivo, Long cdMatricula) throws SQLException {
		return porPeriodo(SigesQuery.values(Q_TIPOS_ALUNO, cdLectivo, cdMatricula));
	}

	@Override
	public HashMap<String, String> getTurmasUnicas(String cdLectivo, Long cdMatricula) throws SQLException {
		// The rows arrive in priority order, which decides which class porPeriodo keeps for a
		// period.
		return porPeriodo(SigesQuery.values(Q_TURMAS_UNICAS, cdLectivo, cdMatricula));
	}

	/** "period:value" rows as a map (a later row of a period replacing an earlier one). */
	private static HashMap<String, String> porPeriodo(ArrayList<String> rows) {
		HashMap<String, String> values = new HashMap<String, String>();
		for (String row : rows) {
			// The split is at the first ':', so a value holding ':' stays whole, and "1S:" gives
			// an empty value.
			values.put(row.substring(0, row.indexOf(':')), row.substring(row.indexOf(':') + 1));
		}
		return values;
	}

	@Override
	public ArrayList<PeriodoData> getPeriodosPlano(String cdLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return SigesQuery.list(this, PeriodoData.class, Q_PERIODOS_PLANO, cdLectivo, cdCurso, cdPlano, cdRamo);
	}

	@Override
	public ArrayList<String> getDisciplinasTurmaUnica(String cdLectivo, Long cdCurso, ArrayList<String> turmasUnicas) throws SQLException {
		// With no classes, an empty list comes back at once and no query is run.
		if (turmasUnicas.isEmpty()) {
			return new ArrayList<String>();
		}
		SigesQuery q = new SigesQuery(Q_DISCIPLINAS_TURMA_UNICA, cdLectivo, cdCurso).in("", turmasUnicas);
		return SigesQuery.values(q.toString(), q.args());
	}

	@Override
	public ProcessarInscricaoData processarInscricao(String cdLectivo, int cdMatricula, int tentativa, ArrayList<String> inscrever,
			ArrayList<String> eliminar, ArrayList<String> cancelar, ArrayList<String> anular, String tipoAlunoIns, String tipoAlunoDel,
			String turmasUnicasIns, String turmasUnicasOrd, String turmasUnicasDel, String historico, String observacoes,
			boolean criarTentativa, String origem, boolean definitiva) throws SQLException {
		// An empty list joins to "", and a null list throws a NullPointerException; tentativa,
		// observacoes, origem and definitiva are not sent.
		String answer = SigesQuery.value(Q_PROCESSAR_INSCRICAO, cdLectivo, cdMatricula, criarTentativa, String.join(";", inscrever),
				String.join(";", eliminar), String.join(";", cancelar), String.join(";", anular), tipoAlunoIns, tipoAlunoDel, turmasUnicasIns,
				turmasUnicasOrd, turmasUnicasDel, historico);
		// The flag and the character after it are skipped: "N;A;B" gives the errors "A;B" and no
		// new attempt, "S;" gives null errors.
		String errors = answer.substring(2);
		return new ProcessarInscricaoData(answer.startsWith("S"), errors.isEmpty() ? null : errors);
	}

	@Override
	public boolean getRegrasPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Long cdAluno) throws SQLException {
		// Only an answer of "S" counts as invalid, so a null or any other answer gives false.
		return "S".equals(SigesQuery.value(Q_PRECEDENCIAS, cdLectivo, cdDuracao, cdCurso, cdPlano, cdRamo, cdAluno, "N"));
	}

	@Override
	public boolean hasRegrasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Long cdAluno) throws SQLException {
		return "S".equals(SigesQuery.value(Q_PRECEDENCIAS, cdLectivo, cdDuracao, cdCurso, cdPlano, cdRamo, cdAluno, "S"));
	}

	@Override
	public String validarInscricao(String cdLectivo, Long nrMatricula, String cdDuracao, Integer cdCurso, Long cdAluno, boolean fazerContagem,
			boolean validaTudo, boolean incluirPreInscricao) throws SQLException {
		// The answer comes back as the package writes it, with no parsing here.
		return SigesQuery.value(Q_VALIDAR_INSCRICAO, cdLectivo, nrMatricula, cdDuracao, cdCurso, cdAluno, fazerContagem, validaTudo,
				incluirPreInscricao);
	}

	/**
	 * DOCUMENTO is put first in the insert and the update alike, so both take the same argument
	 * list.
	 */
	private static final String Q_DOCUMENTO_IMPRIMIR = "SELECT DOCUMENTO FROM SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?"
			+ " AND ID_DOCUMENTO = ?";

	private static final String Q_INSERT_DOCUMENTO_IMPRIMIR = "INSERT INTO SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR (DOCUMENTO, CD_LECTIVO, NR_MATRICULA, ID_DOCUMENTO)"
			+ " VALUES (?, ?, ?, ?)";

	private static final String Q_UPDATE_DOCUMENTO_IMPRIMIR = "UPDATE SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR SET DOCUMENTO = ? WHERE CD_LECTIVO = ?"
			+ " AND NR_MATRICULA = ? AND ID_DOCUMENTO = ?";

	private static final String Q_DELETE_PRE_REQUISITO = "DELETE FROM SIA_OPTICO.T_PRE_REQUISITOS WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?"
			+ " AND CD_REQUISITO = ?";

	@Override
	public DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String id) throws SQLException {
		// With no row for the three keys, null comes back and no data object is built.
		byte[] documento = SigesQuery.bytes(Q_DOCUMENTO_IMPRIMIR, cdLectivo, cdMatricula, id);
		if (documento == null) {
			return null;
		}
		DocumentosImprimirData data = new DocumentosImprimirData();
		data.setCdLectivo(cdLectivo);
		// The enrolment number is kept as text; the insert and the update turn it back with
		// Long.valueOf, which throws on text that is not a number.
		data.setCdMatricula(String.valueOf(cdMatricula));
		data.setId(id);
		data.setDocumento(new ByteArrayInputStream(documento));
		return data;
	}

	@Override
	public void insertDocumentosImprimir(DocumentosImprimirData documento) throws SQLException {
		SigesQuery.update(null, Q_INSERT_DOCUMENTO_IMPRIMIR, documento.getDocumento(), documento.getCdLectivo(),
				Long.valueOf(documento.getCdMatricula()), documento.getId());
	}

	@Override
	public void updateDocumentosImprimir(DocumentosImprimirData documento) throws SQLException {
		SigesQuery.update(null, Q_UPDATE_DOCUMENTO_IMPRIMIR, documento.getDocumento(), documento.getCdLectivo(),
				Long.valueOf(documento.getCdMatricula()), documento.getId());
	}

	@Override
	public void deletePreRequisitoMatricula(String cdLectivo, Long cdMatricula, String requirementId) throws SQLException {
		SigesQuery.update(null, Q_DELETE_PRE_REQUISITO, cdLectivo, cdMatricula, requirementId);
	}
}
