package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Each field name is the matching SituacaoProfissionalData property with a capital first letter,
 * for example AtribDefeito for atribDefeito. The finder takes no filter.
 */
public abstract class SituacaoProfissionalHome extends DaoHome<SituacaoProfissionalData> {

	/**
	 * Nome dos campos.
	 */
	public static final String FIELD_ATRIB_DEFEITO = "AtribDefeito";

	public static final String FIELD_CD_SIT_PROF = "CdSitProf";

	public static final String FIELD_DS_SIT_PROF = "DsSitProf";

	public static final String FIELD_PROTEGIDO = "Protegido";

	/**
	 * Classe dos objetos de Dados.
	 */
	protected static Class<SituacaoProfissionalData> DATA_OBJECT_CLASS = SituacaoProfissionalData.class;

	/**
	 * Obtêm um jogo de Situações Profissionais.
	 * 
	 * @return ArrayList
	 */
	public abstract ArrayList<SituacaoProfissionalData> findAllSituacoesProfissionais() throws SQLException;

}
