/*
 * Declares the contract for reading PautaData rows. It is an abstract DaoHome subclass that fixes
 * the column-name strings its implementations share. It also declares a matched pair of filtered
 * queries, where the count takes the same eight filters as the find but no ordering.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class PautaHome extends DaoHome<PautaData>
{
    // Campos de tabela
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_ALUNO = "CdAluno";
    public static final String FIELD_CD_ALUNO_FORM = "CdAlunoForm";
    public static final String FIELD_NM_ALUNO_ABREV = "NmAlunoAbrev";
    public static final String FIELD_CD_NR_AVALIA = "CdNrAvalia";
    public static final String FIELD_CD_DT_AVALIA = "CdDtAvalia";
    public static final String FIELD_CD_STA_EPO_FORM= "CdStaEpoForm";
	public static final String FIELD_CD_STATUS_FORM = "CdStatusForm";
    public static final String FIELD_DS_AVALIA = "DsAvalia";
    public static final String FIELD_VALIDADA = "Validada";
    public static final String FIELD_CD_A_S_CUR = "CdASCur";
    /**
     * The constant name reads CS while its value is CdTipoInscricaoForm, so code matching on the
     * column must use the value.
     */
    public static final String FIELD_CS_TIPO_INSCRICAO_FORM = "CdTipoInscricaoForm";
    public static final String FIELD_CD_TIPOS_DO_ALUNO_FORM = "CdTiposAlunoForm";

    // Find Pautas
    public abstract ArrayList<PautaData> findPautas(String cdCurso, String cdPlanos, Integer cdRamo, Integer cdNrAvalia, Long cdAluno, String cdLectivo,
            String cdDuracao, Integer cdStatusForm, OrderByClause orderBy) throws SQLException;

    // Count Pautas
    public abstract long countPautas(String cdCurso, String cdPlanos, Integer cdRamo, Integer cdNrAvalia, Long cdAluno, String cdLectivo,
            String cdDuracao, Integer cdStatusForm) throws SQLException;

    /**
     * Protected and static, so subclasses reach the PautaData class token without needing an
     * instance.
     */
    protected static final Class<PautaData> DATA_OBJECT_CLASS = PautaData.class;

}
