package model.cse.dao;

import java.sql.SQLException;
import java.util.HashMap;

import model.dao.DaoHome;

/**
 * Only the field names, the data class and the finder are fixed here. "CdRegra" and "DsRegra" are
 * spelled the same as in RegrasInscricaoDisciplinaHome.
 */
public abstract class RegraInscricaoHome extends DaoHome<RegraInscricaoData> {

    /**
     * Nome do campo da chave primária.
     */
    public static String FIELD_CD_REGRA = "CdRegra";

    public static String FIELD_DS_REGRA = "DsRegra";

    public static String FIELD_PROTEGIDO = "Protegido";

    /**
     * Classe dos objetos de Dados.
     */
    protected static Class<RegraInscricaoData> DATA_OBJECT_CLASS = RegraInscricaoData.class;

    /**
     * Obtêm um jogo de regras de inscrição.
     * 
     * @return HashMap
     */
    public abstract HashMap<String, RegraInscricaoData> findAllRegras() throws SQLException;

}
