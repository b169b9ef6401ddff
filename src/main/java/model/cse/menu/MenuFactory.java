/*
 * Contract for building course and discipline menus: getCursosMenu and getDisciplinaMenu return
 * filled flag objects, while eleven single checks let callers test one condition at a time. Every
 * method may throw SQLException.
 */
package model.cse.menu;

import java.sql.SQLException;

public interface MenuFactory {

	/**
	 * Método que obtém os botões necessários para o menu pendente de um curso
	 */
	CursosMenuData getCursosMenu (Integer codCurso, Integer codPlano, Integer codRamo, Long codAluno, Boolean filterLastYear)
	throws SQLException;
	
	/**
	 * Método que obtém os botões necessários para o menu pendente de uma disciplina
	 */
	DisciplinaMenuData getDisciplinaMenu (Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip, Boolean filterLastYear)
	throws SQLException;

	boolean checkPrescricoes(Integer codCurso, Integer codPlano, Long codAluno)
	throws SQLException;

	boolean checkAreas(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	boolean checkRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	boolean checkRegrasPassagemAno(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	boolean checkRegrasInscricao(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException;

	/**
	 * The only check that takes no course, plan, branch, student or discipline argument.
	 */
	boolean checkPropinas()
	throws SQLException;
	
	boolean checkPrecedencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException;
	
	boolean checkEquivalencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException;
	
	boolean checkHorarioDisciplina(Long codDiscip)
	throws SQLException;
	
	boolean checkAvaliacaoDisciplina(Long codDiscip, boolean filterLastYear)
	throws SQLException;

    /**
     * Course-level counterpart of checkAvaliacaoDisciplina; it takes a boxed Boolean, so null can
     * be passed here, while the discipline version takes a primitive.
     */
    boolean checkAvaliacoesCurso(Integer codCurso, Integer codPlano, Integer codRamo, Boolean filterLastYear)
    throws SQLException;
}
