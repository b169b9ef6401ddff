package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;
import tasks.sienet.baselogic.DadosInscricoes;

/**
 * Oracle-backed SIEFactory: the enrolment rules of the evaluation seasons are the procedure
 * WEB_SIE.P_MANU_WEB_SIE.PROCESSAR_INSCRICOES_EXAME, which answers the broken rules as rows.
 */
public class SIEFactoryOracle extends DaoHome<RegrasInscricaoExamesData> implements SIEFactory {

	/** The units go as one value: "school year,period,unit,configuration" for each, separated by ';'. */
	private static final String Q_PROCESSAR_INSCRICOES_EXAME = "{call WEB_SIE.P_MANU_WEB_SIE.PROCESSAR_INSCRICOES_EXAME(?, ?, ?, ?, ?, ?)}";

	@Override
	public ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(String cdLectivo, Integer cdCurso, Long cdAluno,
			Integer cdGruAva, Integer cdAvalia, ArrayList<DadosInscricoes> inscricoes) throws SQLException {
		// Example: units (2023, 1, 101, configuration 7) and (2023, 2, 102, no configuration) give
		// "2023,1,101,7;2023,2,102,". A missing configuration leaves the last field empty, so each
		// unit keeps four fields. No value may hold ',' or ';'.
		StringBuilder units = new StringBuilder();
		for (DadosInscricoes inscricao : inscricoes) {
			units.append(units.length() == 0 ? "" : ";").append(inscricao.getLectivo()).append(',').append(inscricao.getPeriodo())
					.append(',').append(inscricao.getDiscip()).append(',').append(inscricao.getConfigId() == null ? "" : inscricao.getConfigId());
		}
		// The six arguments follow the procedure's placeholders in order.
		return SigesQuery.list(this, RegrasInscricaoExamesData.class, Q_PROCESSAR_INSCRICOES_EXAME, cdLectivo, cdCurso, cdAluno, cdGruAva,
				cdAvalia, units.toString());
	}
}
