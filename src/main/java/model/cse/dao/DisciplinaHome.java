/*
 * Declares the query contract for DisciplinaData that a concrete DaoHome subclass implements.
 * Count methods return a long; list finders return an ArrayList, and most of them take an
 * OrderByClause. Each method reports database errors as SQLException, and some also throw
 * ConfigurationException. Several list finders have a count method with the same arguments minus
 * orderBy, so a total and its list come from one set of inputs. Many signatures are overloads told
 * apart only by the order or number of their parameters.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

public abstract class DisciplinaHome extends DaoHome<DisciplinaData> {

    /*--------------------------------------------------------------------*
     *  Campos constantes
     *--------------------------------------------------------------------*/

    public static final String FIELD_CD_ASCUR = "CdASCur";
    public static final String FIELD_CD_DEPART = "CdDepart";
    /**
     * CdDepart and CdDiscip each sit beside a Form-suffixed name, while CdStatusForm has no base
     * constant here.
     */
    public static final String FIELD_CD_DEPART_FORM = "CdDepartForm";
    public static final String FIELD_CD_DISCIP = "CdDiscip";
    public static final String FIELD_CD_DISCIP_FORM = "CdDiscipForm";
    public static final String FIELD_CD_INSTITUIC = "CdInstituic";
    public static final String FIELD_CD_STATUS_FORM = "CdStatusForm";
    public static final String FIELD_DEP_HOMEPAGE = "DepHomepage";
    public static final String FIELD_HAS_FUC = "HasFuc";

    /*--------------------------------------------------------------------*
     *  Métodos
     *--------------------------------------------------------------------*/

    public abstract long countDisciplinas(Integer cdCurso, Long cdAluno,
            String cdLectivo, String cdDuracao, Integer cdDepart,
            Integer cdInstituicao) throws SQLException;

    /**
     * Takes the same arguments as the eight-argument findByDocente without orderBy. It is told
     * apart from the overload below by its leading Integer cdDocente, where the other starts with
     * a Long cdAluno.
     */
    public abstract long countDisciplinas(Integer cdDocente, String cdLectivo,
            String cdDuracao, Integer cdCurso, String cdTurma,
            Integer cdInstituicao, String dsDiscip) throws SQLException,
            ConfigurationException;

    /**
     * Its seven parameters match no finder exactly: the eight-argument findByCursoAndAluno takes
     * cdTurma where this takes dsDiscip.
     */
    public abstract long countDisciplinas(Long cdAluno, Integer cdCurso,
            String cdLectivo, String cdDuracao, Integer cdDepart,
            Integer cdInstituicao, String dsDiscip) throws SQLException;

    public abstract long countDisciplinasByDescricao(String dsDiscip)
            throws SQLException, ConfigurationException;

    /**
     * Uses the same DisciplinaDataFilter as findDisciplinasByFilter. The filter's String setters
     * ignore empty input, so an empty text value leaves that field at its earlier value or null.
     */
    public abstract long countDisciplinasByFilter(DisciplinaDataFilter filter)
            throws SQLException, ConfigurationException;

    /**
     * Takes the same arguments as findDisciplinasHorarioAluno without orderBy.
     */
    public abstract long countDisciplinasHorarioAluno(Integer cdCurso,
            Long cdAluno, String cdLectivo, String cdDuracao,
            Integer cdDepart, Integer cdInstituicao, String cdTurma)
            throws SQLException;

    public abstract long countDisciplinasHorarioDocente(Integer cdDocente,
            String cdLectivo, String cdDuracao, Integer cdCurso,
            String cdTurma, Integer cdInstituicao, String dsDiscip)
            throws SQLException;

    public abstract long countDisciplinasRamoDescricao(Integer cdCurso,
            Integer cdPlano, Integer cdRamo, String dsDiscip)
            throws SQLException, ConfigurationException;

    /**
     * The four findByCursoAndAluno overloads differ in arity. The six- and eight-argument forms
     * take cdAluno before cdCurso, while the others take cdCurso first, so argument order must
     * follow the chosen overload.
     */
    public abstract ArrayList<DisciplinaData> findByCursoAndAluno(
            Integer cdCurso, Long cdAluno, OrderByClause orderBy)
            throws SQLException;

    /**
     * Takes the same arguments as the six-parameter countDisciplinas that starts with Integer
     * cdCurso, plus orderBy.
     */
    public abstract ArrayList<DisciplinaData> findByCursoAndAluno(
            Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao,
            Integer cdDepart, Integer cdInstituicao, OrderByClause orderBy)
            throws SQLException;

    public abstract ArrayList<DisciplinaData> findByCursoAndAluno(
            Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao,
            Integer cdDepart, Integer cdInstituicao, String cdTurma,
            OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<DisciplinaData> findByCursoAndAluno(
            Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao,
            Integer cdDepart, OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<DisciplinaData> findByDocente(Integer cdDocente,
            String cdLectivo, String cdDuracao, Integer cdCurso,
            String cdTurma, Integer cdInstituicao, String dsDiscip,
            OrderByClause orderBy) throws SQLException, ConfigurationException;

    public abstract ArrayList<DisciplinaData> findByDocente(Integer cdDocente,
            String cdLectivo, String cdDuracao, Integer cdCurso,
            String cdTurma, OrderByClause orderBy) throws SQLException,
            ConfigurationException;

    /**
     * The only findByDocente overload without an OrderByClause, and it takes no cdCurso.
     */
    public abstract ArrayList<DisciplinaData> findByDocente(Integer cdDocente,
            String cdLectivo, String cdDuracao, String cdTurma)
            throws SQLException, ConfigurationException;

    /**
     * Takes cdDiscip as an Integer and returns a single String, whereas findDisciplinaById and
     * findDisciplinaRamo take cdDiscip as a Long.
     */
    public abstract String findDescricaoDisciplina(Integer cdDiscip)
            throws SQLException;

    public abstract ArrayList<DisciplinaData> findDisciplinaByDescricao(
            String dsDiscip, OrderByClause orderBy) throws SQLException,
            ConfigurationException;

    /**
     * Pairs cdDiscip with a String cdASCur to return one DisciplinaData rather than a list.
     */
    public abstract DisciplinaData findDisciplinaById(Long cdDiscip,
            String cdASCur) throws SQLException;

    public abstract DisciplinaData findDisciplinaRamo(Integer cdCurso,
            Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException,
            ConfigurationException;

    @Deprecated
    public abstract ArrayList<DisciplinaData> findDisciplinas(Long cdAluno,
            Integer cdCurso, Integer cdPlano, String cdLectivo)
            throws SQLException;

    public abstract ArrayList<DisciplinaData> findDisciplinasByFilter(
            DisciplinaDataFilter filter, OrderByClause orderBy)
            throws SQLException, ConfigurationException;

    /**
     * Unlike its siblings, it takes cdLectivo as an Integer and several cdTurma values as a String
     * array.
     */
    public abstract ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(
            Integer cdLectivo, Long cdAluno, String cdDuracao,
            String[] cdTurma, OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<DisciplinaData> findDisciplinasHorarioAluno(
            Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao,
            Integer cdDepart, Integer cdInstituicao, String cdTurma,
            OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<DisciplinaData> findDisciplinasHorarioDocente(
            Integer cdDocente, String cdLectivo, String cdDuracao,
            Integer cdCurso, String cdTurma, Integer cdInstituicao,
            String dsDiscip, OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<DisciplinaData> findDisciplinasRamoDescricao(
            Integer cdCurso, Integer cdPlano, Integer cdRamo, String dsDiscip,
            OrderByClause orderBy) throws SQLException, ConfigurationException;

    /**
     * Unlike in DisciplinaEquivalenciasHome, the class token here is protected and final, so only
     * subclasses and the package can read it and it cannot be reassigned.
     */
    protected static final Class<DisciplinaData> DATA_OBJECT_CLASS = DisciplinaData.class;

}
