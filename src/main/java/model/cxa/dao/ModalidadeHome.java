/*
 * Abstract data-access contract for ModalidadeData. It provides column-name constants for pricing,
 * year-range, grouping and installment columns. Lookups cover a single row by code, a single row
 * by descriptive criteria, and the set of valid rows for a student, with a count for that set.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ModalidadeData;
import model.dao.DaoHome;


public abstract class ModalidadeHome
	extends DaoHome<ModalidadeData>
{
    public static final String FIELD_COD_MODALIDADE = "CodModalidade";
    public static final String FIELD_DESCRICAO = "Descricao";
    public static final String FIELD_PROTEGIDA = "Protegida";
    public static final String FIELD_ANO_LECTIVO = "AnoLectivo";
    public static final String FIELD_PRECO = "Preco";
    public static final String FIELD_ITEM = "Item";
    public static final String FIELD_VALOR_GLOBAL = "ValorGlobal";
    public static final String FIELD_LIMITA_GLOBAL = "LimitaGlobal";
    public static final String FIELD_TIPO_ALUNO = "TipoAluno";
    public static final String FIELD_DESC_TIPO_ALUNO = "DescTipoAluno";
    public static final String FIELD_ANO_MIN = "AnoMin";
    public static final String FIELD_ANO_MAX = "AnoMax";
    public static final String FIELD_USA_ITEMS = "UsaItems";
    public static final String FIELD_CD_AMBITO_INSC = "AmbitoInsc";
    public static final String FIELD_AGRUPAR = "Agrupar";
    public static final String FIELD_MULTA_PERCENTAGEM = "MultaPercent";
    public static final String FIELD_PRESTACOES = "Prestacoes";
    public static final String FIELD_COD_PROPINA = "CodPropina";
    protected final Class<ModalidadeData> DATA_OBJECT_CLASS = ModalidadeData.class;
    
	/**
	 * Looks up a single row by its code.
	 */
	public abstract ModalidadeData getByCod(Integer codModalidade) throws SQLException;
	/**
	 * Takes four filters, while getModalidadesValidas also takes anoMinimo. The count receives no
	 * minimum-year argument.
	 */
	public abstract long countModalidadesValidas(Long codAluno, String historico, Integer anoLectivo, Integer anoCurricular )throws SQLException;
	/**
	 * anoMaximo comes before anoMinimo and both are Integers, so swapping them still compiles.
	 */
	public abstract ModalidadeData getModalidade(String descricao,  Integer tipoAluno, Integer anoLectivo, Integer anoMaximo, Integer anoMinimo)throws SQLException;
	/**
	 * Argument order matches countModalidadesValidas, with anoMinimo appended last.
	 */
	public abstract ArrayList<ModalidadeData> getModalidadesValidas(Long codAluno, String historico, Integer anoLectivo,  Integer anoCurricular, Integer anoMinimo) throws SQLException;
}
