/*
 * Implements MenuFactory by delegation: every check forwards its arguments unchanged to either
 * CursosMenuOracleHome.getHome() or DisciplinaMenuOracleHome.getHome(), fetched anew on each call,
 * and the factory holds no state of its own. The two menu builders instead pack their non-null
 * arguments into a Hashtable and hand it to the matching home's processMenu, casting the result to
 * the expected data class.
 */
package model.cse.menu;

import java.sql.SQLException;
import java.util.Hashtable;

public class MenuFactoryOracle implements MenuFactory{

	public MenuFactoryOracle() {
		super();
	}

	public boolean checkAreas(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkAreas(codCurso, codPlano, codRamo);
	}

	
	/**
	 * Unlike the menu builders, this takes a primitive boolean, so the filter value is always
	 * present.
	 */
	public boolean checkAvaliacaoDisciplina(Long codDiscip, boolean filterLastYear)
	throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkAvaliacaoDisciplina(codDiscip, filterLastYear);
	}

	/**
	 * Forwards to checkAvaliacoes on the course home; the method names differ between the factory
	 * and the home.
	 */
	public boolean checkAvaliacoesCurso(Integer codCurso, Integer codPlano, Integer codRamo, Boolean filterLastYear) 
	throws SQLException{
		return CursosMenuOracleHome.getHome().checkAvaliacoes(codCurso, codPlano, codRamo, filterLastYear);
	}

	public boolean checkEquivalencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkEquivalencias(codCurso, codPlano, codRamo, codDiscip);
	}

	public boolean checkHorarioDisciplina(Long codDiscip)
	throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkHorarioDisciplina(codDiscip);
	}
	
	public boolean checkPrecedencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
	throws SQLException {
		return DisciplinaMenuOracleHome.getHome().checkPrecedencias(codCurso, codPlano, codRamo, codDiscip);
	}

	public boolean checkPrescricoes(Integer codCurso, Integer codPlano, Long codAluno)
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkPrescricoes(codCurso, codPlano, codAluno);
	}

	public boolean checkPropinas()
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkPropinas();
	}

	public boolean checkRegrasInscricao(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasInscricao(codCurso, codPlano, codRamo);
	}

	public boolean checkRegrasPassagemAno(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasPassagemAno(codCurso, codPlano, codRamo);
	}

	public boolean checkRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo)
	throws SQLException {
		return CursosMenuOracleHome.getHome().checkRegrasTerminarCurso(codCurso, codPlano, codRamo);
	}

	public CursosMenuData getCursosMenu(Integer codCurso, Integer codPlano, Integer codRamo, Long codAluno, 
			Boolean filterLastYear)
	throws SQLException {
		CursosMenuOracleHome curMenurFact = CursosMenuOracleHome.getHome();
		// Hashtable throws NullPointerException on a null value, so each argument is added only
		// when present; an absent argument therefore shows up as a missing key.
		Hashtable<String, Object> params = new Hashtable<String, Object>();
		
		// Example: getCursosMenu(10, 2, null, null, true) yields the map {codCurso=10, codPlano=2,
		// onlyLastYear=true}.
		if (codCurso != null){params.put("codCurso", codCurso); }
		if (codPlano != null){params.put("codPlano", codPlano); }
		if (codRamo  != null){params.put("codRamo", codRamo); }
		if (codAluno != null){params.put("codAluno", codAluno); }
		// The map key is onlyLastYear, not the parameter name filterLastYear; discipline menus use
		// the same key.
		if (filterLastYear != null){params.put("onlyLastYear", filterLastYear); }
		
		// The cast throws ClassCastException if processMenu returns any other type.
		return (CursosMenuData)curMenurFact.processMenu(params);

	}

	public DisciplinaMenuData getDisciplinaMenu(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip, 
			Boolean filterLastYear)
	throws SQLException {
		DisciplinaMenuOracleHome disMenurFact = DisciplinaMenuOracleHome.getHome();
		Hashtable<String, Object> params = new Hashtable<String, Object>();
		
		if (codCurso  != null){params.put("codCurso", codCurso); }
		if (codPlano  != null){params.put("codPlano", codPlano); }
		if (codRamo   != null){params.put("codRamo", codRamo); }
		// Same packing as getCursosMenu, with codDiscip in place of codAluno.
		if (codDiscip != null){params.put("codDiscip", codDiscip); }
		if (filterLastYear != null){params.put("onlyLastYear", filterLastYear); }
		
		return (DisciplinaMenuData)disMenurFact.processMenu(params);

	}

}
