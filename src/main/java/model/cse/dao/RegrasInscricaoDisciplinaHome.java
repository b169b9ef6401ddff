/*
 * Declares the lookup contract for the enrolment rules of a subject. Concrete subclasses implement
 * three finders, each returning an ArrayList of RegrasInscricaoDisciplinaData, and the public
 * string constants name the properties of that data class. Every finder may throw SQLException, so
 * callers handle database failures themselves.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * DATA_OBJECT_CLASS is a final instance field here rather than a static one, so it is reached
 * through an instance. The finders differ in parameter types: cdCurso is a String in
 * findAllRegrasInscriNormal but an Integer elsewhere, periodo is a String or an Integer, and
 * valorRef is an Integer or a Long.
 */
public abstract class RegrasInscricaoDisciplinaHome extends DaoHome<RegrasInscricaoDisciplinaData> {

    /**
     * Classe dos objetos de Dados.
     */
    protected final Class<RegrasInscricaoDisciplinaData> DATA_OBJECT_CLASS = RegrasInscricaoDisciplinaData.class;

    /**
     * Nome dos campos
     */
    public static final String FIELD_AS_CURR = "AsCurr";

    public static final String FIELD_CD_REGRA = "CdRegra";

    /**
     * FIELD_CONJUNTO and FIELD_DS_CONJUNTO start lowercase, matching the data class field names,
     * while the other constants start uppercase.
     */
    public static final String FIELD_CONJUNTO = "conjunto";

    public static final String FIELD_DISCIP_ACT = "DiscipAct";

    public static final String FIELD_DS_CONJUNTO = "dsConjunto";

    public static final String FIELD_DS_REGRA = "DsRegra";

    public static final String FIELD_DS_REGRA_TRADUZIDA = "DsRegraTraduzida";

    public static final String FIELD_PERIODO = "Periodo";

    public static final String FIELD_VALOR_ALUNO = "ValorAluno";

    public static final String FIELD_VALOR_REF = "ValorRef";

    /**
     * Obtêm um jogo de regras.
     * 
     * @return ArrayList&lt;RegrasInscricaoDisciplinaData&gt;
     */
    public abstract ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasDisciplina(Integer cdCurso,
            Integer cdPlano, Integer cdDiscip, Long nrConjunto, String periodo) throws SQLException;

    /**
     * Obtêm um jogo de regras.
     * 
     * @return ArrayList&lt;RegrasInscricaoDisciplinaData&gt;
     */
    public abstract ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriNormal(String asCurr,
            String cdCurso, Integer cdPlano, Integer cdDiscip, Long conjunto, Integer periodo,
            Integer valorAluno, Integer valorRef, Long cdRegra, String dsRegra, String dsConjunto)
            throws SQLException;

    /**
     * Obtêm um jogo de regras.
     * 
     * @return ArrayList&lt;RegrasInscricaoDisciplinaData&gt;
     */
    public abstract ArrayList<RegrasInscricaoDisciplinaData> findAllRegrasInscriOpcao(Integer cdCurso,
            Integer cdPlano, Integer cdDiscip, Long conjunto, String asCurr, String dsConjunto, Long cdRegra,
            Integer periodo, Long nrConjunto, Integer valorAluno, Long valorRef, String dsRegra,
            String discipAct) throws SQLException;

}
