/*
 * Implements the timetable queries by handing each call, with its arguments unchanged, to the
 * singleton of AulaOracleHome, SalaOracleHome, ConfiguracaoHorarioOracleHome or
 * TipoAulaOracleHome; it holds no state of its own.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Oracle-backed CSHFactory: each call forwards to an Oracle home of this package.
 */
public class CSHFactoryOracle implements CSHFactory {

	@Override
	public ConfiguracaoHorarioData getConfiguracaoHorario(Integer campoReferencia) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findById(campoReferencia);
	}

	@Override
	public DetalheAulaData getDetalheAula(Integer campoReferencia, String dtOcupacao, Integer nrOcupacao, Integer nrDetalhe)
			throws SQLException {
		return AulaOracleHome.getHome().findDetalheAula(campoReferencia, dtOcupacao, nrOcupacao, nrDetalhe);
	}

	@Override
	public ArrayList<DetalheAulaData> getDisciplinaTurma(Integer campoReferencia, String dtOcupacao, Integer cdDocente,
			boolean apenasDocente) throws SQLException {
		// With apenasDocente false, cdDocente is not used by the query.
		return AulaOracleHome.getHome().findDisciplinaTurma(campoReferencia, dtOcupacao, cdDocente, apenasDocente);
	}

	@Override
	public int getNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip,
			String dtOcupacao, String hrInicio) throws SQLException {
		// The count uses <= on the start, so the lesson asked about counts itself: the teacher's
		// first lesson of the class gives 1.
		return AulaOracleHome.getHome().getNumeroAula(cdDocente, cdLectivo, cdPeriodo, cdTurma, cdDiscip, dtOcupacao, hrInicio);
	}

	@Override
	public SalaData getSala(Integer cdSala) throws SQLException {
		return SalaOracleHome.getHome().findById(cdSala);
	}

	@Override
	public ArrayList<SalaData> getSalasDisponiveis(Integer cdInstituicao, String dtOcupacao, Integer horaInicio, Integer duracao)
			throws SQLException {
		// Intervals are half-open. For a request at 600 lasting 60 minutes, a lesson from 540 to
		// 600 leaves the room free, while one from 570 to 630 blocks it.
		return SalaOracleHome.getHome().findDisponiveis(cdInstituicao, dtOcupacao, horaInicio, duracao);
	}

	@Override
	public TipoAulaData getTipoAula(String codTipoAula) throws SQLException {
		return TipoAulaOracleHome.getHome().findById(codTipoAula);
	}

	@Override
	public ArrayList<TipoAulaData> getAllTipoAula() throws SQLException {
		return TipoAulaOracleHome.getHome().findAll();
	}
}
