package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ModoPagamentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Declaração de métodos necessários à gestão dos modos de pagamento.
 */
public abstract class ModoPagamentoHome extends DaoHome<ModoPagamentoData>
{
	/**
	 * Class object of the data type this home maps. It must stay in step with the
	 * ModoPagamentoData type argument given to DaoHome, so changing one means changing the other.
	 * It is an instance field, so each instance holds its own reference. The FIELD_ constants
	 * below hold database column names: renaming a column means changing the string value, while
	 * code that refers to the constant stays as it is.
	 */
	protected final Class<ModoPagamentoData> DATA_OBJECT_CLASS = ModoPagamentoData.class;

	/* ****************************************************************************************************************
	 * Constantes para nomes de campos da base de dados
	 */

	/** <code>String</code> "CodModoPagamento" -- Código do Modo de Pagamento */
	public static final String FIELD_CD_MODO_PAGAMENTO = "CodModoPagamento";

	/** <code>String</code> "Descricao" -- Descrição do Modo de Pagamento */
	public static final String FIELD_DESCRICAO = "Descricao";

	/** <code>String</code> "Resumo" -- Resumo do Modo de Pagamento */
	public static final String FIELD_RESUMO = "Resumo";

	/** <code>String</code> "Sigla" -- Sigla do Modo de Pagamento */
	public static final String FIELD_SIGLA = "Sigla";

	/** <code>String</code> "Acrescimo" -- Acrescimo do Modo de Pagamento */
	public static final String FIELD_ACRESCIMO = "Acrescimo";

	/** <code>String</code> "Desconto" -- Desconto do Modo de Pagamento  */
	public static final String FIELD_DESCONTO = "Desconto";

	/** <code>String</code> "PrePagamento" -- Indica se é necessário o pagamento antecipado  */
	public static final String FIELD_PREPAGAMENTO = "PrePagamento";


	/* ****************************************************************************************************************
	 * Métodos de acesso ao modelo
	 */

	/**
	 * Cria um novo modo de pagamento.
	 * 
	 * @param modoPagatemo
	 *                Dados referentes ao modo de pagamento a criar.
	 * @return Devolve o código atribuído ao modo de pagamento.
	 */
	public abstract Integer insertModoPagamento( ModoPagamentoData modoPagatemo ) throws SQLException;

	/**
	 * Obtém um modo de pagamento.
	 * 
	 * @param CdModoPagamento
	 *                código do modo de pagamento a obter.
	 * @return Devolve os dados do modo de pagamento encontrado ou <code>null</code> caso não seja encontrado.
	 */
	public abstract ModoPagamentoData findModoPagamento( Integer CdModoPagamento ) throws SQLException;

	/**
	 * Obtém todos os modos de pagamento.
	 * 
	 * @param orderBy
	 *                indica a ordenação dos modos de pagamento.
	 * @return lista com todos os modos de pagamento encontrados.
	 */
	public abstract ArrayList<ModoPagamentoData> findAllModosPagamento( OrderByClause orderBy )
		throws SQLException;

	/**
	 * Obtém os modos de pagamento associados a um documento.
	 * 
	 * @param cdDocumento
	 *                código do documento.
	 * @return lista de modos de pagamento encontrados.
	 */
	public abstract ArrayList<ModoPagamentoData> findAllModosPagamentoByDocumento( Integer cdDocumento )
		throws SQLException;

	/**
	 * Obtém o número de modos de pagamento existentes.
	 * 
	 * @return Devolve o número de modos de pagamento existentes.
	 */
	public abstract long countAllModosPagamento() throws SQLException;

	/**
	 * Modifica os dados de um modo de pagamento.
	 * 
	 * @param modoPagamento
	 *                dados do modo de pagamento a ajustar. O objecto de dados deve transportar a correspondente <b>chave</b>.
	 */
	public abstract void updateModoPagamento( ModoPagamentoData modoPagamento ) throws SQLException;

	/**
	 * Elimina um modo de pagamento.
	 * 
	 * @param cdModoPagamento
	 *                código do modo de pagamento a eliminar.
	 */
	public abstract void deleteModoPagamento( Integer cdModoPagamento ) throws SQLException;

}
