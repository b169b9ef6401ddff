package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The enrolment rules of the units of a plan (T_REGRAS_DISCIP), in sets, with their reference
 * values. The arguments have the facade's meaning, not the names of the abstract home. The schema
 * keeps one description per rule, so the language does not change it; "regrasInvalidas" is the
 * list of the codes of the rules that the enrolment validation found broken, separated by commas.
 */
public class RegrasInscricaoDisciplinaOracleHome extends RegrasInscricaoDisciplinaHome {

	/**
	 * DS_REGRA fills both description fields. The left join keeps a rule with no row in
	 * T_REGRAS_INSCRICAO, with null descriptions. The third placeholder is the branch, matched
	 * together with trunk 0.
	 */
	private static final String Q_SELECT = "SELECT R.CD_REGRA AS CdRegra, T.DS_REGRA AS DsRegra, T.DS_REGRA AS DsRegraTraduzida,"
			+ " R.NR_CONJUNTO AS conjunto, R.VALOR_REF AS ValorRef, R.CD_DURACAO AS Periodo, R.CD_A_S_CUR AS AsCurr,"
			+ " R.CD_DISCIP AS DiscipAct FROM CSE.T_REGRAS_DISCIP R LEFT JOIN CSE.T_REGRAS_INSCRICAO T ON T.CD_REGRA = R.CD_REGRA"
			+ " WHERE R.CD_CURSO = ? AND R.CD_PLANO = ? AND R.CD_RAMO IN (0, ?)";

	private static final String Q_AND_DISCIP = " AND R.CD_DISCIP = ?";

	private static final String Q_AND_DISCIP_OPCAO = " AND R.CD_DISCIP IN (?, ?)";

	/** The rules of the period and the curricular year, or of any. */
	private static final String Q_AND_PERIODO = " AND (R.CD_DURACAO IS NULL OR R.CD_DURACAO = ?)";

	/**
	 * As with the period, a rule with no curricular year applies to every year.
	 */
	private static final String Q_AND_ANO = " AND (R.CD_A_S_CUR IS NULL OR R.CD_A_S_CUR = ?)";

	/**
	 * Blanks are dropped, and the list and each code are wrapped in commas so only whole codes
	 * match. For example, "3, 12" becomes ",3,12,", which holds ",12," but not ",1,".
	 */
	private static final String Q_AND_INVALIDAS = " AND INSTR(',' || REPLACE(?, ' ', '') || ',', ',' || R.CD_REGRA || ',') > 0";

	/**
	 * Groups the rules by unit, then by set, then by code.
	 */
	private static final String Q_ORDER = " ORDER BY R.CD_DISCIP, R.NR_CONJUNTO, R.CD_REGRA";

	private static final RegrasInscricaoDisciplinaOracleHome HOME = new RegrasInscricaoDisciplinaOracleHome();

	public static RegrasInscricaoDisciplinaOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasDisciplina(Integer codCurso, Integer codPlano, Integer codRamo,
			Long cdDisciplina, String language) throws SQLException {
		// The language is not bound, because no placeholder takes it.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_DISCIP + Q_ORDER, codCurso, codPlano, codRamo, cdDisciplina);
	}

	/** The broken rules of the unit, of the enrolment's period and curricular year. */
	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriNormal(String cdLectivo, String duracao, Integer codAsCur,
			Integer cdCurso, Long cdAluno, Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas,
			String language) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_AND_DISCIP, codCurso, codPlano, codRamo, cdDisciplina).and(Q_AND_PERIODO, duracao)
				.andGiven(Q_AND_ANO, codAsCur).and(Q_AND_INVALIDAS, regrasInvalidas);
		// The order clause has no placeholders, so q.args() still fit the text of q followed by
		// Q_ORDER.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + Q_ORDER, q.args());
	}

	/** The broken rules of the plan's unit and of the option taken for it. */
	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriOpcao(Integer codCurso, Integer codPlano, Integer codRamo,
			Long cdDisciplina, String regrasInvalidas, String cdLectivo, Long cdMatricula, Integer cdGrupo, Long cdAluno, Integer anoSemestre,
			Long disciplinaOpcao, String codeDuracao, String language) throws SQLException {
		// Binds both the plan's unit and the option, so rules of either come back.
		SigesQuery q = new SigesQuery(Q_SELECT + Q_AND_DISCIP_OPCAO, codCurso, codPlano, codRamo, cdDisciplina, disciplinaOpcao)
				.and(Q_AND_PERIODO, codeDuracao).andGiven(Q_AND_ANO, anoSemestre).and(Q_AND_INVALIDAS, regrasInvalidas);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + Q_ORDER, q.args());
	}
}
