package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ModoEntregaData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Declaração de métodos necessários à gestão dos modos de entrega.
 */
public abstract class ModosEntregaHome extends DaoHome<ModoEntregaData>
{
	/**
	 * Class object of the data type this home maps. It must stay in step with the ModoEntregaData
	 * type argument given to DaoHome. It is an instance field, so each instance holds its own
	 * reference. Several column-name strings below match those in ModoPagamentoHome, but each
	 * class declares its own static constants, so the two never clash.
	 */
	protected final Class<ModoEntregaData> DATA_OBJECT_CLASS = ModoEntregaData.class;

	/* ****************************************************************************************************************
	 * Constantes para nomes de campos da base de dados
	 */

	/** <code>String</code> "CodModoEntrega" -- Código do Modo de Entrega */
	public static final String FIELD_CD_MODO_ENTREGA = "CodModoEntrega";

	/** <code>String</code> "Descricao" -- Descrição do Modo de Entrega */
	public static final String FIELD_DESCRICAO = "Descricao";

	/** <code>String</code> "Resumo" -- Resumo do Modo de Entrega */
	public static final String FIELD_RESUMO = "Resumo";

	/** <code>String</code> "Sigla" -- Sigla do Modo de Entrega */
	public static final String FIELD_SIGLA = "Sigla";

	/** <code>String</code> "Acrescimo" -- Acrescimo do Modo de Entrega */
	public static final String FIELD_ACRESCIMO = "Acrescimo";

	/** <code>String</code> "Desconto" -- Desconto do Modo de Entrega  */
	public static final String FIELD_DESCONTO = "Desconto";

	/** <code>String</code> "TempoEntrega" -- Tempo de entrega do Modo de Entrega  */
	public static final String FIELD_TEMPO_ENTREGA = "TempoEntrega";


	/* ****************************************************************************************************************
	 * Métodos de acesso ao modelo
	 */

	/**
	 * Cria um novo modo de Entrega.
	 * 
	 * @param modoEntrega
	 *                Dados referentes ao modo de Entrega a criar.
	 * @return Devolve o código atribuído ao modo de Entrega.
	 */
	public abstract Integer insertModoEntrega( ModoEntregaData modoEntrega ) throws SQLException;

	/**
	 * Obtém um modo de Entrega.
	 * 
	 * @param CdModoEntrega
	 *                código do modo de Entrega a obter.
	 * @return Devolve os dados do modo de Entrega encontrado ou <code>null</code> caso não seja encontrado.
	 */
	public abstract ModoEntregaData findModoEntrega( Integer CdModoEntrega ) throws SQLException;

	/**
	 * Obtém todos os modos de Entrega.
	 * 
	 * @param orderBy
	 *                indica a ordenação dos modos de Entrega.
	 * @return lista com todos os modos de Entrega encontrados.
	 */
	public abstract ArrayList<ModoEntregaData> findAllModosEntrega( OrderByClause orderBy )
		throws SQLException;

	/**
	 * Obtém os modos de Entrega associados a um documento.
	 * 
	 * @param cdDocumento
	 *                código do documento.
	 * @return lista de modos de Entrega encontrados.
	 */
	public abstract ArrayList<ModoEntregaData> findAllModosEntregaByDocumento( Integer cdDocumento )
		throws SQLException;

	/**
	 * Obtém o número de modos de Entrega existentes.
	 * 
	 * @return Devolve o número de modos de Entrega existentes.
	 */
	public abstract long countAllModosEntrega() throws SQLException;

	/**
	 * Modifica os dados de um modo de Entrega.
	 * 
	 * @param modoEntrega
	 *                dados do modo de Entrega a ajustar. O objecto de dados deve transportar a correspondente
	 *                <b>chave</b>.
	 */
	public abstract void updateModoEntrega( ModoEntregaData modoEntrega ) throws SQLException;

	/**
	 * Elimina um modo de Entrega.
	 * 
	 * @param cdModoEntrega
	 *                código do modo de Entrega a eliminar.
	 */
	public abstract void deleteModoEntrega( Integer cdModoEntrega ) throws SQLException;

}
