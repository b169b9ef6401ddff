/*
 * Declares the contract for storing and querying grade-review requests held in PedidosRevisaoData.
 * It pairs column-name constants with abstract operations to find, count, insert, update and
 * delete requests, plus a bulk update driven by a limit date. Reads return PedidosRevisaoData,
 * whose fields are all strings, while writes take typed arguments such as Float grades and Date
 * values, so implementations convert in both directions. Each count method takes the filters of a
 * matching find method. updatePedidoRevisao is the only operation that receives a Connection from
 * its caller.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Subclasses supply every query; the two findAllPedidosRevisao overloads differ only by the
 * Boolean validada filter placed before orderBy.
 */
public abstract class PedidosRevisaoHome extends DaoHome<PedidosRevisaoData>
{
    // Campos das tabelas auxiliares e deles próprios.
    public static final String FIELD_NR_PEDIDO = "NrPedido";
    /**
     * CdLectivo, CdCurso, CdAluno, CdDiscip, CdDuracao and CdEstado, together with NrPedido, make
     * up the arguments of deletePedidoRevisao.
     */
    public static final String FIELD_CD_LECTIVO = "CdLectivo";
    /**
     * DsLectivo, DsCurso and NmAluno name descriptive text carried in PedidosRevisaoData beside
     * its codes; no write method here takes them as arguments.
     */
    public static final String FIELD_DS_LECTIVO = "DsLectivo";
    public static final String FIELD_CD_DURACAO = "CdDuracao";
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_DS_CURSO = "DsCurso";
    public static final String FIELD_CD_ALUNO = "CdAluno";
    public static final String FIELD_NM_ALUNO = "NmAluno";
    public static final String FIELD_CD_DISCIP = "CdDiscip";
    public static final String FIELD_CD_GRU_AVA = "CdGruAva";
    public static final String FIELD_CD_AVALIA = "CdAvalia";
    public static final String FIELD_DT_PEDIDO = "DtPedido";
    public static final String FIELD_DT_INI_APREC = "DtIniAprec";
    /**
     * NrNotaOrg is written as a Float by insertPedidoRevisao yet held as a String in
     * PedidosRevisaoData.
     */
    public static final String FIELD_NR_NOTA_ORG = "NrNotaOrg";
    public static final String FIELD_DT_NOTA_ORG = "DtNotaOrg";
    public static final String FIELD_DT_REVISAO = "DtRevisao";
    /**
     * Among the write methods, only updatePedidoRevisao sets NrNotaRev, as a Float, together with
     * DtRevisao and DsParecer.
     */
    public static final String FIELD_NR_NOTA_REV = "NrNotaRev";
    public static final String FIELD_DS_JUSTIFICACAO = "DsJustificacao";
    public static final String FIELD_DS_PARECER = "DsParecer";
    public static final String FIELD_CD_TIPO = "CdTipo";
    /**
     * NrConta and ItemConta are passed as Integers to insertPedidoRevisao and to no other method
     * in this class.
     */
    public static final String FIELD_NR_CONTA = "NrConta";
    public static final String FIELD_ITEM_CONTA = "ItemConta";
    /**
     * Only CdDocente is written; findAllPedidosRevisaoByDocente filters by a Long docente code
     * while insertPedidoRevisao takes an Integer one.
     */
    public static final String FIELD_NM_DOCENTE = "NmDocente";
    public static final String FIELD_CD_DOCENTE = "CdDocente";
    public static final String FIELD_CD_ESTADO = "CdEstado";
    /**
     * The constant is named DS_DISCIP but its value, DsDisciplina, matches the dsDisciplina field
     * of PedidosRevisaoData.
     */
    public static final String FIELD_DS_DISCIP = "DsDisciplina";
    public static final String FIELD_DS_ESTADO = "DsEstado";
    /**
     * Each FMT column pairs with the raw column of the same stem, such as DtPedido and
     * DtPedidoFMT, mirroring the raw and FMT string fields of PedidosRevisaoData.
     */
    public static final String FIELD_DT_PEDIDO_FMT = "DtPedidoFMT";
    public static final String FIELD_DT_INI_APREC_FMT = "DtIniAprecFMT";
    public static final String FIELD_NR_NOTA_ORG_FMT = "NrNotaOrgFMT";
    public static final String FIELD_DT_NOTA_ORG_FMT = "DtNotaOrgFMT";
    public static final String FIELD_DT_REVISAO_FMT = "DtRevisaoFMT";
    public static final String FIELD_NR_NOTA_REV_FMT = "NrNotaRevFMT";
    /**
     * DsEpoca has no code counterpart among these constants.
     */
    public static final String FIELD_DS_EPOCA = "DsEpoca";

    // Devolver Pedidos de Revisão de Nota
    public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer cdCurso, Timestamp dtInicio, Timestamp dtFim, Integer cdDuracao,
            Integer cdEstado, Integer cdAvalia, Date dtIniAprec, Long cdAluno, String cdDiscip, OrderByClause orderBy) throws SQLException;

    // Devolver Pedidos de Revisão de Nota
    public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer cdCurso, Timestamp dtInicio, Timestamp dtFim, Integer cdDuracao,
            Integer cdEstado, Integer cdAvalia, Date dtIniAprec, Long cdAluno, String cdDiscip, Boolean validada, OrderByClause orderBy)
            throws SQLException;

    // Devolver Pedidos de Revisão de Nota por Docente
    public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisaoByDocente(Long cdDocente, Integer cdCurso, Timestamp dtInicio, Timestamp dtFim,
            Integer cdDuracao, Integer cdEstado, Integer cdAvalia, OrderByClause orderBy) throws SQLException;

    // Devolver Pedido de Revisão da Nota
    public abstract PedidosRevisaoData findPedidoRevisao(String cdLectivo, Integer cdCurso, Integer cdAluno, String cdDiscip, Integer cdDuracao, Integer cdEstado,
            Integer cdAvalia, Long nrPedido) throws SQLException;

    /**
     * Looks up a request by course and NrPedido alone; nrPedido is a String here, matching
     * PedidosRevisaoData.getNrPedido, while the wider overload takes a Long.
     */
    public abstract PedidosRevisaoData findPedidoRevisao(Integer cdCurso, String nrPedido) throws SQLException;

    // Actualizar Pedido de Revisão da Nota
    public abstract void updatePedidoRevisao(Connection con, Integer cdCurso, String cdLectivo, Integer cdAluno, Date dtIniAprec, Date dtRevisao, Float nrNotaRev,
            String dsParecer, Long nrPedido) throws SQLException;

    // Apagar Pedido de Revisão da Nota
    public abstract void deletePedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDiscip, Integer cdDuracao, Integer cdEstado, Long nrPedido)
            throws SQLException;

    // Inserir Pedido de Revisão da Nota
    public abstract void insertPedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDiscip, Integer cdDuracao, Integer cdEstado, Long nrPedido,
            Float nrNotaOrg, Date dtIniAprec, String dsJustificacao, Integer cdDocente, Integer cdTipo, Integer nrConta, Integer itemConta, Integer cdStatusForm, boolean isValidada)
            throws SQLException;

    // Count Pedidos de Revisão de Nota
    public abstract Long countPedidosRevisao(Integer cdCurso, Timestamp dtInicio, Timestamp dtFim, Integer cdDuracao, Integer cdEstado, Integer cdAvalia,
            Date dtIniAprec, Long cdAluno, String cdDiscip, Boolean validada, OrderByClause orderBy) throws SQLException;

    // Count Pedidos de Revisão de Nota por Docente
    public abstract Long countPedidosRevisaoByDocente(Long cdDocente, Integer cdCurso, Timestamp dtInicio, Timestamp dtFim, Integer cdDuracao, Integer cdEstado,
            Integer cdAvalia) throws SQLException;

    // Actualizar os Pedidos de Revisão de Nota cuja data
    // limite foi ultrapassada.
    public abstract void updateExpiredRequests(Integer cdCurso, Integer cdDuracao, Date dtLimite) throws SQLException;

    /** Classe que representa o objecto de acesso à base de dados. */
    public static final Class<PedidosRevisaoData> DATA_OBJECT_CLASS = PedidosRevisaoData.class;

}
