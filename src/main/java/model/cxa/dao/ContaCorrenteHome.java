/*
 * Abstract data-access contract for account records mapped to ContaCorrenteData. It offers
 * column-name constants plus four abstract queries for a concrete subclass to implement. Every
 * query reports database failures as SQLException.
 */
package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.ContaCorrenteData;
import model.dao.DaoHome;

public abstract class ContaCorrenteHome
	extends DaoHome<ContaCorrenteData>
{
	public static final String FIELD_NR_CONTA = "CodConta";
	public static final String FIELD_CC_TYPE = "TipoConta";
	public static final String FIELD_CD_CANDIDATO = "CodCandidato";
	public static final String FIELD_CD_CURSO = "CodCurso";
	public static final String FIELD_CD_ALUNO = "CodAluno";
	public static final String FIELD_CD_ENTIDAD = "CodEntidade";
	public static final String FIELD_CD_FUNC = "CodFuncionario";
	public static final String FIELD_CD_ESTADO = "Estado";
	public static final String FIELD_CD_LECT_CAND = "AnoLectivoCandidato";
	public static final String FIELD_DT_ABERTURA = "DataAbertura";
	public static final String FIELD_DT_FECHO = "DataFecho";
	/**
	 * Unlike the class tokens in the other homes here, this one is static, so it is shared by all
	 * instances and subclasses.
	 */
	protected static final Class<ContaCorrenteData> DATA_OBJECT_CLASS = ContaCorrenteData.class;
	/**
	 * Returns an untyped Object array whose length and element types are set by the
	 * implementation, so callers must know that layout and cast.
	 */
	public abstract Object[] getSaldoConta(Long codConta) throws java.sql.SQLException;

	public abstract Long createContaCorrenteforAluno(Integer parecer, Long codAluno) throws SQLException;
	/**
	 * Overloads are chosen by argument count and type. A single Long argument selects the lookup
	 * by account code below; an Integer plus a Long selects this one.
	 */
	public abstract ContaCorrenteData findContaCorrente(Integer tipoConta, Long codAluno) throws java.sql.SQLException;
	public abstract ContaCorrenteData findContaCorrente(Long codConta) throws java.sql.SQLException;  

}
