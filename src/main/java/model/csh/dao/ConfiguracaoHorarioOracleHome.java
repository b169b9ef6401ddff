/*
 * Reads one timetable cell by its reference key, with its institution, school year, weekday and
 * start.
 */
package model.csh.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The cells of the timetables (CSH.T_CONFIGURACAO_HORARIO).
 */
public class ConfiguracaoHorarioOracleHome extends DaoHome<ConfiguracaoHorarioData> {

	/**
	 * HORA_INICIO comes back as minutes since midnight, while AulaOracleHome formats it as HH:mm;
	 * each alias is spelled like the bean property.
	 */
	private static final String Q_BY_ID = "SELECT CAMPO_REFERENCIA AS CampoReferencia, CD_INSTITUICAO AS CdInstituicao,"
			+ " CD_LECTIVO AS CdLectivo, DIA_SEMANA AS DiaSemana, HORA_INICIO AS HoraInicio"
			+ " FROM CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA = ?";

	private static final ConfiguracaoHorarioOracleHome instance = new ConfiguracaoHorarioOracleHome();

	public static ConfiguracaoHorarioOracleHome getHome() {
		return instance;
	}

	public ConfiguracaoHorarioData findById(Integer campoReferencia) throws SQLException {
		return SigesQuery.row(this, ConfiguracaoHorarioData.class, Q_BY_ID, campoReferencia);
	}
}
