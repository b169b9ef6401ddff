package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Abstract; subclasses supply the queries. findPeriodoById returns one PeriodoData for cdLectivo
 * and cdDuracao, while findByPeriodoLectivo takes the same two and returns a list. The
 * one-argument findPeriodoById has no lectivo. findCurrentPeriodoLectivo also returns a list, so
 * more than one period can come back.
 */
public abstract class PeriodoHome extends DaoHome<PeriodoData>
{
    // Campos da tabela fisica e dela propria.
    public static final String FIELD_CD_DURACAO = "CdDuracao";
    /**
     * A field name of its own, distinct from CdDuracao above; the two are not interchangeable
     * keys.
     */
    public static final String FIELD_CD_DURACAO_CALC = "CdDuracaoCalc"; 
    public static final String FIELD_CD_LECTIVO = "CdLectivo";
    public static final String FIELD_DT_FIM = "DtFim";
    public static final String FIELD_DT_INICIO = "DtInicio";
    
    // Método para devolver dados de período letivo filtrado pelo Lectivo
    public abstract ArrayList<PeriodoData> findByLectivo(String cdLectivo) throws SQLException;
    
    // Método para devolver o Período Letivo Atual
    public abstract ArrayList<PeriodoData> findCurrentPeriodoLectivo(Boolean ativo) throws SQLException;
    
    // Método para devolver um dado período
    public abstract PeriodoData findPeriodoById(String cdLectivo, String cdDuracao) throws SQLException;
    
    // Método para devolver um dado período
    public abstract PeriodoData findPeriodoById(String cdDuracao) throws SQLException;
    
    // Método para devolver dados de uma determinada duracao
    public abstract ArrayList<PeriodoData> findByPeriodoLectivo(String cdLectivo, String cdDuracao) throws SQLException;
    
    // Método para devolver os períodos que compoem um curso
	public abstract ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer cdCurso, Long cdAluno, String cdLectivo) throws SQLException;
	
	// Método para devolver data fim do periodo lectivo
    public abstract PeriodoData findAnoLectivoDate() throws SQLException;
	
	/** Classe que representa o objecto de acesso à base de dados. */
    protected static final Class<PeriodoData> DATA_OBJECT_CLASS = PeriodoData.class;

}
