package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The timetables: their cells, the lessons given in them, rooms and types of lesson. Dates are
 * dd-MM-yyyy, times minutes since midnight unless HH:mm is said.
 */
public interface CSHFactory {

	/**
	 * campoReferencia identifies a timetable cell.
	 */
	ConfiguracaoHorarioData getConfiguracaoHorario(Integer campoReferencia) throws SQLException;

	DetalheAulaData getDetalheAula(Integer campoReferencia, String dtOcupacao, Integer nrOcupacao, Integer nrDetalhe)
			throws SQLException;

	/** The lessons of the cell on the date; only the teacher's when apenasDocente. */
	ArrayList<DetalheAulaData> getDisciplinaTurma(Integer campoReferencia, String dtOcupacao, Integer cdDocente,
			boolean apenasDocente) throws SQLException;

	/** The number of the lesson (1 for the first) among the teacher's of the unit's class; hrInicio is HH:mm. */
	int getNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip, String dtOcupacao,
			String hrInicio) throws SQLException;

	/**
	 * cdSala identifies a room.
	 */
	SalaData getSala(Integer cdSala) throws SQLException;

	/** The active rooms of the institution that no lesson holds on the date for that long from the start. */
	ArrayList<SalaData> getSalasDisponiveis(Integer cdInstituicao, String dtOcupacao, Integer horaInicio, Integer duracao)
			throws SQLException;

	/**
	 * codTipoAula is the code of a type of lesson.
	 */
	TipoAulaData getTipoAula(String codTipoAula) throws SQLException;

	ArrayList<TipoAulaData> getAllTipoAula() throws SQLException;
}
