package model.cse.dao;

/**
 * Plain holder for one grade review request. Every field is a String that starts as null and stays
 * null until its setter is called. No setter checks or converts its argument, so empty or
 * malformed text is kept as given.
 */
public class PedidosRevisaoData
{

    /**
     * Held as text, although PedidosRevisaoHome takes this number as a Long in most methods and as
     * a String only in findPedidoRevisao(Integer, String). Convert it before passing it back.
     */
    private String nrPedido = null;
    private String cdLectivo = null;
    private String dsLectivo = null;
    /**
     * Text here, but PedidosRevisaoHome takes a Long, or an Integer in findPedidoRevisao and
     * updatePedidoRevisao. A value above 2147483647 fits this field but not those Integer calls.
     */
    private String cdAluno = null;
    private String nmAluno = null;
    private String cdCurso = null;
    private String dsCurso = null;
    private String cdDuracao = null;
    /**
     * PedidosRevisaoHome declares no method parameter for this value; it appears there only as a
     * field name.
     */
    private String cdGruAva = null;
    private String cdAvalia = null;
    private String cdDiscip = null;
    private String cdEstado = null;
    /**
     * Passed to PedidosRevisaoHome as an Integer in insertPedidoRevisao but as a Long in the
     * ByDocente finds and counts.
     */
    private String cdDocente = null;
    /**
     * Dates and grades in this block are strings, while insertPedidoRevisao and
     * updatePedidoRevisao take them as Date and Float. Text that does not parse cannot be passed
     * back unchanged.
     */
    private String dtPedido = null;
    private String dtIniAprec = null;
    private String nrNotaOrg = null;
    private String dtNotaOrg = null;
    private String dtRevisao = null;
    private String nrNotaRev = null;
    private String dsJustificacao = null;
    private String dsParecer = null;
    private String cdTipo = null;
    /**
     * nrConta and itemConta are Integers in insertPedidoRevisao, so they must hold whole numbers
     * within int range to be inserted.
     */
    private String nrConta = null;
    private String itemConta = null;
    private String dsDisciplina = null;
    private String dsEstado = null;

    /**
     * Each FMT field is separate from the raw field with the same base name. Setting one never
     * updates the other, so the two can disagree unless both are set from the same source.
     */
    private String dtPedidoFMT = null;
    private String dtIniAprecFMT = null;
    private String nrNotaOrgFMT = null;
    private String dtNotaOrgFMT = null;
    private String dtRevisaoFMT = null;
    private String nrNotaRevFMT = null;

    /**
     * Names rather than codes: nmDocente goes with cdDocente, and dsEpoca has no matching code
     * field in this class.
     */
    private String nmDocente = null;
    private String dsEpoca = null;

    /**
     * @return the cdAluno
     */
    public String getCdAluno()
    {
        return cdAluno;
    }

    /**
     * @param cdAluno
     *            the cdAluno to set
     */
    public void setCdAluno(String cdAluno)
    {
        // Stored as given; a null here and a never-set field look the same to getCdAluno.
        this.cdAluno = cdAluno;
    }

    /**
     * @return the cdAvalia
     */
    public String getCdAvalia()
    {
        return cdAvalia;
    }

    /**
     * @param cdAvalia
     *            the cdAvalia to set
     */
    public void setCdAvalia(String cdAvalia)
    {
        this.cdAvalia = cdAvalia;
    }

    /**
     * @return the cdCurso
     */
    public String getCdCurso()
    {
        return cdCurso;
    }

    /**
     * @param cdCurso
     *            the cdCurso to set
     */
    public void setCdCurso(String cdCurso)
    {
        this.cdCurso = cdCurso;
    }

    /**
     * @return the cdDiscip
     */
    public String getCdDiscip()
    {
        return cdDiscip;
    }

    /**
     * @param cdDiscip
     *            the cdDiscip to set
     */
    public void setCdDiscip(String cdDiscip)
    {
        this.cdDiscip = cdDiscip;
    }

    /**
     * @return the cdDocente
     */
    public String getCdDocente()
    {
        return cdDocente;
    }

    /**
     * @param cdDocente
     *            the cdDocente to set
     */
    public void setCdDocente(String cdDocente)
    {
        this.cdDocente = cdDocente;
    }

    /**
     * @return the cdDuracao
     */
    public String getCdDuracao()
    {
        return cdDuracao;
    }

    /**
     * @param cdDuracao
     *            the cdDuracao to set
     */
    public void setCdDuracao(String cdDuracao)
    {
        this.cdDuracao = cdDuracao;
    }

    /**
     * @return the cdEstado
     */
    public String getCdEstado()
    {
        return cdEstado;
    }

    /**
     * @param cdEstado
     *            the cdEstado to set
     */
    public void setCdEstado(String cdEstado)
    {
        this.cdEstado = cdEstado;
    }

    /**
     * @return the cdGruAva
     */
    public String getCdGruAva()
    {
        return cdGruAva;
    }

    /**
     * @param cdGruAva
     *            the cdGruAva to set
     */
    public void setCdGruAva(String cdGruAva)
    {
        this.cdGruAva = cdGruAva;
    }

    /**
     * @return the cdLectivo
     */
    public String getCdLectivo()
    {
        return cdLectivo;
    }

    /**
     * @param cdLectivo
     *            the cdLectivo to set
     */
    public void setCdLectivo(String cdLectivo)
    {
        this.cdLectivo = cdLectivo;
    }

    /**
     * @return the cdTipo
     */
    public String getCdTipo()
    {
        return cdTipo;
    }

    /**
     * @param cdTipo
     *            the cdTipo to set
     */
    public void setCdTipo(String cdTipo)
    {
        this.cdTipo = cdTipo;
    }

    /**
     * @return the dsCurso
     */
    public String getDsCurso()
    {
        return dsCurso;
    }

    /**
     * @param dsCurso
     *            the dsCurso to set
     */
    public void setDsCurso(String dsCurso)
    {
        this.dsCurso = dsCurso;
    }

    /**
     * @return the dsDisciplina
     */
    public String getDsDisciplina()
    {
        return dsDisciplina;
    }

    /**
     * @param dsDisciplina
     *            the dsDisciplina to set
     */
    public void setDsDisciplina(String dsDisciplina)
    {
        this.dsDisciplina = dsDisciplina;
    }

    /**
     * @return the dsEpoca
     */
    public String getDsEpoca()
    {
        return dsEpoca;
    }

    /**
     * @param dsEpoca
     *            the dsEpoca to set
     */
    public void setDsEpoca(String dsEpoca)
    {
        this.dsEpoca = dsEpoca;
    }

    /**
     * @return the dsEstado
     */
    public String getDsEstado()
    {
        return dsEstado;
    }

    /**
     * @param dsEstado
     *            the dsEstado to set
     */
    public void setDsEstado(String dsEstado)
    {
        this.dsEstado = dsEstado;
    }

    /**
     * @return the dsJustificacao
     */
    public String getDsJustificacao()
    {
        return dsJustificacao;
    }

    /**
     * @param dsJustificacao
     *            the dsJustificacao to set
     */
    public void setDsJustificacao(String dsJustificacao)
    {
        this.dsJustificacao = dsJustificacao;
    }

    /**
     * @return the dsLectivo
     */
    public String getDsLectivo()
    {
        return dsLectivo;
    }

    /**
     * @param dsLectivo
     *            the dsLectivo to set
     */
    public void setDsLectivo(String dsLectivo)
    {
        this.dsLectivo = dsLectivo;
    }

    /**
     * @return the dsParecer
     */
    public String getDsParecer()
    {
        return dsParecer;
    }

    /**
     * @param dsParecer
     *            the dsParecer to set
     */
    public void setDsParecer(String dsParecer)
    {
        this.dsParecer = dsParecer;
    }

    /**
     * @return the dtIniAprec
     */
    public String getDtIniAprec()
    {
        return dtIniAprec;
    }

    /**
     * @param dtIniAprec
     *            the dtIniAprec to set
     */
    public void setDtIniAprec(String dtIniAprec)
    {
        this.dtIniAprec = dtIniAprec;
    }

    /**
     * @return the dtIniAprecFMT
     */
    public String getDtIniAprecFMT()
    {
        return dtIniAprecFMT;
    }

    /**
     * @param dtIniAprecFMT
     *            the dtIniAprecFMT to set
     */
    public void setDtIniAprecFMT(String dtIniAprecFMT)
    {
        this.dtIniAprecFMT = dtIniAprecFMT;
    }

    /**
     * @return the dtNotaOrg
     */
    public String getDtNotaOrg()
    {
        return dtNotaOrg;
    }

    /**
     * @param dtNotaOrg
     *            the dtNotaOrg to set
     */
    public void setDtNotaOrg(String dtNotaOrg)
    {
        this.dtNotaOrg = dtNotaOrg;
    }

    /**
     * @return the dtNotaOrgFMT
     */
    public String getDtNotaOrgFMT()
    {
        return dtNotaOrgFMT;
    }

    /**
     * @param dtNotaOrgFMT
     *            the dtNotaOrgFMT to set
     */
    public void setDtNotaOrgFMT(String dtNotaOrgFMT)
    {
        this.dtNotaOrgFMT = dtNotaOrgFMT;
    }

    /**
     * @return the dtPedido
     */
    public String getDtPedido()
    {
        return dtPedido;
    }

    /**
     * @param dtPedido
     *            the dtPedido to set
     */
    public void setDtPedido(String dtPedido)
    {
        this.dtPedido = dtPedido;
    }

    /**
     * @return the dtPedidoFMT
     */
    public String getDtPedidoFMT()
    {
        return dtPedidoFMT;
    }

    /**
     * @param dtPedidoFMT
     *            the dtPedidoFMT to set
     */
    public void setDtPedidoFMT(String dtPedidoFMT)
    {
        this.dtPedidoFMT = dtPedidoFMT;
    }

    /**
     * @return the dtRevisao
     */
    public String getDtRevisao()
    {
        return dtRevisao;
    }

    /**
     * @param dtRevisao
     *            the dtRevisao to set
     */
    public void setDtRevisao(String dtRevisao)
    {
        this.dtRevisao = dtRevisao;
    }

    /**
     * @return the dtRevisaoFMT
     */
    public String getDtRevisaoFMT()
    {
        return dtRevisaoFMT;
    }

    /**
     * @param dtRevisaoFMT
     *            the dtRevisaoFMT to set
     */
    public void setDtRevisaoFMT(String dtRevisaoFMT)
    {
        this.dtRevisaoFMT = dtRevisaoFMT;
    }

    /**
     * @return the itemConta
     */
    public String getItemConta()
    {
        return itemConta;
    }

    /**
     * @param itemConta
     *            the itemConta to set
     */
    public void setItemConta(String itemConta)
    {
        this.itemConta = itemConta;
    }

    /**
     * @return the nmAluno
     */
    public String getNmAluno()
    {
        return nmAluno;
    }

    /**
     * @param nmAluno
     *            the nmAluno to set
     */
    public void setNmAluno(String nmAluno)
    {
        this.nmAluno = nmAluno;
    }

    /**
     * @return the nmDocente
     */
    public String getNmDocente()
    {
        return nmDocente;
    }

    /**
     * @param nmDocente
     *            the nmDocente to set
     */
    public void setNmDocente(String nmDocente)
    {
        this.nmDocente = nmDocente;
    }

    /**
     * @return the nrConta
     */
    public String getNrConta()
    {
        return nrConta;
    }

    /**
     * @param nrConta
     *            the nrConta to set
     */
    public void setNrConta(String nrConta)
    {
        this.nrConta = nrConta;
    }

    /**
     * @return the nrNotaOrg
     */
    public String getNrNotaOrg()
    {
        return nrNotaOrg;
    }

    /**
     * @param nrNotaOrg
     *            the nrNotaOrg to set
     */
    public void setNrNotaOrg(String nrNotaOrg)
    {
        this.nrNotaOrg = nrNotaOrg;
    }

    /**
     * @return the nrNotaOrgFMT
     */
    public String getNrNotaOrgFMT()
    {
        return nrNotaOrgFMT;
    }

    /**
     * @param nrNotaOrgFMT
     *            the nrNotaOrgFMT to set
     */
    public void setNrNotaOrgFMT(String nrNotaOrgFMT)
    {
        this.nrNotaOrgFMT = nrNotaOrgFMT;
    }

    /**
     * @return the nrNotaRev
     */
    public String getNrNotaRev()
    {
        return nrNotaRev;
    }

    /**
     * @param nrNotaRev
     *            the nrNotaRev to set
     */
    public void setNrNotaRev(String nrNotaRev)
    {
        this.nrNotaRev = nrNotaRev;
    }

    /**
     * @return the nrNotaRevFMT
     */
    public String getNrNotaRevFMT()
    {
        return nrNotaRevFMT;
    }

    /**
     * @param nrNotaRevFMT
     *            the nrNotaRevFMT to set
     */
    public void setNrNotaRevFMT(String nrNotaRevFMT)
    {
        this.nrNotaRevFMT = nrNotaRevFMT;
    }

    /**
     * @return the nrPedido
     */
    public String getNrPedido()
    {
        return nrPedido;
    }

    /**
     * @param nrPedido
     *            the nrPedido to set
     */
    public void setNrPedido(String nrPedido)
    {
        // Stored as given. Parsing it to Long for PedidosRevisaoHome throws NumberFormatException
        // on non-numeric or empty text.
        this.nrPedido = nrPedido;
    }

}
