/*
 * Reads the units of the option groups from T_DISOPCAO joined to T_TBDISCIP by group and unit.
 * findInfoDisciplinas runs the single-row lookup once for each bean of the list and gathers the
 * rows it finds into a map.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.SigesQuery;

/**
 * The units of the option groups (T_DISOPCAO).
 */
public class DisciplinaOpcaoOracleHome extends DisciplinaOpcaoHome {

	/**
	 * The inner join leaves out a T_DISOPCAO row whose unit has no T_TBDISCIP entry, so that
	 * option reads as not found.
	 */
	private static final String Q_FIND_BY_ID = "SELECT OP.CD_GRUPO AS CdGrupo, OP.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDisciplina,"
			+ " D.DS_ABREVIATURA AS AbrevDiscip, OP.CD_DURACAO AS CdDuracao, OP.CD_TIP_DIS AS CdTipDis, OP.CD_ACTIVA AS CdActiva,"
			+ " OP.NR_CRE_EUR AS NrCredito FROM CSE.T_DISOPCAO OP JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = OP.CD_DISCIP"
			+ " WHERE OP.CD_GRUPO = ? AND OP.CD_DISCIP = ?";

	private static final DisciplinaOpcaoOracleHome HOME = new DisciplinaOpcaoOracleHome();

	public static DisciplinaOpcaoOracleHome getHome() {
		return HOME;
	}

	@Override
	public DisciplinaOpcaoData findDisciplinaOpcaoById(Integer codGrupo, Long codDiscip) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, codGrupo, codDiscip);
	}

	/** An option no longer in its group is left out. */
	@Override
	public HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> disciplinas) throws SQLException {
		HashMap<String, DisciplinaOpcaoData> info = new HashMap<String, DisciplinaOpcaoData>();
		for (DisciplinaOpcaoData disciplina : disciplinas) {
			// One query per bean, so a list of n options costs n lookups.
			DisciplinaOpcaoData found = SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, disciplina.getCdGrupo(), disciplina.getCdDiscip());
			if (found != null) {
				// With group 12 and unit 3456 the key is "12;3456". A pair that appears twice in
				// the list overwrites its earlier entry.
				info.put(disciplina.getCdGrupo() + ";" + disciplina.getCdDiscip(), found);
			}
		}
		return info;
	}
}
