package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The rooms (CSH.T_TBSALAS), and those of an institution that no lesson holds at a time.
 */
public class SalaOracleHome extends DaoHome<SalaData> {

	private static final String Q_SELECT = "SELECT S.CD_SALA AS CdSala, S.DS_SALA AS DsSala, S.CD_ACTIVA AS CdActiva FROM CSH.T_TBSALAS S";

	private static final String Q_BY_ID = Q_SELECT + " WHERE S.CD_SALA = ?";

	/** Active rooms of the institution with no lesson on the date between the start and the end (minutes). */
	private static final String Q_DISPONIVEIS = Q_SELECT + " WHERE S.CD_INSTITUICAO = ? AND S.CD_ACTIVA = 'S' AND NOT EXISTS"
			+ " (SELECT 1 FROM CSH.T_DETALHE_AULA A JOIN CSH.T_CONFIGURACAO_HORARIO C ON C.CAMPO_REFERENCIA = A.CAMPO_REFERENCIA"
			+ " WHERE A.CD_SALA = S.CD_SALA AND A.DT_OCUPACAO = TO_DATE(?, 'DD-MM-YYYY') AND C.HORA_INICIO < ?"
			+ " AND C.HORA_INICIO + A.DURACAO > ?) ORDER BY S.DS_SALA";

	private static final SalaOracleHome instance = new SalaOracleHome();

	public static SalaOracleHome getHome() {
		return instance;
	}

	public SalaData findById(Integer cdSala) throws SQLException {
		return SigesQuery.row(this, SalaData.class, Q_BY_ID, cdSala);
	}

	/**
	 * dtOcupacao must be DD-MM-YYYY text, as the query parses it that way; horaInicio and duracao
	 * are in minutes.
	 */
	public ArrayList<SalaData> findDisponiveis(Integer cdInstituicao, String dtOcupacao, Integer horaInicio, Integer duracao)
			throws SQLException {
		// The end goes first: the query compares its first time with a lesson's start and its
		// second with the lesson's end. A lesson ending at 600 does not block a slot starting at
		// 600. A null horaInicio or duracao throws NullPointerException when unboxed.
		return SigesQuery.list(this, SalaData.class, Q_DISPONIVEIS, cdInstituicao, dtOcupacao, horaInicio + duracao, horaInicio);
	}
}
