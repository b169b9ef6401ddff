/*
 * Abstract home for DisciplinaMenuData, naming its four flags in FIELD_ constants and declaring
 * the four checks that subclasses run, each able to throw SQLException.
 */
package model.cse.menu;

import java.sql.SQLException;

public abstract class DisciplinaMenuHome extends MenuHome<DisciplinaMenuData> {

	public final String FIELD_PRECEDENCIAS = "Precedencias";
	public final String FIELD_EQUIVALENCIAS = "Equivalencias";
	public final String FIELD_HORARIO = "Horario";
	public final String FIELD_AVALIACOES = "Avaliacoes";
	
	public abstract boolean checkPrecedencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException;
	
	public abstract boolean checkEquivalencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException;
	
	public abstract boolean checkHorarioDisciplina(Long codDiscip)
	throws SQLException;
	
	/**
	 * Takes a primitive boolean, so a null Boolean passed by a caller is unboxed and throws
	 * NullPointerException before this method runs.
	 */
	public abstract boolean checkAvaliacaoDisciplina(Long codDiscip, boolean filterLastYear)
	throws SQLException;


	@Override
	protected Class<DisciplinaMenuData> getDataObjectClass() {
		return DisciplinaMenuData.class;
	}
}
