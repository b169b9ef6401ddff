/*
 * Abstract home for CursosMenuData: it names the seven flags in FIELD_ constants and declares one
 * boolean check per flag, each allowed to throw SQLException, leaving the queries themselves to
 * subclasses.
 */
package model.cse.menu;

import java.sql.SQLException;

public abstract class CursosMenuHome extends MenuHome<CursosMenuData> {
	/**
	 * These are instance finals, not static, so they are reached through a home object; each value
	 * matches a CursosMenuData setter suffix, e.g. TblPrescricoes and setTblPrescricoes.
	 */
	public final String FIELD_TBL_PRESCRICOES = "TblPrescricoes";
	public final String FIELD_AREAS_CIENTIFICAS = "AreasCientificas";
	public final String FIELD_REGRAS_TERMINAR_CURSO = "RegrasTerminarCurso";
	public final String FIELD_REGRAS_TRANSICAO_ANO = "RegrasTransicaoAno";
	public final String FIELD_REGRAS_INSCRICAO_DISC = "RegrasInscricaoDisc";
	public final String FIELD_PROPINAS = "Propinas";
	public final String FIELD_AVALIACOES = "Avaliacoes";
	
	public abstract boolean checkPrescricoes(Integer codCurso, Integer codPlano, Long codAluno)
	throws SQLException;
	
	public abstract boolean checkAreas(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;
	
	public abstract boolean checkRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;
	
	public abstract boolean checkRegrasPassagemAno(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	public abstract boolean checkRegrasInscricao(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	public abstract boolean checkPropinas()
	throws SQLException;
	
	public abstract boolean checkAvaliacoes(Integer codCurso, Integer codPlano, Integer codRamo, Boolean filterLastYear)
	throws SQLException;

	/**
	 * Supplies CursosMenuData.class as the data type for the MenuHome<CursosMenuData> parent.
	 */
	@Override
	protected Class<CursosMenuData> getDataObjectClass() {
		return CursosMenuData.class;
	}
	
	
}
