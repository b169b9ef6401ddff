package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.PropinaData;
import model.dao.DaoHome;

/**
 * Definição da entidade Propina.
 */
public abstract class PropinaHome extends DaoHome<PropinaData>
{
	/**
	 * Class object of the data type this home maps, kept in step with the PropinaData type
	 * argument of DaoHome. The FIELD_ constants below are database column names, so only their
	 * string values change when a column is renamed.
	 */
	protected final Class<PropinaData> DATA_OBJECT_CLASS = PropinaData.class;

	/* ****************************************************************************************************************
	 * Constantes para nomes de campos da base de dados
	 */

	/** <code>String</code> "Irs" -- IRS */
	public static final String FIELD_IRS = "Irs";

	/** <code>String</code> "Descricao" -- Descrição da propina */
	public static final String FIELD_DESCRICAO = "Descricao";

	/** <code>String</code> "ContaCredito" -- Conta Crédito da propina */
	public static final String FIELD_CONTA_CREDITO = "ContaCredito";

	/** <code>String</code> "ContaDebito" -- Conta Débito da propina */
	public static final String FIELD_CONTA_DEBITO = "ContaDebito";
	
	/** <code>String</code> "PodeSuspender" -- Se pode ou não suspender a propina */
	public static final String FIELD_PODE_SUSPENDER = "PodeSuspender";
	

	/* ****************************************************************************************************************
	 * Métodos de acesso ao modelo
	 */

	/**
	 * Obtém uma propina.
	 * 
	 * @param cdPropina
	 *                código da propina a obter.
	 * @return Devolve os dados da propina encontrada ou <code>null</code> caso não seja encontrada.
	 */
	public abstract PropinaData getPropina( Integer cdPropina ) throws SQLException;

	/**
	 * Calcula as propinas do aluno.
	 */
	public abstract String calculaPropinas(
		Long numAluno,
		Long sessionMatricula,
		Integer grauAluno,
		String grauAplicar,
		Integer anoSemestre,
		Integer codigoTabelaModelo,
		Integer anoAluno)
		throws SQLException;

}
