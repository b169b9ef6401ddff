package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Abstract; subclasses supply the queries. cdCurso is a Long in findAllPlanArea but an Integer
 * elsewhere. The ciclo form is a String in findPlanAreaById but an Integer in countCiclosAreas.
 * Both totals return a primitive long and so cannot return null, while countCiclosAreas returns a
 * boxed Long.
 */
public abstract class PlanAreaHome extends DaoHome<PlanAreaData>
{
    // Campos das tabelas auxiliares e deles proprios.
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_PLANO = "CdPlano"; 
    public static final String FIELD_CD_RAMO = "CdRamo"; 
    public static final String FIELD_CD_AREA = "CdArea";
    public static final String FIELD_CD_AREA_FORM = "CdAreaForm"; 
    public static final String FIELD_CD_CICLO = "CdCiclo";
    public static final String FIELD_CD_CICLO_FORM = "CdCicloForm"; 
    public static final String FIELD_NR_MIN_CRE = "NrMinCre";
    public static final String FIELD_NR_MAX_CRE = "NrMaxCre";
    public static final String FIELD_CD_NUCLEAR = "CdNuclear";
    public static final String FIELD_TOTAL_DISCIP = "TotalDiscip";
    /**
     * Constant name is singular; the value is TotalCreditos.
     */
    public static final String FIELD_TOTAL_CREDITO = "TotalCreditos";
    
    // Devolver todos os ciclos e areas de um plano curricular
    public abstract ArrayList<PlanAreaData> findAllPlanArea(Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdAreaForm) throws SQLException;
    
    // Devolver um Plano Curricular
    public abstract PlanAreaData findPlanAreaById(Integer cdPlano, Integer cdCurso, Integer cdRamo, Integer cdAreaForm, String cdCicloForm) throws SQLException;
    
    // Verificar número de areas cientificas de um ciclo
    public abstract Long countCiclosAreas(Integer cdCurso, Integer cdAreaForm, Integer cdCicloForm) throws SQLException;

    // Total de Créditos Aprovados
    public abstract long totalCreditosAprovados(Integer cdCurso, Long cdAluno, Integer cdAvalia) throws SQLException;

    // Total de Disciplinas Aprovadas
    public abstract long totalDiscipAprovadas(Integer cdCurso, Long cdAluno, Integer cdAvalia) throws SQLException;

    /** Classe que representa o objecto de acesso à base de dados. */
    protected static final Class<PlanAreaData> DATA_OBJECT_CLASS = PlanAreaData.class;

}
